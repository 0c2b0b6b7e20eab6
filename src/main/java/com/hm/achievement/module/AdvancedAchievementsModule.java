/*
 * Dagger module that provides the plug-in and its logger, and loads config.yml, lang.yml and
 * gui.yml once each. From config.yml it derives the chat header, the sorted thresholds, the
 * disabled categories and the map from achievement names to display names. The server version
 * comes from the Bukkit version string. The database is an SQLite file in the data folder.
 * Singleton providers run once per component, so every consumer shares the same maps, sets and
 * header.
 */
package com.hm.achievement.module;

import com.hm.achievement.AdvancedAchievements;
import com.hm.achievement.db.AbstractDatabaseManager;
import com.hm.achievement.db.SQLiteDatabaseManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import dagger.Module;
import dagger.Provides;
import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;
import java.util.stream.Collectors;
import javax.inject.Named;
import javax.inject.Singleton;
import org.bukkit.Bukkit;

/** Provides the plug-in, its files and what is read from them. */
@Module
public class AdvancedAchievementsModule {
  /** The categories of achievements that the plug-in handles. */
  private static final List<String> CATEGORIES = List.of("Connections");

  private final AdvancedAchievements advancedAchievements;

  public AdvancedAchievementsModule(AdvancedAchievements advancedAchievements) {
    this.advancedAchievements = advancedAchievements;
  }

  @Provides
  @Singleton
  @Named("main")
  CommentedYamlConfiguration provideMainConfig() {
    return loadConfiguration("config.yml");
  }

  @Provides
  @Singleton
  @Named("lang")
  CommentedYamlConfiguration provideLangConfig() {
    return loadConfiguration("lang.yml");
  }

  @Provides
  @Singleton
  @Named("gui")
  CommentedYamlConfiguration provideGuiConfig() {
    return loadConfiguration("gui.yml");
  }

  /** Loads the file from the data folder, where its default is copied from the jar when missing. */
  private CommentedYamlConfiguration loadConfiguration(String name) {
    File file = new File(advancedAchievements.getDataFolder(), name);
    // Only a missing file is copied from the jar, so edits made on disk survive restarts.
    if (!file.exists()) {
      advancedAchievements.saveResource(name, false);
    }
    return new CommentedYamlConfiguration(file.toPath());
  }

  @Provides
  AdvancedAchievements provideAdvancedAchievements() {
    return advancedAchievements;
  }

  @Provides
  Logger provideLogger() {
    return advancedAchievements.getLogger();
  }

  /** The minor number of the server's version: 13 for 1.13.2-R0.1-SNAPSHOT. */
  @Provides
  @Singleton
  Integer provideServerVersion() {
    // Example: "1.13.2-R0.1-SNAPSHOT" splits on dots and hyphens into 1, 13, 2, R0, 1, SNAPSHOT,
    // and element 1 is 13.
    return Integer.valueOf(Bukkit.getBukkitVersion().split("[.-]")[1]);
  }

  @Provides
  @Singleton
  StringBuilder providePluginHeader(@Named("main") CommentedYamlConfiguration mainConfig) {
    // Built as "§" + Color + "[" + Icon + "] §r"; with Color 5 and Icon ☘ this gives "§5[☘] §r".
    // The §r resets the formatting for the text that follows.
    return new StringBuilder("§").append(mainConfig.getString("Color")).append('[')
        .append(mainConfig.getString("Icon")).append("] §r");
  }

  /** For each category, the thresholds of its achievements in ascending order. */
  @Provides
  @Singleton
  Map<String, List<Long>> provideSortedThresholds(@Named("main") CommentedYamlConfiguration mainConfig) {
    Map<String, List<Long>> sortedThresholds = new HashMap<>();
    for (String category : CATEGORIES) {
      // Keys are parsed as numbers before sorting, so 1, 3 and 10 give [1, 3, 10], not the text
      // order 1, 10, 3. A non-numeric key throws NumberFormatException.
      sortedThresholds.put(category,
          mainConfig.getKeys(category).stream().map(Long::valueOf).sorted().collect(Collectors.toList()));
    }
    return sortedThresholds;
  }

  @Provides
  @Singleton
  Set<String> provideDisabledCategories(@Named("main") CommentedYamlConfiguration mainConfig) {
    // An absent list gives an empty set, so no category is disabled.
    return new HashSet<>(mainConfig.getStringList("DisabledCategories"));
  }

  /** Each achievement's Name to its DisplayName, in the categories that are not disabled. */
  @Provides
  @Singleton
  Map<String, String> provideAchievementsAndDisplayNames(@Named("main") CommentedYamlConfiguration mainConfig,
      Set<String> disabledCategories) {
    Map<String, String> achievementsAndDisplayNames = new LinkedHashMap<>();
    for (String category : CATEGORIES) {
      if (!disabledCategories.contains(category)) {
        for (String threshold : mainConfig.getKeys(category)) {
          String path = category + "." + threshold;
          String name = mainConfig.getString(path + ".Name");
          // Keys come in file order, so the map follows config.yml. A missing DisplayName falls
          // back to Name.
          achievementsAndDisplayNames.put(name, mainConfig.getString(path + ".DisplayName", name));
        }
      }
    }
    return achievementsAndDisplayNames;
  }

  @Provides
  @Singleton
  AbstractDatabaseManager provideDatabaseManager() {
    return new SQLiteDatabaseManager(new File(advancedAchievements.getDataFolder(), "achievements.db"));
  }
}
