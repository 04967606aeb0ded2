/*
 * Holds an email-subscription event as a protobuf message handled by pbandk. The companion's
 * descriptor maps each property to a wire field number and type, and pbandk uses it to encode,
 * decode, size and merge instances. Decoding enters through decodeWith and merging through plus,
 * and both return this message type.
 */
package com.solveren.contracts.android.events.iterable

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class IterableEmailSubscribedProto(
    val emailListIds: List<Long> = emptyList(),
    val profileUpdatedAt: String? = null,
    val signupSource: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): IterableEmailSubscribedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<IterableEmailSubscribedProto> get() = Companion.descriptor

    /**
     * Computed once on first access; because every property is a val, the cached byte size stays
     * correct for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object Companion : Message.Companion<IterableEmailSubscribedProto> {
        /**
         * Built lazily on first use with every property at its default: an empty list, null
         * strings and no unknown fields.
         */
        val defaultInstance: IterableEmailSubscribedProto by lazy { IterableEmailSubscribedProto() }

        /**
         * Wire numbers come from here, not from constructor order, so emailListIds is field 3
         * though it is first in the constructor. Field 3 is packed, so its ids travel as one
         * length-delimited block. They are unsigned 64-bit on the wire but held in a signed Long,
         * so values above Long.MAX_VALUE read as negative.
         */
        override val descriptor: MessageDescriptor<IterableEmailSubscribedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.iterable.IterableEmailSubscribedProto",
            messageClass = IterableEmailSubscribedProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "profile_updated_at",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "profileUpdatedAt",
                    value = IterableEmailSubscribedProto::profileUpdatedAt
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "signup_source",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "signupSource",
                    value = IterableEmailSubscribedProto::signupSource
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "email_list_ids",
                    number = 3,
                    type = FieldDescriptor.Type.Repeated<Long>(FieldDescriptor.Type.Primitive.UInt64(), packed = true),
                    jsonName = "emailListIds",
                    value = IterableEmailSubscribedProto::emailListIds
                )
            )
        )

        /**
         * pbandk calls this with the decoder for one message's bytes.
         */
        override fun decodeWith(u: MessageDecoder): IterableEmailSubscribedProto = decodeWithImpl(u)
    }
}
