package com.solveren.move.details

import com.solveren.logger.NoomLogger

/**
 * Only Content holds a dialog; any other screen state comes back unchanged.
 */
internal fun MoveDetailsState.dismissDialog(): MoveDetailsState {
  return (screenState as? ScreenState.Content)?.let {
    copy(screenState = it.copy(alertDialog = null))
  } ?: this
}


/**
 * Logs the throwable, then returns null instead of a new state.
 */
internal fun MoveDetailsState.errorOccured(action: MoveDetailsAction.ErrorOccurred): MoveDetailsState? {
  NoomLogger.log(action.throwable)
  return null
}

/**
 * Replaces whatever screen state was there before.
 */
internal fun MoveDetailsState.loaded(loaded: MoveDetailsAction.Loaded): MoveDetailsState {
  return copy(
    screenState = ScreenState.Content(
      today = loaded.today,
      moveState = loaded.moveState,
      movementState = loaded.movementState,
      shouldShowOnboarding = loaded.shouldShowOnboarding,
    )
  )
}

internal fun MoveDetailsState.navigated(): MoveDetailsState {
  return copy(navigationIntent = null)
}
