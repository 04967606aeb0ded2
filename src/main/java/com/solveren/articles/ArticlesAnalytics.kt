/*
 * Reports article-list interactions as lesson analytics events: each method builds one proto,
 * wraps it in the matching EventType and passes it to the internal analytics client's track call.
 * Enum inputs go through the mappers in ArticlesAnalyticsKt, so a new Format, ContentType or
 * status value needs a branch there. The class keeps no state, so its calls can come in any order.
 */
package com.solveren.articles

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto.EventType
import com.solveren.contracts.android.events.app.lessons.ExtraCreditLessonShownProto
import com.solveren.contracts.android.events.app.lessons.LessonAudioModalProto
import com.solveren.contracts.android.events.app.lessons.LessonCompletedProto
import com.solveren.contracts.android.events.app.lessons.LessonModalViewedProto
import com.solveren.contracts.android.events.app.lessons.LessonTappedProto
import com.solveren.curriculum.CurriculumItemState
import com.solveren.program.curriculum.ContentType
import com.solveren.util.toProto
import java.time.LocalDate
import javax.inject.Inject

class ArticlesAnalytics @Inject constructor(
    private val analyticsClient: InternalAnalyticsClient
) {

    /**
     * A null format leaves the proto's format null; the tapped item's status and extra-credit flag
     * are sent as given.
     */
    fun articleTapped(format: Format?, status: CurriculumItemState.Status, isExtraCredit: Boolean) {
        analyticsClient.track(
            event = EventType.LessonTapped(
                LessonTappedProto(
                    extraCredit = isExtraCredit,
                    format = format?.toLessonFormatProto(),
                    status = status.toLessonStatusProto()
                )
            )
        )
    }

    /**
     * dailyLessons is reported as totalRequiredLessons alongside the sheet title as modalTitle.
     */
    fun articlesSheetViewed(sheetTitle: String, dailyLessons: Int) {
        analyticsClient.track(
            event = EventType.LessonModalViewed(
                LessonModalViewedProto(
                    totalRequiredLessons = dailyLessons.toLong(),
                    modalTitle = sheetTitle
                )
            )
        )
    }

    /**
     * Opening and closing share one event type and differ only in the action value.
     */
    fun audioModalOpened() {
        analyticsClient.track(
            event = EventType.LessonAudioModal(
                LessonAudioModalProto(
                    action = LessonAudioModalProto.Action.OPENED
                )
            )
        )
    }

    fun audioModalClosed() {
        analyticsClient.track(
            event = EventType.LessonAudioModal(
                LessonAudioModalProto(
                    action = LessonAudioModalProto.Action.CLOSED
                )
            )
        )
    }

    /**
     * A null title, URL or content id is sent as an empty string, while format, type and task date
     * are required and always mapped.
     */
    fun articleCompleted(
        format: Format,
        contentId: String?,
        title: String?,
        type: ContentType,
        contentUrl: String?,
        taskDate: LocalDate
    ) {
        analyticsClient.track(
            event = EventType.LessonCompleted(
                LessonCompletedProto(
                    taskTitle = title.orEmpty(),
                    taskType = type.toContentTypeProto(),
                    contentUrl = contentUrl.orEmpty(),
                    contentDay = taskDate.toProto(),
                    contentId = contentId.orEmpty(),
                    format = format.toLessonFormatProto()
                )
            )
        )
    }

    /**
     * The proto carries no fields, so the event type alone identifies this event.
     */
    fun extraCreditLessonShown() {
        analyticsClient.track(
            EventType.ExtraCreditLessonShown(
                ExtraCreditLessonShownProto()
            )
        )
    }
}
