/*
 * Defines the protobuf response message that returns one string of content data, built the same
 * way as the request message. Field values and preserved unknown fields live in the immutable data
 * class. The companion's descriptor maps contentData to wire field 1 and backs decoding, merging
 * and size calculation.
 */
package com.solveren.contracts.android.backend.curriculum.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetStandaloneContentItemDataResponseProto(
    val contentData: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetStandaloneContentItemDataResponseProto>
        get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetStandaloneContentItemDataResponseProto> {
        override fun decodeWith(u: MessageDecoder): GetStandaloneContentItemDataResponseProto = decodeWithImpl(u)

        /**
         * fullName is the schema's qualified message name, which differs from the Kotlin package
         * path.
         */
        override val descriptor: MessageDescriptor<GetStandaloneContentItemDataResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.curriculum.api.GetStandaloneContentItemDataResponseProto",
            messageClass = GetStandaloneContentItemDataResponseProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                // Unlike the request field, this one sets no custom options, so it carries only a
                // name, a number, a type and a JSON key.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "content_data",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "contentData",
                        value = GetStandaloneContentItemDataResponseProto::contentData
                    )
                )
            }
        )
        /**
         * A lazily created response with empty contentData, for callers that need a default.
         */
        val defaultInstance by lazy { GetStandaloneContentItemDataResponseProto() }
    }
}
