/*
 * Runs the plug-in's inv clear, show and recover commands end to end by feeding console lines to
 * StandInServer and checking what it prints to standard output. Before each test, the plug-in's
 * config and backup folder are pointed at a fresh temporary folder and standard output is
 * redirected into a buffer. The plug-in is then enabled, with Admin holding clear.inv and Bob
 * holding three diamonds. Each call to run empties the buffer first, so its result holds only the
 * output of that batch of lines.
 */
package de.taldedor.clear;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.StandInServer;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JobsTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@Before
	public void enable() throws Exception {
		// Both paths are set before enable so that the files the plug-in writes go into this
		// test's own temporary folder.
		InvBackup.configPath = folder.getRoot() + "/";
		InvBackup.playerInvPath = folder.getRoot() + "/Inventories";
		// Player messages and console messages both reach System.out, so redirecting it lets each
		// test read back everything the plug-in said.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		StandInServer.enable();
		run("join Admin clear.inv", "join Bob", "give Bob DIAMOND 3");
	}

	private String run(String... lines) throws Exception {
		// Clearing here drops whatever enable or an earlier batch printed.
		out.reset();
		for (String line : lines)
			StandInServer.handle(line);
		return out.toString("UTF-8");
	}

	@Test
	public void enableKeepsEditedMessagesAndAddsMissingOnes() throws Exception {
		File config = InvBackup.getConfigFile();
		// The config holds only an edited noperm message, so enabling again must keep that edit
		// and fill in every other message from the defaults.
		Files.write(config.toPath(), "noperm: '&4No way'\n".getBytes("UTF-8"));
		out.reset();
		StandInServer.enable();
		assertTrue(out.toString("UTF-8").contains("§6§lClearManager 1.0.2, §a§lsuccessfully loaded!"));
		assertTrue(new String(Files.readAllBytes(config.toPath()), "UTF-8").contains("command_usage: '&cUse"));
		assertEquals("§cYour inventory has been deleted by §6%player%!", Main.inv_deleted);
		// Bob lacks clear.inv, so he gets the edited noperm text, with '&4' shown as '§4' after
		// the message prefix.
		assertEquals("[Bob] §6§l»» §4No way\n", run("as Bob inv clear Admin"));
	}

	@Test
	public void clearBacksUpAndEmpties() throws Exception {
		String said = run("as Admin inv clear Bob");
		assertTrue(said.contains("[Admin] §6§l»» §cThe inventory of §aBob §chas been deleted."));
		assertTrue(said.contains("[Bob] §6§l»» §cYour inventory has been deleted by §6Admin!"));
		// The backup file is named after the player's unique ID and lies under playerInvPath.
		assertTrue(new File(InvBackup.playerInvPath, Bukkit.getPlayer("Bob").getUniqueId() + ".yml").exists());
		// All 36 slots are empty, so the printout lists no items after the colon.
		assertEquals("Inventory (36 slots):\n", run("inv Bob"));
	}

	@Test
	public void showOpensTheBackup() throws Exception {
		assertTrue(run("as Admin inv show Bob").contains("has not been deleted!"));
		run("as Admin inv clear Bob");
		// The backup opens as a 36-slot view titled InvBackup that holds Bob's three diamonds.
		assertEquals("[Admin] opens InvBackup (36 slots): DIAMOND x 3;\n", run("as Admin inv show Bob"));
	}

	@Test
	public void backupViewIsReadOnly() throws Exception {
		run("as Admin inv clear Bob", "as Admin inv show Bob");
		// Slot 35 is the last slot of the 36-slot backup and slot 36 is the first beyond it. Only
		// the plain click at 36 is allowed; the shift-click there and any drag are cancelled.
		assertEquals("cancelled: true\ncancelled: false\ncancelled: true\ncancelled: true\n", run("click Admin 35", "click Admin 36", "click Admin 36 shift", "drag Admin"));
	}

	@Test
	public void recoverRestoresColouredItemsOnce() throws Exception {
		run("give Bob DIAMOND_SWORD 1 §bSword", "as Admin inv clear Bob");
		String said = run("as Admin inv recover Bob", "inv Bob");
		assertTrue(said.contains("[Bob] §6§l»» §cYour inventory has been restored by §6Admin!"));
		assertTrue(said.contains("[Admin] §6§l»» §cThe inventory of §aBob §chas been restored."));
		// Both stacks come back in their slot order, and the sword keeps its coloured display
		// name.
		assertTrue(said.endsWith("Inventory (36 slots): DIAMOND x 3; DIAMOND_SWORD x 1 §bSword;\n"));
		// A second recover is refused because the backup was used up by the first.
		assertEquals("[Admin] §6§l»» §cThe inventory of this player has not been deleted!\n", run("as Admin inv recover Bob"));
	}

	@Test
	public void misuseIsRefused() throws Exception {
		// The console sender prints straight to standard output, so an empty result means the
		// console got no message at all.
		assertEquals("", run("console inv clear Bob"));
		for (String line : new String[] { "as Admin inv clear", "as Admin inv wipe Bob" })
			assertEquals("[Admin] §6§l»» §cUse: /inv (show/recover) <NAME>\n", run(line));
		// Mod holds only clear.*, which passes the permission check, so the unknown name reaches
		// the player lookup.
		assertEquals("[Mod] §6§l»» §cPlayer was not found.\n", run("join Mod clear.*", "as Mod inv clear Nobody"));
		// Bob still has his diamonds after all these refused commands.
		assertEquals("Inventory (36 slots): DIAMOND x 3;\n", run("inv Bob"));
	}
}
