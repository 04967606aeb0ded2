/*
 * Logs, edits and removes food entries for one day and one meal time slot, keeping a cached
 * FoodDay in step with FoodEntriesTable. Each change is written to the table first, then mirrored
 * in the cached day, and then a meal measurement event is enqueued, built from the table's current
 * entries for that day and slot. Logging and removing master or custom foods also adjusts
 * RecentlyLoggedFoodCache frequencies. An edit session is bracketed by startLogging, which
 * snapshots the meal, and stopLogging, which passes the old and new entry lists to the personal
 * food associations table.
 */
package com.solveren.foodlogging;

import android.content.Context;

import com.solveren.android.calorific.finishday.FinishDayTable;
import com.solveren.android.calorific.foodlogging.FoodDay;
import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.android.calorific.personalfoodassociation.PersonalFoodAssociationsTable;
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.solveren.android.foodlogging.fooddatabase.ResourceAbstraction;
import com.solveren.common.utils.CalendarExtensionsKt;
import com.solveren.common.utils.CollectionUtils;
import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedActionProto;
import com.solveren.contracts.android.lib.time.CivilDateProto;
import com.solveren.datasync.model.foodlogging.FoodEntry;
import com.solveren.datasync.model.foodlogging.RecipeData;
import com.solveren.eventing.events.Event;
import com.solveren.eventing.events.measurements.MealMeasurementEventKt;
import com.solveren.eventing.measurements.MeasurementsEventingRepo;
import com.solveren.food.FoodDatabaseProvider;
import com.solveren.food.FoodType;
import com.solveren.foodlogging.recipe.RecipeDataUtilsKt;
import com.solveren.foodlogging.recipe.RecipeLoader;
import com.solveren.foodlogging.recipe.models.Recipe;
import com.solveren.model.fooddatabase.FoodColorSystem;
import com.solveren.program.experiment.ExperimentService;
import com.solveren.system.Clock;
import com.solveren.timeslot.TimeSlot;
import com.solveren.util.StringUtilsKt;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.squareup.moshi.Moshi;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Unit;

import org.json.JSONObject;

public class FoodLoggingController {
    Context context;
    private final FoodEntriesTable foodEntriesTable;
    private final PersonalFoodAssociationsTable personalFoodAssociationsTable;

    /** Start Dependencies for logMealEvent */
    private final FoodColorSystem foodColorSystem;
    private final FoodDatabaseProvider databaseProvider;
    private final MeasurementsEventingRepo eventingRepo;
    private final String versionName;
    private final Moshi moshi;
    /** End Dependencies for logMealEvent */

    private final Calendar date;
    private final TimeSlot timeSlot;
    /**
     * Cached day for the controller's date; getCurrentlyLoggedMeal replaces it with a fresh load
     * from the table, while the mutating methods update it in place.
     */
    private FoodDay foodDay;
    private final Clock clock;
    private final ExperimentService experimentService;
    private final FinishDayTable finishDayTable;
    /**
     * Snapshot taken by startLogging; stays null until a non-empty meal has been seen, and is not
     * cleared by stopLogging.
     */
    private List<FoodEntry> oldMealEntries;

    public FoodLoggingController(Context context,
                                FoodDay foodDay,
                                TimeSlot timeSlot,
                                Calendar date,
                                FoodEntriesTable foodEntriesTable,
                                Clock clock,
                                FinishDayTable finishDayTable,
                                PersonalFoodAssociationsTable personalFoodAssociationsTable,
                                ExperimentService experimentService,
                                MeasurementsEventingRepo eventingRepo,
                                FoodDatabaseProvider databaseProvider,
                                FoodColorSystem foodColorSystem,
                                Moshi moshi,
                                String versionName) {
        this.context = context;
        this.foodDay = foodDay;
        this.timeSlot = timeSlot;
        this.date = date;
        this.foodEntriesTable = foodEntriesTable;
        this.clock = clock;
        this.finishDayTable = finishDayTable;
        this.personalFoodAssociationsTable = personalFoodAssociationsTable;
        this.experimentService = experimentService;
        this.eventingRepo = eventingRepo;
        this.databaseProvider = databaseProvider;
        this.foodColorSystem = foodColorSystem;
        this.moshi = moshi;
        this.versionName = versionName;
    }

    /**
     * Builds the RecipeLoader that logMeal needs, from the master foods database the provider
     * hands over and from the app's Android resources.
     */
    private RecipeLoader buildRecipeLoader(PreloadedDatabase<MasterFoodsDatabaseDefinition> database) {
        ResourceAbstraction.FoodResources resources = ResourceAbstraction.onAndroid(context.getResources());
        return new RecipeLoader(
                database,
                resources,
                foodColorSystem,
                moshi
        );
    }

    /**
     * Enqueues a meal measurement event for the given day and time slot
     * (a delete action when no entries remain, an upsert otherwise)
     */
    private void logMeal(LocalDate day, TimeSlot timeSlot, RecipeLoader recipeLoader) {
        // LocalDate months run 1 to 12, so they are passed through directly; the proto gets no
        // extra fields.
        CivilDateProto civilDate = new CivilDateProto(day.getYear(), day.getMonthValue(), day.getDayOfMonth(), Collections.emptyMap());
        List<Pair<FoodEntry, RecipeData>> entryData = RecipeDataUtilsKt.buildEntryToRecipeData(timeSlot, day, recipeLoader, foodEntriesTable);
        // Removing the last entry of a slot leaves entryData empty and sends DELETE, so the
        // receiver drops the meal; any remaining entry, or a skip marker, sends UPSERT.
        MeasurementUpdatedActionProto.Action action = entryData.isEmpty() ? MeasurementUpdatedActionProto.Action.DELETE.INSTANCE : MeasurementUpdatedActionProto.Action.UPSERT.INSTANCE;
        Event event = MealMeasurementEventKt.buildMealLogEvent(civilDate, timeSlot, entryData, action, context.getPackageName(), versionName);
        eventingRepo.enqueue(event);
    }

    private void logMealEvent(LocalDate day, TimeSlot timeSlot) {
        // The event is built and enqueued only inside the callback, once the provider supplies the
        // database.
        databaseProvider.masterFoodsDatabase(database -> {
            logMeal(day, timeSlot, buildRecipeLoader(database));
            // The callback is a Kotlin function type, so it must return Unit explicitly.
            return Unit.INSTANCE;
        });
    }

    public void clearCurrentMeal() {
        // Goes through removeFoodEntryByRowId, so every removed entry also decrements frequencies,
        // clears the finish-day record and fires a meal event.
        for (final FoodEntry foodEntry : foodDay.getFoodEntriesForTimeSlot(timeSlot)) {
            removeFoodEntryByRowId(foodEntry.getRowId());
        }
    }

    public List<FoodEntry> getCurrentlyLoggedMeal() {
        // Reloads from the table rather than trusting the cache, so entries changed elsewhere are
        // picked up.
        foodDay = foodEntriesTable.getFoodDay(date);
        return foodDay.getFoodEntriesForTimeSlot(timeSlot);
    }

    public FoodDay getFoodDay() {
        return foodDay;
    }

    public FoodEntry getFoodEntryFromId(long rowId) {
        return foodEntriesTable.getFoodEntry(rowId);
    }

    public TimeSlot getTimeSlot() {
        return timeSlot;
    }

    public boolean hasLoggedMeals() {
        // Counts entries across the whole table, not just this day or slot.
        return foodEntriesTable.getNumberOfFoodEntries() > 0;
    }

    public boolean isCurrentMealSkipped() {
        return foodDay.isSkippedMeal(timeSlot);
    }

    public long logFoodEntry(FoodEntry foodEntry, Map<String, String> extraData) {
        // A skipped meal holds a skip marker entry; it is removed before real food is added, so
        // the slot is no longer skipped.
        if (isCurrentMealSkipped()) {
            clearCurrentMeal();
        }

        // The controller's clock, date and slot override any values the caller set on the entry.
        foodEntry.setTimeInserted(clock.getCalendar());
        foodEntry.setDateConsumed(date);
        foodEntry.setTimeSlot(timeSlot);
        // An entry with no stored JSON gets it built from the map; otherwise a map that is a
        // different object from the entry's own is merged in.
        if (StringUtilsKt.isEmpty(foodEntry.getExtraDataJson())) {
            foodEntry.setExtraDataJson(FoodEntry.getExtraDataJson(extraData));
        }
        else if (extraData != null && extraData != foodEntry.getExtraDataMap()) {
            foodEntry.updateExtraDataJson(extraData);
        }

        foodEntriesTable.store(foodEntry);

        foodDay.addFoodEntry(foodEntry);
        // dateConsumed was just set to the controller's date, so the event always targets this day
        // and slot.
        logMealEvent(CalendarExtensionsKt.asLocalDate(foodEntry.getDateConsumed()), timeSlot);
        return foodEntry.getRowId();
    }

    public long logFoodFromMasterOrCustomFood(
            FoodType foodType, String foodCategoryCode,
            UUID masterFoodUuid, UUID customFoodUuid,
            int calories, Double servings, Map<String, String> extraData,
            JSONObject nutritionData) {
        FoodEntry foodEntry = FoodEntry.getFoodEntry(null, null, null, foodType,
                null, foodCategoryCode, null, calories, servings, masterFoodUuid, customFoodUuid, null);

        foodEntry.updateNutritionBreakdown(nutritionData, extraData, false);
        long rowId = logFoodEntry(foodEntry, extraData);

        // When both UUIDs are given, the master food UUID takes precedence for the frequency
        // count.
        if (masterFoodUuid != null || customFoodUuid != null) {
            UUID foodUuid = masterFoodUuid != null ? masterFoodUuid : customFoodUuid;
            // extraData must be non-null whenever a UUID is given, or this lookup throws.
            String unitName = extraData.get("unitName");
            RecentlyLoggedFoodCache.asyncIncrementFrequency(context, foodEntriesTable, experimentService, foodUuid, timeSlot, unitName, calories);
        }

        return rowId;
    }

    public void logRecipe(Recipe recipe, int calories, Double servings, Map<String, String> extraData) {
        // The recipe's UUID goes in the same argument position that logFoodFromMasterOrCustomFood
        // uses for the master food UUID.
        FoodEntry foodEntry = FoodEntry.getFoodEntry(null, null, null, null,
                null, null, null, calories, servings, recipe.getUuid(), null, null);

        logFoodEntry(foodEntry, extraData);

        // extraData must be non-null here as well.
        String unitName = extraData.get("unitName");
        RecentlyLoggedFoodCache.asyncIncrementFrequency(context, foodEntriesTable, experimentService, recipe.getUuid(), timeSlot, unitName, calories);
    }

    public void logSkippedMealMarker() {
        logFoodEntry(FoodEntry.getSkippedMealMarkerFoodEntry(), null);
    }

    public void removeFoodEntryByRowId(long rowID) {
        // The lookup uses the cached day only, so an entry that is in the table but not in the
        // cache is silently left alone.
        FoodEntry foodEntry = foodDay.getFoodEntryByRowId(rowID);
        if (foodEntry == null) {
            return;
        }

        // The frequency decrement uses the entry's own slot, while the meal event below uses the
        // controller's slot.
        if (foodEntry.getMasterFoodUuid() != null || foodEntry.getCustomFoodUuid() != null) {
            UUID foodUuid = foodEntry.getMasterFoodUuid() != null ? foodEntry.getMasterFoodUuid() : foodEntry.getCustomFoodUuid();
            RecentlyLoggedFoodCache.asyncDecrementFrequency(context, foodEntriesTable, experimentService,
                    foodUuid, foodEntry.getTimeSlot());
        }

        foodEntriesTable.delete(foodEntry.getUuid());
        foodDay.removeFoodEntryByRowId(rowID);
        // Any change to a day's log drops that day's finish-day record.
        finishDayTable.delete(foodEntry.getDateConsumed());
        logMealEvent(CalendarExtensionsKt.asLocalDate(foodEntry.getDateConsumed()), timeSlot);
    }

    /**
     * Call this when user starts an edit session of a meal
     */
    public void startLogging() {
        List<FoodEntry> currentMeal = getCurrentlyLoggedMeal();
        // The snapshot is a copy, so later changes to the day's list do not alter it; an empty
        // meal leaves the previous snapshot in place.
        if (!CollectionUtils.isEmpty(currentMeal)) {
            oldMealEntries = new ArrayList<>(currentMeal);
        }
    }

    public void stopLogging() {
        // Compares the freshly reloaded meal with the snapshot, which may be null if startLogging
        // never saw entries.
        personalFoodAssociationsTable.updateFromFoodEntries(getCurrentlyLoggedMeal(), oldMealEntries);
    }

    public void updateFoodEntry(FoodEntry foodEntry) {
        foodEntriesTable.store(foodEntry);
        // Unlike the other mutators, this uses the entry's own slot and leaves the cached FoodDay
        // untouched.
        logMealEvent(CalendarExtensionsKt.asLocalDate(foodEntry.getDateConsumed()), foodEntry.getTimeSlot());
    }
}
