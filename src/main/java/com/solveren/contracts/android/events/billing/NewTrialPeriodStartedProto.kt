/*
 * Defines the pbandk protobuf message for a started trial period, with the same two fields as the
 * billing-cycle message: an optional subscription and a revertible-modification flag. Decoding
 * goes through the companion's decodeWith and merging through plus, and both delegate to helpers
 * that work from the companion descriptor.
 */
package com.solveren.contracts.android.events.billing

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class NewTrialPeriodStartedProto(
    val subscription: SubscriptionProto? = null,
    val isPartOfRevertibleModification: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override fun plus(other: Message?): NewTrialPeriodStartedProto = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<NewTrialPeriodStartedProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<NewTrialPeriodStartedProto> {
        /**
         * Built with all defaults, so subscription is null and the flag is false; it is created
         * only on first access.
         */
        val defaultInstance: NewTrialPeriodStartedProto by lazy { NewTrialPeriodStartedProto() }
        override fun decodeWith(u: MessageDecoder): NewTrialPeriodStartedProto = decodeWithImpl(u)

        /**
         * The fullName must match the message's schema name so the descriptor lines up with other
         * code that uses the same schema.
         */
        override val descriptor: MessageDescriptor<NewTrialPeriodStartedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.billing.NewTrialPeriodStartedProto",
                messageClass = NewTrialPeriodStartedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionProto),
                        jsonName = "subscription",
                        value = NewTrialPeriodStartedProto::subscription
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_part_of_revertible_modification",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "isPartOfRevertibleModification",
                        value = NewTrialPeriodStartedProto::isPartOfRevertibleModification
                    )
                )
            )
    }
}
