/*
 * Holds composable lambdas as single shared values, so the same instances are reused across
 * recompositions: loading content, the app bar with the settings title, and the Init content.
 */
package com.solveren.ai.insights.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.solveren.ai.insights.R
import com.solveren.tea.Store
import com.solveren.ui.compose.NoomAppBar

internal object ComposableSingletonsAiInsightSettingsScreenKt {
  /**
   * The store argument is ignored because the loading content needs none.
   */
  internal val lambda_1: @Composable (Store<AiInsightSettingsState.Loading, AiInsightSettingsState.Action>) -> Unit = {
    AiInsightSettingsLoading()
  }

  internal val lambda_2: @Composable () -> Unit = {
    NoomAppBar(stringResource(R.string.ai_insight_settings_title))
  }

  internal val lambda_3: @Composable (Store<AiInsightSettingsState.Init, AiInsightSettingsState.Action>) -> Unit = { store ->
    AiInsightSettingsInit(store)
  }
}
