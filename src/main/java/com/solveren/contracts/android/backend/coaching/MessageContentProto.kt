/*
 * Defines a protobuf message with a type string and a one-of content field whose only case wraps a
 * nested text message holding a single string. Each companion's descriptor lists field names,
 * numbers, wire types and getters, which pbandk uses to encode, decode and size messages. Decoding
 * runs through decodeWith into the generated decodeWithImpl, and merging runs through plus into
 * protoMergeImpl.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MessageContentProto(
    val type: String = "",
    val content: MessageContentProto.Content<*>? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * Merging goes through the generated protoMergeImpl, which returns a new message rather than
     * changing this one.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is computed on first use and then cached, which holds because the properties are
     * read-only vals.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Gives null when content is null. Since Text is the only case of Content, any set content
     * yields its TextContent.
     */
    val text: MessageContentProto.TextContent? get() = (content as? MessageContentProto.Content.Text)?.value
    /**
     * One-of holder, so content carries at most one case at a time, and null means no case is set.
     */
    sealed class Content<V>(value: V) : Message.OneOf<V>(value) {
        class Text(text: MessageContentProto.TextContent) : Content<MessageContentProto.TextContent>(text)
    }
    data class TextContent(
        val value: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val protoSize: Int by lazy { super.protoSize }
        companion object : Message.Companion<MessageContentProto.TextContent> {
            val defaultInstance: MessageContentProto.TextContent by lazy { MessageContentProto.TextContent() }
            override val descriptor: MessageDescriptor<MessageContentProto.TextContent> = MessageDescriptor(
                "noom_contracts.backend.coaching.MessageContentProto.TextContent",
                MessageContentProto.TextContent::class,
                MessageContentProto.TextContent.Companion,
                listOf(
                    FieldDescriptor(
                        MessageContentProto.TextContent.Companion::descriptor,
                        "value",
                        1,
                        FieldDescriptor.Type.Primitive.String(),
                        MessageContentProto.TextContent::value,
                        jsonName = "value"
                    )
                )
            )
            /**
             * Decoding is handed to the generated decodeWithImpl, which reads the single string
             * field numbered 1.
             */
            override fun decodeWith(u: MessageDecoder): MessageContentProto.TextContent = MessageContentProto.TextContent.decodeWithImpl(u)
        }
    }
    companion object : Message.Companion<MessageContentProto> {
        override val descriptor: MessageDescriptor<MessageContentProto> = MessageDescriptor(
            "noom_contracts.backend.coaching.MessageContentProto",
            MessageContentProto::class,
            MessageContentProto.Companion,
            listOf(
                FieldDescriptor(
                    MessageContentProto.Companion::descriptor,
                    "text",
                    1,
                    FieldDescriptor.Type.Message(MessageContentProto.TextContent.Companion),
                    MessageContentProto::text,
                    true,
                    jsonName = "text"
                ),
                FieldDescriptor(
                    MessageContentProto.Companion::descriptor,
                    "type",
                    2,
                    FieldDescriptor.Type.Primitive.String(),
                    MessageContentProto::type,
                    jsonName = "type"
                )
            )
        )
        /**
         * Cached empty message with type "" and content null, built once on first access.
         */
        val defaultInstance: MessageContentProto by lazy { MessageContentProto() }
        override fun decodeWith(u: MessageDecoder): MessageContentProto = MessageContentProto.decodeWithImpl(u)
    }
}
