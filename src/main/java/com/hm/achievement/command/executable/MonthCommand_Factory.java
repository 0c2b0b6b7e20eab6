/*
 * Produces MonthCommand objects from the main and language configurations, a StringBuilder header,
 * a logger, a server version number and a database manager. Construction only stores six
 * providers, and lookup waits until get(). get() forwards the providers to provideInstance, which
 * asks each one once and passes the results to the MonthCommand constructor. create and
 * newMonthCommand are static shortcuts: create builds the factory, and newMonthCommand builds a
 * command from ready values.
 */
package com.hm.achievement.command.executable;

import com.hm.achievement.db.AbstractDatabaseManager;
import com.hm.achievement.file.CommentedYamlConfiguration;

import dagger.internal.Factory;

import java.util.logging.Logger;

import javax.inject.Provider;

public final class MonthCommand_Factory implements Factory<MonthCommand> {
  /**
   * mainConfigProvider and langConfigProvider share a type, so swapping them would still compile;
   * the argument order in every method below must keep main before lang.
   */
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;

  private final Provider<CommentedYamlConfiguration> langConfigProvider;

  private final Provider<StringBuilder> pluginHeaderProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * This is boxed because Provider needs an object type; newMonthCommand takes a plain int
   * instead, so callers of that method cannot pass null for the version.
   */
  private final Provider<Integer> serverVersionProvider;

  private final Provider<AbstractDatabaseManager> sqlDatabaseManagerProvider;

  public MonthCommand_Factory(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<CommentedYamlConfiguration> langConfigProvider,
      Provider<StringBuilder> pluginHeaderProvider,
      Provider<Logger> loggerProvider,
      Provider<Integer> serverVersionProvider,
      Provider<AbstractDatabaseManager> sqlDatabaseManagerProvider) {
    this.mainConfigProvider = mainConfigProvider;
    this.langConfigProvider = langConfigProvider;
    this.pluginHeaderProvider = pluginHeaderProvider;
    this.loggerProvider = loggerProvider;
    this.serverVersionProvider = serverVersionProvider;
    this.sqlDatabaseManagerProvider = sqlDatabaseManagerProvider;
  }

  @Override
  public MonthCommand get() {
    return provideInstance(
        mainConfigProvider,
        langConfigProvider,
        pluginHeaderProvider,
        loggerProvider,
        serverVersionProvider,
        sqlDatabaseManagerProvider);
  }

  public static MonthCommand provideInstance(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<CommentedYamlConfiguration> langConfigProvider,
      Provider<StringBuilder> pluginHeaderProvider,
      Provider<Logger> loggerProvider,
      Provider<Integer> serverVersionProvider,
      Provider<AbstractDatabaseManager> sqlDatabaseManagerProvider) {
    // Arguments are evaluated left to right, so the providers are consulted in the listed order,
    // and every call creates a fresh MonthCommand.
    return new MonthCommand(
        mainConfigProvider.get(),
        langConfigProvider.get(),
        pluginHeaderProvider.get(),
        loggerProvider.get(),
        serverVersionProvider.get(),
        sqlDatabaseManagerProvider.get());
  }

  public static MonthCommand_Factory create(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<CommentedYamlConfiguration> langConfigProvider,
      Provider<StringBuilder> pluginHeaderProvider,
      Provider<Logger> loggerProvider,
      Provider<Integer> serverVersionProvider,
      Provider<AbstractDatabaseManager> sqlDatabaseManagerProvider) {
    return new MonthCommand_Factory(
        mainConfigProvider,
        langConfigProvider,
        pluginHeaderProvider,
        loggerProvider,
        serverVersionProvider,
        sqlDatabaseManagerProvider);
  }

  public static MonthCommand newMonthCommand(
      CommentedYamlConfiguration mainConfig,
      CommentedYamlConfiguration langConfig,
      StringBuilder pluginHeader,
      Logger logger,
      int serverVersion,
      AbstractDatabaseManager sqlDatabaseManager) {
    // No provider is involved here; the six values, including the int server version, go straight
    // to the constructor.
    return new MonthCommand(
        mainConfig, langConfig, pluginHeader, logger, serverVersion, sqlDatabaseManager);
  }
}
