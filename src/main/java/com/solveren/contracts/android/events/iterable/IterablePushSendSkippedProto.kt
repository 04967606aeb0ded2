/*
 * Defines a protobuf message with an optional 64-bit content id at field 1 and an optional reason
 * string at field 2, each null when unset. Instances come from the constructor or decodeWith,
 * share the companion descriptor, and are combined by plus.
 */
package com.solveren.contracts.android.events.iterable

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Written from its decoder and merge in Iterable_events.kt.
 */
@Export
data class IterablePushSendSkippedProto(
    val iterableContentId: Long? = null,
    val reason: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): IterablePushSendSkippedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<IterablePushSendSkippedProto> get() = Companion.descriptor
    /**
     * Cached per instance: id 5 with reason "x" gives 5 bytes, that is 0x08 and 5 for the id, then
     * 0x12, length 1 and the character.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<IterablePushSendSkippedProto> {
        val defaultInstance: IterablePushSendSkippedProto by lazy { IterablePushSendSkippedProto() }
        override fun decodeWith(u: MessageDecoder): IterablePushSendSkippedProto = IterablePushSendSkippedProto.decodeWithImpl(u)

        /**
         * Field 1 is a varint-encoded int64 and field 2 is length-delimited, hence tag bytes 0x08
         * and 0x12; presence on both means a set id of 0 is still written.
         */
        override val descriptor: MessageDescriptor<IterablePushSendSkippedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.iterable.IterablePushSendSkippedProto",
            messageClass = IterablePushSendSkippedProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "iterable_content_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.Int64(hasPresence = true),
                    jsonName = "iterableContentId",
                    value = IterablePushSendSkippedProto::iterableContentId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "reason",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "reason",
                    value = IterablePushSendSkippedProto::reason
                )
            )
        )
    }
}
