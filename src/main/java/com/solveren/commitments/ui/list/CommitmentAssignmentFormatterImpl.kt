/*
 * Builds an uppercase assignment heading from a string template chosen by comparing the start and
 * end dates.
 */
package com.solveren.commitments.ui.list

import android.content.Context
import com.solveren.commitments.R
import com.solveren.shared.datastore.assignments.CommitmentAssignment
import java.util.Locale

internal class CommitmentAssignmentFormatterImpl(
    private val context: Context
): CommitmentAssignmentFormatter {
    override fun formatAssignmentHeading(assignment: CommitmentAssignment): String {
        // Cases are checked in order: equal dates win first, and otherwise only the month numbers
        // are compared.
        val template = when {
            assignment.startDate == assignment.endDate -> R.string.commitment_heading_single_day
            assignment.startDate.monthValue == assignment.endDate.monthValue -> R.string.commitment_heading_same_month
            else -> R.string.commitment_heading_across_months
        }
        // Both dates fill the chosen template, then the text is uppercased using the default
        // locale.
        return context.getString(template, assignment.startDate, assignment.endDate).uppercase(Locale.getDefault())
    }
}
