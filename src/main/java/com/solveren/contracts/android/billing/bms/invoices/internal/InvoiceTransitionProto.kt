/*
 * Models one invoice state-change event as a protobuf message on the pbandk runtime. The outer
 * message holds at most one of seven event payloads in a oneof, and each payload is a small
 * message with an optional event timestamp. Some payloads also carry a payment transition index or
 * a payment id. Encoding, decoding and JSON mapping are driven by the companion descriptors, whose
 * field entries read values through property references. The typed accessors on the outer message
 * unwrap the oneof, so both callers and the descriptor see null for every variant except the one
 * held. All properties are vals, so cached sizes and shared default instances never go stale.
 */
package com.solveren.contracts.android.billing.bms.invoices.internal

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * The transition field is the oneof itself, and null means no variant is set, which is also what
 * the no-argument constructor and the default instance hold. unknownFields carries any field
 * numbers the descriptor below does not list, so they can travel with the message instead of being
 * dropped.
 */
@Export
data class InvoiceTransitionProto(
    val transition: Transition<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, which is declared elsewhere. Nothing here can change
     * the receiver, because every property of this data class is a val.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is computed once on first read and then reused. Reusing it is only correct because
     * the instance cannot change afterwards. Adding a var property would make this cached value
     * wrong.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * A getter rather than a stored field, so every instance hands back the single descriptor
     * object built in the companion.
     */
    override val descriptor: MessageDescriptor<InvoiceTransitionProto> get() = Companion.descriptor

    /**
     * Each accessor is a safe cast on the oneof. It returns the payload only when transition holds
     * that exact variant, and null otherwise, including when transition is null. For example, with
     * transition = Transition.PaymentCreated(p), paymentCreated returns p and collectionStarted
     * returns null. The descriptor reads fields through these getters, so at most one of the seven
     * yields a value.
     */
    val collectionStarted get() = (transition as? Transition.CollectionStarted)?.value
    /**
     * Backs wire field 6 in the descriptor. The accessors are declared in alphabetical order,
     * while field numbers follow the order in the companion descriptor.
     */
    val finalPaymentStepSucceeded get() = (transition as? Transition.FinalPaymentStepSucceeded)?.value
    val invoiceCanceled get() = (transition as? Transition.InvoiceCanceled)?.value
    val paymentAttemptFailed get() = (transition as? Transition.PaymentAttemptFailed)?.value
    /**
     * Backs wire field 2. It is the only accessor whose payload carries a payment id instead of an
     * index.
     */
    val paymentCreated get() = (transition as? Transition.PaymentCreated)?.value
    val paymentStepFailed get() = (transition as? Transition.PaymentStepFailed)?.value
    /**
     * Backs wire field 4. Its payload has the same two fields as the other three index-carrying
     * payloads, but a different class, so the variants cannot be mixed up.
     */
    val paymentStepSucceeded get() = (transition as? Transition.PaymentStepSucceeded)?.value

    /**
     * Payload for wire field 1 of the outer message. Its only field is the event time, and a null
     * Timestamp means the field was absent. That is distinct from a Timestamp set to zero seconds.
     */
    data class CollectionStartedProto(
        val eventTime: Timestamp? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Same merge delegation as the outer message, applied to this payload alone.
         */
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }
        override val descriptor: MessageDescriptor<CollectionStartedProto> get() = Companion.descriptor

        /**
         * This companion is what the outer descriptor names as messageCompanion for field 1.
         * Decoding that field therefore routes into decodeWith here.
         */
        companion object : Message.Companion<CollectionStartedProto> {
            /**
             * Built once on first access with every field at its default, meaning a null event
             * time and no unknown fields.
             */
            val defaultInstance: CollectionStartedProto by lazy { CollectionStartedProto() }
            /**
             * Delegates to decodeWithImpl, declared outside this class, which produces the
             * instance from the decoder's field stream.
             */
            override fun decodeWith(u: MessageDecoder): CollectionStartedProto = CollectionStartedProto.decodeWithImpl(u)
            /**
             * Each field entry takes this::descriptor as a property reference rather than a value.
             * The descriptor is still being constructed while its field list is built, so the
             * reference is only followed later, once construction has finished.
             */
            override val descriptor: MessageDescriptor<CollectionStartedProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.invoices.internal.InvoiceTransitionProto.CollectionStartedProto",
                    messageClass = CollectionStartedProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "event_time",
                            number = 1,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = Timestamp
                            ),
                            jsonName = "eventTime",
                            value = CollectionStartedProto::eventTime
                        )
                    )
                )
        }
    }

    /**
     * Payload for wire field 6. paymentTransitionIndex is a plain Int defaulting to 0, so after
     * decoding there is no way to tell an explicit 0 from a field that was never sent.
     */
    data class FinalPaymentStepSucceededProto(
        val eventTime: Timestamp? = null,
        val paymentTransitionIndex: Int = 0,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merge goes through protoMergeImpl, as in the other payloads. How the index field
         * combines is decided there, not here.
         */
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }
        override val descriptor: MessageDescriptor<FinalPaymentStepSucceededProto> get() = Companion.descriptor

        companion object : Message.Companion<FinalPaymentStepSucceededProto> {
            /**
             * The shared default has a null event time and an index of 0.
             */
            val defaultInstance: FinalPaymentStepSucceededProto by lazy { FinalPaymentStepSucceededProto() }
            override fun decodeWith(u: MessageDecoder): FinalPaymentStepSucceededProto = FinalPaymentStepSucceededProto.decodeWithImpl(u)
            /**
             * Field 2 is declared as Int32. A negative index is still legal, and under protobuf
             * varint rules it takes ten bytes on the wire.
             */
            override val descriptor: MessageDescriptor<FinalPaymentStepSucceededProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.invoices.internal.InvoiceTransitionProto.FinalPaymentStepSucceededProto",
                    messageClass = FinalPaymentStepSucceededProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "event_time",
                            number = 1,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = Timestamp
                            ),
                            jsonName = "eventTime",
                            value = FinalPaymentStepSucceededProto::eventTime
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "payment_transition_index",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "paymentTransitionIndex",
                            value = FinalPaymentStepSucceededProto::paymentTransitionIndex
                        )
                    )
                )
        }
    }

    /**
     * Payload for wire field 7. It has the same shape as CollectionStartedProto, so which event
     * occurred is known only from the oneof field it arrives in.
     */
    data class InvoiceCanceledProto(
        val eventTime: Timestamp? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merge delegation matches the other payloads. This type holds just the timestamp and
         * unknown fields.
         */
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }
        override val descriptor: MessageDescriptor<InvoiceCanceledProto> get() = Companion.descriptor

        /**
         * Named as messageCompanion by outer field 7, so a payload tagged 7 is decoded through
         * this object.
         */
        companion object : Message.Companion<InvoiceCanceledProto> {
            val defaultInstance: InvoiceCanceledProto by lazy { InvoiceCanceledProto() }
            override fun decodeWith(u: MessageDecoder): InvoiceCanceledProto = InvoiceCanceledProto.decodeWithImpl(u)
            /**
             * A single field entry, number 1. The JSON name eventTime is the lowerCamel form used
             * when the message is written as JSON.
             */
            override val descriptor: MessageDescriptor<InvoiceCanceledProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.invoices.internal.InvoiceTransitionProto.InvoiceCanceledProto",
                    messageClass = InvoiceCanceledProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "event_time",
                            number = 1,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = Timestamp
                            ),
                            jsonName = "eventTime",
                            value = InvoiceCanceledProto::eventTime
                        )
                    )
                )
        }
    }

    /**
     * Payload for wire field 3. It carries the same event time and index pair as the step
     * payloads, with the same rule that a missing index reads as 0.
     */
    data class PaymentAttemptFailedProto(
        val eventTime: Timestamp? = null,
        val paymentTransitionIndex: Int = 0,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merging goes through protoMergeImpl. No state is shared with the other payload classes
         * despite their identical fields.
         */
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }
        override val descriptor: MessageDescriptor<PaymentAttemptFailedProto> get() = Companion.descriptor

        /**
         * The outer descriptor's field 3 points at this companion, which ties tag 3 to this class
         * during decoding.
         */
        companion object : Message.Companion<PaymentAttemptFailedProto> {
            val defaultInstance: PaymentAttemptFailedProto by lazy { PaymentAttemptFailedProto() }
            override fun decodeWith(u: MessageDecoder): PaymentAttemptFailedProto = PaymentAttemptFailedProto.decodeWithImpl(u)
            /**
             * Field numbers 1 and 2 here are local to this payload. They do not clash with outer
             * field numbers 1 and 2, because each message has its own numbering.
             */
            override val descriptor: MessageDescriptor<PaymentAttemptFailedProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.invoices.internal.InvoiceTransitionProto.PaymentAttemptFailedProto",
                    messageClass = PaymentAttemptFailedProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "event_time",
                            number = 1,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = Timestamp
                            ),
                            jsonName = "eventTime",
                            value = PaymentAttemptFailedProto::eventTime
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "payment_transition_index",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "paymentTransitionIndex",
                            value = PaymentAttemptFailedProto::paymentTransitionIndex
                        )
                    )
                )
        }
    }

    /**
     * Payload for wire field 2. It is the only payload with a string field, paymentId, instead of
     * an integer index.
     */
    data class PaymentCreatedProto(
        val eventTime: Timestamp? = null,
        val paymentId: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Same merge delegation. How paymentId combines on merge is decided by protoMergeImpl.
         */
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }
        override val descriptor: MessageDescriptor<PaymentCreatedProto> get() = Companion.descriptor

        /**
         * Referenced by outer field 2, so a payload tagged 2 decodes into this class.
         */
        companion object : Message.Companion<PaymentCreatedProto> {
            val defaultInstance: PaymentCreatedProto by lazy { PaymentCreatedProto() }
            override fun decodeWith(u: MessageDecoder): PaymentCreatedProto = PaymentCreatedProto.decodeWithImpl(u)
            /**
             * Field 2 is declared as a protobuf String, so its bytes are read and written as UTF-8
             * text.
             */
            override val descriptor: MessageDescriptor<PaymentCreatedProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.invoices.internal.InvoiceTransitionProto.PaymentCreatedProto",
                    messageClass = PaymentCreatedProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "event_time",
                            number = 1,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = Timestamp
                            ),
                            jsonName = "eventTime",
                            value = PaymentCreatedProto::eventTime
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "payment_id",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "paymentId",
                            value = PaymentCreatedProto::paymentId
                        )
                    )
                )
        }
    }

    /**
     * Payload for wire field 5. Its fields, defaults and index semantics match
     * PaymentStepSucceededProto, and only the enclosing oneof field tells the two apart.
     */
    data class PaymentStepFailedProto(
        val eventTime: Timestamp? = null,
        val paymentTransitionIndex: Int = 0,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merge delegation, as in the other payload types.
         */
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }
        override val descriptor: MessageDescriptor<PaymentStepFailedProto> get() = Companion.descriptor

        /**
         * Referenced by outer field 5, so tag 5 decodes into this class.
         */
        companion object : Message.Companion<PaymentStepFailedProto> {
            val defaultInstance: PaymentStepFailedProto by lazy { PaymentStepFailedProto() }
            override fun decodeWith(u: MessageDecoder): PaymentStepFailedProto = PaymentStepFailedProto.decodeWithImpl(u)
            /**
             * Renumbering or retyping these two fields would change how already-encoded bytes of
             * this payload are read.
             */
            override val descriptor: MessageDescriptor<PaymentStepFailedProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.invoices.internal.InvoiceTransitionProto.PaymentStepFailedProto",
                    messageClass = PaymentStepFailedProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "event_time",
                            number = 1,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = Timestamp
                            ),
                            jsonName = "eventTime",
                            value = PaymentStepFailedProto::eventTime
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "payment_transition_index",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "paymentTransitionIndex",
                            value = PaymentStepFailedProto::paymentTransitionIndex
                        )
                    )
                )
        }
    }

    /**
     * Payload for wire field 4, the step-success event that is not marked final. The final variant
     * uses field 6 and its own class.
     */
    data class PaymentStepSucceededProto(
        val eventTime: Timestamp? = null,
        val paymentTransitionIndex: Int = 0,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merge delegation, as above.
         */
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }
        override val descriptor: MessageDescriptor<PaymentStepSucceededProto> get() = Companion.descriptor

        /**
         * Referenced by outer field 4, so tag 4 decodes into this class.
         */
        companion object : Message.Companion<PaymentStepSucceededProto> {
            val defaultInstance: PaymentStepSucceededProto by lazy { PaymentStepSucceededProto() }
            override fun decodeWith(u: MessageDecoder): PaymentStepSucceededProto = PaymentStepSucceededProto.decodeWithImpl(u)
            /**
             * Same two-field layout as the other index-carrying payloads. Field 2 is read through
             * the paymentTransitionIndex property reference.
             */
            override val descriptor: MessageDescriptor<PaymentStepSucceededProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.invoices.internal.InvoiceTransitionProto.PaymentStepSucceededProto",
                    messageClass = PaymentStepSucceededProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "event_time",
                            number = 1,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = Timestamp
                            ),
                            jsonName = "eventTime",
                            value = PaymentStepSucceededProto::eventTime
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "payment_transition_index",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "paymentTransitionIndex",
                            value = PaymentStepSucceededProto::paymentTransitionIndex
                        )
                    )
                )
        }
    }

    /**
     * The private constructor means only the seven nested classes can extend Transition. A when
     * over a Transition value can therefore list these cases exhaustively. The payload passed to
     * Message.OneOf is the value that the outer accessors unwrap.
     */
    sealed class Transition<V : Any> private constructor(value: V) : Message.OneOf<V>(value) {
        /**
         * Each variant only wraps its payload type. The variant class, not the payload, records
         * which oneof field is set.
         */
        class CollectionStarted(collectionStarted: CollectionStartedProto) : Transition<CollectionStartedProto>(collectionStarted)
        class FinalPaymentStepSucceeded(finalPaymentStepSucceeded: FinalPaymentStepSucceededProto) : Transition<FinalPaymentStepSucceededProto>(finalPaymentStepSucceeded)
        class InvoiceCanceled(invoiceCanceled: InvoiceCanceledProto) : Transition<InvoiceCanceledProto>(invoiceCanceled)
        class PaymentAttemptFailed(paymentAttemptFailed: PaymentAttemptFailedProto) : Transition<PaymentAttemptFailedProto>(paymentAttemptFailed)
        /**
         * Wraps the only payload type that has a string id, matching outer field 2.
         */
        class PaymentCreated(paymentCreated: PaymentCreatedProto) : Transition<PaymentCreatedProto>(paymentCreated)
        class PaymentStepFailed(paymentStepFailed: PaymentStepFailedProto) : Transition<PaymentStepFailedProto>(paymentStepFailed)
        class PaymentStepSucceeded(paymentStepSucceeded: PaymentStepSucceededProto) : Transition<PaymentStepSucceededProto>(paymentStepSucceeded)
    }

    /**
     * The outer message's companion, used to decode the full transition and to describe its seven
     * oneof fields.
     */
    companion object : Message.Companion<InvoiceTransitionProto> {
        /**
         * Built once on first use, with transition null, so no variant is set and all seven
         * accessors return null.
         */
        val defaultInstance: InvoiceTransitionProto by lazy { InvoiceTransitionProto() }
        /**
         * Delegates to decodeWithImpl, declared outside this class, which fills transition from
         * whichever oneof field appears in the input.
         */
        override fun decodeWith(u: MessageDecoder): InvoiceTransitionProto = InvoiceTransitionProto.decodeWithImpl(u)
        /**
         * All seven fields carry oneofMember = true and are numbered 1 to 7 in the order
         * collection started, payment created, attempt failed, step succeeded, step failed, final
         * step succeeded, canceled. That order differs from the declaration order above. The
         * numbers are what appears on the wire, so changing one makes existing encoded data decode
         * as a different variant. For example, a payload tagged 5 becomes a PaymentStepFailed
         * variant.
         */
        override val descriptor: MessageDescriptor<InvoiceTransitionProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.invoices.internal.InvoiceTransitionProto",
                messageClass = InvoiceTransitionProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "collection_started",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = CollectionStartedProto
                        ),
                        oneofMember = true,
                        jsonName = "collectionStarted",
                        value = InvoiceTransitionProto::collectionStarted
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payment_created",
                        number = 2,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = PaymentCreatedProto
                        ),
                        oneofMember = true,
                        jsonName = "paymentCreated",
                        value = InvoiceTransitionProto::paymentCreated
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payment_attempt_failed",
                        number = 3,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = PaymentAttemptFailedProto
                        ),
                        oneofMember = true,
                        jsonName = "paymentAttemptFailed",
                        value = InvoiceTransitionProto::paymentAttemptFailed
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payment_step_succeeded",
                        number = 4,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = PaymentStepSucceededProto
                        ),
                        oneofMember = true,
                        jsonName = "paymentStepSucceeded",
                        value = InvoiceTransitionProto::paymentStepSucceeded
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payment_step_failed",
                        number = 5,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = PaymentStepFailedProto
                        ),
                        oneofMember = true,
                        jsonName = "paymentStepFailed",
                        value = InvoiceTransitionProto::paymentStepFailed
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "final_payment_step_succeeded",
                        number = 6,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = FinalPaymentStepSucceededProto
                        ),
                        oneofMember = true,
                        jsonName = "finalPaymentStepSucceeded",
                        value = InvoiceTransitionProto::finalPaymentStepSucceeded
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "invoice_canceled",
                        number = 7,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = InvoiceCanceledProto
                        ),
                        oneofMember = true,
                        jsonName = "invoiceCanceled",
                        value = InvoiceTransitionProto::invoiceCanceled
                    )
                )
            )
    }
}
