/*
 * Persists assignments in one SQLite table, keeping each as a JSON blob next to the uuid, date
 * span, score and type columns used for filtering and ordering. Reads go through the Query
 * builder, which only records criteria. findByQuery then turns those criteria into SQL, and
 * createAssignmentsFromQueryResult deserializes the jsonString column of each row. Writes end in
 * storeInternal, which stamps the source, may let the syncer recompute the assignment from its
 * actions, and wraps the upsert between pre- and post-modification observer notifications. Deletes
 * are wrapped the same way, and the syncer and observers are attached after construction.
 */
package com.solveren.android.datastore;

import android.content.Context;

import com.solveren.android.common.database.ISQLiteCursor;
import com.solveren.android.common.database.ISQLiteDatabase;
import com.solveren.android.datastore.observers.IStoreObserver;
import com.solveren.android.datastore.observers.StoreObserverPool;
import com.solveren.android.datasync.SyncedTable;
import com.solveren.common.utils.CollectionUtils;
import com.solveren.common.utils.JsonUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.common.utils.StringUtils;
import com.solveren.common.utils.UuidUtils;
import com.solveren.model.datasync.operation.AssignmentDataSyncOperation;
import com.solveren.model.datasync.operation.CrudOperation;
import com.solveren.model.datasync.operation.DataSyncOperation;
import com.solveren.model.datasync.operation.DataSyncOperationFactory;
import com.solveren.shared.datastore.Assignment;
import com.solveren.shared.datastore.Source;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

public class AssignmentStore  extends SyncedTable<Assignment> {
    /**
     * Mutable builder: each setter stores one criterion and returns this, and a null field means
     * no filter in that direction; nothing touches the database until fetchAll or fetchOne.
     */
    public static class Query {
        @Nonnull protected final AssignmentStore assignmentStore;

        @Nullable protected LocalDate minDate;
        @Nullable protected LocalDate maxDate;
        @Nullable protected Float minScore;
        @Nullable protected Float maxScore;
        @Nullable protected Class<? extends Assignment> type;
        protected boolean orderByDateDescending;
        @Nullable protected Integer maxNumResults;

        public Query(@Nonnull AssignmentStore assignmentStore) {
            this.assignmentStore = assignmentStore;
        }

        @Nonnull
        public Query byDate(@Nullable LocalDate date) {
            // Passing the same day as both bounds selects assignments whose span covers that day;
            // a null date clears both bounds.
            return byDateRange(date, date);
        }

        /**
         * Assignments are guaranteed to have a start and end date.  For this function, if either
         * date range is null, it will match all records in that direction.
         * For example, byDateRange(null, 2/2/2000) will match any Assignments whose startDate is
         * on or before 2/2/2000.
         */
        @Nonnull
        public Query byDateRange(@Nullable LocalDate minDate, @Nullable LocalDate maxDate) {
            this.minDate = minDate;
            this.maxDate = maxDate;
            return this;
        }

        @Nonnull
        public Query byType(@Nullable Class<? extends Assignment> type) {
            this.type = type;
            return this;
        }

        @Nonnull
        public <T extends Assignment> List<T> fetchAll() {
            // Runs the query through findByQuery on every call, so the same Query can be fetched
            // again after further setters change it.
            return CollectionUtils.changeListItemType(assignmentStore.findByQuery(this));
        }

        @Nullable
        public <T extends Assignment> T fetchOne() {
            // Fetches the full result and keeps the first row; it sets no limit itself, so callers
            // wanting one row cheaply add limitTo(1), as getLatestAssignmentWithMinScore does.
            List<T> results = fetchAll();
            if (results.size() > 0)
                return results.get(0);
            return null;
        }

        @Nullable
        public LocalDate getMaxDate() {
            return maxDate;
        }

        @Nullable
        public Integer getMaxNumResults() {
            return maxNumResults;
        }

        @Nullable
        public Float getMaxScore() {
            return maxScore;
        }

        @Nullable
        public LocalDate getMinDate() {
            return minDate;
        }

        @Nullable
        public Float getMinScore() {
            return minScore;
        }

        @Nullable
        public Class<? extends Assignment> getType() {
            return type;
        }

        public boolean isOrderedByDateDescending() {
            return orderByDateDescending;
        }

        @Nonnull
        public Query limitTo(@Nullable Integer maxNumResults) {
            this.maxNumResults = maxNumResults;
            return this;
        }

        @Nonnull
        public Query maxScore(float maxScore) {
            this.maxScore = maxScore;
            return this;
        }

        @Nonnull
        public Query minScore(float minScore) {
            this.minScore = minScore;
            return this;
        }

        @Nonnull
        public Query orderByDateDescending() {
            // Ascending startDate order is the default, and there is no setter to switch back to
            // it on the same Query.
            this.orderByDateDescending = true;
            return this;
        }
    }

    /**
     * Uniqueness on uuid is what lets INSERT OR REPLACE in storeInternal overwrite the existing
     * row for the same assignment instead of adding a second one.
     */
    private static final String ADD_UUID_INDEX =
            "CREATE UNIQUE INDEX IF NOT EXISTS Assignments_uuid ON Assignments(uuid)";

    private static final String CREATE_TABLE_SQL =
            "CREATE TABLE IF NOT EXISTS Assignments (\n" +
            "  id INTEGER PRIMARY KEY ASC AUTOINCREMENT,\n" +
            "  uuid BLOB NOT NULL,\n" +
            "  startDate DATETIME NOT NULL,\n" +
            "  endDate DATETIME NOT NULL,\n" +
            "  score FLOAT NOT NULL,\n" +
            "  assignmentType VARCHAR(255) NOT NULL,\n" +
            "  jsonString BLOB NOT NULL,\n" +
            "  timeInserted TIMESTAMP NOT NULL,\n" +
            "  timeUpdated TIMESTAMP NOT NULL\n" +
            ")";

    private static final String SELECT_BASE_TEMPLATE =
            "SELECT jsonString\n FROM Assignments";
    /**
     * The %s is filled with an already encoded uuid literal, not a bound parameter.
     */
    private static final String SELECT_BY_UUID =
            "SELECT jsonString\n FROM Assignments\nWHERE uuid = %s";

    public static final String TABLE_NAME = "Assignments";
    /**
     * uuid and score are formatted straight into the text; the six ? placeholders are bound in
     * storeInternal in this column order.
     */
    private static final String INSERT_OR_REPLACE_TEMPLATE =
            "INSERT OR REPLACE INTO Assignments\n" +
            "  (uuid, score, startDate, endDate, assignmentType, jsonString, timeInserted, timeUpdated)\n" +
            "VALUES\n" +
            "  (%s, %s, ?, ?, ?, ?, ?, ?)";

    private final Source source, migrationSource;
    private final StoreObserverPool<Assignment> preStoreModifiedObserverPool;
    private final StoreObserverPool<Assignment> postStoreModifiedObserverPool;

    private final AssignmentStoreQueries queries;

    /**
     * Null until setSyncer is called; while it is null, storeInternal skips repopulating
     * assignments from actions.
     */
    @Nullable private DataStoreSyncer syncer;

    public static void createDatabaseTable(@Nonnull ISQLiteDatabase db) {
        // Both statements use IF NOT EXISTS, so repeating the call on an existing database changes
        // nothing; the index must follow the table it indexes.
        db.executeSql(CREATE_TABLE_SQL);
        db.executeSql(ADD_UUID_INDEX);
    }

    /**
     * Register an observer that will be notified AFTER this store is modified.
     */
    public synchronized void addPostStoreModifiedObserver(@Nonnull IStoreObserver<Assignment> observer,
                                                             @Nullable Class<? extends Assignment> allowedSubclass) {
        // Synchronized on the store, like storeInternal and deleteInternal, so another thread
        // cannot add an observer while a notification pass runs.
        postStoreModifiedObserverPool.addObserver(observer, allowedSubclass);
    }

    /**
     * Register an observer that will be notified BEFORE this store is modified.
     */
    public synchronized void addPreStoreModifiedObserver(@Nonnull IStoreObserver<Assignment> observer,
                                                     @Nullable Class<? extends Assignment> allowedSubclass) {
        preStoreModifiedObserverPool.addObserver(observer, allowedSubclass);
    }

    @Nullable
    @Override
    protected AssignmentDataSyncOperation createDataSyncOperation(
            @Nonnull UUID uuid, @Nonnull CrudOperation crudOperation, @Nonnull ZonedDateTime operationTime,
            @Nullable Assignment assignment) {
        Class<? extends Assignment> subClass;
        // For an upsert the class comes from the incoming assignment, which must then be non-null;
        // for other operations the stored row is looked up, so if it is already gone no operation
        // is created and null is returned.
        if (crudOperation == CrudOperation.UPSERT) {
            subClass = assignment.getClass();
        } else {
            Assignment existingAssignment = findByUuid(uuid);
            if (existingAssignment == null)
                return null;
            subClass = existingAssignment.getClass();
        }

        return DataSyncOperationFactory.createOperation(
                uuid, crudOperation, operationTime, subClass, assignment);
    }

    @Nonnull
    protected List<Assignment> createAssignmentsFromQueryResult(
            @Nonnull ISQLiteCursor result) {
        List<Assignment> assignments = new ArrayList<>();
        // Each row's jsonString is deserialized through the Assignment base type; an empty cursor
        // yields an empty list. The cursor is closed here, so callers must not reuse it.
        while (result.moveToNext()) {
            String jsonString = result.getString(result.getColumnIndex("jsonString"));
            Assignment assignment = JsonUtils.fromJson(jsonString, Assignment.class);
            assignments.add(assignment);
        }

        result.close();
        return assignments;
    }

    @Override
    protected synchronized void deleteInternal(@Nonnull UUID uuid) {
        // The assignment is loaded first so observers receive the full object; an unknown uuid
        // returns without deleting or notifying anyone.
        Assignment assignment = findByUuid(uuid);
        if (assignment == null)
            return;

        // Pre-observers run before the row is removed and post-observers after it, both with the
        // same loaded instance.
        preStoreModifiedObserverPool.notifyOfRemove(assignment);
        super.deleteInternal(uuid);
        postStoreModifiedObserverPool.notifyOfRemove(assignment);
    }

    @Nonnull
    protected List<Assignment> findByQuery(@Nonnull Query query) {
        // conditions and args grow in step: each ? added to conditions has its value appended to
        // args in the same order, which is the order the database binds them.
        List<String> conditions = new ArrayList<>();
        List<String> args = new ArrayList<>();
        // This is an overlap test, not containment: the min bound is compared with endDate and the
        // max bound with startDate. For example, an assignment from 2000-01-01 to 2000-01-07
        // matches byDate(2000-01-03) because 01-07 >= 01-03 and 01-01 <= 01-03. Bounds are passed
        // as LocalDate.toString text in yyyy-MM-dd form.
        if (query.getMinDate() != null) {
            conditions.add("endDate >= ?");
            args.add(query.getMinDate().toString());
        }
        if (query.getMaxDate() != null) {
            conditions.add("startDate <= ?");
            args.add(query.getMaxDate().toString());
        }

        // Score bounds are written into the SQL text, so they add nothing to args and leave the
        // placeholder order above untouched.
        if (query.getMinScore() != null)
            conditions.add("score >= " + query.getMinScore().toString());

        if (query.getMaxScore() != null)
            conditions.add("score <= " + query.getMaxScore().toString());

        // Compared against the assignmentType column, which storeInternal fills from
        // assignment.getType().
        if (query.getType() != null) {
            conditions.add("assignmentType = ?");
            args.add(Assignment.getTypeName(query.getType()));
        }

        StringBuilder sql = new StringBuilder(SELECT_BASE_TEMPLATE);
        // With no criteria the WHERE clause is omitted and every row is returned; several criteria
        // are joined with and.
        if (conditions.size() > 0) {
            sql.append("\nWHERE ");
            sql.append(StringUtils.join(" and\n", conditions));
        }

        // An ORDER BY is always emitted, so results come back sorted by startDate even when no
        // order was requested.
        if (query.isOrderedByDateDescending())
            sql.append("\nORDER BY startDate DESC");
        else
            sql.append("\nORDER BY startDate ASC");

        // LIMIT is appended last, after ORDER BY, as SQL requires.
        if (query.getMaxNumResults() != null) {
            sql.append("\nLIMIT ");
            sql.append(query.getMaxNumResults().toString());
        }

        ISQLiteCursor results = getDatabase().query(sql.toString(), args.toArray(new String[0]));
        return createAssignmentsFromQueryResult(results);
    }

    @Nullable
    public Assignment findByUuid(UUID uuid) {
        // The uuid is encoded into the SQL text; the unique uuid index allows at most one matching
        // row, and an absent uuid returns null.
        String sql = String.format(SELECT_BY_UUID, UuidUtils.encodeToSqliteString(uuid));
        List<Assignment> assignments = createAssignmentsFromQueryResult(getDatabase().query(sql));
        if (assignments.size() > 0)
            return assignments.get(0);
        return null;
    }

    @Nonnull
    @Override
    protected Class<? extends DataSyncOperation> getDataSyncOperationClass() {
        return AssignmentDataSyncOperation.class;
    }

    @Nonnull
    public AssignmentStoreQueries queries() {
        return queries;
    }

    @Nonnull
    public Query query() {
        return new Query(this);
    }

    public void setSyncer(@Nonnull DataStoreSyncer syncer) {
        this.syncer = syncer;
    }

    public void store(@Nonnull Assignment assignment) {
        // Regular writes tag the assignment with the device source and pass no synced flag, unlike
        // storeSyncedAssignment.
        super.store(assignment.getUuid(), assignment, source);
    }

    public void storeMigratedAssignment(@Nonnull Assignment assignment) {
        // Calls storeInternal directly, bypassing the superclass store path, with the migration
        // flag and the migration source; with the flag set the syncer is not consulted and
        // observers receive isMigration as true.
        this.storeInternal(assignment, true, migrationSource);
    }

    public void storeSyncedAssignment(@Nonnull Assignment assignment) {
        // The extra true marks the assignment as already synced, so storeInternal does not ask the
        // syncer to repopulate it; DataStoreSyncer.syncAssignments depends on this right after
        // repopulating the assignment itself.
        super.store(assignment.getUuid(), assignment, source, true);
    }

    // additionalInfo[0] is the Source; additionalInfo[1], if present, marks an assignment already synced.
    @Override
    protected synchronized void storeInternal(@Nonnull Assignment assignment, boolean isMigration,
                                                @Nonnull Object... additionalInfo) {
        // An empty additionalInfo leaves the assignment's existing source in place.
        if (additionalInfo.length > 0) {
            assignment.setSource((Source)additionalInfo[0]);
        }

        // A missing or false second element counts as not synced; a non-Boolean there throws
        // ClassCastException.
        boolean isSyncedAssignment = (additionalInfo.length > 1 && (Boolean)additionalInfo[1]);
        // The syncer recomputes the assignment from the actions in its date span before anything
        // is saved, so the stored JSON and score reflect current actions; migrations and already
        // synced assignments skip this.
        if (!isMigration && syncer != null && !isSyncedAssignment) {
            syncer.populateAssignment(assignment);
        }

        // Pre-observers see the assignment after the source and sync changes, and anything they
        // change on it is still serialized below.
        preStoreModifiedObserverPool.notifyOfInsertOrUpdate(assignment, isMigration);

        String sql = String.format(INSERT_OR_REPLACE_TEMPLATE,
                UuidUtils.encodeToSqliteString(assignment.getUuid()),
                String.valueOf(assignment.getScore()));

        // Bound values follow the placeholder order of INSERT_OR_REPLACE_TEMPLATE: startDate,
        // endDate, assignmentType, jsonString, timeInserted, timeUpdated. timeInserted comes from
        // the assignment, while timeUpdated is always the current time. Because the row is
        // replaced whole, the JSON written here is what later reads return.
        getDatabase().executeSql(
                sql,
                new String[] {
                        assignment.getStartDate().toString(),
                        assignment.getEndDate().toString(),
                        assignment.getType(),
                        JsonUtils.toJson(assignment),
                        assignment.getTimeInserted().toString(),
                        SqlDateUtils.getSQLDateTimeString(Calendar.getInstance())
                });

        // Post-observers run only after the write statement has returned.
        postStoreModifiedObserverPool.notifyOfInsertOrUpdate(assignment, isMigration);
    }

    @Nonnull
    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    public AssignmentStore(@Nonnull Context context, @Nonnull ISQLiteDatabase db,
                           @Nonnull Source source, @Nonnull Source migrationSource) {
        super(context, db, db);
        this.source = source;
        this.migrationSource = migrationSource;
        this.preStoreModifiedObserverPool = new StoreObserverPool<>();
        this.postStoreModifiedObserverPool = new StoreObserverPool<>();
        // queries() returns this single instance for the whole life of the store.
        this.queries = new AssignmentStoreQueries(this);
    }
}
