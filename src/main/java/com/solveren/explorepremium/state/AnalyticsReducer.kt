/*
 * Logs analytics for the Explore Premium screen without changing state. Loaded logs a screen view,
 * and a feature or maybe-later tap logs a button tap named for what was tapped. It adds no effects
 * and returns the incoming state, so it can run beside other reducers.
 */
package com.solveren.explorepremium.state

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.internal.trackButtonTapped
import com.solveren.analytics.internal.trackScreenViewed
import com.solveren.explorepremium.state.ExplorablePremiumFeature.Coaching
import com.solveren.explorepremium.state.ExplorablePremiumFeature.MealPlan
import com.solveren.explorepremium.state.ExplorablePremiumFeature.WorkoutPlan
import com.solveren.explorepremium.state.ExplorePremiumAction.FeatureClicked
import com.solveren.explorepremium.state.ExplorePremiumAction.Loaded
import com.solveren.explorepremium.state.ExplorePremiumAction.MaybeLaterClicked
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

class AnalyticsReducer @Inject constructor(
    private val analytics: InternalAnalyticsClient,
) : Reducer<ExplorePremiumState, ExplorePremiumAction> {

    override fun EffectBuilder<ExplorePremiumAction>.reduce(
        state: ExplorePremiumState,
        action: ExplorePremiumAction
    ): ExplorePremiumState {
        if (action is Loaded) {
            analytics.trackScreenViewed(SCREEN_NAME)
        }
        if (action is FeatureClicked) {
            // Exhaustive over the sealed feature type, so a new feature must be given a name here;
            // Coaching is matched by type because it carries an access code.
            val featureName = when (action.feature) {
                is Coaching -> "MeetNoomCoach"
                MealPlan -> "ExplorePremiumMealPlan"
                WorkoutPlan -> "ExplorePremiumExercisePlan"
            }
            analytics.trackButtonTapped(featureName, SCREEN_NAME)
        }
        if (action is MaybeLaterClicked) {
            analytics.trackButtonTapped("MaybeLater", SCREEN_NAME)
        }

        // Actions other than the three above, such as Load or Navigate, log nothing.
        return state
    }

    companion object {
        private const val SCREEN_NAME = "ExplorePremiumTools"
    }
}
