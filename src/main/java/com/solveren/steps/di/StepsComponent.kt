/*
 * Declares a singleton Dagger component for the steps feature. It exposes a tracker transformer
 * and a rewards reducer. Its inputs come from a dependency interface that the host application's
 * component must implement.
 */
package com.solveren.steps.di

import com.solveren.android.base.BaseComponent
import com.solveren.android.doze.DozeStateFlow
import com.solveren.curriculum.TrackerRepoTransformer
import com.solveren.parameters.Parameters
import com.solveren.rewards.gamification.GamificationRepo
import com.solveren.steps.rewards.StepsRewardsReducer
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(dependencies = [StepsComponent.Dependencies::class])
abstract class StepsComponent(
) {
    abstract fun stepsTrackerTransformer(): TrackerRepoTransformer
    abstract fun stepsRewardsReducer(): StepsRewardsReducer

    /**
     * Holds the inputs that this feature takes from outside, on top of the base component's
     * dependencies.
     */
    interface Dependencies : BaseComponent.Dependencies {
        fun dozeStateFlow(): DozeStateFlow
        fun gamificationRepo(): GamificationRepo
        fun parameters(): Parameters
    }
}
