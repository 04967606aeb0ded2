/*
 * Describes a display-options message with a single optional boolean, hideMessageText, where null
 * means the field was not sent. The companion supplies the default instance, decoding through
 * decodeWithImpl and a descriptor that maps wire field 1 to the property. plus merges through
 * protoMergeImpl.
 */
package com.solveren.contracts.android.backend.chat

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Options pertaining to display of the channel message in text format
 */
@Export
data class DisplayOptionsProto(
        /**
         * If true, hides the channel message text
         */
        val hideMessageText: Boolean? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Cached on first access, which is valid because every property is read-only.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<DisplayOptionsProto> get() = Companion.descriptor

    companion object : Message.Companion<DisplayOptionsProto> {
        val defaultInstance by lazy { DisplayOptionsProto() }
        override fun decodeWith(u: MessageDecoder) = DisplayOptionsProto.decodeWithImpl(u)

        /**
         * hasPresence = true lets the codec tell an absent field (null) from an explicit false.
         * jsonName gives the camelCase key used in JSON, while name is the proto field name.
         */
        override val descriptor: MessageDescriptor<DisplayOptionsProto> =
                MessageDescriptor(
                        fullName = "noom_contracts.backend.chat.DisplayOptionsProto",
                        messageClass = DisplayOptionsProto::class,
                        messageCompanion = this,
                        fields = listOf(
                                FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "hide_message_text",
                                        number = 1,
                                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                                        jsonName = "hideMessageText",
                                        value = DisplayOptionsProto::hideMessageText
                                )
                        )
                )
    }
}
