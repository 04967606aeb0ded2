/*
 * Defines a protobuf message, using the pbandk library, that carries a repeated list of segment
 * messages plus any unknown fields it received. The companion's descriptor maps wire field 1 to
 * that list, and merging and decoding are handed to the helper functions protoMergeImpl and
 * decodeWithImpl.
 */
package com.solveren.contracts.android.usermodel.segments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ListSegmentsResponseProto(
    val userModelSegments: List<UserModelSegmentProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The encoded size is computed on first access and then reused for this instance.
     */
    override val protoSize by lazy { super.protoSize }
    companion object : Message.Companion<ListSegmentsResponseProto> {
        /**
         * Holds an empty segment list and no unknown fields, and is created only when first read.
         */
        val defaultInstance by lazy { ListSegmentsResponseProto() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * Wire field number 1 maps to userModelSegments, and each element is encoded as a nested
         * UserModelSegmentProto message.
         */
        override val descriptor: MessageDescriptor<ListSegmentsResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.usermodel.segments.ListSegmentsResponseProto",
            messageClass = ListSegmentsResponseProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "user_model_segments",
                    number = 1,
                    type = FieldDescriptor.Type.Repeated<UserModelSegmentProto>(valueType = FieldDescriptor.Type.Message(messageCompanion = UserModelSegmentProto)),
                    jsonName = "userModelSegments",
                    value = ListSegmentsResponseProto::userModelSegments
                )
            )
        )
    }
}
