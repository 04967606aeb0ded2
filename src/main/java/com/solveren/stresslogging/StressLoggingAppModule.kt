/*
 * Adds the stress logging task blueprint to the app-wide Dagger set of TaskBlueprint
 * implementations.
 */
package com.solveren.stresslogging

import com.solveren.usertasks.TaskBlueprint
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
abstract class StressLoggingAppModule {

  @Binds
  @IntoSet
  internal abstract fun stressLoggingTaskMapper(impl: StressLoggingTaskBlueprint): TaskBlueprint
}
