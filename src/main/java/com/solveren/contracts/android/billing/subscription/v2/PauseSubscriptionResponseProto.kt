/*
 * Holds a protobuf response made of a repeated list of subscription messages, implementing the
 * pbandk Message interface. Its companion supplies the decoder and a descriptor that binds field
 * number 1 to subscriptions. The instance descriptor property hands back that same descriptor.
 */
package com.solveren.contracts.android.billing.subscription.v2

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PauseSubscriptionResponseProto(
    val subscriptions: List<SubscriptionProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): PauseSubscriptionResponseProto = protoMergeImpl(other)

    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<PauseSubscriptionResponseProto> {
        /**
         * Built only on first access, after which the same empty message is reused.
         */
        val defaultInstance by lazy { PauseSubscriptionResponseProto() }

        override fun decodeWith(u: MessageDecoder): PauseSubscriptionResponseProto = decodeWithImpl(u)

        /**
         * The property reference tells the runtime where to read subscriptions when encoding;
         * jsonName sets the key used for JSON.
         */
        override val descriptor: MessageDescriptor<PauseSubscriptionResponseProto> = MessageDescriptor(
            "noom_contracts.billing.subscription.v2.PauseSubscriptionResponseProto",
             PauseSubscriptionResponseProto::class,  Companion,
            listOf(
                FieldDescriptor(Companion::descriptor, "subscriptions",
                1, FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(SubscriptionProto.Companion)),
                 PauseSubscriptionResponseProto::subscriptions, jsonName = "subscriptions")
            )
        )
    }

    /**
     * Returns the companion's descriptor, so every instance shares one descriptor object.
     */
    override val descriptor get() = Companion.descriptor
}
