/*
 * Shared body of the top, week and month commands. Subclasses choose only the lang.yml key of the
 * header and the period in days. The database returns player UUIDs with their counts, and each is
 * turned into a ranked line with the player's name.
 */
package com.hm.achievement.command.executable;

import com.hm.achievement.db.AbstractDatabaseManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

/**
 * Lists the players with the most achievements received in a period: a header, then up to TopList
 * lines, best first.
 */
public abstract class AbstractRankingCommand {
  private final CommentedYamlConfiguration mainConfig;
  private final CommentedYamlConfiguration langConfig;
  private final StringBuilder pluginHeader;
  private final AbstractDatabaseManager sqlDatabaseManager;
  private final String languageKey;
  private final int periodInDays;

  /** A period of 0 days stands for all time. */
  AbstractRankingCommand(CommentedYamlConfiguration mainConfig, CommentedYamlConfiguration langConfig,
      StringBuilder pluginHeader, AbstractDatabaseManager sqlDatabaseManager, String languageKey, int periodInDays) {
    this.mainConfig = mainConfig;
    this.langConfig = langConfig;
    this.pluginHeader = pluginHeader;
    this.sqlDatabaseManager = sqlDatabaseManager;
    this.languageKey = languageKey;
    this.periodInDays = periodInDays;
  }

  public void executeCommand(CommandSender sender) {
    sender.sendMessage(pluginHeader + langConfig.getString(languageKey));
    // The start is in epoch ms. 0 takes every row; 7 days gives now minus 604,800,000.
    long start = periodInDays == 0 ? 0L : System.currentTimeMillis() - TimeUnit.DAYS.toMillis(periodInDays);
    int rank = 0;
    for (Map.Entry<String, Integer> entry : sqlDatabaseManager
        .getTopList(start, Integer.parseInt(mainConfig.getString("TopList"))).entrySet()) {
      // Database keys are UUID strings, so each is parsed back to a UUID to look up the offline
      // player's name.
      String name = Bukkit.getOfflinePlayer(UUID.fromString(entry.getKey())).getName();
      // The pre-increment numbers the lines from 1, in the map's best-first order.
      sender.sendMessage(pluginHeader.toString() + ++rank + ". " + name + " - " + entry.getValue());
    }
  }
}
