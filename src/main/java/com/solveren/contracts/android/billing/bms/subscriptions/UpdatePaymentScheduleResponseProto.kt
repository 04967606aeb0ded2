/*
 * Defines a pbandk protobuf message with one optional nested subscription field, number 1. pbandk
 * uses the companion's descriptor to encode, decode, size and merge instances. decodeWith passes a
 * decoder to decodeWithImpl, and plus passes merging to protoMergeImpl.
 */
package com.solveren.contracts.android.billing.bms.subscriptions

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A null subscription means field 1 was absent, and unknownFields holds, keyed by number, any
 * fields the descriptor does not list.
 */
@Export
public data class UpdatePaymentScheduleResponseProto(
    public val subscription: SubscriptionProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): UpdatePaymentScheduleResponseProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<UpdatePaymentScheduleResponseProto> get() = Companion.descriptor

    /**
     * The size is worked out on first read and then cached, which holds because every property is
     * a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<UpdatePaymentScheduleResponseProto> {
        public val defaultInstance: UpdatePaymentScheduleResponseProto by lazy { UpdatePaymentScheduleResponseProto() }

        override fun decodeWith(u: MessageDecoder): UpdatePaymentScheduleResponseProto = UpdatePaymentScheduleResponseProto.decodeWithImpl(u)

        /**
         * The field refers back through the property reference this::descriptor, so it can point
         * at the descriptor while that descriptor is still being built.
         */
        override val descriptor: MessageDescriptor<UpdatePaymentScheduleResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.subscriptions.UpdatePaymentScheduleResponseProto",
                messageClass = UpdatePaymentScheduleResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription",
                        number = 1,
                        type = FieldDescriptor.Type.Message(SubscriptionProto),
                        jsonName = "subscription",
                        value = UpdatePaymentScheduleResponseProto::subscription
                    )
                )
            )
    }
}
