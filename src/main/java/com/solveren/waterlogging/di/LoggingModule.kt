/*
 * Dagger module that maps water logging interfaces to concrete classes with @Binds, so injection
 * sites request the interface and Dagger supplies the implementation. The repository bindings
 * route two repo interfaces to the same implementation class. The reduction bindings connect the
 * logging and goal settings reductions to their Impl classes.
 */
package com.solveren.waterlogging.di

import com.solveren.interstitials.InterstitialRepo
import com.solveren.waterlogging.data.WaterLoggingActionRepo
import com.solveren.waterlogging.data.WaterLoggingAssignmentRepo
import com.solveren.waterlogging.data.WaterLoggingIntroductionRepo
import com.solveren.waterlogging.data.WaterLoggingRepoImpl
import com.solveren.waterlogging.logging.WaterLoggingReductions
import com.solveren.waterlogging.settings.WaterGoalSettingsReductions
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
interface LoggingModule {

  /**
   * This binding and the assignment binding below both resolve to WaterLoggingRepoImpl, so whether
   * they share one instance depends on that class's own scope.
   */
  @Binds
  fun waterLoggingActionRepo(repo: WaterLoggingRepoImpl): WaterLoggingActionRepo

  @Binds
  fun waterLoggingAssignmentRepo(repo: WaterLoggingRepoImpl): WaterLoggingAssignmentRepo

  @Binds
  @IntoSet
  @Singleton
  fun waterLoggingIntroductionInterstitialRepo(impl: WaterLoggingIntroductionRepo): InterstitialRepo

  @Binds
  fun saveProgress(impl: WaterLoggingReductions.SaveProgressImpl): WaterLoggingReductions.SaveProgress

  @Binds
  fun loadGoal(impl: WaterLoggingReductions.LoadContentImpl): WaterLoggingReductions.LoadContent

  @Binds
  fun loadDate(impl: WaterLoggingReductions.LoadDateImpl): WaterLoggingReductions.LoadDate

  @Binds
  fun loadGoalState(impl: WaterGoalSettingsReductions.LoadGoalStateImpl): WaterGoalSettingsReductions.LoadGoalState

  @Binds
  fun saveGoalState(impl: WaterGoalSettingsReductions.SaveGoalStateImpl): WaterGoalSettingsReductions.SaveGoalState
}
