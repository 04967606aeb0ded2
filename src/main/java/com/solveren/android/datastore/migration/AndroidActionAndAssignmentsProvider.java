package com.solveren.android.datastore.migration;

import android.content.Context;

import com.solveren.android.datastore.DataStore;
import com.solveren.common.utils.ThreeTenJavaTime;
import com.solveren.shared.datastore.Action;
import com.solveren.shared.datastore.Assignment;
import com.solveren.shared.datastore.migrator.MigrationOperationsGenerator;

import java.util.List;

import javax.annotation.Nonnull;

import java.time.LocalDate;

/**
 * The actions and assignments that the device's data store already holds, for the migration to
 * compare legacy data against. The store holds the signed-in user's data only, so the access code
 * selects nothing further.
 */
public class AndroidActionAndAssignmentsProvider implements MigrationOperationsGenerator.ActionsAndAssignmentsProvider {

    @Nonnull
    private final Context appContext;

    public AndroidActionAndAssignmentsProvider(@Nonnull Context appContext) {
        this.appContext = appContext;
    }

    @Nonnull
    @Override
    public List<Action> getActions(@Nonnull Class<? extends Action> type, @Nonnull String accessCode, @Nonnull LocalDate date) {
        return DataStore.getInstance(appContext).actions().query()
                .byType(type)
                .byDate(ThreeTenJavaTime.toThreeTen(date))
                .fetchAll();
    }

    @Nonnull
    @Override
    public List<Assignment> getAssignments(@Nonnull Class<? extends Assignment> type, @Nonnull String accessCode, @Nonnull LocalDate date) {
        return DataStore.getInstance(appContext).assignments().query()
                .byType(type)
                .byDate(ThreeTenJavaTime.toThreeTen(date))
                .fetchAll();
    }
}
