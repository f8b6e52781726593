/*
 * Holds two shared static collections keyed by player: a map to strings and a list.
 */
package de.taldedor.clear.command;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.entity.Player;

public class Requests {
	public static HashMap<Player, String> entry = new HashMap<>();
	public static List<Player> clearInventory = new ArrayList<>();

}
