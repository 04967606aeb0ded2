/*
 * Injects live body scan state into the tracker list for one date. transform checks the feature
 * flag and whether the upstream list already holds a body scan tracker. If it does, transform
 * streams records from currentScanTrackerState and attaches them to that tracker. It then moves
 * the tracker to the top unless the report was viewed, and adds freemium variants for freemium
 * users. The summary stream is recomputed only when the scan id or its processing flag changes.
 * The last record is cached in the instance and replayed to each new collector before fresh values
 * arrive.
 */
package com.solveren.bodyscan.tasks

import com.solveren.bodyscan.data.CurrentBodyScanStatus
import com.solveren.curriculum.TrackerData
import com.solveren.usertasks.BodyScanDayTask
import com.solveren.usertasks.BodyScanTaskStatus
import com.solveren.bodyscan.data.BodyScanRepo
import com.solveren.bodyscan.data.isProcessing
import com.solveren.bodyscan.bodyScanEnabled
import com.solveren.curriculum.TrackerRepoTransformer
import com.solveren.datasync.model.userprofile.firstName
import com.solveren.logger.NoomLogger
import com.solveren.parameters.Parameters
import com.solveren.profile.ProfileRepo
import com.solveren.program.internal.FreemiumUserService
import com.solveren.shared.settings.repository.UnitTypeRepo
import com.solveren.system.Clock
import com.solveren.util.collections.moveToTop
import com.solveren.util.getValue
import com.solveren.util.time.withDate
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.awaitFirst

/**
 * Maps a scan status to a Loaded record, and a null status gives null. A running scan carries its
 * id and its mapped status. A ready state always reports StartScan and passes the passive flag.
 */
fun CurrentBodyScanStatus?.mapStatusToRecord(
  summary: BodyScanSummaryData?,
): BodyScanDayTask.Record? {
  val currentStatus = this ?: return null
  return when (currentStatus) {
    is CurrentBodyScanStatus.BodyScan -> BodyScanDayTask.Loaded(
      status = currentStatus.status.toTaskStatus(),
      scanCount = currentStatus.scanCount,
      currentScanId = currentStatus.id,
      summaryData = summary,
    )
    is CurrentBodyScanStatus.ReadyForNewScan -> BodyScanDayTask.Loaded(
      status = BodyScanTaskStatus.StartScan,
      scanCount = currentStatus.scanCount,
      summaryData = summary,
      isPassive = currentStatus.isPassive,
    )
  }
}

/**
 * A null record yields null, which the mapNotNull in transform uses to drop the tracker from that
 * emission.
 */
internal fun TrackerData.BodyScan.withRecord(record: BodyScanDayTask.Record?): TrackerData? {
  return record?.let { copy(record = it) }
}

class BodyScanTrackerTransformer @Inject constructor(
    private val parameters: Parameters,
    private val clock: Clock,
    internal val freemiumUserService: FreemiumUserService,
    repo: Provider<BodyScanRepo>,
    profileRepo: Provider<ProfileRepo>,
    unitTypeRepo: Provider<UnitTypeRepo>,
) : TrackerRepoTransformer {
    /**
     * The value is read through the injected provider using the getValue delegate imported from
     * util.
     */
    private val repo: BodyScanRepo by repo
    internal val profileRepo: ProfileRepo by profileRepo
    internal val unitTypeRepo: UnitTypeRepo by unitTypeRepo
    override val order: Int = 1000

    // Last emitted record, replayed first to new collectors.
    private var startingRecord: BodyScanDayTask.Record? = BodyScanDayTask.Loading

    /**
     * The stream uses the clock's current time moved onto forDate. combine emits only once both
     * sides have a value, so the summary side starts with null. That lets the first record through
     * before any summary has loaded.
     */
    private fun currentScanTrackerState(forDate: LocalDate): Flow<BodyScanDayTask.Record?> =
        repo.currentScanState(
            forDateTime = clock.zonedDateTime.withDate(forDate),
        )
            .let { scanState ->
                val maybeSummary = scanState
                    .filterNotNull()
                    .distinctUntilChangedBy {
                        // This is the key for skipping duplicate statuses. For a running scan,
                        // status changes that keep the same id and processing flag do not refetch
                        // the summary. A ready state is compared as a whole.
                        when (it) {
                            is CurrentBodyScanStatus.BodyScan -> it.id to it.status.isProcessing()
                            is CurrentBodyScanStatus.ReadyForNewScan -> it
                        }
                    }
                    .transformLatest {
                        // transformLatest cancels an in-flight summary load when a new key
                        // arrives, so only the summary for the newest status is emitted.
                        emitAll(maybeBodyScanSummary())
                    }
                    .onStart<BodyScanSummaryData?> { emit(null) }
                // A null status maps to a null record, which is still emitted and cached.
                scanState.combine(maybeSummary) { status, data ->
                    status?.mapStatusToRecord(data)
                }
            }
            .onEach {
                // The cache is a single field shared by every date this instance serves, so a new
                // collector first sees the last record of any date.
                startingRecord = it
            }
            .onStart { emit(startingRecord) }

    /**
     * For non-freemium users this emits null once. For freemium users it follows the latest health
     * report: failures are logged and treated as no report, and repeated values are skipped. Each
     * report is then joined with the profile's first name and the current weight unit, both read
     * once per report.
     */
    internal fun maybeBodyScanSummary(): Flow<BodyScanSummaryData?> =
        flow {
            if (freemiumUserService.isFreemium()) {
                emitAll(repo.getLatestHealthReportSummary().map { result ->
                    result.onFailure { NoomLogger.log(it) }.getOrNull()
                }.distinctUntilChanged().map { report ->
                    report?.let {
                        BodyScanSummaryData(
                            item = it,
                            firstName = profileRepo.profile()?.firstName,
                            massUnit = unitTypeRepo.weightUnitType.awaitFirst(),
                        )
                    }
                })
            } else {
                emit(null)
            }
        }

    /**
     * Adds Freemium to the existing variants, then at most one layout variant chosen by the first
     * matching rule. Example: StartScan with scanCount 0 and isPassive true gets Large, not
     * Passive, because the when stops at its first true branch.
     */
    internal fun TrackerData.BodyScan.withFreemiumVariants(): TrackerData.BodyScan {
        // The local copy lets the smart cast to Loaded apply.
        val record = record
        val bodyScanTrackerVariants =
            variants + TrackerData.BodyScan.Variants.Freemium
        // The mutable list shadows the property, so the added entry lands in the list passed to
        // copy.
        val variants = bodyScanTrackerVariants.toMutableList()
        if (record is BodyScanDayTask.Loaded) {
            when {
                record.status == BodyScanTaskStatus.StartScan && record.scanCount == 0 ->
                    variants.add(TrackerData.BodyScan.Variants.Large)

                record.status == BodyScanTaskStatus.StartScan && record.isPassive ->
                    variants.add(TrackerData.BodyScan.Variants.Passive)

                record.status == BodyScanTaskStatus.HealthReportCompleted ->
                    variants.add(TrackerData.BodyScan.Variants.Passive)
            }
        }
        return copy(variants = variants)
    }

    /**
     * There are three outcomes. With the flag off, body scan trackers are removed. With no body
     * scan tracker upstream, the list passes through unchanged. Otherwise the list is re-emitted
     * for every new record.
     */
    override fun transform(forDate: LocalDate, upstream: List<TrackerData>): Flow<List<TrackerData>> {
        if (!parameters.bodyScanEnabled) {
            NoomLogger.w("DYNGOALS-1534", "BodyScan disabled by FF")
            return flowOf(upstream.filterNot { it is TrackerData.BodyScan })
        }
        // Only an existing tracker is updated; this method never inserts one.
        if (upstream.any { it is TrackerData.BodyScan }) {
            NoomLogger.w("DYNGOALS-1534", "BodyScan Task included upstream")
            // The status is paired with the updated list so the next step can decide the ordering.
            // A null record removes the body scan tracker from that emission.
            return currentScanTrackerState(forDate)
                .map { record ->
                    (record as? BodyScanDayTask.Loaded)?.status to upstream.mapNotNull { data ->
                        if (data is TrackerData.BodyScan) data.withRecord(record) else data
                    }
                }
                .map { (status, upstream) ->
                    if (status != BodyScanTaskStatus.HealthReportCompleted) {
                        // Every state except a viewed report pins the tracker to the top. That
                        // includes Loading and null records, since the status is null for anything
                        // that is not Loaded.
                        upstream.moveToTop(TrackerData.BodyScan::class)
                    } else {
                        upstream
                    }
                }
                .map { upstream ->
                    if (freemiumUserService.isFreemium()) {
                        // isFreemium is checked again on every emission, not once per transform
                        // call.
                        upstream.mapNotNull { data ->
                            if (data is TrackerData.BodyScan) data.withFreemiumVariants() else data
                        }
                    } else {
                        upstream
                    }
                }
        }
        NoomLogger.w("DYNGOALS-1534", "BodyScan Task is not included")
        return flowOf(upstream)
    }
}
