/*
 * JDBC store over one connection, opened by initialise and closed by shutdown; subclasses only
 * supply that connection. Every query goes through run, which prepares the SQL, binds the
 * parameters in order and hands the statement to a lambda that reads the result. Any SQLException
 * becomes an IllegalStateException naming the SQL. Both tables are keyed by the player's UUID
 * string.
 */
package com.hm.achievement.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The plug-in's database: the achievements that players received, with their dates, and the
 * connections count of each player.
 */
public abstract class AbstractDatabaseManager {
  /**
   * Null until initialise runs. Every other method uses it, so initialise must be called first.
   */
  private Connection connection;

  protected abstract Connection getSQLConnection() throws SQLException;

  /** Opens the connection and creates the tables when absent. */
  public void initialise() {
    try {
      connection = getSQLConnection();
      try (Statement statement = connection.createStatement()) {
        // The key (playername, achievement) makes a repeated registration replace its row, and
        // with it the date.
        statement.execute("CREATE TABLE IF NOT EXISTS achievements (playername CHAR(36), achievement VARCHAR(64),"
            + " description VARCHAR(255), date BIGINT, PRIMARY KEY (playername, achievement))");
        statement.execute("CREATE TABLE IF NOT EXISTS connections (playername CHAR(36) PRIMARY KEY, connections INT)");
      }
    } catch (SQLException e) {
      throw new IllegalStateException("Could not open the database", e);
    }
  }

  public void shutdown() {
    try {
      connection.close();
    } catch (SQLException e) {
      throw new IllegalStateException("Could not close the database", e);
    }
  }

  public long getConnections(UUID player) {
    return run("SELECT connections FROM connections WHERE playername = ?", statement -> {
      ResultSet resultSet = statement.executeQuery();
      // A player with no row has 0 connections.
      return resultSet.next() ? resultSet.getLong(1) : 0L;
    }, player.toString());
  }

  public void updateConnections(UUID player, long connections) {
    // REPLACE inserts or overwrites the player's single row, so the value stored is the one given,
    // not an increment.
    run("REPLACE INTO connections VALUES (?, ?)", PreparedStatement::executeUpdate, player.toString(), connections);
  }

  public Set<String> getPlayerAchievementNames(UUID player) {
    return run("SELECT achievement FROM achievements WHERE playername = ?", statement -> {
      Set<String> names = new HashSet<>();
      ResultSet resultSet = statement.executeQuery();
      while (resultSet.next()) {
        names.add(resultSet.getString(1));
      }
      return names;
    }, player.toString());
  }

  public void registerAchievement(UUID player, String name, String description) {
    run("REPLACE INTO achievements VALUES (?, ?, ?, ?)", PreparedStatement::executeUpdate, player.toString(), name,
        description, System.currentTimeMillis());
  }

  /** Player UUIDs and their number of achievements received since start (ms), most first. */
  public Map<String, Integer> getTopList(long start, int limit) {
    // Counts each player's rows dated at or after start. The limit is bound as a parameter, the
    // same way as start.
    return run("SELECT playername, COUNT(*) FROM achievements WHERE date >= ? GROUP BY playername"
        + " ORDER BY COUNT(*) DESC LIMIT ?", statement -> {
          // A LinkedHashMap keeps the query's descending order, which the ranking lines depend on.
          Map<String, Integer> topList = new LinkedHashMap<>();
          ResultSet resultSet = statement.executeQuery();
          while (resultSet.next()) {
            topList.put(resultSet.getString(1), resultSet.getInt(2));
          }
          return topList;
        }, start, limit);
  }

  private <T> T run(String sql, Query<T> query, Object... parameters) {
    try (PreparedStatement statement = connection.prepareStatement(sql)) {
      for (int i = 0; i < parameters.length; i++) {
        // JDBC parameters are numbered from 1.
        statement.setObject(i + 1, parameters[i]);
      }
      return query.run(statement);
    } catch (SQLException e) {
      throw new IllegalStateException("Database error on: " + sql, e);
    }
  }

  /**
   * Like a Function, but allowed to throw SQLException, which run catches.
   */
  private interface Query<T> {
    T run(PreparedStatement statement) throws SQLException;
  }
}
