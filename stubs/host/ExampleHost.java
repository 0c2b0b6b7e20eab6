// Example host: a small console program that stands in for a Minecraft server. It loads the plug-in as
// a server does, then reads the host's lines from standard input (see README.md).
package host;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import me.clip.placeholderapi.PlaceholderAPI;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public final class ExampleHost {
  /** Starts a server of the given version and enables the plug-in, its data folder in pluginsFolder. */
  public static JavaPlugin start(String bukkitVersion, File pluginsFolder) throws Exception {
    PluginDescriptionFile description =
        new PluginDescriptionFile(ExampleHost.class.getClassLoader().getResourceAsStream("plugin.yml"));
    JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getConstructor().newInstance();
    plugin.init(description, new File(pluginsFolder, description.getName()));
    Bukkit.start(bukkitVersion, plugin);
    plugin.onEnable();
    return plugin;
  }

  /** Runs one line: join NAME, papi NAME TEXT, or NAME COMMAND ARGS (NAME a joined player or console). */
  public static void run(String line) throws Exception {
    String[] words = line.split(" ", 3);
    boolean join = words[0].equals("join");
    boolean papi = words[0].equals("papi");
    String name = join || papi ? words[1] : words[0];
    UUID uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    if (join) {
      Bukkit.players.putIfAbsent(uuid, new Player(name, uuid));
    }
    Player player = Bukkit.players.get(uuid);
    if (join) {
      Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(player));
    } else if (player == null && !name.equals("console")) {
      System.out.println(name + " has not joined");
    } else if (papi) {
      System.out.println(PlaceholderAPI.setPlaceholders(player, words[2]));
    } else {
      Bukkit.dispatchCommand(player == null ? Bukkit.getConsoleSender() : player, line.substring(name.length() + 1));
    }
  }

  public static void main(String[] args) throws Exception {
    JavaPlugin plugin = start(System.getProperty("bukkit.version", "1.13.2-R0.1-SNAPSHOT"),
        new File(System.getProperty("plugins.folder", "plugins")));
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
    for (String line = in.readLine(); line != null; line = in.readLine()) {
      if (!line.isBlank()) {
        run(line.trim());
      }
    }
    plugin.onDisable();
  }
}
