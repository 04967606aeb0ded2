/*
 * Bundles an assignment with its user commitment, display image and whether it falls this week, as
 * one commitments list element.
 */
package com.solveren.commitments.domain.list

import com.solveren.commitments.data.UserCommitment
import com.solveren.commitments.domain.CommitmentImage
import com.solveren.shared.datastore.assignments.CommitmentAssignment

data class CommittedAssignment(
    val assignment: CommitmentAssignment,
    val commitment: UserCommitment,
    val image: CommitmentImage,
    val isThisWeek: Boolean,
)
