// Stand-in for the Bukkit API's UnsafeValues: loads advancements from their JSON and keeps them by key.
package org.bukkit;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.advancement.Advancement;

public final class UnsafeValues {
  final Map<String, Advancement> advancements = new HashMap<>();

  /** Refuses malformed JSON, and a parent that is not loaded. */
  public Advancement loadAdvancement(NamespacedKey key, String json) {
    JsonObject object;
    try {
      object = JsonParser.parseString(json).getAsJsonObject();
    } catch (RuntimeException e) {
      throw new IllegalArgumentException("Malformed advancement " + key + ": " + e.getMessage());
    }
    JsonElement parent = object.get("parent");
    if (parent != null && !advancements.containsKey(parent.getAsString())) {
      throw new IllegalArgumentException("Unknown parent of advancement " + key + ": " + parent);
    }
    Advancement advancement = new Advancement(object);
    advancements.put(key.toString(), advancement);
    return advancement;
  }
}
