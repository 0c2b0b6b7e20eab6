/*
 * Creates WeekCommand objects from the main and language configurations, a StringBuilder header, a
 * logger, a server version and a database manager. The factory keeps six providers from its
 * constructor and asks them for values only when get() is called. get() passes them to
 * provideInstance, which calls each provider's get() once and hands the results to the WeekCommand
 * constructor. create offers a static route to a factory, and newWeekCommand builds a command
 * straight from values.
 */
package com.hm.achievement.command.executable;

import com.hm.achievement.db.AbstractDatabaseManager;
import com.hm.achievement.file.CommentedYamlConfiguration;

import dagger.internal.Factory;

import java.util.logging.Logger;

import javax.inject.Provider;

public final class WeekCommand_Factory implements Factory<WeekCommand> {
  /**
   * mainConfigProvider and langConfigProvider share a type, so swapping them cannot be detected at
   * compile time; every argument list below keeps main first.
   */
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;

  private final Provider<CommentedYamlConfiguration> langConfigProvider;

  private final Provider<StringBuilder> pluginHeaderProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * This is boxed to fit Provider; newWeekCommand takes a primitive int instead, so a direct
   * caller there cannot hand in null.
   */
  private final Provider<Integer> serverVersionProvider;

  private final Provider<AbstractDatabaseManager> sqlDatabaseManagerProvider;

  public WeekCommand_Factory(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<CommentedYamlConfiguration> langConfigProvider,
      Provider<StringBuilder> pluginHeaderProvider,
      Provider<Logger> loggerProvider,
      Provider<Integer> serverVersionProvider,
      Provider<AbstractDatabaseManager> sqlDatabaseManagerProvider) {
    // Only the providers are stored, so lookup is deferred and each get() call consults them
    // again.
    this.mainConfigProvider = mainConfigProvider;
    this.langConfigProvider = langConfigProvider;
    this.pluginHeaderProvider = pluginHeaderProvider;
    this.loggerProvider = loggerProvider;
    this.serverVersionProvider = serverVersionProvider;
    this.sqlDatabaseManagerProvider = sqlDatabaseManagerProvider;
  }

  @Override
  public WeekCommand get() {
    return provideInstance(
        mainConfigProvider,
        langConfigProvider,
        pluginHeaderProvider,
        loggerProvider,
        serverVersionProvider,
        sqlDatabaseManagerProvider);
  }

  public static WeekCommand provideInstance(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<CommentedYamlConfiguration> langConfigProvider,
      Provider<StringBuilder> pluginHeaderProvider,
      Provider<Logger> loggerProvider,
      Provider<Integer> serverVersionProvider,
      Provider<AbstractDatabaseManager> sqlDatabaseManagerProvider) {
    // The arguments are evaluated left to right, so the providers run in the listed order, and
    // each call yields a new WeekCommand.
    return new WeekCommand(
        mainConfigProvider.get(),
        langConfigProvider.get(),
        pluginHeaderProvider.get(),
        loggerProvider.get(),
        serverVersionProvider.get(),
        sqlDatabaseManagerProvider.get());
  }

  public static WeekCommand_Factory create(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<CommentedYamlConfiguration> langConfigProvider,
      Provider<StringBuilder> pluginHeaderProvider,
      Provider<Logger> loggerProvider,
      Provider<Integer> serverVersionProvider,
      Provider<AbstractDatabaseManager> sqlDatabaseManagerProvider) {
    return new WeekCommand_Factory(
        mainConfigProvider,
        langConfigProvider,
        pluginHeaderProvider,
        loggerProvider,
        serverVersionProvider,
        sqlDatabaseManagerProvider);
  }

  public static WeekCommand newWeekCommand(
      CommentedYamlConfiguration mainConfig,
      CommentedYamlConfiguration langConfig,
      StringBuilder pluginHeader,
      Logger logger,
      int serverVersion,
      AbstractDatabaseManager sqlDatabaseManager) {
    // No provider lookup happens here; the values are forwarded to the constructor exactly as
    // received.
    return new WeekCommand(
        mainConfig, langConfig, pluginHeader, logger, serverVersion, sqlDatabaseManager);
  }
}
