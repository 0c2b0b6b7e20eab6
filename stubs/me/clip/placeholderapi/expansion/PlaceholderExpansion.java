// Stand-in for PlaceholderAPI's PlaceholderExpansion: answers the placeholders of its identifier.
package me.clip.placeholderapi.expansion;

import me.clip.placeholderapi.PlaceholderAPI;
import org.bukkit.entity.Player;

public abstract class PlaceholderExpansion {
  public abstract String getIdentifier();

  public abstract String getAuthor();

  public abstract String getVersion();

  public String onPlaceholderRequest(Player player, String params) {
    return null;
  }

  /**
   * Always returns true; PlaceholderAPI's register can return false.
   */
  public boolean register() {
    PlaceholderAPI.expansions.put(getIdentifier(), this);
    return true;
  }
}
