/*
 * Draws one grouped medication-history row inside a lazy list: it looks up the entry by index and
 * hands its medications, date and position flags to MedicationItemGroupHistory.
 */
package com.solveren.telehealth.medicationhistory

import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class GroupItemContent(private val items: List<Any?>) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An entry at this index that is not a MedicationHistoryGroupItem throws
        // ClassCastException.
        @Suppress("UNCHECKED_CAST")
        val item = items[index] as MedicationHistoryGroupItem
        MedicationItemGroupHistory(
            list = item.items.map { it.medication },
            date = item.date,
            isMostRecent = item.isMostRecent,
            isLast = item.isLast,
            // Placement animation only, without the fades animateItem adds by default.
            modifier = with(scope) { Modifier.animateItem(fadeInSpec = null, fadeOutSpec = null) }
        )

    }
}
