/*
 * Exposes parts of the steps feature's own Dagger component to the app graph. The component is
 * built once from the Application, and the rewards reducer and tracker transformer are taken from
 * it.
 */
package com.solveren.steps

import android.app.Application
import com.solveren.curriculum.TrackerRepoTransformer
import com.solveren.steps.di.StepsComponent
import com.solveren.steps.di.stepsComponent as createStepsComponent
import com.solveren.steps.rewards.StepsRewardsReducer
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
abstract class StepsAppModule {

    @Module
    companion object {
        @Provides
        @Singleton
        fun stepsComponent(app: Application): StepsComponent = app.createStepsComponent()

        @Provides
        fun stepsRewardsReducer(component: StepsComponent): StepsRewardsReducer =
            component.stepsRewardsReducer()

        /**
         * Adds the steps transformer to the app-wide set of TrackerRepoTransformer contributions.
         */
        @Provides
        @IntoSet
        fun stepsTrackerTransformer(component: StepsComponent): TrackerRepoTransformer =
            component.stepsTrackerTransformer()
    }
}
