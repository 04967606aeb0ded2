/*
 * Plugs FitOn classes into shared workout interfaces: the two intent factories become the sole
 * bindings of their interfaces, while FitOnToolNavigator is one contribution to a Set of
 * ToolNavigator.
 */
package com.solveren.exercise.video.fiton.di

import com.solveren.exercise.video.fiton.FitOnIntentFactory
import com.solveren.exercise.video.fiton.FitOnMuscleDefenseIntentFactory
import com.solveren.exercise.video.fiton.FitOnToolNavigator
import com.solveren.fitnessworkouts.FitnessWorkoutsIntentFactory
import com.solveren.fitnessworkouts.MuscleDefenseIntentFactory
import com.solveren.successkit.nav.ToolNavigator
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
internal abstract class FitOnModule {
    @Binds
    internal abstract fun fitnessWorkoutsIntentFactory(factory: FitOnIntentFactory): FitnessWorkoutsIntentFactory

    @Binds
    internal abstract fun muscleDefenseIntentFactory(factory: FitOnMuscleDefenseIntentFactory): MuscleDefenseIntentFactory

    @Binds
    @IntoSet
    internal abstract fun fitonToolNavigator(impl: FitOnToolNavigator): ToolNavigator
}
