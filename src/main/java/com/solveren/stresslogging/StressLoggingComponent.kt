/*
 * Defines the Dagger component that injects the stress graph and stress logging fragments. It
 * reuses the generic mood-logging screens by binding stress-specific resources, repositories and
 * navigation to their mood-logging interfaces. Objects from outside come through the Dependencies
 * interface, which whoever builds the component must supply. Bindings marked with the custom scope
 * are shared within one component instance. The companion's providers build new objects on each
 * request.
 */
package com.solveren.stresslogging

import android.content.Context
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.android.base.BaseComponent
import com.solveren.day0to7improvements.InlineOnboardingRepo
import com.solveren.moodlogging.data.Analytics
import com.solveren.moodlogging.data.MoodLoggingActionRepo
import com.solveren.moodlogging.data.TrackerType
import com.solveren.moodlogging.domain.graph.MoodGraphRepo
import com.solveren.moodlogging.domain.logging.NavigationReducer
import com.solveren.moodlogging.ui.AnalyticsImpl
import com.solveren.moodlogging.ui.MoodLoggingIntentFactory
import com.solveren.moodlogging.ui.graph.MoodGraphResources
import com.solveren.moodlogging.ui.logging.MoodLoggingResources
import com.solveren.program.navbar.NavBarItemRepo
import com.solveren.repository.curriculum.ActionRepo
import com.solveren.stresslogging.graph.StressGraphFragment
import com.solveren.stresslogging.graph.StressGraphRepoImpl
import com.solveren.stresslogging.graph.StressGraphResources
import com.solveren.stresslogging.logger.StressLoggingFragment
import com.solveren.stresslogging.logger.StressLoggingResources
import com.solveren.stresslogging.logger.StressNavigationReducer
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.usertasks.DayTaskReader
import dagger.Binds
import dagger.Component
import dagger.Module
import dagger.Provides
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

@Component(
  modules = [StressLoggingComponent.MoodLoggingModule::class],
  dependencies = [StressLoggingComponent.Dependencies::class]
)
@StressLoggingComponent.StressLoggingScope
interface StressLoggingComponent {

  fun inject(fragment: StressGraphFragment)

  fun inject(fragment: StressLoggingFragment)

  @Module
  interface MoodLoggingModule {

    @Binds
    @StressLoggingScope
    fun stressLoggingResources(impl: StressLoggingResources): MoodLoggingResources

    @Binds
    @StressLoggingScope
    fun stressGraphResources(impl: StressGraphResources): MoodGraphResources

    // Makes the generic logging screens write through StressLoggingActionRepo, so entries are
    // stored as StressLoggingAction records.
    @Binds
    @StressLoggingScope
    fun actionRepo(impl: StressLoggingActionRepo): MoodLoggingActionRepo

    @Binds
    @StressLoggingScope
    fun stressGraphRepo(impl: StressGraphRepoImpl): MoodGraphRepo

    @Binds
    @StressLoggingScope
    fun navigationReducer(impl: StressNavigationReducer): NavigationReducer

    companion object {

      /**
       * Unscoped, so each request builds a new runner with its own scope; CoroutineScope adds a
       * fresh Job to the empty context.
       */
      @Provides
      fun providesFlowEffectRunner(engine: InterpretationEngine) =
        FlowEffectRunner(engine, CoroutineScope(EmptyCoroutineContext))

      /**
       * relaxed() is applied before build(); each request builds a new engine, so each runner gets
       * its own.
       */
      @Provides
      fun providesInterpretationEngine() =
        InterpretationEngine.Builder().relaxed().build()

      /**
       * Tags analytics with TrackerType.Stress, so the shared mood-logging events report as the
       * stress tracker.
       */
      @Provides
      fun provideAnalytics(mixpanelClient: MixpanelClient, internalAnalyticsClient: InternalAnalyticsClient): Analytics =
        AnalyticsImpl(mixpanelClient, TrackerType.Stress, internalAnalyticsClient)
    }
  }

  /**
   * Each getter exposes one external object for injection, and the implementing object supplies it
   * when the component is created.
   */
  interface Dependencies : BaseComponent.Dependencies {
    fun context(): Context
    fun mixpanelClient(): MixpanelClient
    fun stressLoggingIntentFactory(): StressLoggingIntentFactory
    fun moodLoggingIntentFactory(): MoodLoggingIntentFactory
    fun actionRepo(): ActionRepo
    fun dayTaskReader(): DayTaskReader
    fun inlineOnboardingRepo(): InlineOnboardingRepo
    fun navBarItemRepo(): NavBarItemRepo
  }

  @Scope
  @Retention(AnnotationRetention.RUNTIME)
  annotation class StressLoggingScope
}
