/*
 * Dagger module that adds MoodLoggingTaskBlueprint to the injected set of TaskBlueprint
 * implementations.
 */
package com.solveren.moodlogging

import com.solveren.usertasks.TaskBlueprint

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
abstract class MoodLoggingAppModule {

  @Binds
  @IntoSet
  internal abstract fun moodLoggingTaskMapper(impl: MoodLoggingTaskBlueprint): TaskBlueprint

}
