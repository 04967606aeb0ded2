/*
 * Keeps the dynamic calorie goal in step with body scans: onStart launches an IO coroutine that
 * waits for login-scoped parameters and, when body scans are enabled, collects the goal service's
 * state flow each time the current scan turns ready; onStop cancels that coroutine.
 */
package com.solveren.calorie

import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.bodyscan.data.BodyScanRepo
import com.solveren.bodyscan.data.CurrentBodyScanStatus
import com.solveren.bodyscan.data.isReady
import com.solveren.bodyscan.bodyScanEnabled
import com.solveren.calorie.service.DynamicCalorieGoalService
import com.solveren.parameters.Parameters
import com.solveren.parameters.ProviderScope
import com.solveren.system.Clock
import com.solveren.util.coroutines.IoSupervisor
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@Singleton
class DynamicCalorieGoalInitializer @Inject constructor(
    private val clock: Clock,
    private val bodyScanRepo: BodyScanRepo,
    private val dynamicCalorieGoalService: DynamicCalorieGoalService,
    private val parameters: Parameters,
    @IoSupervisor private val scope: CoroutineScope,
) : Initializer {
    private var job: Job? = null

    override fun onStart(initializerListener: InitializerListener) {
        job = scope.launch {
            parameters.waitForInitialization(ProviderScope.LOGIN)

            // Only a change to ready gets through: statuses ready, ready, pending, ready map to
            // true, true, false, true, then distinctUntilChanged leaves true, false, true, so the
            // service flow is collected twice, with flatMapLatest dropping the first collection
            // when the second starts. launchIn(this) ties the collection to job, so onStop also
            // stops it.
            if (parameters.bodyScanEnabled) {
                // Refresh the dynamic calorie goal whenever the current body scan becomes ready.
                bodyScanRepo.currentScanState(clock.zonedDateTime)
                    .map { successful(it) }
                    .distinctUntilChanged()
                    .filter { bodyScanSuccess -> bodyScanSuccess }
                    .flatMapLatest { dynamicCalorieGoalService.dynamicCalorieGoalState(true) }
                    .launchIn(this)
            }
        }

        // This is reported at once, because launch does not suspend; the parameter wait and the
        // flow setup run afterwards.
        initializerListener.onInitialized()
    }

    override fun onStop() {
        job?.cancel()
        job = null
    }

    /**
     * A null scan, any variant other than BodyScan, or a null status all count as not ready.
     */
    private fun successful(scan: CurrentBodyScanStatus?): Boolean =
        (scan as? CurrentBodyScanStatus.BodyScan)?.status?.isReady() ?: false
}
