/*
 * Holds an optional nested SubscriptionProto as an immutable pbandk message, with any unrecognized
 * wire fields kept in unknownFields. The companion's descriptor declares the single field as
 * number 1, and pbandk reads it to encode, decode and size instances. decodeWith and plus hand off
 * to generated helpers, and protoSize caches its computed size per instance.
 */
package com.solveren.contracts.android.billing.bms.subscriptions

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ForceRetryChargeResponseProto(
    val subscription: SubscriptionProto? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): ForceRetryChargeResponseProto =
        protoMergeImpl(
            other,
        )

    override val descriptor: MessageDescriptor<ForceRetryChargeResponseProto>
        get() = Companion.descriptor

    /**
     * Computed only once, since none of the data class's properties can change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object Companion : Message.Companion<ForceRetryChargeResponseProto> {
        override val descriptor: MessageDescriptor<ForceRetryChargeResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.billing.bms.subscriptions.ForceRetryChargeResponseProto",
            messageClass = ForceRetryChargeResponseProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "subscription",
                    number = 1,
                    type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionProto.Companion),
                    jsonName = "subscription",
                    value = ForceRetryChargeResponseProto::subscription
                )
            )
        )

        /**
         * Built on first access with a null subscription and empty unknownFields.
         */
        val defaultInstance: ForceRetryChargeResponseProto by lazy { ForceRetryChargeResponseProto() }
        override fun decodeWith(u: MessageDecoder): ForceRetryChargeResponseProto = decodeWithImpl(u)
    }
}
