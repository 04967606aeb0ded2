/*
 * Starts a local data upload when a push carries the triggerLocalDataUpload key, passing the
 * access code and the default data collectors.
 */
package com.solveren.service.notification.handler

import android.content.Context
import com.solveren.android.localDataUpload.LocalDataUploadManager
import com.solveren.service.analytics.FirebaseAnalytics
import com.solveren.util.serviceLocator
import com.lorbebex.noom.Configurations

/*
 * This handler handles data upload triggered from backend.
 * Sending "{triggerLocalDataUpload: true}" to the device will cause the app to upload data.
 */
class LocalDataUploadHandler(
    private val context: Context,
    analytics: FirebaseAnalytics
) : NotificationHandler<Boolean>(analytics) {
    override fun parse(data: Map<String, String>): Boolean? =
        when {
            // The value is lowercased and compared with true, so TRUE gives true and yes gives
            // false; an absent key gives null.
            data.containsKey(key) -> data[key]!!.lowercase() == "true"
            else -> null
        }

    /**
     * A present key with a false flag still reaches this call, which passes the flag on; a missing
     * access code is passed as null, and true is always returned.
     */
    override fun processInternal(notification: Boolean): Boolean {
        val accessCode = context.serviceLocator().accessCodeRepo().accessCode()
        LocalDataUploadManager.packageAndUploadLocalData(
            context,
            notification,
            accessCode?.value,
            Configurations.getDefaultDataCollectors(),
            null
        )
        return true
    }

    companion object {
        const val key = "triggerLocalDataUpload"
    }
}
