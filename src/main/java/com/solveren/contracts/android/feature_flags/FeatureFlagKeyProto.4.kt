package com.solveren.contracts.android.feature_flags

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor

// The FeatureFlagKeyProto message. Its companion decodes it and exposes its
// default instance and descriptor. The nested Value enum holds the named and
// numbered flag constants and the lookups that map a name or number to a Value.
@Export
data class FeatureFlagKeyProto(
    val value: Value = Value.fromValue(0),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * Returns a new merged instance; this instance is left unchanged.
     */
    override operator fun plus(other: Message?): FeatureFlagKeyProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<FeatureFlagKeyProto> get() = Companion.descriptor
    /**
     * Computed once on first access; that holds because every field is a val and the class is
     * immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<FeatureFlagKeyProto> {
        /**
         * Created on first use and then shared, so callers can compare against this one instance
         * instead of building new defaults.
         */
        val defaultInstance: FeatureFlagKeyProto by lazy { FeatureFlagKeyProto() }

        override val descriptor: MessageDescriptor<FeatureFlagKeyProto> =
            MessageDescriptor(
                fullName = "FeatureFlagKeyProto",
                messageClass = FeatureFlagKeyProto::class,
                messageCompanion = this,
                fields = listOf()
            )

        override fun decodeWith(u: MessageDecoder): FeatureFlagKeyProto = decodeWithImpl(u)
    }

    /**
     * value is the wire number and name is the text form used by fromName; name is optional only
     * so UNRECOGNIZED can omit it.
     */
    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {

        object BPANTEA_EUE_TEST_FLAG : Value(79, "JDOE_EUE_TEST_FLAG")

        object BRANCH_INTEGRATION_ENABLED : Value(186, "BRANCH_INTEGRATION_ENABLED")

        object BRISTINA_TEST : Value(60, "JANE_TEST")

        object CANCELLATION_MESSAGES_INBOX_EVENTS : Value(42, "CANCELLATION_MESSAGES_INBOX_EVENTS")

        object CHAT_COMPLETION_EXTENDED_DATA : Value(221, "CHAT_COMPLETION_EXTENDED_DATA")

        object CHAT_LINK_STYLING : Value(209, "CHAT_LINK_STYLING")

        object CHAT_LOBBY_FOR_ALL_USERS : Value(116, "CHAT_LOBBY_FOR_ALL_USERS")

        object CHAT_REFRESH_ON_NAME_CHANGE : Value(86, "CHAT_REFRESH_ON_NAME_CHANGE")

        object CHAT_SUGGESTED_REPLIES : Value(172, "CHAT_SUGGESTED_REPLIES")

        object CHECK_ALABAMA_MED_ELIGIBILITY : Value(360, "CHECK_ALABAMA_MED_ELIGIBILITY")

        object COACHES_PROFILES_REFRESH_ON_MESSAGES_INIT : Value(88, "COACHES_PROFILES_REFRESH_ON_MESSAGES_INIT")

        object COACHSERVER_UM_SEGMENTS_CACHING : Value(150, "COACHSERVER_UM_SEGMENTS_CACHING")

        object COACH_ASSIGNMED_NMC_FOR_MED : Value(376, "COACH_ASSIGNMED_NMC_FOR_MED")

        object COACH_ASSIGNMENT_NMC_FOR_MED : Value(377, "COACH_ASSIGNMENT_NMC_FOR_MED")

        object COACH_CHECK_IN_DRAFTS_ENABLED : Value(263, "COACH_CHECK_IN_DRAFTS_ENABLED")

        object COACH_DASHBOARD_NOTIFICATIONS_ENABLED : Value(156, "COACH_DASHBOARD_NOTIFICATIONS_ENABLED")

        object COACH_SELECTION_ENABLED : Value(227, "COACH_SELECTION_ENABLED")

        object COMMITMENTS_ENABLED : Value(145, "COMMITMENTS_ENABLED")

        object COMMUNITY_DEEP_LINK_NEW_FORMAT : Value(361, "COMMUNITY_DEEP_LINK_NEW_FORMAT")

        object COMMUNITY_IN_APP_ANNOUNCEMENT_ENABLED : Value(193, "COMMUNITY_IN_APP_ANNOUNCEMENT_ENABLED")

        object CONFIGURABLE_INTERSTITIALS : Value(67, "CONFIGURABLE_INTERSTITIALS")

        object CONFIGURABLE_INTERSTITIALS_ANDROID : Value(61, "CONFIGURABLE_INTERSTITIALS_ANDROID")

        object CONTINUOUS_CSAT_ENABLED : Value(348, "CONTINUOUS_CSAT_ENABLED")

        object CUSTOM_DISH_EDIT : Value(125, "CUSTOM_DISH_EDIT")

        object DATASYNC_ENABLED : Value(7, "DATASYNC_ENABLED")

        object DATASYNC_PUBLISH_EDA_BLOOD_GLUCOSE : Value(284, "DATASYNC_PUBLISH_EDA_BLOOD_GLUCOSE")

        object DATASYNC_PUBLISH_EDA_STEPS : Value(159, "DATASYNC_PUBLISH_EDA_STEPS")

        object DATASYNC_PUBLISH_EDA_WEIGH_INS : Value(168, "DATASYNC_PUBLISH_EDA_WEIGH_INS")

        object DAY_07_IMPROVEMENTS_ENABLED : Value(151, "DAY_07_IMPROVEMENTS_ENABLED")

        object DAY_07_IMPROVEMENTS_PHASE_2_ENABLED : Value(173, "DAY_07_IMPROVEMENTS_PHASE_2_ENABLED")

        object DAY_07_INLINE_ONBOARDING_ENABLED : Value(306, "DAY_07_INLINE_ONBOARDING_ENABLED")

        object DAY_07_TREADAY_IMPROVEMENTS_ENABLED : Value(176, "DAY_07_TREADAY_IMPROVEMENTS_ENABLED")

        object DAY_0_TO_7_SX1354 : Value(155, "DAY_0_TO_7_SX1354")

        object DECAGON_ENABLED : Value(235, "DECAGON_ENABLED")

        object DECAGON_ENABLED_WEB : Value(265, "DECAGON_ENABLED_WEB")

        object DEFER_SCALE_SHIPMENT_FOR_PARTNER : Value(280, "DEFER_SCALE_SHIPMENT_FOR_PARTNER")

        object DISABLE_POST_PURCHASE_ACCOUNT_FLOW : Value(305, "DISABLE_POST_PURCHASE_ACCOUNT_FLOW")

        object DONT_SUPPRESS_GUIDE_INBOX_EVENTS : Value(57, "DONT_SUPPRESS_GUIDE_INBOX_EVENTS")

        object DYNAMIC_CALORIE_GOAL : Value(243, "DYNAMIC_CALORIE_GOAL")

        object DYNAMIC_MODULE_SELECTION_ENABLED : Value(131, "DYNAMIC_MODULE_SELECTION_ENABLED")

        object EMIT_SENDBIRD_CHANNEL_CREATED_EVENTS : Value(278, "EMIT_SENDBIRD_CHANNEL_CREATED_EVENTS")

        object ENABLE_AI_CHAT_ELIGIBLE_FLAG : Value(45, "ENABLE_AI_CHAT_ELIGIBLE_FLAG")

        object ENABLE_BLOOD_GLUCOSE_FEATURE : Value(197, "ENABLE_BLOOD_GLUCOSE_FEATURE")

        object ENABLE_BLOOD_GLUCOSE_FEATURE_PHASE_2 : Value(320, "ENABLE_BLOOD_GLUCOSE_FEATURE_PHASE_2")

        object ENABLE_BMI_THRESHOLD_25 : Value(282, "ENABLE_BMI_THRESHOLD_25")

        /**
         * Carries only a number, so its name stays null; this keeps any number read from the wire
         * representable.
         */
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            // A new object must also be added here, or fromValue and fromName will never return
            // it. Order follows neither the numbers nor the names, and the first match wins. Each
            // number and name must therefore stay unique in this list.
            val values: List<Value> by lazy { listOf(BPANTEA_EUE_TEST_FLAG, BRISTINA_TEST, CANCELLATION_MESSAGES_INBOX_EVENTS, CHAT_LOBBY_FOR_ALL_USERS, CHAT_REFRESH_ON_NAME_CHANGE, COACHES_PROFILES_REFRESH_ON_MESSAGES_INIT, DATASYNC_ENABLED, DONT_SUPPRESS_GUIDE_INBOX_EVENTS, COACHSERVER_UM_SEGMENTS_CACHING, DAY_07_IMPROVEMENTS_ENABLED, DAY_0_TO_7_SX1354, COACH_DASHBOARD_NOTIFICATIONS_ENABLED, DYNAMIC_MODULE_SELECTION_ENABLED, CONFIGURABLE_INTERSTITIALS_ANDROID, CONFIGURABLE_INTERSTITIALS, CUSTOM_DISH_EDIT, ENABLE_AI_CHAT_ELIGIBLE_FLAG, DATASYNC_PUBLISH_EDA_STEPS, COMMITMENTS_ENABLED, CHAT_SUGGESTED_REPLIES, DAY_07_IMPROVEMENTS_PHASE_2_ENABLED, DATASYNC_PUBLISH_EDA_WEIGH_INS, COMMUNITY_IN_APP_ANNOUNCEMENT_ENABLED, DAY_07_TREADAY_IMPROVEMENTS_ENABLED, ENABLE_BLOOD_GLUCOSE_FEATURE, CHAT_LINK_STYLING, DECAGON_ENABLED_WEB, COACH_CHECK_IN_DRAFTS_ENABLED, EMIT_SENDBIRD_CHANNEL_CREATED_EVENTS, COACH_SELECTION_ENABLED, DYNAMIC_CALORIE_GOAL, CHAT_COMPLETION_EXTENDED_DATA, DECAGON_ENABLED, BRANCH_INTEGRATION_ENABLED, ENABLE_BMI_THRESHOLD_25, DATASYNC_PUBLISH_EDA_BLOOD_GLUCOSE, DAY_07_INLINE_ONBOARDING_ENABLED, DISABLE_POST_PURCHASE_ACCOUNT_FLOW, COACH_ASSIGNMENT_NMC_FOR_MED, COACH_ASSIGNMED_NMC_FOR_MED, COMMUNITY_DEEP_LINK_NEW_FORMAT, CHECK_ALABAMA_MED_ELIGIBILITY, ENABLE_BLOOD_GLUCOSE_FEATURE_PHASE_2) }
            // Linear scan of values, so lookup cost grows with the list. A number missing from
            // values yields a fresh UNRECOGNIZED wrapping it rather than failing. This includes 0,
            // so the default constructor argument Value.fromValue(0) gives UNRECOGNIZED(0).
            override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)
            // Matches against the name string passed to the Value constructor, not the Kotlin
            // object name; where the two differ, only the string works. It never returns
            // UNRECOGNIZED, and an unknown name throws instead of falling back.
            override fun fromName(name: String) = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
