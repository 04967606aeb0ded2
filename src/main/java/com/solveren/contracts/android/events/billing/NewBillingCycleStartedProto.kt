/*
 * Defines a protobuf message, using pbandk, that carries an optional subscription and a flag
 * marking the event as part of a revertible modification. The data class holds the values, and the
 * companion supplies the descriptor that decoding, merging and size calculation all read. The
 * field list there must therefore match the constructor properties.
 */
package com.solveren.contracts.android.events.billing

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class NewBillingCycleStartedProto(
    val subscription: SubscriptionProto? = null,
    val isPartOfRevertibleModification: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override fun plus(other: Message?): NewBillingCycleStartedProto = protoMergeImpl(other)
    /**
     * Computed at most once per instance, which holds because every property is an immutable val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<NewBillingCycleStartedProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<NewBillingCycleStartedProto> {
        val defaultInstance: NewBillingCycleStartedProto by lazy { NewBillingCycleStartedProto() }
        override fun decodeWith(u: MessageDecoder): NewBillingCycleStartedProto = decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 identify the fields in encoded data, so renumbering breaks reading
         * messages already written. Each entry takes this::descriptor as a reference because the
         * descriptor is still being built here.
         */
        override val descriptor: MessageDescriptor<NewBillingCycleStartedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.billing.NewBillingCycleStartedProto",
                messageClass = NewBillingCycleStartedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionProto),
                        jsonName = "subscription",
                        value = NewBillingCycleStartedProto::subscription
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_part_of_revertible_modification",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "isPartOfRevertibleModification",
                        value = NewBillingCycleStartedProto::isPartOfRevertibleModification
                    )
                )
            )
    }
}
