package com.solveren.ui.program

/**
 * States for the top-level state machine
 */
public sealed class State {
  /**
   * Every state, UI or error, exposes upid; null means none is held.
   */
  abstract val upid: String?
}
