/*
 * Builds AdvancementManager objects from six dependencies: the main and GUI configurations, the
 * plugin instance, a logger, a map from strings to sorted lists of thresholds, and a set of
 * disabled categories. The constructor only stores the six providers, so nothing is looked up
 * until get() runs. get() hands the providers to provideInstance, which takes one value from each
 * and passes them to the AdvancementManager constructor. create wraps the constructor, and
 * newAdvancementManager does the same construction from values the caller already holds.
 */
package com.hm.achievement.advancement;

import com.hm.achievement.AdvancedAchievements;
import com.hm.achievement.file.CommentedYamlConfiguration;

import dagger.internal.Factory;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import javax.inject.Provider;

public final class AdvancementManager_Factory implements Factory<AdvancementManager> {
  /**
   * This field and guiConfigProvider have the same type, so the compiler cannot catch the two
   * being swapped; every argument list below must keep the main configuration before the GUI one.
   */
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;

  private final Provider<CommentedYamlConfiguration> guiConfigProvider;

  private final Provider<AdvancedAchievements> advancedAchievementsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Map<String, List<Long>>> sortedThresholdsProvider;

  private final Provider<Set<String>> disabledCategoriesProvider;

  public AdvancementManager_Factory(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<CommentedYamlConfiguration> guiConfigProvider,
      Provider<AdvancedAchievements> advancedAchievementsProvider,
      Provider<Logger> loggerProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<Set<String>> disabledCategoriesProvider) {
    // The providers themselves are kept rather than their values, so each dependency is looked up
    // again on every get() call instead of once here.
    this.mainConfigProvider = mainConfigProvider;
    this.guiConfigProvider = guiConfigProvider;
    this.advancedAchievementsProvider = advancedAchievementsProvider;
    this.loggerProvider = loggerProvider;
    this.sortedThresholdsProvider = sortedThresholdsProvider;
    this.disabledCategoriesProvider = disabledCategoriesProvider;
  }

  @Override
  public AdvancementManager get() {
    return provideInstance(
        mainConfigProvider,
        guiConfigProvider,
        advancedAchievementsProvider,
        loggerProvider,
        sortedThresholdsProvider,
        disabledCategoriesProvider);
  }

  public static AdvancementManager provideInstance(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<CommentedYamlConfiguration> guiConfigProvider,
      Provider<AdvancedAchievements> advancedAchievementsProvider,
      Provider<Logger> loggerProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<Set<String>> disabledCategoriesProvider) {
    // Java evaluates these arguments left to right, so the providers are asked in the listed
    // order; because of the new expression, two get() calls give two distinct AdvancementManager
    // objects.
    return new AdvancementManager(
        mainConfigProvider.get(),
        guiConfigProvider.get(),
        advancedAchievementsProvider.get(),
        loggerProvider.get(),
        sortedThresholdsProvider.get(),
        disabledCategoriesProvider.get());
  }

  public static AdvancementManager_Factory create(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<CommentedYamlConfiguration> guiConfigProvider,
      Provider<AdvancedAchievements> advancedAchievementsProvider,
      Provider<Logger> loggerProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<Set<String>> disabledCategoriesProvider) {
    // This is a static alternative to the public constructor; it takes the same six providers in
    // the same order.
    return new AdvancementManager_Factory(
        mainConfigProvider,
        guiConfigProvider,
        advancedAchievementsProvider,
        loggerProvider,
        sortedThresholdsProvider,
        disabledCategoriesProvider);
  }

  public static AdvancementManager newAdvancementManager(
      CommentedYamlConfiguration mainConfig,
      CommentedYamlConfiguration guiConfig,
      AdvancedAchievements advancedAchievements,
      Logger logger,
      Map<String, List<Long>> sortedThresholds,
      Set<String> disabledCategories) {
    // This takes resolved values instead of providers, so no Provider.get() call happens and the
    // caller decides where each object comes from.
    return new AdvancementManager(
        mainConfig,
        guiConfig,
        advancedAchievements,
        logger,
        sortedThresholds,
        disabledCategories);
  }
}
