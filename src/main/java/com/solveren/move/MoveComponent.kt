/*
 * Declares the Dagger component for move screens. It combines InternalModule's bindings with
 * everything listed in Dependencies, which some outside object must supply, and exposes injectors
 * for four screens plus a factory for WorkoutVideoDetailsComponent. Dependencies extends
 * BaseComponent.Dependencies, so whatever supplies it must also meet that base contract.
 */
package com.solveren.move

import android.content.Context
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.android.base.BaseComponent
import com.solveren.android.settings.SettingsIntentProvider
import com.solveren.articlereader.ArticleIntentFactory
import com.solveren.day0to7improvements.Day07Analytics
import com.solveren.day0to7improvements.InlineOnboardingRepo
import com.solveren.exercise.nav.ExerciseIntentFactory
import com.solveren.fitnessworkouts.FitnessWorkoutsIntentFactory
import com.solveren.fitnessworkouts.ZumbaIntentFactory
import com.solveren.fitnessworkouts.data.WorkoutLibraryRepository
import com.solveren.fitnessworkouts.features.WorkoutLibraryFeatures
import com.solveren.goal.WeightLossGoalService
import com.solveren.mediaplayer.MediaPlayerRepository
import com.solveren.move.analytics.MoveAnalytics
import com.solveren.move.details.MoveDetailsFragment
import com.solveren.move.goalsetting.MoveGoalSettingActivity
import com.solveren.move.repo.MovePreferencesRepo
import com.solveren.move.repo.MoveRepo
import com.solveren.move.slides.MoveSlidesActivity
import com.solveren.move.workoutvideo.details.WorkoutVideoDetailsComponent
import com.solveren.move.workoutvideo.library.WorkoutLibraryActivity
import com.solveren.parameters.Parameters
import com.solveren.repository.curriculum.ActionRepo
import com.solveren.util.coroutines.Io
import com.solveren.util.coroutines.Main
import com.lorbebex.CardioTrainer.ExerciseTracker
import com.lorbebex.CardioTrainer.exercisetype.ExerciseIcons
import dagger.Component
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Dependencies is a component dependency rather than a module, so the generated builder needs an
 * instance of it before build(). Each of its provision methods then becomes a binding inside this
 * component.
 */
@Component(
    modules = [InternalModule::class],
    dependencies = [MoveComponent.Dependencies::class]
)
interface MoveComponent {
    interface Dependencies : BaseComponent.Dependencies {
        fun actionRepo(): ActionRepo

        fun articleIntentFactory(): ArticleIntentFactory

        fun context(): Context

        fun day07Analytics(): Day07Analytics

        fun exerciseIcons(): ExerciseIcons

        fun exerciseIntentFactory(): ExerciseIntentFactory

        fun exerciseTracker(): ExerciseTracker

        fun fitnessWorkoutsIntentFactory(): FitnessWorkoutsIntentFactory

        fun goalService(): WeightLossGoalService

        fun inlineOnboardingRepo(): InlineOnboardingRepo

        @Io
        fun ioDispatcher(): CoroutineDispatcher

        @Main
        fun mainDispatcher(): CoroutineDispatcher

        fun mediaPlayerRepository(): MediaPlayerRepository

        fun mixpanelClient(): MixpanelClient

        fun moveAnalytics(): MoveAnalytics

        fun movePreferences(): MovePreferencesRepo

        fun moveRepo(): MoveRepo

        fun parameters(): Parameters

        fun settingsIntentProvider(): SettingsIntentProvider

        fun workoutLibraryFeatures(): WorkoutLibraryFeatures

        fun workoutLibraryRepository(): WorkoutLibraryRepository

        fun zumbaIntentFactory(): ZumbaIntentFactory
    }

    fun inject(moveDetailsFragment: MoveDetailsFragment)

    fun inject(moveGoalSettingActivity: MoveGoalSettingActivity)

    fun inject(moveSlidesActivity: MoveSlidesActivity)

    fun inject(workoutLibraryActivity: WorkoutLibraryActivity)

    /**
     * Exposes the WorkoutVideoDetailsComponent factory so callers can build that component from
     * this graph.
     */
    fun workoutVideoDetailsComponentFactory(): WorkoutVideoDetailsComponent.Factory
}
