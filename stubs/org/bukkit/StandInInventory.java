// Stand-in for the Bukkit server API: the server's inventory, a titled row of slots.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

class StandInInventory implements PlayerInventory {

	private final String title;
	private final ItemStack[] slots;

	StandInInventory(int size, String title) {
		this.title = title;
		this.slots = new ItemStack[size];
	}

	public String getName() {
		return title;
	}

	public int getSize() {
		return slots.length;
	}

	public ItemStack[] getContents() {
		return slots.clone();
	}

	public void setContents(ItemStack[] items) {
		clear();
		System.arraycopy(items, 0, slots, 0, items.length);
	}

	public void clear() {
		Arrays.fill(slots, null);
	}

	/**
	 * Each item takes the first empty slot without merging into like stacks, which Bukkit tries
	 * first.
	 */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			int free = Arrays.asList(slots).indexOf(null);
			if (free < 0)
				left.put(i, items[i]);
			else
				slots[free] = items[i];
		}
		return left;
	}

	@Override
	public String toString() {
		String text = title + " (" + slots.length + " slots):";
		for (ItemStack item : slots)
			if (item != null)
				text += " " + item + ";";
		return text;
	}
}
