@file:JvmName("ForceFoodDbViewStateKt")

package com.solveren.forcefooddb.ui

import com.solveren.forcefooddb.reducer.state.ForceFoodDbState
import com.solveren.wlc.databases.download.FoodDBUrlGenerator
import java.util.Locale

/**
 * Determines the state of ForceButton.
 * It's enabled only when data from input form
 * entries is different than currently stored entries,
 * and the input form entries aren't empty.
 */
private fun ForceFoodDbState.ForcedFoodDb.forceButtonEnabled() = !input.hasSameDataAsStored(stored) && !input.hasEmptyField()

/**
 * Determines the state of ClearButton
 * It's enabled only when ForceFoodDb ForceedFoodDb's stored state
 * is non null
 */
private fun ForceFoodDbState.ForcedFoodDb.clearButtonEnabled() = stored != null

/**
 * Returns true when any of the ForceFoodDbState.InputForceFoodDbData
 * from editional forrm has no values
 */
private fun ForceFoodDbState.InputForceFoodDbData.hasEmptyField() = locale.isNullOrEmpty() || schema.isNullOrEmpty() || version.isNullOrEmpty() || databaseType == null

/**
 * Checks if StoredForcedFoodDbData entries from ForceFoodDbState are the same
 * as current values from editional form.
 *
 * @receiver ForceFoodDbState.InputForceFoodDbData which represents form data
 * @param stored ForceFoodDbState.StoredForceFoodDbData which reprresents currently stored db data
 */
private fun ForceFoodDbState.InputForceFoodDbData.hasSameDataAsStored(stored: ForceFoodDbState.StoredForceFoodDbData?): Boolean =
  locale == stored?.locale && schema?.toIntOrNull() == stored?.schema && version?.toIntOrNull() == stored?.version && databaseType == stored?.databaseType

/**
 * Will generate a download url based on parameters from additional form
 * If any field is missing in additional form, then the URL will be null
 */
private fun ForceFoodDbState.ForcedFoodDb.toDownloadUrl() = if (!input.hasEmptyField()) {
  // hasEmptyField has just ruled out nulls and empty locale, schema and version; schema and
  // version go in exactly as typed. Locale.ROOT keeps the suffix independent of the device locale;
  // Full becomes "FULL".
  FoodDBUrlGenerator.generate(
    locale = input.locale!!,
    schema = input.schema!!,
    version = input.version!!,
    type = input.databaseType!!.name.uppercase(Locale.ROOT)
  )
} else null


/**
 * Mapper function between ForceFoodDbState and ForceFoodDbViewState
 */
internal fun ForceFoodDbState.toViewState() = when(this) {
  is ForceFoodDbState.ForcedFoodDb -> ForceFoodDbViewState.ContentViewState(
    locale = input.locale ?: "",
    schema = input.schema ?: "",
    version = input.version ?: "",
    databaseType = input.databaseType,
    downloadUrl = toDownloadUrl(),
    buttonsState = ForceFoodDbViewState.ButtonsState(
      forceEnabled = forceButtonEnabled(),
      clearEnabled = clearButtonEnabled()
    ),
    spinnerVisible = spinnerVisible
  )
  // Loading and Finishing carry no data. They map to shared objects with blank fields, the spinner
  // shown and both buttons off.
  ForceFoodDbState.Loading -> ForceFoodDbViewState.LoadingViewState
  ForceFoodDbState.Finishing -> ForceFoodDbViewState.FinishingViewState
}
