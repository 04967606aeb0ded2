/*
 * Passes a day's tracker list through unchanged, except that when the force-body-scan feature flag
 * is on and no BodyScan tracker is present it appends a loading, forced BodyScan tracker. Each
 * collection emits one list, then records analytics. The shared trackOnce flag, cleared by
 * whichever path claims it first, limits the delayed report or the not-injecting warning to one
 * per instance.
 */
package com.solveren.bodyscan.tasks

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.curriculum.TrackerData
import com.solveren.curriculum.TrackerRepoTransformer
import com.solveren.logger.NoomLogger
import com.solveren.logger.tracked
import com.solveren.parameters.Parameters
import com.solveren.program.internal.FreemiumIncubating
import com.solveren.usertasks.BodyScanDayTask
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.time.LocalDate
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.seconds

@Singleton
@Deprecated("DYNGOALS-1534: Forced injection of BodyScan tracker")
@FreemiumIncubating
class BodyScanFreeFixTrackerTransformer @Inject constructor(
    private val parameters: Parameters,
    private val internalAnalyticsClient: InternalAnalyticsClient,
) : TrackerRepoTransformer {

    override val order: Int = 0

    /**
     * Starts true. The first successful claim, by compareAndSet or latch in either branch, sets it
     * false for the life of this instance.
     */
    private val trackOnce = AtomicBoolean(true)

    override fun transform(
        forDate: LocalDate,
        upstream: List<TrackerData>,
    ): Flow<List<TrackerData>> = flow {
        val hasBodyScanTracker = upstream.any { it is TrackerData.BodyScan }

        val injectMissingBodyScan = parameters.forceBodyScanTrackerEnabled
        // Example: with the flag on, upstream [Weight] emits [Weight, BodyScan]. With a BodyScan
        // already present, control falls through to the plain emit.
        if(injectMissingBodyScan && !hasBodyScanTracker) {
            val exception = InjectedBodyScanThrowable("Injecting a missing BodyScan tracker")
            NoomLogger.w("DYNGOALS-1534", "$exception due to FF")
            emit(upstream + TrackerData.BodyScan(
                forDate,
                BodyScanDayTask.Loading,
                listOf(TrackerData.BodyScan.Variants.Forced)
            ))
            track("injected")
            // Skips the delay when an earlier call already claimed the flag.
            if(!trackOnce.get()) return@flow
            // Wait a bit before reporting, so the report is only sent once per session
            delay(5.seconds)
            // Checked again after the delay because concurrent collections may all pass the
            // earlier get, and only one may report.
            if (trackOnce.compareAndSet(true, false)) {
                NoomLogger.log(exception.tracked("DYNGOALS-1534"))
            }
            return@flow
        }

        emit(upstream)

        // Runs at most once per instance. "assigned" is tracked only when the flag is on and the
        // BodyScan tracker came from upstream.
        trackOnce.latch {
            NoomLogger.w("DYNGOALS-1534", "Not injecting: ff=$injectMissingBodyScan, upstream=$hasBodyScanTracker")
            if (injectMissingBodyScan) {
                track("assigned")
            }
        }
    }

    private fun track(state: String) {
        internalAnalyticsClient.trackExperimental(
            "dg1534BodyScanTracker",
            mapOf(
                "state" to state
            )
        )
    }
}
