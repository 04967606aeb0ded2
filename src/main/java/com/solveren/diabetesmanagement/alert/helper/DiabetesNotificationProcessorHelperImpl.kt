/*
 * Reports whether any screen is in the foreground by counting the subscribers of a shared flow
 * that screens collect. The flag is recomputed from the subscription count on each read, so it
 * changes as screens start or stop collecting.
 */
package com.solveren.diabetesmanagement.alert.helper

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class DiabetesNotificationProcessorHelperImpl @Inject constructor() : DiabetesNotificationProcessorHelper {
    private val _activeScreenTracker = MutableSharedFlow<Unit>()
    /**
     * Exposed as read-only so screens can subscribe but cannot emit.
     */
    override val activeScreenTracker: SharedFlow<Unit> = _activeScreenTracker.asSharedFlow()

    // A screen counts as active while it is subscribed to the tracker.
    override val hasActiveScreensInForeground: Boolean
        get() = _activeScreenTracker.subscriptionCount.value > 0

}
