/*
 * Wraps one optional 64-bit integer at field number 1 as a protobuf message, with null meaning
 * absent rather than zero.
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
data class IterableEmailSentProto(
    val iterableContentId: Long? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Takes Message?, so null or any message type is accepted; protoMergeImpl does the work.
     */
    override operator fun plus(other: Message?): IterableEmailSentProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<IterableEmailSentProto> get() = Companion.descriptor
    /**
     * Cached per instance: id 1 gives 2 bytes, tag 0x08 plus one varint byte, and id 0 also gives
     * 2 because presence makes it written; null gives 0.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<IterableEmailSentProto> {
        /**
         * Its content id is null, so it encodes to zero bytes.
         */
        val defaultInstance: IterableEmailSentProto by lazy { IterableEmailSentProto() }
        override fun decodeWith(u: MessageDecoder): IterableEmailSentProto = IterableEmailSentProto.decodeWithImpl(u)

        /**
         * The property reference this::descriptor avoids reading the descriptor before this
         * initializer has finished.
         */
        override val descriptor: MessageDescriptor<IterableEmailSentProto> = MessageDescriptor(
            fullName = "noom_contracts.events.iterable.IterableEmailSentProto",
            messageClass = IterableEmailSentProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "iterable_content_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.Int64(hasPresence = true),
                    jsonName = "iterableContentId",
                    value = IterableEmailSentProto::iterableContentId
                )
            )
        )
    }
}
