/*
 * Creates RewardParser objects for Dagger from a main configuration, a language configuration and
 * a logger. get() delegates to provideInstance, which reads each of the three providers once and
 * calls the RewardParser constructor. create and newRewardParser offer the same construction,
 * starting from providers or from plain values.
 */
package com.hm.achievement.utils;

import com.hm.achievement.file.CommentedYamlConfiguration;

import dagger.internal.Factory;

import java.util.logging.Logger;

import javax.inject.Provider;

public final class RewardParser_Factory implements Factory<RewardParser> {
    /**
     * The main and language configuration providers share one type, so position is the only thing
     * telling them apart. Swapping them in the constructor, create or provideInstance would still
     * compile but would hand each configuration to the other's parameter.
     */
    private final Provider<CommentedYamlConfiguration> mainConfigProvider;

    private final Provider<CommentedYamlConfiguration> langConfigProvider;

    private final Provider<Logger> loggerProvider;

    public RewardParser_Factory(
        Provider<CommentedYamlConfiguration> mainConfigProvider,
        Provider<CommentedYamlConfiguration> langConfigProvider,
        Provider<Logger> loggerProvider
    ) {
        this.mainConfigProvider = mainConfigProvider;
        this.langConfigProvider = langConfigProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public RewardParser get() {
        return provideInstance(mainConfigProvider, langConfigProvider, loggerProvider);
    }

    public static RewardParser provideInstance(
        Provider<CommentedYamlConfiguration> mainConfigProvider,
        Provider<CommentedYamlConfiguration> langConfigProvider,
        Provider<Logger> loggerProvider
    ) {
        // Builds a new RewardParser on each call, asking the providers in order: main
        // configuration, language configuration, then logger.
        return new RewardParser(mainConfigProvider.get(), langConfigProvider.get(), loggerProvider.get());
    }

    public static RewardParser_Factory create(
        Provider<CommentedYamlConfiguration> mainConfigProvider,
        Provider<CommentedYamlConfiguration> langConfigProvider,
        Provider<Logger> loggerProvider
    ) {
        return new RewardParser_Factory(mainConfigProvider, langConfigProvider, loggerProvider);
    }

    public static RewardParser newRewardParser(
        CommentedYamlConfiguration mainConfig,
        CommentedYamlConfiguration langConfig,
        Logger logger
    ) {
        return new RewardParser(mainConfig, langConfig, logger);
    }
}
