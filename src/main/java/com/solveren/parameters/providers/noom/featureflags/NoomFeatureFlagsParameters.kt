/*
 * Holds fixed, ordered lists of feature flag keys, built from FeatureFlagKeyProto.Value constants
 * that the same map step wraps in FeatureFlagKeyProto instances. The keys are split into two
 * lists: the main set of active flags and a separate set marked as accessible to anonymous
 * clients. Both lists are built once, when the object is first initialized, and
 * getAllActiveFeatureFlags joins them into one list for callers that want every key. Nothing is
 * reassigned after initialization, so callers need no particular order of calls.
 */
package com.solveren.parameters.providers.noom.featureflags

import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto

/**
 * As a Kotlin object there is a single instance, and its properties are evaluated once, in
 * declaration order, during initialization, so the main list is built before the anonymous-client
 * list.
 */
object NoomFeatureFlagsParameters {
    /**
     * The order written here is the order callers get back, because listOf keeps insertion order
     * and map preserves it. To add a flag, add its Value constant to this list, and the map step
     * wraps it. Nothing checks for repeats, so a constant listed twice produces two entries in the
     * result.
     */
    val ACTIVE_FEATURE_FLAGS = listOf(
        FeatureFlagKeyProto.Value.AI_CHAT_ELIGIBLE,
        FeatureFlagKeyProto.Value.BODY_SCAN_ELIGIBLE,
        FeatureFlagKeyProto.Value.RECORD_ALL_STEP_ACTIONS_ANDROID,
        FeatureFlagKeyProto.Value.CONFIGURABLE_INTERSTITIALS,
        FeatureFlagKeyProto.Value.FOOD_LOOKUP_HIGH_PROTEIN_ENABLED,
        FeatureFlagKeyProto.Value.FITON_INTEGRATION_ELIGIBLE,
        FeatureFlagKeyProto.Value.FITON_PHASE_2,
        FeatureFlagKeyProto.Value.GROWTH_FITON_UPSELL_AD,
        FeatureFlagKeyProto.Value.ENABLE_FITON_SIDE_MENU_ENTRY,
        FeatureFlagKeyProto.Value.HAS_CHAT_LOBBY,
        FeatureFlagKeyProto.Value.SUCCESS_KIT_ELIGIBLE,
        FeatureFlagKeyProto.Value.COACHES_PROFILES_REFRESH_ON_MESSAGES_INIT,
        FeatureFlagKeyProto.Value.TIERING_PREMIUM_ENABLED,
        FeatureFlagKeyProto.Value.HAS_HEALTH_DATA_PRIVACY_POLICY,
        FeatureFlagKeyProto.Value.PHOTO_FOOD_LOGGING,
        FeatureFlagKeyProto.Value.SMART_FOOD_LOGGING,
        FeatureFlagKeyProto.Value.FOOD_DB_PROMPT_FULL_DOWNLOAD,
        FeatureFlagKeyProto.Value.HAS_SENDBIRD_CHAT,
        FeatureFlagKeyProto.Value.GLP1_COMPANION_ON_RAMP_ENABLED,
        FeatureFlagKeyProto.Value.GLP1_COMPANION_ON_RAMP_IN_APP_MESSAGE,
        FeatureFlagKeyProto.Value.GLP1_COMPANION_ON_RAMP_MODULE_SWITCH,
        FeatureFlagKeyProto.Value.TIERING_CHAT_LOBBY_PREMIUM_ENABLED,
        FeatureFlagKeyProto.Value.QUICK_TOPICS_MESSAGING_SCREEN_ENABLED,
        FeatureFlagKeyProto.Value.GRAPHQL_TASK_GENERATOR_ENABLED,
        FeatureFlagKeyProto.Value.TASK_GENERATOR_COMPARISON_LOGGING_ENABLED,
        FeatureFlagKeyProto.Value.DYNAMIC_MODULE_SELECTION_ENABLED,
        FeatureFlagKeyProto.Value.GLP1_COMPANION_ON_RAMP_ONBOARDING_PAGE_SUPPORT_TEAM,
        FeatureFlagKeyProto.Value.ZUMBA_INTEGRATION_ELIGIBLE,
        FeatureFlagKeyProto.Value.GRAPHQL_TASK_GENERATOR_WEBSOCKET_LOGGIN,
        FeatureFlagKeyProto.Value.GRAPHQL_SUCCESS_KIT_ENABLED,
        FeatureFlagKeyProto.Value.GRAPHQL_USER_TOOLS_ENABLED,
        FeatureFlagKeyProto.Value.GLP1_COMPANION_ADAPTIVE_FOOD_LOGGING,
        FeatureFlagKeyProto.Value.AI_CHAT_DISCLAIMER,
        FeatureFlagKeyProto.Value.NEO_NAV_PROGRESS_ENABLED,
        FeatureFlagKeyProto.Value.GRANULAR_RECIPE_FILTERS_ENABLED,
        FeatureFlagKeyProto.Value.MED_COMPOUNDING_ONBOARDING,
        FeatureFlagKeyProto.Value.IN_APP_MESSAGES_DISABLED,
        FeatureFlagKeyProto.Value.HAS_SUPPORT_CHAT,
        FeatureFlagKeyProto.Value.TIERING_PREMIUM_UPSELL_SIDE_MENU,
        FeatureFlagKeyProto.Value.AI_MESSAGE_FEEDBACK_ENABLED,
        FeatureFlagKeyProto.Value.MED_SIDE_MENU_ITEMS,
        FeatureFlagKeyProto.Value.MEASUREMENTS_EVENTS_LOGGING_ENABLED,
        FeatureFlagKeyProto.Value.AI_CLEAR_CHAT_HISTORY,
        FeatureFlagKeyProto.Value.DAY_07_IMPROVEMENTS_ENABLED,
        FeatureFlagKeyProto.Value.DAY_07_IMPROVEMENTS_PHASE_2_ENABLED,
        FeatureFlagKeyProto.Value.HAS_CHAT_CSAT,
        FeatureFlagKeyProto.Value.TIERING_PREMIUM_PLUS_ENABLED,
        FeatureFlagKeyProto.Value.MED_BRANDING_SHOWN,
        FeatureFlagKeyProto.Value.MEAL_REMINDER_IMPROVED_UI_ENABLED,
        FeatureFlagKeyProto.Value.COMMUNITY_IN_APP_ANNOUNCEMENT_ENABLED,
        FeatureFlagKeyProto.Value.NEW_MEAL_BREAKDOWN_SCREEN,
        FeatureFlagKeyProto.Value.MACRO_MONITORING_ENABLED,
        FeatureFlagKeyProto.Value.CHAT_LINK_STYLING,
        FeatureFlagKeyProto.Value.NOOM_VIBE_SIDE_NAV_ITEM_ENABLED,
        FeatureFlagKeyProto.Value.NOOM_MED_POWERED_BY_ACCOLADE,
        FeatureFlagKeyProto.Value.HIDE_HISTORY_IN_SIDE_MENU,
        FeatureFlagKeyProto.Value.PROTEIN_CHART_IN_PROGRESS,
        FeatureFlagKeyProto.Value.SINGULAR_INTEGRATION_ENABLED,
        FeatureFlagKeyProto.Value.REMOVE_COACH_PREFIX_STRINGS,
        FeatureFlagKeyProto.Value.FREE_NX1_PROGRAM_ENABLED,
        FeatureFlagKeyProto.Value.CUSTOM_DISH_EDIT,
        FeatureFlagKeyProto.Value.DECAGON_ENABLED,
        FeatureFlagKeyProto.Value.DYNAMIC_CALORIE_GOAL,
        FeatureFlagKeyProto.Value.MED_TRACKER_LOCAL_NOTIFICATIONS_ENABLED,
        FeatureFlagKeyProto.Value.MED_TRACKER_EXTRA_ANALYTICS_DATA_ENABLED,
        FeatureFlagKeyProto.Value.SHOW_HOME_SCREEN_FIXED_CONTENT,
        FeatureFlagKeyProto.Value.HAS_AI_MEAL_INSIGHTS,
        FeatureFlagKeyProto.Value.ENAGEMENT_QUIZ_ENABLED,
        FeatureFlagKeyProto.Value.TRENDS_AUTO_RETRY_ENABLED,
        FeatureFlagKeyProto.Value.NOOM_REWARDS,
        FeatureFlagKeyProto.Value.GROWTH_FREEMIUM_UPSELL_ADS,
        FeatureFlagKeyProto.Value.ACTIVITY_FACTOR_DEPENDANT_CALORIES_REIMBURSEMENT_ENABLED,
        FeatureFlagKeyProto.Value.MEALBOT,
        FeatureFlagKeyProto.Value.HARDCODE_BODYSCAN_FOR_FREEMIUM,
        FeatureFlagKeyProto.Value.FOOD_SWAP_SEARCH,
        FeatureFlagKeyProto.Value.ENABLE_BLOOD_GLUCOSE_FEATURE,
        FeatureFlagKeyProto.Value.BLOOD_GLUCOSE_ALERTS_ENABLED,
        FeatureFlagKeyProto.Value.FREEMIUM_WEIGH_IN_ENABLED,
        FeatureFlagKeyProto.Value.PERSONALIZED_CONFIG_COLOR_SYSTEM,
        FeatureFlagKeyProto.Value.GLP1_COMPANION_APP_RESTART,
        FeatureFlagKeyProto.Value.NEGATIVE_CALORIE_BAR_ADJUSTMENT,
        FeatureFlagKeyProto.Value.SOUND_EFFECTS_ENABLED,
        FeatureFlagKeyProto.Value.MEDICATION_WEEKLY_SNAPSHOT_ENABLED,
        FeatureFlagKeyProto.Value.SUCCESS_KIT_CLIENT_USE_SECTION_ITEMS,
        FeatureFlagKeyProto.Value.FOOD_ITEM_VERIFIED_BADGE,
        FeatureFlagKeyProto.Value.DAY_07_INLINE_ONBOARDING_ENABLED,
        FeatureFlagKeyProto.Value.BRANCH_INTEGRATION_ENABLED,
        FeatureFlagKeyProto.Value.SINGLE_LESSON_CARD_ENABLED,
        FeatureFlagKeyProto.Value.SHOW_INTERSTITIALS_ONLY_WHEN_RESUMED,
        FeatureFlagKeyProto.Value.POST_AND_AWAIT_RESULT_TO_EDA_ENABLED,
        FeatureFlagKeyProto.Value.PLATEAU_UPSELL_AD_IN_WEIGHTGRAPH_ENABLED,
        FeatureFlagKeyProto.Value.MULTI_MED_ENABLED,
        FeatureFlagKeyProto.Value.FOOD_LOGGING_V2_ENABLED,
        FeatureFlagKeyProto.Value.FOOD_LOGGING_V2_ONBOARDING_ENABLED,
        FeatureFlagKeyProto.Value.USE_MARKETPLACE_VALIDIC_SOURCES,
        FeatureFlagKeyProto.Value.HEALTH_CONNECT_STEPS_READ,
        FeatureFlagKeyProto.Value.HEALTH_CONNECT_WEIGHT_SYNC,
        FeatureFlagKeyProto.Value.GOOGLE_FIT_ENABLED,
        FeatureFlagKeyProto.Value.NOOMCOIN_REMINDER,
        FeatureFlagKeyProto.Value.HOME_SCREEN_REDESIGN_2025,
        FeatureFlagKeyProto.Value.WATER_GOAL_MIGRATION_ENABLED,
        FeatureFlagKeyProto.Value.HEALTH_INTEGRATION_V2,
        FeatureFlagKeyProto.Value.NOTIFICATIONS_PERMISSION_PROMPT_AS_INTERSTITIAL,
        FeatureFlagKeyProto.Value.FACE_SCAN_FORCE_DEVICE_SUPPORTED,
        FeatureFlagKeyProto.Value.BLOCKING_POLICY_RECONSENT_ENABLED,
        FeatureFlagKeyProto.Value.FOOD_LOGGING_V2_FREEMIUM,
        FeatureFlagKeyProto.Value.STANDALONE_CONTENT_ENABLED,
        FeatureFlagKeyProto.Value.FOOD_DB_STORAGE_CHECK,
        FeatureFlagKeyProto.Value.NOOM_REWARDS_NEW_HOME_SCREEN_HEADER,
        FeatureFlagKeyProto.Value.HEALTH_CONNECT_BLOOD_GLUCOSE_READ,
        FeatureFlagKeyProto.Value.NOOM_ENGAGEMENT_ACTION_STREAK
    ).map { FeatureFlagKeyProto(it) }

    /**
     * This list is kept separate from ACTIVE_FEATURE_FLAGS so callers can read this subset on its
     * own. It holds one constant, so the map step produces a single-element list. A constant
     * placed both here and in the main list appears in both lists.
     */
    val ACTIVE_FEATURE_FLAGS_ACCESSIBLE_TO_ANONYMOUS_CLIENT = listOf(
        FeatureFlagKeyProto.Value.XRM_TEST_FLAG
    ).map { FeatureFlagKeyProto(it) }

    /**
     * This uses the List plus operator, which builds a new list on every call instead of caching
     * one. The main flags come first, followed by the anonymous-client flags. The size is the sum
     * of both lists' sizes, for example the main list's count plus one, and entries shared by the
     * two lists are kept twice rather than merged. The declared return type is a read-only List,
     * so callers cannot add or remove entries through it.
     */
    fun getAllActiveFeatureFlags(): List<FeatureFlagKeyProto> =
        ACTIVE_FEATURE_FLAGS + ACTIVE_FEATURE_FLAGS_ACCESSIBLE_TO_ANONYMOUS_CLIENT
}
