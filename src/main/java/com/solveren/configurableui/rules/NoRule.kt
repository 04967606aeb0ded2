/*
 * Placeholder rule that the evaluator service always treats as met.
 */
package com.solveren.configurableui.rules

data object NoRule : ConfigurableRule
