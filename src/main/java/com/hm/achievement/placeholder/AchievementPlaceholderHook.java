/*
 * PlaceholderAPI expansion under the aach identifier, so %aach_connections% reaches
 * onPlaceholderRequest as "connections". Per-player counts come from the cache, which loads a
 * player from the database on first use. The total comes from the module's map of enabled
 * achievements.
 */
package com.hm.achievement.placeholder;

import com.hm.achievement.AdvancedAchievements;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;

import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.entity.Player;

/**
 * The %aach_...% placeholders: connections, achievements (received) and total_achievements.
 */
@Singleton
public class AchievementPlaceholderHook extends PlaceholderExpansion {
    private final AdvancedAchievements advancedAchievements;

    private final CacheManager cacheManager;

    private final Set<String> disabledCategories;

    private final Map<String, String> achievementsAndDisplayNames;

    @Inject
    public AchievementPlaceholderHook(AdvancedAchievements advancedAchievements,
        @Named("main") CommentedYamlConfiguration mainConfig, CacheManager cacheManager,
        Set<String> disabledCategories, Map<String, String> achievementsAndDisplayNames) {
        this.advancedAchievements = advancedAchievements;
        this.cacheManager = cacheManager;
        this.disabledCategories = disabledCategories;
        this.achievementsAndDisplayNames = achievementsAndDisplayNames;
    }

    @Override
    public String getIdentifier() {
        return "aach";
    }

    @Override
    public String getAuthor() {
        // Author and version are read from plugin.yml through the plug-in description.
        return String.join(", ", advancedAchievements.getDescription().getAuthors());
    }

    @Override
    public String getVersion() {
        return advancedAchievements.getDescription().getVersion();
    }

    /** Null for what it doesn't answer, so that PlaceholderAPI leaves it as it is. */
    @Override
    public String onPlaceholderRequest(Player player, String identifier) {
        switch (identifier) {
            case "connections":
                // Answers nothing while Connections is disabled, since the join listener then
                // stops counting.
                return disabledCategories.contains("Connections") ? null
                    : String.valueOf(cacheManager.getConnections(player.getUniqueId()));
            case "achievements":
                Set<String> received = cacheManager.getReceivedAchievements(player.getUniqueId());
                // Only names still enabled in config.yml count. Example: received {connect_1, old}
                // against known {connect_1, connect_3} gives 1.
                return String.valueOf(achievementsAndDisplayNames.keySet().stream().filter(received::contains).count());
            case "total_achievements":
                // Disabled categories are left out of the map, so they add nothing to the total.
                return String.valueOf(achievementsAndDisplayNames.size());
            default:
                return null;
        }
    }
}
