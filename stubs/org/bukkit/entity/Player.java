// Stand-in for the Bukkit server API: an online player.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends CommandSender {

	boolean hasPermission(String name);

	UUID getUniqueId();

	String getDisplayName();

	PlayerInventory getInventory();

	InventoryView openInventory(Inventory inventory);
}
