/*
 * A pbandk protobuf message with no declared fields of its own, which keeps only unknownFields,
 * plus a nested Value enum that maps integer wire codes to named health labels. Equality, hashing
 * and toString use unknownFields alone, while merging and decoding are handed to protoMergeImpl
 * and decodeWithImpl.
 */
package com.solveren.contracts.android.external_measurements.body_scan

import pbandk.Export

@Export
data class BodyScanHealthLabelEnumProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): BodyScanHealthLabelEnumProto = protoMergeImpl(other)

    override fun equals(other: Any?) = other is BodyScanHealthLabelEnumProto &&
        unknownFields == other.unknownFields

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
        return "BodyScanHealthLabelEnumProto(" +
            "unknownFields=$unknownFields" +
            ")"
    }

    override val descriptor get() = Companion.descriptor

    /**
     * Computed on first read and then reused for later size queries.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<BodyScanHealthLabelEnumProto> {
        val defaultInstance by lazy { BodyScanHealthLabelEnumProto() }

        override fun decodeWith(u: pbandk.MessageDecoder) = BodyScanHealthLabelEnumProto.decodeWithImpl(u)

        /**
         * The empty fields list means the message has no named fields to read or write.
         */
        override val descriptor: pbandk.MessageDescriptor<BodyScanHealthLabelEnumProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.external_measurements.body_scan.BodyScanHealthLabelEnumProto",
            messageClass = BodyScanHealthLabelEnumProto::class,
            messageCompanion = this,
            fields = listOf()
        )
    }

    abstract class Value private constructor(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Only the numeric code is compared, so UNRECOGNIZED(4) equals HEALTHY.
         */
        override fun equals(other: kotlin.Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        /**
         * name is null only for UNRECOGNIZED, which prints as, for example,
         * "BodyScanHealthLabelEnumProto.Value.UNRECOGNIZED(value=12)".
         */
        override fun toString() = "BodyScanHealthLabelEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")

        object VERY_LOW : Value(1, "VERY_LOW")

        object LOW : Value(2, "LOW")

        object MINIMUM : Value(3, "MINIMUM")

        object HEALTHY : Value(4, "HEALTHY")

        object HIGH : Value(5, "HIGH")

        object UNHEALTHY : Value(6, "UNHEALTHY")

        object VERY_UNHEALTHY : Value(7, "VERY_UNHEALTHY")

        object IN_RANGE : Value(8, "IN_RANGE")

        object VERY_HIGH : Value(9, "VERY_HIGH")

        /**
         * Keeps a wire code outside 0 to 9, so an unknown label decodes with its number intact.
         */
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : pbandk.Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, VERY_LOW, LOW, MINIMUM, HEALTHY, HIGH, UNHEALTHY, VERY_UNHEALTHY, IN_RANGE, VERY_HIGH) }

            /**
             * Scans the ten known labels in order, so fromValue(8) gives IN_RANGE and
             * fromValue(12) gives UNRECOGNIZED(12).
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue there is no fallback, so a name absent from values, such as
             * "UNRECOGNIZED", throws.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
