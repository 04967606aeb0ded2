/*
 * Declares the Dagger component for the water-logging feature, which takes all its inputs from a
 * Dependencies object rather than from its own modules. Dependencies extends
 * BaseComponent.Dependencies and lists the repositories, analytics clients, factories, context and
 * effect runner the feature needs. Dagger generates DaggerWaterLoggingComponent, whose builder
 * takes that object. The component exposes only the fragment component factory, and objects marked
 * WaterLoggingScope are shared within a single component instance.
 */
package com.solveren.waterlogging

import android.content.Context
import androidx.annotation.RestrictTo
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.android.base.BaseComponent
import com.solveren.articlereader.ArticleIntentFactory
import com.solveren.day0to7improvements.Day07Analytics
import com.solveren.day0to7improvements.InlineOnboardingRepo
import com.solveren.eventing.measurements.MeasurementsEventingRepo
import com.solveren.goal.GoalRepo
import com.solveren.goal.WaterGoalRepo
import com.solveren.parameters.Parameters
import com.solveren.program.ProgramConfigRepo
import com.solveren.program.ProgramRepo
import com.solveren.repository.curriculum.ActionRepo
import com.solveren.repository.curriculum.AssignmentRepo
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.userTools.UserToolsRepo
import com.solveren.usertasks.DayTaskReader
import com.solveren.waterlogging.di.WaterLoggingFragmentsComponent
import dagger.Component
import javax.inject.Named
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@WaterLoggingComponent.WaterLoggingScope
@Component(dependencies = [WaterLoggingComponent.Dependencies::class])
interface WaterLoggingComponent {

  /**
   * This is the component's only entry point; screen-level objects come from the fragment
   * component that this factory creates.
   */
  @RestrictTo
  fun fragmentComponentFactory(): WaterLoggingFragmentsComponent.Factory

  @Scope
  @Retention(AnnotationRetention.RUNTIME)
  annotation class WaterLoggingScope

  /**
   * Any object passed as dependencies must implement every method here; the application's
   * component is cast to this type when the component is built.
   */
  interface Dependencies : BaseComponent.Dependencies {
    fun parameters(): Parameters
    fun context(): Context

    fun goalRepo(): GoalRepo
    fun waterGoalRepo(): WaterGoalRepo
    fun dayTaskReader(): DayTaskReader
    fun waterLoggingIntentFactory(): WaterLoggingIntentFactory

    fun articleIntentFactory(): ArticleIntentFactory
    @Named
    fun appVersion(): String

    fun userToolsRepo(): UserToolsRepo

    fun actionRepo(): ActionRepo
    fun assignmentRepo(): AssignmentRepo

    fun programRepo(): ProgramRepo
    fun programConfigRepo(): ProgramConfigRepo

    fun mixpanelClient(): MixpanelClient

    fun measurementsEventingRepo(): MeasurementsEventingRepo

    fun day07Analytics(): Day07Analytics

    fun inlineOnboardingRepo(): InlineOnboardingRepo

    fun flowEffectRunner(): FlowEffectRunner
  }
}
