/*
 * Wires the mood-logging feature's object graph with Dagger. The component takes outside services
 * through the Dependencies interface, builds everything else from MoodLoggingModule, and fills the
 * injected fields of the four mood screens. Interface bindings marked MoodLoggingScope yield one
 * shared instance per component instance. The companion's provider methods carry no scope, so each
 * injection point gets a fresh analytics wrapper, effect runner and interpretation engine.
 */
package com.solveren.moodlogging.di

import android.content.Context
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.android.base.BaseComponent
import com.solveren.articlereader.ArticleIntentFactory
import com.solveren.day0to7improvements.Day07Analytics
import com.solveren.day0to7improvements.InlineOnboardingRepo
import com.solveren.eventing.EventingRepo
import com.solveren.eventing.measurements.MeasurementsEventingRepo
import com.solveren.moodlogging.data.Analytics
import com.solveren.moodlogging.data.MoodLoggingActionRepo
import com.solveren.moodlogging.data.MoodLoggingRepoImpl
import com.solveren.moodlogging.data.TrackerType
import com.solveren.moodlogging.domain.graph.MoodGraphRepo
import com.solveren.moodlogging.domain.graph.MoodGraphRepoImpl
import com.solveren.moodlogging.domain.logging.MoodNavigationReducer
import com.solveren.moodlogging.domain.logging.NavigationReducer
import com.solveren.moodlogging.ui.AnalyticsImpl
import com.solveren.moodlogging.ui.MoodLoggingIntentFactory
import com.solveren.moodlogging.ui.comforting.ComfortingFragment
import com.solveren.moodlogging.ui.feedback.MoodFeedbackFragment
import com.solveren.moodlogging.ui.graph.MoodGraphFragment
import com.solveren.moodlogging.ui.graph.MoodGraphResources
import com.solveren.moodlogging.ui.graph.MoodGraphResourcesImpl
import com.solveren.moodlogging.ui.logging.MoodLoggingFragment
import com.solveren.moodlogging.ui.logging.MoodLoggingResources
import com.solveren.moodlogging.ui.logging.MoodLoggingResourcesImpl
import com.solveren.program.navbar.NavBarItemRepo
import com.solveren.repository.curriculum.ActionRepo
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.usertasks.DayTaskReader
import dagger.Binds
import dagger.Component
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Scoped bindings are cached for the lifetime of the component instance they were built in, so
 * building a new component gives a new reducer, new repos and new resources.
 */
@MoodLoggingComponent.MoodLoggingScope
@Component(
    modules = [MoodLoggingComponent.MoodLoggingModule::class],
    dependencies = [MoodLoggingComponent.Dependencies::class]
)
interface MoodLoggingComponent {

    /**
     * Each fragment's injected fields stay unset until it passes itself to the matching overload.
     */
    fun inject(fragment: MoodGraphFragment)
    fun inject(fragment: MoodLoggingFragment)
    fun inject(fragment: ComfortingFragment)
    fun inject(fragment: MoodFeedbackFragment)

    @Module
    interface MoodLoggingModule {

        // @Binds maps the interface to the implementation without a method body, and Dagger builds
        // the implementation through its own injectable constructor.
        @Binds
        @MoodLoggingScope
        fun navigationReducer(impl: MoodNavigationReducer): NavigationReducer

        @Binds
        @MoodLoggingScope
        fun moodGraphRepo(impl: MoodGraphRepoImpl): MoodGraphRepo

        @Binds
        @MoodLoggingScope
        fun moodLoggingResources(impl: MoodLoggingResourcesImpl): MoodLoggingResources

        @Binds
        @MoodLoggingScope
        fun moodGraphResources(impl: MoodGraphResourcesImpl): MoodGraphResources

        @Binds
        @MoodLoggingScope
        fun actionRepo(impl: MoodLoggingRepoImpl): MoodLoggingActionRepo

        companion object {
            /**
             * Passes TrackerType.Mood to every AnalyticsImpl built here; since this method is
             * unscoped, each request gets a new instance.
             */
            @Provides
            fun provideAnalytics(
                mixpanelClient: MixpanelClient,
                internalAnalyticsClient: InternalAnalyticsClient
            ): Analytics {
                return AnalyticsImpl(
                    mixpanelClient = mixpanelClient,
                    trackerType = TrackerType.Mood,
                    internalAnalyticsClient = internalAnalyticsClient
                )
            }

            /**
             * Because this is unscoped, each request gets a new runner, a new engine and a new
             * CoroutineScope. EmptyCoroutineContext adds no dispatcher and CoroutineScope()
             * supplies a Job, so launched work runs on Dispatchers.Default until that scope is
             * cancelled.
             */
            @Provides
            fun providesFlowEffectRunner(
                engine: InterpretationEngine
            ): FlowEffectRunner {
                return FlowEffectRunner(
                    engine = engine,
                    scope = CoroutineScope(EmptyCoroutineContext)
                )
            }

            @Provides
            fun providesInterpretationEngine(): InterpretationEngine {
                // relaxed() configures the builder before build(), and each call to this method
                // returns a separate engine.
                return InterpretationEngine.Builder()
                    .relaxed()
                    .build()
            }
        }
    }

    /**
     * Lists the bindings the parent graph must expose. The component cannot be built without an
     * implementation of this interface, and from outside only these and the inherited ones are
     * visible to the graph.
     */
    interface Dependencies : BaseComponent.Dependencies {
        fun eventingRepo(): EventingRepo
        fun measurementsEventingRepo(): MeasurementsEventingRepo
        fun actionRepo(): ActionRepo
        fun inlineOnboardingRepo(): InlineOnboardingRepo
        fun navBarItemRepo(): NavBarItemRepo
        fun moodLoggingIntentFactory(): MoodLoggingIntentFactory
        fun day07Analytics(): Day07Analytics
        fun dayTaskReader(): DayTaskReader
        fun articleIntentFactory(): ArticleIntentFactory
        fun mixpanelClient(): MixpanelClient
        @Named("versionName") fun versionName(): String
        fun context(): Context
    }

    /**
     * RUNTIME retention keeps the annotation readable by reflection, while Dagger checks scope
     * matching when it generates code.
     */
    @Scope
    @Retention(AnnotationRetention.RUNTIME)
    annotation class MoodLoggingScope
}
