/*
 * Declares a pbandk protobuf message whose optional Body carries a billing-cycle-end distribution
 * request: a batch size, current and new interval bounds as strings, and an optional target
 * subscription id. Each message class pairs its immutable fields with a companion
 * MessageDescriptor listing field numbers, wire types and JSON names. pbandk's encoding, decoding,
 * merging and size calculation work from that descriptor, so its property references must stay in
 * step with the constructor parameters.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class DistributeSubscriptionsBillingCycleEndRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging with another message delegates to protoMergeImpl rather than being written out here.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The encoded size is computed once, on first access, and reused; since every field is a val,
     * the cached value cannot go stale.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Scalar fields default to 0 or the empty string, so an unset value looks the same as an
     * explicit zero or empty string; only targetSubscriptionId is nullable, letting its absence be
     * told apart from an empty id.
     */
    data class Body(
        val batchSize: Int = 0,
        val currentIntervalStart: String = "",
        val currentIntervalEnd: String = "",
        val newIntervalStart: String = "",
        val newIntervalEnd: String = "",
        val targetSubscriptionId: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<Body> {
            val defaultInstance by lazy { Body() }
            /**
             * Field numbers 1 to 6 identify the fields on the wire, so changing a number breaks
             * compatibility with already encoded data, while renaming a Kotlin property does not.
             */
            override val descriptor: MessageDescriptor<Body> = MessageDescriptor<Body>(
                fullName = "noom_contracts.billing.bms.subscriptions.internal.DistributeSubscriptionsBillingCycleEndRequestProto.Body",
                messageClass = Body::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(messageDescriptor = Companion::descriptor, number = 1, type = FieldDescriptor.Type.Primitive.Int32(), name = "batch_size", jsonName = "batchSize", value = Body::batchSize),
                    FieldDescriptor(messageDescriptor = Companion::descriptor, number = 2, type = FieldDescriptor.Type.Primitive.String(), name = "current_interval_start", jsonName = "currentIntervalStart", value = Body::currentIntervalStart),
                    FieldDescriptor(messageDescriptor = Companion::descriptor, number = 3, type = FieldDescriptor.Type.Primitive.String(), name = "current_interval_end", jsonName = "currentIntervalEnd", value = Body::currentIntervalEnd),
                    FieldDescriptor(messageDescriptor = Companion::descriptor, number = 4, type = FieldDescriptor.Type.Primitive.String(), name = "new_interval_start", jsonName = "newIntervalStart", value = Body::newIntervalStart),
                    FieldDescriptor(messageDescriptor = Companion::descriptor, number = 5, type = FieldDescriptor.Type.Primitive.String(), name = "new_interval_end", jsonName = "newIntervalEnd", value = Body::newIntervalEnd),
                    FieldDescriptor(messageDescriptor = Companion::descriptor, number = 6, type = FieldDescriptor.Type.Primitive.String(true), name = "target_subscription_id", jsonName = "targetSubscriptionId", value = Body::targetSubscriptionId)
                )
            )


            /**
             * Decoding delegates to Body.decodeWithImpl, which reads fields according to the
             * descriptor above.
             */
            override fun decodeWith(u: MessageDecoder) = Body.decodeWithImpl(u)
        }
    }

    companion object : Message.Companion<DistributeSubscriptionsBillingCycleEndRequestProto> {
        /**
         * Built lazily, so the empty instance is created only when first requested.
         */
        val defaultInstance by lazy { DistributeSubscriptionsBillingCycleEndRequestProto() }
        /**
         * Field 1 is typed with Body.Companion, telling the decoder to parse the nested bytes as a
         * Body.
         */
        override val descriptor: MessageDescriptor<DistributeSubscriptionsBillingCycleEndRequestProto> = MessageDescriptor<DistributeSubscriptionsBillingCycleEndRequestProto>(
            fullName = "noom_contracts.billing.bms.subscriptions.internal.DistributeSubscriptionsBillingCycleEndRequestProto",
            messageClass = DistributeSubscriptionsBillingCycleEndRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(messageDescriptor = Companion::descriptor, number = 1, type = FieldDescriptor.Type.Message(DistributeSubscriptionsBillingCycleEndRequestProto.Body.Companion), name = "body", jsonName = "body", value = DistributeSubscriptionsBillingCycleEndRequestProto::body)
            )
        )


        override fun decodeWith(u: MessageDecoder) = DistributeSubscriptionsBillingCycleEndRequestProto.decodeWithImpl(u)
    }
}
