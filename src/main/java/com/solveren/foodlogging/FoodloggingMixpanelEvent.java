/*
 * Lists the food logging and recipe analytics events, each constant carrying the exact event name
 * string that is reported. Both getEventName and toString return that string, so passing a
 * constant to string formatting or logging yields the reported name, not the Java constant name.
 * Several constants differ from their event names: for example FOOD_LOGGING_ADD_FOOD reports
 * CantFindFood, and MEAL_SCAN_BARCODE reports ScannedBarcode.
 */
package com.solveren.foodlogging;

import androidx.annotation.NonNull;

import com.solveren.analytics.mixpanel.MixpanelEvent;

import javax.annotation.Nonnull;

public enum FoodloggingMixpanelEvent implements MixpanelEvent {
    RECIPE_LIST_SCREEN/*OnRecipes*/("OnRecipes"),
    RECIPE_TAPPED/*TappedRecipe*/("TappedRecipe"),
    RECIPE_VIEWED_INSTRUCTIONS/*ViewedRecipeInstructions*/("ViewedRecipeInstructions"),
    RECIPE_VIEWED_NUTRITION/*ViewedRecipeNutrition*/("ViewedRecipeNutrition"),
    RECIPE_FAVORITED/*FavoritedRecipe*/("FavoritedRecipe"),
    RECIPE_LOGGED/*LoggedRecipe*/("LoggedRecipe"),

    FOOD_LOGGING_ADD_FOOD/*CantFindFood*/("CantFindFood"),
    FOOD_LOGGING_SEARCH_STARTED/*FoodSearchStarted*/("FoodSearchStarted"),
    FOOD_LOGGING_SEARCH_CLEARED/*FoodSearchCleared*/("FoodSearchCleared"),
    FOOD_LOGGING_RESULTS_NOT_FOUND/*NoFoodSearchResults*/("NoFoodSearchResults"),
    SUGGESTED_SPELL_CORRECTION/*SuggestedSpellCorrection*/("SuggestedSpellCorrection"),
    TAPPED_SPELL_CORRECTION/*TappedSpellCorrection*/("TappedSpellCorrection"),
    ADJUSTED_QUERY/*AdjustedQuery*/("AdjustedQuery"),
    FOOD_LOGGING_ABANDONED/*ExitedFoodLoggingWithNoItems*/("ExitedFoodLoggingWithNoItems"),
    FOOD_LOGGING_USER_SUGGESTION_LOGGED("UserSuggestionLogged"),
    FOOD_LOGGING_USER_SUGGESTION_MORE_DETAILS_RESPONSE("UserSuggestionMoreDetailsResponse"),
    FOOD_LOGGING_USER_SUGGESTION_MORE_DETAILS_LOGGED("UserSuggestionMoreDetailsLogged"),
    ENHANCED_MEAL_FEEDBACK("EnhancedMealFeedback"),
    MEAL_SCAN_BARCODE("ScannedBarcode"),
    MEAL_TAP_BARCODE("TappedBarcode"),
    FOOD_CHAT_SUPPORT_LINK_CLICK("FoodChatSupportLinkClick");

    @Nonnull
    public final String eventName;

    FoodloggingMixpanelEvent(@Nonnull String eventName) {
        this.eventName = eventName;
    }

    @NonNull
    @Override
    public String getEventName() {
        return eventName;
    }

    @Override
    public String toString() {
        // Overrides the enum's default, which would return the constant name.
        return eventName;
    }
}
