/*
 * Holds one multi-day activity task over a date range, with its fixed config, the user's setup
 * state, and per-date day records. Completion is computed from those records against the
 * definition's target.
 */
package com.solveren.usertasks.multiday

import com.solveren.usertasks.ActivityAssignedDayTask
import com.solveren.usertasks.ActivityDayTask
import com.solveren.usertasks.activity.ActivityDefinition
import java.time.LocalDate
import java.util.UUID
import kotlin.ranges.ClosedRange

data class ActivityMultiDayTask(
    override val id: Id,
    override val range: ClosedRange<LocalDate>,
    override val config: Config,
    override val userConfig: UserConfig,
    override val recordings: Map<LocalDate, ActivityDayTask.Record>,
) : AnyMultiDayTask<ActivityMultiDayTask.Id, ActivityMultiDayTask.Config,
    ActivityMultiDayTask.UserConfig, ActivityDayTask.Record, ActivityAssignedDayTask
> {
    data class Id(val uuid: UUID) : MultiDayTaskId

    // Three user states: nothing set yet, a setup with a choice, or both plus a retrospective.
    sealed interface UserConfig {
        object Unconfigured : UserConfig

        data class Configured(
            val setup: ActivitySetup,
            val choice: ActivityChoice,
        ) : UserConfig

        data class Finished(
            val setup: ActivitySetup,
            val choice: ActivityChoice,
            val retrospective: ActivityRetrospective,
        ) : UserConfig
    }

    data class Config(
        val definition: ActivityDefinition,
        override val instanceId: InstanceId,
    ) : MultiDayTaskConfig

    // Counts only Completed assigned records, and each date counts at most once. With a target of
    // 3, completed records on two dates give false and on three give true.
    val isCompleted: Boolean
        get() = recordings.count { ( _, recording) ->
            recording is ActivityDayTask.Record.Assigned.Completed
        } >= config.definition.targetActionCount
}
