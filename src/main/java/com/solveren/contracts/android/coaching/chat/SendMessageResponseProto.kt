/*
 * Represents the reply to a send-message call as a protobuf message that carries one string, the
 * sent message's ID. The companion's descriptor links wire field 1 to messageId, and decoding,
 * merging and size measurement all work from that single descriptor.
 */
package com.solveren.contracts.android.coaching.chat

import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class SendMessageResponseProto(
    val messageId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): SendMessageResponseProto = protoMergeImpl(other)
    /**
     * The size is computed on first read and then cached, which holds because every property of
     * the instance is read-only.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<SendMessageResponseProto> get() = Companion.descriptor

    companion object : Message.Companion<SendMessageResponseProto> {
        val defaultInstance: SendMessageResponseProto by lazy { SendMessageResponseProto() }

        override fun decodeWith(u: MessageDecoder): SendMessageResponseProto = decodeWithImpl(u)

        /**
         * There is one descriptor for the class. Its entry gives wire number 1 and JSON name
         * messageId, and it refers back to this descriptor through a property reference, so it can
         * be listed before initialisation finishes.
         */
        override val descriptor: MessageDescriptor<SendMessageResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.coaching.chat.SendMessageResponseProto",
                messageClass = SendMessageResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "message_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "messageId",
                        value = SendMessageResponseProto::messageId
                    )
                )
            )
    }
}
