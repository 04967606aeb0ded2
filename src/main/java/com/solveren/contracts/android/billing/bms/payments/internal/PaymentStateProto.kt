/*
 * Models one payment's state as a protobuf message that pbandk can encode and decode. It pairs a
 * Status enum with a oneof, `state`, which holds at most one of five detail messages. Each
 * companion's MessageDescriptor maps Kotlin properties to wire field numbers, and pbandk reads
 * those descriptors to serialize. Decoding enters through each companion's decodeWith. The
 * convenience getters only unwrap whichever oneof case is set. Status and state are separate
 * fields, and nothing here forces them to agree, so status RETRYING can sit beside a Failed case.
 */
package com.solveren.contracts.android.billing.bms.payments.internal

import com.solveren.contracts.android.billing.BillingIntervalProto
import pbandk.Export
import pbandk.wkt.Timestamp

/**
 * Status defaults to fromValue(0), which finds UNKNOWN in the values list. A null `state` means no
 * oneof case is set. Fields read off the wire that the descriptor does not list are kept in
 * unknownFields.
 */
@Export
data class PaymentStateProto(
    public val status: Status = Status.fromValue(0),
    public val state: PaymentStateProto.State<*>? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Each of these five getters casts `state` to its own case and unwraps it, so at most one
     * returns non-null. Their descriptor entries pass true where status passes false, which puts
     * them in the oneof rather than making them plain fields.
     */
    public val attemptingPayment: AttemptingPaymentProto? get() = (state as? PaymentStateProto.State.AttemptingPayment)?.value
    public val failed: FailedProto? get() = (state as? PaymentStateProto.State.Failed)?.value
    public val pending: PendingProto? get() = (state as? PaymentStateProto.State.Pending)?.value
    public val retrying: RetryingProto? get() = (state as? PaymentStateProto.State.Retrying)?.value
    public val succeeded: SucceededProto? get() = (state as? PaymentStateProto.State.Succeeded)?.value

    /**
     * Merging delegates to protoMergeImpl, and the argument may be null.
     */
    override fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<PaymentStateProto> get() = Companion.descriptor
    /**
     * The size is worked out once per instance on first read, which holds because every field is a
     * val. An instance made by copy() starts without a cached size.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<PaymentStateProto> {
        /**
         * Built lazily with every field at its default: status UNKNOWN, state null, no unknown
         * fields.
         */
        public val defaultInstance: PaymentStateProto by lazy { PaymentStateProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): PaymentStateProto = PaymentStateProto.decodeWithImpl(u)

        /**
         * Wire numbers run status 1, pending 2, succeeded 3, failed 4, attempting_payment 5,
         * retrying 6, which is not the order of the getters. Changing any number or type here
         * stops already-encoded data from decoding the same way.
         */
        override val descriptor: pbandk.MessageDescriptor<PaymentStateProto> = pbandk.MessageDescriptor(
            "noom_contracts.billing.bms.payments.internal.PaymentStateProto",
            PaymentStateProto::class,
            this,
            listOf(
                pbandk.FieldDescriptor(this@Companion::descriptor, "status", 1, pbandk.FieldDescriptor.Type.Enum(Status.Companion), PaymentStateProto::status, false, "status"),
                pbandk.FieldDescriptor(this@Companion::descriptor, "pending", 2, pbandk.FieldDescriptor.Type.Message(PendingProto.Companion), PaymentStateProto::pending, true, "pending"),
                pbandk.FieldDescriptor(this@Companion::descriptor, "succeeded", 3, pbandk.FieldDescriptor.Type.Message(SucceededProto.Companion), PaymentStateProto::succeeded, true, "succeeded"),
                pbandk.FieldDescriptor(this@Companion::descriptor, "failed", 4, pbandk.FieldDescriptor.Type.Message(FailedProto.Companion), PaymentStateProto::failed, true, "failed"),
                pbandk.FieldDescriptor(this@Companion::descriptor, "attempting_payment", 5, pbandk.FieldDescriptor.Type.Message(AttemptingPaymentProto.Companion), PaymentStateProto::attemptingPayment, true, "attemptingPayment"),
                pbandk.FieldDescriptor(this@Companion::descriptor, "retrying", 6, pbandk.FieldDescriptor.Type.Message(RetryingProto.Companion), PaymentStateProto::retrying, true, "retrying")
            )
        )
    }

    /**
     * The two ids are non-null strings that default to "" and are marked non-optional, so an empty
     * id cannot be told apart from a missing one. The retry policy is a repeated list, and the
     * timestamp is null when absent.
     */
    data class AttemptingPaymentProto(
        public val paymentAttemptId: String = "",
        public val paymentMethodId: String = "",
        public val retryPolicy: List<BillingIntervalProto> = emptyList(),
        public val lastAutomatedAttemptTime: Timestamp? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {

        override fun plus(other: pbandk.Message?) = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<AttemptingPaymentProto> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : pbandk.Message.Companion<AttemptingPaymentProto> {
            public val defaultInstance: AttemptingPaymentProto by lazy { AttemptingPaymentProto() }
            /**
             * Decoding for this nested message goes through its own decodeWithImpl, the same way
             * the outer message decodes.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): AttemptingPaymentProto = AttemptingPaymentProto.decodeWithImpl(u)

            override val descriptor: pbandk.MessageDescriptor<AttemptingPaymentProto> = pbandk.MessageDescriptor(
                "noom_contracts.billing.bms.payments.internal.PaymentStateProto.AttemptingPaymentProto",
                AttemptingPaymentProto::class,
                this,
                listOf(
                    pbandk.FieldDescriptor(this@Companion::descriptor, "payment_attempt_id", 1, pbandk.FieldDescriptor.Type.Primitive.String(false), AttemptingPaymentProto::paymentAttemptId, false, "paymentAttemptId"),
                    pbandk.FieldDescriptor(this@Companion::descriptor, "payment_method_id", 2, pbandk.FieldDescriptor.Type.Primitive.String(false), AttemptingPaymentProto::paymentMethodId, false, "paymentMethodId"),
                    pbandk.FieldDescriptor(this@Companion::descriptor, "retry_policy", 3, pbandk.FieldDescriptor.Type.Repeated<BillingIntervalProto>(pbandk.FieldDescriptor.Type.Message(BillingIntervalProto.Companion)), AttemptingPaymentProto::retryPolicy, false, "retryPolicy"),
                    pbandk.FieldDescriptor(this@Companion::descriptor, "last_automated_attempt_time", 4, pbandk.FieldDescriptor.Type.Message(Timestamp.Companion), AttemptingPaymentProto::lastAutomatedAttemptTime, false, "lastAutomatedAttemptTime")
                )
            )
        }
    }

    /**
     * Both strings are nullable and marked optional with String(true), so null (absent) stays
     * distinct from "". SucceededProto's psp and pspTxnId do not keep that distinction.
     */
    data class FailedProto(
        public val psp: String? = null,
        public val pspTxnId: String? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {

        override fun plus(other: pbandk.Message?) = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<FailedProto> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : pbandk.Message.Companion<FailedProto> {
            public val defaultInstance: FailedProto by lazy { FailedProto() }
            override fun decodeWith(u: pbandk.MessageDecoder): FailedProto = FailedProto.decodeWithImpl(u)

            override val descriptor: pbandk.MessageDescriptor<FailedProto> = pbandk.MessageDescriptor(
                "noom_contracts.billing.bms.payments.internal.PaymentStateProto.FailedProto",
                FailedProto::class,
                this,
                listOf(
                    pbandk.FieldDescriptor(this@Companion::descriptor, "psp", 1, pbandk.FieldDescriptor.Type.Primitive.String(true), FailedProto::psp, false, "psp"),
                    pbandk.FieldDescriptor(this@Companion::descriptor, "psp_txn_id", 2, pbandk.FieldDescriptor.Type.Primitive.String(true), FailedProto::pspTxnId, false, "pspTxnId")
                )
            )
        }
    }

    /**
     * Carries only the retry policy, and an empty list is the default.
     */
    data class PendingProto(
        public val retryPolicy: List<BillingIntervalProto> = emptyList(),
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {

        override fun plus(other: pbandk.Message?) = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<PendingProto> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : pbandk.Message.Companion<PendingProto> {
            public val defaultInstance: PendingProto by lazy { PendingProto() }
            override fun decodeWith(u: pbandk.MessageDecoder): PendingProto = PendingProto.decodeWithImpl(u)

            /**
             * The only field uses number 3, so numbers 1 and 2 go unused in this message. Reusing
             * them later would clash with nothing here.
             */
            override val descriptor: pbandk.MessageDescriptor<PendingProto> = pbandk.MessageDescriptor(
                "noom_contracts.billing.bms.payments.internal.PaymentStateProto.PendingProto",
                PendingProto::class,
                this,
                listOf(
                    pbandk.FieldDescriptor(this@Companion::descriptor, "retry_policy", 3, pbandk.FieldDescriptor.Type.Repeated<BillingIntervalProto>(pbandk.FieldDescriptor.Type.Message(BillingIntervalProto.Companion)), PendingProto::retryPolicy, false, "retryPolicy")
                )
            )
        }
    }

    /**
     * Records the last attempt's time and its optional psp fields, along with the policy for
     * further retries. Every field may be absent: the timestamp and the strings are null, and the
     * list is empty.
     */
    data class RetryingProto(
        public val lastPaymentAttemptedAt: Timestamp? = null,
        public val retryPolicy: List<BillingIntervalProto> = emptyList(),
        public val lastPaymentAttemptPsp: String? = null,
        public val lastPaymentAttemptPspTxnId: String? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {

        override fun plus(other: pbandk.Message?) = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<RetryingProto> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : pbandk.Message.Companion<RetryingProto> {
            public val defaultInstance: RetryingProto by lazy { RetryingProto() }
            override fun decodeWith(u: pbandk.MessageDecoder): RetryingProto = RetryingProto.decodeWithImpl(u)

            /**
             * Numbers run 1 through 4 in property order. The two psp strings are optional, so null
             * survives a round trip.
             */
            override val descriptor: pbandk.MessageDescriptor<RetryingProto> = pbandk.MessageDescriptor(
                "noom_contracts.billing.bms.payments.internal.PaymentStateProto.RetryingProto",
                RetryingProto::class,
                this,
                listOf(
                    pbandk.FieldDescriptor(this@Companion::descriptor, "last_payment_attempted_at", 1, pbandk.FieldDescriptor.Type.Message(Timestamp.Companion), RetryingProto::lastPaymentAttemptedAt, false, "lastPaymentAttemptedAt"),
                    pbandk.FieldDescriptor(this@Companion::descriptor, "retry_policy", 2, pbandk.FieldDescriptor.Type.Repeated<BillingIntervalProto>(pbandk.FieldDescriptor.Type.Message(BillingIntervalProto.Companion)), RetryingProto::retryPolicy, false, "retryPolicy"),
                    pbandk.FieldDescriptor(this@Companion::descriptor, "last_payment_attempt_psp", 3, pbandk.FieldDescriptor.Type.Primitive.String(true), RetryingProto::lastPaymentAttemptPsp, false, "lastPaymentAttemptPsp"),
                    pbandk.FieldDescriptor(this@Companion::descriptor, "last_payment_attempt_psp_txn_id", 4, pbandk.FieldDescriptor.Type.Primitive.String(true), RetryingProto::lastPaymentAttemptPspTxnId, false, "lastPaymentAttemptPspTxnId")
                )
            )
        }
    }

    /**
     * Each subclass wraps one detail message as a oneof case. For example,
     * `PaymentStateProto(state = State.Failed(FailedProto(psp = "x")))` makes `failed` return that
     * FailedProto, while the other four getters return null.
     */
    public sealed class State<V : Any>(value: V) : pbandk.Message.OneOf<V>(value) {
        public class AttemptingPayment(attemptingPayment: AttemptingPaymentProto) : PaymentStateProto.State<AttemptingPaymentProto>(attemptingPayment)
        public class Failed(failed: FailedProto) : PaymentStateProto.State<FailedProto>(failed)
        public class Pending(pending: PendingProto) : PaymentStateProto.State<PendingProto>(pending)
        public class Retrying(retrying: RetryingProto) : PaymentStateProto.State<RetryingProto>(retrying)
        public class Succeeded(succeeded: SucceededProto) : PaymentStateProto.State<SucceededProto>(succeeded)
    }

    /**
     * Equality and hashing use only the numeric value, so `UNRECOGNIZED(2) == SUCCEEDED` is true
     * even though they are different objects. toString prints UNRECOGNIZED when name is null, for
     * example `PaymentStateProto.Status.UNRECOGNIZED(value=9)`.
     */
    public sealed class Status(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        public override fun equals(other: kotlin.Any?): Boolean = other is PaymentStateProto.Status && other.value == value
        public override fun hashCode(): Int = value.hashCode()
        public override fun toString(): String = "PaymentStateProto.Status.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : PaymentStateProto.Status(0, "UNKNOWN")
        public object PENDING : PaymentStateProto.Status(1, "PENDING")
        public object SUCCEEDED : PaymentStateProto.Status(2, "SUCCEEDED")
        public object FAILED : PaymentStateProto.Status(3, "FAILED")
        public object ATTEMPTING_PAYMENT : PaymentStateProto.Status(4, "ATTEMPTING_PAYMENT")
        public object RETRYING : PaymentStateProto.Status(5, "RETRYING")
        /**
         * Keeps the raw number of a value outside 0..5 so it can be written back out unchanged.
         * Its name is null.
         */
        public class UNRECOGNIZED(value: Int) : PaymentStateProto.Status(value)

        public companion object : pbandk.Message.Enum.Companion<PaymentStateProto.Status> {
            /**
             * Holds the six named constants in value order. It is built lazily, the first time a
             * lookup needs it.
             */
            public val values: List<PaymentStateProto.Status> by lazy { listOf(PaymentStateProto.Status.UNKNOWN, PaymentStateProto.Status.PENDING, PaymentStateProto.Status.SUCCEEDED, PaymentStateProto.Status.FAILED, PaymentStateProto.Status.ATTEMPTING_PAYMENT, PaymentStateProto.Status.RETRYING) }
            /**
             * Scans the list linearly: fromValue(4) gives ATTEMPTING_PAYMENT, while fromValue(9)
             * or fromValue(-1) gives a new UNRECOGNIZED holding that number, so this never throws.
             */
            public override fun fromValue(value: Int): PaymentStateProto.Status = values.find { it.value == value } ?: PaymentStateProto.Status.UNRECOGNIZED(value)
            /**
             * Matches the exact, case-sensitive constant name. An unknown name throws, and so does
             * "UNRECOGNIZED", because that class is not in values.
             */
            public override fun fromName(name: String): PaymentStateProto.Status = values.find { it.name == name } ?: throw IllegalArgumentException("No Status with name: $name")
        }
    }

    /**
     * psp and pspTxnId are non-optional strings that default to "". paymentMethodId alone is
     * nullable and marked optional.
     */
    data class SucceededProto(
        public val psp: String = "",
        public val pspTxnId: String = "",
        public val paymentMethodId: String? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {

        override fun plus(other: pbandk.Message?) = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<SucceededProto> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : pbandk.Message.Companion<SucceededProto> {
            public val defaultInstance: SucceededProto by lazy { SucceededProto() }
            override fun decodeWith(u: pbandk.MessageDecoder): SucceededProto = SucceededProto.decodeWithImpl(u)

            /**
             * Numbers 1 and 2 are plain strings and 3 is an optional string. This matches the
             * nullability of the constructor parameters above.
             */
            override val descriptor: pbandk.MessageDescriptor<SucceededProto> = pbandk.MessageDescriptor(
                "noom_contracts.billing.bms.payments.internal.PaymentStateProto.SucceededProto",
                SucceededProto::class,
                this,
                listOf(
                    pbandk.FieldDescriptor(this@Companion::descriptor, "psp", 1, pbandk.FieldDescriptor.Type.Primitive.String(false), SucceededProto::psp, false, "psp"),
                    pbandk.FieldDescriptor(this@Companion::descriptor, "psp_txn_id", 2, pbandk.FieldDescriptor.Type.Primitive.String(false), SucceededProto::pspTxnId, false, "pspTxnId"),
                    pbandk.FieldDescriptor(this@Companion::descriptor, "payment_method_id", 3, pbandk.FieldDescriptor.Type.Primitive.String(true), SucceededProto::paymentMethodId, false, "paymentMethodId")
                )
            )
        }

    }
}
