/*
 * A pbandk protobuf message with no fields of its own, used as a holder for the Value enum of tool
 * identifiers numbered 0 to 59. Value maps each constant to its wire integer. Integers are turned
 * back into constants through fromValue, which falls back to UNRECOGNIZED, while fromName throws
 * on an unknown name. The outer message keeps only unknownFields, merges through plus, and shares
 * one companion descriptor with an empty field list; decodeWith hands decoding to decodeWithImpl.
 */
package com.solveren.contracts.android.tools

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Message without fields that carries the [Value] enum of tool identifiers.
 */
@Export
data class ToolIdEnumProto(override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
    /**
     * Computed by the default implementation on first access and then cached; the data class is
     * immutable, so the cached size cannot go stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Each named constant is a singleton carrying its wire number and proto name; name is null
     * only for UNRECOGNIZED, and toString substitutes the text "UNRECOGNIZED" in that case.
     */
    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Zero is the number protobuf gives an enum field that was never set, so an absent field
         * reads back as UNKNOWN.
         */
        object UNKNOWN : Value(0, "UNKNOWN")
        object LOG_MEALS : Value(1, "LOG_MEALS")
        object WEIGH_IN : Value(2, "WEIGH_IN")
        object DAILY_STEPS : Value(3, "DAILY_STEPS")
        object MEDICATION : Value(4, "MEDICATION")
        object BLOOD_GLUCOSE : Value(5, "BLOOD_GLUCOSE")
        object BLOOD_PRESSURE : Value(6, "BLOOD_PRESSURE")
        object WATER_LOGGING : Value(7, "WATER_LOGGING")
        object MOOD : Value(8, "MOOD")
        object ACTIVITY_BRAIN_DUMP : Value(9, "ACTIVITY_BRAIN_DUMP")
        object ACTIVITY_CREATE_POSITIVE_EXPERIENCES : Value(10, "ACTIVITY_CREATE_POSITIVE_EXPERIENCES")
        object ACTIVITY_CREATE_SPACE : Value(11, "ACTIVITY_CREATE_SPACE")
        object ACTIVITY_DEFUSE_THOUGHTS : Value(12, "ACTIVITY_DEFUSE_THOUGHTS")
        object ACTIVITY_FEEL_FEELINGS : Value(13, "ACTIVITY_FEEL_FEELINGS")
        object ACTIVITY_FREE_FEELINGS : Value(14, "ACTIVITY_FREE_FEELINGS")
        object ACTIVITY_GAMETIME : Value(15, "ACTIVITY_GAMETIME")
        object ACTIVITY_GET_GROUNDED : Value(16, "ACTIVITY_GET_GROUNDED")
        object ACTIVITY_GRATITUDE_REMIX : Value(17, "ACTIVITY_GRATITUDE_REMIX")
        object ACTIVITY_MOVE : Value(18, "ACTIVITY_MOVE")
        object ACTIVITY_REFRAME : Value(19, "ACTIVITY_REFRAME")
        object ACTIVITY_RIDE_WAVES : Value(20, "ACTIVITY_RIDE_WAVES")
        object ACTIVITY_SELF_COMPASSION_BREAK : Value(21, "ACTIVITY_SELF_COMPASSION_BREAK")
        object ACTIVITY_SHARPEN_TOOLKIT : Value(22, "ACTIVITY_SHARPEN_TOOLKIT")
        object ACTIVITY_SLEEP : Value(23, "ACTIVITY_SLEEP")
        object ACTIVITY_SOOTHE : Value(24, "ACTIVITY_SOOTHE")
        object STRESS : Value(25, "STRESS")
        object FOOD_COLOR_LOOK_UP : Value(26, "FOOD_COLOR_LOOK_UP")
        object GROCERY_PLANNER : Value(27, "GROCERY_PLANNER")
        object BREATHING_EXERCISES : Value(28, "BREATHING_EXERCISES")
        object MEDITATION : Value(29, "MEDITATION")
        object FITNESS_WORKOUTS : Value(30, "FITNESS_WORKOUTS")
        object MUSCLE_DEFENSE : Value(31, "MUSCLE_DEFENSE")
        object LESSONS : Value(32, "LESSONS")
        object MOVE : Value(33, "MOVE")
        object SLEEP : Value(34, "SLEEP")
        object VIDEO_MEDITATION : Value(35, "VIDEO_MEDITATION")
        object RAPID_RELIEF : Value(36, "RAPID_RELIEF")
        object REFRAME : Value(37, "REFRAME")
        object RIDE_THE_WAVE : Value(38, "RIDE_THE_WAVE")
        object CREATE_SPACE : Value(39, "CREATE_SPACE")
        object SELF_CARE : Value(40, "SELF_CARE")
        object ZUMBA : Value(41, "ZUMBA")
        object ARTICLE_NAUSEA : Value(42, "ARTICLE_NAUSEA")
        object ARTICLE_CONSTIPATION : Value(43, "ARTICLE_CONSTIPATION")
        object ARTICLE_HEADACHES : Value(44, "ARTICLE_HEADACHES")
        object ARTICLE_FATIGUE : Value(45, "ARTICLE_FATIGUE")
        object ARTICLE_INJECTION : Value(46, "ARTICLE_INJECTION")
        object RECIPES : Value(47, "RECIPES")
        object PREMIUM_MEAL_PLANS : Value(48, "PREMIUM_MEAL_PLANS")
        object BODY_SCAN : Value(49, "BODY_SCAN")
        object ARTICLE_TAPERING_BEST_PRACTICES : Value(50, "ARTICLE_TAPERING_BEST_PRACTICES")
        object ARTICLE_MAINTENANCE_HABITS : Value(51, "ARTICLE_MAINTENANCE_HABITS")
        object ARTICLE_DIARRHEA : Value(52, "ARTICLE_DIARRHEA")
        object ARTICLE_INDIGESTION : Value(53, "ARTICLE_INDIGESTION")
        object BLOOD_GLUCOSE_TRACKING : Value(54, "BLOOD_GLUCOSE_TRACKING")
        object ARTICLE_SCIENCE_AM : Value(55, "ARTICLE_SCIENCE_AM")
        object ARTICLE_PROTEIN_GUIDE : Value(56, "ARTICLE_PROTEIN_GUIDE")
        object ARTICLE_SLEEP_CHEAT_SHEET : Value(57, "ARTICLE_SLEEP_CHEAT_SHEET")
        object ARTICLE_WORKOUTS_FIT_STRONG : Value(58, "ARTICLE_WORKOUTS_FIT_STRONG")
        object ARTICLE_HOT_FLASHES : Value(59, "ARTICLE_HOT_FLASHES")

        /**
         * Holds any number missing from values, for example fromValue(60) gives UNRECOGNIZED(60)
         * with a null name, so the number survives re-encoding. It is not a singleton, so each
         * call creates a new instance.
         */
        class UNRECOGNIZED(value: Int) : Value(value)

        /**
         * Equality looks only at the number, so two separate UNRECOGNIZED(60) instances are equal,
         * and an UNRECOGNIZED built with 3 would equal DAILY_STEPS.
         */
        override fun equals(other: Any?): Boolean =
            other is Value && other.value == this.value

        /**
         * Hashes the number alone, matching equals so that equal values land in the same hash
         * bucket.
         */
        override fun hashCode(): Int = this.value.hashCode()

        /**
         * DAILY_STEPS prints as "ToolIdEnumProto.Value.DAILY_STEPS(value=3)", and UNRECOGNIZED(60)
         * prints as "ToolIdEnumProto.Value.UNRECOGNIZED(value=60)".
         */
        override fun toString(): String =
            "ToolIdEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<Value> {
            /**
             * Both lookups below read this list, so a new constant must also be added here. If it
             * is not, fromValue returns UNRECOGNIZED for its number and fromName throws for its
             * name. The list happens to be in number order, but lookups scan it rather than index
             * into it.
             */
            val values: List<Value> by lazy {
                listOf(
                    UNKNOWN,
                    LOG_MEALS,
                    WEIGH_IN,
                    DAILY_STEPS,
                    MEDICATION,
                    BLOOD_GLUCOSE,
                    BLOOD_PRESSURE,
                    WATER_LOGGING,
                    MOOD,
                    ACTIVITY_BRAIN_DUMP,
                    ACTIVITY_CREATE_POSITIVE_EXPERIENCES,
                    ACTIVITY_CREATE_SPACE,
                    ACTIVITY_DEFUSE_THOUGHTS,
                    ACTIVITY_FEEL_FEELINGS,
                    ACTIVITY_FREE_FEELINGS,
                    ACTIVITY_GAMETIME,
                    ACTIVITY_GET_GROUNDED,
                    ACTIVITY_GRATITUDE_REMIX,
                    ACTIVITY_MOVE,
                    ACTIVITY_REFRAME,
                    ACTIVITY_RIDE_WAVES,
                    ACTIVITY_SELF_COMPASSION_BREAK,
                    ACTIVITY_SHARPEN_TOOLKIT,
                    ACTIVITY_SLEEP,
                    ACTIVITY_SOOTHE,
                    STRESS,
                    FOOD_COLOR_LOOK_UP,
                    GROCERY_PLANNER,
                    BREATHING_EXERCISES,
                    MEDITATION,
                    FITNESS_WORKOUTS,
                    MUSCLE_DEFENSE,
                    LESSONS,
                    MOVE,
                    SLEEP,
                    VIDEO_MEDITATION,
                    RAPID_RELIEF,
                    REFRAME,
                    RIDE_THE_WAVE,
                    CREATE_SPACE,
                    SELF_CARE,
                    ZUMBA,
                    ARTICLE_NAUSEA,
                    ARTICLE_CONSTIPATION,
                    ARTICLE_HEADACHES,
                    ARTICLE_FATIGUE,
                    ARTICLE_INJECTION,
                    RECIPES,
                    PREMIUM_MEAL_PLANS,
                    BODY_SCAN,
                    ARTICLE_TAPERING_BEST_PRACTICES,
                    ARTICLE_MAINTENANCE_HABITS,
                    ARTICLE_DIARRHEA,
                    ARTICLE_INDIGESTION,
                    BLOOD_GLUCOSE_TRACKING,
                    ARTICLE_SCIENCE_AM,
                    ARTICLE_PROTEIN_GUIDE,
                    ARTICLE_SLEEP_CHEAT_SHEET,
                    ARTICLE_WORKOUTS_FIT_STRONG,
                    ARTICLE_HOT_FLASHES
                )
            }

            /**
             * Scans the list linearly and never throws. For example, 5 returns BLOOD_GLUCOSE,
             * while -1 or 60 return a fresh UNRECOGNIZED with that number.
             */
            override fun fromValue(value: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Matches the exact, case-sensitive proto name, so "weigh_in" throws
             * IllegalArgumentException. UNRECOGNIZED is not in values, so no name ever resolves to
             * it.
             */
            override fun fromName(name: String): Value =
                values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    /**
     * Merging is handed to protoMergeImpl, and the result is typed as this message.
     */
    override operator fun plus(other: Message?): ToolIdEnumProto = protoMergeImpl(other)

    /**
     * Every instance returns the single companion descriptor rather than building its own.
     */
    override val descriptor: MessageDescriptor<ToolIdEnumProto>
        get() = Companion.descriptor

    companion object : Message.Companion<ToolIdEnumProto> {
        /**
         * Created once on first use with empty unknownFields. Through data class equality it
         * equals any freshly constructed ToolIdEnumProto().
         */
        val defaultInstance: ToolIdEnumProto by lazy { ToolIdEnumProto() }

        /**
         * Decoding is handed to decodeWithImpl, which receives the decoder unchanged.
         */
        override fun decodeWith(u: MessageDecoder): ToolIdEnumProto = ToolIdEnumProto.decodeWithImpl(u)

        /**
         * The empty field list matches the fact that the class declares no fields, so everything
         * read while decoding can only end up in unknownFields. fullName is the protobuf type name
         * and must match the schema's package and message name.
         */
        override val descriptor: MessageDescriptor<ToolIdEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.tools.ToolIdEnumProto",
                messageClass = ToolIdEnumProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }
}
