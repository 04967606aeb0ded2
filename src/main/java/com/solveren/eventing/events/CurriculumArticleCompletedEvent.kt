package com.solveren.eventing.events

import com.solveren.contracts.android.content.curriculum.CurriculumTaskProto
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.curriculum.CurriculumTaskCompletedProto
import com.solveren.program.curriculum.ContentId
import com.solveren.util.toProto
import java.time.LocalDate

data class CurriculumArticleCompletedEvent(
    val clientDate: LocalDate,
    val completionMetadata: String,
    val contentId: ContentId,
    val programUuid: String?,
) : Event {
    /**
     * The task type is always ARTICLE. The proto programUuid is null whenever programUuid is null, and the
     * date is the client's local date.
     */
    override fun toProto(): AppEventProto.EventType<*> = AppEventProto.EventType.CurriculumTaskCompleted(
        CurriculumTaskCompletedProto(
            taskType = CurriculumTaskProto.TaskType.ARTICLE,
            clientDate = clientDate.toProto(),
            taskCompletedEventMetadata = completionMetadata,
            contentId = contentId.value,
            programUuid = programUuid,
        )
    )
}
