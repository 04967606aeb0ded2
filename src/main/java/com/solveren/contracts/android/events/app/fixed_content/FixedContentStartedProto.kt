/*
 * Defines an event message with a content id and its FixedContentSource, both defaulting to the
 * proto3 zero values of an empty string and UNKNOWN. The companion's descriptor lists the two
 * fields by number and JSON name. pbandk's encode, decode, JSON and merge helpers read that list
 * through the property references, so the field numbers here must match the wire contract. Unknown
 * fields read during decoding are kept in unknownFields.
 */
package com.solveren.contracts.android.events.app.fixed_content

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class FixedContentStartedProto(
    val contentId: String = "",
    val source: FixedContentEnumsProto.FixedContentSource = FixedContentEnumsProto.FixedContentSource.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): FixedContentStartedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<FixedContentStartedProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }


    companion object : Message.Companion<FixedContentStartedProto> {
        val defaultInstance: FixedContentStartedProto by lazy { FixedContentStartedProto() }
        override fun decodeWith(u: MessageDecoder): FixedContentStartedProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<FixedContentStartedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.fixed_content.FixedContentStartedProto",
                messageClass = FixedContentStartedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "content_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "contentId",
                        value = FixedContentStartedProto::contentId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "source",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = FixedContentEnumsProto.FixedContentSource.Companion),
                        jsonName = "source",
                        value = FixedContentStartedProto::source
                    )
                )
            )
    }
}
