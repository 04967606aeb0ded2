/*
 * A Dagger module that binds FitnessWorkoutsAnalyticsImpl as the FitnessWorkoutsAnalytics that
 * injection sites receive.
 */
package com.solveren.fitnessworkouts.ui

import dagger.Binds
import dagger.Module

@Module
public interface WorkoutsUiModule {
  @Binds
  public fun workoutsUiAnalytics(impl: FitnessWorkoutsAnalyticsImpl): FitnessWorkoutsAnalytics
}
