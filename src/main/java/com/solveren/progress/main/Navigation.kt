/*
 * Navigation targets the progress state can hold until a Navigated action clears them.
 */
package com.solveren.progress.main

sealed class Navigation {
    data object TreatDayIntro: Navigation()
}
