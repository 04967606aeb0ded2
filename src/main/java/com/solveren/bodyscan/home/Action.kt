/*
 * Models each event as one case of a sealed interface, so a when over Action can cover every case
 * without an else branch, while the data cases carry their payloads.
 */
package com.solveren.bodyscan.home

import androidx.paging.LoadStates
import com.solveren.bodyscan.data.BodyScanItem
import com.solveren.bodyscan.data.PrivacyPolicy

sealed interface Action {

  data object Init : Action

  data object Refresh : Action

  data class Loaded(val content: State.Content) : Action

  data class ErrorOccurred(val error: Throwable) : Action

  /**
   * hasProcessing falls back to false whenever the sender leaves it out.
   */
  data class LoadStatesChanged(val states: LoadStates, val hasProcessing: Boolean = false) : Action

  data object StartScanClicked : Action

  data class ItemClicked(val position: Int, val item : BodyScanItem) : Action

  data class PrivacyPolicyLinkClicked(val privacyPolicy: PrivacyPolicy) : Action

  data object GuidanceClicked : Action

  data object SettingsClicked : Action

  data class Navigated(val extra: Any? = null) : Action

}
