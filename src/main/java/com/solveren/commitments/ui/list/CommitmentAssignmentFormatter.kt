/*
 * Declares the contract for turning a commitment assignment into heading text.
 */
package com.solveren.commitments.ui.list

import com.solveren.shared.datastore.assignments.CommitmentAssignment

interface CommitmentAssignmentFormatter {
    fun formatAssignmentHeading(assignment: CommitmentAssignment): String
}
