package com.solveren.android.datastore.utils;

import android.content.Context;

import arrow.core.Option;

import com.solveren.common.android.externalDataSync.ExternalDataUtils;
import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedActionProto;
import com.solveren.devices.steps.StepSourceState;
import com.solveren.eventing.events.measurements.StepsMeasurementEventKt;
import com.solveren.repository.curriculum.ActionRepo;
import com.solveren.shared.datastore.actions.DailyStepAction;
import com.solveren.shared.datastore.assignments.DailyStepAssignment;
import com.solveren.system.Clock;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.util.ranges.RangeExtensionsKt;

import java.time.LocalDate;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import kotlin.jvm.functions.Function1;

/**
 * Helper class to contain static methods related specifically to the Daily Step Action actions
 */
public class DailyStepUtils {



    private static String SETTINGS_FILENAME = "DailyStepsSettings";

    private static final String SEEN_DAILY_STEP_ASSIGNMENT_INTRODUCTION_KEY = "seenDailyStepAssignmentIntroduction";

    /**
     * Records, in the daily steps settings file, whether the user has seen the introduction to the
     * daily step goal.
     */
    public static void setSeenDailyStepAssignmentIntroduction(@Nonnull Context context, boolean seen) {
        context.getSharedPreferences(SETTINGS_FILENAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(SEEN_DAILY_STEP_ASSIGNMENT_INTRODUCTION_KEY, seen)
                .apply();
    }

    /** Utility method allowing a consistent and easy lookup into the database for the number
     * of steps recorded for a date.
     * @param appContext The application context (used to look up the service locator)
     * @param date  The date to get step count from in the local time zone
     * @return The number of steps for the day specified, or 0 if none are recorded
     */
    public static int getStepCountForDate(@Nonnull Context appContext, @Nonnull LocalDate date) {
        // Returns the step count of the single DailyStepAction stored for the date.
        DailyStepAction dailyStepAction = ContextExtensionsKt.serviceLocator(appContext).actionRepo().getOneBlocking(DailyStepAction.class, RangeExtensionsKt.closedRangeOf(date));
        if (dailyStepAction != null) {
            return dailyStepAction.getSteps();
        } else {
            return 0;
        }
    }

    /**
     * Prefers the external app named in the action's attribution data. Otherwise it falls back to
     * the display name of the current step source, and returns null if no source state is set.
     */
    @Nullable
    public static String getStepSourceNameFromAction(@Nonnull Context context, @Nullable DailyStepAction action) {
        if (action != null && action.getAttributionData() != null) {
            return ExternalDataUtils.getExternalSourceAppName(context, action.getAttributionData());
        }

        // Blocks until the step source repository emits its first value, so this should not run
        // where blocking is not allowed.
        return (String) ((Option) ContextExtensionsKt.serviceLocator(context)
                .stepSourceStateRepo()
                .get()
                .blockingFirst())
                .map((Function1<StepSourceState, String>) state -> state.getSource().getDisplayName())
                .orNull();
    }

    /**
     * Utility method in order to get the step target set for a particular date
     * @param appContext The application context (used to look up the service locator)
     * @param date The date to get the step target for (Local Time zone)
     * @return Step target for the date specified, or 0 if none is set
     */
    public static int getStepTargetForDate(@Nonnull Context appContext, @Nonnull LocalDate date) {
        // Reads the single DailyStepAssignment stored for the date.
        DailyStepAssignment dailyStepAssignment = ContextExtensionsKt.serviceLocator(appContext).assignmentRepo().getOneBlocking(DailyStepAssignment.class, RangeExtensionsKt.closedRangeOf(date));
        if (dailyStepAssignment != null) {
            return dailyStepAssignment.getTargetSteps();
        } else {
            return 0;
        }
    }

    /**
     * Records the action's date, steps and attribution as an upsert event for measurement
     * eventing.
     */
    private static void logStepsEvent(DailyStepAction action, Context context) {
        ContextExtensionsKt.serviceLocator(context).measurementsEventingRepo().enqueue(StepsMeasurementEventKt.buildStepsEvent(
                action.getDate(),
                action.getSteps(),
                MeasurementUpdatedActionProto.Action.UPSERT.INSTANCE,
                action.getAttributionData(),
                context.getPackageName(),
                "13.26.2"
        ));
    }

    /**
     * Utility method to update the number of steps contained within the step action for the date
     * given in the database.  Will create one if needed.
     * @param appContext   The application context (used to look up the service locator)
     * @param date   The date of the step action to update (in the Local Time zone)
     * @param stepCount The new step count to set for the day
     * @param clock The clock so we have an appropriate time stamp
     */
    public static void updateStepCountForDate(@Nonnull Context appContext, @Nonnull LocalDate date, @Nonnull int stepCount, @Nonnull Clock clock) {
        ActionRepo actionRepo = ContextExtensionsKt.serviceLocator(appContext).actionRepo();

        DailyStepAction dailyStepAction = actionRepo.getOneBlocking(DailyStepAction.class, RangeExtensionsKt.closedRangeOf(date));

        if (dailyStepAction != null) {
            dailyStepAction.setSteps(stepCount);
        } else {
            dailyStepAction = new DailyStepAction(date, stepCount, clock.getZonedDateTime());
        }

        // Enqueued before storing, so the event is queued even if storeBlocking then throws.
        logStepsEvent(dailyStepAction, appContext);
        actionRepo.storeBlocking(dailyStepAction);
    }

    /**
     * Utility method to update the step target for the date specified
     * @param appContext The application context (used to look up the service locator)
     * @param date The date to update the step target for (Local Time Zone)
     * @param stepTarget The new target value
     */
    public static void updateTargetStepsForDate(@Nonnull Context appContext, @Nonnull LocalDate date, int stepTarget) {
        DailyStepAssignment dailyStepAssignment = ContextExtensionsKt.serviceLocator(appContext).assignmentRepo().getOneBlocking(DailyStepAssignment.class, RangeExtensionsKt.closedRangeOf(date));
        Clock clock = ContextExtensionsKt.serviceLocator(appContext).clock();
        if (dailyStepAssignment == null) {
            dailyStepAssignment = new DailyStepAssignment(date, stepTarget, clock.getZonedDateTime());
        } else {
            dailyStepAssignment.setTargetSteps(stepTarget);
        }
        ContextExtensionsKt.serviceLocator(appContext).assignmentRepo().storeBlocking(dailyStepAssignment);
    }
}
