/*
 * Defines a pbandk protobuf message that carries one optional string, source, along with any
 * unknown fields kept from decoding. The companion's descriptor registers that field so pbandk's
 * generic encoding, decoding and JSON code can reach it by number and name. Merging and decoding
 * are handed to protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.events.app.ai_chat

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class IxrenoHumanSupportRequestedProto(
    val source: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<IxrenoHumanSupportRequestedProto> {
        /**
         * Built on first use with all defaults, so source is null and unknownFields is empty.
         */
        val defaultInstance by lazy { IxrenoHumanSupportRequestedProto() }

        override val descriptor: MessageDescriptor<IxrenoHumanSupportRequestedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.ai_chat.IxrenoHumanSupportRequestedProto",
                messageClass = IxrenoHumanSupportRequestedProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<IxrenoHumanSupportRequestedProto, *>>(1) {
                    // With hasPresence = true, the nullable property works like this: null means
                    // the field is unset and is left out when encoding, while any non-null value
                    // is written as field 1.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "source",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "source",
                            value = IxrenoHumanSupportRequestedProto::source
                        )
                    )
                }
            )
        override fun decodeWith(u: MessageDecoder) = IxrenoHumanSupportRequestedProto.decodeWithImpl(u)
    }
}
