/*
 * Models the AI insight settings screen as an Init, Loading or Content state, plus the actions
 * that load content and toggle meal insights.
 */
package com.solveren.ai.insights.settings

sealed interface AiInsightSettingsState {

  data object Init : AiInsightSettingsState
  data object Loading : AiInsightSettingsState

  data class Content(
      val mealInsights: SettingState,
  ) : AiInsightSettingsState

  sealed interface Action {
    data object Load : Action
    data class Loaded(val content: Content) : Action
    data class EnableMealInsightsChanged(val isEnabled: Boolean) : Action
  }
}
