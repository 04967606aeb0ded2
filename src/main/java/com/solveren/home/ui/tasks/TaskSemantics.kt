/*
 * Defines custom Compose semantics properties that tag a task node with its status and its
 * optional tool. Composables set them through the receiver properties, and tests read them back
 * from a node's semantics configuration.
 */
package com.solveren.home.ui.tasks

import androidx.annotation.VisibleForTesting
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.getOrNull

import com.solveren.ui.neo.styles.TaskStatus
import com.solveren.userTools.ToolType

private val TaskStatusSemantics = SemanticsPropertyKey<TaskStatus>("TaskStatus")

private val TaskToolSemantics = SemanticsPropertyKey<ToolType?>("TaskTool")

var SemanticsPropertyReceiver.taskStatus: TaskStatus by TaskStatusSemantics

var SemanticsPropertyReceiver.taskTool: ToolType? by TaskToolSemantics

/**
 * Returns null when the node never set a status, instead of throwing.
 */
@VisibleForTesting
val SemanticsConfiguration.taskStatus: TaskStatus? get() = getOrNull(TaskStatusSemantics)

@VisibleForTesting
val SemanticsConfiguration.taskTool: ToolType? get() = getOrNull(TaskToolSemantics)
