/*
 * Turns a module's day range into display text: a single number when both ends match (3..3 gives
 * "3"), otherwise the localized days-range string (3..5).
 */
package com.solveren.programprogress.selectmodule

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.solveren.programprogress.ui.R

@Composable
fun moduleDurationText(range: IntRange): String {
    return if (range.first == range.last) {
        "${range.first}"
    } else {
        stringResource(
            R.string.module_duration_days_range,
            range.first,
            range.last
        )
    }
}
