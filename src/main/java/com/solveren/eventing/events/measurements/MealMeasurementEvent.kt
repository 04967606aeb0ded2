/*
 * Holds one meal log's action, consumption date, time slot, logged food and recipe pairs and
 * attribution, and turns them into a MeasurementUpdated app event proto. The meal payload is built
 * by buildMealMeasurementProtoData, while the sources and provider fields are both derived from
 * the same attribution data that is also sent as is.
 */
package com.solveren.eventing.events.measurements

import com.solveren.contracts.android.backend.user_logging.AttributionDataProto
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedActionProto
import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import com.solveren.datasync.model.foodlogging.FoodEntry
import com.solveren.datasync.model.foodlogging.RecipeData
import com.solveren.eventing.events.Event
import com.solveren.eventing.events.measurements.attribution.toMeasurementProvider
import com.solveren.eventing.events.measurements.attribution.toMeasurementSources
import com.solveren.timeslot.TimeSlot

// Event that encapsulates meal log measurements.
data class MealMeasurementEvent(
    val action: MeasurementUpdatedActionProto.Action,
    val timeConsumed: CivilDateProto,
    val timeSlot: TimeSlot,
    val foodEntryToRecipe: List<Pair<FoodEntry, RecipeData?>>,
    val attributionData: AttributionDataProto,
): Event {
    /**
     * Each call rebuilds the whole meal payload from foodEntryToRecipe, so the result reflects the
     * pairs as they are at call time and nothing is cached between calls.
     */
    override fun toProto(): AppEventProto.EventType<*> {
        // The measurement proto is wrapped in the MeasurementUpdated event type case, which is
        // what callers receive as the event type.
        val proto = AppEventProto.EventType.MeasurementUpdated(
            MeasurementUpdatedProto(
                measurementAction = action,
                measurementData = buildMealMeasurementProtoData(timeConsumed, timeSlot, foodEntryToRecipe),
                attributionData = attributionData,
                sources = attributionData.toMeasurementSources(),
                provider = attributionData.toMeasurementProvider(),
            )
        )

        return proto
    }
}
