/*
 * Screen states in transit, carrying the screen to restore.
 */
package com.solveren.moodlogging.domain.logging

interface Navigating : ScreenState {
    val previousState: ScreenState
}
