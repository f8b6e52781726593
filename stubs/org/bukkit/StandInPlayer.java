// Stand-in for the Bukkit server API: an online player, whose messages go to standard output.
package org.bukkit;

import java.util.List;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

class StandInPlayer implements Player {

	private final String name;
	private final List<String> permissions;
	private final PlayerInventory inventory = new StandInInventory(36, "Inventory");
	InventoryView view = new InventoryView(inventory);

	StandInPlayer(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	/**
	 * Here the ID is derived from the name alone, unlike Bukkit, which gives the account's ID.
	 */
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(name.getBytes());
	}

	public String getDisplayName() {
		return name;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public InventoryView openInventory(Inventory inventory) {
		sendMessage("opens " + inventory);
		return view = new InventoryView(inventory);
	}
}
