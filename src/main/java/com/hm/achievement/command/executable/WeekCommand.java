/*
 * Ranks players over the last 7 days under the lang.yml header week-achievement. Dagger makes the
 * single instance and the base class does the work.
 */
package com.hm.achievement.command.executable;

import com.hm.achievement.db.AbstractDatabaseManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import java.util.logging.Logger;
import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/** /aach week: the players ranked by the achievements received in the last 7 days. */
@Singleton
public class WeekCommand extends AbstractRankingCommand {
  @Inject
  public WeekCommand(@Named("main") CommentedYamlConfiguration mainConfig,
      @Named("lang") CommentedYamlConfiguration langConfig, StringBuilder pluginHeader, Logger logger,
      int serverVersion, AbstractDatabaseManager sqlDatabaseManager) {
    // The window is 7 days (604,800,000 ms) back from now, not from the start of a calendar week.
    super(mainConfig, langConfig, pluginHeader, sqlDatabaseManager, "week-achievement", 7);
  }
}
