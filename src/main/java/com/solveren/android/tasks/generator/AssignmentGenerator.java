package com.solveren.android.tasks.generator;

import android.content.Context;

import com.solveren.common.utils.DateUtils;
import com.solveren.shared.datastore.Assignment;
import com.solveren.wlc.curriculum.CurriculumConfigurationManager;
import com.lorbebex.noom.trainer.goals.client.ClientDataLoaderFactory;
import com.lorbebex.noom.trainer.goals.generation.NoomUser;
import com.lorbebex.noom.trainer.goals.generation.data.DataLoaderFactory;
import com.lorbebex.noom.trainer.goals.generation.data.NoomUserLoader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Builds the list of assignments to show for a single day.
 */
public class AssignmentGenerator {

    @Nonnull
    public List<Assignment> generateForDay(@Nonnull Context appContext, @Nonnull Calendar date) {
        CurriculumConfigurationManager configurationManager = CurriculumConfigurationManager.get(appContext);
        NoomUser noomUser = loadNoomUserForDate(appContext, date);
        List<Assignment> assignments = new ArrayList<>();
        WeighInAssignmentGenerator.maybeAddAssignment(noomUser, assignments);
        BloodGlucoseAssignmentGenerator.maybeAddAssignments(configurationManager, noomUser, assignments);
        BloodPressureAssignmentGenerator.maybeAddAssignment(configurationManager, noomUser, assignments);
        DailyStepAssignmentGenerator.generateAssignment(appContext, DateUtils.getLocalDateFromCalendar(date), assignments);
        return assignments;
    }

    @Nonnull
    public List<Assignment> generateBasicAssignmentsForDay(@Nonnull Context appContext, @Nonnull Calendar date) {
        List<Assignment> assignments = new ArrayList<>();
        DailyStepAssignmentGenerator.generateAssignment(appContext, DateUtils.getLocalDateFromCalendar(date), assignments);
        return assignments;
    }

    @Nonnull
    private NoomUser loadNoomUserForDate(@Nonnull Context appContext, @Nonnull Calendar date) {
        // Reads the user's data through client-side loaders.
        DataLoaderFactory dataLoaderFactory = new ClientDataLoaderFactory(appContext);
        return NoomUserLoader.loadUser(date, dataLoaderFactory);
    }
}
