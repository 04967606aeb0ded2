/*
 * Defines a protobuf message with two optional string fields, numbered 1 and 2, and keeps any
 * unknown fields from decoding. Decoding and merging are handed to extension functions on the
 * companion and the instance. The companion's descriptor lists each field's wire number, JSON name
 * and property getter so the pbandk runtime can encode, size and print the message.
 */
package com.solveren.contracts.android.backend.chat

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@Suppress("UNCHECKED_CAST", "DEPRECATION", "OVERRIDE_DEPRECATION", "DEPRECATED_CALL_FROM_DEPRECATED_CODE", "DEPRECATED_JAVA_ANNOTATION", "NEWER_VERSION_IN_SINCE_KOTLIN", "KotlinRedundantDiagnosticSuppress")
data class UserMetadataProto(
    val isAiBot: String? = null,
    val isBotUser: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * A null argument or a message of another type returns this message unchanged; otherwise
     * fields set on the other message win.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor get() = Companion.descriptor

    /**
     * The size is computed on first access and then cached for this instance.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<UserMetadataProto> {
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * This shared instance has both fields null and no unknown fields, and orDefault returns
         * it for a null receiver.
         */
        val defaultInstance by lazy { UserMetadataProto() }

        /**
         * Both fields are declared with presence to match the nullable properties, so null means
         * the field was not set.
         */
        override val descriptor: MessageDescriptor<UserMetadataProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.chat.UserMetadataProto",
            messageClass = UserMetadataProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "is_ai_bot",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "isAiBot",
                    value = UserMetadataProto::isAiBot
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "is_bot_user",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "isBotUser",
                    value = UserMetadataProto::isBotUser
                )
            )
        )
    }
}
