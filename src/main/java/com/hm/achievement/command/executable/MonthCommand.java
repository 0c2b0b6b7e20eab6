/*
 * Ranks players over the last 30 days under the lang.yml header month-achievement. Dagger makes
 * the single instance and the base class does the work.
 */
package com.hm.achievement.command.executable;

import com.hm.achievement.db.AbstractDatabaseManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import java.util.logging.Logger;
import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/** /aach month: the players ranked by the achievements received in the last 30 days. */
@Singleton
public class MonthCommand extends AbstractRankingCommand {
  @Inject
  public MonthCommand(@Named("main") CommentedYamlConfiguration mainConfig,
      @Named("lang") CommentedYamlConfiguration langConfig, StringBuilder pluginHeader, Logger logger,
      int serverVersion, AbstractDatabaseManager sqlDatabaseManager) {
    // The window is 30 days back from the moment the command runs, not from the start of a
    // calendar month.
    super(mainConfig, langConfig, pluginHeader, sqlDatabaseManager, "month-achievement", 30);
  }
}
