/*
 * Implements BodyScanRepo over GraphQL queries, mutations and a tracker subscription, with every
 * user-scoped call keyed by the first access code from GetAccessCode. The current scan state is
 * built once per date in stateCache. Each date's flow queries on start and again whenever
 * restartFlow emits, which happens on reloadScanState, a change in canShowBodyScan or the device
 * leaving doze. While a scan is still processing, the flow follows the subscription until a final
 * status arrives. Deletions pass through deletedUuids so that getLatestHealthReportSummary can
 * refetch when the newest scan disappears, and starting or uploading a scan calls reloadScanState
 * so cached states query again.
 */
package com.solveren.bodyscan.data

import androidx.collection.LruCache
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.solveren.contracts.graphql.android.schema.type.CursorPagination
import com.solveren.contracts.graphql.android.schema.type.Sort
import com.solveren.contracts.graphql.android.schema.type.SortOrder
import com.solveren.graphql.api.apolloOptional
import java.time.LocalDate
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import com.solveren.android.doze.DozeStateFlow
import com.solveren.android.doze.filterActive
import com.solveren.android.graphql.UpdateUserDateOfBirthMutation
import com.solveren.android.lifecycle.AppLifecycleService
import com.solveren.bodyscan.BodyScanAssignmentStateQuery
import com.solveren.bodyscan.BodyScanListQuery
import com.solveren.bodyscan.BodyScanListWithMetricsQuery
import com.solveren.bodyscan.BodyScanModeQuery
import com.solveren.bodyscan.BodyScanPolicyQuery
import com.solveren.bodyscan.BodyScanTrackerStateSubscription
import com.solveren.bodyscan.DeleteBodyScanMutation
import com.solveren.bodyscan.InitializeBodyScanMutation
import com.solveren.bodyscan.SetBodyScanModeMutation
import com.solveren.bodyscan.api.BodyScanApi
import com.solveren.bodyscan.api.BodyScanListResult
import com.solveren.bodyscan.api.UploadProgress
import com.solveren.bodyscan.data.internal.toDomain
import com.solveren.bodyscan.internal.PinningKeyLruCache
import com.solveren.contracts.graphql.android.schema.type.BodyScansListFilters
import com.solveren.contracts.graphql.android.schema.type.Policy
import com.solveren.contracts.graphql.android.schema.type.PolicyOptionStatus
import com.solveren.contracts.graphql.android.schema.type.TargetPlatform
import com.solveren.datasync.DataSyncService
import com.solveren.graphql.GraphqlService
import com.solveren.logger.NoomLogger
import com.solveren.measurement.Mass
import com.solveren.measurement.get
import com.solveren.policy.consent.repo.UserPolicyRepo
import com.solveren.program.internal.FreemiumUserService
import com.solveren.system.Clock
import com.solveren.util.coroutines.IoSupervisor
import java.io.File
import java.net.URL
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.max
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.*

private const val DEBOUNCE_TIMEOUT = 5L
private const val CACHE_SIZE = 2

/**
 * Returns the response data, or null whenever dataAssertNoErrors throws because the response has
 * errors or no data.
 */
internal inline fun <T : Operation.Data> ApolloResponse<T>.catching(): T? {
    return try {
        dataAssertNoErrors
    } catch (e: Throwable) {
        null
    }
}

private operator fun LruCache<LocalDate, Flow<CurrentBodyScanStatus>>.get(
    key: ZonedDateTime,
): Flow<CurrentBodyScanStatus> = get(
    key = key.toLocalDate()
)!!

/**
 * Only a BodyScan whose status counts as processing is dynamic, so ProcessingStarted gives true
 * and ReportReady gives false; this decides both whether to subscribe and when to stop listening.
 */
internal fun CurrentBodyScanStatus.isDynamicState(): Boolean {
    return when (this) {
        // Read the real source of truth- the status of the current scan.
        is CurrentBodyScanStatus.BodyScan -> status.isProcessing()
        is CurrentBodyScanStatus.ReadyForNewScan -> false
    }
}

/**
 * Wraps the page size, a single-entry sort list and the optional cursor into the Optional that
 * both list queries take; results sort descending unless told otherwise.
 */
private fun pagination(
    first: Int,
    after: String? = null,
    sortOrder: SortOrder = SortOrder.DESCENDING,
): Optional<CursorPagination> {
    val cursor = after.apolloOptional
    val sort = listOf(Sort(sortOrder = sortOrder.apolloOptional))
    return CursorPagination(
        first = first,
        sort = sort,
        after = cursor
    ).apolloOptional
}

/**
 * One instance per graph, so the restart trigger, the deletion history and the per-date state
 * cache are shared by every caller.
 */
@Singleton
class BodyScanRepoImpl @Inject constructor(
  internal val clock: Clock,
  private val getAccessCode: GetAccessCode,
  private val getWeight: GetWeight,
  internal val graphqlService: GraphqlService,
  internal val api: BodyScanApi,
  private val dataSyncService: DataSyncService,
  @IoSupervisor private val backgroundScope: CoroutineScope,
  internal val prefs: BodyScanPreferencesRepo,
  private val userSexRepository: UserSexRepository,
  private val userPolicyRepo: UserPolicyRepo,
  private val freemiumUserService: FreemiumUserService,
  private val appLifecycleService: AppLifecycleService,
  dozeStateFlow: DozeStateFlow,
) : BodyScanRepo {

  // Used to trigger a restart of the state flows.
  private val restartTrigger = MutableSharedFlow<Unit>(
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST,
  )

  // Emits whenever the scan state should be reloaded.
  internal val restartFlow = merge(
    restartTrigger, // Manual, via reloadScanState
    prefs.canShowBodyScan(
      clock.date,
    ).distinctUntilChanged().drop(1).map { },
    dozeStateFlow.filterActive().drop(1).map { },
  )

  /**
   * Queried lazily on the first collection and shared with replay 1, so later getBodyScanPolicy
   * calls reuse that one result; a null mapping or any error yields PrivacyPolicy.default, so this
   * flow never fails.
   */
  private val userBodyScanPolicy: Flow<PrivacyPolicy> = flow {
    val data = graphqlService.query(BodyScanPolicyQuery()).dataAssertNoErrors
    emit(data.bodyScanPrivacyPolicy.toPrivacyPolicy() ?: PrivacyPolicy.default)
  }.catch { error ->
    NoomLogger.log(error)
    emit(PrivacyPolicy.default)
  }.shareIn(backgroundScope, SharingStarted.Lazily, replay = 1)

  /**
   * Always submits the AGREE status; map {} drops the repo's payload and keeps only success or
   * failure.
   */
  override suspend fun submitPolicyOption(policy: Policy): Result<Unit> =
    userPolicyRepo.submitPolicyOption(policy, PolicyOptionStatus.AGREE).map { }

  override suspend fun getBodyScanPolicy(): PrivacyPolicy = userBodyScanPolicy.firstOrNull()
    ?: PrivacyPolicy.default

  /**
   * Replay 1 with DROP_OLDEST means emit never suspends, but a late collector receives only the
   * most recent deletion.
   */
  private val deletedUuids = MutableSharedFlow<UUID>(
    replay = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST,
  )

  /**
   * Starts from an empty list and appends each deletion, so deleting A and then B yields [], [A],
   * [A, B]; a collector that starts after both deletions sees only [] and then [B], because of the
   * replay of 1.
   */
  private val runningDeletes = deletedUuids.scan(emptyList<UUID>()) { seen, new ->
    seen + new
  }

  // Holds one shared state flow per date, so that multiple subscribers don't duplicate the work.
  // The current date is always kept in the cache.
  private val stateCache = PinningKeyLruCache<LocalDate, Flow<CurrentBodyScanStatus?>>(
    2,
    { forDate: LocalDate ->
      getAccessCode().flatMapLatest { accessCode ->
        // Initial load, then again on every restart
        restartFlow.onStart { emit(Unit) }
          .flatMapLatest {
            // Asks for the start of the requested date in the clock's current zone, so the query
            // is anchored at local midnight of that day.
            val loaded = queryCurrentState(accessCode, forDate.atStartOfDay(clock.zonedDateTime.zone))
            // A failed query (already logged) becomes a single null state instead of ending the
            // flow; flatMapLatest cancels any live subscription from the previous load when a
            // restart arrives.
            loaded?.flowingIfNeeded(accessCode) ?: flowOf(null)
          }
      }
        // Always cache the last value.
        .stateIn(backgroundScope, SharingStarted.WhileSubscribed(5), null)
    },
    { clock.date },
  )

  /**
   * Always emits the queried status first. If that status is dynamic, the flow follows live
   * updates, restarting the subscription on every app lifecycle transition, and completes after
   * emitting the first status that is no longer dynamic.
   */
  internal fun CurrentBodyScanStatus.flowingIfNeeded(
    accessCode: String
  ): Flow<CurrentBodyScanStatus> {
    val status = this
    return if (status.isDynamicState()) {
      NoomLogger.v("BodyScan", "Query state is dynamic, subscribing to updates")
      appLifecycleService.transitionFlow.flatMapLatest {
        // The cast holds because isDynamicState returns true only for BodyScan.
        subscribeCurrentState(accessCode, (status as CurrentBodyScanStatus.BodyScan).id)
      }.transformWhile {
        emit(it)
        // Stop listening once a final state has been reached.
        it.isDynamicState()
      }
    } else {
      NoomLogger.v("BodyScan", "Query state is final, not subscribing")
      emptyFlow()
    }.onStart { emit(status) }
  }

  internal fun subscribeCurrentState(
    accessCode: String,
    scanId: UUID,
  ): Flow<CurrentBodyScanStatus> {
    return graphqlService.subscription(BodyScanTrackerStateSubscription(accessCode))
      .mapNotNull { it.data?.bodyScanTrackerState }
      .takeWhile { it.bodyScanInfo?.scanUuid == scanId }
      .mapNotNull { it.toDomain() }
  }

  /**
   * Any query or mapping failure is logged and turned into null; the freemium flag is passed into
   * the domain mapping.
   */
  internal suspend fun queryCurrentState(
    accessCode: String,
    forDateTime: ZonedDateTime?,
  ): CurrentBodyScanStatus? {
    return runCatching {
      graphqlService.query(
        BodyScanAssignmentStateQuery(
          accessCode,
          forDateTime?.toOffsetDateTime().apolloOptional,
        )
      ).dataAssertNoErrors
    }.onFailure { e ->
      NoomLogger.log(e)
    }.map { data ->
      data.bodyScanTrackerState.toDomain(freemiumUserService.isFreemium())
    }.getOrNull()
  }

  /**
   * An empty list sends no filter object; otherwise isSuccessful is true exactly when
   * IS_SUCCESSFUL is present, so [IS_SUCCESSFUL] gives true.
   */
  private fun List<BodyScanQueryFilter>.toApi() =
    takeIf { it.isNotEmpty() }
      ?.let { BodyScansListFilters(it.contains(BodyScanQueryFilter.IS_SUCCESSFUL).apolloOptional) }
      .apolloOptional

  /**
   * A null time means now; keying by local date lets two times on the same day share one cached
   * flow, and a cache miss falls back to a single null.
   */
  override fun currentScanState(forDateTime: ZonedDateTime?): Flow<CurrentBodyScanStatus?> {
    return stateCache.get((forDateTime ?: clock.zonedDateTime).toLocalDate()) ?: flowOf(null)
  }

  /**
   * Returns true only when the server echoes the same UUID, and only then records the deletion for
   * recentlyDeletedScans; GraphQL errors are thrown rather than wrapped in a result.
   */
  override suspend fun deleteScan(scanUuid: UUID): Boolean {
    val resScanUuid = graphqlService.mutation(
      DeleteBodyScanMutation(
        scanUuid,
      )
    ).dataAssertNoErrors.deleteBodyScan.scanUuid

    return (resScanUuid == scanUuid).also {
      if (it) {
        deletedUuids.emit(scanUuid)
      }
    }
  }

  override fun recentlyDeletedScans(): Flow<List<UUID>> = runningDeletes

  /**
   * A settings response without a mode gives a successful null.
   */
  override suspend fun getBodyScanMode(): Result<BodyScanMode?> = runCatching {
    val accessCode = getAccessCode().first()
    graphqlService.query(BodyScanModeQuery(accessCode))
      .dataAssertNoErrors
  }.map { data ->
    data.bodyScanSettings.bodyScanSettingsModeFragment.mode?.toDomain()
  }

  /**
   * Runs a data sync before the first access code is emitted and ignores any sync failure; first()
   * takes the first step list produced and then cancels collection.
   */
  override suspend fun getBodyScanOnboardingSteps(): List<BodyScanOnboardingSteps> {
    return getAccessCode().onStart {
      runCatching {
        dataSyncService.sync()
      }
    }.let { accessCodes ->
      // The ingress query says which steps this user still needs, in order.
      flow<List<BodyScanOnboardingSteps>> {
        accessCodes.collect(
          BodyScanOnboardingStepsMap1Collector(BodyScanOnboardingStepsMap2Collector(this), this@BodyScanRepoImpl)
        )
      }
    }.first()
  }

  /**
   * Fetches the first page of size limit with no cursor; avatars are hidden whenever the server
   * reports showAvatars as false.
   */
  override suspend fun getHealthReportSummaryList(
    limit: Int,
    onlySuccessful: Boolean,
  ): Result<BodyScanListResult> = runCatching {
    graphqlService.query(
      BodyScanListWithMetricsQuery(
        getAccessCode().first(),
        BodyScansListFilters(
          onlySuccessful.apolloOptional,
        ).apolloOptional,
        pagination(limit),
      )
    ).dataAssertNoErrors.bodyScans
  }.map { page ->
    val hideAvatars = !page.showAvatars
    BodyScanListResult(
      scans = page.bodyScans.map { it.toDomain(hideAvatars) },
    )
  }

  /**
   * Each call gets its own refresh trigger. The initial emit and any restart are debounced by one
   * second, so bursts collapse into one fetch of the single newest scan, and that result is
   * combined with the deletion list.
   */
  override fun getLatestHealthReportSummary(): Flow<Result<BodyScanItem?>> {
    return MutableSharedFlow<Unit>().let { refresh ->
      merge(
        refresh.onStart { emit(Unit) },
        restartFlow,
      ).debounce(
        1.toDuration(DurationUnit.SECONDS),
      ).map {
        getHealthReportSummaryList(1, false).map { it.scans.firstOrNull() }
      }.combine(
        recentlyDeletedScans(),
      ) { latest, deleteds ->
        // The latest scan was deleted, load the next one.
        if (latest.getOrNull()?.let { it.scanUuid in deleteds } == true) {
          // Requests another fetch through the debounce; the stale result is still passed
          // downstream this time.
          refresh.emit(Unit)
        }
        latest
      }
    }
  }

  /**
   * The mutation's data is discarded; only success or failure is reported.
   */
  override suspend fun saveBodyScanMode(bodyScanMode: BodyScanMode): Result<Unit> = runCatching {
    val accessCode = getAccessCode().first()
    graphqlService.mutation(
      SetBodyScanModeMutation(
        accessCode,
        bodyScanMode.toBodyScanModeApi(),
      ),
    ).dataAssertNoErrors
    Unit
  }

  /**
   * Waits for the first access code and weight; a null weight makes requireNotNull throw, which
   * becomes a failed Result. Weight is sent in kilograms, and the scan state reloads only when the
   * mutation succeeds.
   */
  override suspend fun initializeBodyScan(bodyScanMode: BodyScanMode?): Result<URL> = runCatching {
    combine(
      getAccessCode(),
      getWeight().map { requireNotNull(it) },
    ) { code, weight ->
      InitializeBodyScanMutation(
        code,
        clock.dateTime,
        weight.get(Mass.Kilograms),
        TargetPlatform.ANDROID,
        userSexRepository.getSex().apolloOptional,
        bodyScanMode?.toBodyScanModeApi().apolloOptional,
      )
    }.map { initMutation ->
      graphqlService.mutation(
        initMutation
      ).dataAssertNoErrors.toDomain()
    }.first().also {
      // A new scan changes the scan state, so reload it.
      reloadScanState()
    }
  }

  /**
   * totalCount falls back to this page's item count when the server omits it, and nextPageKey is
   * null when no page info is returned.
   */
  override suspend fun getBodyScans(
    first: Int,
    after: String?,
    filters: List<BodyScanQueryFilter>
  ): Result<BodyScanListResult> {
    return runCatching {
      graphqlService.query(
        BodyScanListQuery(
          getAccessCode().first(),
          filters.toApi(),
          pagination(first, after),
        )
      ).dataAssertNoErrors.bodyScans
    }.map { screenData ->
      val hideServerPackets = !screenData.showAvatars
      val result = screenData.bodyScans.map { it.toDomain(hideServerPackets) }
      BodyScanListResult(
        scans = result,
        nextPageKey = screenData.paginationFields.pageInfo?.nextPageCursor,
        totalCount = screenData.paginationFields.totalCount ?: result.size,
      )
    }
  }

  /**
   * The reducer is created per call, so accumulated progress belongs to this upload only. Scan
   * state reloads only after the producer finishes without throwing, and equal consecutive items
   * are dropped before folding. The shared flow starts on the first collector, keeps running in
   * backgroundScope and has no replay, so later collectors miss earlier progress.
   */
  override suspend fun uploadBodyScanCapture(uploadUrl: URL, captureFile: File): Flow<UploadProgress> {
    val reducer = UploadProgressReducer()
    return channelFlow {
      UploadProgressProducer(captureFile, this@BodyScanRepoImpl, uploadUrl)(this)
      reloadScanState()
    }.catch {
      // Downstream sees a zero-progress item carrying the error.
      UploadErrorEmitter()(this, it)
    }.distinctUntilChanged().runningReduce { acc, uploadProgress ->
      reducer(acc, uploadProgress)
    }.shareIn(backgroundScope, SharingStarted.Lazily)
  }

  override suspend fun updateBirthDate(dob: LocalDate) {
    graphqlService.mutation(
      UpdateUserDateOfBirthMutation(
        getAccessCode().first(),
        dob,
        clock.date.apolloOptional,
      )
    ).dataAssertNoErrors.updateUserDateOfBirth == dob
  }

  /**
   * restartTrigger buffers one item and drops the oldest, so this never suspends, and rapid calls
   * can collapse into a single restart.
   */
  override suspend fun reloadScanState() {
    restartTrigger.emit(Unit)
  }
}
