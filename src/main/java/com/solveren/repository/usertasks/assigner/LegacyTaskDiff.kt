package com.solveren.repository.usertasks.assigner

import com.lorbebex.noom.trainer.goals.Task
import java.util.UUID

/**
 * Final legacy change set: tasks to store and IDs to delete.
 */
data class LegacyTaskDiff(val upsert: List<Task>, val delete: Set<UUID>)
