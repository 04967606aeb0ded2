/*
 * Defines a protobuf request message for forwarding a user message, along with its nested Body
 * message, as immutable pbandk data classes. The outer message carries a user access code and an
 * optional Body. Body holds identifiers, a recipient type, optional notes and a oneof that carries
 * either message text or an attachment URL. Each companion exposes a descriptor that maps Kotlin
 * properties to wire field numbers and JSON names, and pbandk uses that descriptor to encode,
 * decode and merge messages.
 */
package com.solveren.contracts.android.backend.messaging.message_forwarding.service

import pbandk.Export

/**
 * Top-level request in which userAccessCode is field 1 and body is field 9; a null body means the
 * field is absent on the wire, not an empty Body.
 */
@Export
data class ForwardUserMessageRequestProto(
    val userAccessCode: String = "",
    val body: ForwardUserMessageRequestProto.Body? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
) : pbandk.Message {
    /**
     * Combining two messages delegates to protoMergeImpl, so how fields from the other message
     * override this one is decided there.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * The encoded size is computed once on first read and then reused, which holds only as long as
     * the message's read-only properties keep the same contents.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Body uses field numbers 2 to 8, separate from the outer message's 1 and 9; toRecipientType
     * defaults to the enum entry for 0, and notes is null when unset rather than empty.
     */
    data class Body(
        val forwardingUfc: String = "",
        val externalMessageId: String = "",
        val fromExternalChannelId: String = "",
        val toRecipientType: ForwardToRecipientTypeProto.Value = ForwardToRecipientTypeProto.Value.fromValue(0),
        val messageContents: ForwardUserMessageRequestProto.Body.MessageContents<*>? = null,
        val notes: String? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
    ) : pbandk.Message {
        /**
         * Merging works the same way as on the outer message, through the generated
         * protoMergeImpl.
         */
        override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)

        /**
         * Returns the URL only when the oneof holds the AttachmentUrl case, otherwise null; with
         * MessageText("hi") set, this is null and messageText is "hi".
         */
        val attachmentUrl: String?
            get() = this.messageContents.let { it as? ForwardUserMessageRequestProto.Body.MessageContents.AttachmentUrl }?.value

        /**
         * Mirrors attachmentUrl: returns null unless the oneof holds the MessageText case.
         */
        val messageText: String?
            get() = this.messageContents.let { it as? ForwardUserMessageRequestProto.Body.MessageContents.MessageText }?.value

        /**
         * Cached like the outer message's size, since Body is also immutable.
         */
        override val protoSize by lazy { super.protoSize }

        /**
         * At most one case can be set at a time because messageContents holds a single instance of
         * this sealed class; null means neither field is present.
         */
        sealed class MessageContents<T>(value: T) : pbandk.Message.OneOf<T>(value) {
            /**
             * Wraps field 7; an empty string still counts as set, because presence comes from the
             * chosen case and not from the string's value.
             */
            class AttachmentUrl(attachmentUrl: String = "") : ForwardUserMessageRequestProto.Body.MessageContents<String>(attachmentUrl)
            /**
             * Wraps field 6, with the same presence rule as AttachmentUrl.
             */
            class MessageText(messageText: String = "") : ForwardUserMessageRequestProto.Body.MessageContents<String>(messageText)
        }

        /**
         * Companion that pbandk looks up to decode and describe Body.
         */
        companion object : pbandk.Message.Companion<ForwardUserMessageRequestProto.Body> {
            /**
             * Built on first access, and it holds every field at its default.
             */
            val defaultInstance by lazy { ForwardUserMessageRequestProto.Body() }
            /**
             * Decoding is handed to the generated decodeWithImpl extension.
             */
            override fun decodeWith(u: pbandk.MessageDecoder) = ForwardUserMessageRequestProto.Body.decodeWithImpl(u)
            /**
             * Each field passes this::descriptor as a property reference, not its value, because
             * the descriptor is still being built while the list is created; fields 6 and 7 use
             * the computed oneof getters and set hasPresence so that a set case survives encoding.
             */
            override val descriptor: pbandk.MessageDescriptor<ForwardUserMessageRequestProto.Body> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.messaging.message_forwarding.service.ForwardUserMessageRequestProto.Body",
                messageClass = ForwardUserMessageRequestProto.Body::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "forwarding_ufc",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "forwardingUfc",
                        value = ForwardUserMessageRequestProto.Body::forwardingUfc
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "external_message_id",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "externalMessageId",
                        value = ForwardUserMessageRequestProto.Body::externalMessageId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "from_external_channel_id",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "fromExternalChannelId",
                        value = ForwardUserMessageRequestProto.Body::fromExternalChannelId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "to_recipient_type",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = ForwardToRecipientTypeProto.Value),
                        jsonName = "toRecipientType",
                        value = ForwardUserMessageRequestProto.Body::toRecipientType
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "message_text",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "messageText",
                        value = ForwardUserMessageRequestProto.Body::messageText,
                        oneofMember = true
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "attachment_url",
                        number = 7,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "attachmentUrl",
                        value = ForwardUserMessageRequestProto.Body::attachmentUrl,
                        oneofMember = true
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "notes",
                        number = 8,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "notes",
                        value = ForwardUserMessageRequestProto.Body::notes
                    )
                )
            )
        }
    }

    /**
     * Companion for the outer request, structured the same way as Body's.
     */
    companion object : pbandk.Message.Companion<ForwardUserMessageRequestProto> {
        /**
         * Lazily created instance with an empty access code and no body.
         */
        val defaultInstance by lazy { ForwardUserMessageRequestProto() }
        /**
         * Decoding is handed to the generated decodeWithImpl for the outer type.
         */
        override fun decodeWith(u: pbandk.MessageDecoder) = ForwardUserMessageRequestProto.decodeWithImpl(u)
        /**
         * Field 9 is typed as a message backed by Body's companion, so decoding the request
         * decodes the nested Body through that companion's descriptor.
         */
        override val descriptor: pbandk.MessageDescriptor<ForwardUserMessageRequestProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.backend.messaging.message_forwarding.service.ForwardUserMessageRequestProto",
            messageClass = ForwardUserMessageRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "user_access_code",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "userAccessCode",
                    value = ForwardUserMessageRequestProto::userAccessCode
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "body",
                    number = 9,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ForwardUserMessageRequestProto.Body),
                    jsonName = "body",
                    value = ForwardUserMessageRequestProto::body
                )
            )
        )
    }
}
