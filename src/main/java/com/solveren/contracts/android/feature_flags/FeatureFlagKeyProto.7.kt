package com.solveren.contracts.android.feature_flags

import pbandk.Export
import pbandk.Message

/**
 * A message holding one flag key. `key` is nullable and defaults to the entry for wire number 0.
 * `isFieldPresent` defaults to true.
 */
@Export
data class FeatureFlagKeyProto(
    val key: Value? = Value.fromValue(0),
    val isFieldPresent: Boolean = true,
) : Message {

    /**
     * Each entry carries its protobuf wire number and its label. The numbers are wire values, not
     * positions, so reordering entries is harmless, but changing a number changes which flag
     * stored or received data refers to.
     */
    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {

        object LEN_TEST_TIERING_PREMIUM_UPSELL_SIDE_MENU : Value(206, "LEN_TEST_TIERING_PREMIUM_UPSELL_SIDE_MENU")
        object LOG_FROM_FOOD_LOOKUP_ENABLED : Value(117, "LOG_FROM_FOOD_LOOKUP_ENABLED")
        object LOW_PRIORITY_SELF_HEAL : Value(164, "LOW_PRIORITY_SELF_HEAL")
        object MACRO_MONITORING_ENABLED : Value(199, "MACRO_MONITORING_ENABLED")
        /**
         * The label string here differs from the object's identifier, so anything that reads
         * `name` gets the string, not the identifier.
         */
        object MATIJAS_XRM_770_DEBUG_FLAG : Value(65, "DEVELOPER_XRM_770_DEBUG_FLAG")
        object MEALBOT : Value(250, "MEALBOT")
        object MEAL_DIARY : Value(71, "MEAL_DIARY")
        object MEAL_PICKER_REFACTOR : Value(97, "MEAL_PICKER_REFACTOR")
        object MEAL_REMINDER_IMPROVED_UI_ENABLED : Value(192, "MEAL_REMINDER_IMPROVED_UI_ENABLED")
        object MEASUREMENTS_API_CONVERT_NUTRIENT_G_TO_MG : Value(274, "MEASUREMENTS_API_CONVERT_NUTRIENT_G_TO_MG")
        object MEASUREMENTS_API_EVENT_PROCESSING_ENABLED : Value(138, "MEASUREMENTS_API_EVENT_PROCESSING_ENABLED")
        object MEASUREMENTS_EVENTS_LOGGING_ENABLED : Value(167, "MEASUREMENTS_EVENTS_LOGGING_ENABLED")
        object MEASUREMENT_RECORDED_EVENT_PUBLISHING_FILTER : Value(379, "MEASUREMENT_RECORDED_EVENT_PUBLISHING_FILTER")
        object MEASUREMENT_RECORDED_PUBLISHING_FILTER_ENABLED : Value(381, "MEASUREMENT_RECORDED_PUBLISHING_FILTER_ENABLED")
        object MEDICATION_WEEKLY_SNAPSHOT_ENABLED : Value(285, "MEDICATION_WEEKLY_SNAPSHOT_ENABLED")
        object MED_4WEEK_PRESCRIPTION_SHIPPING : Value(351, "MED_4WEEK_PRESCRIPTION_SHIPPING")
        object MED_ATTACH_PD_QUESTIONS_ENABLED : Value(362, "MED_ATTACH_PD_QUESTIONS_ENABLED")
        object MED_BRANDING_SHOWN : Value(190, "MED_BRANDING_SHOWN")
        object MED_COMPOUNDING_ONBOARDING : Value(152, "MED_COMPOUNDING_ONBOARDING")
        object MED_EDIT_REMINDERS : Value(358, "MED_EDIT_REMINDERS")
        object MED_ENABLE_INBOX_EVENT_EFFECTS : Value(393, "MED_ENABLE_INBOX_EVENT_EFFECTS")
        object MED_HRT_NOTE_ENABLED : Value(389, "MED_HRT_NOTE_ENABLED")
        object MED_MIGRATION_FROM_3_MONTH_PLANS_ENABLED : Value(330, "MED_MIGRATION_FROM_3_MONTH_PLANS_ENABLED")
        object MED_PHARMACY_SWITCHOVER : Value(353, "MED_PHARMACY_SWITCHOVER")
        object MED_POST_RX_LABS : Value(130, "MED_POST_RX_LABS")
        object MED_RX_NOTE_ENABLED : Value(359, "MED_RX_NOTE_ENABLED")
        object MED_RX_NOTE_NAKED_CASE_ENABLED : Value(387, "MED_RX_NOTE_NAKED_CASE_ENABLED")
        object MED_SIDE_MENU_ITEMS : Value(158, "MED_SIDE_MENU_ITEMS")
        object MED_TAILORMADE_PHARMACY_SWITCHOVER : Value(364, "MED_TAILORMADE_PHARMACY_SWITCHOVER")
        object MED_TRACKER_ENABLED : Value(212, "MED_TRACKER_ENABLED")
        object MED_TRACKER_EXTRA_ANALYTICS_DATA_ENABLED : Value(248, "MED_TRACKER_EXTRA_ANALYTICS_DATA_ENABLED")
        object MED_TRACKER_LOCAL_NOTIFICATIONS_ENABLED : Value(240, "MED_TRACKER_LOCAL_NOTIFICATIONS_ENABLED")
        object MED_TRACKER_V1_MOCK_DATA_ENABLED : Value(236, "MED_TRACKER_V1_MOCK_DATA_ENABLED")
        object MED_TRANSITION_WELCOME_MESSAGE : Value(50, "MED_TRANSITION_WELCOME_MESSAGE")
        object MED_UPSELL_ELIGIBLE : Value(245, "MED_UPSELL_ELIGIBLE")
        object MED_USERS_ASSIGNMENT_TO_EXTERNAL_COACHES_ENABLED : Value(300, "MED_USERS_ASSIGNMENT_TO_EXTERNAL_COACHES_ENABLED")
        object MESSAGES_SELF_HEALING_ENABLED : Value(204, "MESSAGES_SELF_HEALING_ENABLED")
        object MMP_ADD_SUBSCRIPTION_DATA : Value(185, "MMP_ADD_SUBSCRIPTION_DATA")
        object MMP_NATIVE_LINK : Value(184, "MMP_NATIVE_LINK")
        object MODULE_RETAKE_ENABLED : Value(54, "MODULE_RETAKE_ENABLED")
        object MODULE_RETAKING : Value(80, "MODULE_RETAKING")
        object MONITOR_WEBVIEW_HEALTH : Value(78, "MONITOR_WEBVIEW_HEALTH")
        object MULTICOACH_FOR_MED_ENABLED : Value(170, "MULTICOACH_FOR_MED_ENABLED")
        object MULTI_MED_ENABLED : Value(322, "MULTI_MED_ENABLED")
        object NATIVE_COMMUNITY_ENABLED : Value(214, "NATIVE_COMMUNITY_ENABLED")
        object NEGATIVE_CALORIE_BAR_ADJUSTMENT : Value(294, "NEGATIVE_CALORIE_BAR_ADJUSTMENT")
        object NEO_NAV_ENABLED : Value(113, "NEO_NAV_ENABLED")
        object NEO_NAV_PROGRESS_ENABLED : Value(135, "NEO_NAV_PROGRESS_ENABLED")
        object NEO_NAV_PROGRESS_PREVIEW_DATA_ENABLED : Value(154, "NEO_NAV_PROGRESS_PREVIEW_DATA_ENABLED")
        object NEW_MEAL_BREAKDOWN_SCREEN : Value(175, "NEW_MEAL_BREAKDOWN_SCREEN")
        object NOOMCOIN_REMINDER : Value(345, "NOOMCOIN_REMINDER")
        object NOOMCOIN_SEEDS_REMINDER : Value(346, "NOOMCOIN_SEEDS_REMINDER")
        object NOOMCOIN_SHARING_DISABLED : Value(324, "NOOMCOIN_SHARING_DISABLED")
        /**
         * Holds any number with no entry above so the flag survives decoding. Its `name` stays
         * null, so code reading `name` must handle null.
         */
        class UNRECOGNIZED(value: Int) : Value(value)
    }
}
