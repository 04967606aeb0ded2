/*
 * Copies a Task's identity, source and timestamps onto a newly built Assignment or Action, so both
 * migrated kinds follow the same rules for these common fields. The two overloads are identical
 * apart from the target type, so a change to one should be mirrored in the other.
 */
package com.solveren.shared.datastore.migrator.utils;

import com.solveren.common.utils.DateUtils;
import com.solveren.shared.datastore.Action;
import com.solveren.shared.datastore.Assignment;
import com.solveren.shared.datastore.Source;
import com.lorbebex.noom.trainer.goals.Task;

import javax.annotation.Nonnull;

import java.time.ZoneId;
import java.time.ZonedDateTime;

public class ConversionUtils {

    /**
     * The task's time becomes timeInserted. timeUpdated is the score-changed time when the task
     * has stats that carry one; otherwise it equals timeInserted, so a task with no stats gets
     * identical inserted and updated times. Both values are converted into the given zone.
     */
    public static void populateCommonFields(@Nonnull Assignment assignment, @Nonnull Task task,
                                            @Nonnull Source source, @Nonnull ZoneId zoneId) {
        ZonedDateTime timeInserted = DateUtils.getZonedDateTimeFromCalendar(task.getTime(), zoneId);

        ZonedDateTime timeUpdated = (task.getTaskStats() != null && task.getTaskStats().getScoreChangedTimestamp() != null)
                ? DateUtils.getZonedDateTimeFromCalendar(task.getTaskStats().getScoreChangedTimestamp(), zoneId)
                : timeInserted;

        assignment.setUuid(task.getUuid());
        assignment.setSource(source);
        assignment.setTimeInserted(timeInserted);
        assignment.setTimeUpdated(timeUpdated);
    }

    public static void populateCommonFields(@Nonnull Action action, @Nonnull Task task,
                                            @Nonnull Source source, @Nonnull ZoneId zoneId) {
        ZonedDateTime timeInserted = DateUtils.getZonedDateTimeFromCalendar(task.getTime(), zoneId);

        ZonedDateTime timeUpdated = (task.getTaskStats() != null && task.getTaskStats().getScoreChangedTimestamp() != null)
                ? DateUtils.getZonedDateTimeFromCalendar(task.getTaskStats().getScoreChangedTimestamp(), zoneId)
                : timeInserted;

        action.setUuid(task.getUuid());
        action.setSource(source);
        action.setTimeInserted(timeInserted);
        action.setTimeUpdated(timeUpdated);
    }
}
