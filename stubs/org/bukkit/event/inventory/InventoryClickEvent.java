// Stand-in for the Bukkit server API: a click in an open view.
package org.bukkit.event.inventory;

import org.bukkit.inventory.InventoryView;

public class InventoryClickEvent extends InventoryInteractEvent {

	private final int rawSlot;
	private final boolean shiftClick;

	public InventoryClickEvent(InventoryView view, int rawSlot, boolean shiftClick) {
		super(view);
		this.rawSlot = rawSlot;
		this.shiftClick = shiftClick;
	}

	public int getRawSlot() {
		return rawSlot;
	}

	public boolean isShiftClick() {
		return shiftClick;
	}
}
