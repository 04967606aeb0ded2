/*
 * Holds a protobuf message with a metric category string, a list of int32 time periods and a
 * time-unit enum, plus any fields the decoder did not recognise. The companion's descriptor maps
 * each property to its field number, wire type and JSON name, and the library's generic encode,
 * decode, merge and size logic works from that table.
 */
package com.solveren.contracts.android.data_eng.platform

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each default is the protobuf zero value (empty string, empty list, enum number 0, no unknown
 * fields), so a field absent on the wire decodes to these.
 */
@Export
data class MetricMessageOptionsProto(
    val metricCategory: String = "",
    val timePeriods: List<Int> = emptyList(),
    val timeUnit: MetricPropertiesProto.MetricTimeUnitsEnum = MetricPropertiesProto.MetricTimeUnitsEnum.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Size is computed once on first access and then cached, which holds only because every
     * property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<MetricMessageOptionsProto> {
        /**
         * Built lazily on first use; all fields hold their defaults.
         */
        val defaultInstance by lazy { MetricMessageOptionsProto() }

        override fun decodeWith(u: MessageDecoder) = MetricMessageOptionsProto.decodeWithImpl(u)

        /**
         * Numbers 1 to 3 must match the schema for wire compatibility. time_periods is packed, so
         * its values go in one length-delimited record. messageDescriptor takes a property
         * reference because descriptor is still being built.
         */
        override val descriptor: MessageDescriptor<MetricMessageOptionsProto> =
            MessageDescriptor(
                fullName = "noom_contracts.data_eng.platform.MetricMessageOptionsProto",
                messageClass = MetricMessageOptionsProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "metric_category",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "metricCategory",
                        value = MetricMessageOptionsProto::metricCategory
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "time_periods",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Primitive.Int32(),
                            packed = true
                        ),
                        jsonName = "timePeriods",
                        value = MetricMessageOptionsProto::timePeriods
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "time_unit",
                        number = 3,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = MetricPropertiesProto.MetricTimeUnitsEnum
                        ),
                        jsonName = "timeUnit",
                        value = MetricMessageOptionsProto::timeUnit
                    )
                )
            )
    }
}
