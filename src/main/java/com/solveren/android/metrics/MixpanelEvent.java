/*
 * Lists the app's analytics events, each paired with the exact event-name string used for it.
 * toString returns that string, so string concatenation and formatting yield the event name rather
 * than the constant name. fromEventName maps a string back to its constant.
 */
package com.solveren.android.metrics;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public enum MixpanelEvent {
    /**
     * App-level events. Note that DRAWER_OPENED sends "OpenedNav", so constant names and sent
     * strings do not follow one pattern.
     */
    APP_OPENED("OpenedApp"),
    APP_CLOSED("ClosedApp"),
    BUYFLOW_ENTERED("BuyflowEntered"),
    DRAWER_OPENED("OpenedNav"),

    /**
     * Coach feed and messaging. COACH_MESSAGE_TO and COACH_MESSAGE_FROM cover the two directions
     * of a message.
     */
    COACH_FEED_OPENED("OpenedCoachFeed"),
    COACH_FEED_CLOSED("ClosedCoachFeed"),
    COACH_MESSAGE_TO("MessagedCoach"),
    COACH_MESSAGE_FROM("ReceivedMessage"),

    /**
     * Exercise, groups, history and meal scanning events follow, each group sharing a constant
     * prefix.
     */
    EXERCISE_GPS_TRACKING("TappedLiveTracking"),
    EXERCISE_LOGGED("LoggedExercise"),

    GROUPS_FEED_OPENED("OpenedGroupFeed"),
    GROUPS_FEED_CLOSED("ClosedGroupFeed"),
    GROUPS_POSTED_POST("PostedInGroup"),
    GROUPS_POSTED_COMMENT("CommentedInGroup"),
    GROUPS_TAPPED_NEW_ACTIVITY("TappedNewInGroup"),
    GROUPS_TAPPED_ALL_ACTIVITY("TappedAllInGroup"),

    HISTORY_OPENED("TappedHistory"),
    HISTORY_CLOSED("ExitedHistory"),

    MEAL_SCAN_BARCODE("ScannedBarcode"),
    MEAL_TAP_BARCODE("TappedBarcode"),

    /**
     * Medication events, including opt-outs from refill and HCP visit reminders and logging that a
     * dose was not taken.
     */
    MED_MOTIVATION_PRESENTED("MotivationBlockPresented"),
    MED_LOG_NONCOMPLIANCE("LoggedDidntTakeMed"),
    MED_UPDATED_PLAN("UpdatedMedicationPlan"),
    MED_REFILL_OPT_OUT("RefillReminderOptOut"),
    MED_HCP_OPT_OUT("HcpVisitOptOut"),

    /**
     * The two dialog events differ only by the extra C in both the constant and the sent string.
     */
    CSAT_DIALOG("SawCSATDialog"),
    CCSAT_DIALOG("SawCCSATDialog"),

    REFER_OPENED("OpenedRefer"),
    REFER_SHARE_TAPPED("TappedShare"),
    REFER_DESTINATION_TAPPED("TappedDestinationShare"),
    REFER_CLOSED("ClosedRefer"),

    REQUEST_REVIEW("RequestReview"),

    /**
     * TASK_LIST_LOADED and TASK_LIST_DAY_CHANGE are the two names ProgramDayValidator expires
     * after program day 120.
     */
    TASK_LIST_DAY_CHANGE("ChangedDay"),
    TASK_LIST_LOADED("ArrivedHome"),
    TASK_OPENED("TappedTask"),
    TASK_READ("ReadTask"),

    WEIGH_IN_SCREEN("OnWeighInScreen"),

    RECIPE_LIST_SCREEN("OnRecipes"),
    RECIPE_TAPPED("TappedRecipe"),
    RECIPE_VIEWED_INSTRUCTIONS("ViewedRecipeInstructions"),
    RECIPE_VIEWED_NUTRITION("ViewedRecipeNutrition"),
    RECIPE_FAVORITED("FavoritedRecipe"),
    RECIPE_LOGGED("LoggedRecipe"),

    /**
     * Saved article flow, from saving an article through opening, tapping and reading it.
     */
    SAVED_ARTICLE_SAVED("SavedArticle"),
    SAVED_ARTICLE_LIST_OPENED("OpenedSavedArticles"),
    SAVED_ARTICLE_LIST_CLOSED("ExitedSavedArticles"),
    SAVED_ARTICLE_TAPPED("TappedSavedArticle"),
    SAVED_ARTICLE_READ("ReadSavedArticle"),

    //Sign up/login Events
    ACCOUNT_CREATED("CreatedAccount"),
    ACCOUNT_LOGGED_IN("LoggedIn"),
    UPID_REDEEMED("RedeemedUpid"),
    ON_SIGNED_UP("OnSignedUp"),

    //Deeplinking events
    DEEPLINK_OPENED("OpenedDeeplink"),

    //Noomplishments Events
    HIGH_FIVE_RECEIVED("ReceivedHighFive"),
    OPENED_THROUGH_HIGH_FIVE("OpenedThroughHighFive"),

    //Food logging search events
    FOOD_LOGGING_SEARCH_STARTED("FoodSearchStarted"),
    FOOD_LOGGING_SEARCH_CLEARED("FoodSearchCleared"),
    FOOD_LOGGING_RESULTS_NOT_FOUND("NoFoodSearchResults"),
    FOOD_LOGGING_ABANDONED("ExitedFoodLoggingWithNoItems"),
    FOOD_LOGGING_ADD_FOOD("CantFindFood"),

    //User submitted foods events
    FOOD_LOGGING_USER_SUGGESTION_LOGGED("UserSuggestionLogged"),
    FOOD_LOGGING_USER_SUGGESTION_MORE_DETAILS_RESPONSE("UserSuggestionMoreDetailsResponse"),
    FOOD_LOGGING_USER_SUGGESTION_MORE_DETAILS_LOGGED("UserSuggestionMoreDetailsLogged"),

    //Notification shown events
    NOTIFICATION_SHOWN("NotificationShown"),

    //Upsell events
    UPSELL_STORE_ENTERED("AppUpsellStoreEntered"),
    UPSELL_STORE_EXITED("AppUpsellStoreExited"),

    /* Trial kickout */
    TRIAL_KICKOUT_FIRST_WARNING("TrialKickoutFirstWarning"),
    TRIAL_KICKOUT_SECOND_WARNING("TrialKickoutSecondWarning"),
    TRIAL_KICKOUT_FINAL_WARNING("TrialKickoutFinalWarning"),
    TRIAL_KICKOUT_CANCEL("TrialKickoutSelectedCancel"),
    TRIAL_KICKOUT_CONTINUE("TrialKickoutSelectedContinue"),

    /* Query correction */
    SUGGESTED_SPELL_CORRECTION("SuggestedSpellCorrection"),
    TAPPED_SPELL_CORRECTION("TappedSpellCorrection"),
    ADJUSTED_QUERY("AdjustedQuery"),

    WELCOME_BACK_SHOWN("OnWelcomeBackScreen"),
    WELCOME_BACK_CONTINUE("TappedWelcomeBackCTA"),
    WELCOME_BACK_CONTINUE_TODAY("TappedWelcomeBackFromTodayCTA");

    /**
     * Each event's string should be unique. If two constants shared one, fromEventName would
     * always return the one declared first.
     */
    @Nonnull public final String eventName;

    MixpanelEvent(@Nonnull String eventName) {
        this.eventName = eventName;
    }

    /**
     * Linear, case-sensitive scan over values(). For example, "ArrivedHome" returns
     * TASK_LIST_LOADED, while "arrivedhome" or any unknown string returns null.
     */
    @Nullable
    public static MixpanelEvent fromEventName(@Nonnull String eventName) {
        for(MixpanelEvent event : values()) {
            if(event.eventName.equals(eventName)) {
                return event;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return eventName;
    }
}
