/*
 * On each join, unless Connections is disabled, it raises the player's connection count through
 * the cache, which writes it to the database. It then walks the category's thresholds in ascending
 * order. Each threshold reached and not yet in the player's received set is added to that set,
 * stored, announced, rewarded and, on 1.12 or later, granted as an advancement. The received set
 * is what stops an achievement being awarded twice.
 */
package com.hm.achievement.listener.statistics;

import com.hm.achievement.AdvancedAchievements;
import com.hm.achievement.advancement.AdvancementManager;
import com.hm.achievement.db.AbstractDatabaseManager;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.utils.RewardParser;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.bukkit.Bukkit;
import org.bukkit.NamespacedKey;
import org.bukkit.advancement.Advancement;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Counts each connection of a player, and awards the Connections achievements whose threshold the
 * count reaches.
 */
@Singleton
public class ConnectionsListener implements Listener {
    private static final String CATEGORY = "Connections";

    private final CommentedYamlConfiguration mainConfig;

    private final int serverVersion;

    private final Map<String, List<Long>> sortedThresholds;

    private final CacheManager cacheManager;

    private final RewardParser rewardParser;

    private final AdvancedAchievements advancedAchievements;

    private final Set<String> disabledCategories;

    private final AbstractDatabaseManager sqlDatabaseManager;

    @Inject
    public ConnectionsListener(@Named("main") CommentedYamlConfiguration mainConfig, int serverVersion,
        Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser,
        AdvancedAchievements advancedAchievements, Set<String> disabledCategories,
        AbstractDatabaseManager sqlDatabaseManager) {
        this.mainConfig = mainConfig;
        this.serverVersion = serverVersion;
        this.sortedThresholds = sortedThresholds;
        this.cacheManager = cacheManager;
        this.rewardParser = rewardParser;
        this.advancedAchievements = advancedAchievements;
        this.disabledCategories = disabledCategories;
        this.sqlDatabaseManager = sqlDatabaseManager;
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        // This is checked before counting, so joins while the category is disabled are never
        // counted.
        if (disabledCategories.contains(CATEGORY)) {
            return;
        }
        Player player = event.getPlayer();
        UUID uuid = player.getUniqueId();
        long connections = cacheManager.incrementConnections(uuid);
        // Always present: the module adds an entry for each handled category, Connections among
        // them.
        for (long threshold : sortedThresholds.get(CATEGORY)) {
            String path = CATEGORY + "." + threshold;
            String name = mainConfig.getString(path + ".Name");
            // The threshold test runs first, so add marks only achievements actually reached.
            // Example: on the third join the count is 3. Threshold 1 is already in the set, so add
            // returns false and it is skipped; threshold 3 is added and awarded.
            if (threshold > connections || !cacheManager.getReceivedAchievements(uuid).add(name)) {
                continue;
            }
            String message = mainConfig.getString(path + ".Message");
            // The message is stored as the achievement's description.
            sqlDatabaseManager.registerAchievement(uuid, name, message);
            player.sendMessage(mainConfig.getString(path + ".DisplayName", name) + ": " + message);
            rewardParser.giveRewards(player, path);
            if (serverVersion >= 12) {
                Advancement advancement = Bukkit.getAdvancement(
                    new NamespacedKey(advancedAchievements, AdvancementManager.getKey(name)));
                player.getAdvancementProgress(advancement).awardCriteria(AdvancementManager.CRITERION);
            }
        }
    }
}
