/*
 * Defines an immutable recurrence-rule message holding an interval unit, a repeat period and a
 * flag to skip the first occurrence, together with an open enum of units. The companion's
 * descriptor maps each property to its wire number and JSON name for pbandk's generic
 * serialization. Decoding and merging are delegated to the extension functions decodeWithImpl and
 * protoMergeImpl. Unit numbers outside the named list become UNRECOGNIZED instead of failing.
 */
package com.solveren.contracts.android.noom_configuration.nxgp

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A periodic recurrence rule: repeats every [period] [unit]s.
 *
 * @property unit Interval unit of the recurrence.
 * @property period Repeat period, counted in [unit]s.
 * @property skipFirstOccurrence Whether the first occurrence is skipped.
 */
@Export
public data class PeriodicRecurrenceProto(
    val unit: RecurrenceIntervalUnit = RecurrenceIntervalUnit.fromValue(0),
    val period: Int = 0,
    val skipFirstOccurrence: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * The + operator merges other into this through protoMergeImpl.
     */
    override operator fun plus(other: Message?): PeriodicRecurrenceProto = this.protoMergeImpl(other)
    /**
     * Computed once per instance on first access, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<PeriodicRecurrenceProto>
        get() = Companion.descriptor

    /**
     * Interval unit of a recurrence; values without a known entry map to [UNRECOGNIZED].
     */
    public sealed class RecurrenceIntervalUnit(
        override val value: Int,
        override val name: String? = null,
    ) : Message.Enum {
        /**
         * Equality and hashing use only the numeric value, so two separate UNRECOGNIZED(7)
         * instances compare equal.
         */
        override fun equals(other: Any?): Boolean = other is RecurrenceIntervalUnit && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * An unnamed value prints as, for example,
         * PeriodicRecurrenceProto.RecurrenceIntervalUnit.UNRECOGNIZED(value=7).
         */
        override fun toString(): String = "PeriodicRecurrenceProto.RecurrenceIntervalUnit.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : RecurrenceIntervalUnit(0, "UNKNOWN")
        public object DAYS : RecurrenceIntervalUnit(1, "DAYS")
        public object WEEKS : RecurrenceIntervalUnit(2, "WEEKS")
        public object MONTHS : RecurrenceIntervalUnit(3, "MONTHS")
        /**
         * Carries any wire number that has no named entry, so the number is kept rather than
         * dropped.
         */
        public class UNRECOGNIZED(value: Int) : RecurrenceIntervalUnit(value)

        public companion object : Message.Enum.Companion<RecurrenceIntervalUnit> {
            public val values: List<RecurrenceIntervalUnit> by lazy { listOf(UNKNOWN, DAYS, WEEKS, MONTHS) }

            /**
             * Searches the named entries in order: fromValue(3) gives MONTHS and fromValue(9)
             * gives UNRECOGNIZED(9). The constructor default fromValue(0) gives UNKNOWN.
             */
            override fun fromValue(value: Int): RecurrenceIntervalUnit = values.find { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue, this throws for an unmatched name, since only the four named
             * entries are searched.
             */
            override fun fromName(name: String): RecurrenceIntervalUnit =
                values.find { it.name == name } ?: throw IllegalArgumentException("No RecurrenceIntervalUnit with name: $name")
        }
    }

    public companion object : Message.Companion<PeriodicRecurrenceProto> {
        /**
         * Built once on first use, with every property at its default.
         */
        public val defaultInstance: PeriodicRecurrenceProto by lazy { PeriodicRecurrenceProto() }

        /**
         * Field numbers 1 to 3 must match the wire format. name holds the proto field name and
         * jsonName holds the camelCase form used for JSON.
         */
        override val descriptor: MessageDescriptor<PeriodicRecurrenceProto> = MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.nxgp.PeriodicRecurrenceProto",
            messageClass = PeriodicRecurrenceProto::class,
            messageCompanion = Companion,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "unit",
                    number = 1,
                    type = FieldDescriptor.Type.Enum(enumCompanion = PeriodicRecurrenceProto.RecurrenceIntervalUnit.Companion),
                    jsonName = "unit",
                    value = PeriodicRecurrenceProto::unit,
                ),
                FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "period",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.Int32(),
                    jsonName = "period",
                    value = PeriodicRecurrenceProto::period,
                ),
                FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "skip_first_occurrence",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.Bool(),
                    jsonName = "skipFirstOccurrence",
                    value = PeriodicRecurrenceProto::skipFirstOccurrence,
                ),
            ),
        )

        /**
         * Decoding entry point reached through the companion; the field-by-field work happens in
         * decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): PeriodicRecurrenceProto = this.decodeWithImpl(u)
    }
}
