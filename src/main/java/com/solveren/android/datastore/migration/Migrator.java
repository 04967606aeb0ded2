package com.solveren.android.datastore.migration;

import android.content.Context;

import com.solveren.android.accounts.AccountSettings;
import com.solveren.android.datastore.ActionStore;
import com.solveren.android.datastore.AssignmentStore;
import com.solveren.android.datastore.DataStore;
import com.solveren.coachbase.CoachBaseApi;
import com.solveren.shared.datastore.Action;
import com.solveren.shared.datastore.Assignment;
import com.solveren.shared.datastore.migrator.MigrationOperations;
import com.solveren.shared.datastore.migrator.MigrationOperationsGenerator;

import java.util.Set;

import javax.annotation.Nonnull;

import java.time.LocalDate;

/**
 * Base class for different migration handlers. Migrator executes migration for a particular type of data.
 */
public abstract class Migrator {

    /** Reference to application context */
    @Nonnull
    protected final Context appContext;

    /** Reference to account settings */
    @Nonnull
    protected AccountSettings accountSettings;

    /** Reference to the action store to store migrated data. */
    @Nonnull
    private ActionStore actionStore;

    /** Reference to the assignment store to store migrated data. */
    @Nonnull
    private AssignmentStore assignmentStore;

    /** Instance used for generation of migration operations */
    @Nonnull
    private MigrationOperationsGenerator migrationOperationsGenerator;

    /**
     * List of all the dates that needs to be migrated. This set is loaded when migrator instance is created and then the same set is always used
     * for the particular migrator during all the migration cycles. This prevents reloading data everything migration is executed and this is on
     * the other hand prevents importing new data during migration cycle and need to migrate after that. So once the migrator is created,
     * it will migrate only currently existing data during all the migration cycles.
     */
    @Nonnull
    private Set<LocalDate> datesToMigrate;

    /**
     * Class for further extension of the migrated.
     *
     * @param appContext Application context.
     */
    public Migrator(@Nonnull Context appContext) {
        // appContext must be set before the two abstract calls below, because subclasses build
        // their provider and generator from it.
        this.appContext = appContext;
        this.actionStore = DataStore.getInstance(appContext).actions();
        this.assignmentStore = DataStore.getInstance(appContext).assignments();
        this.accountSettings = new AccountSettings(appContext);
        // One provider instance feeds both the generator and the date set, so both work from the
        // same snapshot of legacy data.
        MigrationOperationsGenerator.LegacyDataProvider legacyDataProvider = getLegacyDataProvider();
        this.migrationOperationsGenerator = getMigrationOperationsGenerator(legacyDataProvider);
        this.datesToMigrate = legacyDataProvider.getSetOfDatesToMigrate();
    }

    /**
     * Runs the migration process.
     *
     * Migrator for each day with data will collect data, call migration operations generator to generate the migration operation list
     * and then it will execute those operations.
     *
     * Logs 'migration started' and 'migration completed' events.
     */
    public void migrate() {
        // The simple class name tags the events. For example, BloodPressureMigrator sends
        // "BloodPressureMigrator_started" and "BloodPressureMigrator_done".
        final String migrationId = getClass().getSimpleName();

        // Events are sent only when an account exists. The migration itself runs either way.
        if (accountSettings.hasAccount()) {
            CoachBaseApi.eventTracker(migrationId + "_started").send();
        }

        // The set is a HashSet, so days are processed in no defined order. Every call to migrate
        // goes over the same dates again.
        for (LocalDate date : datesToMigrate) {
            MigrationOperations operations = migrationOperationsGenerator.generateMigrationOperations(0, null, date, migrationId);
            executeOperations(operations);
        }

        if (accountSettings.hasAccount()) {
            CoachBaseApi.eventTracker(migrationId + "_done").send();
        }
    }

    /**
     * Executes all the migration operations received from migration operations generator.
     *
     * @param operations to be executed.
     */
    protected void executeOperations(@Nonnull MigrationOperations operations) {
        // A day's actions are applied before its assignments. CREATE and UPDATE are both written
        // through the migrated-store call. Any other type is skipped.
        Iterable<MigrationOperations.Operation<Action>> actionOperations = operations.actions;
        for (MigrationOperations.Operation<Action> actionOperation : actionOperations) {
            switch (actionOperation.type) {
                case CREATE:
                case UPDATE:
                    actionStore.storeMigratedAction(actionOperation.operand);
                    break;
                case REMOVE:
                    // REMOVE deletes by uuid alone.
                    actionStore.delete(actionOperation.operand.getUuid());
                    break;
            }
        }

        Iterable<MigrationOperations.Operation<Assignment>> assignmentOperations = operations.assignments;
        for (MigrationOperations.Operation<Assignment> assignmentOperation : assignmentOperations) {
            switch (assignmentOperation.type) {
                case CREATE:
                case UPDATE:
                    assignmentStore.storeMigratedAssignment(assignmentOperation.operand);
                    break;
                case REMOVE:
                    assignmentStore.delete(assignmentOperation.operand.getUuid());
                    break;
            }
        }
    }

    /** Instance of {@link MigrationOperationsGenerator.LegacyDataProvider} used for the migrator */
    @Nonnull
    public abstract MigrationOperationsGenerator.LegacyDataProvider getLegacyDataProvider();

    /** Instance of {@link MigrationOperationsGenerator} for the particular kind of data handled by this class.*/
    @Nonnull
    public abstract MigrationOperationsGenerator getMigrationOperationsGenerator(@Nonnull MigrationOperationsGenerator.LegacyDataProvider legacyDataProvider);
}
