// Stand-in for the Bukkit API's Advancement: a loaded advancement's JSON.
package org.bukkit.advancement;

import com.google.gson.JsonObject;

public final class Advancement {
  public final JsonObject json;

  public Advancement(JsonObject json) {
    this.json = json;
  }
}
