package com.solveren.android.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/**
 * Provides a mechanism to create workers with their dependencies injected at
 * [androidx.work.Worker] level.
 */
interface ChildWorkerFactory {
    /**
     * Builds one worker from the given context and parameters; injected dependencies come from the
     * implementing factory.
     */
    fun create(appContext: Context, params: WorkerParameters): ListenableWorker
}
