/*
 * Supplies a formatter to composables, backed by the current Android context.
 */
package com.solveren.commitments.ui.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Composable
fun rememberAssignmentFormatter(): CommitmentAssignmentFormatter {
    val context = LocalContext.current
    // The formatter is recreated only when the context key changes.
    return remember(context) { CommitmentAssignmentFormatterImpl(context) }
}
