package com.solveren.neonav.nav

import kotlinx.coroutines.flow.Flow

/**
 * A way to inject tab-specific notifications for the neonav host.
 */
interface NeoNavTabNotificationProvider {
    val tab: Tab
    /**
     * A Flow lets the notification state for tab change over time.
     */
    fun hasNotification(): Flow<Boolean>
}
