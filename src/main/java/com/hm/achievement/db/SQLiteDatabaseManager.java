/*
 * Opens the SQLite file through DriverManager with a jdbc:sqlite: URL built from the file's path.
 */
package com.hm.achievement.db;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/** The database in an SQLite file. */
public class SQLiteDatabaseManager extends AbstractDatabaseManager {
  private final File file;

  public SQLiteDatabaseManager(File file) {
    this.file = file;
  }

  @Override
  protected Connection getSQLConnection() throws SQLException {
    return DriverManager.getConnection("jdbc:sqlite:" + file);
  }
}
