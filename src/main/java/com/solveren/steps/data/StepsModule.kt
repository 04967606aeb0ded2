/*
 * Binds the steps data interfaces to their implementations and adds the steps trends widget, as a
 * singleton, to the app's set of trends graph providers.
 */
package com.solveren.steps.data

import com.solveren.progress.api.TrendsGraphWidgetProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
interface StepsModule {
    @Binds
    fun stepsGoalCalculationConfigRepo(impl: StepsGoalCalculationConfigRepoImpl): StepsGoalCalculationConfigRepo

    @Binds
    fun stepsRepo(impl: StepsRepoImpl): StepsRepo

    @Binds
    @Singleton
    @IntoSet
    fun stepsTrendsWidgetProvider(impl: StepsTrendsWidgetProvider): TrendsGraphWidgetProvider
}
