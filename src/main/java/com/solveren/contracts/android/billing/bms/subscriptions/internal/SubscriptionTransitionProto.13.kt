package com.solveren.contracts.android.billing.bms.subscriptions.internal

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
public data class SubscriptionTransitionProto(
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges other into this message and returns a new PaymentSucceededProto-style copy of the
     * same type. The receiver is not changed.
     */
    public override operator fun plus(other: Message?): SubscriptionTransitionProto = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionTransitionProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first read and then cached for this instance. All constructor
     * properties are val, so an instance never needs it recomputed.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public data class PaymentSucceededProto(
        public val eventTime: Timestamp? = null,
        public val paymentId: String = "",
        public override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        public override operator fun plus(other: Message?): PaymentSucceededProto = protoMergeImpl(other)

        public override val descriptor: MessageDescriptor<com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionTransitionProto.PaymentSucceededProto>
            get() = Companion.descriptor

        public override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<PaymentSucceededProto> {
            public override fun decodeWith(u: MessageDecoder): PaymentSucceededProto = PaymentSucceededProto.decodeWithImpl(u)

            /**
             * Holds every field at its default. Decoding an empty payload yields an equal message.
             */
            public val defaultInstance: PaymentSucceededProto by lazy { PaymentSucceededProto() }

            /**
             * The field numbers and proto names here are the wire contract. Renumbering or
             * renaming a field breaks decoding of payloads already written.
             */
            public override val descriptor: MessageDescriptor<com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionTransitionProto.PaymentSucceededProto> =
                    MessageDescriptor(
                        fullName =
                        "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto.PaymentSucceededProto",
                        messageClass = PaymentSucceededProto::class,
                        messageCompanion = this, fields =
                        listOf(FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "event_time",
                            number = 1,
                            type = FieldDescriptor.Type.Message(Timestamp.Companion),
                            value = PaymentSucceededProto::eventTime,
                            jsonName = "eventTime"), FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "payment_id",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = PaymentSucceededProto::paymentId,
                            jsonName = "paymentId"))
                    )
        }
    }

    /**
     * Has the same shape as RenewalEnabledProto, with event_time as field 1. The two are kept as
     * separate types, so the message type itself carries the transition.
     */
    public data class RenewalDisabledProto(
        public val eventTime: Timestamp? = null,
        public override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        public override operator fun plus(other: Message?): RenewalDisabledProto = protoMergeImpl(other)

        public override val descriptor: MessageDescriptor<com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionTransitionProto.RenewalDisabledProto>
            get() = Companion.descriptor

        public override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<RenewalDisabledProto> {
            public override fun decodeWith(u: MessageDecoder): RenewalDisabledProto = RenewalDisabledProto.decodeWithImpl(u)

            public val defaultInstance: RenewalDisabledProto by lazy { RenewalDisabledProto() }

            public override val descriptor: MessageDescriptor<com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionTransitionProto.RenewalDisabledProto> =
                    MessageDescriptor(
                        fullName =
                        "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto.RenewalDisabledProto",
                        messageClass = RenewalDisabledProto::class,
                        messageCompanion = this,
                        fields = listOf(FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "event_time",
                            number = 1,
                            type = FieldDescriptor.Type.Message(Timestamp.Companion),
                            value = RenewalDisabledProto::eventTime,
                            jsonName = "eventTime"))
                    )
        }
    }

    public data class RenewalEnabledProto(
        public val eventTime: Timestamp? = null,
        public override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        public override operator fun plus(other: Message?): RenewalEnabledProto = protoMergeImpl(other)

        public override val descriptor: MessageDescriptor<com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionTransitionProto.RenewalEnabledProto>
            get() = Companion.descriptor

        public override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<RenewalEnabledProto> {
            public override fun decodeWith(u: MessageDecoder): RenewalEnabledProto = RenewalEnabledProto.decodeWithImpl(u)

            public val defaultInstance: RenewalEnabledProto by lazy { RenewalEnabledProto() }

            public override val descriptor: MessageDescriptor<com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionTransitionProto.RenewalEnabledProto> =
                    MessageDescriptor(
                        fullName =
                        "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto.RenewalEnabledProto",
                        messageClass = RenewalEnabledProto::class,
                        messageCompanion = this, fields =
                        listOf(FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "event_time",
                            number = 1,
                            type = FieldDescriptor.Type.Message(Timestamp.Companion),
                            value = RenewalEnabledProto::eventTime,
                            jsonName = "eventTime"))
                    )
        }
    }

    public companion object : Message.Companion<SubscriptionTransitionProto> {
        public override fun decodeWith(u: MessageDecoder): SubscriptionTransitionProto = SubscriptionTransitionProto.decodeWithImpl(u)

        public val defaultInstance: SubscriptionTransitionProto by lazy { SubscriptionTransitionProto() }

        /**
         * Unlike the nested companions, this descriptor is a lateinit var, so reading it before it
         * is assigned throws UninitializedPropertyAccessException. The instance getter above
         * depends on it being assigned first.
         */
        public override lateinit var descriptor: MessageDescriptor<com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionTransitionProto>
    }
}
