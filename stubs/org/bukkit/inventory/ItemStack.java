// Stand-in for the Bukkit server API: a stack of items of one type, with a display name and lore.
package org.bukkit.inventory;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private Material type;
	private int amount;
	private String displayName;
	private List<String> lore;

	// For reading a stack back from YAML.
	private ItemStack() {
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public ItemStack(ItemStack stack) {
		this(stack.type, stack.amount);
		setItemMeta(stack.getItemMeta());
	}

	public ItemMeta getItemMeta() {
		return new ItemMeta() {
			private String name = displayName;
			private List<String> lines = lore;

			public String getDisplayName() {
				return name;
			}

			public void setDisplayName(String name) {
				this.name = name;
			}

			public List<String> getLore() {
				return lines;
			}

			public void setLore(List<String> lore) {
				lines = lore;
			}
		};
	}

	/**
	 * Always returns true and keeps the given lore list itself; Bukkit copies it.
	 */
	public boolean setItemMeta(ItemMeta meta) {
		displayName = meta.getDisplayName();
		lore = meta.getLore();
		return true;
	}

	@Override
	public String toString() {
		return type + " x " + amount + (displayName == null ? "" : " " + displayName) + (lore == null ? "" : " " + lore);
	}
}
