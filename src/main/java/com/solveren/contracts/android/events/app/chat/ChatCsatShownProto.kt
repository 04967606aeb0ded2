/*
 * Defines an immutable protobuf message, built on pbandk, that carries a chat channel's id, name
 * and type together with a ufcAccessCode and a surveyId. The companion's descriptor lists each
 * field with its wire number, protobuf name, JSON name and property getter. The pbandk runtime
 * uses that descriptor to encode, decode and merge. Decoding goes through decodeWith, merging
 * through plus, and fields the decoder does not recognise are kept in unknownFields.
 */
package com.solveren.contracts.android.events.app.chat

import com.solveren.contracts.android.coaching.chat.ChatChannelTypeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

@Export
data class ChatCsatShownProto(
    val chatChannelId: String = "",
    val chatChannelName: String = "",
    val chatChannelType: ChatChannelTypeProto.Value = ChatChannelTypeProto.Value.fromValue(0),
    val ufcAccessCode: String = "",
    val surveyId: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to protoMergeImpl, and the result is always a new ChatCsatShownProto
     * rather than a change to this one.
     */
    override operator fun plus(other: pbandk.Message?): ChatCsatShownProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ChatCsatShownProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and cached per instance, which holds because every
     * property is a val; copy() produces a new instance with its own cache.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<ChatCsatShownProto> {
        val defaultInstance: ChatCsatShownProto by lazy { ChatCsatShownProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): ChatCsatShownProto = decodeWithImpl(u)
        /**
         * This is built eagerly, so each field descriptor below refers back to it through a
         * property reference instead of a direct value, avoiding use before initialisation.
         */
        override val descriptor: MessageDescriptor<ChatCsatShownProto> = MessageDescriptor(
            fullName = "noom_contracts.events.app.chat.ChatCsatShownProto",
            messageClass = ChatCsatShownProto::class,
            messageCompanion = this,
            fields = buildList(5) {
                // Field numbers 1–5 identify fields on the wire, so renumbering breaks
                // compatibility with already-encoded data, while renaming a Kotlin property does
                // not.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "chat_channel_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "chatChannelId",
                        value = ChatCsatShownProto::chatChannelId
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "chat_channel_name",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "chatChannelName",
                        value = ChatCsatShownProto::chatChannelName
                    )
                )
                // The enum companion maps wire integers to ChatChannelTypeProto.Value when
                // decoding.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "chat_channel_type",
                        number = 3,
                        type = FieldDescriptor.Type.Enum(enumCompanion = ChatChannelTypeProto.Value.Companion),
                        jsonName = "chatChannelType",
                        value = ChatCsatShownProto::chatChannelType
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "ufc_access_code",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "ufcAccessCode",
                        value = ChatCsatShownProto::ufcAccessCode
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "survey_id",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "surveyId",
                        value = ChatCsatShownProto::surveyId
                    )
                )
            }
        )
    }
}
