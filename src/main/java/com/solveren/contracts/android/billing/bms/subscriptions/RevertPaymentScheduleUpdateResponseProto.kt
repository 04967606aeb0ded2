/*
 * Defines the response message to the revert request, holding an optional nested
 * SubscriptionProto. The pbandk runtime encodes, decodes and prints it as JSON by reading the
 * companion's descriptor, which declares that field as number 1. Nested decoding of the field is
 * routed through SubscriptionProto's companion.
 */
package com.solveren.contracts.android.billing.bms.subscriptions

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class RevertPaymentScheduleUpdateResponseProto(
    val subscription: SubscriptionProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * The other message, possibly null, is handed to protoMergeImpl, whose result becomes the
     * merged response.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<RevertPaymentScheduleUpdateResponseProto> {
        val defaultInstance by lazy { RevertPaymentScheduleUpdateResponseProto() }
        /**
         * Reading from the decoder goes through decodeWithImpl, which returns the built response.
         */
        override fun decodeWith(u: MessageDecoder) = RevertPaymentScheduleUpdateResponseProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<RevertPaymentScheduleUpdateResponseProto> =
            MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.subscriptions.RevertPaymentScheduleUpdateResponseProto",
                messageClass = RevertPaymentScheduleUpdateResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                        FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "subscription",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionProto.Companion),
        jsonName = "subscription",
                        value = RevertPaymentScheduleUpdateResponseProto::subscription
        )
                )
        )
    }
}
