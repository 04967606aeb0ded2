/*
 * Defines a protobuf message for the pbandk library with five scalar fields, each defaulting to an
 * empty string or false, plus a map that keeps fields this schema does not know. The companion's
 * descriptor ties each property to its wire number and JSON name, and the library's generic
 * encoding and decoding works from that list, so the descriptor and the properties must stay in
 * step.
 */
package com.solveren.contracts.android.events.coaching.ai_assisted_coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class WriteAwayMessageSentProto(
    val mlRequestId: String = "",
    val messageWasEdited: Boolean = false,
    val sentMessage: String = "",
    val ufcAccessCode: String = "",
    val cduAccessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging with another message is handed to protoMergeImpl, and the signature also accepts
     * null.
     */
    override operator fun plus(other: Message?): WriteAwayMessageSentProto = protoMergeImpl(other)
    /**
     * Every instance returns the single descriptor held by the companion rather than building its
     * own.
     */
    override val descriptor: MessageDescriptor<WriteAwayMessageSentProto> get() = Companion.descriptor
    /**
     * The encoded size is computed once, on first access, by the default Message logic; because
     * every property is a read-only val, the cached value stays valid.
     */
    public override val protoSize: Int by lazy { super<Message>.protoSize }

    public companion object : Message.Companion<WriteAwayMessageSentProto> {
        /**
         * Built on first use, with every field at its default value.
         */
        public val defaultInstance: WriteAwayMessageSentProto by lazy { WriteAwayMessageSentProto() }
        /**
         * Decoding is handed to decodeWithImpl with the given decoder.
         */
        override fun decodeWith(u: MessageDecoder): WriteAwayMessageSentProto = decodeWithImpl(u)

        /**
         * Field numbers 1 to 5 are the wire tags, so renumbering one breaks reading bytes written
         * before the change. Each entry reads its value through a property reference, and
         * messageDescriptor is passed as a reference so entries can point back to this descriptor
         * while it is still being built.
         */
        override val descriptor: MessageDescriptor<WriteAwayMessageSentProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.coaching.ai_assisted_coaching.WriteAwayMessageSentProto",
                messageClass = WriteAwayMessageSentProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ml_request_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "mlRequestId",
                        value = WriteAwayMessageSentProto::mlRequestId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "message_was_edited",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "messageWasEdited",
                        value = WriteAwayMessageSentProto::messageWasEdited
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sent_message",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "sentMessage",
                        value = WriteAwayMessageSentProto::sentMessage
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ufc_access_code",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "ufcAccessCode",
                        value = WriteAwayMessageSentProto::ufcAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "cdu_access_code",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "cduAccessCode",
                        value = WriteAwayMessageSentProto::cduAccessCode
                    )
                )
            )
    }
}
