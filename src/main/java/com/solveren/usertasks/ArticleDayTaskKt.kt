@file:JvmName("ArticleDayTaskKt")

package com.solveren.usertasks

import com.solveren.program.curriculum.ArticleTrigger

fun ArticleDayTask.isCompleted() = recording.status == ArticleReadStatus.Read

// The same check, for callers that read it as a property like the other task types.
@get:JvmName("isCompletedProperty")
val ArticleDayTask.isCompleted: Boolean
    get() = isCompleted()

/**
 * False for coach-assigned tasks, which carry no triggers.
 */
fun ArticleDayTask.isHiddenFromCurriculum() =
    (config as? ArticleDayTask.CurriculumAssigned)?.articleTriggers?.contains(ArticleTrigger.HIDE_FROM_CURRICULUM)
        ?: false
