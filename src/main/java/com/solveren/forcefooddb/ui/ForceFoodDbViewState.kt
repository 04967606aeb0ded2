package com.solveren.forcefooddb.ui

import com.solveren.wlc.databases.forcefooddb.DatabaseType

/**
 * State which is exposed to the force food DB screen
 */
sealed class ForceFoodDbViewState(
  /**
   * Current forced locale
   */
  val locale: String,

  /**
   * Current forced schema
   */
  val schema: String,

  /**
   * Current forced version
   */
  val version: String,

  /**
   * Current forced type
   */
  val databaseType: DatabaseType?,

  /**
   * Current forced url
   */
  val downloadUrl: String?,

  /**
   * Represents the current buttons state
   */
  val buttonsState: ButtonsState,

  /**
   * True if the spinner view is rendered on the screen
   */
  val spinnerVisible: Boolean
) {

  /**
   * State of buttons displayed on the screen
   */
  data class ButtonsState(
    /**
     * True if force button is enabled
     */
    val forceEnabled: Boolean,
    /**
     * True if the clear button is enabled
     */
    val clearEnabled: Boolean
  )

  /**
   * State of screen shown while the data is loading
   */
  object LoadingViewState : ForceFoodDbViewState(
    locale = "",
    schema = "",
    version = "",
    databaseType = null,
    downloadUrl = null,
    buttonsState = ButtonsState(
      forceEnabled = false,
      clearEnabled = false
    ),
    spinnerVisible = true
  )

  /**
   * State of screen which indicates that the screen is finishing
   */
  object FinishingViewState : ForceFoodDbViewState(
    locale = "",
    schema = "",
    version = "",
    databaseType = null,
    downloadUrl = null,
    buttonsState = ButtonsState(
      forceEnabled = false,
      clearEnabled = false
    ),
    spinnerVisible = true
  )

  /**
   * The copy of the ForceFoodDbState.ForcedFoodDb in a view state.
   */
  class ContentViewState(
    locale: String, schema: String, version: String, databaseType: DatabaseType?, downloadUrl: String?, buttonsState: ButtonsState, spinnerVisible: Boolean
  ) : ForceFoodDbViewState(locale, schema, version, databaseType, downloadUrl, buttonsState, spinnerVisible)

}
