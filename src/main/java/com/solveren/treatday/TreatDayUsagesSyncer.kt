/*
 * Sends treat-day usages to the user model service in the background, retrying until the update
 * succeeds or the attempts run out. sync emits into a shared flow, and the collector started in
 * init on the IO scope launches one retry job per value. Before launching, it cancels any job
 * still running, so only the newest usages keep retrying. A result that still fails after the last
 * attempt is logged.
 */
package com.solveren.treatday

import com.solveren.coroutines.ExponentialBackoff
import com.solveren.coroutines.withRetry
import com.solveren.logger.NoomLogger
import com.solveren.usermodel.UserModelResult
import com.solveren.usermodel.UserModelService
import com.solveren.usermodel.data.baseline.features.treatday.TreatDayUsages
import com.solveren.util.coroutines.Io
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

private const val MAX_RETRY_COUNT = 7

class TreatDayUsagesSyncer @Inject constructor(
    private val userModelService: UserModelService,
    @Io private val bgScope: CoroutineScope,
) {
    private var retryJob: Job? = null

    /**
     * With no replay or buffer, emit in sync suspends until the collector takes the value.
     */
    private val syncFlow = MutableSharedFlow<TreatDayUsages>()

    init {
        syncFlow.onEach { launchSyncJob(it) }.launchIn(scope = bgScope)
    }

    private suspend fun launchSyncJob(usages: TreatDayUsages) {
        // Cancelling first keeps an older value's retries from landing after a newer one.
        retryJob?.cancel()
        retryJob = bgScope.launch {
            withRetry(
                backoff = backoff,
                maxAttempts = MAX_RETRY_COUNT,
                retryWhen = { result -> result != UserModelResult.Success },
            ) { userModelService.updateBaseline(TreatDayUsagesPatch(usages)) }
                .takeIf { it != UserModelResult.Success }
                ?.let { result ->
                    NoomLogger.log(IllegalStateException("Failed to sync user model. $result"))
                }
        }
    }

    suspend fun sync(usages: TreatDayUsages) {
        syncFlow.emit(value = usages)
    }
}

private val backoff = ExponentialBackoff(initialDelay = 1.toDuration(DurationUnit.SECONDS))
