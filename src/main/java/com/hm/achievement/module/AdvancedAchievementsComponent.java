package com.hm.achievement.module;

import com.hm.achievement.AdvancedAchievements;
import dagger.Component;
import javax.inject.Singleton;

/** Builds the plug-in's parts and hands them to it. */
@Singleton
@Component(modules = AdvancedAchievementsModule.class)
public interface AdvancedAchievementsComponent {
  void inject(AdvancedAchievements advancedAchievements);
}
