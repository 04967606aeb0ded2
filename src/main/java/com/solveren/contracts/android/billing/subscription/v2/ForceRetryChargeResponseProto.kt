/*
 * Defines the response message for a forced charge retry as a pbandk Message that holds an
 * optional SubscriptionProto. Its layout matches the enable-renewal response. Field 1 is a nested
 * message whose handling is passed to SubscriptionProto.Companion. decodeWith, plus and protoSize
 * are all driven by the companion descriptor.
 */
package com.solveren.contracts.android.billing.subscription.v2

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ForceRetryChargeResponseProto(
    public val subscription: SubscriptionProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ForceRetryChargeResponseProto = protoMergeImpl(other)

    public companion object : Message.Companion<ForceRetryChargeResponseProto> {
        public val defaultInstance: ForceRetryChargeResponseProto by lazy { ForceRetryChargeResponseProto() }

        override fun decodeWith(u: MessageDecoder): ForceRetryChargeResponseProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ForceRetryChargeResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.subscription.v2.ForceRetryChargeResponseProto",
                messageClass = ForceRetryChargeResponseProto::class,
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
                        value = ForceRetryChargeResponseProto::subscription
                    )
                )
            )
    }

    /**
     * Shares the companion descriptor, so every instance reports the same field layout.
     */
    override val descriptor: MessageDescriptor<ForceRetryChargeResponseProto>
        get() = Companion.descriptor

    /**
     * Cached per instance, since an immutable message always encodes to the same size.
     */
    override val protoSize: Int by lazy { super.protoSize }
}
