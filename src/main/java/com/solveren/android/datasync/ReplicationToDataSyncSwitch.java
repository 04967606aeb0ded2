/*
 * The code turns the pending-upload state kept in the ItemUploadStatus tables into DataSync
 * operations and then drops those tables. performSwitch first checks that both the Noom and the
 * Calorific databases still hold an ItemUploadStatus table. If they do,
 * generateDataSyncOperationsForPendingItems runs one shared SQL query per synced table through
 * getOperationsForTable, with an anonymous delegate per table that loads the item, reads its
 * timestamp and builds the matching operation type. The operations are inserted into
 * DataSyncOperationsQueueTable first, and only then are the status tables and their indexes
 * dropped, which happens on every call.
 */
package com.solveren.android.datasync;

import android.content.Context;

import com.solveren.common.utils.ThreeTenJavaTime;
import com.crashlytics.android.Crashlytics;
import com.solveren.android.common.database.ISQLiteCursor;
import com.solveren.android.common.database.ISQLiteDatabase;
import com.solveren.android.common.sqlite.SimpleAndroidSQLiteWrapper;
import com.solveren.android.datastore.DataStore;
import com.solveren.android.foodlogging.FoodEntriesTable;
import com.solveren.android.foodlogging.savedmeals.SavedMealsTable;
import com.solveren.android.foodlogging.userprofiles.UserProfileTable;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.UuidUtils;
import com.solveren.model.datasync.operation.CrudOperation;
import com.solveren.model.datasync.operation.DataSyncOperation;
import com.solveren.model.datasync.operation.DataSyncOperationFactory;
import com.solveren.model.datasync.operation.FinishDayEntryDataSyncOperation;
import com.solveren.model.datasync.operation.FoodEntryDataSyncOperation;
import com.solveren.model.datasync.operation.SavedMealDataSyncOperation;
import com.solveren.model.datasync.operation.SettingDataSyncOperation;
import com.solveren.model.datasync.operation.TaskDataSyncOperation;
import com.solveren.model.datasync.operation.UserProfileDataSyncOperation;
import com.solveren.shared.Setting;
import com.solveren.shared.datastore.Action;
import com.solveren.shared.datastore.Assignment;
import com.solveren.shared.datastore.actions.WeighInAction;
import com.solveren.shared.datastore.assignments.WeighInAssignment;
import com.solveren.wlc.path.model.FinishDayEntry;
import com.solveren.wlc.path.model.FinishDayTable;
import com.lorbebex.activitymonitor.database.ActivityMonitorDatabase;
import com.lorbebex.calorific.CalorificDatabase;
import com.lorbebex.calorific.FoodEntry;
import com.lorbebex.calorific.SettingsTable;
import com.lorbebex.calorific.caloriebudget.UserProfile;
import com.lorbebex.calorific.savedmeals.SavedMealData;
import com.lorbebex.noom.trainer.database.NoomDatabase;
import com.lorbebex.noom.trainer.database.TasksTable;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

/**
 * Moves items that the ItemUploadStatus table marks as not yet uploaded (or deleted) into the DataSync offline
 * queue as DataSync operations, then drops the ItemUploadStatus table.
 */
public class ReplicationToDataSyncSwitch {

    /**
     * Per-table strategy used by getOperationsForTable. extractPayload loads the current item for
     * a uuid, and null means it was not found. extractOperationTime derives the client timestamp
     * from that loaded item, and create builds the operation, receiving a null payload for
     * deletions.
     */
    private interface DataSyncOperationCreatorDelegate {
        DataSyncOperation create(@Nonnull UUID uuid, @Nonnull CrudOperation crudOperation,
                                 @Nonnull ZonedDateTime clientTimeStamp, @Nullable Object payload);

        ZonedDateTime extractOperationTime(@Nonnull Object payload);

        Object extractPayload(@Nonnull UUID uuid);
    }

    /**
     * The first branch returns rows of the given table that have no ItemUploadStatus match or
     * whose generationUploaded is behind generationUpdated. The second branch returns
     * ItemUploadStatus rows of the bound objectType for which the join leaves generationUpdated
     * null, and getOperationsForTable treats those as deletions. The %1$s placeholder is reused in
     * every table slot, and ? is the only bound parameter.
     */
    private static final String GET_OPERATIONS_QUERY_FOR_TABLE =
            "SELECT %1$s.uuid, generationUpdated, generationUploaded " +
            "FROM %1$s " +
            "LEFT JOIN ItemUploadStatus ius ON %1$s.uuid = ius.uuid " +
                    "WHERE generationUploaded < generationUpdated OR generationUploaded IS NULL " +
                    "UNION ALL " +
                        "SELECT ius.uuid, generationUpdated, generationUploaded FROM ItemUploadStatus ius " +
                        "LEFT JOIN %1$s ON %1$s.uuid = ius.uuid " +
                        "WHERE generationUpdated IS NULL AND objectType = ?";

    /**
     * Returns true only when both the Noom and the Calorific databases contain a table named
     * ItemUploadStatus. If either one is already gone, the result is false and performSwitch
     * queues nothing.
     */
    private static boolean doesItemUploadStatusTableExist(@Nonnull Context context) {
        ISQLiteDatabase noomWrapper =
                new SimpleAndroidSQLiteWrapper(NoomDatabase.getInstance(context).getWritableDatabase());
        ISQLiteDatabase calorificWrapper =
                new SimpleAndroidSQLiteWrapper(CalorificDatabase.getInstance(context).getWritableDatabase());

        // See if the item upload status table exists still.
        ISQLiteCursor noomItemUploadStatusExists = noomWrapper.query("SELECT name FROM sqlite_master WHERE type='table' AND name='ItemUploadStatus';");
        // moveToNext is true exactly when sqlite_master returned a row, which means a table with
        // that name exists.
        boolean noomItemsUploadTableExists = noomItemUploadStatusExists.moveToNext();

        ISQLiteCursor calorificItemUploadStatusExists = calorificWrapper.query("SELECT name FROM sqlite_master WHERE type='table' AND name='ItemUploadStatus';");
        boolean calorificItemUploadTableExists = calorificItemUploadStatusExists.moveToNext();

        // Both cursors are closed before the two results are combined.
        noomItemUploadStatusExists.close();
        calorificItemUploadStatusExists.close();

        return noomItemsUploadTableExists && calorificItemUploadTableExists;
    }

    /**
     * Drops the uuid index and the ItemUploadStatus table in three databases. IF EXISTS turns each
     * statement into a no-op when the object is already gone, so repeated calls leave the
     * databases unchanged.
     */
    private static void dropItemUploadStatusTable(@Nonnull Context context) {
        ISQLiteDatabase noomWrapper =
                new SimpleAndroidSQLiteWrapper(NoomDatabase.getInstance(context).getWritableDatabase());
        noomWrapper.executeSql("DROP INDEX IF EXISTS ItemUploadStatus_uuid");
        noomWrapper.executeSql("DROP TABLE IF EXISTS ItemUploadStatus;");

        ISQLiteDatabase calorificWrapper =
                new SimpleAndroidSQLiteWrapper(CalorificDatabase.getInstance(context).getWritableDatabase());
        calorificWrapper.executeSql("DROP INDEX IF EXISTS ItemUploadStatus_uuid");
        calorificWrapper.executeSql("DROP TABLE IF EXISTS ItemUploadStatus;");

        // The ActivityMonitor database is cleared here as well, although
        // doesItemUploadStatusTableExist does not check it and no operations are generated from
        // it.
        ISQLiteDatabase monitorWrapper =
                new SimpleAndroidSQLiteWrapper(ActivityMonitorDatabase.getInstance(context).getWritableDatabase());
        monitorWrapper.executeSql("DROP INDEX IF EXISTS ItemUploadStatus_uuid");
        monitorWrapper.executeSql("DROP TABLE IF EXISTS ItemUploadStatus;");
    }

    /**
     * Collects operations table by table: the Noom tables Assignments, Actions and Goals first,
     * then the Calorific tables. Each table's results are appended in that order, and that list
     * order is the order in which performSwitch inserts them into the queue.
     */
    private static List<DataSyncOperation> generateDataSyncOperationsForPendingItems(@Nonnull Context context) {
        SimpleAndroidSQLiteWrapper noomWrapper =
                new SimpleAndroidSQLiteWrapper(NoomDatabase.getInstance(context).getWritableDatabase());
        SimpleAndroidSQLiteWrapper calorificWrapper =
                new SimpleAndroidSQLiteWrapper(CalorificDatabase.getInstance(context).getWritableDatabase());

        List<DataSyncOperation> pendingItems = new ArrayList<>();

        // Assignments
        pendingItems.addAll(getOperationsForTable(noomWrapper, "Assignments", 16, new DataSyncOperationCreatorDelegate() {
            @Override
            public Object extractPayload(@Nonnull UUID uuid) {
                return DataStore.getInstance(context).assignments().findByUuid(uuid);
            }

            @Override
            public ZonedDateTime extractOperationTime (@Nonnull Object payload) {
                return ThreeTenJavaTime.toThreeTen(((Assignment) payload).getTimeUpdated());
            }

            @Override
            public DataSyncOperation create(@Nonnull UUID uuid, @Nonnull CrudOperation crudOperation,
                                            @Nonnull ZonedDateTime clientTimeStamp, @Nullable Object payload) {
                // A deletion arrives with a null payload, so WeighInAssignment is passed as the
                // class for the factory. Otherwise the loaded assignment's own runtime class is
                // used.
                Class tableRelatedClass = WeighInAssignment.class;
                if (payload != null) {
                    tableRelatedClass = payload.getClass();
                }
                return DataSyncOperationFactory.createOperation(uuid, crudOperation, clientTimeStamp, tableRelatedClass, (Assignment) payload);
            }
        }));

        // Actions
        pendingItems.addAll(getOperationsForTable(noomWrapper, "Actions", 15, new DataSyncOperationCreatorDelegate() {
            @Override
            public Object extractPayload(@Nonnull UUID uuid) {
                return DataStore.getInstance(context).actions().findByUuid(uuid);
            }

            @Override
            public ZonedDateTime extractOperationTime (@Nonnull Object payload) {
                return ThreeTenJavaTime.toThreeTen(((Action) payload).getTimeUpdated());
            }

            @Override
            public DataSyncOperation create(@Nonnull UUID uuid, @Nonnull CrudOperation crudOperation,
                                            @Nonnull ZonedDateTime clientTimeStamp, @Nullable Object payload) {
                // As with assignments, WeighInAction stands in as the class only when no payload
                // was loaded.
                Class tableRelatedClass = WeighInAction.class;
                if (payload != null) {
                    tableRelatedClass = payload.getClass();
                }
                return DataSyncOperationFactory.createOperation(uuid, crudOperation, clientTimeStamp, tableRelatedClass, (Action) payload);
            }
        }));

        // Tasks
        pendingItems.addAll(getOperationsForTable(noomWrapper, "Goals", 5, new DataSyncOperationCreatorDelegate() {
            @Override
            public Object extractPayload(@Nonnull UUID uuid) {
                return TasksTable.getInstance(context).getTaskByUuid(uuid);
            }

            @Override
            public ZonedDateTime extractOperationTime(@Nonnull Object payload) {
                // The task's Calendar time is read in the device's default zone and converted to
                // the ThreeTen type the interface returns.
                return ThreeTenJavaTime.toThreeTen(DateUtils.getZonedDateTimeFromCalendar(((TaskDecorator) payload).getTime(), java.time.ZoneId.systemDefault()));
            }

            @Override
            public DataSyncOperation create(@Nonnull UUID uuid, @Nonnull CrudOperation crudOperation,
                                            @Nonnull ZonedDateTime clientTimeStamp, @Nullable Object payload) {
                // For deletions the task stays null, so the operation carries only the uuid, the
                // CRUD type and the timestamp.
                Task task = null;
                if (payload != null) {
                    task = ((TaskDecorator) payload).getTask();
                }
                // TaskDataSyncOperation uses a different CrudOperation enum and java.time, so the
                // constant is mapped by its name and the timestamp is converted back. A name that
                // is missing from the other enum makes valueOf throw IllegalArgumentException,
                // which getOperationsForTable catches and logs, and that item is skipped.
                return new TaskDataSyncOperation(uuid, com.solveren.datasync.model.CrudOperation.valueOf(crudOperation.name()),
                        ThreeTenJavaTime.toJavaTime(clientTimeStamp), task);
            }
        }));

        // Food Entries
        pendingItems.addAll(getOperationsForTable(calorificWrapper, "FoodEntries", 1, new DataSyncOperationCreatorDelegate() {
            @Override
            public Object extractPayload(@Nonnull UUID uuid) {
                return new FoodEntriesTable(context).getFoodEntry(uuid);
            }

            @Override
            public ZonedDateTime extractOperationTime(@Nonnull Object payload) {
                // Food entries use their insertion time, read in the default zone, as the client
                // timestamp.
                return ThreeTenJavaTime.toThreeTen(DateUtils.getZonedDateTimeFromCalendar(((FoodEntry) payload).getTimeInserted(), java.time.ZoneId.systemDefault()));
            }

            @Override
            public DataSyncOperation create(@Nonnull UUID uuid, @Nonnull CrudOperation crudOperation,
                                            @Nonnull ZonedDateTime clientTimeStamp, @Nullable Object payload) {
                return new FoodEntryDataSyncOperation(uuid, crudOperation, clientTimeStamp, (FoodEntry) payload);
            }
        }));

        // User Profiles
        pendingItems.addAll(getOperationsForTable(calorificWrapper, "UserProfile", 2, new DataSyncOperationCreatorDelegate() {
            @Override
            public Object extractPayload(@Nonnull UUID uuid) {
                return new UserProfileTable(context).getUserProfile(uuid);
            }

            @Override
            public ZonedDateTime extractOperationTime(@Nonnull Object payload) {
                return ThreeTenJavaTime.toThreeTen(DateUtils.getZonedDateTimeFromCalendar(((UserProfile) payload).getTimestamp(), java.time.ZoneId.systemDefault()));
            }

            @Override
            public DataSyncOperation create(@Nonnull UUID uuid, @Nonnull CrudOperation crudOperation,
                                            @Nonnull ZonedDateTime clientTimeStamp, @Nullable Object payload) {
                return new UserProfileDataSyncOperation(uuid, crudOperation, clientTimeStamp, (UserProfile) payload);
            }
        }));

        // Settings
        pendingItems.addAll(getOperationsForTable(calorificWrapper, "Settings", 5, new DataSyncOperationCreatorDelegate() {
            @Override
            public Object extractPayload(@Nonnull UUID uuid) {
                return SettingsTable.getInstance(context).getSetting(uuid);
            }

            @Override
            public ZonedDateTime extractOperationTime(@Nonnull Object payload) {
                // Settings carry no client timestamp, so the current time is used.
                return ZonedDateTime.now();
            }

            @Override
            public DataSyncOperation create(@Nonnull UUID uuid, @Nonnull CrudOperation crudOperation,
                                            @Nonnull ZonedDateTime clientTimeStamp, @Nullable Object payload) {
                return new SettingDataSyncOperation(uuid, crudOperation, clientTimeStamp, (Setting) payload);
            }
        }));

        // Saved Meals
        pendingItems.addAll(getOperationsForTable(calorificWrapper, "SavedMeals", 11, new DataSyncOperationCreatorDelegate() {
            @Override
            public Object extractPayload(@Nonnull UUID uuid) {
                return new SavedMealsTable(context).getSavedMealData(uuid);
            }

            @Override
            public ZonedDateTime extractOperationTime(@Nonnull Object payload) {
                return ThreeTenJavaTime.toThreeTen(DateUtils.getZonedDateTimeFromCalendar(((SavedMealData) payload).getDateSaved(), java.time.ZoneId.systemDefault()));
            }

            @Override
            public DataSyncOperation create(@Nonnull UUID uuid, @Nonnull CrudOperation crudOperation,
                                            @Nonnull ZonedDateTime clientTimeStamp, @Nullable Object payload) {
                return new SavedMealDataSyncOperation(uuid, crudOperation, clientTimeStamp, (SavedMealData) payload);
            }
        }));

        // Finish Day Entries
        pendingItems.addAll(getOperationsForTable(calorificWrapper, "FinishedDays", 12, new DataSyncOperationCreatorDelegate() {
            @Override
            public Object extractPayload(@Nonnull UUID uuid) {
                return new FinishDayTable(context).getEntry(uuid);
            }

            @Override
            public ZonedDateTime extractOperationTime(@Nonnull Object payload) {
                // Finish-day entries use their client update time rather than a creation time.
                return ThreeTenJavaTime.toThreeTen(DateUtils.getZonedDateTimeFromCalendar(((FinishDayEntry) payload).getClientTimeUpdated(), java.time.ZoneId.systemDefault()));
            }

            @Override
            public DataSyncOperation create(@Nonnull UUID uuid, @Nonnull CrudOperation crudOperation,
                                            @Nonnull ZonedDateTime clientTimeStamp, @Nullable Object payload) {
                return new FinishDayEntryDataSyncOperation(uuid, crudOperation, clientTimeStamp, (FinishDayEntry) payload);
            }
        }));

        return pendingItems;

    }

    /**
     * Runs GET_OPERATIONS_QUERY_FOR_TABLE against one table and turns each row into at most one
     * operation. A null generationUpdated gives a DELETE stamped with the current time, and
     * otherwise an UPSERT is built from the freshly loaded item. Rows whose item cannot be loaded
     * yield nothing. An exception on one row is sent to Crashlytics and the loop moves on to the
     * next row.
     */
    private static List<DataSyncOperation> getOperationsForTable(@Nonnull ISQLiteDatabase db, @Nonnull String tableName, int objectType, @Nonnull DataSyncOperationCreatorDelegate delegate) {
        List<DataSyncOperation> pendingItems = new ArrayList<>();
        // tableName fills every %1$s slot in the template, and objectType is bound to the ?
        // parameter. For example, "FoodEntries" with 1 restricts the second branch to
        // ItemUploadStatus rows whose objectType is 1.
        ISQLiteCursor query = db.query(String.format(GET_OPERATIONS_QUERY_FOR_TABLE, tableName), new String[] { Integer.toString(objectType) });
        while (query.moveToNext()) {
            try {
                // Column 0 holds the uuid as raw bytes, which are converted back to a UUID. Column
                // 1 is generationUpdated, and column 2 is not read.
                UUID uuid = UuidUtils.uuidFromBytes(query.getBlob(0));
                if (query.isNull(1)) {
                    // This indicates that the object has been deleted.
                    pendingItems.add(delegate.create(uuid, CrudOperation.DELETE, ZonedDateTime.now(), null));
                } else {
                    // This indicates that the object has not been uploaded yet, or changed since its upload.
                    Object payload = delegate.extractPayload(uuid);
                    // The row says the item still exists, but if the lookup finds nothing, no
                    // operation is produced for that uuid.
                    if (payload != null) {
                        ZonedDateTime clientTimeStamp = delegate.extractOperationTime(payload);
                        pendingItems.add(delegate.create(uuid, CrudOperation.UPSERT, clientTimeStamp, payload));
                    }
                }
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }
        // The cursor is closed only after every row has been handled, because per-row failures are
        // caught inside the loop.
        query.close();
        return pendingItems;
    }

    /**
     * Pending operations are queued before the status tables are dropped, so the record of unsent
     * changes is read while it still exists. Because the drop runs on every call, a second call
     * finds no tables, queues nothing and only repeats the drops.
     */
    public static void performSwitch(@Nonnull Context context) {
        if (doesItemUploadStatusTableExist(context)) {
            List<DataSyncOperation> pendingOperations = generateDataSyncOperationsForPendingItems(context);
            DataSyncOperationsQueueTable dataSyncOperationsQueueTable = new DataSyncOperationsQueueTable(context);
            for (DataSyncOperation dataSyncOperation : pendingOperations) {
                // Each operation is inserted on its own, in the order
                // generateDataSyncOperationsForPendingItems built them.
                dataSyncOperationsQueueTable.insert(dataSyncOperation);
            }
        }
        // Always drop the ItemUploadStatus tables, even if they did not exist in every database.
        dropItemUploadStatusTable(context);
    }

}
