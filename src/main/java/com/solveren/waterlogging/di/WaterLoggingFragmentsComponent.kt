/*
 * Dagger subcomponent that injects the water logging and goal settings fragments. Its factory
 * binds the hosting Fragment as an instance, so any binding inside can depend on Fragment.
 */
package com.solveren.waterlogging.di

import androidx.fragment.app.Fragment
import com.solveren.waterlogging.WaterGoalSettingsFragment
import com.solveren.waterlogging.WaterLoggingFragment
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent
interface WaterLoggingFragmentsComponent {
  @Subcomponent.Factory
  interface Factory {
    fun create(@BindsInstance fragment: Fragment): WaterLoggingFragmentsComponent
  }

  fun inject(waterLoggingFragment: WaterLoggingFragment)
  fun inject(waterGoalSettingsFragment: WaterGoalSettingsFragment)
}
