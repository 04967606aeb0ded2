/*
 * Builds the list of assignments for one calendar day. The user's state is loaded once for that
 * date, and the same list is handed to each kind-specific generator to fill. generateForDay runs
 * the weigh-in, blood glucose, blood pressure and daily step generators in that fixed order, while
 * generateBasicAssignmentsForDay runs only the step generator. Both return a new list owned by the
 * caller, which may be empty.
 */
package com.solveren.android.tasks.generator;

import android.content.Context;

import com.solveren.common.utils.DateUtils;
import com.solveren.shared.datastore.Assignment;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.noom.trainer.goals.client.ClientDataLoaderFactory;
import com.lorbebex.noom.trainer.goals.generation.NoomUser;
import com.lorbebex.noom.trainer.goals.generation.data.DataLoaderFactory;
import com.lorbebex.noom.trainer.goals.generation.data.NoomUserLoader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.annotation.Nonnull;

public class AssignmentGenerator {

    /**
     * The clock for the weigh-in generator comes from the context's service locator; the other
     * generators receive the context itself.
     */
    @Nonnull
    public List<Assignment> generateForDay(@Nonnull Context appContext, @Nonnull Calendar date) {
        NoomUser noomUser = loadNoomUserForDate(appContext, date);
        List<Assignment> assignments = new ArrayList<>();
        WeighInAssignmentGenerator.maybeAddAssignment(assignments, noomUser, ContextExtensionsKt.serviceLocator(appContext).clock());
        BloodGlucoseAssignmentGenerator.maybeAddAssignments(assignments, noomUser, appContext);
        BloodPressureAssignmentGenerator.maybeAddAssignment(assignments, noomUser, appContext);
        DailyStepAssignmentGenerator.generateAssignment(assignments, noomUser, appContext);
        return assignments;
    }

    /**
     * Loads the user the same way as generateForDay but fills only the daily step assignment.
     */
    @Nonnull
    public List<Assignment> generateBasicAssignmentsForDay(@Nonnull Context appContext, @Nonnull Calendar date) {
        List<Assignment> assignments = new ArrayList<>();
        DailyStepAssignmentGenerator.generateAssignment(assignments, loadNoomUserForDate(appContext, date), appContext);
        return assignments;
    }

    /**
     * Converts the calendar to a local date and loads the user through a new client loader factory
     * on every call, so each public method triggers a fresh load.
     */
    @Nonnull
    private NoomUser loadNoomUserForDate(@Nonnull Context appContext, @Nonnull Calendar date) {
        DataLoaderFactory dataLoaderFactory = new ClientDataLoaderFactory(appContext);
        return NoomUserLoader.loadUser(DateUtils.getLocalDateFromCalendar(date), dataLoaderFactory);
    }
}
