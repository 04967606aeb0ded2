/*
 * A WorkManager worker that its nested factory builds with injected services. Each run flushes the
 * hardware pedometer, logs the flush and reports success.
 */
package com.solveren.service.pedometer

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.solveren.android.worker.ChildWorkerFactory
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

/**
 * Flushes the step counter, so that steps batched by the sensor reach the daily count while the app
 * is in the background.
 */
class HardwarePedometerSyncWorker(
    appContext: Context,
    params: WorkerParameters,
    private val hardwarePedometerService: HardwarePedometerService,
    private val pedometerEventsService: PedometerEventsService
) : RxWorker(appContext, params) {

    /**
     * Any error from the flush or the success log is logged and turned into a retry. If logging
     * the error fails too, that failure is dropped, so the worker still returns retry instead of
     * failing.
     */
    override fun createWork(): Single<Result> =
        hardwarePedometerService.flush()
            .andThen(pedometerEventsService.log("SyncWorkerFlushed", emptyMap()))
            .toSingleDefault(Result.success())
            .onErrorResumeNext { error: Throwable ->
                pedometerEventsService.log("SyncWorkerError", error = error)
                    .onErrorComplete()
                    .toSingleDefault(Result.retry())
            }

    /**
     * Providers are resolved when each worker is created, so every worker gets what the providers
     * hand out at that moment.
     */
    class Factory @Inject constructor(
        private val hardwarePedometerService: Provider<HardwarePedometerService>,
        private val pedometerEventsService: Provider<PedometerEventsService>
    ) : ChildWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker =
            HardwarePedometerSyncWorker(appContext, params, hardwarePedometerService.get(), pedometerEventsService.get())
    }
}
