package com.solveren.contracts.android.feature_flags

import pbandk.Export
import pbandk.Message

/**
 * This message declares no fields of its own, so every field read from the wire is kept in
 * unknownFields, which is empty by default. Because it is a data class, two instances are equal
 * only when their unknownFields maps are equal.
 */
@Export
data class FeatureFlagKeyProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {

    // Each entry is a singleton carrying its wire number and proto name.
    sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {

        /**
         * Entries are listed by name, not by number. The integer is the value written to and read
         * from the wire, so moving an entry within this list changes nothing, but changing its
         * number changes what the stored or sent data means. For example, 266 here and 90 below
         * sit next to each other in the list only by name.
         */
        object ENABLE_BODY_AGE : Value(266, "ENABLE_BODY_AGE")

        object ENABLE_CHARGING_TELEHEALTH_VIDEO_VISIT_FEE_TRIAL_CANCELLATION : Value(90, "ENABLE_CHARGING_TELEHEALTH_VIDEO_VISIT_FEE_TRIAL_CANCELLATION")

        object ENABLE_EXPERIMENT_PERSONALIZATION_RULE_CONFLICT_DETECTION : Value(166, "ENABLE_EXPERIMENT_PERSONALIZATION_RULE_CONFLICT_DETECTION")

        object ENABLE_FITON_SIDE_MENU_ENTRY : Value(133, "ENABLE_FITON_SIDE_MENU_ENTRY")

        object ENABLE_MEASUREMENT_RECORDED_PUBLISHING_FILTER : Value(380, "ENABLE_MEASUREMENT_RECORDED_PUBLISHING_FILTER")

        object ENABLE_MED_120_DAY_REFILL : Value(222, "ENABLE_MED_120_DAY_REFILL")

        object ENABLE_MED_EARLY_CHECK_IN : Value(336, "ENABLE_MED_EARLY_CHECK_IN")

        object ENABLE_NOOM_CONFIGURATION_EVALUATED_EVENT : Value(210, "ENABLE_NOOM_CONFIGURATION_EVALUATED_EVENT")

        object ENABLE_SUBSCRIPTION_MODIFIED_EVENT_TO_ITERABLE_SIGNED_UP_EVENT : Value(313, "ENABLE_SUBSCRIPTION_MODIFIED_EVENT_TO_ITERABLE_SIGNED_UP_EVENT")

        object ENABLE_SWIPE_LESSON : Value(392, "ENABLE_SWIPE_LESSON")

        object ENABLE_TAB_BAR_TAP_PASSTHROUGH : Value(233, "ENABLE_TAB_BAR_TAP_PASSTHROUGH")

        object ENABLE_WELLI_SUGGESTED_REPLIES : Value(288, "ENABLE_WELLI_SUGGESTED_REPLIES")

        /**
         * The name string is kept exactly as written, letter for letter, alongside the object
         * name.
         */
        object ENAGEMENT_QUIZ_ENABLED : Value(255, "ENAGEMENT_QUIZ_ENABLED")

        object EXERCISE_DETAIL_FEATURE_ENABLED : Value(293, "EXERCISE_DETAIL_FEATURE_ENABLED")

        object EXPIRE_VOUCHERS_FROM_CS : Value(309, "EXPIRE_VOUCHERS_FROM_CS")

        object EXP_CONFIG_API_CACHE_TRUSTED_CLIENT_TOKENS : Value(13, "EXP_CONFIG_API_CACHE_TRUSTED_CLIENT_TOKENS")

        object FACE_SCAN_FORCE_DEVICE_SUPPORTED : Value(371, "FACE_SCAN_FORCE_DEVICE_SUPPORTED")

        object FAMILY_PLAN_ENABLED : Value(289, "FAMILY_PLAN_ENABLED")

        object FEATURE_FLAGS_IN_EXPERIMENTS : Value(40, "FEATURE_FLAGS_IN_EXPERIMENTS")

        object FILE_MESSAGES_SELF_HEALING_ENABLED : Value(205, "FILE_MESSAGES_SELF_HEALING_ENABLED")

        object FITON_INTEGRATION_ELIGIBLE : Value(66, "FITON_INTEGRATION_ELIGIBLE")

        object FITON_PHASE_2 : Value(121, "FITON_PHASE_2")

        object FOOD_DB_PROMPT_FULL_DOWNLOAD : Value(101, "FOOD_DB_PROMPT_FULL_DOWNLOAD")

        object FOOD_DB_STORAGE_CHECK : Value(375, "FOOD_DB_STORAGE_CHECK")

        object FOOD_ITEM_VERIFIED_BADGE : Value(307, "FOOD_ITEM_VERIFIED_BADGE")

        object FOOD_LOGGING_MACRO_TRACKING : Value(198, "FOOD_LOGGING_MACRO_TRACKING")

        object FOOD_LOGGING_V2_ENABLED : Value(325, "FOOD_LOGGING_V2_ENABLED")

        object FOOD_LOGGING_V2_ENTITLEMENT_ENABLED : Value(391, "FOOD_LOGGING_V2_ENTITLEMENT_ENABLED")

        object FOOD_LOGGING_V2_FREEMIUM : Value(384, "FOOD_LOGGING_V2_FREEMIUM")

        object FOOD_LOGGING_V2_ONBOARDING_ENABLED : Value(326, "FOOD_LOGGING_V2_ONBOARDING_ENABLED")

        object FOOD_LOGGING_V2_PRESENTED : Value(388, "FOOD_LOGGING_V2_PRESENTED")

        object FOOD_LOOKUP_HIGH_PROTEIN_ENABLED : Value(62, "FOOD_LOOKUP_HIGH_PROTEIN_ENABLED")

        object FOOD_SWAP_SEARCH : Value(286, "FOOD_SWAP_SEARCH")

        object FREEMIUM_IDENTIFIED_FLOW : Value(277, "FREEMIUM_IDENTIFIED_FLOW")

        object FREEMIUM_UPSELL_ADS_ENABLED : Value(275, "FREEMIUM_UPSELL_ADS_ENABLED")

        object FREEMIUM_WEIGH_IN_ENABLED : Value(291, "FREEMIUM_WEIGH_IN_ENABLED")

        object FREEZE_UNFREEZE_SENDBIRD_EVENT_ENABLED : Value(200, "FREEZE_UNFREEZE_SENDBIRD_EVENT_ENABLED")

        object FREE_NX1_BASELINE_ENABLED : Value(234, "FREE_NX1_BASELINE_ENABLED")

        object FREE_NX1_FOR_EXPIRED_USERS_ENABLED : Value(244, "FREE_NX1_FOR_EXPIRED_USERS_ENABLED")

        object FREE_NX1_PROGRAM_ENABLED : Value(231, "FREE_NX1_PROGRAM_ENABLED")

        object FUTURE_ME_ENABLED : Value(386, "FUTURE_ME_ENABLED")

        object FUTURE_ME_FACE_SCAN : Value(331, "FUTURE_ME_FACE_SCAN")

        object GENERATE_ARTICLE_TASKS_FROM_TASKS_API : Value(179, "GENERATE_ARTICLE_TASKS_FROM_TASKS_API")

        object GLP1_COMPANION_ADAPTIVE_FOOD_LOGGING : Value(148, "GLP1_COMPANION_ADAPTIVE_FOOD_LOGGING")

        object GLP1_COMPANION_APP_RESTART : Value(292, "GLP1_COMPANION_APP_RESTART")

        /**
         * Each number must stay unique within Value. This entry (99) and its _BACKEND counterpart
         * (139) are separate keys with their own wire values, as is the entry using 98.
         */
        object GLP1_COMPANION_ON_RAMP_ENABLED : Value(99, "GLP1_COMPANION_ON_RAMP_ENABLED")

        object GLP1_COMPANION_ON_RAMP_ENABLED_BACKEND : Value(139, "GLP1_COMPANION_ON_RAMP_ENABLED_BACKEND")

        object GLP1_COMPANION_ON_RAMP_IN_APP_MESSAGE : Value(98, "GLP1_COMPANION_ON_RAMP_IN_APP_MESSAGE")
    }

}
