/*
 * Defines protobuf messages on the pbandk runtime that record a credit note's state as a oneof of
 * six nested message cases. The outer message keeps at most one case in its state field, and six
 * typed getters each return that case's payload or null. The companion descriptor marks the six
 * cases as oneof members numbered 1 to 6 and reads each one through its getter, so encoding and
 * JSON see at most one set field. Five nested messages carry a repeated string refundIds at field
 * 1, while PendingProto has no fields. Each message hands decoding to decodeWithImpl and merging
 * to protoMergeImpl.
 */
package com.solveren.contracts.android.billing.bms.invoices.internal

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * state defaults to null, which means no case is set and nothing is written for fields 1 to 6.
 * unknownFields keeps any decoded field whose number the descriptor does not list, keyed by that
 * number.
 */
@Export
public data class CreditNoteStateProto(
    public val state: State<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Every instance returns the one descriptor held by the companion, so all instances share a
     * single field table.
     */
    override val descriptor: MessageDescriptor<CreditNoteStateProto>
        get() = Companion.descriptor

    /**
     * The override only narrows the return type to CreditNoteStateProto and passes other on to
     * protoMergeImpl.
     */
    override fun plus(other: Message?): CreditNoteStateProto = protoMergeImpl(other)

    /**
     * The safe cast gives null both when state is null and when another case is set. For example,
     * with state = State.Failed(FailedProto()), pending is null and failed is non-null.
     */
    public val pending: PendingProto?
        get() = (state as? State.Pending)?.value

    /**
     * Field 2 of the descriptor reads through this getter, so whether field 2 is written depends
     * on state being a RefundsPending.
     */
    public val refundsPending: RefundsPendingProto?
        get() = (state as? State.RefundsPending)?.value

    /**
     * Non-null only for State.Succeeded. Field 3 reads its value here.
     */
    public val succeeded: SucceededProto?
        get() = (state as? State.Succeeded)?.value

    /**
     * Non-null only for State.Failed, and descriptor field 4 reads it.
     */
    public val failed: FailedProto?
        get() = (state as? State.Failed)?.value

    /**
     * Non-null only for State.Canceled, and descriptor field 5 reads it.
     */
    public val canceled: CanceledProto?
        get() = (state as? State.Canceled)?.value

    /**
     * Non-null only for State.Skipped, and descriptor field 6 reads it. Because state holds one
     * object, at most one of these six getters returns non-null at a time.
     */
    public val skipped: SkippedProto?
        get() = (state as? State.Skipped)?.value

    /**
     * Each subclass fixes V to the payload type it wraps, so the getters above can return a typed
     * value after a single cast. Since the class is sealed, a when over state can cover all six
     * cases without an else branch.
     */
    public sealed class State<V>(value: V) : Message.OneOf<V>(value) {
        /**
         * Wraps PendingProto, which carries no data of its own. Setting this case is therefore
         * what signals the pending state.
         */
        public class Pending(pending: PendingProto) : State<PendingProto>(pending)

        /**
         * Wraps RefundsPendingProto, so its refundIds travel with this case.
         */
        public class RefundsPending(refundsPending: RefundsPendingProto) :
            State<RefundsPendingProto>(refundsPending)

        public class Succeeded(succeeded: SucceededProto) : State<SucceededProto>(succeeded)

        public class Failed(failed: FailedProto) : State<FailedProto>(failed)

        public class Canceled(canceled: CanceledProto) : State<CanceledProto>(canceled)

        public class Skipped(skipped: SkippedProto) : State<SkippedProto>(skipped)
    }

    /**
     * Serves as the Message.Companion that decoding code uses to reach decodeWith and the
     * descriptor for this type.
     */
    public companion object : Message.Companion<CreditNoteStateProto> {
        /**
         * Built on first access and then reused. It has a null state and an empty unknownFields
         * map.
         */
        public val defaultInstance: CreditNoteStateProto by lazy { CreditNoteStateProto() }

        /**
         * Passes the decoder u through unchanged to decodeWithImpl, which produces the message.
         */
        override fun decodeWith(u: MessageDecoder): CreditNoteStateProto = decodeWithImpl(u)

        /**
         * fullName is the qualified protobuf type name used to identify this message. Each
         * FieldDescriptor gets this::descriptor as a reference and not as a value, because
         * descriptor is still being initialized while the list is built. Reading the value
         * directly at that point would see an uninitialized property. The field numbers 1 to 6
         * here must match the numbers used on the wire by whoever encodes this message.
         */
        override val descriptor: MessageDescriptor<CreditNoteStateProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.billing.bms.invoices.internal.CreditNoteStateProto",
                messageClass = CreditNoteStateProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "pending",
                            number = 1,
                            type =
                                FieldDescriptor.Type.Message(
                                    messageCompanion = PendingProto.Companion
                                ),
                            jsonName = "pending",
                            oneofMember = true,
                            value = CreditNoteStateProto::pending
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "refunds_pending",
                            number = 2,
                            type =
                                FieldDescriptor.Type.Message(
                                    messageCompanion = RefundsPendingProto.Companion
                                ),
                            jsonName = "refundsPending",
                            oneofMember = true,
                            value = CreditNoteStateProto::refundsPending
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "succeeded",
                            number = 3,
                            type =
                                FieldDescriptor.Type.Message(
                                    messageCompanion = SucceededProto.Companion
                                ),
                            jsonName = "succeeded",
                            oneofMember = true,
                            value = CreditNoteStateProto::succeeded
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "failed",
                            number = 4,
                            type =
                                FieldDescriptor.Type.Message(
                                    messageCompanion = FailedProto.Companion
                                ),
                            jsonName = "failed",
                            oneofMember = true,
                            value = CreditNoteStateProto::failed
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "canceled",
                            number = 5,
                            type =
                                FieldDescriptor.Type.Message(
                                    messageCompanion = CanceledProto.Companion
                                ),
                            jsonName = "canceled",
                            oneofMember = true,
                            value = CreditNoteStateProto::canceled
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "skipped",
                            number = 6,
                            type =
                                FieldDescriptor.Type.Message(
                                    messageCompanion = SkippedProto.Companion
                                ),
                            jsonName = "skipped",
                            oneofMember = true,
                            value = CreditNoteStateProto::skipped
                        )
                    )
            )
    }

    /**
     * Has an empty field list, so every field decoded into this message ends up in unknownFields.
     * Merging two instances therefore only concerns those unknown fields.
     */
    public data class PendingProto(override val unknownFields: Map<Int, UnknownField> = emptyMap()) :
        Message {
        /**
         * Like the outer message, it reports the one descriptor held by its companion.
         */
        override val descriptor: MessageDescriptor<PendingProto>
            get() = Companion.descriptor

        override fun plus(other: Message?): PendingProto = protoMergeImpl(other)

        public companion object : Message.Companion<PendingProto> {
            // One shared empty instance, created lazily on first access.
            public val defaultInstance: PendingProto by lazy { PendingProto() }

            override fun decodeWith(u: MessageDecoder): PendingProto = decodeWithImpl(u)

            // fields = listOf() is why this message encodes to zero bytes when unknownFields is
            // empty.
            override val descriptor: MessageDescriptor<PendingProto> =
                MessageDescriptor(
                    fullName =
                        "noom_contracts.billing.bms.invoices.internal.CreditNoteStateProto.PendingProto",
                    messageClass = PendingProto::class,
                    messageCompanion = this,
                    fields = listOf()
                )
        }
    }

    /**
     * refundIds keeps list order and allows duplicates. An empty list, the default, writes nothing
     * for field 1.
     */
    public data class RefundsPendingProto(
        val refundIds: List<String> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Returns the companion descriptor, which tells the runtime that refundIds is field 1.
         */
        override val descriptor: MessageDescriptor<RefundsPendingProto>
            get() = Companion.descriptor

        /**
         * Merging goes through protoMergeImpl with the result typed as RefundsPendingProto.
         */
        override fun plus(other: Message?): RefundsPendingProto = protoMergeImpl(other)

        public companion object : Message.Companion<RefundsPendingProto> {
            // The lazily built empty instance has no refund IDs and no unknown fields.
            public val defaultInstance: RefundsPendingProto by lazy { RefundsPendingProto() }

            override fun decodeWith(u: MessageDecoder): RefundsPendingProto = decodeWithImpl(u)

            // Field number 1 is scoped to this message, so it does not clash with field 1 of the
            // outer message. The binary form uses the number, while JSON uses jsonName refundIds
            // and not the snake_case name refund_ids. As a repeated string, a list of "a" and "b"
            // encodes as two separate field 1 entries in that order.
            override val descriptor: MessageDescriptor<RefundsPendingProto> =
                MessageDescriptor(
                    fullName =
                        "noom_contracts.billing.bms.invoices.internal.CreditNoteStateProto.RefundsPendingProto",
                    messageClass = RefundsPendingProto::class,
                    messageCompanion = this,
                    fields =
                        listOf(
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "refund_ids",
                                number = 1,
                                type =
                                    FieldDescriptor.Type.Repeated(
                                        valueType =
                                            FieldDescriptor.Type.Primitive.String()
                                    ),
                                jsonName = "refundIds",
                                oneofMember = false,
                                value = RefundsPendingProto::refundIds
                            )
                        )
                )
        }
    }

    /**
     * Same layout as RefundsPendingProto: a single repeated string refundIds at field 1. It is
     * selected through State.Succeeded and descriptor field 3.
     */
    public data class SucceededProto(
        val refundIds: List<String> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override val descriptor: MessageDescriptor<SucceededProto>
            get() = Companion.descriptor

        /**
         * The return type is narrowed to SucceededProto. The work is done by protoMergeImpl.
         */
        override fun plus(other: Message?): SucceededProto = protoMergeImpl(other)

        public companion object : Message.Companion<SucceededProto> {
            public val defaultInstance: SucceededProto by lazy { SucceededProto() }

            override fun decodeWith(u: MessageDecoder): SucceededProto = decodeWithImpl(u)

            // The descriptor for refundIds is identical to the one in the other refund-carrying
            // messages except for the value getter. A change to refund_ids here does not carry
            // over to the others.
            override val descriptor: MessageDescriptor<SucceededProto> =
                MessageDescriptor(
                    fullName =
                        "noom_contracts.billing.bms.invoices.internal.CreditNoteStateProto.SucceededProto",
                    messageClass = SucceededProto::class,
                    messageCompanion = this,
                    fields =
                        listOf(
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "refund_ids",
                                number = 1,
                                type =
                                    FieldDescriptor.Type.Repeated(
                                        valueType =
                                            FieldDescriptor.Type.Primitive.String()
                                    ),
                                jsonName = "refundIds",
                                oneofMember = false,
                                value = SucceededProto::refundIds
                            )
                        )
                )
        }
    }

    /**
     * Reached through State.Failed, which is field 4 of the outer message. It holds refundIds at
     * its own field 1, and that list is empty by default.
     */
    public data class FailedProto(
        val refundIds: List<String> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override val descriptor: MessageDescriptor<FailedProto>
            get() = Companion.descriptor

        override fun plus(other: Message?): FailedProto = protoMergeImpl(other)

        public companion object : Message.Companion<FailedProto> {
            // The empty instance is shared after first access.
            public val defaultInstance: FailedProto by lazy { FailedProto() }

            override fun decodeWith(u: MessageDecoder): FailedProto = decodeWithImpl(u)

            // The jsonName refundIds and field number 1 have to stay in step with the other sides
            // that read or write this message.
            override val descriptor: MessageDescriptor<FailedProto> =
                MessageDescriptor(
                    fullName =
                        "noom_contracts.billing.bms.invoices.internal.CreditNoteStateProto.FailedProto",
                    messageClass = FailedProto::class,
                    messageCompanion = this,
                    fields =
                        listOf(
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "refund_ids",
                                number = 1,
                                type =
                                    FieldDescriptor.Type.Repeated(
                                        valueType =
                                            FieldDescriptor.Type.Primitive.String()
                                    ),
                                jsonName = "refundIds",
                                oneofMember = false,
                                value = FailedProto::refundIds
                            )
                        )
                )
        }
    }

    /**
     * Reached through State.Canceled, which is field 5 of the outer message. It keeps its own
     * refundIds list at field 1.
     */
    public data class CanceledProto(
        val refundIds: List<String> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override val descriptor: MessageDescriptor<CanceledProto>
            get() = Companion.descriptor

        /**
         * Delegates merging to protoMergeImpl and returns a CanceledProto.
         */
        override fun plus(other: Message?): CanceledProto = protoMergeImpl(other)

        public companion object : Message.Companion<CanceledProto> {
            public val defaultInstance: CanceledProto by lazy { CanceledProto() }

            override fun decodeWith(u: MessageDecoder): CanceledProto = decodeWithImpl(u)

            // value = CanceledProto::refundIds is how the runtime reads the list when it encodes.
            override val descriptor: MessageDescriptor<CanceledProto> =
                MessageDescriptor(
                    fullName =
                        "noom_contracts.billing.bms.invoices.internal.CreditNoteStateProto.CanceledProto",
                    messageClass = CanceledProto::class,
                    messageCompanion = this,
                    fields =
                        listOf(
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "refund_ids",
                                number = 1,
                                type =
                                    FieldDescriptor.Type.Repeated(
                                        valueType =
                                            FieldDescriptor.Type.Primitive.String()
                                    ),
                                jsonName = "refundIds",
                                oneofMember = false,
                                value = CanceledProto::refundIds
                            )
                        )
                )
        }
    }

    /**
     * Reached through State.Skipped, which is field 6 of the outer message. Like the three
     * messages above, it stores refundIds at field 1, with an empty list as the default.
     */
    public data class SkippedProto(
        val refundIds: List<String> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override val descriptor: MessageDescriptor<SkippedProto>
            get() = Companion.descriptor

        override fun plus(other: Message?): SkippedProto = protoMergeImpl(other)

        public companion object : Message.Companion<SkippedProto> {
            public val defaultInstance: SkippedProto by lazy { SkippedProto() }

            // Decoding is delegated to decodeWithImpl with the decoder u passed unchanged.
            override fun decodeWith(u: MessageDecoder): SkippedProto = decodeWithImpl(u)

            // This is the last of the five identical refund_ids descriptors. Its fullName nests
            // SkippedProto under CreditNoteStateProto, in the same way as its siblings.
            override val descriptor: MessageDescriptor<SkippedProto> =
                MessageDescriptor(
                    fullName =
                        "noom_contracts.billing.bms.invoices.internal.CreditNoteStateProto.SkippedProto",
                    messageClass = SkippedProto::class,
                    messageCompanion = this,
                    fields =
                        listOf(
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "refund_ids",
                                number = 1,
                                type =
                                    FieldDescriptor.Type.Repeated(
                                        valueType =
                                            FieldDescriptor.Type.Primitive.String()
                                    ),
                                jsonName = "refundIds",
                                oneofMember = false,
                                value = SkippedProto::refundIds
                            )
                        )
                )
        }
    }
}
