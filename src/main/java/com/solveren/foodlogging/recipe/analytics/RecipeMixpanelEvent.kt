/*
 * Lists the three recipe-sharing events that RecipeAnalytics passes to event(), each giving
 * MixpanelEvent a fixed eventName string.
 */
package com.solveren.foodlogging.recipe.analytics

import com.solveren.analytics.mixpanel.MixpanelEvent

enum class RecipeMixpanelEvent(override val eventName: String) : MixpanelEvent {
    RECIPE_SHARE_BUTTONS_DISPLAYED("SXEN560RecipeShareButtonsDisplayedEvent"),
    RECIPE_SHARE_BUTTON_CLICKED("SXEN560RecipeShareButtonClickedEvent"),
    RECIPE_SHARED("SXEN560RecipeSharedEvent")
}
