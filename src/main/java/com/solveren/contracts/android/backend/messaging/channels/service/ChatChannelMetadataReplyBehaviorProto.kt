/*
 * An empty protobuf message, modeled with pbandk, that declares no fields of its own and keeps
 * only the unknown fields it is given. It nests the Value enum, which has three named numbers plus
 * an UNRECOGNIZED case that holds any other number. Merging and decoding go through the
 * companion's descriptor.
 */
package com.solveren.contracts.android.backend.messaging.channels.service

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@Suppress("RedundantVisibilityModifier", "unused")
public data class ChatChannelMetadataReplyBehaviorProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl; with no declared fields, the unknown fields are the only state
     * there is to combine.
     */
    override operator fun plus(other: Message?): ChatChannelMetadataReplyBehaviorProto = protoMergeImpl(other)
    /**
     * Computed once on first read and then cached, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<ChatChannelMetadataReplyBehaviorProto>
        get() = Companion.descriptor

    public sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality checks only the number, so UNRECOGNIZED(1) equals DISABLED and the two share a
         * hash code.
         */
        override fun equals(other: kotlin.Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): kotlin.Int = value.hashCode()
        override fun toString(): String =
            "ChatChannelMetadataReplyBehaviorProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Value(0, "UNKNOWN")
        public object DISABLED : Value(1, "DISABLED")
        public object THREADED : Value(2, "THREADED")
        /**
         * Its name stays null, so toString prints "UNRECOGNIZED" in place of a name.
         */
        public class UNRECOGNIZED(value: kotlin.Int) : Value(value)

        public companion object : Message.Enum.Companion<Value> {
            public val values: List<Value> by lazy { listOf(UNKNOWN, DISABLED, THREADED) }
            /**
             * Never throws: fromValue(2) returns THREADED, and fromValue(7) returns a new
             * UNRECOGNIZED(7).
             */
            override fun fromValue(value: kotlin.Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Throws for any name outside the list; fromName("UNRECOGNIZED") also throws, because
             * that case has no name and is not in values.
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    public companion object : Message.Companion<ChatChannelMetadataReplyBehaviorProto> {
        public val defaultInstance: ChatChannelMetadataReplyBehaviorProto by lazy { ChatChannelMetadataReplyBehaviorProto() }
        override fun decodeWith(u: MessageDecoder): ChatChannelMetadataReplyBehaviorProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ChatChannelMetadataReplyBehaviorProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.messaging.channels.service.ChatChannelMetadataReplyBehaviorProto",
            messageClass = ChatChannelMetadataReplyBehaviorProto::class,
            messageCompanion = this,
            fields = listOf()
        )
    }
}
