/*
 * Holds a legacy-task diff as it builds up date by date: tasks to store, UUIDs to delete, and
 * leftover tasks, keyed by config, that a later date may still reuse.
 */
package com.solveren.repository.usertasks.assigner

import com.solveren.usertasks.AssignableDayTaskConfig
import com.lorbebex.noom.trainer.goals.Task
import java.util.UUID

internal data class IntermediateDiff(
    val upsert: List<Task>,
    val delete: Set<UUID>,
    val deleteOrMove: Map<AssignableDayTaskConfig, Task>,
) {
     companion object {
        fun empty(): IntermediateDiff = IntermediateDiff(emptyList(), emptySet(), emptyMap())
     }
}
