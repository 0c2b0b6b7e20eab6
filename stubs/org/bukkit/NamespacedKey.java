// Stand-in for the Bukkit API's NamespacedKey: a plug-in's namespace and a key.
package org.bukkit;

import org.bukkit.plugin.java.JavaPlugin;

public final class NamespacedKey {
  private final String name;

  public NamespacedKey(JavaPlugin plugin, String key) {
    name = plugin.getName().toLowerCase() + ":" + key;
  }

  @Override
  public String toString() {
    return name;
  }
}
