package com.solveren.macros.repo

import com.solveren.android.calorific.UserEventDispatcher
import com.solveren.android.calorific.foodlogging.FoodDay
import com.solveren.android.calorific.foodlogging.FoodEntriesTable
import com.solveren.android.calorific.foodlogging.nutrientConsumption
import com.solveren.android.fooddatabase.Nutrient
import com.solveren.macros.model.Macro
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.util.coroutines.IoSupervisor
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.withContext

class MacroRepoImpl @Inject constructor(
    private val foodEntriesTable: FoodEntriesTable,
    private val userEventDispatcher: UserEventDispatcher,
    @IoSupervisor private val foodDayScope: CoroutineScope
) : MacroRepo {

    /**
     * FoodDay flow cache. A flow is created when someone subscribed for it.
     * Avoids recreating flow for each subscription. Also, shareIn() keeps the last 1 emitted value for all subscribers
     */
    private val foodDayFlowMap = mutableMapOf<LocalDate, Flow<FoodDay>>()

    /**
     * Creates a FoodDay flow for the given date, shared in the IO supervisor scope.
     */
    private fun createFoodDayFlow(forDate: LocalDate) = flow {
        // Initial value is the current value of the database.
        emit(foodDay(forDate))
        // Emit new value whenever the database changes.
        userEventDispatcher.events
            .asFlow()
            .mapNotNull { event -> event as? UserEventDispatcher.Event.FoodDayUpdated }
            .collect { emit(foodDay(forDate)) }
    }
        // Removes the flow if the last subscriber has unsubscribed.
        .onCompletion { synchronized(foodDayFlowMap) { foodDayFlowMap.remove(forDate) } }
        .shareIn(foodDayScope, SharingStarted.WhileSubscribed(1000, 0), replay = 1)

    /**
     * Runs the table read on the IO dispatcher for both the initial emit and each update, so
     * collectors never read on their own context.
     */
    internal suspend fun foodDay(forDate: LocalDate) =
        withContext(Dispatchers.IO) {
            foodEntriesTable.getFoodDay(forDate)
        }

    /**
     * Expression-bodied when must be exhaustive, so a new Macro value fails to compile until it
     * gets a branch here.
     */
    private fun FoodDay.toMacroConsumption(ofType: Macro) = when (ofType) {
        Macro.Protein -> nutrientConsumption(Nutrient.PROTEIN)
        Macro.Fat -> nutrientConsumption(Nutrient.TOTAL_FAT)
        Macro.Carbohydrate -> nutrientConsumption(Nutrient.CARBOHYDRATE)
    }

    /**
     * Sharing stays active for 1000 ms after the last collector leaves, so a quick resubscribe
     * reuses the same upstream. After that, upstream stops, onCompletion drops the cache entry,
     * and the replay cache expires at once, so the next call queries the table afresh.
     */
    override fun consumption(
        ofType: Macro,
        forDate: LocalDate
    ): Flow<Measurement<Mass>> {
        // Gets existing flow if present, otherwise creates a new flow in one go, adds it to the cache and returns it.
        val foodDayFlow = synchronized(foodDayFlowMap) {
            foodDayFlowMap.getOrPut(forDate) { createFoodDayFlow(forDate) }
        }
        // Maps the FoodDay to mass.
        return foodDayFlow.map { foodDay -> foodDay.toMacroConsumption(ofType) }
    }

}
