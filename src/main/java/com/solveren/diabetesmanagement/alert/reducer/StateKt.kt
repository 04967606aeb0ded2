/*
 * Converts a State into a ViewState: loading while the data loads, and afterwards the
 * alerts-enabled flag.
 */
package com.solveren.diabetesmanagement.alert.reducer

internal fun State.toViewState(): ViewState {
  return when (val dataState = dataState) {
    DataState.Load -> ViewState.Loading
    is DataState.Loaded -> ViewState.Loaded(alertsEnabled = dataState.areAlertsEnabled)
  }
}
