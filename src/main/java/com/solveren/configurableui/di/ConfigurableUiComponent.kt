/*
 * Declares a Dagger component and a module that gathers rule evaluators into one map, with each
 * evaluator keyed by the class of the rule it evaluates.
 */
package com.solveren.configurableui.di

import com.solveren.android.base.BaseComponent
import com.solveren.configurableui.rules.ArticleCompletedEvaluator
import com.solveren.configurableui.rules.ArticleCompletedRule
import com.solveren.configurableui.rules.MealLoggedEvaluator
import com.solveren.configurableui.rules.MealLoggedRule
import com.solveren.configurableui.rules.RuleEvaluator
import com.solveren.configurableui.rules.WaterLoggedEvaluator
import com.solveren.configurableui.rules.WaterLoggedRule
import dagger.Binds
import dagger.Component
import dagger.Module
import dagger.multibindings.IntoMap

@Component
interface ConfigurableUiComponent {

  /**
   * Adds no members of its own and only reuses the base dependency contract.
   */
  interface Dependencies : BaseComponent.Dependencies

  @Module
  interface ConfigurableUiModule {
    @Binds
    @IntoMap
    @ConfigurableRuleEvaluatorMapKey(ArticleCompletedRule::class)
    fun articleCompletedEvaluator(
      evaluator: ArticleCompletedEvaluator,
    ): RuleEvaluator<*>

    @Binds
    @IntoMap
    @ConfigurableRuleEvaluatorMapKey(MealLoggedRule::class)
    fun mealLoggedEvaluator(
      evaluator: MealLoggedEvaluator,
    ): RuleEvaluator<*>

    @Binds
    @IntoMap
    @ConfigurableRuleEvaluatorMapKey(WaterLoggedRule::class)
    fun waterLoggedEvaluator(
      evaluator: WaterLoggedEvaluator,
    ): RuleEvaluator<*>
  }
}
