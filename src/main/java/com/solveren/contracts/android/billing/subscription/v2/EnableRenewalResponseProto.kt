/*
 * Defines the protobuf response message for enabling renewal as a pbandk Message that holds an
 * optional SubscriptionProto. Decoding goes through the companion's decodeWith and merging through
 * plus. Both work from the companion descriptor, whose single field, number 1, maps to the
 * subscription property.
 */
package com.solveren.contracts.android.billing.subscription.v2

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class EnableRenewalResponseProto(
    public val subscription: SubscriptionProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Hands merging with another message to protoMergeImpl and keeps this message type as the
     * result.
     */
    override operator fun plus(other: Message?): EnableRenewalResponseProto = protoMergeImpl(other)

    public companion object : Message.Companion<EnableRenewalResponseProto> {
        // Built on first access and then shared, with every field at its default, so subscription
        // is null.
        public val defaultInstance: EnableRenewalResponseProto by lazy { EnableRenewalResponseProto() }

        override fun decodeWith(u: MessageDecoder): EnableRenewalResponseProto = decodeWithImpl(u)

        // this::descriptor is passed as a property reference, so the field can point back at this
        // descriptor while it is still being built.
        override val descriptor: MessageDescriptor<EnableRenewalResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.subscription.v2.EnableRenewalResponseProto",
                messageClass = EnableRenewalResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = SubscriptionProto.Companion
                        ),
                        jsonName = "subscription",
                        value = EnableRenewalResponseProto::subscription
                    )
                )
            )
    }

    override val descriptor: MessageDescriptor<EnableRenewalResponseProto>
        get() = Companion.descriptor

    /**
     * The data class is immutable, so the encoded size is worked out once per instance and then
     * reused.
     */
    override val protoSize: Int by lazy { super.protoSize }
}
