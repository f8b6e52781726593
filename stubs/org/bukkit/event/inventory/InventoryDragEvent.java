// Stand-in for the Bukkit server API: a drag of items across an open view.
package org.bukkit.event.inventory;

import org.bukkit.inventory.InventoryView;

public class InventoryDragEvent extends InventoryInteractEvent {

	public InventoryDragEvent(InventoryView view) {
		super(view);
	}
}
