/*
 * Fills the worker-class-to-factory map that DaggerWorkerFactory reads: each @Binds @IntoMap
 * method puts one worker's nested Factory under a WorkerKey naming that worker.
 */
package com.solveren.service.worker

import com.solveren.android.worker.ChildWorkerFactory
import com.solveren.fcm.FcmTokenRegisterWorker
import com.solveren.service.pedometer.HardwarePedometerSyncWorker
import com.solveren.service.tasks.ContentGenerationWorker
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal interface WorkerBindingModule {

    /**
     * A new worker needs a binding like this; without one, the factory finds no entry and returns
     * null.
     */
    @Binds
    @IntoMap
    @WorkerKey(HardwarePedometerSyncWorker::class)
    fun hardwarePedometerSyncWorker(factory: HardwarePedometerSyncWorker.Factory): ChildWorkerFactory

    @Binds
    @IntoMap
    @WorkerKey(ContentGenerationWorker::class)
    fun contentGenerationWorker(factory: ContentGenerationWorker.Factory): ChildWorkerFactory

    @Binds
    @IntoMap
    @WorkerKey(FcmTokenRegisterWorker::class)
    fun fcmTokenRegisterWorker(factory: FcmTokenRegisterWorker.Factory): ChildWorkerFactory
}
