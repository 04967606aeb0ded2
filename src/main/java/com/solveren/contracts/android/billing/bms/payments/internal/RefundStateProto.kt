/*
 * Models a refund's state as a pbandk message made of a Status enum and a oneof, State. Each State
 * case carries a detail message of one of six nested types. The typed getters attemptingRefund
 * through succeeded read the oneof by safe cast. The companion descriptor points its oneof field
 * getters at them, so encoding finds the one set case through those getters, while decodeWithImpl
 * rebuilds the message. Each nested type follows the same pattern: a lazy default instance, a
 * descriptor listing its fields by number, a merge through plus, and a protoSize cached on first
 * use.
 */
package com.solveren.contracts.android.billing.bms.payments.internal

import com.solveren.contracts.android.billing.bms.payments.RefundTypeEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * status and state are separate constructor parameters, and nothing in this class checks that they
 * agree, for example that Status.FAILED comes with State.Failed, so callers must keep them
 * consistent.
 */
@Export
data class RefundStateProto(
    val status: Status = Status.fromValue(0),
    val state: State<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Returns the detail only when state is State.AttemptingRefund; a null state or any other case
     * gives null through the as? safe cast. The five getters below follow the same rule, so at
     * most one of the six is non-null at a time.
     */
    val attemptingRefund: AttemptingRefundProto?
        get() = (state as? State.AttemptingRefund)?.value

    val canceled: CanceledProto?
        get() = (state as? State.Canceled)?.value

    val failed: FailedProto?
        get() = (state as? State.Failed)?.value

    val pending: PendingProto?
        get() = (state as? State.Pending)?.value

    val skipped: SkippedProto?
        get() = (state as? State.Skipped)?.value

    val succeeded: SucceededProto?
        get() = (state as? State.Succeeded)?.value

    // The oneof holding the detail message for the current refund state
    sealed class State<V>(value: V) : Message.OneOf<V>(value) {
        /**
         * Each case wraps exactly one nested message type; because state holds a single value,
         * replacing it with another case, for example through copy, drops the previous case's
         * detail.
         */
        class Pending(pending: PendingProto) : State<PendingProto>(pending)
        class Succeeded(succeeded: SucceededProto) : State<SucceededProto>(succeeded)
        class Failed(failed: FailedProto) : State<FailedProto>(failed)
        class AttemptingRefund(attemptingRefund: AttemptingRefundProto) : State<AttemptingRefundProto>(attemptingRefund)
        class Canceled(canceled: CanceledProto) : State<CanceledProto>(canceled)
        class Skipped(skipped: SkippedProto) : State<SkippedProto>(skipped)
    }

    /**
     * Delegates to protoMergeImpl; overriding the return type keeps the merge result typed as
     * RefundStateProto rather than plain Message.
     */
    override operator fun plus(other: Message?): RefundStateProto = protoMergeImpl(other)

    /**
     * Equality and hashing use only value and ignore name, so UNRECOGNIZED(1) equals PENDING and
     * both have the same hash code.
     */
    sealed class Status(override val value: Int, override val name: String? = null) : Message.Enum {
        override fun equals(other: Any?): Boolean = other is Status && other.value == value
        override fun hashCode(): Int = value.hashCode()
        // UNRECOGNIZED carries no name, so UNRECOGNIZED(9) prints as
        // RefundStateProto.Status.UNRECOGNIZED(value=9).
        override fun toString(): String = "RefundStateProto.Status.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Status(0, "UNKNOWN")
        object PENDING : Status(1, "PENDING")
        object SUCCEEDED : Status(2, "SUCCEEDED")
        object FAILED : Status(3, "FAILED")
        object ATTEMPTING_REFUND : Status(4, "ATTEMPTING_REFUND")
        object CANCELED : Status(5, "CANCELED")
        object SKIPPED : Status(6, "SKIPPED")
        // Holds any number outside 0..6, so reading an unexpected value keeps the number instead
        // of failing; it is not in values, so fromName can never return it.
        class UNRECOGNIZED(value: Int) : Status(value)

        companion object : Message.Enum.Companion<Status> {
            /**
             * Lazy, so the list is built on the first lookup; its order follows the numeric values
             * 0 through 6.
             */
            val values: List<Status> by lazy { listOf(UNKNOWN, PENDING, SUCCEEDED, FAILED, ATTEMPTING_REFUND, CANCELED, SKIPPED) }
            /**
             * Linear search over the seven known values: fromValue(3) gives FAILED, and
             * fromValue(9) gives a new UNRECOGNIZED(9). It never throws.
             */
            override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, an unmatched name throws IllegalArgumentException; matching is
             * exact string equality, so "pending" or "UNRECOGNIZED" both throw.
             */
            override fun fromName(name: String) = values.find { it.name == name } ?: throw IllegalArgumentException("No Status with name: $name")
        }
    }

    companion object : Message.Companion<RefundStateProto> {
        /**
         * Built on first access with every default: status UNKNOWN (value 0), a null state and no
         * unknown fields.
         */
        val defaultInstance: RefundStateProto by lazy { RefundStateProto() }

        /**
         * Reading is delegated to decodeWithImpl; this companion is the Message.Companion through
         * which pbandk decodes the type.
         */
        override fun decodeWith(u: MessageDecoder): RefundStateProto = RefundStateProto.decodeWithImpl(u)

        /**
         * Each FieldDescriptor receives this@Companion::descriptor as a property reference rather
         * than a value, because the descriptor property is still being initialized while this list
         * is built.
         */
        override val descriptor: MessageDescriptor<RefundStateProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.payments.internal.RefundStateProto",
                messageClass = RefundStateProto::class,
                messageCompanion = this,
                fields = buildList(7) {
                    // Field 1 is not a oneof member, so it is encoded alongside whichever state
                    // case is set, including when state is null.
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "status",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(Status),
                        jsonName = "status",
                        value = RefundStateProto::status
                    )
                    // Fields 2 through 7 are marked oneofMember and read through the typed
                    // getters, which return null for every case but the set one, so only that case
                    // yields a value.
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "pending",
                        number = 2,
                        type = FieldDescriptor.Type.Message(PendingProto),
                        oneofMember = true,
                        jsonName = "pending",
                        value = RefundStateProto::pending
                    )
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "succeeded",
                        number = 3,
                        type = FieldDescriptor.Type.Message(SucceededProto),
                        oneofMember = true,
                        jsonName = "succeeded",
                        value = RefundStateProto::succeeded
                    )
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "failed",
                        number = 4,
                        type = FieldDescriptor.Type.Message(FailedProto),
                        oneofMember = true,
                        jsonName = "failed",
                        value = RefundStateProto::failed
                    )
                    // The proto name is snake_case, while jsonName is the camelCase form, so JSON
                    // uses attemptingRefund.
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "attempting_refund",
                        number = 5,
                        type = FieldDescriptor.Type.Message(AttemptingRefundProto),
                        oneofMember = true,
                        jsonName = "attemptingRefund",
                        value = RefundStateProto::attemptingRefund
                    )
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "canceled",
                        number = 6,
                        type = FieldDescriptor.Type.Message(CanceledProto),
                        oneofMember = true,
                        jsonName = "canceled",
                        value = RefundStateProto::canceled
                    )
                    // Field 7 is the last entry; the buildList capacity of 7 matches the seven
                    // descriptors added here.
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "skipped",
                        number = 7,
                        type = FieldDescriptor.Type.Message(SkippedProto),
                        oneofMember = true,
                        jsonName = "skipped",
                        value = RefundStateProto::skipped
                    )
                }
            )
    }

    /**
     * Instances return the companion's descriptor, so every RefundStateProto shares a single field
     * table.
     */
    override val descriptor: MessageDescriptor<RefundStateProto>
        get() = Companion.descriptor

    /**
     * Computed on the first read and then reused; caching holds because every property is a val,
     * so the size cannot change after it is stored.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Has no fields of its own; being the selected State.Pending case is the whole signal, and
     * only unknown fields are carried.
     */
    data class PendingProto(
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): PendingProto = protoMergeImpl(other)

        companion object : Message.Companion<PendingProto> {
            // A shared default with no unknown fields, created on first access.
            val defaultInstance: PendingProto by lazy { PendingProto() }

            override fun decodeWith(u: MessageDecoder): PendingProto = PendingProto.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<PendingProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.payments.internal.RefundStateProto.PendingProto",
                    messageClass = PendingProto::class,
                    messageCompanion = this,
                    fields = buildList(0) {}
                )
        }
        override val descriptor: MessageDescriptor<PendingProto>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }
    }

    /**
     * pspRefundId is nullable to tell an absent value from an empty one; it uses field number 2,
     * and number 1 is not declared in this message.
     */
    data class FailedProto(
        val pspRefundId: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): FailedProto = protoMergeImpl(other)

        companion object : Message.Companion<FailedProto> {
            val defaultInstance: FailedProto by lazy { FailedProto() }

            override fun decodeWith(u: MessageDecoder): FailedProto = FailedProto.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<FailedProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.payments.internal.RefundStateProto.FailedProto",
                    messageClass = FailedProto::class,
                    messageCompanion = this,
                    fields = buildList(1) {
                        // String(true) gives the field presence, which matches the nullable
                        // property: null means not set, while "" is a set, empty string.
                        this += FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "psp_refund_id",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(true),
                            jsonName = "pspRefundId",
                            value = FailedProto::pspRefundId
                        )
                    }
                )
        }
        override val descriptor: MessageDescriptor<FailedProto>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }
    }

    /**
     * Unlike the pspRefundId fields, refundAttemptId is a non-null string that defaults to "", so
     * an unset id and an empty id cannot be told apart.
     */
    data class AttemptingRefundProto(
        val refundAttemptId: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): AttemptingRefundProto = protoMergeImpl(other)

        companion object : Message.Companion<AttemptingRefundProto> {
            val defaultInstance: AttemptingRefundProto by lazy { AttemptingRefundProto() }

            override fun decodeWith(u: MessageDecoder): AttemptingRefundProto = AttemptingRefundProto.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<AttemptingRefundProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.payments.internal.RefundStateProto.AttemptingRefundProto",
                    messageClass = AttemptingRefundProto::class,
                    messageCompanion = this,
                    fields = buildList(1) {
                        // String() without presence pairs with the non-null property above.
                        this += FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "refund_attempt_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "refundAttemptId",
                            value = AttemptingRefundProto::refundAttemptId
                        )
                    }
                )
        }
        override val descriptor: MessageDescriptor<AttemptingRefundProto>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }
    }

    /**
     * refundType defaults to RefundTypeEnumProto.Value.fromValue(0), and pspRefundId reuses number
     * 2 with presence, as in FailedProto.
     */
    data class SucceededProto(
        val refundType: RefundTypeEnumProto.Value = RefundTypeEnumProto.Value.fromValue(0),
        val pspRefundId: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): SucceededProto = protoMergeImpl(other)

        companion object : Message.Companion<SucceededProto> {
            val defaultInstance: SucceededProto by lazy { SucceededProto() }

            override fun decodeWith(u: MessageDecoder): SucceededProto = SucceededProto.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<SucceededProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.payments.internal.RefundStateProto.SucceededProto",
                    messageClass = SucceededProto::class,
                    messageCompanion = this,
                    fields = buildList(2) {
                        // Field 1 carries an enum from another type, so its descriptor hands that
                        // type's Value companion to FieldDescriptor.Type.Enum for value lookups.
                        this += FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "refund_type",
                            number = 1,
                            type = FieldDescriptor.Type.Enum(RefundTypeEnumProto.Value),
                            jsonName = "refundType",
                            value = SucceededProto::refundType
                        )
                        this += FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "psp_refund_id",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(true),
                            jsonName = "pspRefundId",
                            value = SucceededProto::pspRefundId
                        )
                    }
                )
        }
        override val descriptor: MessageDescriptor<SucceededProto>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }
    }

    /**
     * Fieldless like PendingProto; selecting State.Canceled carries the meaning.
     */
    data class CanceledProto(
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): CanceledProto = protoMergeImpl(other)

        companion object : Message.Companion<CanceledProto> {
            val defaultInstance: CanceledProto by lazy { CanceledProto() }

            override fun decodeWith(u: MessageDecoder): CanceledProto = CanceledProto.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<CanceledProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.payments.internal.RefundStateProto.CanceledProto",
                    messageClass = CanceledProto::class,
                    messageCompanion = this,
                    fields = buildList(0) {}
                )
        }
        override val descriptor: MessageDescriptor<CanceledProto>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }
    }

    /**
     * Also fieldless; State.Skipped carries the meaning, and only unknown fields are kept.
     */
    data class SkippedProto(
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): SkippedProto = protoMergeImpl(other)

        companion object : Message.Companion<SkippedProto> {
            val defaultInstance: SkippedProto by lazy { SkippedProto() }

            override fun decodeWith(u: MessageDecoder): SkippedProto = SkippedProto.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<SkippedProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.payments.internal.RefundStateProto.SkippedProto",
                    messageClass = SkippedProto::class,
                    messageCompanion = this,
                    fields = buildList(0) {}
                )
        }
        override val descriptor: MessageDescriptor<SkippedProto>
            get() = Companion.descriptor

        /**
         * Cached the same way as the outer protoSize, on first read.
         */
        override val protoSize: Int by lazy { super.protoSize }
    }
}
