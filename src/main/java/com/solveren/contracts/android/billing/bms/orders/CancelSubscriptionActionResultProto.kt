/*
 * Wraps the subscription returned after a cancel action as an immutable protobuf message for the
 * pbandk runtime. Decoding enters through the companion's decodeWith. Encoding, JSON and merging
 * all read the single companion descriptor, which maps field 1 to modifiedSubscription.
 */
package com.solveren.contracts.android.billing.bms.orders

import com.solveren.contracts.android.billing.bms.subscriptions.SubscriptionProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class CancelSubscriptionActionResultProto(
    val modifiedSubscription: SubscriptionProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): CancelSubscriptionActionResultProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CancelSubscriptionActionResultProto> get() = Companion.descriptor

    /**
     * Cached on first read, which holds only because every property is a val and the instance
     * cannot change afterwards.
     */
    override val protoSize by lazy { super.protoSize }

    public companion object : Message.Companion<CancelSubscriptionActionResultProto> {
        public val defaultInstance: CancelSubscriptionActionResultProto by lazy { CancelSubscriptionActionResultProto() }

        override fun decodeWith(u: MessageDecoder): CancelSubscriptionActionResultProto =
            CancelSubscriptionActionResultProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CancelSubscriptionActionResultProto> =
            MessageDescriptor(
                "noom_contracts.billing.bms.orders.CancelSubscriptionActionResultProto", 
                CancelSubscriptionActionResultProto::class, 
                this, 
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "modified_subscription",
                        number = 1,
                        type = FieldDescriptor.Type.Message<SubscriptionProto>(SubscriptionProto),
                        value = CancelSubscriptionActionResultProto::modifiedSubscription,
                        jsonName = "modifiedSubscription"
                    )
                ),
            )
    }
}
