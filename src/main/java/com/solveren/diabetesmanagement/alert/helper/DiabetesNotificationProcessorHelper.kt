/*
 * Declares a flow screens subscribe to and a flag for foreground screens.
 */
package com.solveren.diabetesmanagement.alert.helper

import kotlinx.coroutines.flow.SharedFlow

interface DiabetesNotificationProcessorHelper {
    val activeScreenTracker: SharedFlow<Any>
    val hasActiveScreensInForeground: Boolean
}
