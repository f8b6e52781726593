/*
 * Handles /inv with exactly two arguments for players holding clear.inv or clear.*. clear saves
 * the named online player's inventory as a backup and empties it. show opens the backup in the
 * InvBackup view, where the listener cancels clicks. recover puts the backup's items back and
 * deletes the file. Messages come from the static fields Main fills at enable. Every path returns
 * true, so Bukkit never prints the command's usage text.
 */
package de.taldedor.clear.command;

import de.taldedor.clear.InvBackup;
import de.taldedor.clear.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class CMD_InvClearBackup implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// Console and other non-player senders get no reply.
		if (!(sender instanceof Player)) {
			return true;
		}

		Player p = (Player) sender;

		if (p.hasPermission("clear.inv") || p.hasPermission("clear.*")) {

			// Anything other than two arguments gets the usage message.
			if (args.length == 0 || args.length != 2) {
				p.sendMessage(Main.prefix + Main.command_usage);
				return true;

			} else {

				if (args[0].equalsIgnoreCase("show")) {
					// Bukkit.getPlayer only finds players who are online, so offline targets are
					// reported as not found.
					Player InvTarget = Bukkit.getPlayer(args[1]);

					if (InvTarget != null) {
						String uuid = InvTarget.getUniqueId().toString();
						Inventory targetinv = InvBackup.loadInventory(uuid, InvTarget);
						if (targetinv != null) {
							p.openInventory(targetinv);
						} else {
							p.sendMessage(Main.prefix + "§cThe inventory of this player has not been deleted!");
							return true;
						}

					} else {
						p.sendMessage(Main.prefix + "§cPlayer was not found.");
					}

				} else if (args[0].equalsIgnoreCase("recover")) {
					Player target = Bukkit.getPlayer(args[1]);

					if (target != null) {
						String uuid = target.getUniqueId().toString();
						Inventory inv = InvBackup.loadInventory(uuid, target);
						if (inv != null) {
							// The inventory is emptied first, so addItem packs the backup items
							// into free slots from the start.
							target.getInventory().clear();
							for (ItemStack item : inv.getContents()) {
								if (item != null) {
									ItemStack copy = new ItemStack(item);

									if (copy != null) {
										target.getInventory().addItem(copy);
									}
								}
							}

							// Removing the file after restoring means a second recover reports
							// not_deleted instead of adding the items again.
							InvBackup.deleteInventory(uuid);

							target.sendMessage(Main.prefix + Main.inv_restored.replace("%player%", p.getDisplayName()));

							p.sendMessage(Main.prefix + Main.player_message_restored.replace("%targetplayer%", target.getDisplayName()));
						} else {
							p.sendMessage(Main.prefix + Main.not_deleted);
							return true;
						}

					} else {
						p.sendMessage(Main.prefix + Main.not_found);
					}

				} else if (args[0].equalsIgnoreCase("clear")) {
					Player target = Bukkit.getPlayer(args[1]);
					if (target != null) {
						String uuid = target.getUniqueId().toString();
						// Saving before clear ensures the backup holds the items that the clear
						// removes.
						InvBackup.saveInventory(uuid, target.getInventory());
						target.getInventory().clear();

						p.sendMessage(Main.prefix + Main.player_message_deleted.replace("%targetplayer%", target.getDisplayName()));

						target.sendMessage(Main.prefix + Main.inv_deleted.replace("%player%", p.getDisplayName()));

					} else {

						p.sendMessage(Main.prefix + Main.not_found);
					}

				} else {
					p.sendMessage(Main.prefix + Main.command_usage);
					return true;
				}

			}
		} else {
			p.sendMessage(Main.prefix + Main.noperm);
		}

		return true;
	}

}
