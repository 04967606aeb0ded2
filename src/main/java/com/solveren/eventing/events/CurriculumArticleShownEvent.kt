/*
 * Records that a curriculum article was shown, converting it to a CurriculumTaskShown app event.
 * The local date is split into year, month (1 to 12) and day.
 */
package com.solveren.eventing.events

import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.curriculum.CurriculumTaskShownProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import java.time.LocalDate

data class CurriculumArticleShownEvent(
    private val currentDate: LocalDate,
    private val metadata: String,
    private val isExtraCredit: Boolean,
) : Event {
    override fun toProto(): AppEventProto.EventType<*> =
        AppEventProto.EventType.CurriculumTaskShown(
            CurriculumTaskShownProto(
                isExtraCredit,
                CivilDateProto(currentDate.year, currentDate.monthValue, currentDate.dayOfMonth),
                metadata
            )
        )
}
