/*
 * MessageProto is an immutable protobuf message holding a flag for whether the patient is the
 * sender, optional message text and an optional attachment URL, along with fields the decoder did
 * not recognise. The companion's descriptor maps each property to its wire number and JSON name.
 * Merging and decoding are delegated to protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MessageProto(
    val patientIsSender: Boolean = false,
    val message: String? = null,
    val attachmentUrl: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): MessageProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<MessageProto> get() = Companion.descriptor
    /**
     * protoSize is computed once, on first access, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<MessageProto> {
        val defaultInstance: MessageProto by lazy { MessageProto() }

        override fun decodeWith(u: MessageDecoder): MessageProto = MessageProto.decodeWithImpl(u)

        /**
         * Wire numbers do not follow declaration order: message is 1, attachment_url is 2 and
         * patient_is_sender is 3. Both strings have presence, so whether they are set is tracked
         * apart from their value. The Bool has no presence.
         */
        override val descriptor
                : MessageDescriptor<MessageProto> = MessageDescriptor(
                fullName =
                "noom_contracts.healthcare.MessageProto", messageClass = MessageProto::class,
                messageCompanion = this, fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor, name = "message", number = 1, type =
                    FieldDescriptor.Type.Primitive.String(hasPresence = true), jsonName = "message", value =
                    MessageProto::message
                ), FieldDescriptor(
                    messageDescriptor = this::descriptor, name = "attachment_url", number = 2,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true), jsonName = "attachmentUrl",
                    value = MessageProto::attachmentUrl
                ), FieldDescriptor(
                    messageDescriptor = this::descriptor, name = "patient_is_sender", number = 3,
                    type = FieldDescriptor.Type.Primitive.Bool(), jsonName = "patientIsSender",
                    value = MessageProto::patientIsSender
                )
            )
            )
    }
}
