// Stand-in for PlaceholderAPI: sets %identifier_params% placeholders through the registered expansions.
package me.clip.placeholderapi;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import me.clip.placeholderapi.expansion.PlaceholderExpansion;
import org.bukkit.entity.Player;

public final class PlaceholderAPI {
  public static final Map<String, PlaceholderExpansion> expansions = new HashMap<>();
  private static final Pattern PLACEHOLDER = Pattern.compile("%([^%_]+)_([^%]+)%");

  /** A placeholder that no expansion answers stays as it is. */
  public static String setPlaceholders(Player player, String text) {
    Matcher matcher = PLACEHOLDER.matcher(text);
    StringBuilder result = new StringBuilder();
    while (matcher.find()) {
      // Identifiers are matched case-sensitively here; PlaceholderAPI matches them regardless of
      // case.
      PlaceholderExpansion expansion = expansions.get(matcher.group(1));
      String value = expansion == null ? null : expansion.onPlaceholderRequest(player, matcher.group(2));
      matcher.appendReplacement(result, Matcher.quoteReplacement(value == null ? matcher.group() : value));
    }
    return matcher.appendTail(result).toString();
  }
}
