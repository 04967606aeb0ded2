/*
 * Sends meal-logging analytics events to Mixpanel, tagging each with the current meal logging
 * session and food logging session. Every public event method goes through trackMealLoggingMetric,
 * which adds the common properties first and then the event's own. foodLoggingSearchScreenLoaded
 * starts a fresh food logging session. Events sent before it is first called get no common
 * properties, and an error is logged. The food database version is fetched once in the background
 * and reads "Unknown" until then.
 */
package com.solveren.foodlogging.refactor

import com.solveren.account.AccessCodeRepo
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.analytics.mixpanel.track
import com.solveren.food.FoodDatabaseProvider
import com.solveren.logger.NoomLogger
import com.solveren.timeslot.TimeSlot
import com.solveren.timeslot.toSql
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * A single instance holds foodLoggingSession, so all callers' events share one food logging
 * session id.
 */
@Singleton
class MealLoggingMetrics @Inject constructor(
    private val accessCodeRepo: AccessCodeRepo,
    private val mealLoggingSessionStore: MealLoggingSessionStore,
    private val mixpanelClient: MixpanelClient,
    private val foodDatabaseProvider: FoodDatabaseProvider,
) {

    /**
     * Null until foodLoggingSearchScreenLoaded runs, then replaced on every later call.
     */
    private var foodLoggingSession: FoodLoggingSession? = null

    /**
     * SupervisorJob keeps a failed child from cancelling the scope, which only runs the version
     * lookup in init.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Volatile because init writes it from an IO thread while event methods read it from the
     * caller's thread.
     */
    @Volatile
    private var foodDbVersion = "Unknown"

    init {
        // Resolve the food database version in the background; it stays "Unknown" on failure.
        scope.launch {
            try {
                foodDbVersion = foodDatabaseProvider.getMasterFoodsDatabaseVersion().toString()
            } catch (e: Exception) {
                NoomLogger.log(e)
            }
        }
    }

    private fun commonProperties(b: MixpanelClient.EventBuilder) {

        // Read anew for each event, so a session replaced through the store's
        // newMealLoggingSession shows up in the next event.
        val mealLoggingSession = mealLoggingSessionStore.mealLoggingSession

        // Without a food session even the meal session properties are skipped, though the caller's
        // block still adds its own properties afterwards.
        foodLoggingSession.let { fls ->
            if (fls == null) {
                NoomLogger.e(message = "no meal logging session")
            } else {
                b.property("meal_logging_session_id", mealLoggingSession.id)
                b.property("food_logging_session_id", fls.id)
                // Null when the repo holds no access code.
                b.property("access_code", getAccessCodeString())
                // Sends the enum name of the TimeSlot's SQL mapping, not the TimeSlot itself.
                b.property("meal_type", fls.type.toSql().name)
                b.property("meal_date", mealLoggingSession.date.toIsoString())
                // Still "Unknown" if the lookup has not finished yet or threw.
                b.property("foodDatabaseVersion", foodDbVersion)
            }
        }
    }

    private fun getAccessCodeString(): String? {
        return accessCodeRepo.accessCode()?.value
    }

    private fun newFoodLoggingSession(mealType: TimeSlot) {
        foodLoggingSession = FoodLoggingSession(type = mealType)
    }

    /**
     * The block defaults to empty for events that carry no extra properties.
     */
    private fun trackMealLoggingMetric(eventName: String, block: MixpanelClient.EventBuilder.() -> Unit = {}) {
        mixpanelClient.track(eventName) {
            commonProperties(this)
            block()
        }
    }

    fun foodLoggingBarcodeScannerCancel() {
        trackMealLoggingMetric("FoodLoggingBarcodeScannerCancel")
    }

    fun foodLoggingBarcodeScannerClicked() {
        trackMealLoggingMetric("FoodLoggingBarcodeScannerClicked")
    }

    fun foodLoggingBarcodeScannerNotFound() {
        trackMealLoggingMetric("FoodLoggingBarcodeScannerNotFound")
    }

    fun foodLoggingBarcodeScannerRetry() {
        trackMealLoggingMetric("FoodLoggingBarcodeScannerRetry")
    }

    fun foodLoggingCantFindFoodClicked(query: String, numSearchResults: Int) {
        trackMealLoggingMetric("FoodLoggingCantFindFoodClicked") {
            property("query", query)
            property("num_results", numSearchResults)
        }
    }

    fun foodLoggingDoneTapped(numSearchResults: Int) {
        trackMealLoggingMetric("FoodLoggingDoneTapped") {
            property("num_results", numSearchResults)
        }
    }

    fun foodLoggingSearchCleared(query: String, numSearchResults: Int) {
        trackMealLoggingMetric("FoodLoggingSearchCleared") {
            property("query", query)
            property("num_results", numSearchResults)
        }
    }

    fun foodLoggingSearchExecuted() {
        trackMealLoggingMetric("FoodLoggingSearchExecuted")
    }

    fun foodLoggingSearchResultSelected(query: String, isSwipe: Boolean, highProteinLabel: Boolean) {
        trackMealLoggingMetric("FoodLoggingSearchResultSelected") {
            property("query", query)
            property("selection_type", if (isSwipe) "swipe" else "tapped")
            // When false the label key is left out entirely, not sent as false.
            if (highProteinLabel) {
                property("label", "highProtein")
            }
        }
    }

    fun foodLoggingSearchScreenLoaded(mealType: TimeSlot) {
        // Replacing the session before tracking makes this event carry the new session id.
        newFoodLoggingSession(mealType)
        trackMealLoggingMetric("FoodLoggingSearchScreenLoaded")
    }

    fun foodLoggingTabChanged(tabName: String) {
        trackMealLoggingMetric("FoodLoggingTabChanged") {
            property("tab", tabName)
        }
    }

    /**
     * The id is generated on construction, so each session gets its own random UUID.
     */
    private data class FoodLoggingSession(
        val id: UUID = UUID.randomUUID(),
        val type: TimeSlot,
    )
}

/**
 * Gives a zero-padded four-digit year, month and day joined by hyphens.
 */
private fun LocalDate.toIsoString(): String = DateTimeFormatter.ofPattern("yyyy-MM-dd").format(this)
