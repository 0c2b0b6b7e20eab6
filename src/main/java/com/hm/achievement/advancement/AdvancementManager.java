/*
 * Turns the achievements in config.yml into server advancements. Each enabled category hangs under
 * the root as a chain: each threshold's advancement is the child of the one loaded before it. Each
 * advancement is built as a map, serialised with Gson and handed to the server's unsafe loader.
 * Its single criterion uses the impossible trigger, so only an explicit award grants it. The join
 * listener builds its lookup keys with getKey, so they match the keys registered here.
 */
package com.hm.achievement.advancement;

import com.google.gson.Gson;
import com.hm.achievement.AdvancedAchievements;
import com.hm.achievement.file.CommentedYamlConfiguration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;
import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;
import org.bukkit.Bukkit;
import org.bukkit.NamespacedKey;

/**
 * Loads the achievements into the server as advancements: a root, then for each category a chain
 * of its achievements in threshold order.
 */
@Singleton
public class AdvancementManager {
  /** The one criterion of each advancement, awarded with its achievement. */
  public static final String CRITERION = "aach_handled";

  private static final String ROOT_KEY = "root";

  private final CommentedYamlConfiguration mainConfig;
  private final CommentedYamlConfiguration guiConfig;
  private final AdvancedAchievements advancedAchievements;
  private final Logger logger;
  private final Map<String, List<Long>> sortedThresholds;
  private final Set<String> disabledCategories;

  @Inject
  public AdvancementManager(@Named("main") CommentedYamlConfiguration mainConfig,
      @Named("gui") CommentedYamlConfiguration guiConfig, AdvancedAchievements advancedAchievements, Logger logger,
      Map<String, List<Long>> sortedThresholds, Set<String> disabledCategories) {
    this.mainConfig = mainConfig;
    this.guiConfig = guiConfig;
    this.advancedAchievements = advancedAchievements;
    this.logger = logger;
    this.sortedThresholds = sortedThresholds;
    this.disabledCategories = disabledCategories;
  }

  /** An achievement's name in lower case, characters outside a-z0-9._- replaced. */
  public static String getKey(String achievementName) {
    // Example: "Connect 3!" becomes "connect 3!" in lower case, then "connect_3_" once the space
    // and the "!" are replaced.
    return achievementName.toLowerCase().replaceAll("[^a-z0-9._-]", "_");
  }

  public void registerAdvancements() {
    // The root counts as one loaded advancement if the server accepts it. Its title is the
    // plug-in's name.
    int loaded = load(ROOT_KEY, null, "minecraft:book", advancedAchievements.getName(), "Achievements") ? 1 : 0;
    for (Map.Entry<String, List<Long>> category : sortedThresholds.entrySet()) {
      if (disabledCategories.contains(category.getKey())) {
        continue;
      }
      // Each category's chain starts under the root. A threshold that fails to load leaves parent
      // unchanged, so the next threshold hangs from the last accepted advancement.
      String parent = ROOT_KEY;
      for (long threshold : category.getValue()) {
        String path = category.getKey() + "." + threshold;
        String name = mainConfig.getString(path + ".Name");
        String key = getKey(name);
        // The icon comes from gui.yml by category name. The title falls back to Name when
        // DisplayName is absent.
        if (load(key, parent, guiConfig.getString(category.getKey()), mainConfig.getString(path + ".DisplayName", name),
            mainConfig.getString(path + ".Message"))) {
          loaded++;
          parent = key;
        }
      }
    }
    logger.info("Loaded " + loaded + " advancements.");
  }

  /** Loads one advancement, with a background if it is the root; false if the server refuses it. */
  private boolean load(String key, String parent, String icon, String title, String description) {
    // Map.of takes no null values, so icon, title and description must all be present. Its maps
    // cannot be changed, hence the HashMap copies that allow the puts below.
    Map<String, Object> display = new HashMap<>(Map.of("icon", Map.of("item", icon), "title", title,
        "description", description));
    Map<String, Object> advancement = new HashMap<>(Map.of("display", display, "criteria",
        Map.of(CRITERION, Map.of("trigger", "minecraft:impossible"))));
    if (parent == null) {
      display.put("background", "minecraft:textures/gui/advancements/backgrounds/stone.png");
    } else {
      advancement.put("parent", new NamespacedKey(advancedAchievements, parent).toString());
    }
    NamespacedKey namespacedKey = new NamespacedKey(advancedAchievements, key);
    try {
      // A null result from the server also counts as refused.
      return Bukkit.getUnsafe().loadAdvancement(namespacedKey, new Gson().toJson(advancement)) != null;
    } catch (IllegalArgumentException e) {
      logger.warning("The server refused the advancement " + namespacedKey + ": " + e.getMessage());
      return false;
    }
  }
}
