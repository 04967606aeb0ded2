/*
 * Implements meal logging on top of the local food entries table, the master food database,
 * recipes and the recently logged food cache. Suggestions come from UUIDs gathered out of personal
 * associations, database associations and recent items; these are deduplicated, items already in
 * the meal are moved to the end, and the rest are turned into search results from master foods,
 * custom foods or recipes. Write paths update both the stored table and the cached food day and
 * mark the time slot as having ingredient changes. Most of them then rebuild the meal's entry data
 * and enqueue an upsert or delete meal event. removeFoodEntryInternal is the shared deletion step
 * and emits no event itself, so each caller enqueues one afterwards.
 */
package com.solveren.food.lookup

import android.content.Context
import com.solveren.android.calorific.finishday.FinishDayTable
import com.solveren.android.calorific.foodlogging.FoodEntriesTable
import com.solveren.android.calorific.personalfoodassociation.PersonalFoodAssociationsTable
import com.solveren.android.foodlogging.fooddatabase.DisplayableFoodFactory
import com.solveren.android.foodlogging.fooddatabase.DisplayableSearchResult
import com.solveren.android.foodlogging.fooddatabase.FoodAssociationsTable
import com.solveren.android.foodlogging.fooddatabase.FoodLoggingSource
import com.solveren.android.foodlogging.fooddatabase.ManualFoodSearch
import com.solveren.android.foodlogging.fooddatabase.ResourceAbstraction
import com.solveren.android.foodlogging.fooddatabase.SqliteAbstraction
import com.solveren.common.utils.asLocalDate
import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedActionProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import com.solveren.datasync.model.foodlogging.FoodEntry
import com.solveren.datasync.model.foodlogging.RecipeData
import com.solveren.eventing.events.measurements.buildMealLogEvent
import com.solveren.eventing.measurements.MeasurementsEventingRepo
import com.solveren.food.FoodDatabaseProvider
import com.solveren.food.FoodType
import com.solveren.food.model.Edible
import com.solveren.food.model.EdiblePortion
import com.solveren.food.model.FoodEntryFactory
import com.solveren.food.model.FoodPortionType
import com.solveren.foodlogging.FoodLoggingControllerFactory
import com.solveren.foodlogging.RecentlyLoggedFoodCache
import com.solveren.foodlogging.RecentlyLoggedFoodCacheProvider
import com.solveren.foodlogging.recipe.buildEntryToRecipeData
import com.solveren.foodlogging.recipe.RecipeLoader
import com.solveren.foodlogging.recipe.models.Recipe
import com.solveren.foodlogging.refactor.BarcodesTableProvider
import com.solveren.foodlogging.refactor.LoggableFoodFactory
import com.solveren.model.fooddatabase.DisplayableFood
import com.solveren.model.fooddatabase.FoodColorSystem
import com.solveren.model.fooddatabase.FoodUnitWithAmount
import com.solveren.model.fooddatabase.PreciseUnit
import com.solveren.model.fooddatabase.StandardUnit
import com.solveren.program.experiment.ExperimentService
import com.solveren.system.Clock
import com.solveren.timeslot.TimeSlot
import com.solveren.util.asCalendar
import com.solveren.wlc.databases.PreloadedDatabaseMetaData
import com.squareup.moshi.Moshi
import java.time.LocalDate
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named

/**
 * Meal logging repository backed by the local food databases, recipes and the food entries table.
 */
class DbMealLoggingRepo @Inject constructor(private val clock: Clock,
                                            private val context: Context,
                                            private val experimentService: ExperimentService,
                                            private val finishDayTable: FinishDayTable,
                                            private val foodEntryFactory: FoodEntryFactory,
                                            private val foodEntriesTable: FoodEntriesTable,
                                            private val foodColorSystem: FoodColorSystem,
                                            private val foodLoggingControllerFactory: FoodLoggingControllerFactory,
                                            private val foodLoggingStatusStore: FoodLoggingStatusStore,
                                            private val foodDatabaseProvider: FoodDatabaseProvider,
                                            private val personalFoodAssociationsTable: PersonalFoodAssociationsTable,
                                            private val recentlyLoggedFoodCacheProvider: RecentlyLoggedFoodCacheProvider,
                                            private val foodSearchRepo: FoodSearchRepo,
                                            private val barcodesTableProvider: BarcodesTableProvider,
                                            private val loggableFoodFactory: LoggableFoodFactory,
                                            private val moshi: Moshi,
                                            private val eventingRepo: MeasurementsEventingRepo,
                                            @Named("APP_VERSION") private val appVersion:String
) : MealLoggingRepo {

    // Builds a recent-style result for a master food, using the unit this food was most often
    // logged with according to the recent cache, or that cache's default.
    private suspend fun toDisplayableSearchResult(food: DisplayableFood): DisplayableSearchResult {
        val source = FoodLoggingSource().setMasterFoodUuid(food.uuid).setRecentResult()
        val mostUsedUnit = recentlyLoggedFoodCacheProvider.get().getMostFrequentlyUsedUnitOrDefault(food)
        return DisplayableSearchResult(food.color, food.name, null, 0.0, source, mostUsedUnit, food.isHighProtein, food.isVerified)
    }

    // Turns a custom food entry into a result, or returns null when its stored brand and name is
    // null or empty, which drops it from inflateUuidsToDisplayableSearchResults.
    private fun toDisplayableSearchResult(entry: FoodEntry): DisplayableSearchResult? {
        val resources = ResourceAbstraction.onAndroid(context.resources)
        val name = entry.storedBrandAndName
        return if (name != null && name.isNotEmpty()) {
            val source = FoodLoggingSource().apply {
                setCustomFoodUuid(entry.customFoodUuid)
                setRecentResult()
            }
            // Entries without servings count as one serving.
            val servings = entry.servings ?: 1.0
            // Calories are cut to an Int before dividing by the Double servings, so 250.7 calories
            // over 2.0 servings gives 125.0.
            val calorieToServingRatio = entry.calories.toInt() / servings
            // The unit stored in the entry's extra data wins. Without one, the fallback depends on
            // servings: 1.5 picks SERVINGS and 1.0 picks SERVING.
            val standardUnit = StandardUnit.safeValueOf(entry.getExtraDataValue("standardUnit", null))
                ?: if (servings > 1) StandardUnit.SERVINGS else StandardUnit.SERVING
            val preciseUnit = PreciseUnit.fromStandardUnit(standardUnit, resources, calorieToServingRatio)
            val foodUnitWithAmount = FoodUnitWithAmount(servings).setPreciseUnit(preciseUnit)
            DisplayableSearchResult(FoodType.Complex, name, source, foodUnitWithAmount)
        } else {
            null
        }
    }

    // Presents a recipe as one serving priced at its calories per serving.
    private fun toDisplayableSearchResult(recipe: Recipe): DisplayableSearchResult {
        val source = FoodLoggingSource().apply {
            setRecipeUuid(recipe.uuid)
            setRecentResult()
        }
        val resources = ResourceAbstraction.onAndroid(context.resources)
        val preciseUnit = PreciseUnit.fromStandardUnit(
            StandardUnit.SERVING, resources, recipe.caloriesPerServing.toDouble()
        )
        val foodUnitWithAmount = FoodUnitWithAmount(1.0).setPreciseUnit(preciseUnit)
        return DisplayableSearchResult(
            FoodType.Complex, recipe.recipeName, null, 0.0, source,
            foodUnitWithAmount, recipe.isHighProtein, false
        )
    }

    // A new loader is built on every call, each time from the current master foods database.
    private suspend fun buildRecipeLoader(): RecipeLoader {
        val database = foodDatabaseProvider.masterFoodsDatabase()
        val abstraction = ResourceAbstraction.onAndroid(context.resources)
        return RecipeLoader(
            database, abstraction,
            foodColorSystem, moshi
        )
    }

    // Each entry counts by its custom food UUID when it has one, otherwise by its master food
    // UUID. Entries with neither are dropped.
    private fun getCurrentMealUuids(date: LocalDate, timeSlot: TimeSlot): Set<UUID> {
        return foodEntriesTable.getFoodDay(date).getFoodEntriesForTimeSlot(timeSlot).mapNotNull { foodItem ->
            foodItem.customFoodUuid ?: foodItem.masterFoodUuid
        }.toSet()
    }

    // Takes up to 20 items for this time slot first. It then tops up to 80 with general top items
    // that exclude the ones already picked, so 12 slot items lead to 68 more being requested.
    private suspend fun getRecentlyLoggedUUIDs(timeSlot: TimeSlot): List<UUID> {
        val recentlyLoggedFoodCache = recentlyLoggedFoodCacheProvider.get()
        val thresholdResults = recentlyLoggedFoodCache.getTopItemsForTimeSlot(
            MAX_RECENT_ITEMS_PER_TIMESLOT, timeSlot, emptySet()
        )
        val remainingRequiredRecentResults = MAX_RECENT_ITEMS - thresholdResults.size
        return thresholdResults + recentlyLoggedFoodCacheProvider.get().getTopItems(
            remainingRequiredRecentResults,
            thresholdResults.toSet(),
            timeSlot
        )
    }

    // Resolves UUIDs in stages so each later lookup only sees what is still unknown: master foods
    // first, then custom foods, then recipes. The output keeps the input order, and UUIDs found in
    // none of these are dropped.
    private suspend fun inflateUuidsToDisplayableSearchResults(uuids: List<UUID>): List<DisplayableSearchResult> {
        val resourceAbstraction = ResourceAbstraction.onAndroid(context.resources)
        val database = foodDatabaseProvider.masterFoodsDatabase()
        val factory = DisplayableFoodFactory(database, resourceAbstraction, foodColorSystem)
        val recipeLoader = buildRecipeLoader()

        val unknownUuids = mutableSetOf<UUID>().apply {
            addAll(uuids)
        }

        // The whole set is looked up at once, and the matches are removed so the custom food query
        // skips them.
        val masterFoods = factory.loadByUuids(unknownUuids).associateBy { it.uuid }
        unknownUuids.removeAll(masterFoods.keys)

        // Skips the custom food query when every UUID was already matched.
        val customFoods: Map<UUID, FoodEntry> = if (unknownUuids.isEmpty()) emptyMap() else {
            foodEntriesTable.getCustomFoods(unknownUuids).associateBy { it.customFoodUuid }
        }

        unknownUuids.removeAll(customFoods.keys)
        // Recipes are only loaded for UUIDs matched by neither master foods nor custom foods.
        val recipes = if (unknownUuids.isNotEmpty()) recipeLoader.loadByUuids(unknownUuids).associateBy { it.uuid } else {
            emptyMap()
        }

        // Positions are set after filtering, so kept results are numbered 0, 1, 2 and so on
        // without gaps.
        return uuids
            .mapNotNull { uuid ->
                val baseSource = FoodLoggingSource()
                // baseSource is a separate source used only to ask loggableFoodFactory whether the
                // item can be logged. The result keeps the source built by its own converter.
                val searchResult = when {
                    customFoods.containsKey(uuid) -> {
                        baseSource.setCustomFoodUuid(uuid)
                        toDisplayableSearchResult(customFoods[uuid]!!)
                    }
                    masterFoods.containsKey(uuid) -> {
                        baseSource.setMasterFoodUuid(uuid)
                        toDisplayableSearchResult(masterFoods[uuid]!!)
                    }
                    recipes.containsKey(uuid) -> {
                        baseSource.setRecipeUuid(uuid)
                        toDisplayableSearchResult(recipes[uuid]!!)
                    }
                    else -> {
                        null
                    }
                }
                // Keep only custom or non-complex foods that can be turned into a loggable food
                searchResult
                    ?.takeIf { it.isCustomFood || it.foodType != FoodType.Complex }
                    ?.takeIf { loggableFoodFactory.getLoggableFood(baseSource) != null }
            }
            .onEachIndexed { idx, it -> it.source.setResultListPosition(idx) }
    }

    // Rebuilds the slot's entries with their recipe data. An empty meal yields DELETE and any
    // other meal UPSERT, so removing the last item withdraws the meal event.
    private suspend fun logMealEvent(timeSlot: TimeSlot, date: LocalDate) {
        val recipeLoader = buildRecipeLoader()
        val loggedFoodEntries = buildEntryToRecipeData(timeSlot, date, recipeLoader, foodEntriesTable)
        val action = if (loggedFoodEntries.isEmpty()) MeasurementUpdatedActionProto.Action.DELETE else MeasurementUpdatedActionProto.Action.UPSERT
        logMealMeasurementEvent(date, loggedFoodEntries, timeSlot, action)
    }

    // Wraps the date, slot, entries and action into a meal log event and queues it on the eventing
    // repository rather than sending it here.
    private fun logMealMeasurementEvent(date: LocalDate, entryData: List<Pair<FoodEntry, RecipeData?>>, timeSlot: TimeSlot,
                                        action: MeasurementUpdatedActionProto.Action) {
        // monthValue is 1 to 12, matching the proto's month.
        val civilDateProto = CivilDateProto(
            year = date.year,
            month = date.monthValue,
            day = date.dayOfMonth,
        )
        // The event also carries the app's package name and the injected app version.
        val event = buildMealLogEvent(civilDateProto, timeSlot, entryData, action, context.packageName, appVersion)
        eventingRepo.enqueue(event)
    }

    // Items already logged in this meal go last. sortedBy is stable and false sorts before true,
    // so [A, B, C] with B logged becomes [A, C, B].
    private fun moveItemsInCurrentlyLoggedMealToBottom(
        uuids: List<UUID>,
        date: LocalDate,
        timeSlot: TimeSlot
    ): List<UUID> {
        val currentlyLoggedItems = getCurrentMealUuids(date, timeSlot)
        return uuids.sortedBy { currentlyLoggedItems.contains(it) }
    }

    // Removes an entry from storage and from the cached food day, clears the finish-day record for
    // its date and flags ingredient changes. It enqueues no meal event.
    private suspend fun removeFoodEntryInternal(entry: FoodEntry) {
        val date = entry.dateConsumed.asLocalDate()
        val foodDay = foodEntriesTable.getFoodDay(date)
        // Only entries backed by a master food lower that food's recent frequency.
        entry.masterFoodUuid?.let {
            RecentlyLoggedFoodCache.asyncDecrementFrequency(
                context,
                foodEntriesTable,
                experimentService,
                it,
                entry.timeSlot
            )
        }
        foodEntriesTable.delete(entry.uuid)
        foodDay.removeFoodEntry(entry)
        finishDayTable.delete(entry.dateConsumed)
        // The status is keyed by the insertion date, not the consumption date.
        foodLoggingStatusStore.set(FoodLoggingStatus.HasIngredientChanges, entry.timeSlot, entry.timeInserted.asLocalDate())
    }

    // Matches the barcode or an alternative barcode. It returns a source only when the found UUID
    // also exists in the food table, otherwise null.
    override suspend fun findByBarcode(barcode: String): FoodLoggingSource? {
        return foodDatabaseProvider.foodTable().let { database ->
            barcodesTableProvider.barcodesTable().findByBarcodeAndAlternativeBarcode(barcode)
                ?.let { database.findByUuid(it) }?.uuid?.let {
                    FoodLoggingSource().setMasterFoodUuid(it).setBarcode(barcode)
                }
        }
    }

    // Gathers suggestions from master foods already logged in this slot: personal associations
    // first, then database associations, then recent items.
    override suspend fun getDefaultSuggestedFoods(date: LocalDate, timeSlot: TimeSlot): List<DisplayableSearchResult> {
        val foodDay = foodEntriesTable.getFoodDay(date)
        val database = SqliteAbstraction.onAndroid(foodDatabaseProvider.masterFoodsDatabase().getDatabase())
        val foodAssociationsTable = FoodAssociationsTable(database)
        // master foods already logged in this time slot
        val baseUuids =  foodDay.foodEntries.asSequence()
            .filter { it.timeSlot == timeSlot }
            .mapNotNull { it.masterFoodUuid }
            .toSet()

        val personalFoodAssociations =
            personalFoodAssociationsTable.getAssociatedFoodItems(baseUuids, timeSlot)
        val associationToFood =
            foodAssociationsTable.getAssociatedFoodItems(baseUuids, timeSlot)
        val recentUuids = getRecentlyLoggedUUIDs(timeSlot)
        // distinct keeps the first occurrence, so a UUID appearing in several lists keeps its
        // earliest position.
        val unsavedStateFromList = (personalFoodAssociations + associationToFood + recentUuids).distinct()
        val unsavedStateAdjacentUuidsWithSortedCurrent = moveItemsInCurrentlyLoggedMealToBottom(unsavedStateFromList, date, timeSlot)
        return inflateUuidsToDisplayableSearchResults(unsavedStateAdjacentUuidsWithSortedCurrent)
    }

    // Loads the base food by the result's UUID and attaches the shown unit, amount and calories as
    // its only portion, with no extra components.
    override suspend fun getEdibleFrom(displayableSearchResult: DisplayableSearchResult): Edible {
        val baseFood = foodSearchRepo.get(displayableSearchResult.source.foodUuid)
        val unitForAmount = displayableSearchResult.foodUnitWithAmount
        val unit = unitForAmount.name
        // A unit without a precise unit is an Easy portion; otherwise it is a Custom portion.
        val portionType = if (unitForAmount.preciseUnit == null) FoodPortionType.Easy else FoodPortionType.Custom
        val portion = EdiblePortion(unit, unitForAmount.amount.toFloat(), unitForAmount.calories.toFloat(), portionType)
        return Edible(baseFood, emptyList(), portion)
    }

    // Skipped meal markers are stored as entries but are not counted as items.
    override fun getNumberOfItemsInMeal(date: LocalDate, timeSlot: TimeSlot): Int {
        return foodEntriesTable
            .getFoodDay(date)
            .getFoodEntriesForTimeSlot(timeSlot)
            .count { !it.isSkippedMealMarker }
    }

    // True only when the loaded master database has the FULL split type.
    override suspend fun isFullDatabaseAvailable(): Boolean {
        return foodDatabaseProvider.masterFoodsDatabase().currentSplitType == PreloadedDatabaseMetaData.SplitType.FULL
    }

    // Converts the edible to an entry and logs it for the given slot and date.
    override suspend fun logEdibleForDate(edible: Edible, timeSlot: TimeSlot, date: LocalDate) {
        logFoodEntryForDate(foodEntryFactory.createFrom(edible), timeSlot, date)
        foodLoggingStatusStore.set(FoodLoggingStatus.HasIngredientChanges, timeSlot, date)
    }

    // When the slot is marked as skipped, its existing entries are removed first, so logging food
    // cancels the skip.
    override suspend fun logFoodEntryForDate(entry: FoodEntry, timeSlot: TimeSlot, date: LocalDate) {
        val foodDay = foodEntriesTable.getFoodDay(date)
        if (foodDay.isSkippedMeal(timeSlot)) {
            foodDay.getFoodEntriesForTimeSlot(timeSlot).forEach {
                removeFoodEntryInternal(it)
            }
        }
        // Insertion time, consumption date and slot are overwritten, so any values the caller set
        // are lost.
        entry.timeInserted = clock.calendar
        entry.dateConsumed = date.asCalendar()
        entry.timeSlot = timeSlot
        foodEntriesTable.store(entry)
        foodDay.addFoodEntry(entry)
        foodLoggingStatusStore.set(FoodLoggingStatus.HasIngredientChanges, timeSlot, date)
        // The event is built after storing, so it includes the new entry.
        logMealEvent(timeSlot, date)
    }

    // Hands logging to the loggable food and its controller. When the source cannot be made
    // loggable, nothing is logged or flagged. No meal event is queued from this method.
    override suspend fun logSearchResult(
        displayableSearchResult: DisplayableSearchResult,
        timeSlot: TimeSlot,
        date: LocalDate
    ) {
        val source = displayableSearchResult.source
        val unitWithAmount = displayableSearchResult.foodUnitWithAmount
        val loggableFood = loggableFoodFactory.getLoggableFood(source)
        if (loggableFood != null) {
            val foodLoggingController = foodLoggingControllerFactory.create(
                timeSlot, date.asCalendar()
            )
            loggableFood.logWithUnit(context, foodLoggingController, unitWithAmount)
            foodLoggingStatusStore.set(FoodLoggingStatus.HasIngredientChanges, timeSlot, date)
        }
    }

    // The slot and date are read from the entry after removal, so the event reflects the meal
    // without it.
    override suspend fun removeFoodEntry(entry: FoodEntry) {
        removeFoodEntryInternal(entry)
        logMealEvent(entry.timeSlot, entry.dateConsumed.asLocalDate())
    }

    // Swaps an entry for one built from the edible while keeping the old entry's UUID, insertion
    // time, date and slot.
    override suspend fun replaceEntryWithEdible(edible: Edible, foodEntry: FoodEntry) {
        val newEntry = foodEntryFactory.createFrom(edible)
        // The food day is fetched before the old entry is removed from it.
        val foodDay = foodEntriesTable.getFoodDay(foodEntry.dateConsumed)
        newEntry.uuid = foodEntry.uuid
        newEntry.timeInserted = foodEntry.timeInserted
        newEntry.dateConsumed = foodEntry.dateConsumed
        newEntry.timeSlot = foodEntry.timeSlot
        // Delete existing
        removeFoodEntryInternal(foodEntry)

        // Insert new entry carrying over the existing entry's fields
        foodEntriesTable.store(newEntry)
        // Removal deletes by UUID, so it must run before storing the new entry. Storing first
        // would delete the new row, which shares that UUID.
        foodDay.addFoodEntry(newEntry)

        // Update meal
        logMealEvent(foodEntry.timeSlot, foodEntry.dateConsumed.asLocalDate())

        // Mark as ingredient change
        foodLoggingStatusStore.set(
            FoodLoggingStatus.HasIngredientChanges, foodEntry.timeSlot,
            foodEntry.timeInserted.asLocalDate()
        )
    }

    // Searches both sources and puts up to two matching suggestions ahead of the repository's
    // results.
    override suspend fun search(
        query: String,
        date: LocalDate,
        timeSlot: TimeSlot
    ): List<DisplayableSearchResult> {
        val inMemoryFoods = getDefaultSuggestedFoods(date, timeSlot)
        val inMemorySuggestedFoods = ManualFoodSearch(inMemoryFoods).search(query).take(MAX_SUGGESTED_ITEMS)

        val searchResults = foodSearchRepo.search(query)

        // Add amount information (unit, amount, calories) to the search results
        val searchResultsWithAmounts = foodSearchRepo.addAmounts(searchResults)

        // distinctBy keeps the first result per food UUID, so a suggestion is kept over the same
        // food from the repository.
        return (inMemorySuggestedFoods + searchResultsWithAmounts).distinctBy { it.source.foodUuid }
    }

    // Limits for the suggestion and recent item lists.
    companion object {
        private const val MAX_RECENT_ITEMS_PER_TIMESLOT = 20
        /**
         * Total recent items across the slot-specific and general lists, which is 80.
         */
        private const val MAX_RECENT_ITEMS = 40 * 2
        private const val MAX_SUGGESTED_ITEMS = 2
    }
}
