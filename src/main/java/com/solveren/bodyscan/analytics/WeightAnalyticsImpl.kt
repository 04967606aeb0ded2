/*
 * Reports weight-screen events over two channels. The screen view and the Continue tap go to the
 * internal analytics client, and a goal change goes there as an experimental event whose values
 * are kilogram strings. A current-weight change instead becomes a weigh-in event, built with
 * today's date from the clock, the weight in kilograms, an upsert action, the BodyScan source and
 * the injected app version. That event is enqueued on the measurements eventing repo.
 */
package com.solveren.bodyscan.analytics

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.internal.trackButtonTapped
import com.solveren.analytics.internal.trackScreenViewed
import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedActionProto
import com.solveren.eventing.events.measurements.buildWeighInEvent
import com.solveren.eventing.measurements.MeasurementsEventingRepo
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.get
import com.solveren.system.Clock
import javax.inject.Inject
import javax.inject.Named

internal class WeightAnalyticsImpl @Inject constructor(
    private val client: InternalAnalyticsClient,
    private var eventingRepo: MeasurementsEventingRepo,
    private val clock: Clock,
    @Named("appVersion") private val appVersion: String
): WeightAnalytics {

    override fun trackScreenOpen() {
        client.trackScreenViewed(WEIGHT_SCREEN_NAME)
    }

    override fun trackContinueTapped() {
        client.trackButtonTapped(WEIGHT_BUTTON_CONTINUE, screenName = WEIGHT_SCREEN_NAME)
    }

    /**
     * Marks the event as not logged in the signup flow. The weight is converted to kilograms as a
     * Float, so a Measurement in any mass unit is accepted.
     */
    override fun trackCurrentWeightUpdated(newWeight: Measurement<Mass>) {
        val eventInput = buildWeighInEvent(
            date = clock.date,
            weightInKg = newWeight.get(Mass.Kilograms).toFloat(),
            loggedInSignupFlow = false,
            action = MeasurementUpdatedActionProto.Action.UPSERT,
            appSourceIdentifier = ATTRIBUTION_SOURCE_NAME,
            appVersion = appVersion
        )
        eventingRepo.enqueue(eventInput)
    }

    /**
     * When there is no previous goal, the safe calls give null and toString records the text
     * "null" as the old value.
     */
    override fun trackGoalWeightUpdated(oldWeight: Measurement<Mass>?, newWeight: Measurement<Mass>) {
        client.trackExperimental(
            eventName = WEIGHT_GOAL_UPDATED,
            experimentalProperties = buildMap {
                set(EXPERIMENTAL_ANALYTICS_SOURCE, WEIGHT_SCREEN_NAME)
                set(EXPERIMENTAL_OLD_VALUE, oldWeight?.get(Mass.Kilograms)?.toFloat().toString())
                set(EXPERIMENTAL_NEW_VALUE, newWeight.get(Mass.Kilograms).toFloat().toString())
            }
        )
    }

    private companion object {
        private const val WEIGHT_SCREEN_NAME = "BodyScanWeight"
        private const val WEIGHT_BUTTON_CONTINUE = "Continue"
        private const val WEIGHT_GOAL_UPDATED = "GoalWeightUpdated"
        private const val EXPERIMENTAL_ANALYTICS_SOURCE = "source"
        private const val EXPERIMENTAL_OLD_VALUE = "oldValue"
        private const val EXPERIMENTAL_NEW_VALUE = "newValue"
        private const val ATTRIBUTION_SOURCE_NAME = "BodyScan"
    }
}
