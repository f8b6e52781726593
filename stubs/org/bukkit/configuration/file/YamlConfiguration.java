// Stand-in for the Bukkit server API: a FileConfiguration read and written as YAML, items included.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.Constructor;
import org.yaml.snakeyaml.introspector.BeanAccess;
import org.yaml.snakeyaml.representer.Representer;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if (file.exists())
			try (Reader in = Files.newBufferedReader(file.toPath())) {
				// Bad YAML throws out of here; Bukkit logs it and returns the empty configuration.
				Map<String, Object> map = yaml().load(in);
				if (map != null)
					config.values.putAll(map);
			} catch (IOException e) {
				e.printStackTrace();
			}
		return config;
	}

	@Override
	public String saveToString() {
		return yaml().dump(values);
	}

	// Items go by their fields under their class's tag; only the server API's classes are read back.
	private static Yaml yaml() {
		LoaderOptions loading = new LoaderOptions();
		loading.setTagInspector(tag -> tag.getClassName().startsWith("org.bukkit."));
		DumperOptions dumping = new DumperOptions();
		dumping.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Yaml yaml = new Yaml(new Constructor(loading), new Representer(dumping), dumping, loading);
		yaml.setBeanAccess(BeanAccess.FIELD);
		return yaml;
	}
}
