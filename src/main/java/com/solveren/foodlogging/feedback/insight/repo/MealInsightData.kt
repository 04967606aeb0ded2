/*
 * Represents the outcomes of a meal insight request: no insight, an available insight, a failure
 * carrying its cause, or disabled.
 */
package com.solveren.foodlogging.feedback.insight.repo

import com.solveren.ai.insights.ContextualInsight

sealed interface MealInsightData {
    data object NoInsight : MealInsightData
    data class Available(val data: ContextualInsight) : MealInsightData
    data class Error(val cause: Throwable) : MealInsightData
    data object Disabled : MealInsightData
}
