/*
 * Declares a Dagger component for the macros feature that can inject MacroSettingsActivity. Its
 * Builder takes an Android Context as a bound instance and a Dependencies object whose accessors,
 * plus those inherited from BaseComponent.Dependencies, expose outside services to the graph. The
 * nested Module maps macro repositories, services and analytics interfaces to implementations as
 * singletons, builds the budget feature filter and budget state repo by hand, and adds a protein
 * trends provider to a set of trends widget providers.
 */
package com.solveren.macros

import android.content.Context
import com.solveren.account.AccessCodeRepo
import com.solveren.android.base.BaseComponent
import com.solveren.calorie.CalorieAdjustmentService
import com.solveren.calorie.CalorieBudgetService
import com.solveren.calorie.NutritionBudgetRepo
import com.solveren.graphql.GraphqlService
import com.solveren.macros.budgetbar.NutritionBudgetStateRepo
import com.solveren.macros.repo.MacroAdjustmentRepo
import com.solveren.macros.repo.MacroAdjustmentRepoImpl
import com.solveren.macros.repo.MacroBudgetsFeatureFilter
import com.solveren.macros.repo.MacroBudgetsRepo
import com.solveren.macros.repo.MacroBudgetsRepoImpl
import com.solveren.macros.repo.MacroRepo
import com.solveren.macros.repo.MacroRepoImpl
import com.solveren.macros.service.GraphQLMacroTrackingService
import com.solveren.macros.service.GraphQLNutritionCarouselPagesService
import com.solveren.macros.service.MacroAdjustmentService
import com.solveren.macros.service.MacroTrackingService
import com.solveren.macros.service.NutritionCarouselPagesService
import com.solveren.macros.trends.ProteinTrendsWidgetProvider
import com.solveren.macros.ui.settings.MacroSettingsActivity
import com.solveren.parameters.Parameters
import com.solveren.progress.api.TrendsGraphWidgetProvider
import com.solveren.usermodel.UserModelService
import dagger.Binds
import dagger.BindsInstance
import dagger.Component
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Singleton
@Component(
  dependencies = [
    MacroComponent.Dependencies::class,
  ]
)
interface MacroComponent {
  /**
   * Both context and dependencies must be set before build(), or build() throws.
   */
  @Component.Builder
  interface Builder {
    @BindsInstance
    fun context(context: Context): Builder

    fun dependencies(dependencies: Dependencies): Builder

    fun build(): MacroComponent
  }

  /**
   * Fills the activity's injected members; the activity has to call this itself, since the system
   * constructs activities.
   */
  fun inject(macroSettingsActivity: MacroSettingsActivity)

  /**
   * Each method is a provision method the component may call to satisfy its bindings; the object
   * behind this interface owns those instances, not this component's scope.
   */
  interface Dependencies : BaseComponent.Dependencies {
    fun accessCodeRepo(): AccessCodeRepo
    fun calorieBudgetService(): CalorieBudgetService
    fun graphqlService(): GraphqlService
    fun macroAdjustmentService(): MacroAdjustmentService
    fun userModelService(): UserModelService
  }

  @dagger.Module
  interface Module {
    @Binds
    @Singleton
    fun macroAdjustmentRepo(impl: MacroAdjustmentRepoImpl): MacroAdjustmentRepo

    @Binds
    @Singleton
    fun macroBudgetsRepo(impl: MacroBudgetsRepoImpl): MacroBudgetsRepo

    @Binds
    @Singleton
    fun macroRepo(impl: MacroRepoImpl): MacroRepo

    @Binds
    @Singleton
    fun macroTrackingService(impl: GraphQLMacroTrackingService): MacroTrackingService

    @Binds
    @Singleton
    fun macrosAnalytics(impl: MacrosAnalyticsImpl): MacrosAnalytics

    @Binds
    @Singleton
    fun nutritionCarouselPagesService(impl: GraphQLNutritionCarouselPagesService): NutritionCarouselPagesService

    companion object {
      /**
       * Built by hand, so the arguments must be passed in the constructor's order.
       */
      @Provides
      @Singleton
      fun macroBudgetsFeatureFilter(
        macroAdjustmentRepo: MacroAdjustmentRepo,
        parameters: Parameters,
        userModelService: UserModelService,
      ): MacroBudgetsFeatureFilter = MacroBudgetsFeatureFilter(macroAdjustmentRepo, parameters, userModelService)

      /**
       * macroBudgetsRepo arrives through the MacroBudgetsRepoImpl binding and the filter from the
       * provider above, so the state repo shares those singletons with every other consumer.
       */
      @Provides
      @Singleton
      fun nutritionBudgetStateRepo(
        calorieAdjustmentService: CalorieAdjustmentService,
        macroBudgetsRepo: MacroBudgetsRepo,
        macroBudgetsFeatureFilter: MacroBudgetsFeatureFilter,
        nutritionBudgetRepo: NutritionBudgetRepo,
        parameters: Parameters,
        userModelService: UserModelService,
      ): NutritionBudgetStateRepo = NutritionBudgetStateRepo(
        calorieAdjustmentService,
        macroBudgetsRepo,
        macroBudgetsFeatureFilter,
        nutritionBudgetRepo,
        parameters,
        userModelService
      )

      @Provides
      @Singleton
      @IntoSet
      fun proteinTrendsWidgetProvider(impl: ProteinTrendsWidgetProvider): TrendsGraphWidgetProvider = impl
    }
  }
}
