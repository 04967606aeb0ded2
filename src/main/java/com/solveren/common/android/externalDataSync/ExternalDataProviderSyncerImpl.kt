/*
 * Runs all external data syncs from one call. It calls the BodyTrace and Google Fit weight syncs
 * through their static entry points, launches the Health Connect weight sync on the injected IO
 * coroutine scope and subscribes to the step sync. Step sync errors are logged instead of being
 * passed on.
 */
package com.solveren.common.android.externalDataSync

import android.annotation.SuppressLint
import android.content.Context
import com.solveren.devices.connecteddevices.ExternalDataProviderSyncer
import com.solveren.devices.steps.StepDataSyncer
import com.solveren.healthconnect.weightsync.HealthConnectWeightSync
import com.solveren.logger.NoomLogger
import com.solveren.util.coroutines.Io
import com.lorbebex.noom.bodytrace.SyncWithBodyTraceService
import com.lorbebex.noom.google.fit.GoogleFitWeightSyncerService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ExternalDataProviderSyncerImpl @Inject constructor(
    private val context: Context,
    private val stepDataSyncer: StepDataSyncer,
    private val healthConnectWeightSync: HealthConnectWeightSync,
    @Io private val ioScope: CoroutineScope
) : ExternalDataProviderSyncer {

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is not kept, so the
     * step sync cannot be cancelled from here.
     */
    @SuppressLint("CheckResult")
    override fun triggerExternalProviderDataSync() {
        SyncWithBodyTraceService.sync(context)
        GoogleFitWeightSyncerService.syncWithFitIfPossible(context)
        // The sync is launched rather than awaited, so this method does not wait for the Health
        // Connect sync to finish.
        ioScope.launch {
            healthConnectWeightSync.sync()
        }
        // The success callback is empty. An error is wrapped in StepDataSyncerException and
        // logged, so a failed step sync never reaches the caller.
        stepDataSyncer.sync()
            .subscribe(
                {},
                { e -> NoomLogger.log(StepDataSyncerException(e)) }
            )
    }
}
