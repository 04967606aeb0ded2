package com.solveren.contracts.android.billing.bms.subscriptions.internal

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
data class SubscriptionTransitionProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {

    companion object : Message.Companion<SubscriptionTransitionProto> {
        /**
         * This is built on first use and shared by all callers, which is sound because instances
         * are immutable.
         */
        val defaultInstance: SubscriptionTransitionProto by lazy { SubscriptionTransitionProto() }

        override fun decodeWith(u: MessageDecoder): SubscriptionTransitionProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<SubscriptionTransitionProto>
            get() = messageDescriptor
    }

    /**
     * A null eventTime means the field was not set, which is distinct from a zero timestamp.
     */
    data class PaymentFailedProto(
        val eventTime: Timestamp? = null,
        val paymentId: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {

        /**
         * This returns a new merged message and leaves both inputs unchanged.
         */
        override fun plus(other: Message?): PaymentFailedProto = protoMergeImpl(other)

        // Computed once, as the message is immutable.
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<PaymentFailedProto> {

            val defaultInstance: PaymentFailedProto by lazy { PaymentFailedProto() }

            override fun decodeWith(u: MessageDecoder): PaymentFailedProto = decodeWithImpl(u)

            private val messageDescriptor: MessageDescriptor<PaymentFailedProto> =
                MessageDescriptor(
                    fullName =
                        "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto.PaymentFailedProto",
                    messageClass = PaymentFailedProto::class,
                    messageCompanion = this,
                    fields =
                        buildList<FieldDescriptor<PaymentFailedProto, *>>(2) {
                            // The number is the wire tag. Encoded data identifies this field only
                            // by 1, so renumbering or reusing it breaks decoding of messages that
                            // are already stored or in transit.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = ::descriptor,
                                    name = "event_time",
                                    number = 1,
                                    type = FieldDescriptor.Type.Message(Timestamp.Companion),
                                    jsonName = "eventTime",
                                    value = PaymentFailedProto::eventTime,
                                )
                            )
                            // Tag 2 carries paymentId. An empty string is the proto3 default, so
                            // "" and an absent value decode the same and cannot be told apart.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = ::descriptor,
                                    name = "payment_id",
                                    number = 2,
                                    type = FieldDescriptor.Type.Primitive.String(),
                                    jsonName = "paymentId",
                                    value = PaymentFailedProto::paymentId,
                                )
                            )
                        },
                )

            override val descriptor: MessageDescriptor<PaymentFailedProto>
                get() = messageDescriptor
        }

        /**
         * Every instance returns the single descriptor held by the companion.
         */
        override val descriptor: MessageDescriptor<PaymentFailedProto>
            get() = Companion.descriptor
    }

    /**
     * This carries only the event time; it has no payment id, unlike PaymentFailedProto.
     */
    data class PaymentNotCollectedProto(
        val eventTime: Timestamp? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {

        override fun plus(other: Message?): PaymentNotCollectedProto = protoMergeImpl(other)

        // Computed once, as the message is immutable.
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<PaymentNotCollectedProto> {

            val defaultInstance: PaymentNotCollectedProto by lazy { PaymentNotCollectedProto() }

            override fun decodeWith(u: MessageDecoder): PaymentNotCollectedProto =
                decodeWithImpl(u)

            private val messageDescriptor: MessageDescriptor<PaymentNotCollectedProto> =
                MessageDescriptor(
                    fullName =
                        "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto.PaymentNotCollectedProto",
                    messageClass = PaymentNotCollectedProto::class,
                    messageCompanion = this,
                    fields =
                        buildList<FieldDescriptor<PaymentNotCollectedProto, *>>(1) {
                            add(
                                FieldDescriptor(
                                    messageDescriptor = ::descriptor,
                                    name = "event_time",
                                    number = 1,
                                    type = FieldDescriptor.Type.Message(Timestamp.Companion),
                                    jsonName = "eventTime",
                                    value = PaymentNotCollectedProto::eventTime,
                                )
                            )
                        },
                )

            override val descriptor: MessageDescriptor<PaymentNotCollectedProto>
                get() = messageDescriptor
        }

        override val descriptor: MessageDescriptor<PaymentNotCollectedProto>
            get() = Companion.descriptor
    }

    data class PaymentNotRequiredProto(
        val eventTime: Timestamp? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {

        override fun plus(other: Message?): PaymentNotRequiredProto = protoMergeImpl(other)

        // Computed once, as the message is immutable.
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<PaymentNotRequiredProto> {

            val defaultInstance: PaymentNotRequiredProto by lazy { PaymentNotRequiredProto() }

            override fun decodeWith(u: MessageDecoder): PaymentNotRequiredProto = decodeWithImpl(u)

            private val messageDescriptor: MessageDescriptor<PaymentNotRequiredProto> =
                MessageDescriptor(
                    fullName =
                        "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto.PaymentNotRequiredProto",
                    messageClass = PaymentNotRequiredProto::class,
                    messageCompanion = this,
                    fields =
                        buildList<FieldDescriptor<PaymentNotRequiredProto, *>>(1) {
                            add(
                                FieldDescriptor(
                                    messageDescriptor = ::descriptor,
                                    name = "event_time",
                                    number = 1,
                                    type = FieldDescriptor.Type.Message(Timestamp.Companion),
                                    jsonName = "eventTime",
                                    value = PaymentNotRequiredProto::eventTime,
                                )
                            )
                        },
                )

            override val descriptor: MessageDescriptor<PaymentNotRequiredProto>
                get() = messageDescriptor
        }

        override val descriptor: MessageDescriptor<PaymentNotRequiredProto>
            get() = Companion.descriptor
    }
}
