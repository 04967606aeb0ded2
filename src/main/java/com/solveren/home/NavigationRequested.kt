/*
 * Event wrapping the target NavigationIntent, so equality follows that intent's equality.
 */
package com.solveren.home

data class NavigationRequested(val navigateTo: NavigationIntent) : Event
