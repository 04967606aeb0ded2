/*
 * Puts into a Dagger map a factory keyed by PeriodicStepCountService. That factory builds the
 * worker from only the context and parameters.
 */
package com.solveren.service.worker

import android.content.Context
import androidx.work.WorkerParameters
import com.lorbebex.activitymonitor.PeriodicStepCountService
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class LegacyWorkerBindingModule {

    @Provides
    @IntoMap
    @WorkerKey(PeriodicStepCountService::class)
    fun bindPeriodicStepCounterWorker() = object : ChildWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters) =
                PeriodicStepCountService(appContext, params)
    }

}
