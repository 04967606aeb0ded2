/*
 * Keeps synced program records in local queries and serves them to callers as flows. Sync payloads
 * come in through storeInternal and deleteInternal. The init block copies every emission of
 * allProgramsFlow into programStateFlow, and program, latestProgram, programsFlow and
 * isDataReadyFlow all read from that cache. switchProgram sends a request through programApi but
 * does not change local state itself.
 */
package com.solveren.program

import com.solveren.account.AccessCodeRepo
import com.solveren.analytics.StallMonitor
import com.solveren.analytics.monitor
import com.solveren.contracts.android.backend.program.model.ProgramProto
import com.solveren.datasync.DataSyncRepo
import com.solveren.datasync.SyncedTable2
import com.solveren.logger.NoomLogger
import com.solveren.model.datasync.operation.ProgramDataSyncOperation
import com.solveren.program.curriculum.CurriculumType
import com.solveren.program.data.program.ProgramQueriesRepo
import com.solveren.system.Clock
import com.solveren.util.time.LocalDates
import com.solveren.util.time.toCurrentEndOfDayInstant
import com.solveren.util.toInstant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import java.time.Instant
import java.time.LocalDate
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

private const val TAG = "ProgramRepoImpl"

@Singleton
internal class ProgramRepoImpl @Inject constructor(
    private val clock: Clock,
    private val queries: ProgramQueriesRepo,
    private val accessCodeRepo: AccessCodeRepo,
    private val programApi: ProgramApi,
    private val dataSyncRepo: DataSyncRepo,
    private val stallMonitor: StallMonitor,
) : ProgramRepo, SyncedTable2<ProgramProto>(ProgramDataSyncOperation::class.java) {

    /**
     * Starts empty, so program() emits null and programsFlow emits an empty list until the first
     * query result arrives.
     */
    private val programStateFlow = MutableStateFlow<List<Program>>(emptyList())
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * The collection runs in the IO scope for the singleton's lifetime and is never cancelled.
     */
    init {
        queries.allProgramsFlow()
            .onEach { programList ->
                NoomLogger.d(
                    "ProgramRepoImpl-PT-965",
                    "Program state update: ${programList::class.simpleName}"
                )
                programStateFlow.value = programList
            }
            .launchIn(scope)
    }

    override fun storeInternal(payload: ProgramProto) {
        // A payload without a state is dropped without being stored.
        val state = payload.state ?: return
        val id = ProgramId(UUID.fromString(payload.uuid))
        // Throws NoSuchElementException if the payload has no enrollments, and
        // IllegalArgumentException if the first enrollment has no start time.
        val firstEnrollmentStarted = requireNotNull(payload.programEnrollments.first().timeEnrollmentStarted)
        queries.insert(
            id = id,
            state = state,
            firstEnrollmentStarted = firstEnrollmentStarted.toInstant(),
            contract = payload,
        )
    }

    override fun deleteInternal(uuids: List<UUID>) = queries.delete(uuids.map(::ProgramId))

    override suspend fun clear() = queries.clear()

    /**
     * Emits false until the sync generation is non-null, then reports whether any program exists;
     * transformLatest drops the inner flow if the generation resets to null.
     */
    override fun isDataReadyFlow(): Flow<Boolean> = dataSyncRepo.generation()
        .map { it != null }
        .distinctUntilChanged()
        .transformLatest { generationHasSyncedAtLeastOnce ->
            if (generationHasSyncedAtLeastOnce) {
                // Every enrollment starts before the distant future, so this is non-null whenever
                // the list holds any program.
                program(LocalDates.distantFuture)
                    .map { it != null }
                    .distinctUntilChanged()
                    .monitor(stallMonitor) { it }
            } else {
                flowOf(false)
            }.let { emitAll(it) }
        }

    override fun latestProgram(): Flow<Program?> = program(clock.date)

    /**
     * Picks the program whose latest enrollment started on or before the end of forDate. For
     * example, program A has starts on days 5 and 60 and B has a start on day 30; with forDate day
     * 40, A scores day 5 and B scores day 30, so B is chosen. An empty list gives null.
     */
    override fun program(forDate: LocalDate): Flow<Program?> = programStateFlow.map {
        it.maxByOrNull { program ->
            val lastRelevantStart = program.enrollments.asSequence()
                .map { enrollment -> enrollment.startedOn }
                .filter { enrollmentDate -> enrollmentDate <= forDate.toCurrentEndOfDayInstant() }
                .maxOrNull()
                ?: Instant.MIN
            // A program with no qualifying enrollment scores Instant.MIN, so it is chosen only if
            // no other program scores higher; each such scoring is logged.
            if (lastRelevantStart == Instant.MIN) {
                NoomLogger.log(
                    IllegalStateException("`firstEnrollmentStarted` Program column inconsistent with actual enrollments")
                )
            }
            lastRelevantStart
        }
    }

    override fun programsFlow(): Flow<List<Program>> = programStateFlow

    override suspend fun switchProgram(curriculum: CurriculumType) {
        // Without an access code this returns without doing anything, so an unsupported curriculum
        // does not throw either.
        val accessCode = accessCodeRepo.accessCode()?.value
        if (accessCode != null) {
            // Only the two Structured curricula map to a request code, and any other curriculum
            // throws.
            val code = when(curriculum) {
                CurriculumType.Structured.HealthyMind -> "HM"
                CurriculumType.Structured.HealthyWeight -> "HW"
                else -> throw IllegalArgumentException("Unsupported curriculum $curriculum")
            }
            programApi.switchProgram(accessCode, code)
        }
    }
}
