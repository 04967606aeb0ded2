/*
 * Models a canceled-subscription billing event as an immutable pbandk protobuf message. The
 * companion's descriptor maps each Kotlin property to a field number and type. The library's
 * generic encode, decode, size and merge paths read that descriptor. Decoding enters through the
 * companion's decodeWith, merging goes through plus, and fields not named in the descriptor are
 * kept in unknownFields.
 */
package com.solveren.contracts.android.events.billing

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor

@Export
data class SubscriptionCanceledProto(
    val isDuringTrial: Boolean = false,
    val subscription: SubscriptionProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {

    /**
     * Each field entry points back through this::descriptor. That property reference is not read
     * while the list is built, so the list can be assembled before descriptor itself is assigned.
     */
    companion object : Message.Companion<SubscriptionCanceledProto> {
        val defaultInstance: SubscriptionCanceledProto by lazy { SubscriptionCanceledProto() }
        override fun decodeWith(u: MessageDecoder): SubscriptionCanceledProto = SubscriptionCanceledProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<SubscriptionCanceledProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.billing.SubscriptionCanceledProto",
                messageClass = SubscriptionCanceledProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_during_trial",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "isDuringTrial",
                        value = SubscriptionCanceledProto::isDuringTrial
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription",
                        number = 2,
                        type = FieldDescriptor.Type.Message(SubscriptionProto),
                        jsonName = "subscription",
                        value = SubscriptionCanceledProto::subscription
                    )
                )
            )
    }

    /**
     * The size is computed on first access and reused, since every constructor property is a val
     * and cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override fun plus(other: Message?): SubscriptionCanceledProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<SubscriptionCanceledProto> get() = SubscriptionCanceledProto.descriptor
}
