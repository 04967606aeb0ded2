/*
 * Sealed marker type for stress-logging navigation states, extending Navigating.
 */
package com.solveren.stresslogging.logger

import com.solveren.moodlogging.domain.logging.Navigating

sealed interface NavigatingStress : Navigating {
    companion object
}
