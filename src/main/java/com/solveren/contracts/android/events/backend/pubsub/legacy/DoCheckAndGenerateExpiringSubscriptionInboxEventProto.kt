/*
 * Defines a pbandk protobuf message that carries one optional string, the subscription id, as
 * field 1. The companion's descriptor is what pbandk uses to encode, decode and size the message.
 * decodeWith sends decoding through decodeWithImpl, and plus sends merging through protoMergeImpl.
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
data class DoCheckAndGenerateExpiringSubscriptionInboxEventProto(
    val subscriptionId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size comes from the Message default and is computed once, on first access, then cached
     * for this instance.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<DoCheckAndGenerateExpiringSubscriptionInboxEventProto> {
        /**
         * Built lazily on first use, with subscriptionId null and no unknown fields.
         */
        val defaultInstance by lazy { DoCheckAndGenerateExpiringSubscriptionInboxEventProto() }
        override fun decodeWith(u: MessageDecoder) = DoCheckAndGenerateExpiringSubscriptionInboxEventProto.decodeWithImpl(u)

        /**
         * Field 1 is read through the subscriptionId property. Because hasPresence is true, a null
         * value means the field is not set.
         */
        override val descriptor: MessageDescriptor<DoCheckAndGenerateExpiringSubscriptionInboxEventProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.backend.pubsub.legacy.DoCheckAndGenerateExpiringSubscriptionInboxEventProto", messageCompanion = this,
                messageClass = DoCheckAndGenerateExpiringSubscriptionInboxEventProto::class,
                fields = listOf(FieldDescriptor(messageDescriptor = this::descriptor, name = "subscription_id", number = 1, type =
                FieldDescriptor.Type.Primitive.String(hasPresence = true), jsonName = "subscriptionId", value =
                        DoCheckAndGenerateExpiringSubscriptionInboxEventProto::subscriptionId, options = FieldOptions(
                    unknownFields = mapOf(1024 to UnknownField(1024, listOf(UnknownField.Value(2, byteArrayOf(2, 8, 1)))))
                )))
            )
    }
}
