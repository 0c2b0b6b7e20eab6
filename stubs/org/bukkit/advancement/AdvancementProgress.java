// Stand-in for the Bukkit API's AdvancementProgress: the criteria a player was awarded in one advancement.
package org.bukkit.advancement;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class AdvancementProgress {
  private final Set<String> awarded = new HashSet<>();

  public boolean awardCriteria(String criterion) {
    return awarded.add(criterion);
  }

  public Collection<String> getAwardedCriteria() {
    return awarded;
  }
}
