/*
 * Builds a fixed set of body scan tracker cards, one per task status, so the tracker UI can be
 * forced into each state for freemium users. transform passes upstream through unchanged unless
 * both previewsEnabled and the bodyScanEnabled parameter are true. In that case it returns a cold
 * flow that checks freemium status, counts successful scans, and fetches the latest health report
 * summary only when that count is positive. It then emits the built cards in place of upstream.
 * Cards that depend on a summary are left out when none was found.
 */
package com.solveren.bodyscan.tasks

import android.content.SharedPreferences

import com.solveren.bodyscan.bodyScanEnabled
import com.solveren.bodyscan.data.BodyScanQueryFilter
import com.solveren.bodyscan.data.BodyScanRepo
import com.solveren.curriculum.TrackerData
import com.solveren.curriculum.TrackerRepoTransformer
import com.solveren.datasync.model.userprofile.firstName
import com.solveren.logger.NoomLogger
import com.solveren.parameters.Parameters
import com.solveren.profile.ProfileRepo
import com.solveren.program.internal.FreemiumIncubating
import com.solveren.program.internal.FreemiumUserService
import com.solveren.shared.settings.repository.UnitTypeRepo
import com.solveren.usertasks.BodyScanDayTask
import com.solveren.usertasks.BodyScanTaskStatus
import com.solveren.util.getValue

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.rx2.awaitFirst

import java.time.LocalDate
import java.util.UUID

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Used for testing tracker states. Replaces the upstream trackers and allows to force the UI
 * in different states.
 */
@Singleton
@Deprecated("Used only for testing tracker states")
@FreemiumIncubating
class BodyScanFreeTrackerTransformer @Inject constructor(
    private val freemiumService: FreemiumUserService,
    private val parameters: Parameters,
    private val profileRepo: ProfileRepo,
    private val prefs: SharedPreferences,
    repo: Provider<BodyScanRepo>,
    unitTypeRepo: Provider<UnitTypeRepo>
) : TrackerRepoTransformer {

    /**
     * The getter returns a fixed false, so while it stays false transform takes its first branch.
     */
    private val previewsEnabled: Boolean
        get() = false

    private val repo by repo
    private val unitTypeRepo by unitTypeRepo

    /**
     * The choice between passing upstream through and building cards is made when transform is
     * called, but the card building runs only when the returned flow is collected.
     */
    override fun transform(
        forDate: LocalDate,
        upstream: List<TrackerData>
    ): Flow<List<TrackerData>> = if (
        previewsEnabled.not() ||
        parameters.bodyScanEnabled.not()
    ) {
        // Emits the upstream list once, as given.
        flowOf(upstream)
    } else {
        // Cold flow: every collection repeats the repository and profile calls and builds fresh
        // cards.
        flow {
            val freemium = freemiumService.isFreemium()
            // Non-freemium users get upstream unchanged, with no repository calls.
            if (!freemium) {
                emit(upstream)
            } else {

                // Only totalCount is read, so a single item is requested. A failed query is logged
                // and counted as 0, which also skips the summary fetch below.
                val successCount =
                    repo.getBodyScans(
                        first = 1,
                        filters = listOf(BodyScanQueryFilter.IS_SUCCESSFUL)
                    )
                        .fold(
                            onSuccess = { it.totalCount },
                            onFailure = {
                                NoomLogger.log(it)
                                0
                            }
                        )

                // Takes the first emission of the summary flow. A failure is logged and becomes
                // null, so the summary-dependent cards are dropped rather than the flow failing.
                val summary =
                    if (successCount > 0) {
                        repo.getLatestHealthReportSummary().first()
                            .onFailure { e -> NoomLogger.log(e) }
                            .getOrNull()
                    } else {
                        null
                    }

                // firstName is null when the profile is null. The mass unit is the first weight
                // unit type emitted.
                val summaryData =
                    if (summary == null) null
                    else BodyScanSummaryData(
                        item = summary,
                        firstName = profileRepo.profile()?.firstName,
                        massUnit = unitTypeRepo.weightUnitType.awaitFirst()
                    )

                // The only card with scanCount 0 and the Large variant, standing for a user who
                // has not scanned yet.
                val startScan =
                    TrackerData.BodyScan(
                        date = forDate,
                        task = BodyScanDayTask.Loaded(
                            status = BodyScanTaskStatus.StartScan,
                            scanCount = 0,
                        ),
                        variants = FreemiumVariants + TrackerData.BodyScan.Variants.Large
                    )

                // Gets a new random scan id on each collection, since no real scan backs it.
                val processing =
                    TrackerData.BodyScan(
                        date = forDate,
                        task = BodyScanDayTask.Loaded(
                            status = BodyScanTaskStatus.Processing,
                            scanCount = 1,
                            currentScanId = UUID.randomUUID(),
                            summaryData = summaryData
                        ),
                        variants = FreemiumVariants
                    )

                // Uses the summary's own scanUuid, so this card points at the scan behind the
                // fetched report.
                val reportGenerated =
                    if (summaryData == null) null
                    else TrackerData.BodyScan(
                        date = forDate,
                        task = BodyScanDayTask.Loaded(
                            status = BodyScanTaskStatus.HealthReportGenerated,
                            scanCount = successCount,
                            currentScanId = summaryData.item.scanUuid,
                            summaryData = summaryData
                        ),
                        variants = FreemiumVariants
                    )

                // Same StartScan status as startScan, but with scanCount 1 and the summary
                // attached.
                val inProgress =
                    TrackerData.BodyScan(
                        date = forDate,
                        task = BodyScanDayTask.Loaded(
                            status = BodyScanTaskStatus.StartScan,
                            scanCount = 1,
                            summaryData = summaryData
                        ),
                        variants = FreemiumVariants
                    )


                // Passive variant with no summary and no scan id, though it keeps the real success
                // count.
                val noActiveTasks =
                    TrackerData.BodyScan(
                        date = forDate,
                        task = BodyScanDayTask.Loaded(
                            status = BodyScanTaskStatus.StartScan,
                            scanCount = successCount,
                            currentScanId = null,
                            summaryData = null
                        ),
                        variants = FreemiumVariants + TrackerData.BodyScan.Variants.Passive
                    )

                val completed =
                    if (summaryData == null) null
                    else TrackerData.BodyScan(
                        date = forDate,
                        task = BodyScanDayTask.Loaded(
                            status = BodyScanTaskStatus.HealthReportCompleted,
                            scanCount = successCount,
                            currentScanId = summaryData.item.scanUuid,
                            summaryData = summaryData
                        ),
                        variants = FreemiumVariants + TrackerData.BodyScan.Variants.Passive
                    )

                // Random scan id and no summary, like processing.
                val failed =
                    TrackerData.BodyScan(
                        date = forDate,
                        task = BodyScanDayTask.Loaded(
                            status = BodyScanTaskStatus.Failed,
                            scanCount = 1,
                            currentScanId = UUID.randomUUID(),
                        ),
                        variants = FreemiumVariants
                    )

                // listOfNotNull keeps the order shown. For example, successCount 3 with a summary
                // found gives 7 cards, while successCount 0 gives 5 cards, because reportGenerated
                // and completed are null.
                emit(listOfNotNull(startScan, processing, reportGenerated, inProgress, noActiveTasks, completed, failed))
            }
        }
    }

    override val order: Int = 1001
}
