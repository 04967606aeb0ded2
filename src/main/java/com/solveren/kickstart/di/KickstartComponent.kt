/*
 * Declares a Dagger component with no modules of its own that gets every binding from a
 * Dependencies object passed in when it is built, and injects the two Kickstart activities.
 * Dependencies extends BaseComponent.Dependencies and adds the repos and parameters these
 * activities use.
 */
package com.solveren.kickstart.di

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.android.base.BaseComponent
import com.solveren.goal.data.UserGoalDataRepo
import com.solveren.kickstart.KickstartRepo
import com.solveren.kickstart.offboarding.KickstartTransitionOutActivity
import com.solveren.kickstart.progress.KickstartProgressActivity
import com.solveren.parameters.Parameters
import com.solveren.profile.ProfileRepo
import com.solveren.program.ProgramRepo
import com.solveren.treatday.TreatDayRepo
import dagger.Component

@Component(dependencies = [KickstartComponent.Dependencies::class])
interface KickstartComponent {
  interface Dependencies : BaseComponent.Dependencies {
    fun userGoalDataRepo(): UserGoalDataRepo
    fun treatDayRepo(): TreatDayRepo
    fun programRepo(): ProgramRepo
    fun kickstartRepo(): KickstartRepo
    fun profileRepo(): ProfileRepo
    fun parameters(): Parameters
    /**
     * Declared with override, so one implementation serves both this interface and
     * BaseComponent.Dependencies.
     */
    override fun internalAnalyticsClient(): InternalAnalyticsClient
  }

  /**
   * Dagger needs a separate overload for each activity type it fills.
   */
  fun inject(transitionOutActivity: KickstartTransitionOutActivity)
  fun inject(progressActivity: KickstartProgressActivity)
}
