/*
 * Turns a ConfigurableRule into a Flow<Boolean> that can change over time. NoRule is always true.
 * Composite rules recurse through evaluate and merge their children's flows. Any other rule goes
 * to the evaluator registered for its runtime class. When no evaluator is found, or the cast
 * fails, the result is false and the problem is logged.
 */
package com.solveren.configurableui.rules

import com.solveren.logger.NoomLogger
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

private const val TAG = "RemoteRuleEvaluatorService"

@Singleton
class ConfigurableRuleEvaluatorService @Inject constructor(
    private val evaluatorsMap: Map<Class<out ConfigurableRule>, @JvmSuppressWildcards RuleEvaluator<out ConfigurableRule>>
) {

    private fun evaluateCompositeRule(rule: CompositeRule): Flow<Boolean> =
        if (rule.rules.isEmpty()) flowOf(rule.type == CompositeRule.Type.All) else combine(rule.rules.map(::evaluate)) {
            val results = it.toList()

            when (rule.type) {
                CompositeRule.Type.All -> results.all { it }
                CompositeRule.Type.Any -> results.any { it }
            }
        }

    private fun evaluateNonCompositeRule(rule: ConfigurableRule) = try {
        @Suppress("UNCHECKED_CAST")
        evaluatorsMap[rule.javaClass] as? RuleEvaluator<ConfigurableRule>
    } catch (e: ClassCastException) {
        null.also {
            NoomLogger.log(e)
        }
    }?.evaluate(rule) ?: run {
        flowOf(false).also {
            NoomLogger.w(TAG, "No evaluator found for rule: $rule. Evaluators: ${evaluatorsLogString()}")
        }
    }

    private fun evaluatorsLogString(): String = evaluatorsMap.entries.joinToString(" | ")

    fun evaluate(rule: ConfigurableRule): Flow<Boolean> = when (rule) {
        // if no rule is provided, everything evaluates to true.
        is NoRule -> flowOf(true)
        is CompositeRule -> evaluateCompositeRule(rule)
        else -> evaluateNonCompositeRule(rule)
    }
}
