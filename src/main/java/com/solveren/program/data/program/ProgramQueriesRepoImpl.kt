/*
 * Backs the program repository with the generated ProgramQueries. Writes pass straight to the
 * queries, while reads turn query results into flows of Program lists. Rows that cannot be
 * converted are skipped. Each flow is shared in the injected scope, so concurrent collectors reuse
 * one upstream query. One-shot reads take the first list from the matching shared flow on the IO
 * dispatcher.
 */
package com.solveren.program.data.program

import arrow.core.memoize
import com.solveren.contracts.android.backend.program.model.ProgramProto
import com.solveren.coroutines.mapToList
import com.solveren.coroutines.toFlow
import com.solveren.program.Program
import com.solveren.program.ProgramId
import com.solveren.program.data.sql.ProgramQueries
import com.solveren.util.coroutines.IoSupervisor
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.withContext

@Singleton
internal class ProgramQueriesRepoImpl @Inject constructor(
    private val queries: ProgramQueries,
    @IoSupervisor private val scope: CoroutineScope,
) : ProgramQueriesRepo {
    /**
     * The upstream keeps running for 5000 ms after the last collector leaves. A replay expiration
     * of 0 then clears the cached list, so a later subscriber waits for fresh results.
     */
    private val sharingStarted = SharingStarted.WhileSubscribed(5.seconds.inWholeMilliseconds, 0L)

    /**
     * Replay of 1 gives each new collector the latest list at once. Rows for which toProgram
     * returns null are dropped.
     */
    private val allProgramsFlow = queries.all()
        .toFlow()
        .mapToList()
        .map { protos -> protos.mapNotNull { it.toProgram() } }
        .shareIn(scope, sharingStarted, 1)

    /**
     * Writes run on the caller's thread with no dispatcher switch.
     */
    override fun insert(id: ProgramId, state: ProgramProto.State.Value, firstEnrollmentStarted: Instant, contract: ProgramProto) {
        queries.insert(id, state, firstEnrollmentStarted, contract)
    }

    override fun delete(programIds: List<ProgramId>) {
        queries.delete(programIds)
    }

    override fun clear() {
        queries.clear()
    }

    override suspend fun allPrograms(): List<Program> {
        return withContext(Dispatchers.IO) {
            // first() gets the replayed list, or waits for the query's first emission, then stops
            // collecting.
            allProgramsFlow().first()
        }
    }

    override fun allProgramsFlow(): Flow<List<Program>> = allProgramsFlow

    override suspend fun programsEnrolledBefore(forInstant: Instant): List<Program> = withContext(Dispatchers.IO) {
        programsEnrolledBeforeFlow(forInstant).first()
    }

    // One shared flow per instant, so repeated callers reuse the same upstream query.
    private val programsEnrolledBeforeFlowMemoized: (Instant) -> SharedFlow<List<Program>> = { forInstant: Instant ->
        queries
            .get(forInstant)
            .toFlow()
            .mapToList()
            .map { protos -> protos.mapNotNull { it.toProgram() } }
            .shareIn(scope, sharingStarted, 1)
    }.memoize()

    /**
     * Equal instants get the same cached SharedFlow, while each new instant builds and keeps
     * another one.
     */
    override fun programsEnrolledBeforeFlow(forInstant: Instant): Flow<List<Program>> =
        programsEnrolledBeforeFlowMemoized(forInstant)
}
