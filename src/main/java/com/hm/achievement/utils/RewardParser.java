package com.hm.achievement.utils;

import com.hm.achievement.file.CommentedYamlConfiguration;

import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * Gives the rewards of an achievement: "Experience: N", and "Command:" one console command or a list,
 * in which PLAYER stands for the player's name.
 */
@Singleton
public class RewardParser {
    private final CommentedYamlConfiguration mainConfig;

    private final CommentedYamlConfiguration langConfig;

    private final Logger logger;

    @Inject
    public RewardParser(@Named("main") CommentedYamlConfiguration mainConfig,
        @Named("lang") CommentedYamlConfiguration langConfig, Logger logger) {
        this.mainConfig = mainConfig;
        this.langConfig = langConfig;
        this.logger = logger;
    }

    /**
     * Gives each entry of the Reward section under the achievement's path; one that can't be used is
     * logged and skipped.
     */
    public void giveRewards(Player player, String achievementPath) {
        Object rewards = mainConfig.get(achievementPath + ".Reward");
        if (!(rewards instanceof Map)) {
            return;
        }
        for (Map.Entry<?, ?> reward : ((Map<?, ?>) rewards).entrySet()) {
            Object value = reward.getValue();
            if ("Experience".equals(reward.getKey()) && value instanceof Integer) {
                player.giveExp((Integer) value);
                player.sendMessage(String.format(langConfig.getString("experience-reward-received"), value));
            } else if ("Command".equals(reward.getKey())) {
                for (Object command : value instanceof List ? (List<?>) value : List.of(value)) {
                    Bukkit.dispatchCommand(Bukkit.getConsoleSender(), command.toString().replace("PLAYER", player.getName()));
                }
                player.sendMessage(langConfig.getString("command-reward-received"));
            } else {
                logger.warning("Skipped the reward " + reward + " of " + achievementPath + ": it can't be used.");
            }
        }
    }
}
