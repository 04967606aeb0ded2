/*
 * Defines the protobuf message that carries the subscription whose auto-renewal was turned on,
 * using pbandk. The companion holds a descriptor with one message-typed field, subscription,
 * numbered 1. The descriptor drives decodeWith, merging through plus, and the cached protoSize.
 */
package com.solveren.contracts.android.events.billing

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class AutoRenewalEnabledProto(
    val subscription: SubscriptionProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Builds a merged copy through protoMergeImpl and leaves this instance unchanged.
     */
    override operator fun plus(other: Message?): AutoRenewalEnabledProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<AutoRenewalEnabledProto>
        get() = Companion.descriptor

    /**
     * Cached by lazy so the size is calculated only on first use; the immutable fields keep it
     * valid.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<AutoRenewalEnabledProto> {
        /**
         * Created lazily with a null subscription and an empty unknownFields map.
         */
        val defaultInstance: AutoRenewalEnabledProto by lazy { AutoRenewalEnabledProto() }
        override fun decodeWith(u: MessageDecoder): AutoRenewalEnabledProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<AutoRenewalEnabledProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.billing.AutoRenewalEnabledProto",
                messageClass = AutoRenewalEnabledProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "subscription",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionProto),
                        jsonName = "subscription",
                        value = AutoRenewalEnabledProto::subscription
                    )
                )
            )
    }
}
