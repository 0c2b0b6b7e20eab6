// Stand-in for the Bukkit API's Player (and OfflinePlayer): its UUID, the experience it gets and its advancement progress.
package org.bukkit.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import org.bukkit.advancement.Advancement;
import org.bukkit.advancement.AdvancementProgress;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
  private final UUID uuid;
  private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

  public Player(String name, UUID uuid) {
    super(name);
    this.uuid = uuid;
  }

  public UUID getUniqueId() {
    return uuid;
  }

  public void giveExp(int amount) {
    System.out.println("[" + getName() + " gets " + amount + " experience]");
  }

  public AdvancementProgress getAdvancementProgress(Advancement advancement) {
    return progress.computeIfAbsent(advancement, a -> new AdvancementProgress());
  }
}
