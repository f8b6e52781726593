/*
 * Plugin entry point: on enable it stores itself in instance, writes and then reads the message
 * config, registers the /inv executor and the InvBackup click listener, and starts metrics. The
 * message fields are filled by InvBackup.loadConfig and read by the command.
 */
package de.taldedor.clear;

import de.taldedor.clear.command.CMD_InvClearBackup;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.spigotmc.Metrics;

public class Main extends JavaPlugin {

	public static Main instance;
	public static String prefix;
	public static String noperm;
	public static String not_deleted;
	public static String not_found;
	public static String inv_restored;
	public static String player_message_restored;
	public static String player_message_deleted;
	public static String command_usage;
	public static String inv_deleted;

	@Override
	public void onEnable() {
		instance = this;

		// Defaults must be saved before loadConfig reads the file, or missing keys leave the
		// message fields unset.
		InvBackup.setDefaultConfigFile();
		InvBackup.loadConfig();

		this.getCommand("inv").setExecutor(new CMD_InvClearBackup());

		try {
			Metrics metrics = new Metrics();
			metrics.start();
		} catch (IOException e) {
			e.printStackTrace();
		}

		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new InvBackupHandler(), this);

		Bukkit.getConsoleSender().sendMessage("§6§lClearManager 1.0.2, §a§lsuccessfully loaded!");
		Bukkit.getConsoleSender().sendMessage("§6§lClearManager 1.0.2, §c§lby SampleDev, SERVER.EXAMPLE");

	}

	public static Main getInstance() {
		return instance;
	}

}
