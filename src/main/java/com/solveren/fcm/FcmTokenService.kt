/*
 * Schedules FcmTokenRegisterWorker as one-time WorkManager work that waits for a network
 * connection; the unique name keeps at most one such job queued.
 */
package com.solveren.fcm

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FcmTokenService @Inject constructor(
    private val workManager: WorkManager
) {
    companion object {
        const val FCM_TOKEN_REGISTER_REQUEST_NAME = "FCM_TOKEN_REGISTER_REQUEST"
    }

    fun registerFcmToken() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val request = OneTimeWorkRequestBuilder<FcmTokenRegisterWorker>()
            .setConstraints(constraints)
            .build()

        // REPLACE cancels any earlier job under this name, so repeated calls keep only the newest
        // request.
        workManager.enqueueUniqueWork(
            FCM_TOKEN_REGISTER_REQUEST_NAME,
            ExistingWorkPolicy.REPLACE,
            request
        )
    }
}
