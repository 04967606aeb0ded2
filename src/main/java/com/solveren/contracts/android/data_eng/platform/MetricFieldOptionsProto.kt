/*
 * Defines an immutable protobuf message that holds a metric's type, a list of integer time periods
 * and a time unit, and keeps unrecognized fields for round-tripping. The companion descriptor
 * gives each field's number, wire type and JSON name, and pbandk uses it to encode, size and
 * decode the message. Decoding is handed to decodeWithImpl and merging to protoMergeImpl.
 */
package com.solveren.contracts.android.data_eng.platform

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MetricFieldOptionsProto(
    val type: MetricPropertiesProto.MetricsTypeEnum = MetricPropertiesProto.MetricsTypeEnum.fromValue(0),
    val timePeriods: List<Int> = emptyList(),
    val timeUnit: MetricPropertiesProto.MetricTimeUnitsEnum = MetricPropertiesProto.MetricTimeUnitsEnum.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Accepts a nullable message and hands the merge to protoMergeImpl.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<MetricFieldOptionsProto>
        get() = Companion.descriptor
    /**
     * The size is computed on first access and then reused.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<MetricFieldOptionsProto> {
        /**
         * Holds every default: enum number 0 for both enums, no time periods and no unknown
         * fields.
         */
        val defaultInstance by lazy { MetricFieldOptionsProto() }
        override fun decodeWith(u: MessageDecoder) = MetricFieldOptionsProto.decodeWithImpl(u)

        /**
         * Each field descriptor points back to this descriptor through ::descriptor. time_periods
         * is packed, so [7, 30] is written as one length-delimited field 2 with length 2 followed
         * by the varint bytes 7 and 30.
         */
        override val descriptor: MessageDescriptor<MetricFieldOptionsProto> =
            MessageDescriptor(
                fullName = "noom_contracts.data_eng.platform.MetricFieldOptionsProto",
                messageClass = MetricFieldOptionsProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "type",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(MetricPropertiesProto.MetricsTypeEnum.Companion),
                        value = MetricFieldOptionsProto::type,
                        jsonName = "type"
                    ),
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "time_periods",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.Int32(), packed = true),
                        value = MetricFieldOptionsProto::timePeriods,
                        jsonName = "timePeriods"
                    ),
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "time_unit",
                        number = 3,
                        type = FieldDescriptor.Type.Enum(MetricPropertiesProto.MetricTimeUnitsEnum.Companion),
                        value = MetricFieldOptionsProto::timeUnit,
                        jsonName = "timeUnit"
                    )
                )
            )
    }
}
