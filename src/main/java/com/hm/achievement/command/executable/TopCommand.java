/*
 * Ranks players over all time under the lang.yml header top-achievement. Dagger makes the single
 * instance and the base class does the work.
 */
package com.hm.achievement.command.executable;

import com.hm.achievement.db.AbstractDatabaseManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import java.util.logging.Logger;
import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/** /aach top: the players ranked by all the achievements received. */
@Singleton
public class TopCommand extends AbstractRankingCommand {
  @Inject
  public TopCommand(@Named("main") CommentedYamlConfiguration mainConfig,
      @Named("lang") CommentedYamlConfiguration langConfig, StringBuilder pluginHeader, Logger logger,
      int serverVersion, AbstractDatabaseManager sqlDatabaseManager) {
    // A period of 0 makes the start 0, so every stored achievement counts.
    super(mainConfig, langConfig, pluginHeader, sqlDatabaseManager, "top-achievement", 0);
  }
}
