/*
 * Dagger singleton graph that injects FreemiumOnboardingActivity. Callers must give the builder an
 * Android Context and a Dependencies instance before build(), because Dagger requires every
 * component dependency and bound instance to be set. The nested module maps four interfaces to
 * their implementation classes. Dependencies supplies host-provided services that those
 * implementations and the activity can ask for.
 */
package com.solveren.freemium

import android.content.Context
import com.solveren.account.AccessCodeRepo
import com.solveren.android.base.BaseComponent
import com.solveren.freemium.bottomsheet.LoggingOptionCardConfigHelper
import com.solveren.freemium.bottomsheet.LoggingOptionCardConfigHelperImpl
import com.solveren.freemium.bottomsheet.MealLoggingMethodSelectorService
import com.solveren.freemium.bottomsheet.MealLoggingMethodSelectorServiceImpl
import com.solveren.freemium.onboarding.FreemiumOnboardingActivity
import com.solveren.freemium.onboarding.FreemiumOnboardingAnalytics
import com.solveren.freemium.onboarding.FreemiumOnboardingAnalyticsImpl
import com.solveren.freemium.quiz.ConfigurationFoodQuizRepo
import com.solveren.freemium.quiz.FoodQuizRepo
import com.solveren.goal.GreenCalorieGoalRepo
import com.solveren.graphql.GraphqlService
import com.solveren.parameters.Parameters
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.usermodel.UserModelService
import dagger.Binds
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(dependencies = [FreemiumComponent.Dependencies::class], modules = [FreemiumComponent.Module::class])
interface FreemiumComponent {

  /**
   * Fills the activity's injected members from this graph, so call it before those members are
   * used.
   */
  fun inject(onboardingActivity: FreemiumOnboardingActivity)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun context(context: Context): Builder
        fun dependencies(dependencies: Dependencies): Builder
        fun build(): FreemiumComponent
    }

  @dagger.Module
  abstract class Module {
    @Binds
    abstract fun  onboardingAnalytics(impl : FreemiumOnboardingAnalyticsImpl) : FreemiumOnboardingAnalytics

    @Binds
    abstract fun bindMealLoggingMethodSelectorService(impl: MealLoggingMethodSelectorServiceImpl): MealLoggingMethodSelectorService

    @Binds
    internal abstract fun bindFoodQuizRepo(
      foodQuizRepoImpl: ConfigurationFoodQuizRepo
    ): FoodQuizRepo

    @Binds
    abstract fun bindMealLoggingOptionCardConfigHelper(impl: LoggingOptionCardConfigHelperImpl): LoggingOptionCardConfigHelper
  }

  /**
   * Each getter here becomes an injectable binding in this graph, backed by the object passed to
   * the builder's dependencies().
   */
  interface Dependencies : BaseComponent.Dependencies {
    fun flowEffectRunner(): FlowEffectRunner
    fun parameters(): Parameters
    fun graphqlService(): GraphqlService
    fun userModelService(): UserModelService
    fun accessCodeRepo(): AccessCodeRepo
    fun greenCalorieGoalRepo(): GreenCalorieGoalRepo
  }
}
