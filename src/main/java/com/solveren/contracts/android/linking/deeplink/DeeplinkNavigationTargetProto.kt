/*
 * Defines a protobuf message for the pbandk runtime that has no declared fields, plus a nested
 * enum-like type, Value, that maps wire integers to named deeplink targets. The data class stores
 * only the unknown fields kept from decoding. Its companion supplies the descriptor and the decode
 * entry point. Value's companion turns raw integers or names back into Value instances: fromValue
 * wraps an integer that is not listed in UNRECOGNIZED so the number is kept, and fromName throws
 * on a name that is not listed.
 */
package com.solveren.contracts.android.linking.deeplink

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Possible deeplink navigation targets
 */
@Export
public data class DeeplinkNavigationTargetProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merging is passed to protoMergeImpl, and other may be null; the return type is narrowed to
     * this class, so `a + b` does not need a cast.
     */
    override operator fun plus(other: Message?): DeeplinkNavigationTargetProto = protoMergeImpl(other)

    /**
     * Every instance returns the one descriptor held by the companion object, so the message
     * schema is built once and shared.
     */
    override val descriptor: MessageDescriptor<DeeplinkNavigationTargetProto> get() = Companion.descriptor

    /**
     * The size is computed by the Message default implementation on first access and then cached
     * for this instance. The cached value stays correct only while the instance does not change
     * after construction, which its val properties support.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Possible targets
     */
    public sealed class Value private constructor(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Number 0 is the proto3 default for an enum, so an enum field that is missing from the
         * wire reads back as UNKNOWN rather than as a real target.
         */
        public object UNKNOWN : Value(0, "UNKNOWN")

        public object LOGIN : Value(1, "LOGIN")

        public object COACH_MESSAGE : Value(2, "COACH_MESSAGE")

        public object GROUP_PROFILE : Value(3, "GROUP_PROFILE")

        public object GROUP_FEED : Value(4, "GROUP_FEED")

        public object MEAL_REMINDERS : Value(5, "MEAL_REMINDERS")

        public object MEAL_ANALYSIS : Value(6, "MEAL_ANALYSIS")

        public object LOG_MEAL : Value(7, "LOG_MEAL")

        public object RECIPES : Value(8, "RECIPES")

        public object WEIGH_IN : Value(9, "WEIGH_IN")

        public object WEIGH_IN_REMINDERS : Value(10, "WEIGH_IN_REMINDERS")

        public object LOG_EXERCISE : Value(11, "LOG_EXERCISE")

        public object WATER_LOGGING : Value(12, "WATER_LOGGING")

        public object SETTINGS : Value(13, "SETTINGS")

        public object ADDITIONAL_DEVICES : Value(14, "ADDITIONAL_DEVICES")

        public object REFER : Value(15, "REFER")

        public object MEDICATION_REFILL : Value(16, "MEDICATION_REFILL")

        public object MEDICATION_DETAILS : Value(17, "MEDICATION_DETAILS")

        public object MEDICATION_HCP_VISIT : Value(18, "MEDICATION_HCP_VISIT")

        public object PROTOTYPE : Value(19, "PROTOTYPE")

        public object WEB_TASK : Value(20, "WEB_TASK")

        public object SUCCESS_KIT_HOME : Value(21, "SUCCESS_KIT_HOME")

        public object GROCERY_LIST : Value(22, "GROCERY_LIST")

        public object FOOD_LOOKUP : Value(23, "FOOD_LOOKUP")

        public object TOOLBELT : Value(24, "TOOLBELT")

        public object ADDONS : Value(25, "ADDONS")

        public object ACTIVITY_SETUP : Value(26, "ACTIVITY_SETUP")

        public object AI_SETTINGS : Value(27, "AI_SETTINGS")

        public object APPOINTMENTS : Value(28, "APPOINTMENTS")

        public object BODY_SCAN : Value(29, "BODY_SCAN")

        public object CALORIE_SETTINGS : Value(30, "CALORIE_SETTINGS")

        public object CHAT : Value(31, "CHAT")

        public object CHAT_CHANNELS : Value(32, "CHAT_CHANNELS")

        public object COMMUNITY_NOOM_CONNECT : Value(33, "COMMUNITY_NOOM_CONNECT")

        public object DEMAND_TEST_OFFER : Value(34, "DEMAND_TEST_OFFER")

        public object ENROLL_IN_MED : Value(35, "ENROLL_IN_MED")

        public object EXPLORE_PREMIUM : Value(36, "EXPLORE_PREMIUM")

        public object FINISH_PREMIUM_PERSONALIZATION : Value(37, "FINISH_PREMIUM_PERSONALIZATION")

        public object FITNESS_LIBRARY : Value(38, "FITNESS_LIBRARY")

        public object HEALTHY_MIND_REMINDER_SETTINGS : Value(39, "HEALTHY_MIND_REMINDER_SETTINGS")

        public object KICKSTART_OFFBOARDING : Value(40, "KICKSTART_OFFBOARDING")

        public object MACRO_MONITORING_SETTINGS : Value(41, "MACRO_MONITORING_SETTINGS")

        public object MEDICATION_COMPANION_INFO : Value(42, "MEDICATION_COMPANION_INFO")

        public object MEDICATION_HISTORY : Value(43, "MEDICATION_HISTORY")

        public object MEDICATION_TRACKER : Value(44, "MEDICATION_TRACKER")

        public object MED_LABS : Value(45, "MED_LABS")

        public object MED_VISITS : Value(46, "MED_VISITS")

        public object MEAL_PLAN : Value(47, "MEAL_PLAN")

        public object MEAL_WORKOUT_PLAN_SURVEY : Value(48, "MEAL_WORKOUT_PLAN_SURVEY")

        public object MODULE_DETAILS : Value(49, "MODULE_DETAILS")

        public object MODULE_LIBRARY : Value(50, "MODULE_LIBRARY")

        public object MOOD_OUTCOME_SURVEY : Value(51, "MOOD_OUTCOME_SURVEY")

        public object MOOD_OUTCOME_SURVEY_INTRO : Value(52, "MOOD_OUTCOME_SURVEY_INTRO")

        public object MOVE_LIST : Value(53, "MOVE_LIST")

        public object MOVE_VIDEO : Value(54, "MOVE_VIDEO")

        public object MOVE_VIDEOS : Value(55, "MOVE_VIDEOS")

        public object NEXT_ARTICLE : Value(56, "NEXT_ARTICLE")

        public object NON_CURRICULUM_ARTICLE : Value(57, "NON_CURRICULUM_ARTICLE")

        public object NOOM_CIRCLES : Value(58, "NOOM_CIRCLES")

        public object PROGRAM_PROGRESS : Value(59, "PROGRAM_PROGRESS")

        public object SCHEDULE_LABS : Value(60, "SCHEDULE_LABS")

        public object STORY : Value(61, "STORY")

        public object SUPPORT_CHAT : Value(62, "SUPPORT_CHAT")

        public object SWITCH_TO_PREMIUM_PLAN : Value(63, "SWITCH_TO_PREMIUM_PLAN")

        public object TAPERING_GLP1_INFO : Value(64, "TAPERING_GLP1_INFO")

        public object WATER_LOGGING_SETTINGS : Value(65, "WATER_LOGGING_SETTINGS")

        public object WEIGHT_GRAPH : Value(66, "WEIGHT_GRAPH")

        public object WORKOUT_PLAN : Value(67, "WORKOUT_PLAN")

        public object YOUR_PRESCRIPTIONS : Value(68, "YOUR_PRESCRIPTIONS")

        public object ZUMBA_CLASS : Value(69, "ZUMBA_CLASS")

        public object ZUMBA_LIBRARY : Value(70, "ZUMBA_LIBRARY")

        /**
         * User is offered a subscription upgrade
         */
        public object UPGRADE_OFFER : Value(71, "UPGRADE_OFFER")

        public object AUTHENTICATED_URL : Value(72, "AUTHENTICATED_URL")

        public object MEALBOT : Value(73, "MEALBOT")

        public object CLINICIAN_MESSAGE : Value(74, "CLINICIAN_MESSAGE")

        public object CARE_MESSAGE : Value(75, "CARE_MESSAGE")

        public object USER_PORTAL : Value(76, "USER_PORTAL")

        /**
         * Deeplink to an activity to start.
         */
        public object ACTIVITY_START : Value(77, "ACTIVITY_START")

        public object AUDIO_SETTINGS : Value(78, "AUDIO_SETTINGS")

        public object COURSE_PROGRESS : Value(79, "COURSE_PROGRESS")

        public object DO_MORE : Value(80, "DO_MORE")

        public object HEALTH_KIT : Value(81, "HEALTH_KIT")

        public object HOME : Value(82, "HOME")

        public object KUDO : Value(83, "KUDO")

        public object LOG_MEAL_BREAKFAST : Value(84, "LOG_MEAL_BREAKFAST")

        public object LOG_MEAL_DINNER : Value(85, "LOG_MEAL_DINNER")

        public object LOG_MEAL_LUNCH : Value(86, "LOG_MEAL_LUNCH")

        public object LOG_MEDICATION : Value(87, "LOG_MEDICATION")

        public object MOOD_LOG_ENTRY : Value(88, "MOOD_LOG_ENTRY")

        public object PERSONALIZE_EXERCISE_MEAL_PLANS : Value(89, "PERSONALIZE_EXERCISE_MEAL_PLANS")

        public object SLEEP_LOGGER : Value(90, "SLEEP_LOGGER")

        public object STRESS_LOGGER : Value(91, "STRESS_LOGGER")

        public object SWITCH_TO_FAMILY_PLAN : Value(92, "SWITCH_TO_FAMILY_PLAN")

        public object TREAT_DAY_INTRO : Value(93, "TREAT_DAY_INTRO")

        public object TYPEFORM_SURVEY : Value(94, "TYPEFORM_SURVEY")

        public object WEB_BUYFLOW : Value(95, "WEB_BUYFLOW")

        public object WEB_CONTENT : Value(96, "WEB_CONTENT")

        public object WEEKLY_INSIGHTS_REPORT : Value(97, "WEEKLY_INSIGHTS_REPORT")

        public object WEIGHT_MAINTENANCE_SETTINGS : Value(98, "WEIGHT_MAINTENANCE_SETTINGS")

        public object ZENDESK_CHAT : Value(99, "ZENDESK_CHAT")

        /**
         * UNRECOGNIZED carries any number that is not in the values list and has a null name. For
         * example, fromValue(150) yields UNRECOGNIZED(150), so the number survives a decode
         * followed by an encode. Each call makes a new instance, so compare these by equals and
         * not by identity.
         */
        public class UNRECOGNIZED(value: Int) : Value(value)

        /**
         * Equality looks only at the number and ignores the subclass. For example, UNRECOGNIZED(5)
         * equals MEAL_REMINDERS because both have value 5. A Value is never equal to a raw Int.
         */
        override fun equals(other: kotlin.Any?): Boolean = other is Value && other.value == value

        /**
         * The hash uses only the number, which keeps hashing consistent with equals so that equal
         * values land in the same hash bucket.
         */
        override fun hashCode(): Int = value.hashCode()

        /**
         * A null name prints as UNRECOGNIZED. LOGIN renders as
         * "DeeplinkNavigationTargetProto.Value.LOGIN(value=1)", and UNRECOGNIZED(150) renders as
         * "DeeplinkNavigationTargetProto.Value.UNRECOGNIZED(value=150)".
         */
        override fun toString(): String = "DeeplinkNavigationTargetProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public companion object : Message.Enum.Companion<Value> {
            /**
             * The list is built on first use and holds 100 named objects ordered by number, 0
             * through 99. UNRECOGNIZED is not part of it. Both fromValue and fromName search only
             * this list, so a new object declared above but not added here decodes as UNRECOGNIZED
             * and cannot be found by name.
             */
            public val values: List<Value> by lazy {
                listOf(
                    UNKNOWN,
                    LOGIN,
                    COACH_MESSAGE,
                    GROUP_PROFILE,
                    GROUP_FEED,
                    MEAL_REMINDERS,
                    MEAL_ANALYSIS,
                    LOG_MEAL,
                    RECIPES,
                    WEIGH_IN,
                    WEIGH_IN_REMINDERS,
                    LOG_EXERCISE,
                    WATER_LOGGING,
                    SETTINGS,
                    ADDITIONAL_DEVICES,
                    REFER,
                    MEDICATION_REFILL,
                    MEDICATION_DETAILS,
                    MEDICATION_HCP_VISIT,
                    PROTOTYPE,
                    WEB_TASK,
                    SUCCESS_KIT_HOME,
                    GROCERY_LIST,
                    FOOD_LOOKUP,
                    TOOLBELT,
                    ADDONS,
                    ACTIVITY_SETUP,
                    AI_SETTINGS,
                    APPOINTMENTS,
                    BODY_SCAN,
                    CALORIE_SETTINGS,
                    CHAT,
                    CHAT_CHANNELS,
                    COMMUNITY_NOOM_CONNECT,
                    DEMAND_TEST_OFFER,
                    ENROLL_IN_MED,
                    EXPLORE_PREMIUM,
                    FINISH_PREMIUM_PERSONALIZATION,
                    FITNESS_LIBRARY,
                    HEALTHY_MIND_REMINDER_SETTINGS,
                    KICKSTART_OFFBOARDING,
                    MACRO_MONITORING_SETTINGS,
                    MEDICATION_COMPANION_INFO,
                    MEDICATION_HISTORY,
                    MEDICATION_TRACKER,
                    MED_LABS,
                    MED_VISITS,
                    MEAL_PLAN,
                    MEAL_WORKOUT_PLAN_SURVEY,
                    MODULE_DETAILS,
                    MODULE_LIBRARY,
                    MOOD_OUTCOME_SURVEY,
                    MOOD_OUTCOME_SURVEY_INTRO,
                    MOVE_LIST,
                    MOVE_VIDEO,
                    MOVE_VIDEOS,
                    NEXT_ARTICLE,
                    NON_CURRICULUM_ARTICLE,
                    NOOM_CIRCLES,
                    PROGRAM_PROGRESS,
                    SCHEDULE_LABS,
                    STORY,
                    SUPPORT_CHAT,
                    SWITCH_TO_PREMIUM_PLAN,
                    TAPERING_GLP1_INFO,
                    WATER_LOGGING_SETTINGS,
                    WEIGHT_GRAPH,
                    WORKOUT_PLAN,
                    YOUR_PRESCRIPTIONS,
                    ZUMBA_CLASS,
                    ZUMBA_LIBRARY,
                    UPGRADE_OFFER,
                    AUTHENTICATED_URL,
                    MEALBOT,
                    CLINICIAN_MESSAGE,
                    CARE_MESSAGE,
                    USER_PORTAL,
                    ACTIVITY_START,
                    AUDIO_SETTINGS,
                    COURSE_PROGRESS,
                    DO_MORE,
                    HEALTH_KIT,
                    HOME,
                    KUDO,
                    LOG_MEAL_BREAKFAST,
                    LOG_MEAL_DINNER,
                    LOG_MEAL_LUNCH,
                    LOG_MEDICATION,
                    MOOD_LOG_ENTRY,
                    PERSONALIZE_EXERCISE_MEAL_PLANS,
                    SLEEP_LOGGER,
                    STRESS_LOGGER,
                    SWITCH_TO_FAMILY_PLAN,
                    TREAT_DAY_INTRO,
                    TYPEFORM_SURVEY,
                    WEB_BUYFLOW,
                    WEB_CONTENT,
                    WEEKLY_INSIGHTS_REPORT,
                    WEIGHT_MAINTENANCE_SETTINGS,
                    ZENDESK_CHAT,
                )
            }

            /**
             * This does a linear scan and returns the first entry whose number matches. For
             * example, 7 returns LOG_MEAL and 99 returns ZENDESK_CHAT. Any number outside 0..99,
             * including negative numbers, returns a new UNRECOGNIZED holding that number instead
             * of throwing.
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * The name must match exactly and case-sensitively, so "LOGIN" returns LOGIN while
             * "login" or "" throws IllegalArgumentException. No name can produce UNRECOGNIZED
             * here, because that object is not in values.
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    /**
     * The companion is the Message.Companion that pbandk is handed to decode this type; it holds
     * the descriptor and the shared default instance.
     */
    public companion object : Message.Companion<DeeplinkNavigationTargetProto> {
        /**
         * fullName is the protobuf package-qualified message name and is used when the message is
         * looked up by type name. The empty fields list means the message declares no fields, so
         * any data it carries is kept only in unknownFields. Value is not the type of any field
         * here.
         */
        override val descriptor: MessageDescriptor<DeeplinkNavigationTargetProto> =
            MessageDescriptor(
                fullName = "noom_contracts.linking.deeplink.DeeplinkNavigationTargetProto",
                messageClass = DeeplinkNavigationTargetProto::class,
                messageCompanion = this,
                fields = listOf(),
            )

        /**
         * Decoding is passed to decodeWithImpl, which takes a MessageDecoder and builds a
         * DeeplinkNavigationTargetProto.
         */
        override fun decodeWith(u: MessageDecoder): DeeplinkNavigationTargetProto = decodeWithImpl(u)

        /**
         * This instance is created on first access and has empty unknownFields. Because this is a
         * data class, any freshly built DeeplinkNavigationTargetProto() is equal to it.
         */
        public val defaultInstance: DeeplinkNavigationTargetProto by lazy { DeeplinkNavigationTargetProto() }
    }
}
