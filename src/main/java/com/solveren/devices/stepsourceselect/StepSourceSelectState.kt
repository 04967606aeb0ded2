/*
 * Screen states: Loading, Content listing the providers with the active id (null when none of them
 * is active), and one state each for going back or to the marketplace.
 */
package com.solveren.devices.stepsourceselect

import com.solveren.devices.steps.DisplayableStepSource
import com.solveren.devices.steps.StepSourceId

sealed interface StepSourceSelectState {
  data object Loading : StepSourceSelectState
  data class Content(
    val activeStepProviderId: StepSourceId?, val providers: List<DisplayableStepSource>
  ) : StepSourceSelectState
  data object NavigatingToMarketplace : StepSourceSelectState
  data object Closing : StepSourceSelectState
}
