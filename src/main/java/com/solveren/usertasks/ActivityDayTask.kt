/*
 * Models an activity scheduled for a single day, which is either assigned by the system or started
 * by the user. Config records which kind it is, and recording holds the progress. An assigned task
 * keeps its ActivityDefinition, schedule and default choice in config. A user-initiated task keeps
 * its definition and choice in recording. The date comes from the id.
 */
package com.solveren.usertasks

import com.solveren.usertasks.activity.ActivityDefinition
import com.solveren.usertasks.multiday.ActivityChoice
import com.solveren.usertasks.multiday.ActivitySchedule
import java.time.LocalDate
import java.util.UUID

/** represents the user or system scheduled activity with specific day */
interface ActivityDayTask : AnyDayTask<ActivityDayTask.Id, ActivityDayTask.Config, ActivityDayTask.Record> {
    override val date get() = id.date
    // assigned tasks carry the definition in their config, user-initiated ones in their recording
    val definition get() =
                        when (val cfg = config) {
                            is Config.Assigned -> cfg.definition
                            else -> when (val rec = recording) {
                                is Record.UserInit -> rec.definition
                                else -> throw IllegalStateException("Activity not configured properly - missing ActivityDefinition")
                            }
                        }
    /**
     * Because Config is sealed, this when needs no else branch. If a UserInitiated config is
     * paired with a non-UserInit recording, the cast throws ClassCastException rather than the
     * IllegalStateException thrown by definition.
     */
    val ordinal get() = when (val cfg = config) {
                            is Config.Assigned -> cfg.definition.ordinal
                            Config.UserInitiated -> (recording as Record.UserInit).definition.ordinal
                        }
    /**
     * This is true only for Assigned.Completed. Ready, Skipped, Started and any UserInit recording
     * give false, so a user-initiated task never counts as completed here.
     */
    val isCompleted get() = recording is Record.Assigned.Completed
    /**
     * A Completed recording is not Started, so a task can never be both completed and started.
     */
    val isStarted   get() = recording is Record.Assigned.Started

    /** identifies a task by its day and uuid */
    data class Id(
                    override val date: LocalDate,
                    val uuid: UUID,
                 )  : DayTaskId {}


    sealed interface Config {
        data class Assigned(val definition: ActivityDefinition,
                            val schedule : ActivitySchedule,
                            val defaultChoice: ActivityChoice)
            : ActivityDayTask.Config {}

        object UserInitiated:
            ActivityDayTask.Config {}
    }

    sealed interface Record {
        /**
         * The assigned progress states are Ready, Skipped, Started and Completed. Started and
         * Completed also carry the chosen ActivityChoice.
         */
        sealed interface Assigned : ActivityDayTask.Record {
            object Ready : ActivityDayTask.Record.Assigned {}
            object Skipped : ActivityDayTask.Record.Assigned {}
            data class Completed(val choice: ActivityChoice) :
                    ActivityDayTask.Record.Assigned {}
            data class Started(val choice: ActivityChoice) :
                    ActivityDayTask.Record.Assigned {}
        }

        /**
         * A user-initiated recording has no progress state of its own. It holds the definition
         * that an assigned task would keep in its config.
         */
        data class UserInit(val definition: ActivityDefinition, val choice: ActivityChoice):
                ActivityDayTask.Record {}
    }
}
