package com.solveren.contracts.android.feature_flags

import pbandk.Export
import pbandk.Message

/**
 * Message holding a feature flag key. The nested Value enum lists the feature flag keys as
 * singleton objects plus one class for unrecognized raw values.
 */
@Export
class FeatureFlagKeyProto(
    private val value: Value
) : Message {
    /**
     * Each key pairs the integer carried in a message with its name. The integers are not
     * contiguous and skip numbers, so a key is identified only by its value. Changing or reusing a
     * value would make existing data read as a different key. The name is null only for
     * UNRECOGNIZED, so callers reading it must handle null. Because the class is sealed, a when
     * over Value has to cover UNRECOGNIZED or use else.
     */
    sealed class Value(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        /**
         * Holds 0, the value a protobuf enum field takes when it is never set. It is kept apart
         * from UNRECOGNIZED, which carries no name.
         */
        object UNKNOWN : Value(0, "UNKNOWN")
        object XRM_TEST_FLAG : Value(1, "XRM_TEST_FLAG")
        object USE_S3_CONFIGURATION : Value(2, "USE_S3_CONFIGURATION")
        object VARUN_TEST_FLAG : Value(3, "VARUN_TEST_FLAG")
        object VITZA_TEST_FLAG : Value(5, "VITZA_TEST_FLAG")
        object USER_MODEL_READ_ONLY_VALIDATION_ENABLED :
            Value(6, "USER_MODEL_READ_ONLY_VALIDATION_ENABLED")
        object USER_MODEL_REFRESH_ENABLED : Value(10, "USER_MODEL_REFRESH_ENABLED")
        object VITZA_TEST_FLAG_2 : Value(15, "VITZA_TEST_FLAG_2")
        object VITZA_TEST_FLAG_3_WITH_AN_EXTREMELY_LONG_NAME_AND_DESCRIPTION : Value(
            16,
            "VITZA_TEST_FLAG_3_WITH_AN_EXTREMELY_LONG_NAME_AND_DESCRIPTION"
        )
        object VITZA_TEST_FLAG_4 : Value(17, "VITZA_TEST_FLAG_4")
        object VITZA_TEST_FLAG_5 : Value(18, "VITZA_TEST_FLAG_5")
        object VITZA_TEST_FLAG_5_REDIRECT_TEST_1 : Value(
            19, "VITZA_TEST_FLAG_5_REDIRECT_TEST_1")
        object VITZA_TEST_FLAG_5_REDIRECT_TEST_2 : Value(
            20, "VITZA_TEST_FLAG_5_REDIRECT_TEST_2")
        object VITZA_TEST_FLAG_5_REDIRECT_TEST_3 : Value(
            21, "VITZA_TEST_FLAG_5_REDIRECT_TEST_3")
        object VITZA_TEST_FLAG_5_REDIRECT_TEST_4 : Value(
            22, "VITZA_TEST_FLAG_5_REDIRECT_TEST_4")
        object VITZA_TEST_FLAG_5_REDIRECT_TEST_5 : Value(
            23, "VITZA_TEST_FLAG_5_REDIRECT_TEST_5")
        object VITZA_TEST_FLAG_5_REDIRECT_TEST_6 : Value(
            24, "VITZA_TEST_FLAG_5_REDIRECT_TEST_6")
        object VITZA_TEST_FLAG_5_REDIRECT_TEST_7 : Value(
            25, "VITZA_TEST_FLAG_5_REDIRECT_TEST_7")
        object VITZA_TEST_FLAG_5_REDIRECT_TEST_8 : Value(
            26, "VITZA_TEST_FLAG_5_REDIRECT_TEST_8")
        object VITZA_TEST_FLAG_5_REDIRECT_TEST_9 : Value(
            27, "VITZA_TEST_FLAG_5_REDIRECT_TEST_9")
        object VITZA_TEST_FLAG_5_REDIRECT_TEST_10 : Value(
            28, "VITZA_TEST_FLAG_5_REDIRECT_TEST_10")
        object VITZA_TEST_FLAG_5_REDIRECT_TEST_11 : Value(
            29, "VITZA_TEST_FLAG_5_REDIRECT_TEST_11")
        object VITZA_TEST_FLAG_5_REDIRECT_TEST_12 : Value(
            30, "VITZA_TEST_FLAG_5_REDIRECT_TEST_12")
        object VITZA_TEST_FLAG_5_REDIRECT_TEST_13 : Value(
            31, "VITZA_TEST_FLAG_5_REDIRECT_TEST_13")
        object VITZA_TEST_FLAG_5_REDIRECT_TEST_14 : Value(
            32, "VITZA_TEST_FLAG_5_REDIRECT_TEST_14")
        object VITZA_TEST_FLAG_5_REDIRECT_TEST_16 : Value(
            33, "VITZA_TEST_FLAG_5_REDIRECT_TEST_16")
        object XRM_AUTOSCALING_TEST : Value(34, "XRM_AUTOSCALING_TEST")
        /**
         * Declaration order does not follow the numbers: 48 comes before 41 here, and 102 before
         * 96 below. Sort by value wherever order matters.
         */
        object XRM_TEST_FLAG_SEGMENTS : Value(48, "XRM_TEST_FLAG_SEGMENTS")
        object VITZA_EXPERIMENT_FLAG_TEST : Value(41, "VITZA_EXPERIMENT_FLAG_TEST")
        object VITZA_ARCHIVE_TEST : Value(52, "VITZA_ARCHIVE_TEST")
        object USE_PERSONALIZED_CONFIG_FOR_MOBILE : Value(
            59, "USE_PERSONALIZED_CONFIG_FOR_MOBILE")
        object WATERLOGGING_TEA : Value(73, "WATERLOGGING_TEA")
        object USER_SELECTED_SWAP_BEHAVIOR_ENABLED :
            Value(82, "USER_SELECTED_SWAP_BEHAVIOR_ENABLED")
        object WEIGHT_LOSS_MILESTONES_INBOX_EVENTS :
            Value(102, "WEIGHT_LOSS_MILESTONES_INBOX_EVENTS")
        object TOOLS_API_EVENT_PROCESSING_ENABLED :
            Value(96, "TOOLS_API_EVENT_PROCESSING_ENABLED")
        object TOOLS_API_DB_MIGRATION_ENABLED : Value(107, "TOOLS_API_DB_MIGRATION_ENABLED")
        object USE_NEW_COACH_ASSIGNMENT_ALGORITHM :
            Value(171, "USE_NEW_COACH_ASSIGNMENT_ALGORITHM")
        object WYW_REPORT_ELIGIBLE : Value(162, "WYW_REPORT_ELIGIBLE")
        object WYW_REPORT_DELIVERY_ELIGIBLE : Value(163, "WYW_REPORT_DELIVERY_ELIGIBLE")
        /**
         * New keys need a value not used above, for example 180 here next to 178 after it.
         * Uniqueness is not checked at compile time.
         */
        object UPDATED_SIDE_NAV : Value(180, "UPDATED_SIDE_NAV")
        object TIERING_PREMIUM_PLUS_ENABLED : Value(178, "TIERING_PREMIUM_PLUS_ENABLED")
        object TIERING_PREMIUM_UPSELL_ELIGIBLE : Value(283, "TIERING_PREMIUM_UPSELL_ELIGIBLE")
        object TIERING_PREMIUM_UPSELL_SIDE_MENU : Value(160, "TIERING_PREMIUM_UPSELL_SIDE_MENU")
        object VJEKO_TEST_FLAG : Value(196, "VJEKO_TEST_FLAG")
        object ZUMBA_INTEGRATION_ELIGIBLE : Value(119, "ZUMBA_INTEGRATION_ELIGIBLE")
        object TRENDS_AUTO_RETRY_ENABLED : Value(249, "TRENDS_AUTO_RETRY_ENABLED")
        object USER_MODEL_AUDIT_LOGS_ENABLED : Value(314, "USER_MODEL_AUDIT_LOGS_ENABLED")
        object WRITE_AWAY_WELCOME_MESSAGE_V1_ENABLED :
            Value(273, "WRITE_AWAY_WELCOME_MESSAGE_V1_ENABLED")
        object WATER_GOAL_MIGRATION_ENABLED : Value(349, "WATER_GOAL_MIGRATION_ENABLED")
        object USE_MARKETPLACE_VALIDIC_SOURCES : Value(333, "USE_MARKETPLACE_VALIDIC_SOURCES")
        /**
         * Holds a raw value that matches no known key; it has no name.
         */
        class UNRECOGNIZED(value: Int) : Value(value)
    }
}
