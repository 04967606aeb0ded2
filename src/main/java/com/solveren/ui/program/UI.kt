/*
 * Sealed UI states for UPID entry; each overrides upid, so code handling any State can read the
 * entered UPID without checking which screen applies.
 */
package com.solveren.ui.program

import com.solveren.program.UpidValidationResponse

/**
 * UI-specific State.
 */
public sealed class UI : State() {

  data class EnteringUpidUI(override val upid: String?, val upidError: String? = null) : UI()
  data object UpidInputUI : UI() {
    /**
     * Typed Nothing? so this state can only ever report a null upid.
     */
    override val upid: Nothing? = null
  }

  data class ValidatingUpidUI(override val upid: String) : UI()
  data class UpidUnavailableUI(
    override val upid: String,
    val reason: UpidValidationResponse.UpidUnavailableReason
  ) : UI()

  data class UpidAvailableUI(override val upid: String) : UI()
}
