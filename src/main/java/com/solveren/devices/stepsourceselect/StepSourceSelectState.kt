package com.solveren.devices.stepsourceselect

import com.solveren.devices.steps.DisplayableStepSource

sealed interface StepSourceSelectState {
  data object Loading : StepSourceSelectState
  /**
   * activeStepProviderId is null when the active source is not among providers.
   */
  data class Content(
    val activeStepProviderId: String?, val providers: List<DisplayableStepSource>
  ) : StepSourceSelectState
  data object NavigatingToMarketplace : StepSourceSelectState
  data object Closing : StepSourceSelectState
}
