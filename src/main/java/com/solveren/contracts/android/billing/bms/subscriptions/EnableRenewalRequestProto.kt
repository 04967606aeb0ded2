/*
 * Defines a pbandk protobuf message with one field, a subscription identifier. Its companion
 * object supplies the default instance, the decoding entry point and the descriptor. Encoding,
 * decoding, merging and size calculation all work from the field list in that descriptor, so the
 * field entry below is what ties the Kotlin property to its wire format.
 */
package com.solveren.contracts.android.billing.bms.subscriptions

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class EnableRenewalRequestProto(
    val subscriptionId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed once on first access and then cached. This is sound because every property of the
     * data class is immutable.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<EnableRenewalRequestProto> get() = Companion.descriptor

    companion object : Message.Companion<EnableRenewalRequestProto> {
        val defaultInstance by lazy { EnableRenewalRequestProto() }

        override fun decodeWith(u: MessageDecoder): EnableRenewalRequestProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<EnableRenewalRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.subscriptions.EnableRenewalRequestProto",
                messageClass = EnableRenewalRequestProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "subscription_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "subscriptionId",
                            value = EnableRenewalRequestProto::subscriptionId
                        )
                    )
                }
            )
    }
}
