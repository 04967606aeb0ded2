package com.solveren.android.datastore;

import android.content.Context;

import com.solveren.android.common.database.ISQLiteCursor;
import com.solveren.android.common.database.ISQLiteDatabase;
import com.solveren.android.datastore.observers.IStoreObserver;
import com.solveren.android.datastore.observers.StoreObserverPool;
import com.solveren.android.datasync.SyncedTable;
import com.solveren.android.experiments.ExperimentUtils;
import com.solveren.common.utils.CollectionUtils;
import com.solveren.common.utils.JsonUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.common.utils.StringUtils;
import com.solveren.common.utils.UuidUtils;
import com.solveren.model.datasync.operation.ActionDataSyncOperation;
import com.solveren.model.datasync.operation.CrudOperation;
import com.solveren.model.datasync.operation.DataSyncOperation;
import com.solveren.model.datasync.operation.DataSyncOperationFactory;
import com.solveren.shared.datastore.Action;
import com.solveren.shared.datastore.Source;
import com.solveren.shared.datastore.actions.DailyStepAction;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

/**
 * Stores each action as JSON keyed by uuid. Observers are notified before and after every insert,
 * update or delete, and assignments are synced through the optional syncer.
 */
public class ActionStore extends SyncedTable<Action>
{
    public static final String TABLE_NAME = "Actions";

    private static final String CREATE_TABLE_SQL =
            "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (\n" +
            "  id INTEGER PRIMARY KEY ASC AUTOINCREMENT,\n" +
            "  uuid BLOB NOT NULL,\n" +
            "  date DATETIME NOT NULL,\n" +
            "  actionType VARCHAR(255) NOT NULL,\n" +
            "  jsonString BLOB NOT NULL,\n" +
            "  timeInserted TIMESTAMP NOT NULL,\n" +
            "  timeUpdated TIMESTAMP NOT NULL\n" +
            ")";

    /**
     * The unique index makes INSERT OR REPLACE conflict on uuid. Without it, storing the same
     * action twice would add a second row instead of replacing the first.
     */
    private static final String ADD_UUID_INDEX =
            "CREATE UNIQUE INDEX IF NOT EXISTS " + TABLE_NAME + "_uuid ON " +
            TABLE_NAME + "(uuid)";

    private static final String SELECT_BASE_TEMPLATE =
            "SELECT jsonString\n" +
            " FROM " + TABLE_NAME;

    /**
     * The uuid is spliced in through %s rather than bound, so it appears in the SQL text in the
     * form UuidUtils.encodeToSqliteString produces.
     */
    private static final String INSERT_OR_REPLACE_TEMPLATE =
            "INSERT OR REPLACE INTO " + TABLE_NAME + "\n" +
            "  (uuid, date, actionType, jsonString, timeInserted, timeUpdated)\n" +
            "VALUES\n" +
            "  (%s, ?, ?, ?, ?, ?)";

    private static final String SELECT_BY_UUID =
            SELECT_BASE_TEMPLATE + "\n" +
            "WHERE uuid = %s";

    private static final String SELECT_BY_UUIDS =
            SELECT_BASE_TEMPLATE + "\n" +
            "WHERE uuid IN (%s)";

    /**
     * Stays null until setSyncer is called. Until then, stores and deletes skip assignment
     * syncing.
     */
    @Nullable private DataStoreSyncer syncer;
    private final Source source;
    private final Source migrationSource;
    private final StoreObserverPool<Action> preStoreModifiedObserverPool;
    private final StoreObserverPool<Action> postStoreModifiedObserverPool;
    private final ActionStoreQueries queries;

    /**
     * Create an observable action store.
     *
     * @param context         the context handed to the synced table
     * @param db              the database holding the actions table
     * @param source          A nonnull {@link Source} set on actions stored via {@link #store(Action)}.
     * @param migrationSource A nonnull {@link Source} set on migrated actions
     */
    public ActionStore(@Nonnull Context context, @Nonnull ISQLiteDatabase db, @Nonnull Source source, @Nonnull Source migrationSource)
    {
        super(context, db, db);
        this.source = source;
        this.migrationSource = migrationSource;
        preStoreModifiedObserverPool = new StoreObserverPool<Action>();
        postStoreModifiedObserverPool = new StoreObserverPool<Action>();
        this.queries = new ActionStoreQueries(this);
    }

    public static void createDatabaseTable(@Nonnull ISQLiteDatabase db)
    {
        db.executeSql(CREATE_TABLE_SQL);
        db.executeSql(ADD_UUID_INDEX);
    }

    /**
     * The add and remove methods lock the same monitor as storeInternal and deleteInternal, so a
     * pool never changes while a notification is in progress.
     */
    public synchronized void addPostStoreModifiedObserver(@Nonnull IStoreObserver<Action> observer, @Nullable Class<? extends Action> matchClass)
    {
        postStoreModifiedObserverPool.addObserver(observer, matchClass);
    }

    public synchronized void addPreStoreModifiedObserver(@Nonnull IStoreObserver<Action> observer, @Nullable Class<? extends Action> matchClass)
    {
        preStoreModifiedObserverPool.addObserver(observer, matchClass);
    }

    @Nonnull
    protected List<Action> createActionsFromQueryResult(final @Nonnull ISQLiteCursor cursor)
    {
        List<Action> actions = new ArrayList<Action>();
        while (cursor.moveToNext())
        {
            String json = cursor.getString(cursor.getColumnIndex("jsonString"));
            Action action = JsonUtils.fromJson(json, Action.class);
            actions.add(action);
        }
        cursor.close();

        return actions;
    }

    @Override
    protected synchronized void deleteInternal(@Nonnull UUID uuid)
    {
        // Loads the action before deleting it, because observers and the syncer need the full
        // object once the row is gone. An unknown uuid does nothing and notifies no one.
        Action action = findByUuid(uuid);
        if (action == null)
        {
            return;
        }

        preStoreModifiedObserverPool.notifyOfRemove(action);

        super.deleteInternal(uuid);
        if (syncer != null)
        {
            syncer.syncAssignments(action);
        }

        postStoreModifiedObserverPool.notifyOfRemove(action);
    }

    @Nonnull
    protected List<Action> findByQuery(@Nonnull Query query)
    {
        List<String> wheres = new ArrayList<String>();
        List<String> columnValues = new ArrayList<String>();
        if (query.getMaxDate() != null)
        {
            wheres.add("date <= ?");
            columnValues.add(query.getMaxDate().toString());
        }
        if (query.getMinDate() != null)
        {
            wheres.add("date >= ?");
            columnValues.add(query.getMinDate().toString());
        }
        if (query.getType() != null)
        {
            wheres.add("actionType = ?");
            columnValues.add(Action.getTypeName(query.getType()));
        }

        StringBuilder sqlBuilder = new StringBuilder(SELECT_BASE_TEMPLATE);
        if (wheres.size() > 0)
        {
            sqlBuilder.append("\nWHERE ");
            sqlBuilder.append(StringUtils.join(" and\n", wheres));
        }

        // An order is always applied, ascending unless the query asks otherwise, so fetchOne and
        // LIMIT see a defined first row.
        if (query.isOrderedByDateDescending())
        {
            sqlBuilder.append("\nORDER BY date DESC");
        }
        else
        {
            sqlBuilder.append("\nORDER BY date ASC");
        }

        if (query.getMaxNumResults() != null)
        {
            sqlBuilder.append("\nLIMIT ");
            sqlBuilder.append(query.getMaxNumResults().toString());
        }

        final ISQLiteCursor cursor = getDatabase().query(
                sqlBuilder.toString(),
                columnValues.toArray(new String[0]));

        return createActionsFromQueryResult(cursor);
    }

    @Nullable
    public Action findByUuid(UUID uuid)
    {
        String sql = String.format(SELECT_BY_UUID, UuidUtils.encodeToSqliteString(uuid));
        List<Action> results = createActionsFromQueryResult(getDatabase().query(sql));
        if (results.size() > 0)
        {
            return results.get(0);
        }
        else
        {
            return null;
        }
    }

    @Nonnull
    public List<Action> findByUuids(List<UUID> uuids)
    {
        // Returns early, so an empty list never issues a query.
        if (uuids.isEmpty())
        {
            return Collections.emptyList();
        }
        List<String> encoded = new ArrayList<String>(uuids.size());
        for (UUID uuid : uuids)
        {
            encoded.add(UuidUtils.encodeToSqliteString(uuid));
        }
        // Three uuids become "IN (a,b,c)" with each encoded literal inlined. Results come back in
        // database order, not in the order of the list.
        String sql = String.format(SELECT_BY_UUIDS, StringUtils.join(",", encoded));
        return createActionsFromQueryResult(getDatabase().query(sql));
    }

    @Override
    @Nonnull
    protected Class<? extends DataSyncOperation> getDataSyncOperationClass()
    {
        return ActionDataSyncOperation.class;
    }

    /**
     * @return Helper methods for retrieving data from the ActionStore
     */
    @Nonnull
    public ActionStoreQueries queries()
    {
        return queries;
    }

    /**
     * Create a query with which to retrieve actions.
     *
     * @return A nonnull {@link com.solveren.android.datastore.ActionStore.Query} object that may be chained to filter the field by date, type, etc.
     */
    @Nonnull
    public Query query()
    {
        return new Query(this);
    }

    public synchronized boolean removePostStoreModifiedObserver(@Nonnull IStoreObserver<Action> observer, @Nullable Class<? extends Action> matchClass)
    {
        return postStoreModifiedObserverPool.removeObserver(observer, matchClass);
    }

    public synchronized boolean removePreStoreModifiedObserver(@Nonnull IStoreObserver<Action> observer, @Nullable Class<? extends Action> matchClass)
    {
        return preStoreModifiedObserverPool.removeObserver(observer, matchClass);
    }

    public void setSyncer(DataStoreSyncer syncer)
    {
        this.syncer = syncer;
    }

    public void store(@Nonnull Action action)
    {
        // Skip storing action if it's a daily step action that's intended to be ignored
        if (action instanceof DailyStepAction && ExperimentUtils.shouldIgnoreDailyStepActions(appContext, action.getDate()))
        {
            return;
        }

        // Delegate to super with the default source as the extra
        super.store(action.getUuid(), action, source);
    }

    /**
     * Store the passed action with the migration source, without syncing assignments
     * @param action The non-null action to store
     */
    public void storeMigratedAction(@Nonnull Action action)
    {
        // suppressSync is true, so migrated actions are written and observed but never passed to
        // the syncer.
        storeInternal(action, true, migrationSource);
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")  // The concrete action class is passed instead of Action.class
    public ActionDataSyncOperation createDataSyncOperation(@Nonnull UUID uuid, @Nonnull CrudOperation operation, @Nonnull ZonedDateTime timestamp, @Nullable Action action)
    {
        // For an upsert, the class comes from the action passed in. For other operations it comes
        // from the stored row, so this must run while that row still exists. Null is returned when
        // it does not.
        Class actionClass;
        if (operation == CrudOperation.UPSERT)
        {
            actionClass = action.getClass();
        }
        else
        {
            Action existingAction = findByUuid(uuid);
            if (existingAction != null) {
                actionClass = existingAction.getClass();
            }
            else
            {
                return null;
            }

        }
        return DataSyncOperationFactory.createOperation(uuid, operation, timestamp, actionClass, action);
    }

    @Override
    protected synchronized void storeInternal(@Nonnull Action action, boolean suppressSync, @Nonnull Object... extras)
    {
        // Process extras
        if (extras.length > 0)
        {
            action.setSource((Source) extras[0]);
        }

        // Notify of store
        preStoreModifiedObserverPool.notifyOfInsertOrUpdate(action, suppressSync);

        String uuidString = UuidUtils.encodeToSqliteString(action.getUuid());
        String sql = String.format(INSERT_OR_REPLACE_TEMPLATE, uuidString);
        // REPLACE deletes the old row and inserts a new one. timeInserted is carried over from the
        // action, and timeUpdated is always the current time.
        getDatabase().executeSql(
                sql,
                new String[]{
                        action.getDate().toString(),
                        action.getType(),
                        JsonUtils.toJson(action),
                        action.getTimeInserted().toString(),
                        SqlDateUtils.getSQLDateTimeString(Calendar.getInstance())
                }
        );

        // Sync assignments
        if (syncer != null && !suppressSync)
        {
            syncer.syncAssignments(action);
        }

        // Notify of store
        postStoreModifiedObserverPool.notifyOfInsertOrUpdate(action, suppressSync);
    }

    @Nonnull
    @Override
    public String getTableName()
    {
        return TABLE_NAME;
    }


    /**
     * Filters are mutable and chained on the same instance. A later call to a setter overwrites
     * the earlier value.
     */
    public static class Query
    {
        @Nonnull protected final ActionStore actionStore;
        @Nullable protected LocalDate maxDate;
        @Nullable protected LocalDate minDate;
        @Nullable protected Class<? extends Action> type;
        @Nullable protected Integer maxNumResults;
        protected boolean orderByDateDescending;

        /**
         * Filter results by an exact date
         *
         * @param date a physical calendar date
         * @return a modified Query which reflects this filter
         */
        @Nonnull
        public Query byDate(@Nullable LocalDate date)
        {
            // A null date clears both bounds, so the query then matches every date.
            return byDateRange(date, date);
        }

        /**
         * Filter results by a date range. Note that this is inclusive of both the minDate and maxDate
         *
         * @param minDate the minimum desired date, if null there will be no lower bound
         * @param maxDate the maximum desired date, if null there will be no upper bound
         * @return a modified Query which reflects this filter
         */
        @Nonnull
        public Query byDateRange(@Nullable LocalDate minDate, @Nullable LocalDate maxDate)
        {
            this.minDate = minDate;
            this.maxDate = maxDate;
            return this;
        }

        /**
         * Filter results by the desired action class
         *
         * @param typeToMatch the action class which should be matched
         * @return a modified Query which reflects this filter
         */
        @Nonnull
        public Query byType(@Nullable Class<? extends Action> typeToMatch)
        {
            this.type = typeToMatch;
            return this;
        }

        /**
         * Private, so queries are created only through ActionStore.query().
         */
        private Query(@Nonnull ActionStore actionStore)
        {
            this.actionStore = actionStore;
        }

        /**
         * Fetch all results according to the Query configuration
         *
         * @param <T> the {@link com.solveren.shared.datastore.Action} subclass you've requested and wish to receive in return
         * @return a nonnull List of desired Actions
         */
        @Nonnull
        public <T extends Action> List<T> fetchAll()
        {
            // The list items are not checked against T. The requested T must match the type
            // filter, or callers get a ClassCastException on access.
            return CollectionUtils.changeListItemType(actionStore.findByQuery(this));
        }

        /**
         * Fetch one (or null) results according to the Query configuration
         *
         * @param <T> the {@link com.solveren.shared.datastore.Action} subclass you've requested and wish to receive in return
         * @return the single desired result by query. May be null.
         */
        @Nullable
        public <T extends Action> T fetchOne()
        {
            // Fetches every match and keeps the first. Add limitTo(1) to avoid loading the rest.
            List<T> actions = fetchAll();
            if (actions.size() > 0)
            {
                return actions.get(0);
            }
            return null;
        }

        @Nullable
        public LocalDate getMaxDate()
        {
            return maxDate;
        }

        @Nullable
        public Integer getMaxNumResults()
        {
            return maxNumResults;
        }

        @Nullable
        public LocalDate getMinDate()
        {
            return minDate;
        }

        @Nullable
        public Class<? extends Action> getType()
        {
            return type;
        }

        public boolean isOrderedByDateDescending()
        {
            return orderByDateDescending;
        }

        /**
         * Limit the number of results to the maximum unique rows specified
         *
         * @param limit max number of rows to return
         * @return a modified Query which reflects this limit
         */
        @Nonnull
        public Query limitTo(@Nullable Integer limit)
        {
            // Null removes the limit. The value is appended to the SQL as text.
            this.maxNumResults = limit;
            return this;
        }

        /**
         * Order results by descending date. In other words, most recent results first.
         *
         * @return a modified Query which reflects this order
         */
        @Nonnull
        public Query orderByDateDescending()
        {
            // There is no way to switch back to ascending on the same Query.
            this.orderByDateDescending = true;
            return this;
        }
    }
}
