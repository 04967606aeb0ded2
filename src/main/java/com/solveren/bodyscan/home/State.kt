/*
 * Models the screen as one of a closed set of states: Init and Loading carry nothing, Content
 * holds the paged scans with display data and flags, and Error wraps the failure.
 */
package com.solveren.bodyscan.home

import androidx.paging.PagingData

import com.solveren.bodyscan.data.BodyScanItem
import com.solveren.bodyscan.data.PrivacyPolicy
import com.solveren.bodyscan.ui.common.BodyScanNavigation
import com.solveren.measurement.Mass

import kotlinx.coroutines.flow.Flow

sealed interface State {
  data object Init : State
  data object Loading : State

  /**
   * Flags default to false and navigating to null, so callers pass only what differs.
   */
  data class Content(
    val paging: Flow<PagingData<BodyScanItem>>,
    val preferredWeightUnit: Mass,
    val privacyPolicy: PrivacyPolicy,
    val navigating: BodyScanNavigation? = null,
    val newScanEnabled: Boolean = false,
    val hasFirstResult: Boolean = false,
    val hasSettings: Boolean = false,
  ) : State

  data class Error(val error: Throwable) : State
}
