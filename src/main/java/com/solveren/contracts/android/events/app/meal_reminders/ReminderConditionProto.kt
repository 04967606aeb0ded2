/*
 * An empty pbandk protobuf message that exists to carry the nested ReminderCondition enum and any
 * unknown fields. Its descriptor lists no fields, so an instance holds nothing but unknownFields.
 * Decoding goes through the companion's decodeWith. The enum maps wire integers to singleton
 * objects and falls back to UNRECOGNIZED for numbers it does not list.
 */
package com.solveren.contracts.android.events.app.meal_reminders

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ReminderConditionProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to the generated protoMergeImpl helper, and the narrowed return type means
     * callers need no cast.
     */
    override operator fun plus(other: Message?): ReminderConditionProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ReminderConditionProto>
        get() = Companion.descriptor

    /**
     * This is computed at most once per instance. Caching is valid because the only property,
     * unknownFields, is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ReminderConditionProto> {
        public val defaultInstance: ReminderConditionProto by lazy { ReminderConditionProto() }

        override val descriptor: MessageDescriptor<ReminderConditionProto> = MessageDescriptor(
            fullName = "noom_contracts.events.app.meal_reminders.ReminderConditionProto",
            messageClass = ReminderConditionProto::class,
            messageCompanion = this,
            fields = buildList(0) {}
        )

        override fun decodeWith(u: MessageDecoder): ReminderConditionProto = decodeWithImpl(u)
    }

    public sealed class ReminderCondition(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashCode look only at the numeric value. So an UNRECOGNIZED built with a
         * listed number would equal that object, although fromValue never builds one.
         */
        override fun equals(other: Any?): Boolean = other is ReminderConditionProto.ReminderCondition && other.value == value

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String = "ReminderConditionProto.ReminderCondition.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : ReminderCondition(0, "UNKNOWN")

        public object FIRST_MEAL : ReminderCondition(1, "FIRST_MEAL")

        public object MILESTONE : ReminderCondition(2, "MILESTONE")

        public object STREAK : ReminderCondition(3, "STREAK")

        public object NO_STREAK : ReminderCondition(4, "NO_STREAK")

        public object WEEK_STREAK : ReminderCondition(5, "WEEK_STREAK")

        public class UNRECOGNIZED(value: Int) : ReminderCondition(value)

        public companion object : Message.Enum.Companion<ReminderCondition> {
            public val values: List<ReminderCondition> by lazy {
                listOf(
                    UNKNOWN,
                    FIRST_MEAL,
                    MILESTONE,
                    STREAK,
                    NO_STREAK,
                    WEEK_STREAK
                )
            }

            /**
             * This is a linear search by number. For example, 3 returns STREAK, while 9 returns a
             * new UNRECOGNIZED(9) whose toString ends in UNRECOGNIZED(value=9).
             */
            override fun fromValue(value: Int): ReminderCondition = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Matching is exact and covers only the listed constants. UNRECOGNIZED has a null
             * name, so it can never be found this way, and any other string throws.
             */
            override fun fromName(name: String): ReminderCondition = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No ReminderCondition with name: $name")
        }
    }
}
