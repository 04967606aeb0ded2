/*
 * Dagger bindings: adds WaterLoggingTaskBlueprint to the TaskBlueprint set and provides
 * WaterLoggingIntentFactoryImpl wherever WaterLoggingIntentFactory is requested.
 */
package com.solveren.waterlogging

import com.solveren.usertasks.TaskBlueprint
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
abstract class WaterLoggingAppModule {

  @Binds
  @IntoSet
  internal abstract fun waterLoggingTaskMapper(
    impl: WaterLoggingTaskBlueprint,
  ): TaskBlueprint

  @Binds
  internal abstract fun waterLoggingIntentFactory(
    factory: WaterLoggingIntentFactoryImpl,
  ): WaterLoggingIntentFactory
}
