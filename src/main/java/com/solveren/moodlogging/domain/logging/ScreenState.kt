package com.solveren.moodlogging.domain.logging

sealed interface ScreenState {

    /**
     * Empty companion lets extensions be declared on ScreenState.Companion.
     */
    companion object
}
