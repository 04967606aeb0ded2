/*
 * Narrows the details store to a player-only child store and passes actions through unchanged.
 */
package com.solveren.move.workoutvideo.details

import com.solveren.tea.Store

fun Store<WorkoutVideoDetailsState, WorkoutVideoDetailsAction>.playerScope(): Store<PlayerState, WorkoutVideoDetailsAction> {
  return scope(::toChildState, ::toParentAction)
}

private fun toChildState(state: WorkoutVideoDetailsState): PlayerState {
  // Any state other than Content yields a null player.
  return PlayerState(
    player = (state as? WorkoutVideoDetailsState.Content)?.player,
  )
}

private fun toParentAction(action: WorkoutVideoDetailsAction): WorkoutVideoDetailsAction {
  return action
}
