/*
 * Sends the three recipe-sharing analytics events through the injected MixpanelClient: each call
 * builds an event with event(), may add one property, then sends it with track(). Shares always
 * carry channel "Android"; button clicks carry the location's value.
 */
package com.solveren.foodlogging.recipe.analytics

import com.solveren.analytics.mixpanel.MixpanelClient
import javax.inject.Inject

class RecipeAnalytics @Inject constructor(private val mixpanelClient: MixpanelClient) {

    fun trackRecipeShareButtonsDisplayed() {
        mixpanelClient
            .event(RecipeMixpanelEvent.RECIPE_SHARE_BUTTONS_DISPLAYED)
            .track()
    }

    fun trackRecipeShared() {
        mixpanelClient
            .event(RecipeMixpanelEvent.RECIPE_SHARED)
            .property("channel", "Android")
            .track()
    }

    fun trackShareButtonClicked(location: RecipeShareButtonLocation) {
        mixpanelClient
            .event(RecipeMixpanelEvent.RECIPE_SHARE_BUTTON_CLICKED)
            .property("button", location.value)
            .track()
    }
}
