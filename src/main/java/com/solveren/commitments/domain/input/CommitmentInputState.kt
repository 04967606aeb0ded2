/*
 * Holds the commitment-input screen state, which starts in Loading; mock returns that same initial
 * state.
 */
package com.solveren.commitments.domain.input

data class CommitmentInputState(
  val screen: ScreenState,
) {
  companion object {

    fun initialState(): CommitmentInputState =
      CommitmentInputState(
        screen = Loading,
      )

    internal fun mock(): CommitmentInputState = initialState()
  }
}
