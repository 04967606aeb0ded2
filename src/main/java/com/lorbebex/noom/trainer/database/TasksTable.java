/*
 * Stores tasks as rows of the Goals table in the NoomDatabase singleton. Each row has a uniquely
 * indexed uuid, the task as JSON, a score, and the task's day as a beginning-of-day timestamp.
 * Reads rebuild each Task from its JSON and usually wrap it in a TaskDecorator. Most day-based
 * reads also merge in the DataStore's assignments and actions for the same days, so a day's tasks,
 * completion flags, latest scored date and day counts cover both stores. Writes go through store,
 * which passes the uuid and task to SyncedTable; storeInternal writes the row with replace.
 */
package com.lorbebex.noom.trainer.database;

import com.solveren.common.utils.ThreeTenJavaTime;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.solveren.android.common.database.ISQLiteCursor;
import com.solveren.android.datastore.DataStore;
import com.solveren.android.datasync.SyncedTable;
import com.solveren.android.experiments.ExperimentUtils;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.common.utils.UuidUtils;
import com.solveren.model.datasync.operation.CrudOperation;
import com.solveren.model.datasync.operation.DataSyncOperation;
import com.solveren.model.datasync.operation.TaskDataSyncOperation;
import com.solveren.shared.datastore.Action;
import com.solveren.shared.datastore.Assignment;
import com.solveren.shared.datastore.actions.DailyStepAction;
import com.solveren.shared.tasks.DailyTasks;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.noom.trainer.NoomTrainerSettings;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.TaskFromJsonConverter;
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;
import com.lorbebex.noom.trainer.goals.decorator.WebTaskDecorator;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;

public class TasksTable extends SyncedTable<Task> {
    /**
     * The SQL strings below spell out "Goals" rather than using this constant, so renaming it
     * would not change those queries.
     */
    public static final String TABLE_NAME = "Goals";

    /**
     * Builds a new object on each call, with no caching; every instance shares the database that
     * NoomDatabase.getInstance holds as a singleton.
     */
    @Nonnull
    public static TasksTable getInstance(@Nonnull Context context) {
        return new TasksTable(context);
    }

    private TasksTable(@Nonnull Context context) {
        // NoomDatabase.getInstance runs the SQLDelight driver before building the helper the first
        // time, so the file exists before this table uses it.
        super(context, NoomDatabase.getInstance(context));
    }

    @Override
    @Nonnull
    public String getTableName() {
        return TABLE_NAME;
    }

    public static void createDatabaseTable(@Nonnull SQLiteDatabase db) {
        // NoomDatabase.onCreate calls this on a fresh file. If time is left out of an insert, it
        // defaults to the insert moment, not to the beginning of the day.
        db.execSQL("CREATE TABLE " + TABLE_NAME + "(" +
                "id INTEGER PRIMARY KEY ASC AUTOINCREMENT, " +
                " uuid BLOB, " +
                " type STRING, " +
                " goalJsonString BLOB, " +
                " time DATETIME DEFAULT CURRENT_TIMESTAMP, " +
                " score REAL)");
        // Runs after the table exists because the index is defined on its uuid column.
        ensureUuidIndexExists(db);
    }

    /**
     * Reads columns by position, so every SELECT that feeds this method must list uuid, type,
     * goalJsonString, score, time in that order. The type column (index 1) is not read; the type
     * comes from the JSON.
     */
    @Nullable
    private Task createTaskFromRow(@Nonnull ISQLiteCursor cursor) {
        int uuidFieldIndex = 0;
        byte[] uuidBytes = cursor.getBlob(uuidFieldIndex);
        UUID uuid = UuidUtils.uuidFromBytes(uuidBytes);
        int goalJsonFieldIndex = 2;
        String goalJsonString = cursor.getString(goalJsonFieldIndex);
        int scoreFieldIndex = 3;
        float score = cursor.getFloat(scoreFieldIndex);
        int timeFieldIndex = 4;
        Calendar time = SqlDateUtils.getCalendarFromLocalDateTimeString(
                cursor.getString(timeFieldIndex));

        // Score, time and uuid come from the row only when the JSON gives a task of a known type.
        // An UNKNOWN task is returned without them, and a null from the converter is returned as
        // null.
        Task task = TaskFromJsonConverter.createTaskFromJson(goalJsonString);
        if (task != null && task.getType() != Task.TaskType.UNKNOWN) {
            task.setScore(score);
            task.setTime(time);
            task.setUuid(uuid);
        }
        return task;
    }

    @Nullable
    private TaskDecorator createTaskDecoratorFromRow(@Nonnull ISQLiteCursor cursor) {
        Task task = createTaskFromRow(cursor);
        // Callers skip a null result; getTasksForDay and getTasksInteractedWithInPreviousDays both
        // check for null before using it.
        return TaskDecorator.decorateTask(task, appContext);
    }

    public static void ensureUuidIndexExists(@Nonnull SQLiteDatabase db) {
        // Dropping first means any index already named Goals_uuid is replaced by the unique one.
        // Building a unique index fails if two existing rows share a uuid.
        db.execSQL("DROP INDEX IF EXISTS " + TABLE_NAME + "_uuid");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS " + TABLE_NAME + "_uuid ON " + TABLE_NAME + "(uuid)");
    }

    /**
     * @param includeLockedTasks  if true then account for all the tasks in a day, don't ignore
     *                            locked tasks
     */
    @Nonnull
    public boolean[] areAllTasksFinishedForDays(@Nonnull Calendar startDate,
                                                @Nonnull Calendar endDate,
                                                boolean includeLockedTasks) {

        // Day count is inclusive: a start on Monday and an end on Wednesday give a difference of
        // 2, so 3 slots. Days with no Goals rows stay false.
        int numberOfDays = DateUtils.getDayDifference(startDate, endDate) + 1;
        boolean[] allFinishedForEachDay = new boolean[numberOfDays];

        // Locked tasks are left out of the check unless they are asked for
        String whereLockedTaskBlock = includeLockedTasks ?
                "" : "and goalJsonString not like '%\"isLockedTask\":true%'";

        // Each day's rows share one time value, so GROUP BY time gives one row per day.
        // allTasksDone is 1 only if every row scored above 0 and at least one row is the
        // LOG_MULTI_MEAL type. For example, scores 1, 0.5 and 0 give SUM 2 and COUNT 3, so the day
        // is 0.
        String query = "SELECT time, (SUM(score > 0.0) = COUNT(*) AND" +
                "    SUM(type = ?) > 0) as allTasksDone" +
                " FROM Goals WHERE time >= ? and time <= ? " + whereLockedTaskBlock + " GROUP BY time";

        String[] selectionArgs = new String[3];
        selectionArgs[0] = Task.TaskType.LOG_MULTI_MEAL.toString(); // a day also needs a multi-meal log task
        // Both bounds are beginning-of-day strings, which are the values storeInternal writes, so
        // the end day is included by the <= test.
        selectionArgs[1] = SqlDateUtils.getSQLDateTimeString(DateUtils.getBeginningOfDay(startDate));
        selectionArgs[2] = SqlDateUtils.getSQLDateTimeString(DateUtils.getBeginningOfDay(endDate));
        ISQLiteCursor cursor = getDatabase().query(query, selectionArgs);
        while (cursor.moveToNext()) {
            // Each result row lands at its offset from startDate, which is how it lines up with
            // the slot count above.
            Calendar time = SqlDateUtils.getCalendarFromLocalDateString(cursor.getString(cursor.getColumnIndex("time")));
            boolean allTasksDone = cursor.getInt(cursor.getColumnIndex("allTasksDone")) > 0;
            allFinishedForEachDay[DateUtils.getDayDifference(startDate, time)] = allTasksDone;
        }
        cursor.close();

        // The loop reads this array at every index of the first one, so it must cover the same
        // days in the same order. A day stays true only if both the Goals rows and the DataStore
        // assignments report it finished.
        boolean[] newAssignmentDataSameDays = DataStore.getInstance(appContext).assignments().queries()
                .areAllAssignmentsFinishedForDays(
                        ThreeTenJavaTime.toThreeTen(DateUtils.getLocalDateFromCalendar(startDate)),
                        ThreeTenJavaTime.toThreeTen(DateUtils.getLocalDateFromCalendar(endDate)));
        for (int i = 0; i < allFinishedForEachDay.length; ++i) {
            allFinishedForEachDay[i] &= newAssignmentDataSameDays[i];
        }

        return allFinishedForEachDay;
    }

    /**
     * Builds one day's list from the DataStore: assignments first, then unconsumed actions. Any
     * item that TaskDecorator.decorate returns as null is dropped.
     */
    @Nonnull
    private List<TaskDecorator> getDailyTasksFromNewStores(@Nonnull Calendar date) {
        LocalDate localDate = DateUtils.getLocalDateFromCalendar(date);
        DailyTasks dailyTasks = DataStore.getInstance(appContext).dailyTasks(ThreeTenJavaTime.toThreeTen(localDate));

        List<TaskDecorator> answer = new ArrayList<>();
        for (Assignment assignment : dailyTasks.getAssignments()) {
            TaskDecorator decorator = TaskDecorator.decorate(assignment, appContext);
            if (decorator != null) {
                answer.add(decorator);
            }
        }
        // Looked up only when the first step action is met, then reused.
        Boolean shouldIgnoreStepActions = null;
        for (Action action : dailyTasks.getUnconsumedActions()) {
            if (action instanceof DailyStepAction) {
                if (shouldIgnoreStepActions == null) {
                    shouldIgnoreStepActions = ExperimentUtils.shouldIgnoreDailyStepActions(appContext, localDate);
                }
                // With the experiment on, daily step actions are skipped, while other actions are
                // still decorated.
                if (shouldIgnoreStepActions) {
                    continue;
                }
            }
            TaskDecorator decorator = TaskDecorator.decorate(action, appContext);
            if (decorator != null) {
                answer.add(decorator);
            }
        }
        return answer;
    }

    /**
     * Does not close the cursor; every caller closes it in a finally block.
     */
    private List<Task> getTasksFromCursor(ISQLiteCursor cursor) {
        List<Task> tasks = new ArrayList<>();
        while (cursor.moveToNext()) {
            Task task = createTaskFromRow(cursor);
            if (task != null) {
                tasks.add(task);
            }
        }
        return tasks;
    }

    /**
     * Loads every task of the type across all days, then deletes the extra ones one uuid at a time
     * through SyncedTable's delete.
     */
    public void deleteAllExtraTasksOfType(Task.TaskType type) {
        for (Task t : getAllTasks(type)) {
            if (t.isExtraTask()) {
                delete(t.getUuid());
            }
        }
    }

    /**
     * When getTasksForDay finds nothing in either store, the method returns before the assignment
     * loop, so no assignments are deleted for that day.
     */
    public void deleteTasksForDay(@Nonnull Calendar day) {
        com.lorbebex.noom.trainer.goals.DailyTasks dailyTasks = getTasksForDay(day);
        if (dailyTasks == null) {
            return;
        }

        for (TaskDecorator task : dailyTasks.getAllTasks()) {
            // Only decorators backed by Goals rows are deleted by uuid here; tasks from the
            // DataStore are removed by the loop below.
            if (task.usesTaskTableStorage()) {
                delete(task.getUuid());
            }
        }

        // Also delete NewStores assignments.
        LocalDate today = DateUtils.getLocalDateFromCalendar(day);
        // The start and end of the range are the same date, so only that day's assignments are
        // fetched and deleted.
        for (Assignment assignment : DataStore.getInstance(appContext)
                .assignments()
                .queries()
                .getAllForDateRange(ThreeTenJavaTime.toThreeTen(today), ThreeTenJavaTime.toThreeTen(today))) {
            DataStore.getInstance(appContext).assignments().delete(assignment.getUuid());
        }
    }

    @Nonnull
    public List<Task> getAllTasks(@Nonnull Task.TaskType type) {
        // Covers every day, with no ORDER BY, so the row order is whatever SQLite returns.
        com.solveren.android.common.database.ISQLiteCursor cursor = getDatabase().query("SELECT uuid, type, goalJsonString, score, time\n" +
                "  FROM Goals\n" +
                " WHERE type = ?", new String[]{type.toString()});
        try {
            return getTasksFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }

    public List<Task> getAllTasks(@Nonnull Task.TaskType type, @Nonnull LocalDate fromDate) {
        // The lower bound is compared with LocalDate's text form, and no upper bound applies.
        com.solveren.android.common.database.ISQLiteCursor cursor = getDatabase().query("SELECT uuid, type, goalJsonString, score, time\n" +
                "  FROM Goals\n" +
                " WHERE type = ? \n" +
                "   AND time >= ?", new String[]{type.toString(), fromDate.toString()});
        try {
            return getTasksFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }

    public List<Task> getAllTasks(@Nonnull Task.TaskType type, @Nonnull LocalDate startDate, @Nonnull LocalDate endDate) {
        // DATE(time) reduces the stored date-time to its date, so rows on endDate itself are
        // included.
        ISQLiteCursor cursor = getDatabase().query("SELECT uuid, type, goalJsonString, score, time\n" +
                "  FROM Goals\n" +
                " WHERE type = ? \n" +
                "   AND time >= ? " +
                "   AND DATE(time) <= ?", new String[]{
                type.toString(), startDate.toString(), endDate.toString()});
        try {
            return getTasksFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }

    @Override
    @Nonnull
    protected Class<? extends DataSyncOperation> getDataSyncOperationClass() {
        // Names TaskDataSyncOperation as the operation class for this table's records;
        // createDataSyncOperation below builds that type.
        return TaskDataSyncOperation.class;
    }

    @Nullable
    public Calendar getDateOfLatestScoredTask() {
        // MAX(time) over rows scoring strictly above 0.2, reduced to its date. The aggregate
        // always returns one row, and its value is null when no row matches.
        ISQLiteCursor cursor = getDatabase().query("SELECT DATE(MAX(time)) \n" +
                "  FROM Goals \n" +
                " WHERE score > 0.2");

        Calendar ans = null;
        if (cursor.moveToNext()) {
            String dateStr = cursor.getString(0);
            if (dateStr != null) {
                ans = SqlDateUtils.getCalendarFromLocalDateString(dateStr);
            }
        }

        // The DataStore's latest assignment at the same 0.2 threshold counts by its end date, and
        // the later of the two dates wins. With neither present, the result is null.
        Assignment latestAssignment = DataStore.getInstance(appContext).assignments()
                .queries()
                .getLatestAssignmentWithMinScore(0.2f);
        if (latestAssignment != null) {
            Calendar newStoresTask = DateUtils.getCalendarFromLocalDate(latestAssignment.getEndDate());
            if (ans == null || newStoresTask.after(ans)) {
                // Take the later of the two stores' dates.
                ans = newStoresTask;
            }
        }

        // The cursor stays open across the DataStore lookup and is closed only just before
        // returning.
        cursor.close();
        return ans;
    }

    @Nonnull
    public List<Calendar> getDaysWithNonZeroScore() {
        ArrayList<Calendar> ans = new ArrayList<>();
        // Reads only the Goals table. Grouping by the stored beginning-of-day time gives one entry
        // per day whose scores add to more than 0, newest first.
        ISQLiteCursor cursor = getDatabase().query("  SELECT time \n" +
                "    FROM Goals \n" +
                "GROUP BY time \n" +
                "  HAVING SUM(score) > 0 \n" +
                "ORDER BY time DESC");
        while (cursor.moveToNext()) {
            ans.add(SqlDateUtils.getCalendarFromLocalDateTimeString(
                    cursor.getString(0)));
        }

        cursor.close();
        return ans;
    }

    /**
     * Delegates with a minimum score of 0.01, so a WEB task scored 0 is not returned.
     */
    @Nullable
    public WebTaskDecorator getLatestWebTaskBeforeDateByContentId(@Nonnull String contentId,
                                                                  @Nonnull LocalDate date) {
        // Default minimum score of 0.01.
        return getLatestWebTaskBeforeDateByContentId(contentId, date, 0.01);
    }

    @Nullable
    public WebTaskDecorator getLatestWebTaskBeforeDateByContentId(@Nonnull String contentId,
                                                                  @Nonnull LocalDate date,
                                                                  double minScore) {
        // The content id is matched as a substring anywhere in the task JSON. ORDER BY time DESC
        // with limit 1 takes the newest match at or before the date.
        ISQLiteCursor cursor = getDatabase().query("SELECT uuid, type, goalJsonString, score, time " +
                        "FROM Goals " +
                        "WHERE type = 'WEB' " +
                        "AND score >= ? " +
                        "AND time <= ? " +
                        "AND goalJsonString like ? " +
                        "ORDER BY time DESC limit 1",
                new String[] {Double.toString(minScore), date.toString(), "%" + contentId + "%"});
        WebTaskDecorator answer = null;
        if (cursor.moveToNext()) {
            // The cast relies on a WEB row decorating to a WebTaskDecorator.
            answer = (WebTaskDecorator) createTaskDecoratorFromRow(cursor);
        }
        cursor.close();
        return answer;
    }

    public int getNumDaysWithNonZeroScore(@Nonnull Calendar startTimeLimit, @Nonnull Calendar endTimeLimit) {
        // Compares dates rather than date time strings; counts days from Goals and Actions
        // (excluding daily steps) in [start, end).
        String startTimeLimitSql = DateUtils.getLocalDateFromCalendar(startTimeLimit).toString();
        String endTimeLimitSql = DateUtils.getLocalDateFromCalendar(endTimeLimit).toString();
        // UNION removes duplicate dates, so a day in both tables counts once. For example, Goals
        // days {1, 2} and Actions days {2, 3} give 3. The end bound is exclusive in both halves.
        ISQLiteCursor cursor = getDatabase().query("SELECT COUNT(*)\n" +
                "  FROM (\n" +
                "       SELECT DATE(time) as date \n" +
                "       FROM Goals \n" +
                "       WHERE score > 0.2 \n" +
                "         AND time >= ? \n" +
                "         AND time < ? \n" +
                "       UNION \n" +
                "      SELECT date \n" +
                "        FROM Actions \n" +
                "       WHERE date >= ? \n" +
                "         AND date < ? " +
                "        AND actionType != 'DAILY_STEPS'" +
                ")",
                new String[]{startTimeLimitSql, endTimeLimitSql, startTimeLimitSql, endTimeLimitSql});
        int answer = 0;
        if (cursor.moveToNext()) {
            answer = cursor.getInt(0);
        }
        cursor.close();
        return answer;
    }

    @Nullable
    public TaskDecorator getTaskByUuid(@Nonnull UUID uuid) {
        // Finds only Goals rows, not DataStore tasks. The uuid is written into the SQL text by
        // UuidUtils.encodeToSqliteString rather than bound as an argument.
        ISQLiteCursor cursor = getDatabase().query(String.format("SELECT uuid, type, goalJsonString, score, time" +
                        " FROM Goals " +
                        " WHERE uuid = %s",
                UuidUtils.encodeToSqliteString(uuid)));
        TaskDecorator ans = null;
        if (cursor.moveToNext()) {
            ans = createTaskDecoratorFromRow(cursor);
        }

        cursor.close();
        return ans;
    }

    @Nullable
    public <T extends TaskDecorator> T getTaskOfTypeForDay(@Nonnull Calendar calendar,
                                                           @Nonnull Task.TaskType type) {
        com.lorbebex.noom.trainer.goals.DailyTasks dailyTasks = getTasksForDay(calendar);
        if (dailyTasks != null) {
            return dailyTasks.getFirstTaskByType(type);
        }
        return null;
    }

    @Nullable
    public com.lorbebex.noom.trainer.goals.DailyTasks getTasksForDay(@Nonnull LocalDate day) {
        // Converts the date to a Calendar and delegates, so both overloads share one lookup.
        return getTasksForDay(DateUtils.getCalendarFromLocalDate(day));
    }

    /**
     * The tasks of each day from the given day through today, in date order; days without tasks
     * are left out.
     */
    @Nonnull
    public List<com.lorbebex.noom.trainer.goals.DailyTasks> getTasksSinceDay(@Nonnull Calendar firstDay) {
        List<com.lorbebex.noom.trainer.goals.DailyTasks> result = new ArrayList<>();
        // The loop includes today and starts at the beginning of firstDay. A firstDay after today
        // gives an empty list.
        Calendar today = DateUtils.getBeginningOfDay(Calendar.getInstance());
        for (Calendar day = DateUtils.getBeginningOfDay(firstDay); !day.after(today); day.add(Calendar.DAY_OF_YEAR, 1)) {
            // Passes a clone because the loop moves day forward in place, which keeps the loop
            // variable apart from whatever getTasksForDay does with the Calendar.
            com.lorbebex.noom.trainer.goals.DailyTasks dailyTasks = getTasksForDay((Calendar) day.clone());
            if (dailyTasks != null) {
                result.add(dailyTasks);
            }
        }
        return result;
    }

    @Nonnull
    public List<TaskDecorator> getTasksInteractedWithInPreviousDays(@Nonnull LocalDate today, int numberOfDaysInPast) {
        List<TaskDecorator> tasks = new ArrayList<>();

        // Tasks in the range that have a score or a helpful rating
        ISQLiteCursor cursor = getDatabase().query("SELECT uuid, type, goalJsonString, score, time" +
                " FROM Goals" +
                " WHERE (time >= ? AND DATE(time) <= ?)" +
                " AND"
                + " (score > '0'" +
                " OR goalJsonString LIKE '%\"helpful\":%')",
                new String[]{today.minusDays(numberOfDaysInPast).toString(), today.toString()});
        while (cursor.moveToNext()) {
            TaskDecorator task = createTaskDecoratorFromRow(cursor);
            if (task != null) {
                tasks.add(task);
            }
        }
        cursor.close();

        return tasks;
    }

    @Nullable
    public WebTaskDecorator getTodayWebTaskByContentId(@Nonnull String contentId) {
        // Matches the time exactly against today's beginning-of-day string, the same value
        // storeInternal writes for any task timed today.
        Calendar today = DateUtils.getBeginningOfDay(Calendar.getInstance());
        ISQLiteCursor cursor = getDatabase().query("SELECT uuid, type, goalJsonString, score, time" +
                        " FROM Goals" +
                        " WHERE type = 'WEB' AND time = ? AND goalJsonString like ?" +
                        " ORDER BY time DESC limit 1",
                new String[]{SqlDateUtils.getSQLDateTimeString(today), "%" + contentId + "%"});
        WebTaskDecorator answer = null;
        if (cursor.moveToNext()) {
            answer = (WebTaskDecorator) createTaskDecoratorFromRow(cursor);
        }
        cursor.close();
        return answer;
    }

    @Nullable
    public com.lorbebex.noom.trainer.goals.DailyTasks getTasksForDay(@Nonnull Calendar day) {
        Calendar beginningOfDay = DateUtils.getBeginningOfDay(day);
        String timeString = SqlDateUtils.getSQLDateTimeString(beginningOfDay);
        String query = String.format("SELECT uuid, type, goalJsonString, score, time\n" +
                "  FROM Goals\n" +
                "  WHERE time = '%s'", timeString);
        ISQLiteCursor cursor = getDatabase().query(query);
        com.lorbebex.noom.trainer.goals.DailyTasks dailyTasks;

        try {
            // The day-in-training number comes from settings for the requested day and is handed
            // to the DailyTasks built below.
            int dayInTraining = new NoomTrainerSettings(appContext).getDayOfTrainingForTime(day);
            ArrayList<TaskDecorator> tasks = new ArrayList<>();

            while (cursor.moveToNext()) {
                TaskDecorator task = createTaskDecoratorFromRow(cursor);
                if (task == null) {
                    continue;
                }
                Task.TaskType taskType = task.getType();

                // These types are left out of the day's tasks
                if (taskType != Task.TaskType.WEIGH_IN &&
                        taskType != Task.TaskType.LOG_BLOOD_PRESSURE &&
                        taskType != Task.TaskType.LOG_BLOOD_GLUCOSE &&
                        taskType != Task.TaskType.STEPS) {
                    tasks.add(task);
                }
            }

            // DataStore tasks are appended after the Goals rows, so the list order is Goals rows,
            // then assignments, then actions.
            List<TaskDecorator> dailyNewStoresTasks = getDailyTasksFromNewStores(beginningOfDay);
            tasks.addAll(dailyNewStoresTasks);

            dailyTasks = new com.lorbebex.noom.trainer.goals.DailyTasks(appContext, beginningOfDay, dayInTraining, tasks);

            // A day with no tasks in either store yields null rather than an empty DailyTasks. The
            // total score is updated only for a day that has tasks.
            if (!dailyTasks.hasTasks()) {
                return null;
            }
            dailyTasks.updateTotalScore();
        } finally {
            cursor.close();
        }
        return dailyTasks;
    }

    @Override
    @Nonnull
    protected TaskDataSyncOperation createDataSyncOperation(@Nonnull UUID uuid,
                                                            @Nonnull com.solveren.model.datasync.operation.CrudOperation operation,
                                                            @Nonnull ZonedDateTime updateTime,
                                                            @Nullable Task record) {
        // The operation object holds the data-sync model's enum and a java.time timestamp.
        return new TaskDataSyncOperation(uuid, operation.toDataSync(), ThreeTenJavaTime.toJavaTime(updateTime), record);
    }

    public void store(@Nonnull TaskDecorator task) {
        // Tasks that do not use Goals storage come from the DataStore, and this method leaves them
        // unstored.
        if (task.usesTaskTableStorage()) {
            // A task stored without a uuid gets one here, so the stored row has one. (The app's
            // user event dispatcher of this version carries food and finish-day events only, no
            // task events.)
            if (task.getUuid() == null) {
                task.setUuid(UUID.randomUUID());
            }
            // Stores the wrapped Task, not the decorator, under the uuid set above.
            super.store(task.getUuid(), task.getTask());
        }
    }

    @Override
    protected void storeInternal(@Nonnull Task task, boolean isNew, @Nonnull Object... requiredForeignKeys) {
        // Stores the time as the beginning of the day: a task timed 14:30 is saved as that day at
        // 00:00, which the exact match in getTasksForDay depends on.
        Calendar date = DateUtils.getBeginningOfDay(task.getTime());

        ContentValues values = new ContentValues(7);
        values.put("uuid", UuidUtils.encodeToByteArray(task.getUuid()));
        values.put("type", task.getType().name());
        values.put("goalJsonString", task.toJson());
        values.put("score", task.getScore());
        values.put("time", SqlDateUtils.getSQLDateTimeString(date));
        // replace performs INSERT OR REPLACE. Because of the unique uuid index, storing a uuid
        // that already exists deletes the old row and inserts the new one, giving it a new id.
        getDatabase().replace(TABLE_NAME, "", values);
    }
}
