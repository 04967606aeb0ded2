package com.solveren.usertasks

/**
 * A marker for day task configs that can be assigned, e.g. [ArticleDayTask.CoachAssigned].
 */
sealed interface AssignableDayTaskConfig
