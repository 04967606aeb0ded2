/*
 * Defines a protobuf message type for pbandk that has no declared fields. Its nested Value enum
 * names out-of-range blood glucose severities, from UNKNOWN through VERY_HIGH. Instances carry
 * only unknown fields. The companion supplies the shared descriptor and the decoding entry point,
 * and Value's companion maps wire integers and names to constants.
 */
package com.solveren.contracts.android.events.app.blood_glucose

import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class BloodGlucoseOutOfRangeAlertsSeverityProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): BloodGlucoseOutOfRangeAlertsSeverityProto =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<BloodGlucoseOutOfRangeAlertsSeverityProto> get() = Companion.descriptor

    /**
     * Computed once per instance on first access, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<BloodGlucoseOutOfRangeAlertsSeverityProto> {
        val defaultInstance: BloodGlucoseOutOfRangeAlertsSeverityProto by lazy { BloodGlucoseOutOfRangeAlertsSeverityProto() }

        override fun decodeWith(u: MessageDecoder): BloodGlucoseOutOfRangeAlertsSeverityProto =
            BloodGlucoseOutOfRangeAlertsSeverityProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<BloodGlucoseOutOfRangeAlertsSeverityProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.blood_glucose.BloodGlucoseOutOfRangeAlertsSeverityProto",
                messageClass = BloodGlucoseOutOfRangeAlertsSeverityProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }

    sealed class Value(override val value: Int, override val name: kotlin.String? = null) : Message.Enum {
        /**
         * Equality and hashing use only the number, so UNRECOGNIZED(1) equals LOW.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): kotlin.String = "BloodGlucoseOutOfRangeAlertsSeverityProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")

        object LOW : Value(1, "LOW")

        object VERY_LOW : Value(2, "VERY_LOW")

        object HIGH : Value(3, "HIGH")

        object VERY_HIGH : Value(4, "VERY_HIGH")

        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            /**
             * Lookups see only the constants listed here, so a new constant left out of this list
             * would decode as UNRECOGNIZED.
             */
            val values: List<Value> by lazy { listOf(UNKNOWN, LOW, VERY_LOW, HIGH, VERY_HIGH) }

            /**
             * Unknown numbers are kept, not rejected: fromValue(7) gives UNRECOGNIZED(7), which
             * prints as BloodGlucoseOutOfRangeAlertsSeverityProto.Value.UNRECOGNIZED(value=7).
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Matching is exact and case-sensitive, so "low" and "UNRECOGNIZED" both throw.
             */
            override fun fromName(name: kotlin.String): Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
