// Stand-in for the Bukkit API's Advancement: a loaded advancement, its key and its JSON.
package org.bukkit.advancement;

import com.google.gson.JsonObject;
import org.bukkit.NamespacedKey;

public final class Advancement {
  private final NamespacedKey key;
  public final JsonObject json;

  public Advancement(NamespacedKey key, JsonObject json) {
    this.key = key;
    this.json = json;
  }

  public NamespacedKey getKey() {
    return key;
  }
}
