package com.solveren.commitments.domain.image

/**
 * The screen before its data has loaded; it holds nothing.
 */
data object Loading : ScreenState
