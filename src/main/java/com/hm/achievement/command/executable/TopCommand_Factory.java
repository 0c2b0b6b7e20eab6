/*
 * Supplies TopCommand instances built from the main and language configurations, a StringBuilder
 * header, a logger, a server version and a database manager. The six providers are stored when the
 * factory is made and are resolved only when get() is called. get() delegates to provideInstance,
 * which pulls one value from each provider and passes them to the TopCommand constructor in a
 * fixed order. create is a static way to build the factory, and newTopCommand builds a command
 * from already-resolved values.
 */
package com.hm.achievement.command.executable;

import com.hm.achievement.db.AbstractDatabaseManager;
import com.hm.achievement.file.CommentedYamlConfiguration;

import dagger.internal.Factory;

import java.util.logging.Logger;

import javax.inject.Provider;

public final class TopCommand_Factory implements Factory<TopCommand> {
  /**
   * This field has the same type as langConfigProvider, so a swap between the two would compile
   * silently; keep main first in all argument lists.
   */
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;

  private final Provider<CommentedYamlConfiguration> langConfigProvider;

  private final Provider<StringBuilder> pluginHeaderProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Provider cannot hold a primitive, so the version is an Integer here but an int in
   * newTopCommand, where null cannot be passed.
   */
  private final Provider<Integer> serverVersionProvider;

  private final Provider<AbstractDatabaseManager> sqlDatabaseManagerProvider;

  public TopCommand_Factory(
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
  public TopCommand get() {
    // Delegating to the static provideInstance keeps one construction path, shared by instance and
    // static callers.
    return provideInstance(
        mainConfigProvider,
        langConfigProvider,
        pluginHeaderProvider,
        loggerProvider,
        serverVersionProvider,
        sqlDatabaseManagerProvider);
  }

  public static TopCommand provideInstance(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<CommentedYamlConfiguration> langConfigProvider,
      Provider<StringBuilder> pluginHeaderProvider,
      Provider<Logger> loggerProvider,
      Provider<Integer> serverVersionProvider,
      Provider<AbstractDatabaseManager> sqlDatabaseManagerProvider) {
    // Each provider's get() runs once per call, left to right; the new expression means no
    // TopCommand is reused between calls.
    return new TopCommand(
        mainConfigProvider.get(),
        langConfigProvider.get(),
        pluginHeaderProvider.get(),
        loggerProvider.get(),
        serverVersionProvider.get(),
        sqlDatabaseManagerProvider.get());
  }

  public static TopCommand_Factory create(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<CommentedYamlConfiguration> langConfigProvider,
      Provider<StringBuilder> pluginHeaderProvider,
      Provider<Logger> loggerProvider,
      Provider<Integer> serverVersionProvider,
      Provider<AbstractDatabaseManager> sqlDatabaseManagerProvider) {
    return new TopCommand_Factory(
        mainConfigProvider,
        langConfigProvider,
        pluginHeaderProvider,
        loggerProvider,
        serverVersionProvider,
        sqlDatabaseManagerProvider);
  }

  public static TopCommand newTopCommand(
      CommentedYamlConfiguration mainConfig,
      CommentedYamlConfiguration langConfig,
      StringBuilder pluginHeader,
      Logger logger,
      int serverVersion,
      AbstractDatabaseManager sqlDatabaseManager) {
    // This bypasses the providers entirely, so the caller must supply every dependency directly
    // and in this order.
    return new TopCommand(
        mainConfig, langConfig, pluginHeader, logger, serverVersion, sqlDatabaseManager);
  }
}
