/*
 * Defines a protobuf response message for the pbandk runtime that holds one string field,
 * message_chunk, numbered 1, with messageChunk as its JSON key. Its companion supplies the
 * descriptor used for encoding and JSON mapping. decodeWith passes parsing to decodeWithImpl, and
 * plus passes merging with another message to protoMergeImpl.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * messageChunk is a non-null String that defaults to "", so callers get a string even when no
 * chunk was set.
 */
@Export @Suppress("ktlint:standard:property-naming", "ktlint:standard:class-naming") data class StreamResponseProto(val messageChunk: String = "", override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is cached after the first read; this holds because the message's vals cannot
     * change.
     */
    override val protoSize by lazy { super.protoSize }
    companion object : Message.Companion<StreamResponseProto> {
        val defaultInstance by lazy { StreamResponseProto() }
        override fun decodeWith(u: MessageDecoder) = StreamResponseProto.decodeWithImpl(u)
        override val descriptor: MessageDescriptor<StreamResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.example.StreamResponseProto",
            messageClass = StreamResponseProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "message_chunk",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "messageChunk",
                        value = StreamResponseProto::messageChunk
                    )
                )
            }
        )
    }
}
