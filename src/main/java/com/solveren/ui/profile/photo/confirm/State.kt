package com.solveren.ui.profile.photo.confirm

/**
 * States for the top-level state machine
 */
public sealed class State {
  /**
   * photoUrl defaults to null, so this state can be built without a photo.
   */
  public data class ShowingUI(val photoUrl: String? = null) : State()
  public data object Finish : State()
}
