/*
 * Wraps another ExperimentApi so that the first definition fetch on each calendar date first runs
 * a daily routine, then delegates the fetch. The routine tells the server the app was opened, but
 * only when this process is at least visible. It then asks the server to assign eligible
 * experiments under a first-open-of-day trigger. The last run date lives in an atomic reference. A
 * failed assignment or a call to close clears that date, so the next fetch runs the routine again.
 */
package com.lorbebex.noom.communication

import android.app.ActivityManager
import com.solveren.coroutines.ExponentialBackoff
import com.solveren.coroutines.withRetry
import com.solveren.experiment.ExperimentApi
import com.solveren.experiment.ExperimentPayload
import com.solveren.experiment.assignment.AssignEligibleExperimentsApi
import com.solveren.experiment.assignment.AssignEligibleExperimentsRequest
import com.solveren.experiment.assignment.ExperimentAssignmentGate
import com.solveren.experiment.assignment.ExperimentTriggerType
import com.solveren.logger.NoomLogger
import com.solveren.system.Clock
import com.solveren.util.getValue
import com.lorbebex.noomserver.shared.NotifyNoomOpenedResponse
import java.io.Closeable
import java.time.LocalDate
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import retrofit2.Response

@Singleton
class ExperimentApiWithNotifyOpen @Inject constructor(
    notifier: Provider<NoomServerNotifier>,
    private val experimentAssignmentApi: AssignEligibleExperimentsApi,
    private val experimentApi: ExperimentApi,
    private val clock: Clock,
    private val experimentGate: ExperimentAssignmentGate,
) : ExperimentApi,
    Closeable,
    AutoCloseable {

    /**
     * Reads go through the injected Provider via the imported getValue delegate rather than
     * holding an instance taken at construction.
     */
    private val notifier: NoomServerNotifier by notifier

    // Date on which the open notification and experiment assignment last ran
    private val once = AtomicReference<LocalDate?>(null)

    private suspend fun assignExperiments(accessCode: String) {
        // Makes up to 3 attempts, retrying whenever the response is not successful, with
        // exponential backoff capped at 10 seconds between attempts.
        withRetry(
            backoff = ExponentialBackoff(
                maxDelay = 10.toDuration(DurationUnit.SECONDS),
            ),
            maxAttempts = 3,
            retryWhen = { response -> !response.isSuccessful },
        ) {
            experimentAssignmentApi.assignEligibleExperiments(
                AssignEligibleExperimentsRequest(
                    triggerType = ExperimentTriggerType.FIRST_OPEN_OF_DAY,
                ),
                accessCode = accessCode,
            )
        }
        // Reached only if withRetry returns rather than throws. An exception skips completing the
        // gate and propagates to getExperimentDefinition, which clears the stored date.
        experimentGate.complete()
    }

    private suspend fun notifyAppOpened() {
        // If the listener has not answered within 10 seconds, this yields null and the caller
        // carries on. The notify result is never used either way.
        withTimeoutOrNull(timeout = 10.toDuration(DurationUnit.SECONDS)) {
            // Bridges the listener callback into a suspension that resumes with whatever response,
            // possibly null, the notifier reports.
            suspendCancellableCoroutine<NotifyNoomOpenedResponse?> { cont ->
                notifier.maybeNotifyServerOfApplicationOpen(
                    object : NoomOpenedNotifyTask.OnNoomOpenNotifyCompletedListener {
                        override fun onNoomOpenNotifyCompleted(response: NotifyNoomOpenedResponse?) {
                            cont.resume(response)
                        }
                    },
                )
            }
        }
    }

    override suspend fun getExperimentDefinition(accessCode: String): Response<ExperimentPayload> {
        // getAndSet stores today's date and returns the previous one, so only the first call on a
        // new date runs the notify and assign steps, unless assignment throws. Later calls that
        // day go straight to the definition fetch.
        if (once.getAndSet(clock.date) != clock.date) {
            // getMyMemoryState fills this fresh info object with the current process's state.
            val process = ActivityManager.RunningAppProcessInfo().apply {
                ActivityManager.getMyMemoryState(this)
            }
            NoomLogger.v("Process", "Android process importance: ${process.importance}")
            // Smaller importance values mean more prominent processes, so foreground and visible
            // processes notify. Background ones skip the notify but still run assignment.
            if (process.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                notifyAppOpened()
            }
            try {
                assignExperiments(accessCode)
            } catch (e: Exception) {
                // Clear the date so the next call repeats the steps.
                once.set(null)
                throw e
            }
        }
        return experimentApi.getExperimentDefinition(accessCode)
    }

    /**
     * Same reset as an assignment failure: the next definition fetch repeats the notify and assign
     * steps.
     */
    override fun close() = once.set(null)
}
