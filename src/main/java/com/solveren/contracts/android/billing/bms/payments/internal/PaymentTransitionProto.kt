/*
 * Models one payment state change as a protobuf message for the pbandk runtime: a Type tag plus a
 * oneof holding at most one of seven event payloads. Each payload is its own nested message, and
 * each has an optional event timestamp. Callers build or decode a PaymentTransitionProto, then
 * read the active payload through nullable accessors that unwrap the current Transition case. Each
 * companion's descriptor lists field names, numbers and JSON names and points back at those
 * accessors, so the runtime reads and writes values through them. Type maps wire integers to named
 * objects and keeps numbers it does not know as UNRECOGNIZED instead of failing.
 */
package com.solveren.contracts.android.billing.bms.payments.internal

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * The type tag and the transition oneof are stored separately. Passing type = PAYMENT_CANCELED
 * does not fill transition, and setting transition leaves type at its default, so senders must
 * keep the two in step themselves. With no arguments, type is Type.fromValue(0), which resolves to
 * UNKNOWN, and transition is null. unknownFields holds wire fields whose numbers the descriptor
 * does not list, keyed by field number.
 */
@Export
public data class PaymentTransitionProto(
    val type: Type = Type.fromValue(0),
    val transition: Transition<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Each subclass wraps exactly one payload message, so a PaymentTransitionProto carries at most
     * one payload at a time. Because the class is sealed, a when over Transition can be checked
     * for exhaustiveness across these seven cases. The star projection on the transition property
     * lets it hold any of them.
     */
    public sealed class Transition<V>(value: V) : Message.OneOf<V>(value) {
        /**
         * Corresponds to field number 2; read back through paymentAttemptSucceeded.
         */
        public class PaymentAttemptSucceeded(paymentAttemptSucceeded: PaymentAttemptSucceededProto) :
            Transition<PaymentAttemptSucceededProto>(paymentAttemptSucceeded)

        /**
         * Corresponds to field number 3; read back through paymentAttemptFailed.
         */
        public class PaymentAttemptFailed(paymentAttemptFailed: PaymentAttemptFailedProto) :
            Transition<PaymentAttemptFailedProto>(paymentAttemptFailed)

        /**
         * Corresponds to field number 4; read back through paymentAttempted.
         */
        public class PaymentAttempted(paymentAttempted: PaymentAttemptedProto) :
            Transition<PaymentAttemptedProto>(paymentAttempted)

        /**
         * Corresponds to field number 5; read back through automatedRetryAttempted.
         */
        public class AutomatedRetryAttempted(automatedRetryAttempted: AutomatedRetryAttemptedProto) :
            Transition<AutomatedRetryAttemptedProto>(automatedRetryAttempted)

        /**
         * Corresponds to field number 6; read back through forceRetryAttempted.
         */
        public class ForceRetryAttempted(forceRetryAttempted: ForceRetryAttemptedProto) :
            Transition<ForceRetryAttemptedProto>(forceRetryAttempted)

        /**
         * Corresponds to field number 7; read back through retriesExhausted.
         */
        public class RetriesExhausted(retriesExhausted: RetriesExhaustedProto) :
            Transition<RetriesExhaustedProto>(retriesExhausted)

        /**
         * Corresponds to field number 8; read back through paymentCanceled.
         */
        public class PaymentCanceled(paymentCanceled: PaymentCanceledProto) :
            Transition<PaymentCanceledProto>(paymentCanceled)
    }

    /**
     * Writing a + b yields a new message built by protoMergeImpl. Both operands are immutable data
     * classes and are not changed by the call.
     */
    override operator fun plus(other: Message?): PaymentTransitionProto = protoMergeImpl(other)

    /**
     * Returns the payload only when transition is the PaymentAttemptSucceeded case. The safe cast
     * yields null for any other case, or when transition is null. For example, with transition =
     * Transition.PaymentCanceled(p), this returns null while paymentCanceled returns p. The
     * descriptor reads field 2 through this getter.
     */
    public val paymentAttemptSucceeded: PaymentAttemptSucceededProto?
        get() = (transition as? Transition.PaymentAttemptSucceeded)?.value

    /**
     * Non-null only for the PaymentAttemptFailed case; the descriptor reads field 3 through it.
     */
    public val paymentAttemptFailed: PaymentAttemptFailedProto?
        get() = (transition as? Transition.PaymentAttemptFailed)?.value

    /**
     * Non-null only for the PaymentAttempted case; the descriptor reads field 4 through it.
     */
    public val paymentAttempted: PaymentAttemptedProto?
        get() = (transition as? Transition.PaymentAttempted)?.value

    /**
     * Non-null only for the AutomatedRetryAttempted case; the descriptor reads field 5 through it.
     */
    public val automatedRetryAttempted: AutomatedRetryAttemptedProto?
        get() = (transition as? Transition.AutomatedRetryAttempted)?.value

    /**
     * Non-null only for the ForceRetryAttempted case; the descriptor reads field 6 through it.
     */
    public val forceRetryAttempted: ForceRetryAttemptedProto?
        get() = (transition as? Transition.ForceRetryAttempted)?.value

    /**
     * Non-null only for the RetriesExhausted case; the descriptor reads field 7 through it.
     */
    public val retriesExhausted: RetriesExhaustedProto?
        get() = (transition as? Transition.RetriesExhausted)?.value

    /**
     * Non-null only for the PaymentCanceled case; the descriptor reads field 8 through it.
     */
    public val paymentCanceled: PaymentCanceledProto?
        get() = (transition as? Transition.PaymentCanceled)?.value

    /**
     * The companion is what the runtime is handed for this type: it supplies decoding and the
     * descriptor.
     */
    public companion object : Message.Companion<PaymentTransitionProto> {
        /**
         * Built on first access and shared afterwards. It equals a freshly constructed
         * PaymentTransitionProto(), because data class equality compares type, transition and
         * unknownFields.
         */
        public val defaultInstance: PaymentTransitionProto by lazy { PaymentTransitionProto() }

        /**
         * The decoding entry point; it hands the runtime's decoder to decodeWithImpl and returns
         * the resulting message.
         */
        override fun decodeWith(u: MessageDecoder): PaymentTransitionProto = decodeWithImpl(u)

        /**
         * Type takes field number 1, and the seven payloads take 2 through 8 in the same order as
         * the Transition subclasses and accessors. oneofMember = true groups fields 2–8 as a
         * single oneof. messageDescriptor receives a property reference rather than a value, so
         * each field can name descriptor while descriptor itself is still being initialized.
         * Changing any number or name here changes the wire or JSON form that other readers of
         * these messages expect.
         */
        override val descriptor: MessageDescriptor<PaymentTransitionProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.payments.internal.PaymentTransitionProto",
                messageClass = PaymentTransitionProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "type",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion =
                                Type.Companion
                        ),
                        jsonName = "type",
                        value = PaymentTransitionProto::type
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payment_attempt_succeeded",
                        number = 2,
                        type = FieldDescriptor.Type.Message<PaymentAttemptSucceededProto>(
                            messageCompanion =
                                PaymentAttemptSucceededProto.Companion
                        ),
                        jsonName = "paymentAttemptSucceeded",
                        oneofMember = true,
                        value = PaymentTransitionProto::paymentAttemptSucceeded
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payment_attempt_failed",
                        number = 3,
                        type = FieldDescriptor.Type.Message<PaymentAttemptFailedProto>(
                            messageCompanion =
                                PaymentAttemptFailedProto.Companion
                        ),
                        jsonName = "paymentAttemptFailed",
                        oneofMember = true,
                        value = PaymentTransitionProto::paymentAttemptFailed
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payment_attempted",
                        number = 4,
                        type = FieldDescriptor.Type.Message<PaymentAttemptedProto>(
                            messageCompanion =
                                PaymentAttemptedProto.Companion
                        ),
                        jsonName = "paymentAttempted",
                        oneofMember = true,
                        value = PaymentTransitionProto::paymentAttempted
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "automated_retry_attempted",
                        number = 5,
                        type = FieldDescriptor.Type.Message<AutomatedRetryAttemptedProto>(
                            messageCompanion =
                                AutomatedRetryAttemptedProto.Companion
                        ),
                        jsonName = "automatedRetryAttempted",
                        oneofMember = true,
                        value = PaymentTransitionProto::automatedRetryAttempted
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "force_retry_attempted",
                        number = 6,
                        type = FieldDescriptor.Type.Message<ForceRetryAttemptedProto>(
                            messageCompanion =
                                ForceRetryAttemptedProto.Companion
                        ),
                        jsonName = "forceRetryAttempted",
                        oneofMember = true,
                        value = PaymentTransitionProto::forceRetryAttempted
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "retries_exhausted",
                        number = 7,
                        type = FieldDescriptor.Type.Message<RetriesExhaustedProto>(
                            messageCompanion =
                                RetriesExhaustedProto.Companion
                        ),
                        jsonName = "retriesExhausted",
                        oneofMember = true,
                        value = PaymentTransitionProto::retriesExhausted
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payment_canceled",
                        number = 8,
                        type = FieldDescriptor.Type.Message<PaymentCanceledProto>(
                            messageCompanion =
                                PaymentCanceledProto.Companion
                        ),
                        jsonName = "paymentCanceled",
                        oneofMember = true,
                        value = PaymentTransitionProto::paymentCanceled
                    )
                )
            )
    }

    /**
     * Success payload. psp and pspTxnId are plain strings whose unset value is "", so an empty
     * identifier cannot be told apart from a missing one. eventTime is null when no timestamp was
     * set.
     */
    public data class PaymentAttemptSucceededProto(
        val eventTime: Timestamp? = null,
        val psp: String = "",
        val pspTxnId: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merges into a new PaymentAttemptSucceededProto through protoMergeImpl; neither operand
         * changes.
         */
        override operator fun plus(other: Message?): PaymentAttemptSucceededProto =
            protoMergeImpl(other)

        public companion object : Message.Companion<PaymentAttemptSucceededProto> {
            // Created on first use and then reused; it has a null eventTime and empty strings.
            public val defaultInstance: PaymentAttemptSucceededProto by lazy { PaymentAttemptSucceededProto() }

            // Decodes this payload when it appears as field 2 of the outer message.
            override fun decodeWith(u: MessageDecoder): PaymentAttemptSucceededProto =
                decodeWithImpl(u)

            // String() with no flag declares fields 2 and 3 without presence. This matches the
            // non-null properties that default to "".
            override val descriptor: MessageDescriptor<PaymentAttemptSucceededProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.payments.internal.PaymentTransitionProto.PaymentAttemptSucceededProto",
                    messageClass = PaymentAttemptSucceededProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "event_time",
                            number = 1,
                            type = FieldDescriptor.Type.Message<Timestamp>(messageCompanion = Timestamp.Companion),
                            jsonName = "eventTime",
                            value = PaymentAttemptSucceededProto::eventTime
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "psp",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "psp",
                            value = PaymentAttemptSucceededProto::psp
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "psp_txn_id",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "pspTxnId",
                            value = PaymentAttemptSucceededProto::pspTxnId
                        )
                    )
                )
        }
    }

    /**
     * Failure payload. Unlike the success payload, psp and pspTxnId are nullable, so null marks an
     * absent value and "" remains a real, distinct value.
     */
    public data class PaymentAttemptFailedProto(
        val eventTime: Timestamp? = null,
        val psp: String? = null,
        val pspTxnId: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merges into a new PaymentAttemptFailedProto through protoMergeImpl.
         */
        override operator fun plus(other: Message?): PaymentAttemptFailedProto = protoMergeImpl(other)

        public companion object : Message.Companion<PaymentAttemptFailedProto> {
            // Shared default, created lazily, with all three fields null.
            public val defaultInstance: PaymentAttemptFailedProto by lazy { PaymentAttemptFailedProto() }

            // Decodes this payload when it appears as field 3 of the outer message.
            override fun decodeWith(u: MessageDecoder): PaymentAttemptFailedProto = decodeWithImpl(u)

            // String(true) turns on presence for fields 2 and 3, so the null-versus-empty
            // distinction of the nullable properties survives encoding. The true flag must stay
            // paired with the String? type.
            override val descriptor: MessageDescriptor<PaymentAttemptFailedProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.payments.internal.PaymentTransitionProto.PaymentAttemptFailedProto",
                    messageClass = PaymentAttemptFailedProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "event_time",
                            number = 1,
                            type = FieldDescriptor.Type.Message<Timestamp>(messageCompanion = Timestamp.Companion),
                            jsonName = "eventTime",
                            value = PaymentAttemptFailedProto::eventTime
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "psp",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(true),
                            jsonName = "psp",
                            value = PaymentAttemptFailedProto::psp
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "psp_txn_id",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(true),
                            jsonName = "pspTxnId",
                            value = PaymentAttemptFailedProto::pspTxnId
                        )
                    )
                )
        }
    }

    /**
     * Attempt payload. It names the attempt and the payment method by string ids, both defaulting
     * to "". Its field numbers and layout are the same as the two retry payloads below.
     */
    public data class PaymentAttemptedProto(
        val eventTime: Timestamp? = null,
        val paymentAttemptId: String = "",
        val paymentMethodId: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merges into a new PaymentAttemptedProto through protoMergeImpl.
         */
        override operator fun plus(other: Message?): PaymentAttemptedProto = protoMergeImpl(other)

        public companion object : Message.Companion<PaymentAttemptedProto> {
            // Lazily created shared default with empty ids and no timestamp.
            public val defaultInstance: PaymentAttemptedProto by lazy { PaymentAttemptedProto() }

            // Decodes this payload when it appears as field 4 of the outer message.
            override fun decodeWith(u: MessageDecoder): PaymentAttemptedProto = decodeWithImpl(u)

            // Both id fields use String() without presence, so an empty id reads back as "", never
            // null.
            override val descriptor: MessageDescriptor<PaymentAttemptedProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.payments.internal.PaymentTransitionProto.PaymentAttemptedProto",
                    messageClass = PaymentAttemptedProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "event_time",
                            number = 1,
                            type = FieldDescriptor.Type.Message<Timestamp>(messageCompanion = Timestamp.Companion),
                            jsonName = "eventTime",
                            value = PaymentAttemptedProto::eventTime
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "payment_attempt_id",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "paymentAttemptId",
                            value = PaymentAttemptedProto::paymentAttemptId
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "payment_method_id",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "paymentMethodId",
                            value = PaymentAttemptedProto::paymentMethodId
                        )
                    )
                )
        }
    }

    /**
     * Automated retry payload with the same three fields and numbers as PaymentAttemptedProto.
     * Only the class and the descriptor's fullName differ, so the chosen Transition case is what
     * tells the two apart.
     */
    public data class AutomatedRetryAttemptedProto(
        val eventTime: Timestamp? = null,
        val paymentAttemptId: String = "",
        val paymentMethodId: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merges into a new AutomatedRetryAttemptedProto through protoMergeImpl.
         */
        override operator fun plus(other: Message?): AutomatedRetryAttemptedProto =
            protoMergeImpl(other)

        public companion object : Message.Companion<AutomatedRetryAttemptedProto> {
            // Lazily created shared default with empty ids.
            public val defaultInstance: AutomatedRetryAttemptedProto by lazy { AutomatedRetryAttemptedProto() }

            // Decodes this payload when it appears as field 5 of the outer message.
            override fun decodeWith(u: MessageDecoder): AutomatedRetryAttemptedProto =
                decodeWithImpl(u)

            // Same layout as PaymentAttemptedProto's descriptor: timestamp at 1, attempt id at 2,
            // method id at 3.
            override val descriptor: MessageDescriptor<AutomatedRetryAttemptedProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.payments.internal.PaymentTransitionProto.AutomatedRetryAttemptedProto",
                    messageClass = AutomatedRetryAttemptedProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "event_time",
                            number = 1,
                            type = FieldDescriptor.Type.Message<Timestamp>(messageCompanion = Timestamp.Companion),
                            jsonName = "eventTime",
                            value = AutomatedRetryAttemptedProto::eventTime
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "payment_attempt_id",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "paymentAttemptId",
                            value = AutomatedRetryAttemptedProto::paymentAttemptId
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "payment_method_id",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "paymentMethodId",
                            value = AutomatedRetryAttemptedProto::paymentMethodId
                        )
                    )
                )
        }
    }

    /**
     * Forced retry payload, again with the attempt-id and method-id layout. It is distinguished
     * from the automated retry only by its Transition case and field number 6.
     */
    public data class ForceRetryAttemptedProto(
        val eventTime: Timestamp? = null,
        val paymentAttemptId: String = "",
        val paymentMethodId: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merges into a new ForceRetryAttemptedProto through protoMergeImpl.
         */
        override operator fun plus(other: Message?): ForceRetryAttemptedProto =
            protoMergeImpl(other)

        public companion object : Message.Companion<ForceRetryAttemptedProto> {
            // Lazily created shared default with empty ids.
            public val defaultInstance: ForceRetryAttemptedProto by lazy { ForceRetryAttemptedProto() }

            // Decodes this payload when it appears as field 6 of the outer message.
            override fun decodeWith(u: MessageDecoder): ForceRetryAttemptedProto =
                decodeWithImpl(u)

            // Field numbers 1 to 3 mirror the other two attempt payloads; keep them aligned if any
            // of them changes.
            override val descriptor: MessageDescriptor<ForceRetryAttemptedProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.payments.internal.PaymentTransitionProto.ForceRetryAttemptedProto",
                    messageClass = ForceRetryAttemptedProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "event_time",
                            number = 1,
                            type = FieldDescriptor.Type.Message<Timestamp>(messageCompanion = Timestamp.Companion),
                            jsonName = "eventTime",
                            value = ForceRetryAttemptedProto::eventTime
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "payment_attempt_id",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "paymentAttemptId",
                            value = ForceRetryAttemptedProto::paymentAttemptId
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "payment_method_id",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "paymentMethodId",
                            value = ForceRetryAttemptedProto::paymentMethodId
                        )
                    )
                )
        }
    }

    /**
     * Exhaustion payload. It shares the nullable psp and pspTxnId layout of
     * PaymentAttemptFailedProto, with presence turned on in its descriptor.
     */
    public data class RetriesExhaustedProto(
        val eventTime: Timestamp? = null,
        val psp: String? = null,
        val pspTxnId: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merges into a new RetriesExhaustedProto through protoMergeImpl.
         */
        override operator fun plus(other: Message?): RetriesExhaustedProto = protoMergeImpl(other)

        public companion object : Message.Companion<RetriesExhaustedProto> {
            // Lazily created shared default with all fields null.
            public val defaultInstance: RetriesExhaustedProto by lazy { RetriesExhaustedProto() }

            // Decodes this payload when it appears as field 7 of the outer message.
            override fun decodeWith(u: MessageDecoder): RetriesExhaustedProto = decodeWithImpl(u)

            // String(true) on fields 2 and 3 keeps null distinct from "", just as in the failure
            // payload.
            override val descriptor: MessageDescriptor<RetriesExhaustedProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.payments.internal.PaymentTransitionProto.RetriesExhaustedProto",
                    messageClass = RetriesExhaustedProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "event_time",
                            number = 1,
                            type = FieldDescriptor.Type.Message<Timestamp>(messageCompanion = Timestamp.Companion),
                            jsonName = "eventTime",
                            value = RetriesExhaustedProto::eventTime
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "psp",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(true),
                            jsonName = "psp",
                            value = RetriesExhaustedProto::psp
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "psp_txn_id",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(true),
                            jsonName = "pspTxnId",
                            value = RetriesExhaustedProto::pspTxnId
                        )
                    )
                )
        }
    }

    /**
     * Cancellation payload. It carries only the optional eventTime as field 1, so a default
     * instance has no fields set.
     */
    public data class PaymentCanceledProto(
        val eventTime: Timestamp? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merges into a new PaymentCanceledProto through protoMergeImpl.
         */
        override operator fun plus(other: Message?): PaymentCanceledProto = protoMergeImpl(other)

        public companion object : Message.Companion<PaymentCanceledProto> {
            // Lazily created shared default with a null eventTime.
            public val defaultInstance: PaymentCanceledProto by lazy { PaymentCanceledProto() }

            // Decodes this payload when it appears as field 8 of the outer message.
            override fun decodeWith(u: MessageDecoder): PaymentCanceledProto = decodeWithImpl(u)

            override val descriptor: MessageDescriptor<PaymentCanceledProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.payments.internal.PaymentTransitionProto.PaymentCanceledProto",
                    messageClass = PaymentCanceledProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "event_time",
                            number = 1,
                            type = FieldDescriptor.Type.Message<Timestamp>(messageCompanion = Timestamp.Companion),
                            jsonName = "eventTime",
                            value = PaymentCanceledProto::eventTime
                        )
                    )
                )
        }
    }

    /**
     * The enum is a sealed class: named objects cover values 0 through 7, and UNRECOGNIZED covers
     * any other int. Decoding a number not listed here therefore keeps that number instead of
     * throwing. name is null only for UNRECOGNIZED.
     */
    public sealed class Type(override val value: Int, override val name: String?) : Message.Enum {

        /**
         * Equality is by numeric value. Two UNRECOGNIZED(9) instances are equal even though they
         * are distinct objects, and UNRECOGNIZED(0) equals UNKNOWN because both have value 0.
         */
        override fun equals(other: Any?): Boolean = this === other
                || other is Type && other.value == value
        /**
         * Hashing on value alone keeps hashCode consistent with equals, so equal types behave as
         * the same key in a HashMap or HashSet.
         */
        override fun hashCode(): Int = value.hashCode()
        /**
         * For UNRECOGNIZED(9) the name is null, so this yields
         * "PaymentTransitionProto.Type.UNRECOGNIZED(value=9)". PAYMENT_CANCELED gives
         * "PaymentTransitionProto.Type.PAYMENT_CANCELED(value=7)".
         */
        override fun toString(): String =
            "PaymentTransitionProto.Type.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * Value 0 is the one a new PaymentTransitionProto receives through fromValue(0).
         */
        public object UNKNOWN : Type(0, "UNKNOWN")

        /**
         * Each named object's value must stay unique and be listed in values below; otherwise
         * fromValue and fromName will not find it.
         */
        public object PAYMENT_ATTEMPT_SUCCEEDED : Type(1, "PAYMENT_ATTEMPT_SUCCEEDED")

        public object PAYMENT_ATTEMPT_FAILED : Type(2, "PAYMENT_ATTEMPT_FAILED")

        public object PAYMENT_ATTEMPTED : Type(3, "PAYMENT_ATTEMPTED")

        public object AUTOMATED_RETRY_ATTEMPTED : Type(4, "AUTOMATED_RETRY_ATTEMPTED")

        public object FORCE_RETRY_ATTEMPTED : Type(5, "FORCE_RETRY_ATTEMPTED")

        public object RETRIES_EXHAUSTED : Type(6, "RETRIES_EXHAUSTED")

        public object PAYMENT_CANCELED : Type(7, "PAYMENT_CANCELED")

        /**
         * fromValue creates a new instance on every call, so compare with == rather than ===,
         * since equals is value-based.
         */
        public class UNRECOGNIZED(
            value: Int
        ) : Type(value, null)

        public companion object : Message.Enum.Companion<Type> {
            /**
             * This is the lookup table for both finders and is built once on first use. Any new
             * named object must be added here as well.
             */
            public val values: List<Type> by lazy {
                listOf(
                    UNKNOWN,
                    PAYMENT_ATTEMPT_SUCCEEDED,
                    PAYMENT_ATTEMPT_FAILED,
                    PAYMENT_ATTEMPTED,
                    AUTOMATED_RETRY_ATTEMPTED,
                    FORCE_RETRY_ATTEMPTED,
                    RETRIES_EXHAUSTED,
                    PAYMENT_CANCELED
                )
            }

            /**
             * Scans the eight entries in order. fromValue(6) returns RETRIES_EXHAUSTED;
             * fromValue(42) finds no match and returns UNRECOGNIZED(42). Negative numbers take the
             * same fallback path.
             */
            override fun fromValue(value: Int): Type = values.find { it.value == value }
                ?: UNRECOGNIZED(value)

            /**
             * Matches the name exactly, with case sensitivity. fromName("PAYMENT_CANCELED")
             * returns that object. fromName("payment_canceled") and fromName("UNRECOGNIZED") both
             * throw IllegalArgumentException, because UNRECOGNIZED is not in values and its name
             * is null.
             */
            override fun fromName(name: String): Type = values.find { it.name == name }
                ?: throw IllegalArgumentException("No Type with name: $name")
        }
    }
}
