/*
 * Lists analytics events, each pairing a constant with the string key it carries.
 */
package com.solveren.service.analytics

/**
 * Keys are not derived from constant names and vary in case, for example ACCOUNT_CREATED holds
 * createdAccount, so string lookups must match key rather than name.
 */
enum class Event(val key: String) {
    AUTH_COOKIE_INIT("authCookieInit"),
    AUTH_REDIRECT("authRedirect"),
    AUTHENTICATION("authentication"),
    ACCOUNT_CREATED("createdAccount"),
    ACCOUNT_LOGGED_IN("loggedIn"),
    BACKGROUND_TASK_GENERATION("backgroundTaskGeneration"),
    CALORIE_BUDGET_MIGRATION("calorieBudgetMigration"),
    DATA_SYNC_RESTORE("dataSyncRestore"),
    EMOJI_LIB_INITIALIZED("emojiLibInitialized"),
    ENROLLMENT("enrollment"),
    LOCKDOWN_OPENED("OnSignUpExplainer"),
    FACEBOOK_ACCOUNT("facebookAccount"),
    FCM_MESSAGE("fcmMessage"),
    FCM_TOKEN("fcmToken"),
    FOOD_DATABASE("foodDatabase"),
    HARDWARE_PEDOMETER("hardwarePedometer"),
    IN_APP_LINK_FAILED("InAppLinkFailed"),
    IN_APP_LINK_OPENED("InAppLinkOpened"),
    ON_SIGNED_UP("OnSignedUp"),
    ONBOARDING("onboarding"),
    PLAY_BILLING_RESULT("PlayBillingResult"),
    PARAMETERS_INIT_STATE("ParametersInitState"),
    RESTORE_USER_DATA("restoreUserData"),
    WEB_BUYFLOW("webBuyflow"),
    PERZONALIZE_EXERCISE_MEAL_PLANS("PersonalizeExerciseMealPlans"),
    PERSONALIZE_PREMIUM_PLAN("PersonalizePremiumPlan"),
    PERSONALIZE_NOOM_MED("PersonalizeNoomMed");
}
