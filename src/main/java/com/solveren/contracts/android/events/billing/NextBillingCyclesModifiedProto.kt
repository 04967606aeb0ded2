/*
 * Defines an immutable pbandk protobuf message describing a change to upcoming billing cycles: the
 * subscription before and after the change, a reason enum and an int32 priority. Decoding and
 * merging are handed to the decodeWithImpl and protoMergeImpl extension functions. The companion's
 * descriptor lists the four fields with their numbers, types and JSON names, which pbandk reads to
 * encode, decode and convert the message to JSON.
 */
package com.solveren.contracts.android.events.billing

import com.solveren.contracts.android.billing.SubscriptionModificationReasonProto
import pbandk.Export

@Export
data class NextBillingCyclesModifiedProto(
    val currentSubscription: SubscriptionProto? = null,
    val updatedSubscription: SubscriptionProto? = null,
    val subscriptionModificationReason: SubscriptionModificationReasonProto.Value = SubscriptionModificationReasonProto.Value.fromValue(0),
    val pendingModificationPriority: Int = 0,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Returns a new merged instance rather than changing this one; the merge rules are in
     * protoMergeImpl.
     */
    override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.events.billing.NextBillingCyclesModifiedProto = protoMergeImpl(other)

    /**
     * Forwards to the companion so every instance shares one descriptor.
     */
    override val descriptor get() = NextBillingCyclesModifiedProto.descriptor

    /**
     * Computed once per instance on first access; caching is sound because every constructor
     * property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<com.solveren.contracts.android.events.billing.NextBillingCyclesModifiedProto> {
        /**
         * Shared all-defaults instance: both subscriptions null, reason built from 0, priority 0
         * and no unknown fields.
         */
        val defaultInstance by lazy { com.solveren.contracts.android.events.billing.NextBillingCyclesModifiedProto() }

        /**
         * Decoding is handed to decodeWithImpl; the companion is the factory pbandk calls when
         * this type appears as a nested field, as SubscriptionProto does below.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.events.billing.NextBillingCyclesModifiedProto = decodeWithImpl(u)

        /**
         * Field numbers fix the wire tags, so changing one breaks compatibility with data that is
         * already encoded; for example, field 4 (varint int32) is tagged (4 << 3) | 0 = 32. Each
         * field holds the property reference this::descriptor, so it is read later rather than
         * while the descriptor is still being built.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.events.billing.NextBillingCyclesModifiedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.billing.NextBillingCyclesModifiedProto",
                messageClass = com.solveren.contracts.android.events.billing.NextBillingCyclesModifiedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "current_subscription",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.events.billing.SubscriptionProto),
                        jsonName = "currentSubscription",
                        value = com.solveren.contracts.android.events.billing.NextBillingCyclesModifiedProto::currentSubscription
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "updated_subscription",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.events.billing.SubscriptionProto),
                        jsonName = "updatedSubscription",
                        value = com.solveren.contracts.android.events.billing.NextBillingCyclesModifiedProto::updatedSubscription
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription_modification_reason",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.billing.SubscriptionModificationReasonProto.Value),
                        jsonName = "subscriptionModificationReason",
                        value = com.solveren.contracts.android.events.billing.NextBillingCyclesModifiedProto::subscriptionModificationReason
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "pending_modification_priority",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "pendingModificationPriority",
                        value = com.solveren.contracts.android.events.billing.NextBillingCyclesModifiedProto::pendingModificationPriority
                    )
                )
            )
    }
}
