/*
 * Represents an invoice's lifecycle state as a pbandk protobuf message that holds at most one of
 * six stage payloads in a oneof. The chosen case lives in the single `state` property, and six
 * nullable accessors unwrap it. The companion descriptor points each oneof field at one of those
 * accessors, so encoding, JSON output and merging all read the case through them. Each nested
 * payload message has the same shape: a data class whose fields carry proto3 defaults, a merge
 * operator, a lazily cached encoded size, and a companion with a default instance, a decoder entry
 * point and its field descriptor list.
 */
package com.solveren.contracts.android.billing.bms.invoices.internal

import com.solveren.contracts.android.billing.bms.invoices.PaymentPlanProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Top-level invoice state message. A null `state` means no case is set, and every accessor below
 * then returns null. `unknownFields` keeps decoded fields whose numbers are not in the descriptor,
 * keyed by field number, so they are carried along instead of dropped.
 */
@Export
data class InvoiceStateProto(
    val state: InvoiceStateProto.State<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()

) : Message {

        /**
         * One subclass per oneof case, each wrapping exactly one payload type. Because `state`
         * holds a single value, setting a new case always replaces the previous one. The field
         * numbers run in declaration order: Pending is 1 through AwaitingNextPaymentStep at 6,
         * matching the descriptor list below.
         */
        sealed class State<V>(value: V): Message.OneOf<V>(value) {

            /**
             * Case for field 1. Its payload carries only an optional payment plan.
             */
            class Pending(pending: InvoiceStateProto.PendingProto): InvoiceStateProto.State<InvoiceStateProto.PendingProto>(pending)

            /**
             * Case for field 2. Its payload carries a plan, the id of the payment in flight, and
             * the ids already collected.
             */
            class PaymentPending(paymentPending: InvoiceStateProto.PaymentPendingProto): InvoiceStateProto.State<InvoiceStateProto.PaymentPendingProto>(paymentPending)

            /**
             * Case for field 3. Its payload is the same as PaymentPending plus a processed event
             * counter.
             */
            class PastDue(pastDue: InvoiceStateProto.PastDueProto): InvoiceStateProto.State<InvoiceStateProto.PastDueProto>(pastDue)

            /**
             * Case for field 4. Its payload lists only collected payment ids.
             */
            class Succeeded(succeeded: InvoiceStateProto.SucceededProto): InvoiceStateProto.State<InvoiceStateProto.SucceededProto>(succeeded)

            /**
             * Case for field 5. Its payload adds an optional id of the payment that failed.
             */
            class Failed(failed: InvoiceStateProto.FailedProto): InvoiceStateProto.State<InvoiceStateProto.FailedProto>(failed)

            /**
             * Case for field 6. Its payload carries a plan and the collected payment ids.
             */
            class AwaitingNextPaymentStep(awaitingNextPaymentStep: InvoiceStateProto.AwaitingNextPaymentStepProto): InvoiceStateProto.State<InvoiceStateProto.AwaitingNextPaymentStepProto>(awaitingNextPaymentStep)

        }

    /**
     * The safe cast yields null whenever `state` is null or holds another case. For example, with
     * `state = State.Failed(f)` this getter returns null while `failed` returns f. The descriptor
     * reads the field through this getter, so the encoder sees null for every case except the
     * selected one and writes only that one.
     */
    val pending: InvoiceStateProto.PendingProto?
        get() = (state as? InvoiceStateProto.State.Pending)?.value

    /**
     * Non-null only when the PaymentPending case is selected.
     */
    val paymentPending: InvoiceStateProto.PaymentPendingProto?
        get() = (state as? InvoiceStateProto.State.PaymentPending)?.value

    /**
     * Non-null only when the PastDue case is selected.
     */
    val pastDue: InvoiceStateProto.PastDueProto?
        get() = (state as? InvoiceStateProto.State.PastDue)?.value

    /**
     * Non-null only when the Succeeded case is selected.
     */
    val succeeded: InvoiceStateProto.SucceededProto?
        get() = (state as? InvoiceStateProto.State.Succeeded)?.value

    /**
     * Non-null only when the Failed case is selected.
     */
    val failed: InvoiceStateProto.FailedProto?
        get() = (state as? InvoiceStateProto.State.Failed)?.value

    /**
     * Non-null only when the AwaitingNextPaymentStep case is selected.
     */
    val awaitingNextPaymentStep: InvoiceStateProto.AwaitingNextPaymentStepProto?
        get() = (state as? InvoiceStateProto.State.AwaitingNextPaymentStep)?.value

    /**
     * Protobuf merge: scalars set in other take precedence, repeated lists are concatenated, and
     * nested messages merge field by field. The same oneof case on both sides merges its payload;
     * a different case in other replaces the one here.
     */
    override operator fun plus(other: Message?): InvoiceStateProto = protoMergeImpl(other)

    /**
     * The size is computed once per instance on first access and then reused. Because every
     * constructor property is a val, a changed message comes from `copy` or `plus`, and the new
     * instance starts with its own uncomputed size.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The companion serves as the message's type handle for the pbandk runtime. It supplies the
     * decoder entry point and the schema the runtime walks when encoding, decoding, merging and
     * producing JSON.
     */
    companion object : Message.Companion<InvoiceStateProto> {

        /**
         * Instance with no oneof case set and no unknown fields. It is built once, on first use.
         */
        val defaultInstance: InvoiceStateProto by lazy { InvoiceStateProto() }

        /**
         * Hands the decoder to `decodeWithImpl`, which builds the instance from the fields listed
         * in `descriptor`.
         */
        override fun decodeWith(u: MessageDecoder): InvoiceStateProto = InvoiceStateProto.decodeWithImpl(u)

        /**
         * `fullName` is the qualified protobuf type name and does not follow the Kotlin package.
         * `buildList(6)` only presizes the list for the six fields. The field numbers are what
         * appear on the wire, so changing one makes previously encoded data decode into a
         * different case.
         */
        override val descriptor: MessageDescriptor<InvoiceStateProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.invoices.internal.InvoiceStateProto",
                messageClass = InvoiceStateProto::class,
                messageCompanion = this,
                fields = buildList(6) {
                    // `this@Companion::descriptor` is passed as a property reference rather than a
                    // value because `descriptor` is still being initialized here. The reference
                    // defers the read until after construction. `oneofMember = true` tells the
                    // runtime this field belongs to the oneof, so a null accessor value means "not
                    // this case" rather than an empty message.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "pending",
                            number = 1,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = InvoiceStateProto.PendingProto
                            ),
                            oneofMember = true,
                            jsonName = "pending",
                            value = InvoiceStateProto::pending
                        )
                    )
                    // Field 2. The proto name is snake_case and the JSON name is camelCase; both
                    // must match the schema for wire and JSON compatibility.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "payment_pending",
                            number = 2,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = InvoiceStateProto.PaymentPendingProto
                            ),
                            oneofMember = true,
                            jsonName = "paymentPending",
                            value = InvoiceStateProto::paymentPending
                        )
                    )
                    // Field 3. It reads through the `pastDue` accessor, so it is encoded only when
                    // the PastDue case is active.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "past_due",
                            number = 3,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = InvoiceStateProto.PastDueProto
                            ),
                            oneofMember = true,
                            jsonName = "pastDue",
                            value = InvoiceStateProto::pastDue
                        )
                    )
                    // Field 4, the Succeeded case.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "succeeded",
                            number = 4,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = InvoiceStateProto.SucceededProto
                            ),
                            oneofMember = true,
                            jsonName = "succeeded",
                            value = InvoiceStateProto::succeeded
                        )
                    )
                    // Field 5, the Failed case.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "failed",
                            number = 5,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = InvoiceStateProto.FailedProto
                            ),
                            oneofMember = true,
                            jsonName = "failed",
                            value = InvoiceStateProto::failed
                        )
                    )
                    // Field 6, the last oneof member. It is also the last entry the presized list
                    // of six holds.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "awaiting_next_payment_step",
                            number = 6,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = InvoiceStateProto.AwaitingNextPaymentStepProto
                            ),
                            oneofMember = true,
                            jsonName = "awaitingNextPaymentStep",
                            value = InvoiceStateProto::awaitingNextPaymentStep
                        )
                    )
                }
            )

    }

    /**
     * Payload for the pending stage. `paymentPlan` is a nested message, so null means absent and
     * nothing is written for field 1.
     */
    data class PendingProto(
        val paymentPlan: PaymentPlanProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Returns a new merged instance; neither operand is altered.
         */
        override operator fun plus(other: Message?): PendingProto = protoMergeImpl(other)

        override val protoSize: Int by lazy { super.protoSize }

        /**
         * This companion repeats the outer one's pattern for this nested type, whose qualified
         * name is nested under InvoiceStateProto.
         */
        companion object : Message.Companion<PendingProto> {
            val defaultInstance: PendingProto by lazy { PendingProto() }

            override fun decodeWith(u: MessageDecoder): PendingProto = PendingProto.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<PendingProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.invoices.internal.InvoiceStateProto.PendingProto",
                    messageClass = PendingProto::class,
                    messageCompanion = this,
                    fields = buildList(1) {
                        // The payment plan's schema comes from the PaymentPlanProto companion,
                        // which is imported from the parent invoices package.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "payment_plan",
                                number = 1,
                                type = FieldDescriptor.Type.Message(
                                    messageCompanion = PaymentPlanProto
                                ),
                                jsonName = "paymentPlan",
                                value = PendingProto::paymentPlan
                            )
                        )
                    }
                )
        }
    }


    /**
     * Payload while a payment is in progress. `pendingPaymentId` is a plain proto3 string, so ""
     * is its default: it is not written to the wire and cannot be told apart from an unset id
     * after decoding.
     */
    data class PaymentPendingProto(
        val paymentPlan: PaymentPlanProto? = null,
        val pendingPaymentId: String = "",
        val collectedPayments: List<String> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Uses the same merge rules as the outer message. `collectedPayments` from both sides end
         * up in one list.
         */
        override operator fun plus(other: Message?): PaymentPendingProto = protoMergeImpl(other)

        /**
         * Cached per instance, like the outer message's size.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<PaymentPendingProto> {
            /**
             * All three fields are at their defaults: no plan, an empty id and no collected
             * payments.
             */
            val defaultInstance: PaymentPendingProto by lazy { PaymentPendingProto() }

            /**
             * Decoding follows this companion's three-entry descriptor list.
             */
            override fun decodeWith(u: MessageDecoder): PaymentPendingProto = PaymentPendingProto.decodeWithImpl(u)

            /**
             * Three fields, numbered 1 to 3 in the same order as the constructor parameters.
             */
            override val descriptor: MessageDescriptor<PaymentPendingProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.invoices.internal.InvoiceStateProto.PaymentPendingProto",
                    messageClass = PaymentPendingProto::class,
                    messageCompanion = this,
                    fields = buildList(3) {
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "payment_plan",
                                number = 1,
                                type = FieldDescriptor.Type.Message(
                                    messageCompanion = PaymentPlanProto
                                ),
                                jsonName = "paymentPlan",
                                value = PaymentPendingProto::paymentPlan
                            )
                        )
                        // No `hasPresence` is given, so this string has implicit presence. An
                        // empty value is skipped when encoding.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "pending_payment_id",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "pendingPaymentId",
                                value = PaymentPendingProto::pendingPaymentId
                            )
                        )
                        // Each list element is encoded as its own field-3 record, since protobuf
                        // strings are never packed. Order is kept, and duplicates are allowed.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "collected_payments",
                                number = 3,
                                type = FieldDescriptor.Type.Repeated<String>(
                                    valueType = FieldDescriptor.Type.Primitive.String()
                                ),
                                jsonName = "collectedPayments",
                                value = PaymentPendingProto::collectedPayments
                            )
                        )
                    }
                )
        }
    }


    /**
     * Payload for an overdue invoice. It reuses fields 1 to 3 of PaymentPendingProto with the same
     * numbers and adds field 4, a counter that defaults to 0.
     */
    data class PastDueProto(
        val paymentPlan: PaymentPlanProto? = null,
        val pendingPaymentId: String = "",
        val collectedPayments: List<String> = emptyList(),
        val processedPaymentEventCount: Int = 0,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merging takes a counter that is set in `other` over this one; a 0 there counts as unset.
         */
        override operator fun plus(other: Message?): PastDueProto = protoMergeImpl(other)

        /**
         * Cached per instance once computed.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<PastDueProto> {
            /**
             * Default has a counter of 0, which is never written to the wire.
             */
            val defaultInstance: PastDueProto by lazy { PastDueProto() }

            /**
             * Decoding follows this companion's four-entry descriptor list.
             */
            override fun decodeWith(u: MessageDecoder): PastDueProto = PastDueProto.decodeWithImpl(u)

            /**
             * Four fields. The first three match PaymentPendingProto's numbers, names and types.
             */
            override val descriptor: MessageDescriptor<PastDueProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.invoices.internal.InvoiceStateProto.PastDueProto",
                    messageClass = PastDueProto::class,
                    messageCompanion = this,
                    fields = buildList(4) {
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "payment_plan",
                                number = 1,
                                type = FieldDescriptor.Type.Message(
                                    messageCompanion = PaymentPlanProto
                                ),
                                jsonName = "paymentPlan",
                                value = PastDueProto::paymentPlan
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "pending_payment_id",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "pendingPaymentId",
                                value = PastDueProto::pendingPaymentId
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "collected_payments",
                                number = 3,
                                type = FieldDescriptor.Type.Repeated<String>(
                                    valueType = FieldDescriptor.Type.Primitive.String()
                                ),
                                jsonName = "collectedPayments",
                                value = PastDueProto::collectedPayments
                            )
                        )
                        // A signed 32-bit varint. Zero is omitted on encode; under standard
                        // protobuf encoding, a negative value takes ten bytes.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "processed_payment_event_count",
                                number = 4,
                                type = FieldDescriptor.Type.Primitive.Int32(),
                                jsonName = "processedPaymentEventCount",
                                value = PastDueProto::processedPaymentEventCount
                            )
                        )
                    }
                )
        }
    }


    /**
     * Payload for a completed invoice. Unlike the other payloads, `collectedPayments` here uses
     * field number 1 rather than 2 or 3, so field numbers must not be copied between these nested
     * types.
     */
    data class SucceededProto(
        val collectedPayments: List<String> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merging concatenates the collected ids; no other field exists to merge.
         */
        override operator fun plus(other: Message?): SucceededProto = protoMergeImpl(other)

        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<SucceededProto> {
            /**
             * Default holds an empty list, which encodes to zero bytes apart from unknown fields.
             */
            val defaultInstance: SucceededProto by lazy { SucceededProto() }

            /**
             * Decoding follows this companion's single-entry descriptor list.
             */
            override fun decodeWith(u: MessageDecoder): SucceededProto = SucceededProto.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<SucceededProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.invoices.internal.InvoiceStateProto.SucceededProto",
                    messageClass = SucceededProto::class,
                    messageCompanion = this,
                    fields = buildList(1) {
                        // The only field, number 1, a repeated string.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "collected_payments",
                                number = 1,
                                type = FieldDescriptor.Type.Repeated<String>(
                                    valueType = FieldDescriptor.Type.Primitive.String()
                                ),
                                jsonName = "collectedPayments",
                                value = SucceededProto::collectedPayments
                            )
                        )
                    }
                )
        }
    }


    /**
     * Payload for a failed invoice. The constructor lists `collectedPayments` before
     * `failedPaymentId`, but their field numbers are 3 and 2. Positional constructor calls must
     * therefore follow the declaration order, not the numbering. `failedPaymentId` is nullable, so
     * null (absent) and "" (present but empty) stay distinct.
     */
    data class FailedProto(
        val paymentPlan: PaymentPlanProto? = null,
        val collectedPayments: List<String> = emptyList(),
        val failedPaymentId: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Returns a new merged instance. A `failedPaymentId` set in `other`, including "",
         * replaces this one.
         */
        override operator fun plus(other: Message?): FailedProto = protoMergeImpl(other)

        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<FailedProto> {
            /**
             * Default has no plan, no ids and a null `failedPaymentId`.
             */
            val defaultInstance: FailedProto by lazy { FailedProto() }

            /**
             * Decoding follows this companion's three-entry descriptor list.
             */
            override fun decodeWith(u: MessageDecoder): FailedProto = FailedProto.decodeWithImpl(u)

            /**
             * Three fields listed in number order, which differs from the constructor order.
             */
            override val descriptor: MessageDescriptor<FailedProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.invoices.internal.InvoiceStateProto.FailedProto",
                    messageClass = FailedProto::class,
                    messageCompanion = this,
                    fields = buildList(3) {
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "payment_plan",
                                number = 1,
                                type = FieldDescriptor.Type.Message(
                                    messageCompanion = PaymentPlanProto
                                ),
                                jsonName = "paymentPlan",
                                value = FailedProto::paymentPlan
                            )
                        )
                        // With `hasPresence = true`, the runtime writes this field whenever the
                        // Kotlin value is non-null, even when it is "". After decoding, null
                        // signals that field 2 was absent.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "failed_payment_id",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.String(
                                    hasPresence = true
                                ),
                                jsonName = "failedPaymentId",
                                value = FailedProto::failedPaymentId
                            )
                        )
                        // Field 3 maps to the second constructor property.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "collected_payments",
                                number = 3,
                                type = FieldDescriptor.Type.Repeated<String>(
                                    valueType = FieldDescriptor.Type.Primitive.String()
                                ),
                                jsonName = "collectedPayments",
                                value = FailedProto::collectedPayments
                            )
                        )
                    }
                )
        }
    }


    /**
     * Payload between payment steps. It carries a plan and the collected ids, with no pending or
     * failed payment id.
     */
    data class AwaitingNextPaymentStepProto(
        val paymentPlan: PaymentPlanProto? = null,
        val collectedPayments: List<String> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Returns a new merged instance, leaving both operands unchanged.
         */
        override operator fun plus(other: Message?): AwaitingNextPaymentStepProto = protoMergeImpl(other)

        /**
         * Size is computed once, on first read.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<AwaitingNextPaymentStepProto> {
            /**
             * Default has no plan and no collected payments.
             */
            val defaultInstance: AwaitingNextPaymentStepProto by lazy { AwaitingNextPaymentStepProto() }

            /**
             * Decoding follows this companion's two-entry descriptor list.
             */
            override fun decodeWith(u: MessageDecoder): AwaitingNextPaymentStepProto = AwaitingNextPaymentStepProto.decodeWithImpl(u)

            /**
             * Two fields. The plan is field 1 and the collected ids are field 2.
             */
            override val descriptor: MessageDescriptor<AwaitingNextPaymentStepProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.invoices.internal.InvoiceStateProto.AwaitingNextPaymentStepProto",
                    messageClass = AwaitingNextPaymentStepProto::class,
                    messageCompanion = this,
                    fields = buildList(2) {
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "payment_plan",
                                number = 1,
                                type = FieldDescriptor.Type.Message(
                                    messageCompanion = PaymentPlanProto
                                ),
                                jsonName = "paymentPlan",
                                value = AwaitingNextPaymentStepProto::paymentPlan
                            )
                        )
                        // Field 2 here, whereas the same-named list is field 3 in
                        // PaymentPendingProto, PastDueProto and FailedProto, and field 1 in
                        // SucceededProto.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "collected_payments",
                                number = 2,
                                type = FieldDescriptor.Type.Repeated<String>(
                                    valueType = FieldDescriptor.Type.Primitive.String()
                                ),
                                jsonName = "collectedPayments",
                                value = AwaitingNextPaymentStepProto::collectedPayments
                            )
                        )
                    }
                )
        }
    }

}
