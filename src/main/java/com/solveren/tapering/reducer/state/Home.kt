package com.solveren.tapering.reducer.state

/**
 * Sent after a successful enrollment: the screen leaves tapering for the home screen.
 */
data object Home : NavigationIntent
