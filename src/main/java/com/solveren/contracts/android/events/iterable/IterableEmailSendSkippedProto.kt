/*
 * Defines a protobuf message with an optional reason string and an optional 64-bit content id,
 * each null when unset. The companion's descriptor lists them as fields 1 and 2, decodeWith builds
 * instances, and plus merges them through protoMergeImpl.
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
data class IterableEmailSendSkippedProto(
    val reason: String? = null,
    val iterableContentId: Long? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): IterableEmailSendSkippedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<IterableEmailSendSkippedProto> get() = Companion.descriptor
    /**
     * Cached per instance: a content id of 300 takes 3 bytes, tag byte 0x10 and the two-byte
     * varint for 300; a negative id always takes 11, since int64 negatives are sign-extended to
     * ten varint bytes.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<IterableEmailSendSkippedProto> {
        /**
         * Both fields are null here.
         */
        val defaultInstance: IterableEmailSendSkippedProto by lazy { IterableEmailSendSkippedProto() }
        override fun decodeWith(u: MessageDecoder): IterableEmailSendSkippedProto = IterableEmailSendSkippedProto.decodeWithImpl(u)

        /**
         * Int64 with presence pairs with the Long? property, so id 0 is still written when set.
         */
        override val descriptor: MessageDescriptor<IterableEmailSendSkippedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.iterable.IterableEmailSendSkippedProto",
            messageClass = IterableEmailSendSkippedProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "reason",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "reason",
                    value = IterableEmailSendSkippedProto::reason
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "iterable_content_id",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.Int64(hasPresence = true),
                    jsonName = "iterableContentId",
                    value = IterableEmailSendSkippedProto::iterableContentId
                )
            )
        )
    }
}
