// Stand-in for the Bukkit server API: the view a player has open, over the player's own inventory.
package org.bukkit.inventory;

/**
 * A view here has only a top inventory; Bukkit's also has a bottom one.
 */
public class InventoryView {

	private final Inventory top;

	public InventoryView(Inventory top) {
		this.top = top;
	}

	public Inventory getTopInventory() {
		return top;
	}
}
