/*
 * End-to-end tests that start the plug-in in a test host on a temporary data folder. They drive it
 * with text lines (joins, console or player commands, placeholder requests) and compare what
 * reaches standard output. Helpers restart the plug-in with an edited config.yml, and shift stored
 * achievement dates back to test the ranking periods.
 */
package com.hm.achievement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import host.ExampleHost;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.logging.ConsoleHandler;
import org.bukkit.Bukkit;
import org.bukkit.NamespacedKey;
import org.bukkit.advancement.Advancement;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AdvancedAchievementsTest {
  /**
   * A 1.13 version string, new enough for advancements.
   */
  private static final String NEW = "1.13.2-R0.1-SNAPSHOT";

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();
  private final ByteArrayOutputStream output = new ByteArrayOutputStream();
  private final PrintStream stdout = System.out;
  private final PrintStream stderr = System.err;
  private JavaPlugin plugin;

  @Before
  public void captureOutput() {
    System.setOut(new PrintStream(output, true));
    // Stderr goes into the same buffer, so warnings are captured too.
    System.setErr(System.out);
  }

  @After
  public void stop() {
    // Every test must call start first, or plugin is still null here.
    plugin.onDisable();
    System.setOut(stdout);
    System.setErr(stderr);
  }

  private void start(String version) throws Exception {
    plugin = ExampleHost.start(version, folder.getRoot());
  }

  private String run(String... lines) throws Exception {
    // Only the output of these lines is returned; startup messages are dropped.
    output.reset();
    for (String line : lines) {
      ExampleHost.run(line);
    }
    return output.toString();
  }

  private Path file(String name) {
    return new File(plugin.getDataFolder(), name).toPath();
  }

  private void startWithConfig(String from, String to) throws Exception {
    start(NEW);
    // The first start writes the default config.yml. The plug-in is disabled before the edit, and
    // the second start reads the edited text.
    plugin.onDisable();
    Files.writeString(file("config.yml"), Files.readString(file("config.yml")).replace(from, to));
    start(NEW);
  }

  private void ageAchievements(int days) throws Exception {
    try (Connection connection = DriverManager.getConnection("jdbc:sqlite:" + file("achievements.db"));
        PreparedStatement statement = connection.prepareStatement("UPDATE achievements SET date = date - ?")) {
      // One day is 86,400,000 ms, so 23 days moves every date back 1,987,200,000 ms.
      statement.setLong(1, days * 86_400_000L);
      statement.executeUpdate();
    }
  }

  @Test
  public void startWritesItsFilesAndAnswersUsage() throws Exception {
    start(NEW);
    for (String name : new String[] {"config.yml", "lang.yml", "gui.yml", "achievements.db"}) {
      assertTrue(name, Files.exists(file(name)));
    }
    String usage = "[to console] §5[☘] §rUsage: /aach top|week|month\n";
    assertEquals(usage + usage, run("console aach", "console aach bogus"));
  }

  @Test
  public void joinsAwardEachThresholdOnceWithRewardsAndSurviveRestart() throws Exception {
    start(NEW);
    String joins = run("join player1", "join player1", "join player1");
    assertEquals(1, joins.split("First Connection: Connected for the first time!").length - 1);
    assertEquals(1, joins.split("Regular: Connected three times!").length - 1);
    assertTrue(joins.contains("[player1 gets 30 experience]\n[to player1] You received 30 experience!"));
    assertTrue(joins.contains("[server] console ran: say player1 is a regular!"));
    plugin.onDisable();
    start(NEW);
    // The three joins before the restart were stored, so the fourth join counts 4.
    assertEquals("4\n", run("join player1", "papi player1 %aach_connections%"));
  }

  @Test
  public void disabledCategoryCountsAndAwardsNothing() throws Exception {
    // With Connections disabled, its placeholder is left as typed and both achievement counts are
    // 0.
    startWithConfig("DisabledCategories: []", "DisabledCategories: [Connections]");
    assertEquals("%aach_connections% 0/0\n",
        run("join player1", "papi player1 %aach_connections% %aach_achievements%/%aach_total_achievements%"));
  }

  @Test
  public void badRewardIsLoggedAndTheOthersGiven() throws Exception {
    // "ten" is a string, not an Integer, so it is skipped and logged. The replacement keeps the
    // indent, so the added Command sits in the same Reward section and still runs.
    startWithConfig("Experience: 10", "Experience: ten\n      Command: give PLAYER bread");
    // A ConsoleHandler writes to stderr, which captureOutput sends into the buffer.
    plugin.getLogger().addHandler(new ConsoleHandler());
    String join = run("join player1");
    assertTrue(join.contains("[server] console ran: give player1 bread"));
    assertFalse(join.contains("experience"));
    assertTrue(join.contains("WARNING: Skipped the reward Experience=ten of Connections.1"));
  }

  @Test
  public void rankingsCountTheirPeriodBestFirst() throws Exception {
    start(NEW);
    run("join player2");
    // Trace: player2's one achievement ends up 23 + 8 = 31 days old, and player1's two are 8 days
    // old. Top counts all three, week (7 days) none, and month (30 days) only player1's.
    ageAchievements(23);
    run("join player1", "join player1", "join player1");
    ageAchievements(8);
    String header = "§5[☘] §rPlayers with the most achievements";
    assertEquals("[to player2] " + header + ":\n[to player2] §5[☘] §r1. player1 - 2\n"
        + "[to player2] §5[☘] §r2. player2 - 1\n", run("player2 aach top"));
    assertEquals("[to console] " + header + " this week:\n", run("console aach week"));
    assertEquals("[to console] " + header + " this month:\n[to console] §5[☘] §r1. player1 - 2\n",
        run("console aach month"));
  }

  private Advancement advancement(String key) {
    return Bukkit.getAdvancement(new NamespacedKey(plugin, key));
  }

  @Test
  public void advancementsAreChainedAndAwardedWithTheirAchievement() throws Exception {
    start(NEW);
    Advancement regular = advancement("connect_3");
    assertEquals("advancedachievements:connect_1", regular.json.get("parent").getAsString());
    assertEquals("{\"item\":\"minecraft:oak_door\"}Regular", regular.json.getAsJsonObject("display").get("icon")
        + regular.json.getAsJsonObject("display").get("title").getAsString());
    // connect_1 is first in its chain, so it hangs straight from the root.
    assertEquals("advancedachievements:root", advancement("connect_1").json.get("parent").getAsString());
    run("join player1");
    assertEquals("[aach_handled]", Bukkit.players.values().iterator().next()
        .getAdvancementProgress(advancement("connect_1")).getAwardedCriteria().toString());
  }

  @Test
  public void noAdvancementsBeforeVersion12() throws Exception {
    // Minor version 11 is below 12, so no advancements load, yet achievements are still awarded.
    start("1.11.2-R0.1-SNAPSHOT");
    assertNull(advancement("root"));
    assertTrue(run("join player1").contains("First Connection"));
  }

  @Test
  public void placeholdersAnswerForAPlayer() throws Exception {
    start(NEW);
    run("join player1", "join player1");
    // Two joins give 2 connections and reach threshold 1 but not 3, so 1 of 2. An unknown
    // identifier is left as typed.
    assertEquals("2 1/2 %aach_unknown%\n", run(
        "papi player1 %aach_connections% %aach_achievements%/%aach_total_achievements% %aach_unknown%"));
  }
}
