package de.taldedor.clear;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryDragEvent;

/**
 * Makes the "InvBackup" view read-only so items cannot be taken out of a backup being shown.
 */
public class InvBackupHandler implements Listener {

	@EventHandler
	public static void onClickInventory(InventoryClickEvent e) {

		if (e.getInventory().getName().equalsIgnoreCase("InvBackup")) {

			// Raw slots below the top inventory's size belong to the backup view; clicks in the
			// viewer's own inventory stay allowed, but a shift-click there would move the item into the view.
			if (e.getRawSlot() < e.getInventory().getSize() || e.isShiftClick())
				e.setCancelled(true);
		}
	}

	@EventHandler
	public static void onPutInventory(InventoryDragEvent e) {

		// Drags are cancelled entirely, even when they touch only the viewer's own slots.
		if (e.getInventory().getName().equalsIgnoreCase("InvBackup")) {

			e.setCancelled(true);
		}

	}

}
