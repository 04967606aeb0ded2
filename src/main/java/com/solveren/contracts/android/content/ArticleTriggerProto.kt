/*
 * Models a protobuf message with a single optional enum field, number 1, for serialization through
 * the pbandk library. The companion's descriptor lists that field, and pbandk's shared routines
 * use it to decode, merge and size the message. The nested Value type maps wire integers to named
 * constants and keeps numbers it does not list as UNRECOGNIZED instead of failing. Fields missing
 * from the descriptor are held in unknownFields.
 */
package com.solveren.contracts.android.content

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A null value means field 1 was absent; because the descriptor sets hasPresence, this is distinct
 * from an explicit UNKNOWN_TRIGGER (0).
 */
@Export
data class ArticleTriggerProto(
    val value: ArticleTriggerProto.Value? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Delegates to pbandk's protoMergeImpl, which combines this message with other and returns a
     * new ArticleTriggerProto rather than changing either one.
     */
    override operator fun plus(other: Message?): ArticleTriggerProto = this.protoMergeImpl(other)

    // Computed once on first access, the message being immutable
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Equality and hashing compare only the number and ignore name, so UNRECOGNIZED(5) equals
     * HIDE_FROM_CURRICULUM.
     */
    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        override fun equals(other: Any?): Boolean = other is ArticleTriggerProto.Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * Only UNRECOGNIZED has a null name, so an unknown 99 prints as
         * ArticleTriggerProto.Value.UNRECOGNIZED(value=99).
         */
        override fun toString(): String = "ArticleTriggerProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * The named constants are numbered 0 through 37 with no gaps, and 0 is the enum's default.
         */
        object UNKNOWN_TRIGGER : Value(0, "UNKNOWN_TRIGGER")
        object SHOW_IN_MY_LIBRARY : Value(1, "SHOW_IN_MY_LIBRARY")
        object NOOM_COIN_INTRO : Value(2, "NOOM_COIN_INTRO")
        object WATER_LOGGING_INTRO : Value(3, "WATER_LOGGING_INTRO")
        object MEET_YOUR_GROUP : Value(4, "MEET_YOUR_GROUP")
        object HIDE_FROM_CURRICULUM : Value(5, "HIDE_FROM_CURRICULUM")
        object PROMPT_TO_CONTINUE_OR_STOP : Value(6, "PROMPT_TO_CONTINUE_OR_STOP")
        object TOOL : Value(7, "TOOL")
        object INTRO : Value(8, "INTRO")
        object SET_UP : Value(9, "SET_UP")
        object PRACTICE : Value(10, "PRACTICE")
        object RETRO : Value(11, "RETRO")
        object CREATE_SPACE : Value(12, "CREATE_SPACE")
        object GET_GROUNDED : Value(13, "GET_GROUNDED")
        object FREE_FEELINGS : Value(14, "FREE_FEELINGS")
        object GRATITUDE_REMIX : Value(15, "GRATITUDE_REMIX")
        object BRAIN_DUMP : Value(16, "BRAIN_DUMP")
        object SLEEP : Value(17, "SLEEP")
        object REFRAME : Value(18, "REFRAME")
        object SHARPEN_TOOLKIT : Value(19, "SHARPEN_TOOLKIT")
        object DEFUSE_THOUGHTS : Value(20, "DEFUSE_THOUGHTS")
        object CREATE_POSITIVE_EXPERIENCES : Value(21, "CREATE_POSITIVE_EXPERIENCES")
        object SOOTHE : Value(22, "SOOTHE")
        object RIDE_WAVES : Value(23, "RIDE_WAVES")
        object MOVE : Value(24, "MOVE")
        object FEEL_FEELINGS : Value(25, "FEEL_FEELINGS")
        object SELF_COMPASSION_BREAK : Value(26, "SELF_COMPASSION_BREAK")
        object GAMETIME : Value(27, "GAMETIME")
        object GUIDED_BREATHING : Value(28, "GUIDED_BREATHING")
        object WELCOME : Value(29, "WELCOME")
        object WATER_GOAL : Value(30, "WATER_GOAL")
        object WEIGH_IN : Value(31, "WEIGH_IN")
        object UNLOCK_FOOD_LOGGING : Value(32, "UNLOCK_FOOD_LOGGING")
        object COLOR_SYSTEM : Value(33, "COLOR_SYSTEM")
        object GENERATE_TASKS : Value(34, "GENERATE_TASKS")
        object REFRESH_PROGRAM_PROGRESS : Value(35, "REFRESH_PROGRAM_PROGRESS")
        object WEIGHT_LOSS_ZONE_INTRO : Value(36, "WEIGHT_LOSS_ZONE_INTRO")
        object AUTOOPEN : Value(37, "AUTOOPEN")
        /**
         * Holds any number outside 0..37. fromValue builds a new instance on each call, and these
         * instances never appear in values.
         */
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            // Lists the 38 named constants in number order. Both lookups below scan this list one
            // entry at a time.
            val values: List<Value> by lazy {
                listOf(
                    UNKNOWN_TRIGGER,
                    SHOW_IN_MY_LIBRARY,
                    NOOM_COIN_INTRO,
                    WATER_LOGGING_INTRO,
                    MEET_YOUR_GROUP,
                    HIDE_FROM_CURRICULUM,
                    PROMPT_TO_CONTINUE_OR_STOP,
                    TOOL,
                    INTRO,
                    SET_UP,
                    PRACTICE,
                    RETRO,
                    CREATE_SPACE,
                    GET_GROUNDED,
                    FREE_FEELINGS,
                    GRATITUDE_REMIX,
                    BRAIN_DUMP,
                    SLEEP,
                    REFRAME,
                    SHARPEN_TOOLKIT,
                    DEFUSE_THOUGHTS,
                    CREATE_POSITIVE_EXPERIENCES,
                    SOOTHE,
                    RIDE_WAVES,
                    MOVE,
                    FEEL_FEELINGS,
                    SELF_COMPASSION_BREAK,
                    GAMETIME,
                    GUIDED_BREATHING,
                    WELCOME,
                    WATER_GOAL,
                    WEIGH_IN,
                    UNLOCK_FOOD_LOGGING,
                    COLOR_SYSTEM,
                    GENERATE_TASKS,
                    REFRESH_PROGRAM_PROGRESS,
                    WEIGHT_LOSS_ZONE_INTRO,
                    AUTOOPEN
                )
            }

            // Never throws. For example, 7 returns the TOOL singleton, while 40 returns a new
            // UNRECOGNIZED(40) so the number survives re-encoding.
            override fun fromValue(value: Int): ArticleTriggerProto.Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            // Matching is exact and case-sensitive. The name "UNRECOGNIZED" also throws, because
            // no listed constant has that name.
            override fun fromName(name: String): ArticleTriggerProto.Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    /**
     * Every instance returns the single descriptor held by the companion.
     */
    override val descriptor: MessageDescriptor<ArticleTriggerProto> get() = Companion.descriptor

    companion object : Message.Companion<ArticleTriggerProto> {
        /**
         * This instance has a null value and no unknown fields.
         */
        val defaultInstance: ArticleTriggerProto by lazy { ArticleTriggerProto() }
        /**
         * The one FieldDescriptor ties wire number 1 to the value property through
         * ArticleTriggerProto::value and decodes it with Value.Companion. The JSON name for the
         * field is "value".
         */
        override val descriptor: MessageDescriptor<ArticleTriggerProto> = MessageDescriptor(
            fullName = "noom_contracts.content.ArticleTriggerProto",
            messageClass = ArticleTriggerProto::class,
            messageCompanion = ArticleTriggerProto.Companion,
            fields = listOf(
                FieldDescriptor(Companion::descriptor, "value", 1, FieldDescriptor.Type.Enum(ArticleTriggerProto.Value.Companion, hasPresence = true), ArticleTriggerProto::value, false, "value")
            )
        )
        /**
         * Delegates to pbandk's decodeWithImpl, which reads fields according to the descriptor and
         * returns a new message.
         */
        override fun decodeWith(u: MessageDecoder): ArticleTriggerProto = this.decodeWithImpl(u)
    }
}
