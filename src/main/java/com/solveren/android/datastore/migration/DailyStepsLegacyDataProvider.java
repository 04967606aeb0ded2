/*
 * Gathers legacy STEPS tasks from the tasks table and daily activity summaries from the activity
 * cache, and groups each by the local date of its calendar. getSetOfDatesToMigrate returns the
 * union of both groups' dates. For each of those dates, getConvertedData wraps that day's
 * summaries as DailySteps and passes them, with the day's tasks, to AndroidDailyStepsConverter.
 * Both maps are filled once in the constructor, so data added later is not seen by this instance.
 */
package com.solveren.android.datastore.migration;

import android.content.Context;

import com.solveren.android.datastore.DataStore;
import com.solveren.common.utils.CollectionUtils;
import com.solveren.common.utils.DateUtils;
import com.solveren.shared.datastore.Source;
import com.solveren.shared.datastore.migrator.MigrationOperationsGenerator;
import com.solveren.shared.datastore.migrator.steps.AndroidDailyStepsConverter;
import com.solveren.shared.datastore.migrator.steps.models.DailySteps;
import com.lorbebex.activitymonitor.ActivityDaySummary;
import com.lorbebex.activitymonitor.database.ActivityCache;
import com.lorbebex.activitymonitor.database.ActivityMonitorDatabase;
import com.lorbebex.noom.trainer.database.TasksTable;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.deprecated.PedometerTask;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import java.time.LocalDate;
import java.time.ZoneId;

/**
 * Class responsible for extracting {@link com.solveren.shared.datastore.migrator.steps.models.DailySteps} entries from
 * database at {@code localDate} together with related {@link com.solveren.shared.datastore.Assignment}.
 */
public class DailyStepsLegacyDataProvider implements MigrationOperationsGenerator.LegacyDataProvider {

    /** Source for {@link Task} entities of {@link com.lorbebex.noom.trainer.goals.Task.TaskType#STEPS} */
    @Nonnull
    private Map<LocalDate, List<Task>> localDateToTasksMap;

    /** Source for {@link com.lorbebex.activitymonitor.ActivityDaySummary} */
    @Nonnull
    private Map<LocalDate, List<ActivityDaySummary>> localDateToActivityMap;


    /** {@link Source} of the entities to be migrated. */
    @Nonnull
    private Source source;

    /**
     * {@link ZoneId} used to interpret time present in the entities, since those can be only
     * local-date-time without the time-zone.
     */
    @Nonnull
    private ZoneId zoneId;

    /**
     * All database reads happen here, so constructing this class loads every STEPS task and every
     * daily summary.
     */
    public DailyStepsLegacyDataProvider(@Nonnull Context context) {
        TasksTable tasksTable = TasksTable.getInstance(context);
        List<Task> tasks = tasksTable.getAllTasks(Task.TaskType.STEPS);
        // Tasks on the same calendar day share one list; for example, tasks at 08:00 and 21:00 on
        // one day land under the same date key.
        this.localDateToTasksMap = CollectionUtils.mapBucketsFromCollection(tasks, new CollectionUtils.KeyBuilder<LocalDate, Task>() {
            @Override
            @Nonnull
            public LocalDate getKey(int index, @Nonnull Task task) {
                return DateUtils.getLocalDateFromCalendar(task.getTime());
            }
        });

        ActivityMonitorDatabase activityMonitorDatabase = ActivityMonitorDatabase.getInstance(context);
        ActivityCache activityCache = ActivityCache.getInstance(activityMonitorDatabase);
        List<ActivityDaySummary> summaries = activityCache.getDailySummaries();
        // Summaries are keyed the same way as tasks, so a day that has only a summary or only a
        // task still shows up in the date set.
        this.localDateToActivityMap = CollectionUtils.mapBucketsFromCollection(summaries, new CollectionUtils.KeyBuilder<LocalDate, ActivityDaySummary>() {
            @Override
            @Nonnull
            public LocalDate getKey(int index, @Nonnull ActivityDaySummary summary) {
                return DateUtils.getLocalDateFromCalendar(summary.getDate());
            }
        });

        // Every converted entity is tagged with this device as its source. The system default zone
        // is used because legacy times carry no zone.
        this.source = DataStore.deviceSource(context);
        this.zoneId = ZoneId.systemDefault();
    }

    @Nonnull
    @Override
    public MigrationOperationsGenerator.ConvertedData getConvertedData(long sequenceId, @Nullable String migrationId,
                                                                       @Nonnull LocalDate localDate,
                                                                       @Nonnull MigrationOperationsGenerator.MigrationValidationErrorHandlerProxy migrationValidationErrorHandler)
    {
        List<Task> tasks = localDateToTasksMap.get(localDate);
        // A date that exists only in the activity map has no task list, so an empty list is passed
        // to the converter instead of null.
        if (tasks == null) {
            tasks = Collections.emptyList();
        } else {
            tasks = CollectionUtils.changeListItemType(tasks);
        }

        List<DailySteps> dailySteps;

        // In the same way, a date with tasks but no summaries gives an empty daily steps list.
        if (localDateToActivityMap.get(localDate) == null) {
            dailySteps = Collections.emptyList();
        } else {
            dailySteps = CollectionUtils.collect(localDateToActivityMap.get(localDate), new CollectionUtils.KeyBuilder<DailySteps, ActivityDaySummary>() {
                @Override
                @Nonnull
                public DailySteps getKey(int index, @Nonnull ActivityDaySummary item) {
                    // Each summary becomes one DailySteps that keeps the summary's uuid, its local
                    // date and its total step count.
                    return new DailySteps(item.getUuid(), DateUtils.getLocalDateFromCalendar(item.getDate()), item.getTotalStepCount());
                }
            });
        }

        // The task list is retyped to PedometerTask for the converter. The converter builds the
        // whole ConvertedData, and this method returns it unchanged.
        return AndroidDailyStepsConverter.getConvertedData(localDate, CollectionUtils.<Task, PedometerTask>changeListItemType(tasks), dailySteps, zoneId, source,
                migrationValidationErrorHandler);
    }

    @Nonnull
    @Override
    public Set<LocalDate> getSetOfDatesToMigrate() {
        // The HashSet merges dates found in both maps, so each day is migrated only once; the
        // order of the dates is unspecified.
        Set<LocalDate> dateSet = new HashSet<>();
        dateSet.addAll(localDateToActivityMap.keySet());
        dateSet.addAll(localDateToTasksMap.keySet());

        return dateSet;
    }
}
