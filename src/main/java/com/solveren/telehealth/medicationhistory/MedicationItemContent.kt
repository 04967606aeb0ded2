/*
 * Draws one single-medication history row in a lazy list: it looks up the entry by index and
 * passes its medication and position flags to MedicationItemHistory.
 */
package com.solveren.telehealth.medicationhistory

import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class MedicationItemContent(private val items: List<Any?>) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An entry at this index that is not a MedicationHistoryItem throws ClassCastException.
        @Suppress("UNCHECKED_CAST")
        val item = items[index] as MedicationHistoryItem
        MedicationItemHistory(
            medication = item.medication,
            isMostRecent = item.isMostRecent,
            isLast = item.isLast,
            // Placement animation only, without the fades animateItem adds by default.
            modifier = with(scope) { Modifier.animateItem(fadeInSpec = null, fadeOutSpec = null) }
        )
    }
}
