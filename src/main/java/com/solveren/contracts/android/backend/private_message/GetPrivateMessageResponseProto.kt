/*
 * Models a response that carries a list of PrivateMessageProto entries as an immutable protobuf
 * message. Unrecognized fields stay in unknownFields so they survive re-encoding. The companion's
 * descriptor is the one field table that pbandk's decoding, encoding, sizing and merging read, so
 * renaming or renumbering a field there changes the wire or JSON format.
 */
package com.solveren.contracts.android.backend.private_message

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@Suppress("NEW_INFERENCE_NO_INFORMATION_FOR_PARAMETER",
    "UNUSED_PARAMETER",
    "EXPERIMENTAL_API_USAGE_ERROR")
data class GetPrivateMessageResponseProto(
    val privateMessages: List<PrivateMessageProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Lazy, so the size walk over every message in the list runs at most once per instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): GetPrivateMessageResponseProto =
        protoMergeImpl(other)

    companion object : Message.Companion<GetPrivateMessageResponseProto> {
        // A shared empty response with no private messages, built on first use.
        val defaultInstance: GetPrivateMessageResponseProto by lazy {
            GetPrivateMessageResponseProto()
        }

        override fun decodeWith(u: MessageDecoder): GetPrivateMessageResponseProto =
            decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetPrivateMessageResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.private_message.GetPrivateMessageResponseProto",
                messageClass = GetPrivateMessageResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = GetPrivateMessageResponseProto.Companion::descriptor,
                        name = "private_messages",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(
                            messageCompanion = PrivateMessageProto.Companion
                        )),
                        jsonName = "privateMessages",
                        value = GetPrivateMessageResponseProto::privateMessages
                    )
                ),
            )
    }
}
