/*
 * Keeps one in-memory TreatDayUsages record in a state flow and reconciles it at startup against a
 * local file cache and the remote user model by comparing lastUpdated timestamps. Each mutating
 * method reads the current record, builds a copy stamped with the clock's instant and passes it to
 * update, which sets state, writes the cache and syncs remotely. Read flows map a shared flow that
 * skips the initial null, so readers and mutators suspend until some record exists. Feature
 * unlocking is separate: it depends on two parameters and the apprentice-level date from the
 * injected repository.
 */
package com.solveren.treatday

import com.solveren.logger.NoomLogger
import com.solveren.noomcoin.NoomcoinRepo
import com.solveren.parameters.Parameters
import com.solveren.system.Clock
import com.solveren.usermodel.UserModelService
import com.solveren.usermodel.data.Baselined
import com.solveren.usermodel.data.baseline.features.treatday.TreatDayUsages
import com.solveren.util.coroutines.Io
import com.solveren.util.time.LocalDates
import com.solveren.util.time.toCurrentStartOfDayInstant
import java.io.IOException
import java.time.Instant
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * Number of days subtracted from today to get the cutoff passed to removeUsagesOlderThan; with
 * today D the cutoff is D minus 7.
 */
private const val USAGES_CUTOFF_DAY = 7L

@Singleton
class TreatDayRepoImpl @Inject constructor(
    private val userModelService: UserModelService,
    private val syncer: TreatDayUsagesSyncer,
    private val cache: TreatDayUsagesCache,
    @Io private val bgScope: CoroutineScope,
    private val clock: Clock,
    private val parameters: Parameters,
    private val noomcoinRepo: NoomcoinRepo,
) : TreatDayRepo {

    /**
     * Null until the cache, the remote baseline or an update supplies a record; every read and
     * mutation starts from this value.
     */
    private val treatDayUsagesStateFlow = MutableStateFlow<TreatDayUsages?>(null)
    /**
     * Drops the initial null and replays the latest record to new collectors, so first() in
     * getCurrentUsages waits for real data.
     */
    private val treatDayUsagesFlow = treatDayUsagesStateFlow
        .filterNotNull()
        .shareIn(bgScope, SharingStarted.WhileSubscribed(), replay = 1)

    init {
        bgScope.launch {
            cache.get()?.let { cachedUsages ->
                // Read on initialization only, after this point any new values will have to come either off of the local
                // data flow or from User Model.
                val stateUsages = treatDayUsagesStateFlow.value
                // The cache wins only when it is newer than what state already holds, since an
                // update may have set state before this coroutine got here.
                if (cachedUsages.lastUpdated > (stateUsages?.lastUpdated ?: Instant.MIN)) {
                    setUsages(cachedUsages)
                }
            }

            // Keeps collecting while bgScope is active, reconciling each remote emission with the
            // local record.
            userModelService
                .baseline(Baselined::features)
                .collect { features ->
                    val items = features?.treatDayUsages
                    val usages = treatDayUsagesStateFlow.value
                    // Three cases: no remote but a local record pushes local up; neither seeds
                    // defaults; otherwise the newer timestamp wins and equal timestamps do
                    // nothing.
                    if (items == null && usages != null) {
                        // No usages synced yet, so sync them
                        syncer.sync(usages)
                    } else if (items == null) {
                        // Neither remote, locally or cached usages exist, setup defaults.
                        setUsages(defaultTreatDayUsages())
                    } else {
                        // A null local record counts as Instant.MIN, so any remote record replaces
                        // it, and the second branch, with its !!, is reached only when local is
                        // non-null.
                        when {
                            items.lastUpdated > (usages?.lastUpdated ?: Instant.MIN) -> {
                                // If remote is newer use it, locally or with default.
                                setUsages(items)
                            }

                            (usages?.lastUpdated ?: Instant.MIN) > items.lastUpdated -> {
                                // If local is newer sync remote with it.
                                syncer.sync(usages!!)
                            }
                        }
                    }
                }
        }
    }

    /**
     * Zero balance, no usages and the start-of-day instant of a distant-past date, so any real
     * cached or remote record counts as newer.
     */
    private fun defaultTreatDayUsages(): TreatDayUsages {
        return TreatDayUsages(
            treatDayBalance = 0,
            usages = emptyList(),
            lastUpdated = LocalDates.distantPast.toCurrentStartOfDayInstant(),
        )
    }

    /**
     * Suspends until state is non-null, then returns the latest record.
     */
    private suspend fun getCurrentUsages(): TreatDayUsages {
        return treatDayUsagesFlow.first()
    }

    private fun setUsages(usages: TreatDayUsages) {
        treatDayUsagesStateFlow.value = usages
    }

    /**
     * A negative balance subtracts; a current balance of 3 with balance 2 gives 5, stamped with
     * the current instant.
     */
    override suspend fun addTreatDayBalance(balance: Int) {
        val usages = getCurrentUsages()
        val newUsages = usages.copy(
            lastUpdated = clock.instant,
            treatDayBalance = usages.treatDayBalance + balance,
        )
        update(newUsages)
    }

    override suspend fun cancelTreatDay(forDate: LocalDate) {
        val usages = getCurrentUsages()
        val newUsages = usages.cancel(forDate, clock.instant)
        update(newUsages)
    }

    /**
     * The consumption rule lives in consumeScheduled; the result goes through update like every
     * other change.
     */
    override suspend fun consumeUntil(forDate: LocalDate) {
        val usages = getCurrentUsages()
        val newUsages = usages.consumeScheduled(forDate, clock.instant)
        update(newUsages)
    }

    /**
     * Parameters are read once per collection; only when both are true does this follow the
     * apprentice-level date, mapping null to null and a date to FeatureUnlocked, otherwise it
     * emits a single null.
     */
    override fun featureUnlocked(): Flow<FeatureUnlocked?> = flow {
        emit(
            parameters.get(TreatDayParameters.isTreatDayEnabled) &&
                parameters.get(TreatDayParameters.shouldShowTreatDay)
        )
    }.transformLatest { isTreatDayUnlockable ->
        if (isTreatDayUnlockable) {
            emitAll(
                noomcoinRepo.apprenticeLevelReachedDate().map {
                    it?.let { FeatureUnlocked(it) }
                }
            )
        } else {
            emit(null)
        }
    }

    override fun isTreatDayActive(forDate: LocalDate): Flow<Boolean> {
        return treatDayUsagesFlow.map { it.isScheduled(forDate) }
    }

    /**
     * Schedules first, then prunes with the cutoff, and stores both changes in a single update.
     */
    override suspend fun scheduleTreatDay(forDate: LocalDate) {
        val usages = getCurrentUsages()
        val now = clock.instant
        val scheduledUsages: TreatDayUsages = usages.schedule(forDate, now)
        val minDate = clock.date.minusDays(USAGES_CUTOFF_DAY)
        // Cleans up dates more than 7 days old.
        val newUsages: TreatDayUsages = scheduledUsages.removeUsagesOlderThan(minDate, now)
        update(newUsages)
    }

    override fun scheduledTreatDays(): Flow<Set<LocalDate>> {
        return treatDayUsagesFlow.map { it.scheduledDates() }
    }

    /**
     * Merges consumed and scheduled dates and keeps those on or before today; today is read per
     * emission, so the result only changes when usages change.
     */
    override fun treatDays(): Flow<Set<LocalDate>> {
        return treatDayUsagesFlow.map { usages ->
            val today = clock.date
            (usages.consumedDates() + usages.scheduledDates())
                .filter { it.isBefore(today) || it.isEqual(today) }
                .toSet()
        }
    }

    /**
     * State is set first so readers see the change even if the cache write fails.
     */
    override suspend fun update(usages: TreatDayUsages) {
        // An equal record is skipped, so a no-op change causes no cache write or sync.
        if (usages == treatDayUsagesStateFlow.value) {
            return
        }
        setUsages(usages)
        // Only IOException is logged and swallowed; the sync below still runs after it.
        try {
            cache.updateCache(usages)
        } catch (e: IOException) {
            NoomLogger.log(e)
        }
        syncer.sync(usages)
    }

    override fun usages(): Flow<TreatDayUsages> {
        return treatDayUsagesFlow
    }
}
