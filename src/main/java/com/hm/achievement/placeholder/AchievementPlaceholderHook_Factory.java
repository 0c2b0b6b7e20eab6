/*
 * Supplies AchievementPlaceholderHook instances through Dagger's Factory interface. The
 * constructor stores five providers, which are read only when get() calls provideInstance. That
 * method takes one value from each provider and passes them, in field order, to the hook's
 * constructor. create wraps providers in a new factory, while newAchievementPlaceholderHook builds
 * a hook straight from resolved values.
 */
package com.hm.achievement.placeholder;

import com.hm.achievement.AdvancedAchievements;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;

import dagger.internal.Factory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class AchievementPlaceholderHook_Factory implements Factory<AchievementPlaceholderHook> {
    private final Provider<AdvancedAchievements> advancedAchievementsProvider;

    private final Provider<CommentedYamlConfiguration> mainConfigProvider;

    private final Provider<CacheManager> cacheManagerProvider;

    private final Provider<Set<String>> disabledCategoriesProvider;

    private final Provider<Map<String, String>> achievementsAndDisplayNamesProvider;

    /**
     * Takes the providers in the same order as the hook's constructor takes its values. All five
     * parameter types differ, so a mix-up fails to compile instead of passing the wrong object.
     */
    public AchievementPlaceholderHook_Factory(
        Provider<AdvancedAchievements> advancedAchievementsProvider,
        Provider<CommentedYamlConfiguration> mainConfigProvider,
        Provider<CacheManager> cacheManagerProvider,
        Provider<Set<String>> disabledCategoriesProvider,
        Provider<Map<String, String>> achievementsAndDisplayNamesProvider
    ) {
        this.advancedAchievementsProvider = advancedAchievementsProvider;
        this.mainConfigProvider = mainConfigProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.disabledCategoriesProvider = disabledCategoriesProvider;
        this.achievementsAndDisplayNamesProvider = achievementsAndDisplayNamesProvider;
    }

    @Override
    public AchievementPlaceholderHook get() {
        return provideInstance(
            advancedAchievementsProvider,
            mainConfigProvider,
            cacheManagerProvider,
            disabledCategoriesProvider,
            achievementsAndDisplayNamesProvider
        );
    }

    /**
     * Arguments are evaluated left to right, so advancedAchievements is requested first and the
     * display-name map last. Should any provider throw, no hook is created and the exception
     * propagates to the caller.
     */
    public static AchievementPlaceholderHook provideInstance(
        Provider<AdvancedAchievements> advancedAchievementsProvider,
        Provider<CommentedYamlConfiguration> mainConfigProvider,
        Provider<CacheManager> cacheManagerProvider,
        Provider<Set<String>> disabledCategoriesProvider,
        Provider<Map<String, String>> achievementsAndDisplayNamesProvider
    ) {
        return new AchievementPlaceholderHook(
            advancedAchievementsProvider.get(),
            mainConfigProvider.get(),
            cacheManagerProvider.get(),
            disabledCategoriesProvider.get(),
            achievementsAndDisplayNamesProvider.get()
        );
    }

    /**
     * Static shortcut for the constructor that performs no resolution. The providers stay
     * unqueried until get() is called on the returned factory.
     */
    public static AchievementPlaceholderHook_Factory create(
        Provider<AdvancedAchievements> advancedAchievementsProvider,
        Provider<CommentedYamlConfiguration> mainConfigProvider,
        Provider<CacheManager> cacheManagerProvider,
        Provider<Set<String>> disabledCategoriesProvider,
        Provider<Map<String, String>> achievementsAndDisplayNamesProvider
    ) {
        return new AchievementPlaceholderHook_Factory(
            advancedAchievementsProvider,
            mainConfigProvider,
            cacheManagerProvider,
            disabledCategoriesProvider,
            achievementsAndDisplayNamesProvider
        );
    }

    /**
     * Bypasses the providers for callers that already hold all five values. The arguments go to
     * the constructor unchanged and in the same order.
     */
    public static AchievementPlaceholderHook newAchievementPlaceholderHook(
        AdvancedAchievements advancedAchievements,
        CommentedYamlConfiguration mainConfig,
        CacheManager cacheManager,
        Set<String> disabledCategories,
        Map<String, String> achievementsAndDisplayNames
    ) {
        return new AchievementPlaceholderHook(
            advancedAchievements,
            mainConfig,
            cacheManager,
            disabledCategories,
            achievementsAndDisplayNames
        );
    }
}
