/*
 * A ViewState is either still loading, or loaded with whether alerts are enabled.
 */
package com.solveren.diabetesmanagement.alert.reducer

sealed interface ViewState {
  data object Loading : ViewState
  data class Loaded(val alertsEnabled: Boolean) : ViewState
}
