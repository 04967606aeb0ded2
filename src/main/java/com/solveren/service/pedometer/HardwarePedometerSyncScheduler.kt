/*
 * Enqueues or cancels a single uniquely named periodic work request for the sync worker, and logs
 * a pedometer event for each.
 */
package com.solveren.service.pedometer

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.solveren.devices.steps.data.hardwarePedometerConfigParameter
import com.solveren.parameters.Parameters
import io.reactivex.Completable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider

/**
 * Runs [HardwarePedometerSyncWorker] periodically, at the configured worker interval, while the
 * hardware pedometer is active.
 */
class HardwarePedometerSyncScheduler @Inject constructor(
    private val pedometerEventsService: PedometerEventsService,
    private val parameters: Parameters,
    private val workManagerProvider: Provider<WorkManager>
) {

    /**
     * Deferred, so the interval parameter is read and the work enqueued only at subscription time.
     * KEEP leaves an already enqueued request under the same name in place, so a changed interval
     * takes effect only after cancel. WorkManager raises intervals below its fifteen-minute
     * minimum to that minimum.
     */
    fun enqueuePeriodicWork(): Completable = Completable.defer {
        val intervalMs = parameters[hardwarePedometerConfigParameter].workerIntervalMs
        val request = PeriodicWorkRequestBuilder<HardwarePedometerSyncWorker>(intervalMs, TimeUnit.MILLISECONDS)
            .build()
        workManagerProvider.get()
            .enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
        pedometerEventsService.log("SyncWorkEnqueued", mapOf("intervalMs" to intervalMs.toString()))
    }

    fun cancel(): Completable = Completable.defer {
        workManagerProvider.get().cancelUniqueWork(WORK_NAME)
        pedometerEventsService.log("SyncWorkCancelled", emptyMap())
    }

    private companion object {
        const val WORK_NAME = "HardwarePedometerSyncWorker"
    }
}
