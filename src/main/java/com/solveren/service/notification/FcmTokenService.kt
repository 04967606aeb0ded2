/*
 * Schedules a one-time WorkManager job that runs FcmTokenRegisterWorker only after the device has
 * a network connection.
 */
package com.solveren.service.notification

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.solveren.service.worker.FcmTokenRegisterWorker
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FcmTokenService @Inject constructor(private val workManager: WorkManager) {

    companion object {
        const val FCM_TOKEN_REGISTER_REQUEST_NAME = "FCM_TOKEN_REGISTER_REQUEST"
    }

    fun registerFcmToken() {
        val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

        val fcmTokenRegisterRequest = OneTimeWorkRequest.Builder(FcmTokenRegisterWorker::class.java)
                .setConstraints(constraints)
                .build()

        // With REPLACE under this fixed unique name, a new call cancels any earlier request that
        // is still pending or running, so at most one registration job is queued.
        workManager.enqueueUniqueWork(FCM_TOKEN_REGISTER_REQUEST_NAME, ExistingWorkPolicy.REPLACE, fcmTokenRegisterRequest)
    }

}
