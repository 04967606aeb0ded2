package com.solveren.usertasks

/** represents a preassigned user task */
data class ActivityAssignedDayTask(
            override val id : ActivityDayTask.Id,
            override val config: ActivityDayTask.Config.Assigned,
            override val recording : ActivityDayTask.Record.Assigned
    ) : ActivityDayTask {}
