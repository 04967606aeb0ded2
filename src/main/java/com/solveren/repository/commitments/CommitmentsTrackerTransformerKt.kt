/*
 * Turns a map of commitment assignments into dated commitment tracker entries.
 */
package com.solveren.repository.commitments

import com.solveren.commitments.data.UserCommitment
import com.solveren.commitments.data.toAction
import com.solveren.curriculum.TrackerData
import com.solveren.shared.datastore.assignments.CommitmentAssignment
import java.time.LocalDate

/**
 * Each entry yields one Commitment dated to date, and a null user commitment gives a null action.
 * For example, two entries yield two items.
 */
internal fun Map<CommitmentAssignment, UserCommitment?>.toTrackerData(
  date: LocalDate
): List<TrackerData.Commitment> = entries.map { (assignment, userCommitment) ->
  TrackerData.Commitment(date, userCommitment?.toAction())
}
