/*
 * Keeps per-player inventory backups as YAML files named by UUID under
 * plugins/ClearManager/Inventories, and loads the plugin's chat messages from config.yml into
 * Main's static fields. saveInventory writes the non-empty stacks with '§' colour codes in names
 * and lore turned into '&'. loadInventory reverses that and fills a 36-slot inventory titled
 * InvBackup. hasSaved and deleteInventory test for and remove that file by the same path.
 * loadConfig reads a fresh copy from disk with no defaults, so it relies on setDefaultConfigFile
 * having saved every key first.
 */
package de.taldedor.clear;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InvBackup {

	public static String playerInvPath = "plugins/ClearManager/Inventories";
	public static String configPath = "plugins/ClearManager/";
	public static String configFile = "config.yml";

	public static File getConfigFile() {
		return new File(configPath, configFile);
	}

	/**
	 * Parses the file again on every call, so each caller gets its own copy, and edits only
	 * persist if that copy is saved.
	 */
	public static FileConfiguration getConfig() {
		return YamlConfiguration.loadConfiguration(getConfigFile());
	}

	public static void setDefaultConfigFile() {

		FileConfiguration cfg = getConfig();

		// With copyDefaults on, save writes any key missing from the file with its default while
		// keeping values already there.
		cfg.options().copyDefaults(true);

		cfg.addDefault("prefix", "§6§l»» ");
		cfg.addDefault("noperm", "&cYou do not have permission for this command.");
		cfg.addDefault("not_deleted", "&cThe inventory of this player has not been deleted!");
		cfg.addDefault("notfound", "&cPlayer was not found.");
		cfg.addDefault("inv_restored", "&cYour inventory has been restored by &6%player%!");
		cfg.addDefault("inv_deleted", "&cYour inventory has been deleted by &6%player%!");
		cfg.addDefault("player_message_restored", "&cThe inventory of §a%targetplayer% §chas been restored.");
		cfg.addDefault("player_message_deleted", "§cThe inventory of §a%targetplayer% §chas been deleted.");
		cfg.addDefault("command_usage", "&cUse: /inv (show/recover) <NAME>");

		try {
			cfg.save(getConfigFile());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void loadConfig() {
		FileConfiguration cfg = getConfig();
		// Every '&' becomes '§', so "&cPlayer was not found." is shown as "§cPlayer was not
		// found.".
		Main.prefix = cfg.getString("prefix").replace("&", "§");
		Main.noperm = cfg.getString("noperm").replace("&", "§");
		Main.not_deleted = cfg.getString("not_deleted").replace("&", "§");
		Main.not_found = cfg.getString("notfound").replace("&", "§");
		Main.inv_restored = cfg.getString("inv_restored").replace("&", "§");
		Main.inv_deleted = cfg.getString("inv_deleted").replace("&", "§");
		Main.player_message_restored = cfg.getString("player_message_restored").replace("&", "§");
		Main.player_message_deleted = cfg.getString("player_message_deleted").replace("&", "§");
		Main.command_usage = cfg.getString("command_usage").replace("&", "§");
	}

	public static void deleteInventory(String uuid) {
		File file = new File(playerInvPath + "/" + uuid + ".yml");
		file.delete();
	}

	public static void saveInventory(String uuid, Inventory inv) {

		// Only non-null slots are kept, so slot positions are not stored: a stack in slot 5 with
		// slots 0 to 4 empty is saved first in the list.
		ItemStack[] contents = inv.getContents();
		List<ItemStack> items = new ArrayList<>();

		for (ItemStack item : contents) {
			if (item != null) {
				// Colour codes are rewritten on a copy so the live inventory's items keep their
				// '§' codes.
				ItemStack copy = new ItemStack(item);
				if (copy != null) {
					ItemMeta meta = copy.getItemMeta();
					if (meta.getDisplayName() != null)
						meta.setDisplayName(meta.getDisplayName().replace("§", "&"));
					List<String> lore = new ArrayList<>();
					if (meta.getLore() != null) {
						for (String s : meta.getLore()) {
							lore.add(s.replace("§", "&"));
						}
						meta.setLore(lore);
					}
					copy.setItemMeta(meta);
					items.add(copy);
				}
			}
		}
		// A fresh configuration is saved over the file, so a later save for the same UUID replaces
		// the earlier backup.
		YamlConfiguration cfg = new YamlConfiguration();
		cfg.set("content", items);

		try {
			cfg.save(new File(playerInvPath + "/" + uuid + ".yml"));
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	public static Inventory loadInventory(String uuid, Player p) {
		File file = new File(playerInvPath + "/" + uuid + ".yml");
		// The title is what InvBackupHandler matches to cancel clicks and drags in this view.
		Inventory inv = Bukkit.createInventory(null, 36, "InvBackup");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

		// Callers treat null as "no backup stored for this player".
		if (!file.exists())
			return null;

		ItemStack[] content = (ItemStack[]) ((List) cfg.get("content")).toArray(new ItemStack[0]);
		for (ItemStack item : content) {
			// The loaded items are edited in place, '&' back to '§', so inv receives them as they
			// were before saveInventory.
			if (item != null) {
				ItemMeta meta = item.getItemMeta();
				if (meta.getDisplayName() != null)
					meta.setDisplayName(meta.getDisplayName().replace("&", "§"));
				List<String> lore = new ArrayList<>();
				if (meta.getLore() != null) {
					for (String s : meta.getLore()) {
						lore.add(s.replace("&", "§"));
					}
					meta.setLore(lore);
				}
				item.setItemMeta(meta);
			}
		}

		// setContents fills slots from 0 in list order, so the shown layout is the packed order
		// written by saveInventory.
		inv.setContents(content);

		return inv;
	}

	public static boolean hasSaved(String uuid) {
		File f = new File(playerInvPath + "/" + uuid + ".yml");
		return f.exists();

	}

}
