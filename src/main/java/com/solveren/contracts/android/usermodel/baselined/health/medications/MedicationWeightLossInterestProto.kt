/*
 * Defines a protobuf message with no declared fields, so any fields it decodes are carried only in
 * its unknown-field map. It also nests an enum, Value, with four named numbers and a fallback
 * class for any other number. The companion supplies the descriptor with an empty field list and
 * routes decoding to decodeWithImpl. A lazily built empty default instance is also kept there.
 */
package com.solveren.contracts.android.usermodel.baselined.health.medications

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Medication Weight Loss Interest
 */
@Export
public data class MedicationWeightLossInterestProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): MedicationWeightLossInterestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<MedicationWeightLossInterestProto> get() = Companion.descriptor
    /**
     * Computed on first access and then cached for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public abstract class Value private constructor(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        /**
         * Equality uses only the number, so UNRECOGNIZED(1) equals YES.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * For example, UNRECOGNIZED(7) prints as
         * MedicationWeightLossInterestProto.Value.UNRECOGNIZED(value=7).
         */
        override fun toString(): String = "MedicationWeightLossInterestProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Value(0, "UNKNOWN")

        public object YES : Value(1, "YES")

        public object NO : Value(2, "NO")

        public object NOT_SURE : Value(3, "NOT_SURE")

        /**
         * Wraps any number outside 0 to 3, with a null name.
         */
        public class UNRECOGNIZED(value: Int) : Value(value)

        public companion object : Message.Enum.Companion<Value> {
            public val values: List<Value> by lazy { listOf(UNKNOWN, YES, NO, NOT_SURE) }
            /**
             * For example, 3 gives NOT_SURE and 9 gives UNRECOGNIZED(9).
             */
            override fun fromValue(value: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, this throws on an unmatched name, and that includes
             * "UNRECOGNIZED".
             */
            override fun fromName(name: String): Value = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    public companion object : Message.Companion<MedicationWeightLossInterestProto> {
        override fun decodeWith(u: MessageDecoder): MedicationWeightLossInterestProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<MedicationWeightLossInterestProto> =
            MessageDescriptor(
                "noom_contracts.usermodel.baselined.health.medications.MedicationWeightLossInterestProto",
                MedicationWeightLossInterestProto::class,
                this,
                buildList<FieldDescriptor<MedicationWeightLossInterestProto, *>>(0) {
                }
            )

        public val defaultInstance: MedicationWeightLossInterestProto by lazy { MedicationWeightLossInterestProto() }
    }
}
