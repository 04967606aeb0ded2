/*
 * Contract for turning one rule type into a stream of boolean results.
 */
package com.solveren.configurableui.rules

import kotlinx.coroutines.flow.Flow

interface RuleEvaluator<RuleT : ConfigurableRule> {
    fun evaluate(rule: RuleT): Flow<Boolean>
}
