// Stand-in for Spigot's Metrics, which sends usage statistics to an outside server; this one sends nothing.
package org.spigotmc;

import java.io.IOException;

public class Metrics {

	public Metrics() throws IOException {
	}

	public boolean start() {
		return true;
	}
}
