/*
 * Exposes the commitment assignments for a ClosedRange of dates as a Flow emitting lists.
 */
package com.solveren.commitments.data

import com.solveren.shared.datastore.assignments.CommitmentAssignment
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

public interface CommitmentTaskAssigner {
    public fun assignments(
        inRange: ClosedRange<LocalDate>,
    ): Flow<List<CommitmentAssignment>>
}
