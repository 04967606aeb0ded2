/*
 * Declares the complete-labs screen's states, either content with an optional lab order URI or
 * finishing, and the actions sent to its reducer.
 */
package com.solveren.telehealth.completelabs

import com.solveren.telehealth.LabOrderData

object CompleteLabs {
  sealed interface State {
    data class Content(val labOrderUri: String?) : State
    data object Finishing : State
  }

  sealed interface Action {
    data object Load : Action
    data class DataLoaded(val labOrderData: LabOrderData?) : Action
    data object Submit : Action
    data object Close : Action
  }

}
