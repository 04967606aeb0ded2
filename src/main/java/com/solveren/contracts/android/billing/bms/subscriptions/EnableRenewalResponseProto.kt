/*
 * Defines a pbandk protobuf message whose single field holds a nested SubscriptionProto. Its
 * companion provides decoding, a lazily created default instance and the descriptor. Encoders and
 * decoders learn the nested message type only from that descriptor's field entry, so the field's
 * type and its Kotlin property must stay in step.
 */
package com.solveren.contracts.android.billing.bms.subscriptions

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class EnableRenewalResponseProto(
    val subscription: SubscriptionProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<EnableRenewalResponseProto> get() = Companion.descriptor
    /**
     * Cached after the first read, so repeated encoding of the same instance does not recompute
     * the size.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<EnableRenewalResponseProto> {
        val defaultInstance by lazy { EnableRenewalResponseProto() }

        override fun decodeWith(u: MessageDecoder): EnableRenewalResponseProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<EnableRenewalResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.subscriptions.EnableRenewalResponseProto",
                messageClass = EnableRenewalResponseProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "subscription",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionProto.Companion),
                            jsonName = "subscription",
                            value = EnableRenewalResponseProto::subscription
                        )
                    )
                }
            )
    }
}
