/*
 * Defines a pbandk protobuf message with no fields of its own, together with a nested Value enum.
 * Value maps wire integers 0 to 4 to named time-range singletons and any other integer to
 * UNRECOGNIZED. Because the descriptor lists no fields, an instance carries only unknownFields.
 * Decoding goes through the companion's decodeWith into decodeWithImpl. Value compares by number,
 * so an UNRECOGNIZED built from a listed number equals the named case.
 */
package com.solveren.contracts.android.usermodel.baselined.health.medications

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MedicationsStartedTimeRangeProto(override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<MedicationsStartedTimeRangeProto> get() = Companion.descriptor
    /**
     * Computed once and cached; the data class is immutable, so the size cannot change afterwards.
     */
    override val protoSize by lazy { super.protoSize }


    sealed class Value(override val value: Int, override val name: String?) : Message.Enum {
        object UNKNOWN : Value(0, "UNKNOWN")
        object LESS_THAN_MONTH : Value(1, "LESS_THAN_MONTH")
        object ONE_TO_THREE_MONTHS : Value(2, "ONE_TO_THREE_MONTHS")
        object THREE_TO_SIX_MONTHS : Value(3, "THREE_TO_SIX_MONTHS")
        object OVER_SIX_MONTHS : Value(4, "OVER_SIX_MONTHS")

        /**
         * Its name is null, so toString of UNRECOGNIZED(7) gives
         * MedicationsStartedTimeRangeProto.Value.UNRECOGNIZED(value=7).
         */
        class UNRECOGNIZED(value: Int) : Value(value, null)

        // Values are equal when their numeric values match
        override fun equals(other: Any?) = other is Value && other.value == value

        override fun hashCode() = value.hashCode()

        override fun toString() = "MedicationsStartedTimeRangeProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<Value> {
            /**
             * Never throws: 5 or -1 each come back as a new UNRECOGNIZED instance.
             */
            override fun fromValue(value: Int): Value = when (value) {
                0 -> Value.UNKNOWN
                1 -> Value.LESS_THAN_MONTH
                2 -> Value.ONE_TO_THREE_MONTHS
                3 -> Value.THREE_TO_SIX_MONTHS
                4 -> Value.OVER_SIX_MONTHS
                else -> UNRECOGNIZED(value)
            }

            /**
             * Exact, case-sensitive match; "less_than_month" or any unlisted name throws
             * IllegalArgumentException.
             */
            override fun fromName(name: String): Value = when (name) {
                "UNKNOWN" -> Value.UNKNOWN
                "LESS_THAN_MONTH" -> Value.LESS_THAN_MONTH
                "ONE_TO_THREE_MONTHS" -> Value.ONE_TO_THREE_MONTHS
                "THREE_TO_SIX_MONTHS" -> Value.THREE_TO_SIX_MONTHS
                "OVER_SIX_MONTHS" -> Value.OVER_SIX_MONTHS
                else -> throw IllegalArgumentException("No Value with name: $name")
            }

            /**
             * Holds the five named cases in numeric order, excluding UNRECOGNIZED.
             */
            val values: List<Value> by lazy {
                listOf(
                    UNKNOWN,
                    LESS_THAN_MONTH,
                    ONE_TO_THREE_MONTHS,
                    THREE_TO_SIX_MONTHS,
                    OVER_SIX_MONTHS
                )
            }
        }
    }

    companion object : Message.Companion<MedicationsStartedTimeRangeProto> {
        /**
         * Created lazily with no unknown fields; data class equality makes it equal to any other
         * instance built with an empty map.
         */
        val defaultInstance: MedicationsStartedTimeRangeProto by lazy { MedicationsStartedTimeRangeProto() }

        override fun decodeWith(u: MessageDecoder): MedicationsStartedTimeRangeProto = decodeWithImpl(u)

        /**
         * The empty field list means no property is bound to a field number, so the only state an
         * instance holds is its unknownFields map.
         */
        override val descriptor: MessageDescriptor<MedicationsStartedTimeRangeProto> =
            MessageDescriptor(
                fullName = "noom_contracts.usermodel.baselined.health.medications.MedicationsStartedTimeRangeProto",
                messageClass = MedicationsStartedTimeRangeProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }
}
