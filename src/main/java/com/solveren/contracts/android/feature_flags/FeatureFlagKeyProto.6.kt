package com.solveren.contracts.android.feature_flags

import pbandk.Export
import pbandk.Message

@Export
public data class FeatureFlagKeyProto(
    public val unknownFields: Map<Int, Message.UnknownField> = emptyMap()
) : Message {
    /**
     * Each value is a wire number plus the enum name used in text and JSON forms. Numbers must
     * stay unique and must never be reassigned, because stored or sent data holds only the number.
     * The name defaults to null when a value is built without one.
     */
    public sealed class Value(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        /**
         * Values are listed alphabetically, not by number (134, then 109, then 132). Encoding and
         * lookup use the number, so moving a declaration changes nothing on the wire.
         */
        public object GLP1_COMPANION_ON_RAMP_IN_APP_MESSAGE_B2B : Value(134,
            "GLP1_COMPANION_ON_RAMP_IN_APP_MESSAGE_B2B")

        public object GLP1_COMPANION_ON_RAMP_MODULE_SWITCH : Value(109,
            "GLP1_COMPANION_ON_RAMP_MODULE_SWITCH")

        public object GLP1_COMPANION_ON_RAMP_ONBOARDING_PAGE_SUPPORT_TEAM :
                Value(132, "GLP1_COMPANION_ON_RAMP_ONBOARDING_PAGE_SUPPORT_TEAM")

        public object GLP1_COMPANION_ON_RAMP_TAPERING_STATE : Value(104,
            "GLP1_COMPANION_ON_RAMP_TAPERING_STATE")

        /**
         * The name string matches the object name character for character. Renaming either one
         * changes the JSON and text output for this flag while the wire number stays the same.
         */
        public object GOALS_API_DB_MIGRATION_ENABLED : Value(112, "GOALS_API_DB_MIGRATION_ENABLED")

        public object GOALS_API_EVENT_PROCESSING_ENABLED : Value(114,
            "GOALS_API_EVENT_PROCESSING_ENABLED")

        /**
         * Numbers here span from 11 to 385 with gaps. A new flag needs a number that no entry
         * uses, not just the next number after its neighbours.
         */
        public object GOOGLE_FIT_ENABLED : Value(344, "GOOGLE_FIT_ENABLED")

        public object GRANULAR_RECIPE_FILTERS_ENABLED : Value(128,
            "GRANULAR_RECIPE_FILTERS_ENABLED")

        public object GRAPHQL_SUCCESS_KIT_ENABLED : Value(142, "GRAPHQL_SUCCESS_KIT_ENABLED")

        public object GRAPHQL_TASK_GENERATOR_ENABLED : Value(129,
            "GRAPHQL_TASK_GENERATOR_ENABLED")

        public object GRAPHQL_TASK_GENERATOR_WEBSOCKET_LOGGIN : Value(141,
            "GRAPHQL_TASK_GENERATOR_WEBSOCKET_LOGGIN")

        public object GRAPHQL_USER_TOOLS_ENABLED : Value(147, "GRAPHQL_USER_TOOLS_ENABLED")

        public object GROWTH_FITON_UPSELL_AD : Value(252, "GROWTH_FITON_UPSELL_AD")

        public object GROWTH_FREEMIUM_UPSELL_ADS : Value(254, "GROWTH_FREEMIUM_UPSELL_ADS")

        public object GROWTH_WEIGHTLOSS_UPSELL_ADS : Value(276, "GROWTH_WEIGHTLOSS_UPSELL_ADS")

        public object GUIDE_STING_ESCALATION : Value(55, "GUIDE_STING_ESCALATION")

        public object HANNA_TEST : Value(182, "JORDAN_TEST")

        public object HARDCODE_BODYSCAN_FOR_FREEMIUM : Value(281,
            "HARDCODE_BODYSCAN_FOR_FREEMIUM")

        public object HAS_AI_MEAL_INSIGHTS : Value(237, "HAS_AI_MEAL_INSIGHTS")

        public object HAS_CHANNEL_SETTINGS : Value(213, "HAS_CHANNEL_SETTINGS")

        public object HAS_CHAT_CSAT : Value(174, "HAS_CHAT_CSAT")

        public object HAS_CHAT_LOBBY : Value(69, "HAS_CHAT_LOBBY")

        public object HAS_HEALTH_DATA_PRIVACY_POLICY : Value(103,
            "HAS_HEALTH_DATA_PRIVACY_POLICY")

        public object HAS_MEAL_REVIEW_V2 : Value(238, "HAS_MEAL_REVIEW_V2")

        public object HAS_MED_BRANDED : Value(187, "HAS_MED_BRANDED")

        public object HAS_MED_COMPOUNDED : Value(188, "HAS_MED_COMPOUNDED")

        public object HAS_MED_MHT : Value(310, "HAS_MED_MHT")

        public object HAS_MED_ORAL : Value(241, "HAS_MED_ORAL")

        public object HAS_MED_REBOOT : Value(189, "HAS_MED_REBOOT")

        public object HAS_SENDBIRD_CHAT : Value(106, "HAS_SENDBIRD_CHAT")

        public object HAS_SUPPORT_CHAT : Value(144, "HAS_SUPPORT_CHAT")

        public object HAS_TCA_HOMESCREEN : Value(239, "HAS_TCA_HOMESCREEN")

        public object HAS_TEA_HOMESCREEN : Value(191, "HAS_TEA_HOMESCREEN")

        public object HAS_TEA_HOMESCREEN_TESTER : Value(232, "HAS_TEA_HOMESCREEN_TESTER")

        public object HEALTH_CONNECT_BLOOD_GLUCOSE_READ : Value(385,
            "HEALTH_CONNECT_BLOOD_GLUCOSE_READ")

        public object HEALTH_CONNECT_STEPS_READ : Value(335, "HEALTH_CONNECT_STEPS_READ")

        public object HEALTH_CONNECT_WEIGHT_SYNC : Value(350, "HEALTH_CONNECT_WEIGHT_SYNC")

        public object HEALTH_INTEGRATION_V2 : Value(343, "HEALTH_INTEGRATION_V2")

        public object HEALTH_WAREHOUSE_ENABLED : Value(373, "HEALTH_WAREHOUSE_ENABLED")

        public object HEAL_MISSING_MESSAGE_METADATA : Value(228, "HEAL_MISSING_MESSAGE_METADATA")

        public object HIDE_FEATURES_DRIVEN_BY_TARGETING_METADATA : Value(126,
            "HIDE_FEATURES_DRIVEN_BY_TARGETING_METADATA")

        public object HIDE_HISTORY_IN_SIDE_MENU : Value(220, "HIDE_HISTORY_IN_SIDE_MENU")

        public object HOME_SCREEN_REDESIGN_2025 : Value(352, "HOME_SCREEN_REDESIGN_2025")

        public object HOME_SCREEN_SPLIT : Value(304, "HOME_SCREEN_SPLIT")

        public object INBOX_EVENTS_EXCLUSION_LISTS : Value(77,
            "INBOX_EVENTS_EXCLUSION_LISTS")

        public object INBOX_OPTIMIZED_QUERY_ENABLED : Value(230,
            "INBOX_OPTIMIZED_QUERY_ENABLED")

        public object INCLUDE_SNMCS_IN_PREMIUM_AUTO_ASSIGN_POOL : Value(267,
            "INCLUDE_SNMCS_IN_PREMIUM_AUTO_ASSIGN_POOL")

        public object INITIALIZE_MED_TASK_IN_CS : Value(118, "INITIALIZE_MED_TASK_IN_CS")

        public object INJECT_NPS_CONFIG_TO_BLOB_ENABLED : Value(11,
            "INJECT_NPS_CONFIG_TO_BLOB_ENABLED")

        public object IN_APP_MESSAGES_DISABLED : Value(153, "IN_APP_MESSAGES_DISABLED")

        public object IS_NEW_PREMIUM : Value(70, "IS_NEW_PREMIUM")

        public object IS_SENDBIRD_OPTIONAL_PUSH_ON : Value(268, "IS_SENDBIRD_OPTIONAL_PUSH_ON")

        public object ITERABLE_PROFILE_MGMT_TEST : Value(258, "ITERABLE_PROFILE_MGMT_TEST")

        public object KYLE_B2B_EXP_TEST : Value(260, "MORGAN_B2B_EXP_TEST")
    }
}
