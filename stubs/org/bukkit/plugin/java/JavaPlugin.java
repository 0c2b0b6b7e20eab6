// Stand-in for the Bukkit API's JavaPlugin: a plug-in's description, data folder, logger and the files in its jar.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
  private PluginDescriptionFile description;
  private File dataFolder;

  /** What the server does when it loads the plug-in, before onEnable. */
  public void init(PluginDescriptionFile description, File dataFolder) {
    this.description = description;
    this.dataFolder = dataFolder;
  }

  public PluginDescriptionFile getDescription() {
    return description;
  }

  public String getName() {
    return description.getName();
  }

  public File getDataFolder() {
    return dataFolder;
  }

  public Logger getLogger() {
    return Logger.getLogger(getName());
  }

  /** Copies a file of the plug-in's jar to its data folder. */
  public void saveResource(String filename, boolean replace) {
    File file = new File(dataFolder, filename);
    try (InputStream in = getClass().getClassLoader().getResourceAsStream(filename)) {
      dataFolder.mkdirs();
      if (replace || !file.exists()) {
        Files.copy(in, file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public void onEnable() {}

  public void onDisable() {}

  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    return false;
  }
}
