package com.solveren.commitments.domain.input

/**
 * The screen before its data has loaded; it holds nothing.
 */
data object Loading : ScreenState
