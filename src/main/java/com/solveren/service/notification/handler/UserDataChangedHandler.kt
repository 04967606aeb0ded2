package com.solveren.service.notification.handler

import com.solveren.datasync.DataSyncScheduler
import com.solveren.service.analytics.FirebaseAnalytics

class UserDataChangedHandler(
    analytics: FirebaseAnalytics,
    private val dataSyncScheduler: DataSyncScheduler,
) : NotificationHandler<Unit>(analytics) {

    /**
     * Only the key's presence matters; its value is ignored. Unit marks a match, since null means
     * no match.
     */
    override fun parse(data: Map<String, String>) =
        if (data.containsKey(key)) {
            Unit
        } else {
            null
        }

    /**
     * Always returns true, so no handler after this one sees the message.
     */
    override fun processInternal(notification: Unit): Boolean {
        dataSyncScheduler.scheduleDelayed()
        return true
    }

    companion object {
        const val key = "userDataChanged"
    }
}
