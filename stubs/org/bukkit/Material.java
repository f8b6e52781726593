// Stand-in for the Bukkit server API: a few item types.
package org.bukkit;

public enum Material {
	DIAMOND, DIAMOND_SWORD, STONE
}
