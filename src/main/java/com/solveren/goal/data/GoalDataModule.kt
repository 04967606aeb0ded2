/*
 * Dagger module that exposes each goal repository interface as one app-wide instance backed by its
 * implementation class, and adds this package's JSON converters to a shared set.
 */
package com.solveren.goal.data

import com.solveren.goal.GoalRepo
import com.solveren.goal.GreenCalorieGoalRepo
import com.solveren.goal.StepGoalRepo
import com.solveren.goal.WaterGoalRepo
import com.solveren.network.json.JsonAdapter

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

import javax.inject.Singleton

@Module
internal interface GoalDataModule {

    @Binds
    @Singleton
    fun stepGoalRepo(impl: StepGoalRepoImpl): StepGoalRepo

    @Binds
    @Singleton
    fun waterGoalRepo(impl: WaterGoalRepoImpl): WaterGoalRepo

    @Binds
    @Singleton
    fun goalRepo(impl: GoalRepoImpl): GoalRepo

    @Binds
    @Singleton
    fun greenCalorieGoalRepo(impl: GraphqlGreenCalorieGoalRepo): GreenCalorieGoalRepo

    companion object {
        @Provides
        @ElementsIntoSet
        fun jsonAdapters(): Set<JsonAdapter<*, *>> = setOf(
            CalorieAdjustmentJson,
            ReadingJson,
            WaterJson,
            WeightLossJson,
            MoveJson,
            MacroAdjustmentJson,
        )
    }
}
