/*
 * Declares the FitOn Dagger component. Each provision method in the nested Dependencies interface
 * becomes a binding in the graph, and the graph hands out a factory for the per-workout
 * subcomponent. The Dependencies implementation is passed in when the component is built in
 * FitOnComponentKt, where it is taken from the application's own component, which must implement
 * all of these methods.
 */
package com.solveren.exercise.video.fiton.di

import android.content.Context
import androidx.annotation.RestrictTo
import com.solveren.account.AccessCodeRepo
import com.solveren.android.base.BaseComponent
import com.solveren.android.calorific.userprofile.UserProfileTable
import com.solveren.fitnessworkouts.ZumbaIntentFactory
import com.solveren.fitnessworkouts.data.WorkoutPlansRepo
import com.solveren.fitnessworkouts.features.WorkoutLibraryFeatures
import com.solveren.goal.WeightLossGoalService
import com.solveren.graphql.GraphqlService
import com.solveren.network.di.UnauthenticatedOkHttpClient
import com.solveren.parameters.Parameters
import com.solveren.repository.curriculum.ActionRepo
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.usermodel.UserModelService
import com.solveren.util.coroutines.Io
import com.solveren.util.coroutines.IoSupervisor
import com.lorbebex.CardioTrainer.ExerciseTracker
import dagger.Component
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient

@Component(dependencies = [FitOnComponent.Dependencies::class])
interface FitOnComponent {
    /**
     * Subcomponents created from this factory can use every binding this component holds,
     * including those from Dependencies.
     */
    @RestrictTo
    fun workoutComponentFactory(): WorkoutComponent.Factory

    /**
     * Extends BaseComponent.Dependencies, so that interface's provisions become bindings as well.
     */
    interface Dependencies : BaseComponent.Dependencies {
        @Io
        fun ioDispatcher(): CoroutineDispatcher

        @IoSupervisor
        fun ioSupervisorScope(): CoroutineScope

        fun context(): Context
        fun accessCodeRepo(): AccessCodeRepo
        fun goalService(): WeightLossGoalService
        fun graphqlService(): GraphqlService

        @UnauthenticatedOkHttpClient
        fun httpClient(): OkHttpClient
        fun parameters(): Parameters
        fun userModelService(): UserModelService
        fun userProfile(): UserProfileTable
        fun workoutPlansRepo(): WorkoutPlansRepo
        fun workoutLibraryFeatures(): WorkoutLibraryFeatures
        fun zumbaIntentFactory(): ZumbaIntentFactory
        fun flowEffectRunner(): FlowEffectRunner
        fun actionRepo(): ActionRepo
        fun exerciseTracker(): ExerciseTracker
    }
}
