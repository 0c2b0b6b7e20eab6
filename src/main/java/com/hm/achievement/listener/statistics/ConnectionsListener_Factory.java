/*
 * Builds ConnectionsListener objects for Dagger. A factory holds eight providers that are set once
 * in its constructor. Each call to get() passes them to provideInstance, which asks every provider
 * for its current value and hands the eight values to the ConnectionsListener constructor. The
 * static create method builds such a factory from providers, and newConnectionsListener skips the
 * providers and takes resolved values directly.
 */
package com.hm.achievement.listener.statistics;

import com.hm.achievement.AdvancedAchievements;
import com.hm.achievement.db.AbstractDatabaseManager;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.utils.RewardParser;

import dagger.internal.Factory;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class ConnectionsListener_Factory implements Factory<ConnectionsListener> {
    private final Provider<CommentedYamlConfiguration> mainConfigProvider;

    /**
     * Supplies a boxed Integer, whereas newConnectionsListener takes the server version as a
     * primitive int.
     */
    private final Provider<Integer> serverVersionProvider;

    private final Provider<Map<String, List<Long>>> sortedThresholdsProvider;

    private final Provider<CacheManager> cacheManagerProvider;

    private final Provider<RewardParser> rewardParserProvider;

    private final Provider<AdvancedAchievements> advancedAchievementsProvider;

    private final Provider<Set<String>> disabledCategoriesProvider;

    private final Provider<AbstractDatabaseManager> sqlDatabaseManagerProvider;

    /**
     * Only stores the providers and queries none of them, so their values are first requested when
     * get() runs. A null provider therefore fails with a NullPointerException at that point, not
     * here.
     */
    public ConnectionsListener_Factory(
        Provider<CommentedYamlConfiguration> mainConfigProvider,
        Provider<Integer> serverVersionProvider,
        Provider<Map<String, List<Long>>> sortedThresholdsProvider,
        Provider<CacheManager> cacheManagerProvider,
        Provider<RewardParser> rewardParserProvider,
        Provider<AdvancedAchievements> advancedAchievementsProvider,
        Provider<Set<String>> disabledCategoriesProvider,
        Provider<AbstractDatabaseManager> sqlDatabaseManagerProvider
    ) {
        this.mainConfigProvider = mainConfigProvider;
        this.serverVersionProvider = serverVersionProvider;
        this.sortedThresholdsProvider = sortedThresholdsProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.rewardParserProvider = rewardParserProvider;
        this.advancedAchievementsProvider = advancedAchievementsProvider;
        this.disabledCategoriesProvider = disabledCategoriesProvider;
        this.sqlDatabaseManagerProvider = sqlDatabaseManagerProvider;
    }

    @Override
    public ConnectionsListener get() {
        return provideInstance(
            mainConfigProvider,
            serverVersionProvider,
            sortedThresholdsProvider,
            cacheManagerProvider,
            rewardParserProvider,
            advancedAchievementsProvider,
            disabledCategoriesProvider,
            sqlDatabaseManagerProvider
        );
    }

    /**
     * Java evaluates arguments left to right, so the providers are queried in the listed order,
     * the main configuration first and the database manager last, with exactly one get() per
     * provider for each listener built. An exception from any provider stops construction and
     * reaches the caller of get().
     */
    public static ConnectionsListener provideInstance(
        Provider<CommentedYamlConfiguration> mainConfigProvider,
        Provider<Integer> serverVersionProvider,
        Provider<Map<String, List<Long>>> sortedThresholdsProvider,
        Provider<CacheManager> cacheManagerProvider,
        Provider<RewardParser> rewardParserProvider,
        Provider<AdvancedAchievements> advancedAchievementsProvider,
        Provider<Set<String>> disabledCategoriesProvider,
        Provider<AbstractDatabaseManager> sqlDatabaseManagerProvider
    ) {
        return new ConnectionsListener(
            mainConfigProvider.get(),
            serverVersionProvider.get(),
            sortedThresholdsProvider.get(),
            cacheManagerProvider.get(),
            rewardParserProvider.get(),
            advancedAchievementsProvider.get(),
            disabledCategoriesProvider.get(),
            sqlDatabaseManagerProvider.get()
        );
    }

    /**
     * Static equivalent of the public constructor that adds no checks. The providers are stored as
     * given and resolved only when get() is called on the returned factory.
     */
    public static ConnectionsListener_Factory create(
        Provider<CommentedYamlConfiguration> mainConfigProvider,
        Provider<Integer> serverVersionProvider,
        Provider<Map<String, List<Long>>> sortedThresholdsProvider,
        Provider<CacheManager> cacheManagerProvider,
        Provider<RewardParser> rewardParserProvider,
        Provider<AdvancedAchievements> advancedAchievementsProvider,
        Provider<Set<String>> disabledCategoriesProvider,
        Provider<AbstractDatabaseManager> sqlDatabaseManagerProvider
    ) {
        return new ConnectionsListener_Factory(
            mainConfigProvider,
            serverVersionProvider,
            sortedThresholdsProvider,
            cacheManagerProvider,
            rewardParserProvider,
            advancedAchievementsProvider,
            disabledCategoriesProvider,
            sqlDatabaseManagerProvider
        );
    }

    /**
     * Builds a listener from values already in hand, with no providers involved. Because
     * serverVersion is a primitive int, a caller passing a null Integer fails with a
     * NullPointerException during unboxing, before the constructor is reached.
     */
    public static ConnectionsListener newConnectionsListener(
        CommentedYamlConfiguration mainConfig,
        int serverVersion,
        Map<String, List<Long>> sortedThresholds,
        CacheManager cacheManager,
        RewardParser rewardParser,
        AdvancedAchievements advancedAchievements,
        Set<String> disabledCategories,
        AbstractDatabaseManager sqlDatabaseManager
    ) {
        return new ConnectionsListener(
            mainConfig,
            serverVersion,
            sortedThresholds,
            cacheManager,
            rewardParser,
            advancedAchievements,
            disabledCategories,
            sqlDatabaseManager
        );
    }
}
