/*
 * Defines the factory that builds a ListenableWorker from an app context and WorkManager
 * parameters.
 */
package com.solveren.service.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface ChildWorkerFactory {
    fun create(appContext: Context, params: WorkerParameters): ListenableWorker
}
