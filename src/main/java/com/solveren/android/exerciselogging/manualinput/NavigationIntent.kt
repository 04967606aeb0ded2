/*
 * Navigation requests the state can carry; finishing the logging screen is the only one.
 */
package com.solveren.android.exerciselogging.manualinput

sealed interface NavigationIntent {
    object FinishLoggingScreen: NavigationIntent
}
