package com.solveren.commitments.domain.image

/** State of the image selection screen. */
data class ImageSelectionState(val screen: ScreenState) {
  /**
   * Building the first state here means ImageSelectionState.initialState() is the one way to get
   * the loading starting state.
   */
  companion object {
    /** Initial state: the screen is loading. */
    fun initialState() = ImageSelectionState(screen = Loading)
  }
}
