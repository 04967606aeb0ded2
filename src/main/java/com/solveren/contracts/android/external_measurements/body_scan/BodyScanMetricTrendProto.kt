/*
 * Models a body-scan metric trend as an immutable protobuf message for the pbandk runtime: a trend
 * direction, current and comparison values, an optional comparison date and their difference. The
 * companion's descriptor lists each field with its wire number, proto name and JSON name, and the
 * library's generic encode, decode and merge code works from that list. The nested enum message
 * has no fields of its own and only scopes the Value type, whose companion maps wire integers and
 * names to the trend constants.
 */
package com.solveren.contracts.android.external_measurements.body_scan

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class BodyScanMetricTrendProto(
    val trend: BodyScanMetricTrendEnum.Value  = BodyScanMetricTrendEnum.Value.fromValue(0),
    val currentValue: Double  = 0.0,
    val comparisonValue: Double  = 0.0,
    val comparisonDate: CivilDateProto?  = null,
    val metricDifference: Double  = 0.0,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging goes through the library's protoMergeImpl and returns a new instance, since this
     * class is immutable.
     */
    override operator fun plus(other: Message?): BodyScanMetricTrendProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<BodyScanMetricTrendProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and cached, which is sound because every property is
     * read-only.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The descriptor has an empty field list, so this message serves only as a namespace for
     * Value.
     */
    data class BodyScanMetricTrendEnum(
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        override operator fun plus(other: Message?): BodyScanMetricTrendEnum = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<BodyScanMetricTrendEnum> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        sealed class Value(override val value: Int, override val name: String?) : Message.Enum {
            /**
             * Equality and hashing use only the integer, so an UNRECOGNIZED built with 2 compares
             * equal to INCREASING.
             */
            override fun equals(other: kotlin.Any?): kotlin.Boolean = other is Value && other.value == value
            override fun hashCode(): kotlin.Int = value.hashCode()
            override fun toString(): kotlin.String = "BodyScanMetricTrendProto.BodyScanMetricTrendEnum.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

            object UNKNOWN : Value(0, "UNKNOWN")
            object DECREASING : Value(1, "DECREASING")
            object INCREASING : Value(2, "INCREASING")
            object STABLE : Value(3, "STABLE")
            /**
             * Holds an integer with no matching constant, such as 7, so the raw number is kept;
             * its null name makes toString print UNRECOGNIZED(value=7).
             */
            class UNRECOGNIZED(value: Int) : Value(value, null)

            companion object : Message.Enum.Companion<Value> {
                val values: List<Value> by lazy { listOf(UNKNOWN, DECREASING, INCREASING, STABLE) }
                /**
                 * Scans the four known constants in order: 3 gives STABLE, while 9 gives a new
                 * UNRECOGNIZED(9) instead of failing.
                 */
                override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
                /**
                 * Name lookup is exact and case-sensitive: "STABLE" matches, but "stable" or any
                 * unlisted name throws IllegalArgumentException.
                 */
                override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?: throw kotlin.IllegalArgumentException("No Value with name: $name")
            }
        }

        companion object : Message.Companion<BodyScanMetricTrendEnum> {
            val defaultInstance: BodyScanMetricTrendEnum by lazy { BodyScanMetricTrendEnum() }
            override fun decodeWith(u: MessageDecoder): BodyScanMetricTrendEnum = BodyScanMetricTrendEnum.decodeWithImpl(u)
            override val descriptor: MessageDescriptor<BodyScanMetricTrendEnum> = MessageDescriptor(
                fullName = "noom_contracts.external_measurements.body_scan.BodyScanMetricTrendProto.BodyScanMetricTrendEnum",
                messageClass = BodyScanMetricTrendEnum::class,
                messageCompanion = this,
                fields = listOf()
            )
        }
    }

    companion object : Message.Companion<BodyScanMetricTrendProto> {
        /**
         * Built on first use with every field at its default.
         */
        val defaultInstance: BodyScanMetricTrendProto by lazy { BodyScanMetricTrendProto() }
        override fun decodeWith(u: MessageDecoder): BodyScanMetricTrendProto = BodyScanMetricTrendProto.decodeWithImpl(u)
        /**
         * Numbers 1 to 5 are the wire tags that decoding matches on, so changing one breaks
         * reading data written earlier; jsonName gives the camelCase key used in JSON form.
         */
        override val descriptor: MessageDescriptor<BodyScanMetricTrendProto> = MessageDescriptor(
            fullName = "noom_contracts.external_measurements.body_scan.BodyScanMetricTrendProto",
            messageClass = BodyScanMetricTrendProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(messageDescriptor = Companion::descriptor, name = "trend", number = 1, type = FieldDescriptor.Type.Enum(enumCompanion = BodyScanMetricTrendProto.BodyScanMetricTrendEnum.Value), jsonName = "trend", value = BodyScanMetricTrendProto::trend),
                FieldDescriptor(messageDescriptor = Companion::descriptor, name = "current_value", number = 2, type = FieldDescriptor.Type.Primitive.Double(), jsonName = "currentValue", value = BodyScanMetricTrendProto::currentValue),
                FieldDescriptor(messageDescriptor = Companion::descriptor, name = "comparison_value", number = 3, type = FieldDescriptor.Type.Primitive.Double(), jsonName = "comparisonValue", value = BodyScanMetricTrendProto::comparisonValue),
                FieldDescriptor(messageDescriptor = Companion::descriptor, name = "comparison_date", number = 4, type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto), jsonName = "comparisonDate", value = BodyScanMetricTrendProto::comparisonDate),
                FieldDescriptor(messageDescriptor = Companion::descriptor, name = "metric_difference", number = 5, type = FieldDescriptor.Type.Primitive.Double(), jsonName = "metricDifference", value = BodyScanMetricTrendProto::metricDifference)
            )
        )
    }
}
