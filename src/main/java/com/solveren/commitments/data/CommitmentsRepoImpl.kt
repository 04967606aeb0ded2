/*
 * Pairs stored user commitments with commitment assignments over date ranges, and records new,
 * skipped and completed commitments plus one-time modal actions. Commitments are read from
 * CommitmentStore as flows. Each assignment is matched to the latest-started commitment whose
 * start date falls inside the assignment's date range, and results are ordered newest assignment
 * first. One-time actions are kept separately in a preferences DataStore as a set of enum names.
 * Task-assigner calls are delegated to the injected assigner.
 */
package com.solveren.commitments.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import arrow.core.filterMap
import com.solveren.commitments.commitmentsConfig
import com.solveren.commitments.domain.CommitmentImage
import com.solveren.di.CommitmentPreferences
import com.solveren.parameters.Parameters
import com.solveren.shared.datastore.assignments.CommitmentAssignment
import com.solveren.system.Clock
import com.solveren.util.time.Days
import java.time.LocalDate
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class CommitmentsRepoImpl @Inject constructor(
    @CommitmentPreferences private val store: DataStore<Preferences>,
    private val commitmentStore: CommitmentStore,
    private val parameters: Parameters,
    private val clock: Clock,
    assigner: CommitmentTaskAssigner,
) : CommitmentsRepo, CommitmentTaskAssigner by assigner {

    /**
     * Assignments are only fetched between the earliest and latest stored start dates, and an
     * empty store yields one empty map. flatMapLatest drops the previous assignment flow whenever
     * the store emits. Assignments with no commitment are left out, and skipped commitments are
     * removed afterwards without changing the newest-first order.
     */
    override fun commitments(): Flow<Map<CommitmentAssignment, UserCommitment>> =
        commitmentStore.commitments().flatMapLatest { known ->

            val minDate = known.minOfOrNull { it.dateStarted }
                ?: return@flatMapLatest flowOf(emptyMap<CommitmentAssignment, UserCommitment>())
            // Safe here because the early return above guarantees the list is non-empty.
            val maxDate = known.maxOf { it.dateStarted }

            assignments(inRange = minDate..maxDate).map { assignments ->

                sortedMapOf<CommitmentAssignment, UserCommitment>(
                    compareByDescending { assignment -> assignment.startDate }
                ).also { results ->
                    assignments.forEach { assignment ->
                        results[assignment] = known
                            .filter { assignment.getDateRange().contains(it.dateStarted) }
                            .maxByOrNull { it.dateStarted } ?: return@forEach
                    }
                }.filterValues { !it.isSkipped }
            }
        }

    /**
     * Drops assignments whose value is null, but unlike commitments() keeps skipped commitments.
     */
    override fun commitments(inRange: ClosedRange<LocalDate>): Flow<Map<CommitmentAssignment, UserCommitment>> =
        commitmentTasks(inRange).map { it.filterMap { value -> value as? UserCommitment } }

    /**
     * Recomputes whenever either the assignments or the stored commitments emit. An assignment
     * with no commitment in its range maps to null. For example, if commitments started on the 2nd
     * and 5th of a month both fall in one range, the one from the 5th wins.
     */
    override fun commitmentTasks(
        inRange: ClosedRange<LocalDate>
    ): Flow<Map<CommitmentAssignment, UserCommitment?>> = combine(
        flow = assignments(inRange),
        flow2 = commitmentStore.commitments(),
        transform = { assignments, commitments ->
            sortedMapOf<CommitmentAssignment, UserCommitment?>(
                compareByDescending { assignment -> assignment.startDate }
            ).also { results ->
                assignments.forEach { assignment ->
                    results[assignment] = commitments
                        .filter { assignment.getDateRange().contains(it.dateStarted) }
                        .maxByOrNull { it.dateStarted }
                }
            }
        }
    )

    override suspend fun onOneTimeAction(action: CommitmentModal) {
        store.edit {
            // Stored as a set, so repeating the same action adds nothing.
            it[ONE_TIME_ACTIONS] = (it[ONE_TIME_ACTIONS] ?: emptySet()) + action.name
        }
    }

    override fun oneTimeActions(): Flow<List<CommitmentModal>> =
        store.data.map {
            (it[ONE_TIME_ACTIONS] ?: emptySet()).mapNotNull { action ->
                runCatching { CommitmentModal.valueOf(action) }.getOrNull()
            }
        }

    override suspend fun skipAction(date: ZonedDateTime) {
        // A skip is saved as a commitment on that day, which commitments() later filters out.
        commitmentStore.saveCommitment(UserCommitment.skipping(date.toLocalDate()))
    }

    override suspend fun storeAction(
        text: String,
        image: CommitmentImage,
        dateStarted: ZonedDateTime,
    ): UserCommitment = UserCommitment(
        text = text,
        backgroundImageName = image.name,
        dateStarted = dateStarted.toLocalDate(),
        commitmentPeriodDays = parameters.commitmentsConfig.periodDays
    ).also {
        // Saved before it is returned to the caller.
        commitmentStore.saveCommitment(it)
    }

    override fun toggleCompletion(
        commitment: UserCommitment,
        completed: Boolean,
    ): Flow<UserCommitment> = flow {
        // True when the requested state already holds. For example, completed = true with a
        // non-null dateCompleted emits the commitment unchanged and saves nothing.
        if (completed != (commitment.dateCompleted == null)) {
            emit(commitment)
            // don't do anything - assume duplicate event
        } else {
            // Un-completing clears the date; completing stamps today's date from the clock.
            val dateCompleted = if (completed) clock.date else null
            val newAction = commitment.copy(dateCompleted = dateCompleted)
            commitmentStore.saveCommitment(newAction)
            emit(newAction)
        }
    }
}
