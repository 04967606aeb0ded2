/*
 * Pairs a weight-day task with whether moving back or forward is allowed.
 */
package com.solveren.weightgraph

import com.solveren.usertasks.WeightDayTask

data class Dialog(
    val task: WeightDayTask,
    val canNavigateBack: Boolean,
    val canNavigateForward: Boolean
)
