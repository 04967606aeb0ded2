package com.solveren.contracts.android.feature_flags

import pbandk.Export
import pbandk.Message

@Export
data class FeatureFlagKeyProto(
    val `value`: Value
) : Message {
    /**
     * The name is nullable so a number with no entry below can still be held as a Value. hashCode
     * and equals both use the number alone, which keeps them consistent.
     */
    sealed class Value(override val value: Int, override val name: String?) : Message.Enum {
        /**
         * Equality looks only at the number, so any Value carrying 75 equals ANDIRAYHANTESTFLAG
         * whatever its name, and two entries must never share a number.
         */
        override fun equals(other: kotlin.Any?): kotlin.Boolean = other is Value && other.value == value
        override fun hashCode(): kotlin.Int = value.hashCode()
        /**
         * A null name prints as UNRECOGNIZED, e.g.
         * "FeatureFlagKeyProto.Value.UNRECOGNIZED(value=500)"; the number stays in the text so it
         * can still be matched.
         */
        override fun toString(): kotlin.String = "FeatureFlagKeyProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * The name string differs from the object identifier. Only the string shows in toString,
         * so searches for the printed form must use it.
         */
        object ANDIRAYHANTESTFLAG : Value(75, "EXAMPLEUSERTESTFLAG")

        /**
         * Entries are not in number order. The numbers, not their position, identify each key, and
         * renumbering an entry would make previously encoded values decode as a different key.
         */
        object AI_CHAT_ENABLED : Value(37, "AI_CHAT_ENABLED")

        object AI_CHAT_POSTPONE_ID : Value(38, "AI_CHAT_POSTPONE_ID")

        object B2B_NX1_PARTNER_ENABLED : Value(44, "B2B_NX1_PARTNER_ENABLED")

        object AI_CHAT_ELIGIBLE : Value(43, "AI_CHAT_ELIGIBLE")

        object BMS_MIGRATION : Value(47, "BMS_MIGRATION")

        object BODY_SCAN_ELIGIBLE : Value(157, "BODY_SCAN_ELIGIBLE")

        object AI_CHAT_RENAME : Value(84, "AI_CHAT_RENAME")

        object AI_CHAT_DISCLAIMER : Value(149, "AI_CHAT_DISCLAIMER")

        object AI_CHAT_ENABLED_DURING_STING : Value(124, "AI_CHAT_ENABLED_DURING_STING")

        object BARCODE_INTRO_REDESIGN : Value(140, "BARCODE_INTRO_REDESIGN")

        /**
         * As above, the name string and the identifier differ here too.
         */
        object ANDREW_SANDBOX : Value(137, "EXAMPLE_USER_SANDBOX")

        object BMS_BRAINTREE_PSP_ENABLED : Value(93, "BMS_BRAINTREE_PSP_ENABLED")

        object BMS_STRIPE_PAYMENT_METHOD_ENABLED : Value(74, "BMS_STRIPE_PAYMENT_METHOD_ENABLED")

        object ALTERNATIVES_FOOD_LOGGING : Value(122, "ALTERNATIVES_FOOD_LOGGING")

        object B2B_USER_NON_GENERIC_LABS_INCLUDED : Value(108, "B2B_USER_NON_GENERIC_LABS_INCLUDED")

        object B2B_GLP1_ENABLED : Value(127, "B2B_GLP1_ENABLED")

        object BODY_SCAN_ACCURACY_REVIEW_ENABLED : Value(297, "BODY_SCAN_ACCURACY_REVIEW_ENABLED")

        object BODY_SCAN_INGRESS_SHOW_MODE : Value(315, "BODY_SCAN_INGRESS_SHOW_MODE")

        object ARTICLE_READER_LEGACY_CTA_ENABLED : Value(329, "ARTICLE_READER_LEGACY_CTA_ENABLED")

        object BMS_PAYMENTS_DECOUPLED_FROM_SUBSCRIPTIONS : Value(354, "BMS_PAYMENTS_DECOUPLED_FROM_SUBSCRIPTIONS")

        object BATCH_MEASUREMENTS_ENABLED : Value(383, "BATCH_MEASUREMENTS_ENABLED")

        object BELUGA_IMAGE_CONVERSION_ENABLED : Value(394, "BELUGA_IMAGE_CONVERSION_ENABLED")

        object BODY_SCAN_SWITCH_QUERY_AND_SUBSCRIPTION : Value(223, "BODY_SCAN_SWITCH_QUERY_AND_SUBSCRIPTION")

        object APPLE_HEALTH_EDA_SYNC_WEIGHT : Value(366, "APPLE_HEALTH_EDA_SYNC_WEIGHT")

        object APPLE_HEALTH_EDA_SYNC_BLOOD_GLUCOSE : Value(367, "APPLE_HEALTH_EDA_SYNC_BLOOD_GLUCOSE")

        object B2B_PREMIUM_ENABLED : Value(169, "B2B_PREMIUM_ENABLED")

        object BMS_BRAINTREE_ROLLOUT_PERCENTAGE : Value(111, "BMS_BRAINTREE_ROLLOUT_PERCENTAGE")

        object BMS_PAYMENT_EXECUTION_INTENT_LOGGING_ENABLED : Value(115, "BMS_PAYMENT_EXECUTION_INTENT_LOGGING_ENABLED")

        object BMS_MIGRATE_TO_INVOICES : Value(319, "BMS_MIGRATE_TO_INVOICES")

        object BODY_SCAN_SETTINGS_SHOW_MODE : Value(296, "BODY_SCAN_SETTINGS_SHOW_MODE")

        object BLOOD_GLUCOSE_ALERTS_ENABLED : Value(327, "BLOOD_GLUCOSE_ALERTS_ENABLED")

        object B2B_ENGAGEMENT_ENABLED : Value(295, "B2B_ENGAGEMENT_ENABLED")

        object BLOCKING_POLICY_RECONSENT_ENABLED : Value(368, "BLOCKING_POLICY_RECONSENT_ENABLED")

        object BODY_SCAN_WIDGET_REFACTOR : Value(299, "BODY_SCAN_WIDGET_REFACTOR")

        object ACTIVITY_FACTOR_DEPENDANT_CALORIES_REIMBURSEMENT_ENABLED : Value(257, "ACTIVITY_FACTOR_DEPENDANT_CALORIES_REIMBURSEMENT_ENABLED")

        object AUTOMATED_WELCOM_VIDEO_ENABLED : Value(246, "AUTOMATED_WELCOM_VIDEO_ENABLED")

        object BMS_MIGRATION_AUTOMATED_RECOVERY_ENABLED : Value(251, "BMS_MIGRATION_AUTOMATED_RECOVERY_ENABLED")

        object APP_FREE_ONBOARDING_ENABLED : Value(374, "APP_FREE_ONBOARDING_ENABLED")

        object B2B_MED_PROTOCOLS_ENABLED : Value(261, "B2B_MED_PROTOCOLS_ENABLED")

        object BMS_MIGRATION_ENABLED : Value(215, "BMS_MIGRATION_ENABLED")

        object ASYNC_MASS_MESSAGE_ENABLED : Value(201, "ASYNC_MASS_MESSAGE_ENABLED")

        object AI_MESSAGE_REACTIONS_DISABLED : Value(207, "AI_MESSAGE_REACTIONS_DISABLED")

        object AI_MESSAGE_FEEDBACK_ENABLED : Value(161, "AI_MESSAGE_FEEDBACK_ENABLED")

        object ASSIGN_PREMIUM_COACH_BY_COACHTYPE : Value(181, "ASSIGN_PREMIUM_COACH_BY_COACHTYPE")

        object BODY_SCAN_FOR_HLTH : Value(229, "BODY_SCAN_FOR_HLTH")

        object AI_CLEAR_CHAT_HISTORY : Value(165, "AI_CLEAR_CHAT_HISTORY")

        object BODY_SCAN_AVATAR_ENABLED : Value(202, "BODY_SCAN_AVATAR_ENABLED")

        object AI_MEAL_LOGGING_INSIGHT_REQUEST_FEEDBACK : Value(271, "AI_MEAL_LOGGING_INSIGHT_REQUEST_FEEDBACK")

        object AI_MEAL_LOGGING_INSIGHT_REQUEST_ADDITIONAL_FEEDBACK : Value(272, "AI_MEAL_LOGGING_INSIGHT_REQUEST_ADDITIONAL_FEEDBACK")
    }

}
