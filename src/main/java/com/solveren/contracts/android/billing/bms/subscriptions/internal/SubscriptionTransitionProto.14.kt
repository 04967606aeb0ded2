package com.solveren.contracts.android.billing.bms.subscriptions.internal

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Each nested message marks one kind of transition and holds its own event time.
 */
@Export
public data class SubscriptionTransitionProto(
    public val shippingAddressUpdated: SubscriptionTransitionProto.ShippingAddressUpdatedProto? = null,
    public val subscriptionCancelled: SubscriptionTransitionProto.SubscriptionCancelledProto? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * The size is computed once per instance. That is sound because every property is a val.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    /**
     * This merges other into this copy by protobuf rules: set message fields merge, set scalar
     * fields replace.
     */
    public override operator fun plus(other: Message?): SubscriptionTransitionProto = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<SubscriptionTransitionProto>
        get() = SubscriptionTransitionProto.descriptor

    public companion object : Message.Companion<SubscriptionTransitionProto> {

        public override fun decodeWith(u: MessageDecoder): SubscriptionTransitionProto = decodeWithImpl(this, u)

        /**
         * Every field is null and unknownFields is empty. It is created on first use.
         */
        public val defaultInstance: SubscriptionTransitionProto by lazy { SubscriptionTransitionProto() }

        public override val descriptor: MessageDescriptor<SubscriptionTransitionProto> = run {
            // This must match the fully qualified name in the protobuf schema.
            val messageName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto"
            val messageClass = SubscriptionTransitionProto::class
            // Both fields are independent nullable messages with no oneof, so a decoded transition
            // can carry both, either or neither.
            val fields = listOf(
                FieldDescriptor(this::descriptor, "shipping_address_updated", 2, FieldDescriptor.Type.Message(SubscriptionTransitionProto.ShippingAddressUpdatedProto),
                    SubscriptionTransitionProto::shippingAddressUpdated, )
                ,
                FieldDescriptor(this::descriptor, "subscription_cancelled", 3, FieldDescriptor.Type.Message(SubscriptionTransitionProto.SubscriptionCancelledProto),
                    SubscriptionTransitionProto::subscriptionCancelled, )
                )
            MessageDescriptor(messageName, messageClass, this, fields)
        }
    }

    public data class ShippingAddressUpdatedProto(
        public val eventTime: Timestamp? = null,
        public val shippingAddressId: String? = null,
        public override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {

        public override val protoSize: Int by lazy { super.protoSize }

        public override operator fun plus(other: Message?): SubscriptionTransitionProto.ShippingAddressUpdatedProto =
            protoMergeImpl(other)

        public override val descriptor: MessageDescriptor<SubscriptionTransitionProto.ShippingAddressUpdatedProto>
            get() = SubscriptionTransitionProto.ShippingAddressUpdatedProto.descriptor

        public companion object : Message.Companion<SubscriptionTransitionProto.ShippingAddressUpdatedProto> {

            public override fun decodeWith(u: MessageDecoder): SubscriptionTransitionProto.ShippingAddressUpdatedProto =
                decodeWithImpl(this, u)

            public val defaultInstance: SubscriptionTransitionProto.ShippingAddressUpdatedProto by
                lazy {
                    SubscriptionTransitionProto.ShippingAddressUpdatedProto()
                }

            public override val descriptor: MessageDescriptor<SubscriptionTransitionProto.ShippingAddressUpdatedProto> =
                run {
                    val messageName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto.ShippingAddressUpdatedProto"
                    val messageClass = SubscriptionTransitionProto.ShippingAddressUpdatedProto::class
                    val fields = listOf(
                        FieldDescriptor(this::descriptor, "event_time", 1, FieldDescriptor.Type.Message(Timestamp),
                            SubscriptionTransitionProto.ShippingAddressUpdatedProto::eventTime, jsonName = "eventTime", )
                        ,
                        FieldDescriptor(this::descriptor, "shipping_address_id", 2, FieldDescriptor.Type.Primitive.String(true),
                            SubscriptionTransitionProto.ShippingAddressUpdatedProto::shippingAddressId, jsonName = "shippingAddressId", )
                        )
                    MessageDescriptor(messageName, messageClass, this, fields)
                }
        }
    }

    public data class SubscriptionCancelledProto(
        public val eventTime: Timestamp? = null,
        public val orderId: String? = null,
        public override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {

        public override val protoSize: Int by lazy { super.protoSize }

        public override operator fun plus(other: Message?): SubscriptionTransitionProto.SubscriptionCancelledProto =
            protoMergeImpl(other)

        public override val descriptor: MessageDescriptor<SubscriptionTransitionProto.SubscriptionCancelledProto>
            get() = SubscriptionTransitionProto.SubscriptionCancelledProto.descriptor

        public companion object : Message.Companion<SubscriptionTransitionProto.SubscriptionCancelledProto> {

            public override fun decodeWith(u: MessageDecoder): SubscriptionTransitionProto.SubscriptionCancelledProto =
                decodeWithImpl(this, u)

            public val defaultInstance: SubscriptionTransitionProto.SubscriptionCancelledProto by
                lazy {
                    SubscriptionTransitionProto.SubscriptionCancelledProto()
                }

            public override val descriptor: MessageDescriptor<SubscriptionTransitionProto.SubscriptionCancelledProto> =
                run {
                    val messageName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto.SubscriptionCancelledProto"
                    val messageClass = SubscriptionTransitionProto.SubscriptionCancelledProto::class
                    val fields = listOf(
                        FieldDescriptor(this::descriptor, "event_time", 1, FieldDescriptor.Type.Message(Timestamp),
                            SubscriptionTransitionProto.SubscriptionCancelledProto::eventTime, jsonName = "eventTime", )
                        ,
                        FieldDescriptor(this::descriptor, "order_id", 2, FieldDescriptor.Type.Primitive.String(true),
                            SubscriptionTransitionProto.SubscriptionCancelledProto::orderId, jsonName = "orderId", )
                        )
                    MessageDescriptor(messageName, messageClass, this, fields)
                }
        }
    }
}

private fun decodeWithImpl(m: Message.Companion<SubscriptionTransitionProto>, u: MessageDecoder):
    SubscriptionTransitionProto {
    var shippingAddressUpdated_tmp: SubscriptionTransitionProto.ShippingAddressUpdatedProto? = null
    var subscriptionCancelled_tmp: SubscriptionTransitionProto.SubscriptionCancelledProto? = null

    while (true) {
        // A null field means the input is exhausted. Only then is the message built, so fields may
        // arrive in any order and each one may appear more than once.
        val fi = u.nextField(m.descriptor)

        // Any number other than 2 or 3 goes to readUnknown. Field numbers are the wire identity,
        // so changing one makes earlier encoded data land in unknownFields.
        when (fi?.number) {
            // Unknown field numbers were stored by readUnknown in the decoder and are handed over
            // here, so encoding this object again keeps them.
            null -> return SubscriptionTransitionProto(shippingAddressUpdated_tmp,
                subscriptionCancelled_tmp, unknownFields = u.unknownFields)
            // The value read so far is passed in, so a second occurrence of field 2 is combined
            // with the first rather than replacing it, following protobuf's rule for message
            // fields.
            2 -> shippingAddressUpdated_tmp = u.readMessage(SubscriptionTransitionProto.ShippingAddressUpdatedProto.Companion,
                shippingAddressUpdated_tmp)
            3 -> subscriptionCancelled_tmp = u.readMessage(SubscriptionTransitionProto.SubscriptionCancelledProto.Companion,
                subscriptionCancelled_tmp)
            else -> u.readUnknown(fi)
        }
    }
}

private fun decodeWithImpl(m: Message.Companion<SubscriptionTransitionProto.ShippingAddressUpdatedProto>,
        u: MessageDecoder): SubscriptionTransitionProto.ShippingAddressUpdatedProto {
    var eventTime_tmp: Timestamp? = null
    var shippingAddressId_tmp: String? = null

    while (true) {
        val fi = u.nextField(m.descriptor)

        when (fi?.number) {
            null -> return SubscriptionTransitionProto.ShippingAddressUpdatedProto(eventTime_tmp, shippingAddressId_tmp,
                unknownFields = u.unknownFields)
            1 -> eventTime_tmp = u.readMessage(Timestamp, eventTime_tmp)
            // A string field is overwritten, so when it is repeated the last occurrence wins.
            2 -> shippingAddressId_tmp = u.readString()
            else -> u.readUnknown(fi)
        }
    }
}

private fun decodeWithImpl(m: Message.Companion<SubscriptionTransitionProto.SubscriptionCancelledProto>,
        u: MessageDecoder): SubscriptionTransitionProto.SubscriptionCancelledProto {
    var eventTime_tmp: Timestamp? = null
    var orderId_tmp: String? = null

    while (true) {
        val fi = u.nextField(m.descriptor)

        when (fi?.number) {
            null -> return SubscriptionTransitionProto.SubscriptionCancelledProto(eventTime_tmp, orderId_tmp,
                unknownFields = u.unknownFields)
            1 -> eventTime_tmp = u.readMessage(Timestamp, eventTime_tmp)
            2 -> orderId_tmp = u.readString()
            else -> u.readUnknown(fi)
        }
    }
}
