@file:OptIn(pbandk.PublicForGeneratedCode::class)

package com.solveren.contracts.android.billing.bms.invoices.internal

import pbandk.Export
import pbandk.JsName

/**
 * InvoiceTransition [types.InvoiceTransition]: Represents a state transition on an invoice.
 * Can be extracted from an invoice transition log to reproduce the state of the invoice at that time
 */
public data class InvoiceTransitionProto(
    /**
     * Transition [types.InvoiceTransition.transition]: One field should be set to indicate which transition occurred
     */
    public val transition: InvoiceTransitionProto.Transition? = null,
    public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Returns the payload only while transition holds CollectionStarted, and null otherwise. The
     * seven accessors follow the same rule, so at most one of them is non-null at a time. The
     * descriptor reads fields through these getters.
     */
    public val collectionStarted: InvoiceTransitionProto.CollectionStartedProto?
        get() = (transition as? InvoiceTransitionProto.Transition.CollectionStarted)?.value

    public val paymentCreated: InvoiceTransitionProto.PaymentCreatedProto?
        get() = (transition as? InvoiceTransitionProto.Transition.PaymentCreated)?.value

    public val paymentAttemptFailed: InvoiceTransitionProto.PaymentAttemptFailedProto?
        get() = (transition as? InvoiceTransitionProto.Transition.PaymentAttemptFailed)?.value

    public val paymentStepSucceeded: InvoiceTransitionProto.PaymentStepSucceededProto?
        get() = (transition as? InvoiceTransitionProto.Transition.PaymentStepSucceeded)?.value

    public val paymentStepFailed: InvoiceTransitionProto.PaymentStepFailedProto?
        get() = (transition as? InvoiceTransitionProto.Transition.PaymentStepFailed)?.value

    public val finalPaymentStepSucceeded: InvoiceTransitionProto.FinalPaymentStepSucceededProto?
        get() = (transition as? InvoiceTransitionProto.Transition.FinalPaymentStepSucceeded)?.value

    public val invoiceCanceled: InvoiceTransitionProto.InvoiceCanceledProto?
        get() = (transition as? InvoiceTransitionProto.Transition.InvoiceCanceled)?.value

    /**
     * CancelTime [types.InvoiceTransition.cancel_time]: The time that the invoice was cancelled.
     */
    public data class InvoiceCanceledProto(
        /**
         * EventTime [types.InvoiceTransition.CancelTime.event_time]: Used to apply ordering to events when orering of
         * transitions cannot be inferred. Time formatted as a timestamp
         */
        public val eventTime: pbandk.wkt.Timestamp? = null,
        public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * Delegates to protoMergeImpl; other's fields take precedence.
         */
        public override operator fun plus(other: pbandk.Message?):
            InvoiceTransitionProto.InvoiceCanceledProto = protoMergeImpl(other)

        public override val descriptor: pbandk.MessageDescriptor<InvoiceTransitionProto.InvoiceCanceledProto>
            get() = Companion.descriptor

        public companion object : pbandk.Message.Companion<InvoiceTransitionProto.InvoiceCanceledProto> {
            /**
             * Builds a new empty message with a null eventTime on each access.
             */
            public val defaultInstance: InvoiceTransitionProto.InvoiceCanceledProto
                get() = InvoiceTransitionProto.InvoiceCanceledProto()

            public override fun decodeWith(u: pbandk.MessageDecoder):
                InvoiceTransitionProto.InvoiceCanceledProto = InvoiceTransitionProto.InvoiceCanceledProto.decodeWithImpl(u)

            /**
             * Built once, on first use, and shared by every instance through the descriptor
             * getter.
             */
            public override val descriptor: pbandk.MessageDescriptor<InvoiceTransitionProto.InvoiceCanceledProto> by lazy {
                // fullName must stay as written, since lookups by message name match on this exact
                // string.
                pbandk.MessageDescriptor(
                    fullName = "com.solveren.contracts.android.billing.bms.invoices.internal.InvoiceTransitionProto.InvoiceCanceledProto",
                    messageClass = InvoiceTransitionProto.InvoiceCanceledProto::class,
                    messageCompanion = this,
                    fields = listOf<pbandk.FieldDescriptor<InvoiceTransitionProto.InvoiceCanceledProto, *>>(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "event_time",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = pbandk.wkt.Timestamp.Companion),
                            jsonName = "eventTime",
                            value = InvoiceTransitionProto.InvoiceCanceledProto::eventTime
                        )
                    )
                )
            }
        }
    }

    /**
     * CollectionStartTime [types.InvoiceTransition.collection_start_time]: The time that the invoice became due.
     */
    public data class CollectionStartedProto(
        /**
         * EventTime [types.InvoiceTransition.CollectionStartTime.event_time]: Used to apply ordering to events when
         * orering of transitions cannot be inferred. Time formatted as a timestamp
         */
        public val eventTime: pbandk.wkt.Timestamp? = null,
        public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        public override operator fun plus(other: pbandk.Message?):
            InvoiceTransitionProto.CollectionStartedProto = protoMergeImpl(other)

        public override val descriptor: pbandk.MessageDescriptor<InvoiceTransitionProto.CollectionStartedProto>
            get() = Companion.descriptor

        public companion object : pbandk.Message.Companion<InvoiceTransitionProto.CollectionStartedProto> {
            public val defaultInstance: InvoiceTransitionProto.CollectionStartedProto
                get() = InvoiceTransitionProto.CollectionStartedProto()

            public override fun decodeWith(u: pbandk.MessageDecoder):
                InvoiceTransitionProto.CollectionStartedProto = InvoiceTransitionProto.CollectionStartedProto.decodeWithImpl(u)

            public override val descriptor: pbandk.MessageDescriptor<InvoiceTransitionProto.CollectionStartedProto> by lazy {
                pbandk.MessageDescriptor(
                    fullName = "com.solveren.contracts.android.billing.bms.invoices.internal.InvoiceTransitionProto.CollectionStartedProto",
                    messageClass = InvoiceTransitionProto.CollectionStartedProto::class,
                    messageCompanion = this,
                    fields = listOf<pbandk.FieldDescriptor<InvoiceTransitionProto.CollectionStartedProto, *>>(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "event_time",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = pbandk.wkt.Timestamp.Companion),
                            jsonName = "eventTime",
                            value = InvoiceTransitionProto.CollectionStartedProto::eventTime
                        )
                    )
                )
            }
        }
    }

    /**
     * PaymentAttemptCreated [types.InvoiceTransition.payment_attempt_created]: Represents the transition of a payment
     * being created, so the start of a new payment attempt
     */
    public data class PaymentCreatedProto(
        /**
         * EventTime [types.InvoiceTransition.PaymentAttemptCreated.event_time]: Used to apply ordering to events when
         * orering of transitions cannot be inferred. Time formatted as a timestamp
         */
        public val eventTime: pbandk.wkt.Timestamp? = null,
        /**
         * PaymentId [types.InvoiceTransition.PaymentAttemptCreated.payment_id]: A ModelId representing the new payment
         * attempt's model id
         */
        public val paymentId: String = "",
        public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * Delegates to protoMergeImpl; paymentId is taken from other, not combined.
         */
        public override operator fun plus(other: pbandk.Message?):
            InvoiceTransitionProto.PaymentCreatedProto = protoMergeImpl(other)

        public override val descriptor: pbandk.MessageDescriptor<InvoiceTransitionProto.PaymentCreatedProto>
            get() = Companion.descriptor

        public companion object : pbandk.Message.Companion<InvoiceTransitionProto.PaymentCreatedProto> {
            public val defaultInstance: InvoiceTransitionProto.PaymentCreatedProto
                get() = InvoiceTransitionProto.PaymentCreatedProto()

            public override fun decodeWith(u: pbandk.MessageDecoder):
                InvoiceTransitionProto.PaymentCreatedProto = InvoiceTransitionProto.PaymentCreatedProto.decodeWithImpl(u)

            public override val descriptor: pbandk.MessageDescriptor<InvoiceTransitionProto.PaymentCreatedProto> by lazy {
                pbandk.MessageDescriptor(
                    fullName = "com.solveren.contracts.android.billing.bms.invoices.internal.InvoiceTransitionProto.PaymentCreatedProto",
                    messageClass = InvoiceTransitionProto.PaymentCreatedProto::class,
                    messageCompanion = this,
                    fields = listOf<pbandk.FieldDescriptor<InvoiceTransitionProto.PaymentCreatedProto, *>>(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "event_time",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = pbandk.wkt.Timestamp.Companion),
                            jsonName = "eventTime",
                            value = InvoiceTransitionProto.PaymentCreatedProto::eventTime
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "payment_id",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "paymentId",
                            value = InvoiceTransitionProto.PaymentCreatedProto::paymentId
                        )
                    )
                )
            }
        }
    }

    /**
     * PaymentAttemptFailed [types.InvoiceTransition.payment_attempt_failed]: Represents a transition of a payment
     * attempt failing. This is done in a separate state from if a step in a payment attempt fails
     */
    public data class PaymentAttemptFailedProto(
        /**
         * EventTime [types.InvoiceTransition.PaymentAttemptFailed.event_time]: Used to apply ordering to events when
         * orering of transitions cannot be inferred. Time formatted as a timestamp
         */
        public val eventTime: pbandk.wkt.Timestamp? = null,
        /**
         * PlatformFailureCode [types.InvoiceTransition.PaymentAttemptFailed.platform_failure_code]: This is used to
         * capture the platform's failure code if they provide one. (ex. App Store or Payments
         * API error code)
         */
        public val platformFailureCode: Int = 0,
        public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * Delegates to protoMergeImpl; platformFailureCode is taken from other, not combined.
         */
        public override operator fun plus(other: pbandk.Message?):
            InvoiceTransitionProto.PaymentAttemptFailedProto = protoMergeImpl(other)

        public override val descriptor: pbandk.MessageDescriptor<InvoiceTransitionProto.PaymentAttemptFailedProto>
            get() = Companion.descriptor

        public companion object : pbandk.Message.Companion<InvoiceTransitionProto.PaymentAttemptFailedProto> {
            public val defaultInstance: InvoiceTransitionProto.PaymentAttemptFailedProto
                get() = InvoiceTransitionProto.PaymentAttemptFailedProto()

            public override fun decodeWith(u: pbandk.MessageDecoder):
                InvoiceTransitionProto.PaymentAttemptFailedProto = InvoiceTransitionProto.PaymentAttemptFailedProto.decodeWithImpl(u)

            public override val descriptor: pbandk.MessageDescriptor<InvoiceTransitionProto.PaymentAttemptFailedProto> by lazy {
                pbandk.MessageDescriptor(
                    fullName = "com.solveren.contracts.android.billing.bms.invoices.internal.InvoiceTransitionProto.PaymentAttemptFailedProto",
                    messageClass = InvoiceTransitionProto.PaymentAttemptFailedProto::class,
                    messageCompanion = this,
                    fields = listOf<pbandk.FieldDescriptor<InvoiceTransitionProto.PaymentAttemptFailedProto, *>>(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "event_time",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = pbandk.wkt.Timestamp.Companion),
                            jsonName = "eventTime",
                            value = InvoiceTransitionProto.PaymentAttemptFailedProto::eventTime
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "platform_failure_code",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "platformFailureCode",
                            value = InvoiceTransitionProto.PaymentAttemptFailedProto::platformFailureCode
                        )
                    )
                )
            }
        }
    }

    /**
     * PaymentStepSucceeded [types.InvoiceTransition.payment_step_succeeded]: Represents a transition 1 step in a
     * payment succeeding. If there is still future steps this will not resolve
     * the [PaymentAttemptFailed] step
     */
    public data class PaymentStepSucceededProto(
        /**
         * EventTime [types.InvoiceTransition.PaymentStepSucceeded.event_time]: Used to apply ordering to events when
         * orering of transitions cannot be inferred. Time formatted as a timestamp
         */
        public val eventTime: pbandk.wkt.Timestamp? = null,
        /**
         * PaymentStepIndex [types.InvoiceTransition.PaymentStepSucceeded.payment_step_index]: Represents the 0 indexed
         * step in the payment sequence which just succeeded. For a 1 step payment type
         * this is index 0. For a 2 step payment (like Android invoice collection) the
         * values would be [InitialPaymentSucceeded == 0, FinalPaymentSucceeded == 1]
         */
        public val paymentStepIndex: Int = 0,
        public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * Delegates to protoMergeImpl; paymentStepIndex is taken from other, not combined.
         */
        public override operator fun plus(other: pbandk.Message?):
            InvoiceTransitionProto.PaymentStepSucceededProto = protoMergeImpl(other)

        public override val descriptor: pbandk.MessageDescriptor<InvoiceTransitionProto.PaymentStepSucceededProto>
            get() = Companion.descriptor

        public companion object : pbandk.Message.Companion<InvoiceTransitionProto.PaymentStepSucceededProto> {
            public val defaultInstance: InvoiceTransitionProto.PaymentStepSucceededProto
                get() = InvoiceTransitionProto.PaymentStepSucceededProto()

            public override fun decodeWith(u: pbandk.MessageDecoder):
                InvoiceTransitionProto.PaymentStepSucceededProto = InvoiceTransitionProto.PaymentStepSucceededProto.decodeWithImpl(u)

            public override val descriptor: pbandk.MessageDescriptor<InvoiceTransitionProto.PaymentStepSucceededProto> by lazy {
                pbandk.MessageDescriptor(
                    fullName = "com.solveren.contracts.android.billing.bms.invoices.internal.InvoiceTransitionProto.PaymentStepSucceededProto",
                    messageClass = InvoiceTransitionProto.PaymentStepSucceededProto::class,
                    messageCompanion = this,
                    fields = listOf<pbandk.FieldDescriptor<InvoiceTransitionProto.PaymentStepSucceededProto, *>>(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "event_time",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = pbandk.wkt.Timestamp.Companion),
                            jsonName = "eventTime",
                            value = InvoiceTransitionProto.PaymentStepSucceededProto::eventTime
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "payment_step_index",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "paymentStepIndex",
                            value = InvoiceTransitionProto.PaymentStepSucceededProto::paymentStepIndex
                        )
                    )
                )
            }
        }
    }

    /**
     * PaymentStepFailed [types.InvoiceTransition.payment_step_failed]: Represents a transition 1 step in a payment (but
     * not the entire payment) failing. The next step in the payment could still
     * be attempted. This can resolve a previous [PaymentStepSucceeded]
     */
    public data class PaymentStepFailedProto(
        /**
         * EventTime [types.InvoiceTransition.PaymentStepFailed.event_time]: Used to apply ordering to events when
         * orering of transitions cannot be inferred. Time formatted as a timestamp
         */
        public val eventTime: pbandk.wkt.Timestamp? = null,
        /**
         * PaymentStepIndex [types.InvoiceTransition.PaymentStepFailed.payment_step_index]: Represents the 0 indexed step
         * in the payment sequence which just failed. For a 1 step payment type
         * this is index 0. For a 2 step payment (like Android invoice collection)
         * the values would be [InitialPaymentFailed == 0, FinalPaymentFailed == 1]
         */
        public val paymentStepIndex: Int = 0,
        public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * Delegates to protoMergeImpl; paymentStepIndex is taken from other, not combined.
         */
        public override operator fun plus(other: pbandk.Message?):
            InvoiceTransitionProto.PaymentStepFailedProto = protoMergeImpl(other)

        public override val descriptor: pbandk.MessageDescriptor<InvoiceTransitionProto.PaymentStepFailedProto>
            get() = Companion.descriptor

        public companion object : pbandk.Message.Companion<InvoiceTransitionProto.PaymentStepFailedProto> {
            public val defaultInstance: InvoiceTransitionProto.PaymentStepFailedProto
                get() = InvoiceTransitionProto.PaymentStepFailedProto()

            public override fun decodeWith(u: pbandk.MessageDecoder):
                InvoiceTransitionProto.PaymentStepFailedProto = InvoiceTransitionProto.PaymentStepFailedProto.decodeWithImpl(u)

            public override val descriptor: pbandk.MessageDescriptor<InvoiceTransitionProto.PaymentStepFailedProto> by lazy {
                pbandk.MessageDescriptor(
                    fullName = "com.solveren.contracts.android.billing.bms.invoices.internal.InvoiceTransitionProto.PaymentStepFailedProto",
                    messageClass = InvoiceTransitionProto.PaymentStepFailedProto::class,
                    messageCompanion = this,
                    fields = listOf<pbandk.FieldDescriptor<InvoiceTransitionProto.PaymentStepFailedProto, *>>(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "event_time",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = pbandk.wkt.Timestamp.Companion),
                            jsonName = "eventTime",
                            value = InvoiceTransitionProto.PaymentStepFailedProto::eventTime
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "payment_step_index",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "paymentStepIndex",
                            value = InvoiceTransitionProto.PaymentStepFailedProto::paymentStepIndex
                        )
                    )
                )
            }
        }
    }

    /**
     * FinalPaymentStepSucceeded [types.InvoiceTransition.final_payment_step_succeeded]: Represents the last step in a
     * payment sequence succeeding. This can resolve a previous [PaymentStepFailed]
     */
    public data class FinalPaymentStepSucceededProto(
        /**
         * EventTime [types.InvoiceTransition.FinalPaymentStepSucceeded.event_time]: Used to apply ordering to events
         * when orering of transitions cannot be inferred. Time formatted as a timestamp
         */
        public val eventTime: pbandk.wkt.Timestamp? = null,
        /**
         * PaymentStepIndex [types.InvoiceTransition.FinalPaymentStepSucceeded.payment_step_index]: Represents the 0
         * indexed step in the payment sequence which just failed. For a 1 step payment
         * type this is index 0. For a 2 step payment (like Android invoice collection)
         * the values would be [InitialPaymentSucceeded == 0, FinalPaymentSucceeded == 1]
         */
        public val paymentStepIndex: Int = 0,
        public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * Delegates to protoMergeImpl; paymentStepIndex is taken from other, not combined.
         */
        public override operator fun plus(other: pbandk.Message?):
            InvoiceTransitionProto.FinalPaymentStepSucceededProto = protoMergeImpl(other)

        public override val descriptor: pbandk.MessageDescriptor<InvoiceTransitionProto.FinalPaymentStepSucceededProto>
            get() = Companion.descriptor

        public companion object : pbandk.Message.Companion<InvoiceTransitionProto.FinalPaymentStepSucceededProto> {
            public val defaultInstance: InvoiceTransitionProto.FinalPaymentStepSucceededProto
                get() = InvoiceTransitionProto.FinalPaymentStepSucceededProto()

            public override fun decodeWith(u: pbandk.MessageDecoder):
                InvoiceTransitionProto.FinalPaymentStepSucceededProto = InvoiceTransitionProto.FinalPaymentStepSucceededProto.decodeWithImpl(u)

            public override val descriptor: pbandk.MessageDescriptor<InvoiceTransitionProto.FinalPaymentStepSucceededProto> by lazy {
                pbandk.MessageDescriptor(
                    fullName = "com.solveren.contracts.android.billing.bms.invoices.internal.InvoiceTransitionProto.FinalPaymentStepSucceededProto",
                    messageClass = InvoiceTransitionProto.FinalPaymentStepSucceededProto::class,
                    messageCompanion = this,
                    fields = listOf<pbandk.FieldDescriptor<InvoiceTransitionProto.FinalPaymentStepSucceededProto, *>>(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "event_time",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = pbandk.wkt.Timestamp.Companion),
                            jsonName = "eventTime",
                            value = InvoiceTransitionProto.FinalPaymentStepSucceededProto::eventTime
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "payment_step_index",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "paymentStepIndex",
                            value = InvoiceTransitionProto.FinalPaymentStepSucceededProto::paymentStepIndex
                        )
                    )
                )
            }
        }
    }

    /**
     * Transition [types.InvoiceTransition.transition]: One field should be set to indicate which transition occurred
     */
    public sealed class Transition {
        /**
         * Each case wraps exactly one payload type. Case and accessor names differ from the wire
         * names: PaymentCreated is field payment_created, and InvoiceCanceled is field
         * invoice_canceled.
         */
        public data class CollectionStarted(
            val value: InvoiceTransitionProto.CollectionStartedProto
        ) : InvoiceTransitionProto.Transition()

        public data class PaymentCreated(
            val value: InvoiceTransitionProto.PaymentCreatedProto
        ) : InvoiceTransitionProto.Transition()

        public data class PaymentAttemptFailed(
            val value: InvoiceTransitionProto.PaymentAttemptFailedProto
        ) : InvoiceTransitionProto.Transition()

        public data class PaymentStepSucceeded(
            val value: InvoiceTransitionProto.PaymentStepSucceededProto
        ) : InvoiceTransitionProto.Transition()

        public data class PaymentStepFailed(
            val value: InvoiceTransitionProto.PaymentStepFailedProto
        ) : InvoiceTransitionProto.Transition()

        public data class FinalPaymentStepSucceeded(
            val value: InvoiceTransitionProto.FinalPaymentStepSucceededProto
        ) : InvoiceTransitionProto.Transition()

        public data class InvoiceCanceled(
            val value: InvoiceTransitionProto.InvoiceCanceledProto
        ) : InvoiceTransitionProto.Transition()
    }

    /**
     * Delegates to protoMergeImpl; see there for how differing transition cases are resolved.
     */
    public override operator fun plus(other: pbandk.Message?):
        InvoiceTransitionProto = protoMergeImpl(other)

    /**
     * Every instance returns the one lazily built descriptor held by the companion.
     */
    public override val descriptor: pbandk.MessageDescriptor<InvoiceTransitionProto>
        get() = Companion.descriptor

    public companion object : pbandk.Message.Companion<InvoiceTransitionProto> {
        /**
         * The getter builds a fresh empty message on every access. Copies compare equal as data
         * classes, but an identity check against defaultInstance never matches.
         */
        public val defaultInstance: InvoiceTransitionProto
            get() = InvoiceTransitionProto()

        /**
         * Decoding is delegated to the private decodeWithImpl below, which builds the sealed
         * Transition value.
         */
        public override fun decodeWith(u: pbandk.MessageDecoder): InvoiceTransitionProto =
            InvoiceTransitionProto.decodeWithImpl(u)

        /**
         * These field numbers and names form the wire and JSON contract. Numbers 1 to 7 must stay
         * in step with the branches in decodeWithImpl. All seven carry oneofMember, and the
         * accessor getters return null for every case but the current one, so at most one of them
         * is written.
         */
        public override val descriptor: pbandk.MessageDescriptor<InvoiceTransitionProto> by lazy {
            // Each field descriptor points back through a property reference to descriptor rather
            // than its value. Building this lazy value therefore does not re-enter itself.
            pbandk.MessageDescriptor(
                fullName = "com.solveren.contracts.android.billing.bms.invoices.internal.InvoiceTransitionProto",
                messageClass = InvoiceTransitionProto::class,
                messageCompanion = this,
                fields = listOf<pbandk.FieldDescriptor<InvoiceTransitionProto, *>>(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "collection_started",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = InvoiceTransitionProto.CollectionStartedProto.Companion),
                        oneofMember = true,
                        jsonName = "collectionStarted",
                        value = InvoiceTransitionProto::collectionStarted
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "payment_created",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = InvoiceTransitionProto.PaymentCreatedProto.Companion),
                        oneofMember = true,
                        jsonName = "paymentCreated",
                        value = InvoiceTransitionProto::paymentCreated
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "payment_attempt_failed",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = InvoiceTransitionProto.PaymentAttemptFailedProto.Companion),
                        oneofMember = true,
                        jsonName = "paymentAttemptFailed",
                        value = InvoiceTransitionProto::paymentAttemptFailed
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "payment_step_succeeded",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = InvoiceTransitionProto.PaymentStepSucceededProto.Companion),
                        oneofMember = true,
                        jsonName = "paymentStepSucceeded",
                        value = InvoiceTransitionProto::paymentStepSucceeded
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "payment_step_failed",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = InvoiceTransitionProto.PaymentStepFailedProto.Companion),
                        oneofMember = true,
                        jsonName = "paymentStepFailed",
                        value = InvoiceTransitionProto::paymentStepFailed
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "final_payment_step_succeeded",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = InvoiceTransitionProto.FinalPaymentStepSucceededProto.Companion),
                        oneofMember = true,
                        jsonName = "finalPaymentStepSucceeded",
                        value = InvoiceTransitionProto::finalPaymentStepSucceeded
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "invoice_canceled",
                        number = 7,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = InvoiceTransitionProto.InvoiceCanceledProto.Companion),
                        oneofMember = true,
                        jsonName = "invoiceCanceled",
                        value = InvoiceTransitionProto::invoiceCanceled
                    )
                )
            )
        }
    }
}

/**
 * Fields 1 to 7 are the members of the one oneof. Each one read overwrites transition, so a
 * payload that carries more than one case decodes to whichever came last. Numbers with no branch
 * below are not mapped here and stay only in the map that readMessage returns.
 */
@Suppress("UNCHECKED_CAST")
internal fun InvoiceTransitionProto.Companion.decodeWithImpl(protoReader: pbandk.MessageDecoder): InvoiceTransitionProto {
    // Starts null, so a payload with none of fields 1 to 7 decodes to a message with no
    // transition, and all seven accessors return null.
    var transition: InvoiceTransitionProto.Transition? = null

    // The callback runs once per recognised field with a value already typed by the descriptor.
    // The casts below depend on that typing.
    val unknownFields = protoReader.readMessage(this) { i, fieldValue ->
        when (i) {
            // This cast holds only while descriptor field 1 is declared with
            // CollectionStartedProto's companion. Changing one side without the other fails with a
            // ClassCastException at decode time. The same pairing applies to branches 2 to 7.
            1 -> transition = InvoiceTransitionProto.Transition.CollectionStarted(fieldValue as InvoiceTransitionProto.CollectionStartedProto)
            2 -> transition = InvoiceTransitionProto.Transition.PaymentCreated(fieldValue as InvoiceTransitionProto.PaymentCreatedProto)
            3 -> transition = InvoiceTransitionProto.Transition.PaymentAttemptFailed(fieldValue as InvoiceTransitionProto.PaymentAttemptFailedProto)
            4 -> transition = InvoiceTransitionProto.Transition.PaymentStepSucceeded(fieldValue as InvoiceTransitionProto.PaymentStepSucceededProto)
            5 -> transition = InvoiceTransitionProto.Transition.PaymentStepFailed(fieldValue as InvoiceTransitionProto.PaymentStepFailedProto)
            6 -> transition = InvoiceTransitionProto.Transition.FinalPaymentStepSucceeded(fieldValue as InvoiceTransitionProto.FinalPaymentStepSucceededProto)
            // Field 7 is the last oneof member. A new case needs its own number here, in the
            // descriptor, in the Transition class, in an accessor and in the merge chain.
            7 -> transition = InvoiceTransitionProto.Transition.InvoiceCanceled(fieldValue as InvoiceTransitionProto.InvoiceCanceledProto)
        }
    }

    // Arguments are positional and must stay in constructor order: transition, then unknownFields.
    return InvoiceTransitionProto(
        transition,
        unknownFields
    )
}

/**
 * Maps null to the empty message, so callers get transition null instead of a null reference. The
 * JsName gives each orDefault overload its own name, because JavaScript cannot overload by
 * receiver type.
 */
@Suppress("NOTHING_TO_INLINE")
@Export
@JsName("orDefaultInvoiceTransitionProto")
public fun InvoiceTransitionProto?.orDefault(): InvoiceTransitionProto = this ?: InvoiceTransitionProto.defaultInstance

/**
 * Merges other into this with other taking precedence. A null argument, or a message of any other
 * type, returns this unchanged, so plus never fails on a mismatched type. Unknown fields from both
 * sides are kept, and on a shared field number other's entry wins. Example: {9: a} plus {9: b, 10:
 * c} gives {9: b, 10: c}.
 */
internal fun InvoiceTransitionProto.protoMergeImpl(plus: pbandk.Message?):
    InvoiceTransitionProto = (plus as? InvoiceTransitionProto)?.let {
    // When both sides hold the same transition case, the two payloads are merged with that
    // payload's own plus. When the cases differ, other's transition replaces this one and this
    // side's payload is dropped. Example: this holds PaymentStepSucceeded with index 0 and other
    // holds PaymentStepFailed with index 1, so the result is PaymentStepFailed with index 1. This
    // side's case survives only when other has no transition set.
    it.copy(
        transition = if (this.transition is InvoiceTransitionProto.Transition.CollectionStarted && it.transition is InvoiceTransitionProto.Transition.CollectionStarted) InvoiceTransitionProto.Transition.CollectionStarted(this.transition.value + it.transition.value) else if (this.transition is InvoiceTransitionProto.Transition.PaymentCreated && it.transition is InvoiceTransitionProto.Transition.PaymentCreated) InvoiceTransitionProto.Transition.PaymentCreated(this.transition.value + it.transition.value) else if (this.transition is InvoiceTransitionProto.Transition.PaymentAttemptFailed && it.transition is InvoiceTransitionProto.Transition.PaymentAttemptFailed) InvoiceTransitionProto.Transition.PaymentAttemptFailed(this.transition.value + it.transition.value) else if (this.transition is InvoiceTransitionProto.Transition.PaymentStepSucceeded && it.transition is InvoiceTransitionProto.Transition.PaymentStepSucceeded) InvoiceTransitionProto.Transition.PaymentStepSucceeded(this.transition.value + it.transition.value) else if (this.transition is InvoiceTransitionProto.Transition.PaymentStepFailed && it.transition is InvoiceTransitionProto.Transition.PaymentStepFailed) InvoiceTransitionProto.Transition.PaymentStepFailed(this.transition.value + it.transition.value) else if (this.transition is InvoiceTransitionProto.Transition.FinalPaymentStepSucceeded && it.transition is InvoiceTransitionProto.Transition.FinalPaymentStepSucceeded) InvoiceTransitionProto.Transition.FinalPaymentStepSucceeded(this.transition.value + it.transition.value) else if (this.transition is InvoiceTransitionProto.Transition.InvoiceCanceled && it.transition is InvoiceTransitionProto.Transition.InvoiceCanceled) InvoiceTransitionProto.Transition.InvoiceCanceled(this.transition.value + it.transition.value) else it.transition ?: this.transition
        ,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * CancelTime [types.InvoiceTransition.cancel_time]: The time that the invoice was cancelled.
 */
@Suppress("NOTHING_TO_INLINE")
@Export
@JsName("orDefaultInvoiceTransitionProtoInvoiceCanceledProto")
public fun InvoiceTransitionProto.InvoiceCanceledProto?.orDefault():
    InvoiceTransitionProto.InvoiceCanceledProto = this ?: InvoiceTransitionProto.InvoiceCanceledProto.defaultInstance

@Suppress("UNCHECKED_CAST")
internal fun InvoiceTransitionProto.InvoiceCanceledProto.Companion.decodeWithImpl(protoReader: pbandk.MessageDecoder):
    InvoiceTransitionProto.InvoiceCanceledProto {
    // Stays null when field 1 is absent, and the decoded message then has no eventTime.
    var eventTime: pbandk.wkt.Timestamp? = null

    // Only field 1 has a branch. Every other number is kept in the map returned by readMessage.
    val unknownFields = protoReader.readMessage(this) { i,
        fieldValue ->
        when (i) {
            // This cast holds only while descriptor field 1 is declared with Timestamp's
            // companion.
            1 -> eventTime = fieldValue as pbandk.wkt.Timestamp
        }
    }

    // Arguments are positional: eventTime, then unknownFields.
    return InvoiceTransitionProto.InvoiceCanceledProto(
        eventTime,
        unknownFields
    )
}

/**
 * A null argument, or a message of another type, returns this unchanged.
 */
internal fun InvoiceTransitionProto.InvoiceCanceledProto.protoMergeImpl(plus: pbandk.Message?):
    InvoiceTransitionProto.InvoiceCanceledProto = (plus as? InvoiceTransitionProto.InvoiceCanceledProto)?.let {
    // eventTime is the only field. If this side has none, other's timestamp is used as is.
    // Otherwise the two timestamps are merged with this side's first.
    it.copy(
        eventTime = this.eventTime?.plus(it.eventTime) ?: it.eventTime,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * CollectionStartTime [types.InvoiceTransition.collection_start_time]: The time that the invoice became due.
 */
@Suppress("NOTHING_TO_INLINE")
@Export
@JsName("orDefaultInvoiceTransitionProtoCollectionStartedProto")
public fun InvoiceTransitionProto.CollectionStartedProto?.orDefault():
    InvoiceTransitionProto.CollectionStartedProto =
    this ?: InvoiceTransitionProto.CollectionStartedProto.defaultInstance

@Suppress("UNCHECKED_CAST")
internal fun InvoiceTransitionProto.CollectionStartedProto.Companion.decodeWithImpl(protoReader: pbandk.MessageDecoder):
    InvoiceTransitionProto.CollectionStartedProto {
    // Stays null when field 1 is absent.
    var eventTime: pbandk.wkt.Timestamp? = null

    val unknownFields = protoReader.readMessage(this) { i,
        fieldValue ->
        when (i) {
            1 -> eventTime = fieldValue as pbandk.wkt.Timestamp
        }
    }

    return InvoiceTransitionProto.CollectionStartedProto(
        eventTime,
        unknownFields
    )
}

/**
 * A null argument, or a message of another type, returns this unchanged.
 */
internal fun InvoiceTransitionProto.CollectionStartedProto.protoMergeImpl(plus: pbandk.Message?):
    InvoiceTransitionProto.CollectionStartedProto = (plus as? InvoiceTransitionProto.CollectionStartedProto)?.let {
    // eventTime is the only field. If this side has none, other's timestamp is used as is.
    // Otherwise the two timestamps are merged with this side's first.
    it.copy(
        eventTime = this.eventTime?.plus(it.eventTime) ?: it.eventTime,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * PaymentAttemptCreated [types.InvoiceTransition.payment_attempt_created]: Represents the transition of a payment being
 * created, so the start of a new payment attempt
 */
@Suppress("NOTHING_TO_INLINE")
@Export
@JsName("orDefaultInvoiceTransitionProtoPaymentCreatedProto")
public fun InvoiceTransitionProto.PaymentCreatedProto?.orDefault():
    InvoiceTransitionProto.PaymentCreatedProto =
    this ?: InvoiceTransitionProto.PaymentCreatedProto.defaultInstance

@Suppress("UNCHECKED_CAST")
internal fun InvoiceTransitionProto.PaymentCreatedProto.Companion.decodeWithImpl(protoReader: pbandk.MessageDecoder):
    InvoiceTransitionProto.PaymentCreatedProto {
    // Stays null when field 1 is absent.
    var eventTime: pbandk.wkt.Timestamp? = null
    // Stays empty when field 2 is absent. An empty id therefore means none was sent.
    var paymentId = ""

    val unknownFields = protoReader.readMessage(this) { i,
        fieldValue ->
        when (i) {
            1 -> eventTime = fieldValue as pbandk.wkt.Timestamp
            // This cast holds only while field 2 is declared as a string primitive in the
            // descriptor.
            2 -> paymentId = fieldValue as String
        }
    }

    // Arguments are positional: eventTime, paymentId, unknownFields.
    return InvoiceTransitionProto.PaymentCreatedProto(
        eventTime,
        paymentId,
        unknownFields
    )
}

/**
 * A null argument, or a message of another type, returns this unchanged.
 */
internal fun InvoiceTransitionProto.PaymentCreatedProto.protoMergeImpl(plus: pbandk.Message?):
    InvoiceTransitionProto.PaymentCreatedProto = (plus as? InvoiceTransitionProto.PaymentCreatedProto)?.let {
    // Only eventTime is merged. paymentId always comes from other, so merging in a message whose
    // paymentId is empty leaves the result with an empty id.
    it.copy(
        eventTime = this.eventTime?.plus(it.eventTime) ?: it.eventTime,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * PaymentAttemptFailed [types.InvoiceTransition.payment_attempt_failed]: Represents a transition of a payment attempt
 * failing. This is done in a separate state from if a step in a payment attempt fails
 */
@Suppress("NOTHING_TO_INLINE")
@Export
@JsName("orDefaultInvoiceTransitionProtoPaymentAttemptFailedProto")
public fun InvoiceTransitionProto.PaymentAttemptFailedProto?.orDefault():
    InvoiceTransitionProto.PaymentAttemptFailedProto =
    this ?: InvoiceTransitionProto.PaymentAttemptFailedProto.defaultInstance

@Suppress("UNCHECKED_CAST")
internal fun InvoiceTransitionProto.PaymentAttemptFailedProto.Companion.decodeWithImpl(protoReader: pbandk.MessageDecoder):
    InvoiceTransitionProto.PaymentAttemptFailedProto {
    // Stays null when field 1 is absent.
    var eventTime: pbandk.wkt.Timestamp? = null
    // Also the value when field 2 is absent, so a platform code of 0 cannot be told apart from no
    // code.
    var platformFailureCode = 0

    val unknownFields = protoReader.readMessage(this) { i,
        fieldValue ->
        when (i) {
            1 -> eventTime = fieldValue as pbandk.wkt.Timestamp
            // This cast holds only while field 2 is declared Int32 in the descriptor.
            2 -> platformFailureCode = fieldValue as Int
        }
    }

    return InvoiceTransitionProto.PaymentAttemptFailedProto(
        eventTime,
        platformFailureCode,
        unknownFields
    )
}

/**
 * A null argument, or a message of another type, returns this unchanged.
 */
internal fun InvoiceTransitionProto.PaymentAttemptFailedProto.protoMergeImpl(plus: pbandk.Message?):
    InvoiceTransitionProto.PaymentAttemptFailedProto =
    (plus as? InvoiceTransitionProto.PaymentAttemptFailedProto)?.let {
    // Only eventTime is merged. platformFailureCode always comes from other, 0 included, so
    // merging in a message without a code resets the result to 0.
    it.copy(
        eventTime = this.eventTime?.plus(it.eventTime) ?: it.eventTime,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * PaymentStepSucceeded [types.InvoiceTransition.payment_step_succeeded]: Represents a transition 1 step in a payment
 * succeeding. If there is still future steps this will not resolve the [PaymentAttemptFailed] step
 */
@Suppress("NOTHING_TO_INLINE")
@Export
@JsName("orDefaultInvoiceTransitionProtoPaymentStepSucceededProto")
public fun InvoiceTransitionProto.PaymentStepSucceededProto?.orDefault():
    InvoiceTransitionProto.PaymentStepSucceededProto =
    this ?: InvoiceTransitionProto.PaymentStepSucceededProto.defaultInstance

@Suppress("UNCHECKED_CAST")
internal fun InvoiceTransitionProto.PaymentStepSucceededProto.Companion.decodeWithImpl(protoReader: pbandk.MessageDecoder):
    InvoiceTransitionProto.PaymentStepSucceededProto {
    var eventTime: pbandk.wkt.Timestamp? = null
    // An absent field 2 decodes as 0, the same as the first step of a payment. For a two-step
    // payment the steps are 0 and 1.
    var paymentStepIndex = 0

    val unknownFields = protoReader.readMessage(this) { i,
        fieldValue ->
        when (i) {
            1 -> eventTime = fieldValue as pbandk.wkt.Timestamp
            // This cast holds only while field 2 is declared Int32 in the descriptor.
            2 -> paymentStepIndex = fieldValue as Int
        }
    }

    return InvoiceTransitionProto.PaymentStepSucceededProto(
        eventTime,
        paymentStepIndex,
        unknownFields
    )
}

/**
 * A null argument, or a message of another type, returns this unchanged.
 */
internal fun InvoiceTransitionProto.PaymentStepSucceededProto.protoMergeImpl(plus: pbandk.Message?):
    InvoiceTransitionProto.PaymentStepSucceededProto =
    (plus as? InvoiceTransitionProto.PaymentStepSucceededProto)?.let {
    // Only eventTime is merged. paymentStepIndex always comes from other. Example: index 1 merged
    // with a message holding 0 gives 0.
    it.copy(
        eventTime = this.eventTime?.plus(it.eventTime) ?: it.eventTime,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * PaymentStepFailed [types.InvoiceTransition.payment_step_failed]: Represents a transition 1 step in a payment (but not
 * the entire payment) failing. The next step in the payment could still be attempted. This can resolve a previous
 * [PaymentStepSucceeded]
 */
@Suppress("NOTHING_TO_INLINE")
@Export
@JsName("orDefaultInvoiceTransitionProtoPaymentStepFailedProto")
public fun InvoiceTransitionProto.PaymentStepFailedProto?.orDefault():
    InvoiceTransitionProto.PaymentStepFailedProto =
    this ?: InvoiceTransitionProto.PaymentStepFailedProto.defaultInstance

@Suppress("UNCHECKED_CAST")
internal fun InvoiceTransitionProto.PaymentStepFailedProto.Companion.decodeWithImpl(protoReader: pbandk.MessageDecoder):
    InvoiceTransitionProto.PaymentStepFailedProto {
    var eventTime: pbandk.wkt.Timestamp? = null
    // An absent field 2 decodes as 0, which is indistinguishable from a failure of the first step.
    var paymentStepIndex = 0

    val unknownFields = protoReader.readMessage(this) { i,
        fieldValue ->
        when (i) {
            1 -> eventTime = fieldValue as pbandk.wkt.Timestamp
            2 -> paymentStepIndex = fieldValue as Int
        }
    }

    return InvoiceTransitionProto.PaymentStepFailedProto(
        eventTime,
        paymentStepIndex,
        unknownFields
    )
}

/**
 * A null argument, or a message of another type, returns this unchanged.
 */
internal fun InvoiceTransitionProto.PaymentStepFailedProto.protoMergeImpl(plus: pbandk.Message?):
    InvoiceTransitionProto.PaymentStepFailedProto =
    (plus as? InvoiceTransitionProto.PaymentStepFailedProto)?.let {
    // Only eventTime is merged. paymentStepIndex always comes from other, even when other holds 0.
    it.copy(
        eventTime = this.eventTime?.plus(it.eventTime) ?: it.eventTime,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * FinalPaymentStepSucceeded [types.InvoiceTransition.final_payment_step_succeeded]: Represents the last step in a
 * payment sequence succeeding. This can resolve a previous [PaymentStepFailed]
 */
@Suppress("NOTHING_TO_INLINE")
@Export
@JsName("orDefaultInvoiceTransitionProtoFinalPaymentStepSucceededProto")
public fun InvoiceTransitionProto.FinalPaymentStepSucceededProto?.orDefault():
    InvoiceTransitionProto.FinalPaymentStepSucceededProto =
    this ?: InvoiceTransitionProto.FinalPaymentStepSucceededProto.defaultInstance

@Suppress("UNCHECKED_CAST")
internal fun InvoiceTransitionProto.FinalPaymentStepSucceededProto.Companion.decodeWithImpl(protoReader: pbandk.MessageDecoder):
    InvoiceTransitionProto.FinalPaymentStepSucceededProto {
    var eventTime: pbandk.wkt.Timestamp? = null
    // An absent field 2 decodes as 0, which matches a one-step payment whose only step is index 0.
    var paymentStepIndex = 0

    val unknownFields = protoReader.readMessage(this) { i,
        fieldValue ->
        when (i) {
            1 -> eventTime = fieldValue as pbandk.wkt.Timestamp
            2 -> paymentStepIndex = fieldValue as Int
        }
    }

    return InvoiceTransitionProto.FinalPaymentStepSucceededProto(
        eventTime,
        paymentStepIndex,
        unknownFields
    )
}

/**
 * A null argument, or a message of another type, returns this unchanged.
 */
internal fun InvoiceTransitionProto.FinalPaymentStepSucceededProto.protoMergeImpl(plus: pbandk.Message?):
    InvoiceTransitionProto.FinalPaymentStepSucceededProto =
    (plus as? InvoiceTransitionProto.FinalPaymentStepSucceededProto)?.let {
    // Only eventTime is merged. paymentStepIndex always comes from other, even when other holds 0.
    it.copy(
        eventTime = this.eventTime?.plus(it.eventTime) ?: it.eventTime,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
