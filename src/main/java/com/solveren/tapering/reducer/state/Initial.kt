package com.solveren.tapering.reducer.state

/**
 * The state before ShowIntroduction has been handled; it shows nothing yet.
 */
data object Initial : TaperingState
