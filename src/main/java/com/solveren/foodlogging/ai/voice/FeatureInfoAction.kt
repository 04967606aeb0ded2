/*
 * User actions for the feature-info sheet, handled by FeatureInfoReducer.
 */
package com.solveren.foodlogging.ai.voice

sealed interface FeatureInfoAction {
    data class SubmitClicked(val userFeedback: String) : FeatureInfoAction

    data object CloseClicked : FeatureInfoAction
}
