/*
 * Declares a message with no fields of its own that serves as the home of the Period enum used by
 * blood glucose overview events. Period maps integer wire values to four named cases. Any other
 * integer is wrapped in UNRECOGNIZED, which keeps the number.
 */
package com.solveren.contracts.android.events.app.blood_glucose

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Suppress("UNCHECKED_CAST")
@Export
public data class BloodGlucoseOverviewProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): BloodGlucoseOverviewProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<BloodGlucoseOverviewProto>
        get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<BloodGlucoseOverviewProto> {
        override fun decodeWith(u: MessageDecoder): BloodGlucoseOverviewProto = BloodGlucoseOverviewProto.decodeWithImpl(u)

        public val defaultInstance: BloodGlucoseOverviewProto by lazy { BloodGlucoseOverviewProto() }

        /**
         * buildList(0) leaves the field list empty, so this descriptor knows no field numbers.
         */
        override val descriptor: MessageDescriptor<BloodGlucoseOverviewProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.blood_glucose.BloodGlucoseOverviewProto",
                messageClass = BloodGlucoseOverviewProto::class,
                messageCompanion = this,
                fields = buildList(0) {
                }
            )

    }

    public sealed class Period(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hash use only value, so UNRECOGNIZED(2) equals WEEK, and a set or map
         * treats the two as the same key.
         */
        public override fun equals(other: Any?): Boolean = other is Period && other.value == value
        public override fun hashCode(): Int = value.hashCode()
        /**
         * Cases without a name print as UNRECOGNIZED. For example, UNRECOGNIZED(7) gives
         * BloodGlucoseOverviewProto.Period.UNRECOGNIZED(value=7).
         */
        public override fun toString(): String = "BloodGlucoseOverviewProto.Period.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Period(0, "UNKNOWN")

        public object DAY : Period(1, "DAY")

        public object WEEK : Period(2, "WEEK")

        public object MONTH : Period(3, "MONTH")

        public class UNRECOGNIZED(value: Int) : Period(value)

        public companion object : Message.Enum.Companion<Period> {
            public val values: List<Period> by lazy {
                listOf(
                    UNKNOWN,
                    DAY,
                    WEEK,
                    MONTH
                )
            }

            /**
             * Searches the four named cases by number, so it never throws. fromValue(3) gives
             * MONTH, and fromValue(9) gives a new UNRECOGNIZED(9).
             */
            public override fun fromValue(value: Int): Period = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue, this throws for any name not in values. That includes
             * "UNRECOGNIZED", because that case has no name.
             */
            public override fun fromName(name: String): Period = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Period with name: $name")
        }
    }
}
