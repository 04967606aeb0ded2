/*
 * Declares the Dagger graph that injects ConfigureActivityFlowFragment and StartActivityFragment.
 * It takes inputs from two places: a Dependencies object, whose provision methods expose
 * repositories, media services, analytics, preferences and a dispatcher from a parent graph, and
 * the current Activity, bound through the Builder. ActivitiesModule adds bindings built on those
 * inputs, and anything it marks with ActivitiesScope is kept once per built component.
 */
package com.solveren.activities.di

import android.app.Activity

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import com.solveren.activities.domain.start.SuccessKitArticleLauncher
import com.solveren.activities.ui.ActivitiesIntentFactory
import com.solveren.activities.ui.setup.ConfigureActivityFlowFragment
import com.solveren.activities.ui.start.StartActivityFragment
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.android.base.BaseComponent
import com.solveren.mediaplayer.MediaPlayerLauncher
import com.solveren.mediaplayer.MediaPlayerRepository
import com.solveren.mediaplayer.MediaStateService
import com.solveren.mediaplayer.MediaTransportControlsService
import com.solveren.parameters.Parameters
import com.solveren.program.ProgramRepo
import com.solveren.reminders.RemindersRepo
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.usertasks.DayTaskReader
import com.solveren.usertasks.DayTaskRecorder
import com.solveren.usertasks.multiday.MultiDayTaskConfigurator
import com.solveren.usertasks.multiday.MultiDayTaskReader
import com.solveren.util.coroutines.Io

import dagger.BindsInstance
import dagger.Component

import javax.inject.Qualifier
import javax.inject.Scope

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Bindings tagged with this scope live as long as the component object, so each newly built
 * component gets its own instances.
 */
@ActivitiesComponent.ActivitiesScope
@Component(
    dependencies = [
        ActivitiesComponent.Dependencies::class,
    ],
    modules = [
        ActivitiesModule::class,
    ]
)
interface ActivitiesComponent {

    /**
     * Fills the fragment's injected members from this graph, so the fragment must call it before
     * using any of them.
     */
    fun inject(fragment: ConfigureActivityFlowFragment)

    fun inject(fragment: StartActivityFragment)

    @Component.Builder
    interface Builder {
        fun dependencies(dependencies: Dependencies): Builder
        @BindsInstance fun activity(activity: Activity): Builder
        // build() throws IllegalStateException if dependencies or activity was never set.
        fun build(): ActivitiesComponent
    }

    @Scope
    annotation class ActivitiesScope

    /**
     * Each provision method here becomes a binding in this graph, so the object passed to
     * dependencies() must implement all of them.
     */
    interface Dependencies : BaseComponent.Dependencies {

        fun parameters(): Parameters

        fun programRepo(): ProgramRepo

        fun dayTaskReader(): DayTaskReader
        fun dayTaskRecorder(): DayTaskRecorder
        fun multiDayTaskConfigurator(): MultiDayTaskConfigurator
        fun multiDayTaskReader(): MultiDayTaskReader

        fun mediaPlayerLauncher(): MediaPlayerLauncher
        fun mediaStateService(): MediaStateService
        fun mediaPlayerService(): MediaTransportControlsService
        fun mediaPlayerRepository(): MediaPlayerRepository

        fun effectRunner(): FlowEffectRunner

        fun mixpanelClient(): MixpanelClient
        fun remindersRepo(): RemindersRepo

        fun successKitArticleLauncher(): SuccessKitArticleLauncher

        /**
         * The qualifier keeps this DataStore apart from any other DataStore<Preferences> binding,
         * and injection sites must carry the same annotation.
         */
        @ToolActivityFeedbackPreferences
        fun toolActivityFeedbackPreferences(): DataStore<Preferences>

        fun activitiesIntentFactory() : ActivitiesIntentFactory

        @Io
        fun ioDispatcher(): CoroutineDispatcher
    }

    @Qualifier
    annotation class ToolActivityFeedbackPreferences
}
