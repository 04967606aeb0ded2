/*
 * Binds the concrete step classes to the interfaces other code injects. The steps tracker
 * transformer serves as the curriculum tracker transformer, and the implementation class serves
 * step-banking rewards.
 */
package com.solveren.steps.di

import com.solveren.curriculum.TrackerRepoTransformer
import com.solveren.steps.rewards.GetStepBankingRewards
import com.solveren.steps.rewards.GetStepBankingRewardsImpl
import com.solveren.steps.tasks.StepsTrackerTransformer
import dagger.Binds
import dagger.Module

@Module
internal abstract class StepsModule {

    @Binds
    internal abstract fun stepsTrackerTransformer(
        impl: StepsTrackerTransformer
    ): TrackerRepoTransformer

    @Binds
    internal abstract fun getStepBankingRewards(
        impl: GetStepBankingRewardsImpl
    ): GetStepBankingRewards
}
