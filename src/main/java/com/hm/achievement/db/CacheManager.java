package com.hm.achievement.db;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps in memory, per player, the connections count and the names of the achievements received,
 * loaded from the database on first access.
 */
@Singleton
public class CacheManager {
  private final Map<UUID, Long> connections = new HashMap<>();
  private final Map<UUID, Set<String>> receivedAchievements = new HashMap<>();
  private final AbstractDatabaseManager databaseManager;

  @Inject
  public CacheManager(AbstractDatabaseManager databaseManager) {
    this.databaseManager = databaseManager;
  }

  public long getConnections(UUID player) {
    return connections.computeIfAbsent(player, databaseManager::getConnections);
  }

  /** Adds one connection, written through to the database. */
  public long incrementConnections(UUID player) {
    long count = getConnections(player) + 1;
    connections.put(player, count);
    databaseManager.updateConnections(player, count);
    return count;
  }

  public Set<String> getReceivedAchievements(UUID player) {
    return receivedAchievements.computeIfAbsent(player, databaseManager::getPlayerAchievementNames);
  }
}
