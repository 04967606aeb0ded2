package com.solveren.repository.curriculum

import com.solveren.curriculum.CurriculumItem
import com.solveren.curriculum.CurriculumItemState
import com.solveren.curriculum.CurriculumItemState.Status
import com.solveren.program.curriculum.ArticleTrigger
import com.solveren.program.curriculum.AudioResource
import com.solveren.program.curriculum.VideoResource
import com.solveren.program.curriculum.branded
import com.solveren.usertasks.ArticleDayTask
import com.solveren.usertasks.isCompleted

/**
 * Builds the curriculum item from the task config and picks a status. canBeAvailable only matters
 * for tasks that are not completed.
 */
fun ArticleDayTask.asCurriculumItemState(canBeAvailable: Boolean): CurriculumItemState {
    val curriculumItem = CurriculumItem(
        contentId = config.contentId,
        title = config.title,
        duration = config.duration,
        audioResource = config.getAudioResource(),
        articleTriggers = config.getArticleTriggers(),
        videoResource = config.getVideoResource(),
        itemDisplayedMetadata = config.getDisplayEventData(),
        uri = config.contentUrl.value.branded,
    )
    return CurriculumItemState(
        item = curriculumItem,
        status = when {
            // Completion is checked first, so a completed task shows Completed even when
            // canBeAvailable is false.
            isCompleted -> Status.Completed
            canBeAvailable -> Status.Available
            else -> Status.Locked
        }
    )
}

/**
 * Coach-assigned configs carry no audio, triggers, video or completion metadata, so these helpers
 * return null or an empty list. Each when has no else branch, so a new Config subtype will not
 * compile until it is handled here.
 */
private fun ArticleDayTask.Config.getAudioResource(): AudioResource? {
    return when (val config = this) {
        is ArticleDayTask.CurriculumAssigned -> config.audioResource
        is ArticleDayTask.CoachAssigned -> null
    }
}

private fun ArticleDayTask.Config.getArticleTriggers(): List<ArticleTrigger> {
    return when (val config = this) {
        is ArticleDayTask.CurriculumAssigned -> config.articleTriggers
        is ArticleDayTask.CoachAssigned -> emptyList()
    }
}

private fun ArticleDayTask.Config.getVideoResource(): VideoResource? {
    return when (val config = this) {
        is ArticleDayTask.CurriculumAssigned -> config.videoResource
        is ArticleDayTask.CoachAssigned -> null
    }
}

private fun ArticleDayTask.Config.getDisplayEventData(): String? {
    return when (val config = this) {
        is ArticleDayTask.CurriculumAssigned -> config.completionMetadata
        is ArticleDayTask.CoachAssigned -> null
    }
}
