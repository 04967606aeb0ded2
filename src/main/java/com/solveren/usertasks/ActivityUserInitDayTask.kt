package com.solveren.usertasks

/** represents a user-initiated task */
data class ActivityUserInitDayTask(
    override val id         : ActivityDayTask.Id,
    override val recording  : ActivityDayTask.Record.UserInit,
    override val config     : ActivityDayTask.Config.UserInitiated = ActivityDayTask.Config.UserInitiated,
) : ActivityDayTask {}
