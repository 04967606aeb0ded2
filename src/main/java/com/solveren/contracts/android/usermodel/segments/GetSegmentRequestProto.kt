/*
 * Defines a pbandk protobuf request message whose only declared field is the string segment_id at
 * number 1. The companion descriptor drives sizing, encoding, decoding and JSON mapping.
 * decodeWith and plus hand the work to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.usermodel.segments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetSegmentRequestProto(
    val segmentId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): GetSegmentRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<GetSegmentRequestProto>
            get() = Companion.descriptor

    public companion object :
        Message.Companion<GetSegmentRequestProto> {
        public val defaultInstance: GetSegmentRequestProto by lazy { GetSegmentRequestProto() }

        override fun decodeWith(u: MessageDecoder): GetSegmentRequestProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetSegmentRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.usermodel.segments.GetSegmentRequestProto",
                messageClass = GetSegmentRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "segment_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "segmentId",
                        value = GetSegmentRequestProto::segmentId
                    )
                )
            )
    }
}
