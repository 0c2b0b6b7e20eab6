// Stand-in for the Bukkit API's server (org.bukkit.Bukkit and Server): one server a process, held in
// static state, with only the members that the plug-in and the example host call.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.advancement.Advancement;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
  public static final Map<UUID, Player> players = new HashMap<>();
  private static final CommandSender console = new CommandSender("console");
  private static String version;
  private static JavaPlugin plugin;
  private static PluginManager pluginManager;
  private static UnsafeValues unsafe;

  /** Starts a new server of the given version, whose one plug-in is the given one. */
  public static void start(String bukkitVersion, JavaPlugin loadedPlugin) {
    version = bukkitVersion;
    plugin = loadedPlugin;
    pluginManager = new PluginManager();
    unsafe = new UnsafeValues();
    players.clear();
  }

  public static String getBukkitVersion() {
    return version;
  }

  public static PluginManager getPluginManager() {
    return pluginManager;
  }

  public static UnsafeValues getUnsafe() {
    return unsafe;
  }

  public static Advancement getAdvancement(NamespacedKey key) {
    return unsafe.advancements.get(key.toString());
  }

  public static CommandSender getConsoleSender() {
    return console;
  }

  public static Player getOfflinePlayer(UUID uuid) {
    return players.getOrDefault(uuid, new Player(null, uuid));
  }

  /** The plug-in's own commands reach its onCommand; any other is run by the server. */
  public static boolean dispatchCommand(CommandSender sender, String commandLine) {
    String[] words = commandLine.split(" ");
    if (!plugin.getDescription().getCommands().containsKey(words[0])) {
      System.out.println("[server] " + sender.getName() + " ran: " + commandLine);
      return true;
    }
    return plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
  }
}
