package com.solveren.android.datastore.migration;

import android.content.Context;

import com.solveren.android.datastore.DataStore;
import com.solveren.common.utils.CollectionUtils;
import com.solveren.common.utils.DateUtils;
import com.solveren.shared.bloodpressure.model.BloodPressureLogEntry;
import com.solveren.shared.datastore.Action;
import com.solveren.shared.datastore.Assignment;
import com.solveren.shared.datastore.Source;
import com.solveren.shared.datastore.migrator.AndroidBloodPressureMeasurementConverter;
import com.solveren.shared.datastore.migrator.MigrationOperationsGenerator;
import com.lorbebex.noom.trainer.database.TasksTable;
import com.lorbebex.noom.trainer.goals.Task;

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
 * Legacy data provider for BloodPressure.
 *
 * This class collects all the blood pressure measurements and blood pressure tasks from both legacy location, creates conversion
 * operation and provides the to the migrator. Once the data are collected, they do not change so once the instance is created, data
 * collection step is not repeated.
 */
public class BloodPressureLegacyDataProvider implements MigrationOperationsGenerator.LegacyDataProvider {

    /** Access to data from legacy blood pressure data store. */
    @Nonnull
    private Map<LocalDate, List<BloodPressureLogEntry>> localDateToBloodPressureLogEntriesMap;

    /** Access to data from legacy task table containing also blood pressure tasks. */
    @Nonnull
    private Map<LocalDate, List<Task>> localDateToTasksMap;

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
     * Loads every legacy reading and blood pressure task once, here. Later calls only read the day
     * maps, so rows written after construction are never seen by this instance.
     */
    public BloodPressureLegacyDataProvider(@Nonnull Context context) {
        BloodPressureLegacyDataStore bpStore = new BloodPressureLegacyDataStore(context);
        List<BloodPressureLogEntry> logEntries = bpStore.getAllBloodPressureLogEntries();

        TasksTable tasksTable = TasksTable.getInstance(context);
        List<Task> tasks = tasksTable.getAllTasks(Task.TaskType.LOG_BLOOD_PRESSURE);

        // Buckets readings by the local date of their creation time. Several readings on one day
        // share one list.
        this.localDateToBloodPressureLogEntriesMap = CollectionUtils.mapBucketsFromCollection(logEntries, new CollectionUtils.KeyBuilder<LocalDate,
                BloodPressureLogEntry>() {
            @Override public LocalDate getKey(int index, BloodPressureLogEntry entry) {
                return DateUtils.getLocalDateFromCalendar(entry.getTimeCreated());
            }
        });

        this.localDateToTasksMap = CollectionUtils.mapBucketsFromCollection(tasks, new CollectionUtils.KeyBuilder<LocalDate, Task>() {
            @Override public LocalDate getKey(int index, Task task) {
                return DateUtils.getLocalDateFromCalendar(task.getTime());
            }
        });

        this.source = DataStore.deviceSource(context);

        // The zone is captured once, so every day handled by this instance is converted with the
        // same zone, even if the device zone changes meanwhile.
        this.zoneId = ZoneId.systemDefault();
    }

    /**
     * The requested date may exist in only one of the two maps. The missing side becomes an empty
     * list, so the converters never receive null.
     */
    @Nonnull
    @Override
    public MigrationOperationsGenerator.ConvertedData getConvertedData(long sequenceId,
                                          @Nullable String migrationId,
                                          @Nonnull LocalDate localDate,
                                          @Nonnull MigrationOperationsGenerator.MigrationValidationErrorHandlerProxy handler)
    {
        List<BloodPressureLogEntry> bpLogEntries = localDateToBloodPressureLogEntriesMap.get(localDate);
        if (bpLogEntries == null) {
            bpLogEntries = Collections.emptyList();
        }

        List<Task> tasks = localDateToTasksMap.get(localDate);
        if (tasks == null) {
            tasks = Collections.emptyList();
        }

        List<Action> actions = AndroidBloodPressureMeasurementConverter.convertBloodPressureLogEntriesToActions(bpLogEntries, zoneId, source, handler);
        List<Assignment> assignments = AndroidBloodPressureMeasurementConverter.convertTasksToAssignments(tasks, zoneId, source, handler);

        return new MigrationOperationsGenerator.ConvertedData(actions, assignments);
    }

    @Nonnull
    @Override
    public Set<LocalDate> getSetOfDatesToMigrate() {
        Set<LocalDate> dateSet = new HashSet<>();
        dateSet.addAll(localDateToBloodPressureLogEntriesMap.keySet());
        dateSet.addAll(localDateToTasksMap.keySet());

        return dateSet;
    }
}
