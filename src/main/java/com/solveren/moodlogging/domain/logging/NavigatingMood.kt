package com.solveren.moodlogging.domain.logging

sealed interface NavigatingMood : Navigating {
    /**
     * An empty companion lets extensions be declared on NavigatingMood.Companion.
     */
    companion object
}
