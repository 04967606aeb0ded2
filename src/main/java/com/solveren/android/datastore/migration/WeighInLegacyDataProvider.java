package com.solveren.android.datastore.migration;

import android.content.Context;

import com.solveren.android.datastore.DataStore;
import com.solveren.common.utils.CollectionUtils;
import com.solveren.common.utils.DateUtils;
import com.solveren.shared.datastore.Action;
import com.solveren.shared.datastore.Assignment;
import com.solveren.shared.datastore.Source;
import com.solveren.shared.datastore.migrator.AndroidWeighInConverter;
import com.solveren.shared.datastore.migrator.MigrationOperationsGenerator;
import com.solveren.shared.profiles.model.UserWeighIn;
import com.lorbebex.noom.trainer.database.TasksTable;
import com.lorbebex.noom.trainer.goals.Task;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import java.time.LocalDate;
import java.time.ZoneId;

/**
 * Legacy data provider for Weigh-in.
 *
 * This class collects all the weigh in task and weigh in from both legacy locations, creates conversion
 * operation and provides the to the migrator. Once the data are collected, they do not change so once the instance is created, data
 * collection step is not repeated.
 */
public class WeighInLegacyDataProvider implements MigrationOperationsGenerator.LegacyDataProvider {

    /** Access to data from legacy user weigh in data store. */
    @Nonnull
    private Map<LocalDate, List<UserWeighIn>> localDateToUserWeighInsMap;

    /** Access to data from legacy task table containing also weigh in tasks. */
    @Nonnull
    private Map<LocalDate, List<Task>> localDateToTasksMap;

    /**
     * Remembers UUID of the first legacy weigh-in, or null if there is none.
     */
    @Nullable
    private UUID initialWeighInUuid;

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
     * Loads all weigh-ins and weigh-in tasks once. Later calls only read the day maps.
     */
    public WeighInLegacyDataProvider(@Nonnull Context context) {
        WeighInLegacyDataStore userWeighInsStore = new WeighInLegacyDataStore(context);
        List<UserWeighIn> userWeighIns = userWeighInsStore.getAllUserWeighIns();

        TasksTable tasksTable = TasksTable.getInstance(context);
        List<Task> tasks = tasksTable.getAllTasks(Task.TaskType.WEIGH_IN);

        this.localDateToUserWeighInsMap = CollectionUtils.mapBucketsFromCollection(userWeighIns, new CollectionUtils.KeyBuilder<LocalDate,UserWeighIn>() {
            @Override public LocalDate getKey(int index, UserWeighIn item) {
                return DateUtils.getLocalDateFromCalendar(item.getDate());
            }
        });

        this.localDateToTasksMap = CollectionUtils.mapBucketsFromCollection(tasks, new CollectionUtils.KeyBuilder<LocalDate, Task>() {
            @Override public LocalDate getKey(int index, Task item) {
                return DateUtils.getLocalDateFromCalendar(item.getTime());
            }
        });

        this.source = DataStore.deviceSource(context);
        // Taken from the full list rather than a day bucket, so every day's conversion receives
        // the same initial uuid, whether or not that day holds it.
        this.initialWeighInUuid = getInitialWeighInUuid(userWeighIns);

        this.zoneId = ZoneId.systemDefault();
    }


    /**
     * The first element in the order the store returns. For example, [A, B] gives A's uuid. An
     * empty list gives null.
     */
    @Nullable
    private UUID getInitialWeighInUuid(@Nonnull List<UserWeighIn> userWeighIns) {
        if (userWeighIns.size() == 0) {
            return null;
        }

        return userWeighIns.get(0).getUuid();
    }

    @Nonnull
    @Override
    public MigrationOperationsGenerator.ConvertedData getConvertedData(long sequenceId, @Nullable String migrationId,
                                                                       @Nonnull LocalDate localDate,
                                                                       @Nonnull MigrationOperationsGenerator.MigrationValidationErrorHandlerProxy handler)
    {
        // The date may exist in only one map. The missing side becomes an empty list instead of
        // null.
        List<UserWeighIn> userWeighIns = localDateToUserWeighInsMap.get(localDate);
        if (userWeighIns == null) {
            userWeighIns = Collections.emptyList();
        }
        List<Task> tasks = localDateToTasksMap.get(localDate);
        if (tasks == null) {
            tasks = Collections.emptyList();
        }

        // The day's tasks feed both converters. Weigh-in actions are built from the tasks as well
        // as the weigh-ins.
        List<Action> actions = AndroidWeighInConverter.convertUserWeighInsToWeighInActions(userWeighIns, initialWeighInUuid, tasks, zoneId,
                source, handler);
        List<Assignment> assignments = AndroidWeighInConverter.convertTasksToWeighInAssignments(tasks, zoneId, source, handler);

        return new MigrationOperationsGenerator.ConvertedData(actions, assignments);
    }

    @Nonnull
    @Override
    public Set<LocalDate> getSetOfDatesToMigrate() {
        Set<LocalDate> dateSet = new HashSet<>();
        dateSet.addAll(localDateToUserWeighInsMap.keySet());
        dateSet.addAll(localDateToTasksMap.keySet());

        return dateSet;
    }
}
