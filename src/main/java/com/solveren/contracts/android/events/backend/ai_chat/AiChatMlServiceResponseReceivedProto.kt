/*
 * Models a protobuf message, used through the pbandk runtime, that records a user message id, a
 * request id and a success flag. The companion holds one descriptor listing each field's wire
 * number, proto name, JSON name and property accessor, and every instance's descriptor getter
 * returns that same object. Instances are immutable data-class values; decoding enters through the
 * companion's decodeWith and merging goes through plus.
 */
package com.solveren.contracts.android.events.backend.ai_chat

import pbandk.Export

@Suppress("SENSELESS_COMPARISON")
@Export
data class AiChatMlServiceResponseReceivedProto(
    val userMessageId: String = "",
    val requestId: String = "",
    val isSuccessful: Boolean = false,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to protoMergeImpl and typed to this class; the parameter is nullable,
     * so callers may pass null.
     */
    override operator fun plus(other: pbandk.Message?): AiChatMlServiceResponseReceivedProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<AiChatMlServiceResponseReceivedProto>
        get() = Companion.descriptor
    /**
     * Computed on first read and then cached per instance, which holds because every constructor
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<AiChatMlServiceResponseReceivedProto> {
        /**
         * Created once, on first access, with an empty string for both ids and false for
         * isSuccessful.
         */
        val defaultInstance: AiChatMlServiceResponseReceivedProto by lazy { AiChatMlServiceResponseReceivedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): AiChatMlServiceResponseReceivedProto = AiChatMlServiceResponseReceivedProto.decodeWithImpl(u)

        /**
         * Numbers 1 to 3 are the wire identifiers and must stay stable. With hasPresence false, an
         * empty string or false cannot be told apart from an unset field. messageDescriptor takes
         * a property reference because descriptor is still being built at this point.
         */
        override val descriptor: pbandk.MessageDescriptor<AiChatMlServiceResponseReceivedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.backend.ai_chat.AiChatMlServiceResponseReceivedProto",
                messageClass = AiChatMlServiceResponseReceivedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_message_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "userMessageId",
                        value = AiChatMlServiceResponseReceivedProto::userMessageId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "request_id",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "requestId",
                        value = AiChatMlServiceResponseReceivedProto::requestId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_successful",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = false),
                        jsonName = "isSuccessful",
                        value = AiChatMlServiceResponseReceivedProto::isSuccessful
                    )
                )
            )
    }
}
