/*
 * Builds FoodLoggingController instances, holding the shared tables and services, and resolves the
 * time slot and date for each one. The create overloads chain from Bundle to a slot plus Bundle to
 * a slot plus Calendar. Each step supplies a default, the slot for the current time or the start
 * of today, which bundle extras may override. The last step loads that date's FoodDay from the
 * table.
 */
package com.solveren.foodlogging;

import android.content.Context;
import android.os.Bundle;

import com.solveren.android.calorific.finishday.FinishDayTable;
import com.solveren.android.calorific.foodlogging.FoodDay;
import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.android.calorific.personalfoodassociation.PersonalFoodAssociationsTable;
import com.solveren.common.utils.DateUtils;
import com.solveren.eventing.measurements.MeasurementsEventingRepo;
import com.solveren.food.FoodDatabaseProvider;
import com.solveren.food.utils.TimeSlotUtils;
import com.solveren.model.fooddatabase.FoodColorSystem;
import com.solveren.program.experiment.ExperimentService;
import com.solveren.system.Clock;
import com.solveren.timeslot.TimeSlot;
import com.solveren.timeslot.TimeSlotKt;
import com.solveren.android.foodlogging.utils.ActivityDataUtils;
import com.squareup.moshi.Moshi;

import java.util.Calendar;

public class FoodLoggingControllerFactory {
    final private Context context;

    /** Dependencies passed to FoodLoggingController */
    final private FoodEntriesTable foodEntriesTable;
    final private Clock clock;
    final private FinishDayTable finishDayTable;
    final private PersonalFoodAssociationsTable personalAssociationsTable;
    final private ExperimentService experimentService;
    final private MeasurementsEventingRepo eventingRepo; // For firing meal events
    final private FoodDatabaseProvider provider;
    final private FoodColorSystem foodColorSystem;
    final private Moshi moshi;
    final private String versionName;


    public FoodLoggingControllerFactory(Context context,
                                        FoodEntriesTable foodEntriesTable,
                                        Clock clock, FinishDayTable finishDayTable,
                                        PersonalFoodAssociationsTable personalAssociationsTable,
                                        ExperimentService experimentService,
                                        MeasurementsEventingRepo eventingRepo,
                                        FoodDatabaseProvider provider,
                                        FoodColorSystem foodColorSystem,
                                        Moshi moshi,
                                        String versionName) {
        this.context = context;
        this.foodEntriesTable = foodEntriesTable;
        this.clock = clock;
        this.finishDayTable = finishDayTable;
        this.personalAssociationsTable = personalAssociationsTable;
        this.experimentService = experimentService;
        this.eventingRepo = eventingRepo;
        this.provider = provider;
        this.foodColorSystem = foodColorSystem;
        this.moshi = moshi;
        this.versionName = versionName;
    }

    public FoodLoggingController create(Bundle bundle) {
        // Default slot for the current clock time, used when the bundle carries no slot.
        TimeSlot timeSlot = TimeSlotUtils.computeTimeSlotForCurrentTime(context, clock);

        timeSlot = getTimeSlot(timeSlot, bundle);

        return create(timeSlot, bundle);
    }

    /**
     * The slot that the extras carry (as ActivityDataUtils writes it: the position of the slot in
     * the day), else the default.
     */
    public static TimeSlot getTimeSlot(TimeSlot defaultSlot, Bundle extras) {
        // Converts between two TimeSlot types by position: the default's local order indexes the
        // model enum, and the result's ordinal indexes TIMESLOTS. For example, a default with
        // local order 2 and no slot in the extras gives values()[2], whose ordinal 2 yields
        // TIMESLOTS.get(2). Both sequences must list slots in the same order, and the local order
        // must be within the enum's range.
        com.solveren.model.fooddatabase.TimeSlot slot = ActivityDataUtils.getTimeSlot(
                com.solveren.model.fooddatabase.TimeSlot.values()[defaultSlot.getLocalOrder()], extras, null);
        return TimeSlotKt.getTIMESLOTS().get(slot.ordinal());
    }

    public FoodLoggingController create(TimeSlot timeSlot, Bundle bundle) {
        // The default date is the start of today according to the injected clock, so tests can fix
        // it.
        Calendar currDate = DateUtils.getBeginningOfDay(clock.getCalendar());

        // A date carried in the bundle replaces the default.
        currDate = ActivityDataUtils.getDate(currDate, bundle, null);

        return create(timeSlot, currDate);
    }

    public FoodLoggingController create(TimeSlot timeSlot, Calendar currDate) {
        // The day is loaded once here and becomes the controller's initial cache.
        FoodDay curDay = foodEntriesTable.getFoodDay(currDate);
        return new FoodLoggingController(
                context, curDay, timeSlot, currDate, foodEntriesTable,
                clock, finishDayTable, personalAssociationsTable, experimentService, eventingRepo, provider, foodColorSystem, moshi, versionName);
    }

}
