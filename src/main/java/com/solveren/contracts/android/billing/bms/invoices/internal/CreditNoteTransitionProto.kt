/*
 * Models one state change of a credit note as a protobuf message built on the pbandk runtime. The
 * outer message carries a oneof, transition, that holds one of five nested event messages or
 * nothing. Each nested event records a Timestamp, and the refunds-created event also lists refund
 * IDs. The companion descriptors tie each Kotlin property to a protobuf field name, number, type
 * and JSON name, and the runtime reads them to encode, merge and size messages. On the outer
 * message, five accessor properties expose the oneof by case, so the descriptor sees at most one
 * non-null field per instance.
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
 * Represents a state transition of a CreditNote.
 */
@Export
public data class CreditNoteTransitionProto(
    val transition: Transition<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl. The result is typed as this message, and other may
     * be null.
     */
    override operator fun plus(other: Message?): CreditNoteTransitionProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<CreditNoteTransitionProto>
        get() = Companion.descriptor
    /**
     * The runtime computes this from the descriptor on first access, and it is then cached per
     * instance. It therefore relies on the fields, including any list passed in, staying unchanged
     * after construction.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Each of these five accessors uses a safe cast on transition. It yields the wrapped message
     * only when that case is active, returns null otherwise, and never throws. For example, with
     * transition = Transition.RefundsCreated(x), refundsCreated returns x and the other four
     * return null. With transition null, all five return null. The descriptor entries below read
     * these accessors, which is how a single oneof becomes at most one encoded field.
     */
    val refundsCreated: RefundsCreatedProto?
        get() = (transition as? Transition.RefundsCreated)?.value
    val refundsExecutionFailed: RefundsExecutionFailedProto?
        get() = (transition as? Transition.RefundsExecutionFailed)?.value
    val refundsExecutionSucceeded: RefundsExecutionSucceededProto?
        get() = (transition as? Transition.RefundsExecutionSucceeded)?.value
    val creditNoteCanceled: CreditNoteCanceledProto?
        get() = (transition as? Transition.CreditNoteCanceled)?.value
    val creditNoteSkipped: CreditNoteSkippedProto?
        get() = (transition as? Transition.CreditNoteSkipped)?.value

    /**
     * Event for refund creation. Field 1 holds the time and field 2 the refund IDs, a repeated
     * string that defaults to an empty list rather than null. The constructor defaults give the
     * all-empty message that defaultInstance reuses.
     */
    public data class RefundsCreatedProto(
        val eventTime: Timestamp? = null,//Time when refund was created
        val refundIds: List<String> = listOf(),
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        override operator fun plus(other: Message?): RefundsCreatedProto = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<RefundsCreatedProto>
            get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<RefundsCreatedProto> {
            /**
             * One shared empty instance, built on first use. Its eventTime is null and refundIds
             * is empty.
             */
            val defaultInstance: RefundsCreatedProto by lazy { RefundsCreatedProto() }
            /**
             * Entry point the runtime calls to read this message from a decoder; it delegates to
             * decodeWithImpl.
             */
            override fun decodeWith(u: MessageDecoder): RefundsCreatedProto = RefundsCreatedProto.decodeWithImpl(u)

            /**
             * Registers this message under its fully qualified protobuf name, together with the
             * Kotlin class and the companion the runtime uses to build instances. The capacity 2
             * given to buildList matches the two fields added.
             */
            override val descriptor: MessageDescriptor<RefundsCreatedProto> =
                MessageDescriptor(
                    "noom_contracts.billing.bms.invoices.internal.CreditNoteTransitionProto.RefundsCreatedProto",
                    RefundsCreatedProto::class,
                    Companion,
                    buildList<FieldDescriptor<RefundsCreatedProto, *>>(2) {
                        // Companion::descriptor is passed as a reference, not its value, so the
                        // field can point back to the descriptor that is still being initialized
                        // here. Field number 1 is the wire identity. Renumbering it would make
                        // existing encoded data land in the wrong field or in unknownFields.
                        add(
                        FieldDescriptor(
                            Companion::descriptor,

                            "event_time",
                            1,

                            FieldDescriptor.Type.Message(Timestamp),
                            RefundsCreatedProto::eventTime,

                        jsonName = "eventTime"
                        )
                        )
                        // This is a repeated primitive string field backing refundIds. jsonName
                        // gives the camelCase key used in JSON, while refund_ids is the protobuf
                        // field name.
                        add(
                        FieldDescriptor(
                            Companion::descriptor,

                            "refund_ids",
                            2,

                            FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String()),
                            RefundsCreatedProto::refundIds,

                        jsonName = "refundIds"
                        )
                        )
                    }
                )
        }
    }

    /**
     * Same shape as the other timestamp-only events: a single optional field 1. An instance built
     * with no arguments therefore has nothing to write except any unknownFields it carries.
     */
    public data class RefundsExecutionFailedProto(
        val eventTime: Timestamp? = null,//Time when refund transaction execution failed
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        override operator fun plus(other: Message?): RefundsExecutionFailedProto = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<RefundsExecutionFailedProto>
            get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<RefundsExecutionFailedProto> {
            val defaultInstance: RefundsExecutionFailedProto by lazy { RefundsExecutionFailedProto() }
            override fun decodeWith(u: MessageDecoder): RefundsExecutionFailedProto = RefundsExecutionFailedProto.decodeWithImpl(u)

            /**
             * Descriptor with one field; the capacity 1 passed to buildList equals that count.
             */
            override val descriptor: MessageDescriptor<RefundsExecutionFailedProto> =
                MessageDescriptor(
                    "noom_contracts.billing.bms.invoices.internal.CreditNoteTransitionProto.RefundsExecutionFailedProto",
                    RefundsExecutionFailedProto::class,
                    Companion,
                    buildList<FieldDescriptor<RefundsExecutionFailedProto, *>>(1) {
                        add(
                        FieldDescriptor(
                            Companion::descriptor,

                            "event_time",
                            1,

                            FieldDescriptor.Type.Message(Timestamp),
                            RefundsExecutionFailedProto::eventTime,

                        jsonName = "eventTime"
                        )
                        )
                    }
                )
        }
    }

    /**
     * Timestamp-only event for a successful refund execution. Its layout matches the failed
     * variant, so on the wire the two differ only by which oneof number, 2 or 3, wraps them in the
     * outer message.
     */
    public data class RefundsExecutionSucceededProto(
        val eventTime: Timestamp? = null,//Time when refund transaction executed
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        override operator fun plus(other: Message?): RefundsExecutionSucceededProto = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<RefundsExecutionSucceededProto>
            get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<RefundsExecutionSucceededProto> {
            val defaultInstance: RefundsExecutionSucceededProto by lazy { RefundsExecutionSucceededProto() }
            override fun decodeWith(u: MessageDecoder): RefundsExecutionSucceededProto = RefundsExecutionSucceededProto.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<RefundsExecutionSucceededProto> =
                MessageDescriptor(
                    "noom_contracts.billing.bms.invoices.internal.CreditNoteTransitionProto.RefundsExecutionSucceededProto",
                    RefundsExecutionSucceededProto::class,
                    Companion,
                    buildList<FieldDescriptor<RefundsExecutionSucceededProto, *>>(1) {
                        // FieldDescriptor.Type.Message(Timestamp) hands the runtime the Timestamp
                        // companion, which handles the nested well-known type.
                        add(
                        FieldDescriptor(
                            Companion::descriptor,

                            "event_time",
                            1,

                            FieldDescriptor.Type.Message(Timestamp),
                            RefundsExecutionSucceededProto::eventTime,

                        jsonName = "eventTime"
                        )
                        )
                    }
                )
        }
    }

    /**
     * Cancellation event with only a time; it is carried as oneof field 4 of the outer message.
     */
    public data class CreditNoteCanceledProto(
        val eventTime: Timestamp? = null,//Time when credit note was canceled
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        override operator fun plus(other: Message?): CreditNoteCanceledProto = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<CreditNoteCanceledProto>
            get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<CreditNoteCanceledProto> {
            val defaultInstance: CreditNoteCanceledProto by lazy { CreditNoteCanceledProto() }
            override fun decodeWith(u: MessageDecoder): CreditNoteCanceledProto = CreditNoteCanceledProto.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<CreditNoteCanceledProto> =
                MessageDescriptor(
                    "noom_contracts.billing.bms.invoices.internal.CreditNoteTransitionProto.CreditNoteCanceledProto",
                    CreditNoteCanceledProto::class,
                    Companion,
                    buildList<FieldDescriptor<CreditNoteCanceledProto, *>>(1) {
                        add(
                        FieldDescriptor(
                            Companion::descriptor,

                            "event_time",
                            1,

                            FieldDescriptor.Type.Message(Timestamp),
                            CreditNoteCanceledProto::eventTime,

                        jsonName = "eventTime"
                        )
                        )
                    }
                )
        }
    }

    /**
     * Skip event with only a time; it is carried as oneof field 5, the last case of the outer
     * message.
     */
    public data class CreditNoteSkippedProto(
        val eventTime: Timestamp? = null,//Time when credit note was skipped
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        override operator fun plus(other: Message?): CreditNoteSkippedProto = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<CreditNoteSkippedProto>
            get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<CreditNoteSkippedProto> {
            val defaultInstance: CreditNoteSkippedProto by lazy { CreditNoteSkippedProto() }
            override fun decodeWith(u: MessageDecoder): CreditNoteSkippedProto = CreditNoteSkippedProto.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<CreditNoteSkippedProto> =
                MessageDescriptor(
                    "noom_contracts.billing.bms.invoices.internal.CreditNoteTransitionProto.CreditNoteSkippedProto",
                    CreditNoteSkippedProto::class,
                    Companion,
                    buildList<FieldDescriptor<CreditNoteSkippedProto, *>>(1) {
                        add(
                        FieldDescriptor(
                            Companion::descriptor,

                            "event_time",
                            1,

                            FieldDescriptor.Type.Message(Timestamp),
                            CreditNoteSkippedProto::eventTime,

                        jsonName = "eventTime"
                        )
                        )
                    }
                )
        }
    }

    /**
     * Sealed wrapper for the oneof. Each subclass passes its one message to Message.OneOf, and the
     * accessors above match on the subclass type. Adding a case needs a new subclass, a matching
     * accessor and a descriptor entry with an unused number.
     */
    sealed class Transition<V> constructor(value: V): Message.OneOf<V>(value) {
        class RefundsCreated(refundsCreated: RefundsCreatedProto): Transition<RefundsCreatedProto>(refundsCreated)
        class RefundsExecutionFailed(refundsExecutionFailed: RefundsExecutionFailedProto): Transition<RefundsExecutionFailedProto>(refundsExecutionFailed)
        class RefundsExecutionSucceeded(refundsExecutionSucceeded: RefundsExecutionSucceededProto): Transition<RefundsExecutionSucceededProto>(refundsExecutionSucceeded)
        class CreditNoteCanceled(creditNoteCanceled: CreditNoteCanceledProto): Transition<CreditNoteCanceledProto>(creditNoteCanceled)
        class CreditNoteSkipped(creditNoteSkipped: CreditNoteSkippedProto): Transition<CreditNoteSkippedProto>(creditNoteSkipped)
    }

    companion object : Message.Companion<CreditNoteTransitionProto> {
        /**
         * Shared empty outer message with transition null, so all five accessors return null.
         */
        val defaultInstance: CreditNoteTransitionProto by lazy { CreditNoteTransitionProto() }
        override fun decodeWith(u: MessageDecoder): CreditNoteTransitionProto = CreditNoteTransitionProto.decodeWithImpl(u)

        /**
         * Five descriptor entries, numbered 1 to 5 in the same order as the Transition subclasses;
         * the capacity passed to buildList matches that count.
         */
        override val descriptor: MessageDescriptor<CreditNoteTransitionProto> =
            MessageDescriptor(
                "noom_contracts.billing.bms.invoices.internal.CreditNoteTransitionProto",
                CreditNoteTransitionProto::class,
                Companion,
                buildList<FieldDescriptor<CreditNoteTransitionProto, *>>(5) {
                    // The positional true appears on all five outer entries and on none of the
                    // nested messages' fields. Each entry reads its value from an accessor rather
                    // than a stored property, so it is non-null only when that case is active.
                    add(
                    FieldDescriptor(
                        Companion::descriptor,

                        "refunds_created",
                        1,

                        FieldDescriptor.Type.Message(RefundsCreatedProto),
                        CreditNoteTransitionProto::refundsCreated,

                    true,
                    jsonName = "refundsCreated"
                    )
                    )
                    add(
                    FieldDescriptor(
                        Companion::descriptor,

                        "refunds_execution_failed",
                        2,

                        FieldDescriptor.Type.Message(RefundsExecutionFailedProto),
                        CreditNoteTransitionProto::refundsExecutionFailed,

                    true,
                    jsonName = "refundsExecutionFailed"
                    )
                    )
                    add(
                    FieldDescriptor(
                        Companion::descriptor,

                        "refunds_execution_succeeded",
                        3,

                        FieldDescriptor.Type.Message(RefundsExecutionSucceededProto),
                        CreditNoteTransitionProto::refundsExecutionSucceeded,

                    true,
                    jsonName = "refundsExecutionSucceeded"
                    )
                    )
                    add(
                    FieldDescriptor(
                        Companion::descriptor,

                        "credit_note_canceled",
                        4,

                        FieldDescriptor.Type.Message(CreditNoteCanceledProto),
                        CreditNoteTransitionProto::creditNoteCanceled,

                    true,
                    jsonName = "creditNoteCanceled"
                    )
                    )
                    // Field 5 is the last case. A transition holding CreditNoteSkipped is written
                    // only through this entry.
                    add(
                    FieldDescriptor(
                        Companion::descriptor,

                        "credit_note_skipped",
                        5,

                        FieldDescriptor.Type.Message(CreditNoteSkippedProto),
                        CreditNoteTransitionProto::creditNoteSkipped,

                    true,
                    jsonName = "creditNoteSkipped"
                    )
                    )
                }
            )
    }
}
