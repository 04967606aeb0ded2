package com.solveren.tapering.reducer.state

/**
 * Closes the enrollment error; the reducer clears the error flag and keeps the rest of the state.
 */
data object DismissError : TaperingAction
