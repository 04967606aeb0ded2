/*
 * Mirrors the old-billing-cycle response: an immutable pbandk message whose only declared field,
 * number 1, is an optional SubscriptionProto, with unrecognised wire fields kept in unknownFields.
 * Encoding, decoding, merging and sizing go through the companion's descriptor, so the field list
 * there must match the constructor properties.
 */
@file:OptIn(pbandk.PublicForGeneratedCode::class)

package com.solveren.contracts.android.billing.bms.subscriptions

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ModifySubscriptionImmediatelyResponseProto(
    val subscription: SubscriptionProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    override val descriptor get() = Companion.descriptor
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Cached lazily after the first read; a copy made with different values gets its own cache.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<ModifySubscriptionImmediatelyResponseProto> {
        override val descriptor:
            MessageDescriptor<ModifySubscriptionImmediatelyResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.billing.bms.subscriptions.ModifySubscriptionImmediatelyResponseProto",
            messageClass = ModifySubscriptionImmediatelyResponseProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                // The field's getter is passed as value so the runtime can read subscription when
                // encoding; jsonName sets the key used in JSON form.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "subscription",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionProto.Companion),
                        jsonName = "subscription",
                        value = ModifySubscriptionImmediatelyResponseProto::subscription
                    )
                )
            }
        )
        /**
         * Reused empty instance, where subscription is null and no unknown fields are held.
         */
        val defaultInstance by lazy { ModifySubscriptionImmediatelyResponseProto() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
    }
}
