// Stand-in for a Bukkit server: the start. It enables the plug-in that plugin.yml names, then takes
// console lines from standard input until it ends (README.md lists them).
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.event.inventory.InventoryInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class StandInServer {

	public static void main(String[] args) throws Exception {
		enable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;)
			handle(line);
	}

	public static void enable() throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		for (String name : ((Map<String, Object>) description.get("commands")).keySet())
			Bukkit.commands.put(name, new PluginCommand());
		((JavaPlugin) Class.forName((String) description.get("main")).newInstance()).onEnable();
	}

	public static void handle(String line) {
		String[] words = line.trim().split(" +");
		List<String> list = Arrays.asList(words);
		StandInPlayer player = (StandInPlayer) Bukkit.getPlayer(words.length > 1 ? words[1] : "");
		InventoryInteractEvent event = null;
		switch (words[0]) {
		case "join":
			// Joining only records the player under the lower-cased name with the listed
			// permissions, and no join event is fired, unlike a real server.
			Bukkit.players.put(words[1].toLowerCase(), new StandInPlayer(words[1], list.subList(2, words.length)));
			break;
		case "give":
			ItemStack item = new ItemStack(Material.valueOf(words[2]), Integer.parseInt(words[3]));
			if (words.length > 4) {
				ItemMeta meta = item.getItemMeta();
				meta.setDisplayName(String.join(" ", list.subList(4, words.length)));
				item.setItemMeta(meta);
			}
			player.getInventory().addItem(item);
			break;
		case "as":
		case "console":
			boolean console = words[0].equals("console");
			Bukkit.dispatchCommand(console ? Bukkit.getConsoleSender() : player, String.join(" ", list.subList(console ? 1 : 2, words.length)));
			break;
		case "inv":
			System.out.println(player.getInventory());
			break;
		case "click":
			event = new InventoryClickEvent(player.view, Integer.parseInt(words[2]), words.length > 3);
			break;
		case "drag":
			event = new InventoryDragEvent(player.view);
			break;
		}
		if (event != null) {
			Bukkit.getPluginManager().callEvent(event);
			System.out.println("cancelled: " + event.isCancelled());
		}
	}
}
