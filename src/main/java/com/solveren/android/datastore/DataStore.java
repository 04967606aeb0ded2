/*
 * Process-wide entry point that owns the action and assignment stores over one SQLite database and
 * connects them. The singleton path opens the app database, derives the device source, and builds
 * both stores plus the syncer that links them. It then registers observers that react to action
 * changes. Daily views draw on both stores: assignments for a date are expanded with the actions
 * they reference and then turned into daily tasks.
 */
package com.solveren.android.datastore;

import android.content.Context;
import android.provider.Settings;

import com.solveren.android.common.database.ISQLiteDatabase;
import com.solveren.android.common.sqlite.SimpleAndroidSQLiteWrapper;
import com.solveren.android.datastore.observers.CalorieBudgetUpdaterObserver;
import com.solveren.android.datastore.observers.ExternalDataSyncObserver;
import com.solveren.android.datastore.observers.MedicationStreakObserver;
import com.solveren.android.datastore.observers.RxActionStoreObserver;
import com.solveren.android.datastore.observers.SingleActionPerDayEnsurerPreStoreObserver;
import com.solveren.android.datastore.observers.StepGoalReachedNotifierObserver;
import com.solveren.android.datastore.observers.StepWidgetUpdaterObserver;
import com.solveren.common.android.configuration.AppConfiguration;
import com.solveren.common.utils.ThreeTenJavaTime;
import com.solveren.shared.Platform;
import com.solveren.shared.datastore.Action;
import com.solveren.shared.datastore.Assignment;
import com.solveren.shared.datastore.AssignmentUtils;
import com.solveren.shared.datastore.Source;
import com.solveren.shared.datastore.actions.BloodPressureAction;
import com.solveren.shared.datastore.actions.DailyStepAction;
import com.solveren.shared.datastore.actions.MedicationAction;
import com.solveren.shared.datastore.actions.WeighInAction;
import com.solveren.shared.tasks.DailyTasks;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.noom.trainer.database.NoomDatabase;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.threeten.bp.LocalDate;

public class DataStore {
    protected ActionStore actionStore;
    protected AssignmentStore assignmentStore;
    protected final ISQLiteDatabase db;
    protected DataStoreSyncer dataStoreSyncer;

    private static DataStore instance;

    /**
     * Observers are wired only on this singleton path; the protected constructor on its own leaves
     * both stores without observers.
     */
    private DataStore(Context context) {
        this(context,
                new SimpleAndroidSQLiteWrapper(NoomDatabase.getInstance(context).getWritableDatabase()),
                DataStore.deviceSource(context));
        createAndWireUpObservers(context);
    }

    private void createAndWireUpObservers(Context context) {
        // Each of the three action types gets its own pre-store observer instance, all reading
        // through the same action store.
        actionStore.addPreStoreModifiedObserver(
                new SingleActionPerDayEnsurerPreStoreObserver(actions()), WeighInAction.class);
        actionStore.addPreStoreModifiedObserver(
                new SingleActionPerDayEnsurerPreStoreObserver(actions()), BloodPressureAction.class);
        actionStore.addPreStoreModifiedObserver(
                new SingleActionPerDayEnsurerPreStoreObserver(actions()), DailyStepAction.class);

        // Post-store observers are notified after the action store writes; the syncer and clock
        // they need are looked up through the context's di accessor.
        actionStore.addPostStoreModifiedObserver(new ExternalDataSyncObserver(ContextExtensionsKt.di(context).externalDataProviderSyncer()), null);
        actionStore.addPostStoreModifiedObserver(new CalorieBudgetUpdaterObserver(context), WeighInAction.class);
        actionStore.addPostStoreModifiedObserver(new StepWidgetUpdaterObserver(context, ContextExtensionsKt.di(context).clock()), DailyStepAction.class);
        actionStore.addPostStoreModifiedObserver(new StepGoalReachedNotifierObserver(context, ContextExtensionsKt.di(context).clock()), DailyStepAction.class);
        actionStore.addPostStoreModifiedObserver(new MedicationStreakObserver(context), MedicationAction.class);
        actionStore.addPostStoreModifiedObserver(
                // The app component provides no user action dispatcher; each observer gets its own, as
                // RxActionStoreObserver_Factory builds one.
                new RxActionStoreObserver(new com.solveren.service.reputation.UserEventDispatcher()), null);
    }

    public static void createDatabaseTables(ISQLiteDatabase db) {
        ActionStore.createDatabaseTable(db);
        AssignmentStore.createDatabaseTable(db);
    }

    public static Source deviceSource(Context context) {
        // ANDROID_ID is read from secure settings and combined with the platform and the
        // configured product to identify this device as the source of new records.
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return Source.fromUnhashedAndroidId(Platform.ANDROID, AppConfiguration.get().getProduct(), androidId);
    }

    public static synchronized DataStore getInstance(Context context) {
        // Synchronized so concurrent first calls build only one instance; the singleton and its
        // stores get the application context rather than whatever context the caller passed.
        if (instance == null) {
            instance = new DataStore(context.getApplicationContext());
        }
        return instance;
    }

    public ActionStore actions() {
        return actionStore;
    }

    public AssignmentStore assignments() {
        return assignmentStore;
    }

    public DailyTasks dailyTasks(LocalDate date) {
        // Both queries use the overlap rule on dates, so multi-day assignments covering the date
        // are included.
        List<Assignment> assignments = this.assignmentStore.query()
                .byDate(date)
                .fetchAll();

        List<Action> actions = this.actionStore.query()
                .byDate(date)
                .fetchAll();

        // Expansion resolves the actions that assignments reference by uuid through the action
        // store, and it runs before DailyTasks is built from the assignments.
        expandAssignments(assignments);

        return DailyTasks.fromUnfilteredActions(ThreeTenJavaTime.toJavaTime(date), assignments, actions);
    }

    public void expandAssignment(Assignment assignment) {
        expandAssignments(Collections.singletonList(assignment));
    }

    public void expandAssignments(List<Assignment> assignments) {
        // The anonymous provider forwards each uuid lookup to the action store unchanged.
        AssignmentUtils.expandAssignments(
                assignments,
                new AssignmentUtils.IActionByUuidProvider() {
                    @Override
                    public List<Action> findByUuids(List<UUID> uuidList) {
                        return actionStore.findByUuids(uuidList);
                    }
                });
    }

    protected DataStore(Context context, ISQLiteDatabase db, Source source) {
        // The migration source copies platform, product and hashed device id from the regular
        // source and differs only in its migration marker.
        Source migrationSource = new Source(source.platform, source.product, source.hashedDeviceId,
                Source.MigrationSource.ANDROID);

        this.db = db;
        // Both stores share the same database and the same pair of sources.
        actionStore = new ActionStore(context, db, source, migrationSource);
        assignmentStore = new AssignmentStore(context, db, source, migrationSource);

        // The syncer needs both stores, so it is built after them and handed to each through
        // setSyncer; until then, stored assignments are not repopulated.
        dataStoreSyncer = new DataStoreSyncer(assignmentStore, actionStore);
        actionStore.setSyncer(dataStoreSyncer);
        assignmentStore.setSyncer(dataStoreSyncer);
    }
}
