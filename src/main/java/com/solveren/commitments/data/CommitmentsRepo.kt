package com.solveren.commitments.data

import com.solveren.commitments.domain.CommitmentImage
import com.solveren.shared.datastore.assignments.CommitmentAssignment
import java.time.LocalDate
import java.time.ZonedDateTime
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.flow.Flow

interface CommitmentsRepo {

  suspend fun storeAction(
    text: String,
    image: CommitmentImage,
    dateStarted: ZonedDateTime,
  ): UserCommitment

  fun toggleCompletion(
    commitment: UserCommitment,
    completed: Boolean,
  ): Flow<UserCommitment>

  suspend fun skipAction(
    date: ZonedDateTime,
  )

  fun commitments(): Flow<Map<CommitmentAssignment, UserCommitment>>

  /**
   * Both range ends are included.
   */
  fun commitments(inRange: ClosedRange<LocalDate>): Flow<Map<CommitmentAssignment, UserCommitment>>

  /**
   * Like commitments(inRange), for the same inclusive range, but an assignment with no commitment
   * started in its window is kept and maps to null.
   */
  fun commitmentTasks(inRange: ClosedRange<LocalDate>): Flow<Map<CommitmentAssignment, UserCommitment?>>

  suspend fun onOneTimeAction(action: CommitmentModal)

  /**
   * hasSeen checks modal membership in this list.
   */
  fun oneTimeActions(): Flow<List<CommitmentModal>>
}
