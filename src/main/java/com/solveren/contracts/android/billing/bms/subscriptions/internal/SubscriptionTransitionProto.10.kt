package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.SubscriptionModificationReasonProto
import com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Nothing in this class limits how many of the six transition fields are set at once. Callers that
 * expect exactly one must check that themselves.
 */
@Export
@Suppress("DEPRECATION", "DEPRECATION_ERROR")
public class SubscriptionTransitionProto(
    public val toImmutableTransition: ToImmutableTransitionProto? = null,
    public val toAutoRenewalTransition: ToAutoRenewalTransitionProto? = null,
    public val withheldPause: WithheldPauseProto? = null,
    public val reactivatedUnpaidProduct: ReactivatedUnpaidProductTransitionProto? = null,
    public val paymentScheduleModificationScheduled: PaymentScheduleModificationScheduledProto? =
        null,
    public val upgradeTransitionChainWithCachedFlow: UpgradeTransitionChainWithCachedFlowProto? =
        null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override val descriptor: MessageDescriptor<SubscriptionTransitionProto>
        get() = Companion.descriptor

    /**
     * This merges through the shared message-merge routine and returns a new instance. Neither
     * operand is modified.
     */
    override operator fun plus(other: Message?): SubscriptionTransitionProto =
        protoMergeImpl(other)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionTransitionProto) return false
        // unknownFields takes part in equality, so data from newer senders that this build cannot
        // read still makes two messages differ.
        return toImmutableTransition == other.toImmutableTransition &&
            toAutoRenewalTransition == other.toAutoRenewalTransition &&
            withheldPause == other.withheldPause &&
            reactivatedUnpaidProduct == other.reactivatedUnpaidProduct &&
            paymentScheduleModificationScheduled == other.paymentScheduleModificationScheduled &&
            upgradeTransitionChainWithCachedFlow == other.upgradeTransitionChainWithCachedFlow &&
            unknownFields == other.unknownFields
    }

    /**
     * Unlike the nested message, this hash starts from unknownFields. With every field null and no
     * unknown fields, it evaluates to 0 * 31 + 0 ... = 0.
     */
    override fun hashCode(): Int =
        (((((unknownFields.hashCode() * 31 + (toImmutableTransition?.hashCode() ?: 0)) * 31 +
            (toAutoRenewalTransition?.hashCode() ?: 0)) * 31 +
            (withheldPause?.hashCode() ?: 0)) * 31 +
            (reactivatedUnpaidProduct?.hashCode() ?: 0)) * 31 +
            (paymentScheduleModificationScheduled?.hashCode() ?: 0)) * 31 +
            (upgradeTransitionChainWithCachedFlow?.hashCode() ?: 0)

    override fun toString(): String =
        "SubscriptionTransitionProto(toImmutableTransition=$toImmutableTransition, " +
            "toAutoRenewalTransition=$toAutoRenewalTransition, " +
            "withheldPause=$withheldPause, " +
            "reactivatedUnpaidProduct=$reactivatedUnpaidProduct, " +
            "paymentScheduleModificationScheduled=$paymentScheduleModificationScheduled, " +
            "upgradeTransitionChainWithCachedFlow=$upgradeTransitionChainWithCachedFlow, " +
            "unknownFields=$unknownFields)"

    /**
     * Field numbers here do not follow constructor order: modificationReason is the third
     * parameter but wire field 5, while orderId and newShippingAddressId are fields 3 and 4. Only
     * the descriptor's numbers define the encoding, so reordering parameters is harmless but
     * renumbering breaks existing payloads.
     */
    public data class PaymentScheduleModificationScheduledProto(
        public val eventTime: Timestamp? = null,
        public val newPaymentSchedule: PaymentScheduleProto? = null,
        public val modificationReason: SubscriptionModificationReasonProto.Value =
            SubscriptionModificationReasonProto.Value.fromValue(0),
        public val orderId: String? = null,
        public val newShippingAddressId: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        override val descriptor: MessageDescriptor<PaymentScheduleModificationScheduledProto>
            get() = Companion.descriptor

        /**
         * The encoded size is computed once and cached. This is sound only because every field is
         * a val, so the message cannot change after construction.
         */
        override val protoSize: Int by lazy { super.protoSize }

        override operator fun plus(other: Message?): PaymentScheduleModificationScheduledProto =
            protoMergeImpl(other)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PaymentScheduleModificationScheduledProto) return false
            // Equality includes unknownFields, so two messages with identical known fields but
            // different unrecognised wire data compare unequal.
            return eventTime == other.eventTime &&
                newPaymentSchedule == other.newPaymentSchedule &&
                modificationReason == other.modificationReason &&
                orderId == other.orderId &&
                newShippingAddressId == other.newShippingAddressId &&
                unknownFields == other.unknownFields
        }

        /**
         * The hash folds fields in declaration order with multiplier 31 and adds unknownFields
         * last. Any field added to equals must be added here too, or equal messages could hash
         * differently.
         */
        override fun hashCode(): Int =
            ((((((eventTime?.hashCode() ?: 0) * 31 + (newPaymentSchedule?.hashCode() ?: 0)) * 31 +
                modificationReason.hashCode()) * 31 +
                (orderId?.hashCode() ?: 0)) * 31 +
                (newShippingAddressId?.hashCode() ?: 0)) * 31 +
                unknownFields.hashCode())

        override fun toString(): String =
            "PaymentScheduleModificationScheduledProto(eventTime=$eventTime, " +
                "newPaymentSchedule=$newPaymentSchedule, " +
                "modificationReason=$modificationReason, " +
                "orderId=$orderId, " +
                "newShippingAddressId=$newShippingAddressId, " +
                "unknownFields=$unknownFields)"

        public companion object Companion :
            Message.Companion<PaymentScheduleModificationScheduledProto> {
            /**
             * fullName must match the package and nesting declared in the schema. It identifies
             * the type wherever messages are resolved by name, so it must not follow Kotlin
             * renames.
             */
            override val descriptor: MessageDescriptor<PaymentScheduleModificationScheduledProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.subscriptions.internal." +
                        "SubscriptionTransitionProto.PaymentScheduleModificationScheduledProto",
                    messageClass = PaymentScheduleModificationScheduledProto::class,
                    messageCompanion = this,
                    fields = buildList(5) {
                        // Each FieldDescriptor points back through a property reference rather
                        // than the value itself, because descriptor is still being built at this
                        // point and reading it directly would see an uninitialized property.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "event_time",
                                number = 1,
                                type = FieldDescriptor.Type.Message(
                                    messageCompanion = Timestamp.Companion,
                                ),
                                jsonName = "eventTime",
                                value = PaymentScheduleModificationScheduledProto::eventTime,
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "new_payment_schedule",
                                number = 2,
                                type = FieldDescriptor.Type.Message(
                                    messageCompanion = PaymentScheduleProto.Companion,
                                ),
                                jsonName = "newPaymentSchedule",
                                value = PaymentScheduleModificationScheduledProto::newPaymentSchedule,
                            )
                        )
                        // hasPresence = true keeps null (absent) distinct from any set string,
                        // which is why orderId and newShippingAddressId are nullable rather than
                        // defaulting to a value.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "order_id",
                                number = 3,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                jsonName = "orderId",
                                value = PaymentScheduleModificationScheduledProto::orderId,
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "new_shipping_address_id",
                                number = 4,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                jsonName = "newShippingAddressId",
                                value = PaymentScheduleModificationScheduledProto::newShippingAddressId,
                            )
                        )
                        // Enum fields are never null. An absent value decodes to the zero entry,
                        // the same as the constructor default, so "unset" and "explicitly zero"
                        // cannot be told apart.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "modification_reason",
                                number = 5,
                                type = FieldDescriptor.Type.Enum(
                                    enumCompanion = SubscriptionModificationReasonProto.Value.Companion,
                                ),
                                jsonName = "modificationReason",
                                value = PaymentScheduleModificationScheduledProto::modificationReason,
                            )
                        )
                    },
                )

            /**
             * The default instance is created lazily on first access, so reading it never depends
             * on companion initialization order.
             */
            private val defaultInstanceDelegate:
                Lazy<PaymentScheduleModificationScheduledProto> =
                lazy { PaymentScheduleModificationScheduledProto() }

            public val defaultInstance: PaymentScheduleModificationScheduledProto by
            defaultInstanceDelegate

            /**
             * Decoding is dispatched through the descriptor's field numbers. Numbers this build
             * does not know end up in unknownFields instead of failing.
             */
            override fun decodeWith(u: MessageDecoder):
                PaymentScheduleModificationScheduledProto = decodeWithImpl(u)
        }
    }

    public companion object Companion : Message.Companion<SubscriptionTransitionProto> {
        /**
         * Field numbers 1 to 6 are the wire identity of each transition kind. Reusing or changing
         * one would make older payloads decode into the wrong field.
         */
        override val descriptor: MessageDescriptor<SubscriptionTransitionProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto",
                messageClass = SubscriptionTransitionProto::class,
                messageCompanion = this,
                fields = buildList(6) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "to_immutable_transition",
                            number = 1,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = ToImmutableTransitionProto.Companion,
                            ),
                            jsonName = "toImmutableTransition",
                            value = SubscriptionTransitionProto::toImmutableTransition,
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "to_auto_renewal_transition",
                            number = 2,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = ToAutoRenewalTransitionProto.Companion,
                            ),
                            jsonName = "toAutoRenewalTransition",
                            value = SubscriptionTransitionProto::toAutoRenewalTransition,
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "withheld_pause",
                            number = 3,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = WithheldPauseProto.Companion,
                            ),
                            jsonName = "withheldPause",
                            value = SubscriptionTransitionProto::withheldPause,
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "reactivated_unpaid_product",
                            number = 4,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = ReactivatedUnpaidProductTransitionProto.Companion,
                            ),
                            jsonName = "reactivatedUnpaidProduct",
                            value = SubscriptionTransitionProto::reactivatedUnpaidProduct,
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "payment_schedule_modification_scheduled",
                            number = 5,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = PaymentScheduleModificationScheduledProto.Companion,
                            ),
                            jsonName = "paymentScheduleModificationScheduled",
                            value = SubscriptionTransitionProto::paymentScheduleModificationScheduled,
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "upgrade_transition_chain_with_cached_flow",
                            number = 6,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = UpgradeTransitionChainWithCachedFlowProto.Companion,
                            ),
                            jsonName = "upgradeTransitionChainWithCachedFlow",
                            value = SubscriptionTransitionProto::upgradeTransitionChainWithCachedFlow,
                        )
                    )
                },
            )

        /**
         * This is lazy for the same reason as the nested default instance: constructing it must
         * not run while the companion is still initializing.
         */
        private val defaultInstanceDelegate: Lazy<SubscriptionTransitionProto> =
            lazy { SubscriptionTransitionProto() }

        public val defaultInstance: SubscriptionTransitionProto by defaultInstanceDelegate

        override fun decodeWith(u: MessageDecoder): SubscriptionTransitionProto = decodeWithImpl(u)
    }
}
