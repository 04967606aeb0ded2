package com.solveren.repository.usertasks.assigner

import com.solveren.program.curriculum.ContentId
import com.solveren.usertasks.ArticleDayTask
import com.solveren.usertasks.AssignableDayTaskConfig

/**
 * When assigning a daily article the contentId is the main identifier of a task.
 * I.e: if there is already a DayAssignment for the same article on that day,
 * the configs match and the task doesn't need to be updated.
 */
infix fun AssignableDayTaskConfig.matches(other: AssignableDayTaskConfig): Boolean =
    this::class.isInstance(other) && when (this) {
        is ArticleDayTask.Config -> contentId == (other as ArticleDayTask.Config).contentId
        else -> true
    }
