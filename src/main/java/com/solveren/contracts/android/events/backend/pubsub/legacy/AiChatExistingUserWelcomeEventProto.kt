/*
 * Defines an immutable protobuf message for the pbandk runtime that carries one optional string
 * field, number 1. The companion's descriptor lists that field with its wire name, JSON name and
 * presence flag. pbandk's encoding, decoding, merging and size calculation all read the message
 * through that descriptor. Fields that arrive on decode but are not listed in it are kept in
 * unknownFields.
 */
package com.solveren.contracts.android.events.backend.pubsub.legacy

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class AiChatExistingUserWelcomeEventProto(
    val accessCode: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The + operator hands the merge to protoMergeImpl and returns a new instance, because the
     * data class cannot be changed in place.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The encoded size is computed on first access and then cached; this holds because every
     * property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<AiChatExistingUserWelcomeEventProto> {
        /**
         * The lazy default has a null accessCode and an empty unknownFields map.
         */
        val defaultInstance by lazy { AiChatExistingUserWelcomeEventProto() }
        override fun decodeWith(u: MessageDecoder) = AiChatExistingUserWelcomeEventProto.decodeWithImpl(u)

        /**
         * The field points back to this descriptor through a property reference, so it can refer
         * to the descriptor while it is still being built. With hasPresence a null accessCode
         * counts as unset, which is different from a set value.
         */
        override val descriptor: MessageDescriptor<AiChatExistingUserWelcomeEventProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.backend.pubsub.legacy.AiChatExistingUserWelcomeEventProto",
                messageClass = AiChatExistingUserWelcomeEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        value = AiChatExistingUserWelcomeEventProto::accessCode,
                        jsonName = "accessCode",
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1024 to UnknownField(
                                    fieldNum = 1024,
                                    values = listOf(
                                        UnknownField.Value(
                                            wireType = 2,
                                            rawBytes = byteArrayOf()
                                        )
                                    )
                                )
                            )
                        )
                    )
                )
            )
    }
}
