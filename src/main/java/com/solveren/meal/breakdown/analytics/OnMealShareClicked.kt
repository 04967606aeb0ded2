/*
 * Names the Mixpanel event tracked when meal sharing is clicked.
 */
package com.solveren.meal.breakdown.analytics

import com.solveren.analytics.mixpanel.MixpanelEvent

object OnMealShareClicked : MixpanelEvent {
    override val eventName: String = "OnMealClickedShare"
}
