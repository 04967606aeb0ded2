/*
 * Defines an immutable protobuf message that wraps one optional SubscriptionProto. Its companion
 * gives pbandk the descriptor it needs to encode, decode and merge instances, and decoding enters
 * through decodeWith.
 */
package com.solveren.contracts.android.events.billing

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class SubscriptionPastDueProto(
    val subscription: SubscriptionProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is worked out on first access and then cached. The properties are read-only vals,
     * so the cached value still fits the instance.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<SubscriptionPastDueProto> {
        val defaultInstance by lazy { SubscriptionPastDueProto() }
        override fun decodeWith(u: MessageDecoder) = SubscriptionPastDueProto.decodeWithImpl(u)

        /**
         * Field number 1 is the tag written into encoded data, so changing it breaks reading of
         * messages already encoded. this::descriptor is a property reference, which lets the field
         * point back at the descriptor that is still being built.
         */
        override val descriptor: MessageDescriptor<SubscriptionPastDueProto> =
                MessageDescriptor(
                        fullName = "noom_contracts.events.billing.SubscriptionPastDueProto",
                        messageClass = SubscriptionPastDueProto::class,
                        messageCompanion = this,
                        fields = listOf(
                                FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "subscription",
                                        number = 1,
                                        type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionProto),
                                        jsonName = "subscription",
                                        value = SubscriptionPastDueProto::subscription
                                )))
    }
}
