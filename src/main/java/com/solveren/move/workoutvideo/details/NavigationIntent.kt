/*
 * Navigation requests a screen can raise; Close is the only one.
 */
package com.solveren.move.workoutvideo.details

sealed interface NavigationIntent {

  data object Close : NavigationIntent
}
