/*
 * An empty pbandk protobuf message whose descriptor declares no fields, so instances carry only
 * unknownFields. It serves as the holder for the nested ReminderTheme enum. Decoding goes through
 * the companion's decodeWith, and every instance shares the companion's descriptor. The enum turns
 * wire integers into singleton objects, or into a fresh UNRECOGNIZED for any number outside the
 * list.
 */
package com.solveren.contracts.android.events.app.meal_reminders

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ReminderThemeProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * This delegates to the generated protoMergeImpl helper and keeps the concrete return type, so
     * no cast is needed.
     */
    override operator fun plus(other: Message?): ReminderThemeProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ReminderThemeProto>
        get() = Companion.descriptor

    /**
     * This is evaluated lazily once per instance. Reuse holds because unknownFields, the only
     * state, cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ReminderThemeProto> {
        public val defaultInstance: ReminderThemeProto by lazy { ReminderThemeProto() }

        override val descriptor: MessageDescriptor<ReminderThemeProto> = MessageDescriptor(
            fullName = "noom_contracts.events.app.meal_reminders.ReminderThemeProto",
            messageClass = ReminderThemeProto::class,
            messageCompanion = this,
            fields = buildList(0) {}
        )

        override fun decodeWith(u: MessageDecoder): ReminderThemeProto = decodeWithImpl(u)
    }

    public sealed class ReminderTheme(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Only the numeric value decides equality and hashCode; the name takes no part. Two
         * UNRECOGNIZED(12) instances are therefore equal even though they are separate objects.
         */
        override fun equals(other: Any?): Boolean = other is ReminderThemeProto.ReminderTheme && other.value == value

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String = "ReminderThemeProto.ReminderTheme.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : ReminderTheme(0, "UNKNOWN")

        public object FIRST_MEAL : ReminderTheme(1, "FIRST_MEAL")

        public object LOGGING_VALUE : ReminderTheme(2, "LOGGING_VALUE")

        public object LOGGING_TIPS : ReminderTheme(3, "LOGGING_TIPS")

        public object HEALTHY_EATING_TIPS : ReminderTheme(4, "HEALTHY_EATING_TIPS")

        public object COMPLETE_DAY : ReminderTheme(5, "COMPLETE_DAY")

        public object CELEBRATE_STREAK : ReminderTheme(6, "CELEBRATE_STREAK")

        public object CELEBRATE_MILESTONE : ReminderTheme(7, "CELEBRATE_MILESTONE")

        public object CELEBRATE_WEEK_STREAK : ReminderTheme(8, "CELEBRATE_WEEK_STREAK")

        /**
         * This has no name, so toString prints UNRECOGNIZED in its place. For example,
         * UNRECOGNIZED(12) prints as ReminderThemeProto.ReminderTheme.UNRECOGNIZED(value=12).
         */
        public class UNRECOGNIZED(value: Int) : ReminderTheme(value)

        public companion object : Message.Enum.Companion<ReminderTheme> {
            public val values: List<ReminderTheme> by lazy {
                listOf(
                    UNKNOWN,
                    FIRST_MEAL,
                    LOGGING_VALUE,
                    LOGGING_TIPS,
                    HEALTHY_EATING_TIPS,
                    COMPLETE_DAY,
                    CELEBRATE_STREAK,
                    CELEBRATE_MILESTONE,
                    CELEBRATE_WEEK_STREAK
                )
            }

            /**
             * This scans values for a matching number rather than indexing the list. For example,
             * 8 gives CELEBRATE_WEEK_STREAK, and -1 gives UNRECOGNIZED(-1).
             */
            override fun fromValue(value: Int): ReminderTheme = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Only the nine listed names match, and matching is case-sensitive. Anything else,
             * including "UNRECOGNIZED", throws IllegalArgumentException.
             */
            override fun fromName(name: String): ReminderTheme = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No ReminderTheme with name: $name")
        }
    }
}
