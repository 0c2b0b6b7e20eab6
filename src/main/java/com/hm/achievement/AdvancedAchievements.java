/*
 * Bukkit plug-in entry point. On enable, Dagger builds every injected part from a module that
 * holds this plug-in. The database is then opened, the join listener and the placeholder expansion
 * are registered, and on servers at 1.12 or later the advancements are loaded. On disable only the
 * database is closed. The /aach command picks one of three ranking commands by its first argument.
 */
package com.hm.achievement;

import com.hm.achievement.advancement.AdvancementManager;
import com.hm.achievement.command.executable.AbstractRankingCommand;
import com.hm.achievement.command.executable.MonthCommand;
import com.hm.achievement.command.executable.TopCommand;
import com.hm.achievement.command.executable.WeekCommand;
import com.hm.achievement.db.AbstractDatabaseManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.listener.statistics.ConnectionsListener;
import com.hm.achievement.module.AdvancedAchievementsModule;
import com.hm.achievement.module.DaggerAdvancedAchievementsComponent;
import com.hm.achievement.placeholder.AchievementPlaceholderHook;
import javax.inject.Inject;
import javax.inject.Named;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

/** The plug-in's main class: wires its parts at start and runs its commands. */
public class AdvancedAchievements extends JavaPlugin {
  @Inject
  AbstractDatabaseManager databaseManager;
  @Inject
  ConnectionsListener connectionsListener;
  @Inject
  AchievementPlaceholderHook achievementPlaceholderHook;
  @Inject
  AdvancementManager advancementManager;
  @Inject
  TopCommand topCommand;
  @Inject
  WeekCommand weekCommand;
  @Inject
  MonthCommand monthCommand;
  @Inject
  @Named("lang")
  CommentedYamlConfiguration langConfig;
  @Inject
  StringBuilder pluginHeader;
  @Inject
  Integer serverVersion;

  @Override
  public void onEnable() {
    // Injection must come first: every field below is null until this call fills it.
    DaggerAdvancedAchievementsComponent.builder()
        .advancedAchievementsModule(new AdvancedAchievementsModule(this)).build().inject(this);
    // The database opens before the listener is registered, so a join never reaches a manager
    // without a connection.
    databaseManager.initialise();
    Bukkit.getPluginManager().registerEvents(connectionsListener, this);
    achievementPlaceholderHook.register();
    // Advancements exist from Minecraft 1.12.
    if (serverVersion >= 12) {
      advancementManager.registerAdvancements();
    }
  }

  @Override
  public void onDisable() {
    databaseManager.shutdown();
  }

  @Override
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    // No arguments, or a first word other than top, week or month, leaves null and so shows usage.
    // The word is compared in lower case, so TOP works too.
    AbstractRankingCommand rankingCommand = args.length == 0 ? null : switch (args[0].toLowerCase()) {
      case "top" -> topCommand;
      case "week" -> weekCommand;
      case "month" -> monthCommand;
      default -> null;
    };
    if (rankingCommand == null) {
      sender.sendMessage(pluginHeader + langConfig.getString("aach-command-usage"));
    } else {
      rankingCommand.executeCommand(sender);
    }
    // Always true, so Bukkit never adds the usage text from plugin.yml.
    return true;
  }
}
