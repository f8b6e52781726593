// Stand-in for the Bukkit server API: a titled row of item slots.
package org.bukkit.inventory;

import java.util.HashMap;

public interface Inventory {

	String getName();

	int getSize();

	ItemStack[] getContents();

	void setContents(ItemStack[] items);

	void clear();

	HashMap<Integer, ItemStack> addItem(ItemStack... items);
}
