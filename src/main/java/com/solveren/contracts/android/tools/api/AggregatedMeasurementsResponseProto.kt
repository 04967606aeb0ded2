/*
 * Defines the pbandk message for a paged response that carries aggregated measurement records and
 * a token for the next page. The data class holds the decoded values. Its companion supplies a
 * descriptor listing field numbers, types and JSON names, which pbandk uses to encode, decode and
 * size the message. Field 1 is a repeated nested message and field 2 is a string, while
 * unknownFields keeps any field numbers the descriptor does not list.
 */
package com.solveren.contracts.android.tools.api

import com.solveren.contracts.android.tools.measurements.AggregatedMeasurementDataProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Corresponds to `noom_contracts.tools.api.AggregatedMeasurementsResponseProto`
 */
@Export
data class AggregatedMeasurementsResponseProto(
    val measurementData: List<AggregatedMeasurementDataProto> = emptyList(),
    val nextPageToken: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed once on first access, because every field is a val and the size from the default
     * Message implementation cannot change afterward.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<AggregatedMeasurementsResponseProto> {
        /**
         * Lazy, so the all-default instance is built only once and only when first requested.
         */
        val defaultInstance by lazy { AggregatedMeasurementsResponseProto() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<AggregatedMeasurementsResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.tools.api.AggregatedMeasurementsResponseProto",
                messageClass = AggregatedMeasurementsResponseProto::class,
                messageCompanion = this@Companion,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "measurement_data",
                        number = 1,
                        type = Type.Repeated<AggregatedMeasurementDataProto>(Type.Message(
                            messageCompanion = AggregatedMeasurementDataProto
                    )),
                        jsonName = "measurementData",
                        value = AggregatedMeasurementsResponseProto::measurementData
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "next_page_token",
                        number = 2,
                        type = Type.Primitive.String(),
                        jsonName = "nextPageToken",
                        value = AggregatedMeasurementsResponseProto::nextPageToken
                    )
                )
            )
    }
}
