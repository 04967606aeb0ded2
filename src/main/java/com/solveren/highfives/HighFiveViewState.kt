/*
 * Immutable UI state pairing a displayed message with its interaction state.
 */
package com.solveren.highfives

data class HighFiveViewState(
  val message: String,
  val interactionState: InteractionState
)
