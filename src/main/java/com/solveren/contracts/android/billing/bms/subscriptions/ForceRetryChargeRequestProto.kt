/*
 * Defines a one-field pbandk protobuf message carrying a subscription identifier. Its companion
 * holds the default instance, the decoder hook and the descriptor that drives serialization. Its
 * layout matches the other single-string request message: same field number, proto name and JSON
 * name, under a different full message name.
 */
package com.solveren.contracts.android.billing.bms.subscriptions

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ForceRetryChargeRequestProto(
    val subscriptionId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The type is inferred from Companion.descriptor, and every instance returns that one shared
     * descriptor.
     */
    override val descriptor get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<ForceRetryChargeRequestProto> {
        /**
         * Created on first use and shared afterwards, since the message is immutable.
         */
        val defaultInstance by lazy { ForceRetryChargeRequestProto() }

        override fun decodeWith(u: MessageDecoder): ForceRetryChargeRequestProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ForceRetryChargeRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.subscriptions.ForceRetryChargeRequestProto",
                messageClass = ForceRetryChargeRequestProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // The number and name here form the wire contract, so changing either breaks
                    // compatibility with bytes encoded under the old values.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "subscription_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "subscriptionId",
                            value = ForceRetryChargeRequestProto::subscriptionId
                        )
                    )
                }
            )
    }
}
