/*
 * An immutable pbandk message tree. The top-level message holds an enum status and a oneof whose
 * ten cases each wrap their own nested message, and six of those case messages also embed a
 * BillingCycleDetailsProto. Every message follows one pattern: a data class of values, an instance
 * descriptor that reads the companion's, a lazily cached size, and a companion with a default, a
 * decodeWith hook and the descriptor mapping properties to wire numbers and JSON names.
 * Constructor order and wire numbers often differ, and only the descriptors fix the encoding.
 */
package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.SubscriptionModificationReasonProto
import com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto
import com.solveren.contracts.android.billing.bms.common.SubscriptionItemsProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * A subscription's state: its status and the state it is in, a oneof whose cases carry each state's
 * billing details. Written from its decoder and merge (Subscription_state.kt) and their callers.
 */
@Export
data class SubscriptionStateProto(
    val status: Status = Status.fromValue(0),
    val state: State<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /** The status; only its zero value is named by the code, any other number is kept as UNRECOGNIZED. */
    sealed class Status(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * The only named case, at 0. It is also the default for status, so a message without field
         * 1 and one with status 0 both read back as UNKNOWN.
         */
        object UNKNOWN : Status(0, "UNKNOWN")
        /**
         * Carries any other number without a name, so an unknown status survives a decode and
         * re-encode. Two instances built with the same number are separate objects but compare
         * equal through the equals override below.
         */
        class UNRECOGNIZED(value: Int) : Status(value)

        /**
         * The status field descriptor names this companion, which is how numbers and names are
         * mapped to cases.
         */
        companion object : Message.Enum.Companion<Status> {
            /**
             * Built on first use. Both lookups scan only this list, so a case left out of it is
             * never returned by either.
             */
            val values: List<Status> by lazy { listOf(UNKNOWN) }
            /**
             * A linear search by number with a fallback that never throws. fromValue(0) returns
             * UNKNOWN, while fromValue(3) finds nothing and returns UNRECOGNIZED(3).
             */
            override fun fromValue(value: Int): Status = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, this lookup throws. fromName("UNKNOWN") returns UNKNOWN, but any
             * other string, including "UNRECOGNIZED", raises IllegalArgumentException, because
             * UNRECOGNIZED cases have a null name and are not in values.
             */
            override fun fromName(name: String): Status = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Status with name: $name")
        }

        /**
         * Equality is by number only, and the case's class is ignored, so a directly built
         * UNRECOGNIZED(0) would equal UNKNOWN.
         */
        override fun equals(other: Any?): Boolean = other is Status && other.value == value
        /**
         * Hashes the same number that equals compares, which keeps Status consistent as a map key
         * or set member.
         */
        override fun hashCode(): Int = value.hashCode()
        /**
         * A null name prints as UNRECOGNIZED. UNKNOWN prints as
         * SubscriptionStateProto.Status.UNKNOWN(value=0), and fromValue(3) prints as
         * SubscriptionStateProto.Status.UNRECOGNIZED(value=3).
         */
        override fun toString(): String = "SubscriptionStateProto.Status.${name ?: "UNRECOGNIZED"}(value=$value)"
    }

    /**
     * The oneof holder. Each subclass wraps exactly one case message, so a SubscriptionStateProto
     * carries at most one case, or none when state is null. The subclasses are declared in the
     * order of wire numbers 2 to 11 in the companion descriptor, but only the numbers there decide
     * the encoding.
     */
    sealed class State<V>(value: V) : Message.OneOf<V>(value) {
        /**
         * Field 2, read back through pending. Its message has no billing cycle data, only a start
         * time, a payment schedule and a shipping address id.
         */
        class Pending(value: PendingProto) : State<PendingProto>(value)
        /**
         * Field 3, read through active. ActiveProto has the same properties and numbers as
         * ActiveNotRenewingProto, so only the wrapping case tells the two apart.
         */
        class Active(value: ActiveProto) : State<ActiveProto>(value)
        /**
         * Field 4, read through terminated. Its message holds just an end time and an optional
         * shipping address id.
         */
        class Terminated(value: TerminatedProto) : State<TerminatedProto>(value)
        /**
         * Field 5. PaymentPendingProto is the only case message with a refund id, a credit note id
         * and a retry policy list together.
         */
        class PaymentPending(value: PaymentPendingProto) : State<PaymentPendingProto>(value)
        /**
         * Field 6, read through activeNotRenewing. It is a separate type from ActiveProto despite
         * the identical fields, so one can't be passed where the other is expected.
         */
        class ActiveNotRenewing(value: ActiveNotRenewingProto) : State<ActiveNotRenewingProto>(value)
        /**
         * Field 7. Its message is the only one with lastPaymentAttempt, and its descriptor reaches
         * number 14, the highest in this tree.
         */
        class PastDue(value: PastDueProto) : State<PastDueProto>(value)
        /**
         * Field 8. Of the six case messages that embed old billing cycle details, this one alone
         * has no isAutoRenew flag.
         */
        class ActiveTrialingModification(value: ActiveTrialingModificationProto) : State<ActiveTrialingModificationProto>(value)
        /**
         * Field 9. This message and PastDueSwitchingNextCycleProto are the only case messages that
         * carry a modificationReason enum.
         */
        class ActiveSwitchingNextCycle(value: ActiveSwitchingNextCycleProto) : State<ActiveSwitchingNextCycleProto>(value)
        /**
         * Field 10. Its paymentId and invoiceId are plain strings without presence, so an empty
         * string stands for not sent.
         */
        class PastDueNotRenewing(value: PastDueNotRenewingProto) : State<PastDueNotRenewingProto>(value)
        /**
         * Field 11, the last oneof member, read through pastDueSwitchingNextCycle.
         */
        class PastDueSwitchingNextCycle(value: PastDueSwitchingNextCycleProto) : State<PastDueSwitchingNextCycleProto>(value)
    }

    /**
     * A safe cast on the oneof: it returns the wrapped PendingProto only when state is
     * State.Pending, and null otherwise, including when state is null. The descriptor uses this
     * getter as field 2's value, so field 2 is written only for that case.
     */
    val pending: PendingProto? get() = (state as? State.Pending)?.value
    /**
     * Example: with state = State.Active(a), active returns a, while pending and every other case
     * getter return null.
     */
    val active: ActiveProto? get() = (state as? State.Active)?.value
    /**
     * A null here only says that state holds another case or none. status is kept separately and
     * is not consulted.
     */
    val terminated: TerminatedProto? get() = (state as? State.Terminated)?.value
    /**
     * Returns null for any other case, so reading one case needs no when over State.
     */
    val paymentPending: PaymentPendingProto? get() = (state as? State.PaymentPending)?.value
    /**
     * ActiveNotRenewing is a different subclass from Active, so this getter and active never both
     * return a value.
     */
    val activeNotRenewing: ActiveNotRenewingProto? get() = (state as? State.ActiveNotRenewing)?.value
    /**
     * Reads only the PastDue case. PastDueNotRenewing and PastDueSwitchingNextCycle are separate
     * subclasses and give null here.
     */
    val pastDue: PastDueProto? get() = (state as? State.PastDue)?.value
    /**
     * The cast target must stay the matching State subclass, because field 8 encodes whatever this
     * getter returns.
     */
    val activeTrialingModification: ActiveTrialingModificationProto? get() = (state as? State.ActiveTrialingModification)?.value
    /**
     * The field 9 getter. It returns null unless state is ActiveSwitchingNextCycle.
     */
    val activeSwitchingNextCycle: ActiveSwitchingNextCycleProto? get() = (state as? State.ActiveSwitchingNextCycle)?.value
    /**
     * These getters are computed properties, not constructor values, so they take no part in the
     * data class equals, hashCode or copy.
     */
    val pastDueNotRenewing: PastDueNotRenewingProto? get() = (state as? State.PastDueNotRenewing)?.value
    /**
     * When state is null, all ten getters return null and the encoded message carries no oneof
     * field at all.
     */
    val pastDueSwitchingNextCycle: PastDueSwitchingNextCycleProto? get() = (state as? State.PastDueSwitchingNextCycle)?.value

    /**
     * Two states are combined through protoMergeImpl. Both status and the oneof are handled there,
     * not in this class.
     */
    override operator fun plus(other: Message?): SubscriptionStateProto = protoMergeImpl(other)
    /**
     * Every top-level instance returns the companion's one descriptor.
     */
    override val descriptor: MessageDescriptor<SubscriptionStateProto> get() = Companion.descriptor
    /**
     * Sized once per instance. Since status and state are vals, the stored size stays correct.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Embedded as oldBillingCycleDetails in six of the ten case messages. billingAnchor is a plain
     * Int here, so 0 and not sent read the same, whereas the case messages use Int? with presence
     * for their anchor. invoiceId and processedInvoiceEventCount are nullable with presence, so 0
     * or an empty id is still sent.
     */
    data class BillingCycleDetailsProto(
        val billingCycleStart: Timestamp? = null,
        val billingCycleEnd: Timestamp? = null,
        val paymentSchedule: PaymentScheduleProto? = null,
        val billingAnchor: Int = 0,
        val isAutoRenew: Boolean = false,
        val subscriptionItems: SubscriptionItemsProto? = null,
        val invoiceId: String? = null,
        val processedInvoiceEventCount: Int? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * The merged details are produced by protoMergeImpl, and neither operand can change, since
         * every property is a val.
         */
        override operator fun plus(other: Message?): BillingCycleDetailsProto = protoMergeImpl(other)
        /**
         * Reads the companion's descriptor on each access rather than storing one per instance.
         */
        override val descriptor: MessageDescriptor<BillingCycleDetailsProto> get() = Companion.descriptor
        /**
         * Computed on the first access and reused by later encodes of the same instance.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Other messages reach this type through this companion, because six
         * old_billing_cycle_details descriptors name it as their message type.
         */
        companion object : Message.Companion<BillingCycleDetailsProto> {
            /**
             * Null timestamps and messages, anchor 0, auto-renew false and both presence fields
             * null, so it encodes to zero bytes.
             */
            val defaultInstance: BillingCycleDetailsProto by lazy { BillingCycleDetailsProto() }
            /**
             * Used when a case message reaches its old_billing_cycle_details field, or when the
             * details are decoded alone. The reading itself is in decodeWithImpl.
             */
            override fun decodeWith(u: MessageDecoder): BillingCycleDetailsProto = SubscriptionStateProto.BillingCycleDetailsProto.decodeWithImpl(u)

            /**
             * payment_schedule is 1 and billing_cycle_start is 6, even though start is the first
             * constructor parameter. The names here drop the current_ prefix used in the case
             * messages, so the JSON names are billingCycleStart and billingCycleEnd. In the nested
             * companions listOf is used, so this already means the companion and this::descriptor
             * is enough.
             */
            override val descriptor: MessageDescriptor<BillingCycleDetailsProto> = MessageDescriptor(
                fullName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionStateProto.BillingCycleDetailsProto",
                messageClass = BillingCycleDetailsProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payment_schedule",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = PaymentScheduleProto.Companion),
                        jsonName = "paymentSchedule",
                        value = BillingCycleDetailsProto::paymentSchedule
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "billing_cycle_end",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                        jsonName = "billingCycleEnd",
                        value = BillingCycleDetailsProto::billingCycleEnd
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "billing_anchor",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "billingAnchor",
                        value = BillingCycleDetailsProto::billingAnchor
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_auto_renew",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "isAutoRenew",
                        value = BillingCycleDetailsProto::isAutoRenew
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription_items",
                        number = 5,
                        type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionItemsProto.Companion),
                        jsonName = "subscriptionItems",
                        value = BillingCycleDetailsProto::subscriptionItems
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "billing_cycle_start",
                        number = 6,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                        jsonName = "billingCycleStart",
                        value = BillingCycleDetailsProto::billingCycleStart
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "invoice_id",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "invoiceId",
                        value = BillingCycleDetailsProto::invoiceId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "processed_invoice_event_count",
                        number = 8,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "processedInvoiceEventCount",
                        value = BillingCycleDetailsProto::processedInvoiceEventCount
                    )
                )
            )
        }
    }

    /**
     * The case message for field 2. startTime and paymentSchedule are messages, so null means not
     * sent. shippingAddressId has presence, so PendingProto(shippingAddressId = "") still writes
     * field 3 with an empty value.
     */
    data class PendingProto(
        val startTime: Timestamp? = null,
        val paymentSchedule: PaymentScheduleProto? = null,
        val shippingAddressId: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Returns a PendingProto built by protoMergeImpl. other is typed Message?, so a null
         * argument compiles.
         */
        override operator fun plus(other: Message?): PendingProto = protoMergeImpl(other)
        /**
         * A getter without a backing field, so instances carry no descriptor of their own.
         */
        override val descriptor: MessageDescriptor<PendingProto> get() = Companion.descriptor
        /**
         * A cached size per instance. A copy with a changed startTime computes its own.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Named as the message type of field 2 in the top-level descriptor, which is how a pending
         * case is read.
         */
        companion object : Message.Companion<PendingProto> {
            /**
             * Every field is null and unknownFields is empty. It is created on first access and
             * then reused.
             */
            val defaultInstance: PendingProto by lazy { PendingProto() }
            /**
             * Decoding is delegated to decodeWithImpl under the fully qualified nested name.
             */
            override fun decodeWith(u: MessageDecoder): PendingProto = SubscriptionStateProto.PendingProto.decodeWithImpl(u)

            /**
             * Numbers follow constructor order here: start_time 1, payment_schedule 2 and
             * shipping_address_id 3.
             */
            override val descriptor: MessageDescriptor<PendingProto> = MessageDescriptor(
                fullName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionStateProto.PendingProto",
                messageClass = PendingProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "start_time",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                        jsonName = "startTime",
                        value = PendingProto::startTime
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payment_schedule",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = PaymentScheduleProto.Companion),
                        jsonName = "paymentSchedule",
                        value = PendingProto::paymentSchedule
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "shipping_address_id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "shippingAddressId",
                        value = PendingProto::shippingAddressId
                    )
                )
            )
        }
    }

    /**
     * The case message for field 3. isInTrial is declared after unknownFields, so a positional
     * call has to pass unknownFields first to reach it. billingAnchor, invoiceId and
     * processedInvoiceEventCount have presence, so 0 or an empty id is sent as a real value.
     * isPending and isInTrial are plain booleans, so false is never written.
     */
    data class ActiveProto(
        val currentBillingCycleStart: Timestamp? = null,
        val currentBillingCycleEnd: Timestamp? = null,
        val paymentSchedule: PaymentScheduleProto? = null,
        val isPending: Boolean = false,
        val subscriptionItems: SubscriptionItemsProto? = null,
        val billingAnchor: Int? = null,
        val shippingAddressId: String? = null,
        val invoiceId: String? = null,
        val processedInvoiceEventCount: Int? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
        val isInTrial: Boolean = false
    ) : Message {
        /**
         * protoMergeImpl decides how two ActiveProto values combine. The result is typed
         * ActiveProto.
         */
        override operator fun plus(other: Message?): ActiveProto = protoMergeImpl(other)
        /**
         * All ActiveProto instances share the companion's descriptor.
         */
        override val descriptor: MessageDescriptor<ActiveProto> get() = Companion.descriptor
        /**
         * The encoded size is computed the first time it is read and is not recomputed for this
         * instance.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Field 3 of the top-level descriptor names this companion as its message type.
         */
        companion object : Message.Companion<ActiveProto> {
            /**
             * isPending and isInTrial are false and every nullable property is null, so nothing is
             * written.
             */
            val defaultInstance: ActiveProto by lazy { ActiveProto() }
            /**
             * The entry point for decoding an active case, whether directly or as field 3 of the
             * outer message. The work is in decodeWithImpl.
             */
            override fun decodeWith(u: MessageDecoder): ActiveProto = SubscriptionStateProto.ActiveProto.decodeWithImpl(u)

            /**
             * Wire numbers are not in constructor order: current_billing_cycle_end is 1,
             * current_billing_cycle_start is 7 and is_in_trial is 10. Numbers 1 to 10 match
             * ActiveNotRenewingProto field for field, so equal values encode to identical bytes in
             * both.
             */
            override val descriptor: MessageDescriptor<ActiveProto> = MessageDescriptor(
                fullName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionStateProto.ActiveProto",
                messageClass = ActiveProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "current_billing_cycle_end",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                        jsonName = "currentBillingCycleEnd",
                        value = ActiveProto::currentBillingCycleEnd
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payment_schedule",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = PaymentScheduleProto.Companion),
                        jsonName = "paymentSchedule",
                        value = ActiveProto::paymentSchedule
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_pending",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "isPending",
                        value = ActiveProto::isPending
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "billing_anchor",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "billingAnchor",
                        value = ActiveProto::billingAnchor
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "shipping_address_id",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "shippingAddressId",
                        value = ActiveProto::shippingAddressId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription_items",
                        number = 6,
                        type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionItemsProto.Companion),
                        jsonName = "subscriptionItems",
                        value = ActiveProto::subscriptionItems
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "current_billing_cycle_start",
                        number = 7,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                        jsonName = "currentBillingCycleStart",
                        value = ActiveProto::currentBillingCycleStart
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "invoice_id",
                        number = 8,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "invoiceId",
                        value = ActiveProto::invoiceId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "processed_invoice_event_count",
                        number = 9,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "processedInvoiceEventCount",
                        value = ActiveProto::processedInvoiceEventCount
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_in_trial",
                        number = 10,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "isInTrial",
                        value = ActiveProto::isInTrial
                    )
                )
            )
        }
    }

    /**
     * The case message for field 4 and the smallest one, with two nullable properties.
     * TerminatedProto() therefore has nothing to encode.
     */
    data class TerminatedProto(
        val endTime: Timestamp? = null,
        val shippingAddressId: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merging goes through protoMergeImpl. This instance cannot be changed by it, since both
         * properties are vals.
         */
        override operator fun plus(other: Message?): TerminatedProto = protoMergeImpl(other)
        /**
         * Returns the companion's descriptor; there is no per-instance copy.
         */
        override val descriptor: MessageDescriptor<TerminatedProto> get() = Companion.descriptor
        /**
         * Sized on the first read and kept.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Field 4 of the top-level descriptor uses this companion to read a terminated case.
         */
        companion object : Message.Companion<TerminatedProto> {
            /**
             * Both the end time and the shipping address id are null.
             */
            val defaultInstance: TerminatedProto by lazy { TerminatedProto() }
            /**
             * Reading is left to decodeWithImpl.
             */
            override fun decodeWith(u: MessageDecoder): TerminatedProto = SubscriptionStateProto.TerminatedProto.decodeWithImpl(u)

            /**
             * end_time 1 and shipping_address_id 2 follow the constructor. The string has
             * presence, so null is not sent but an empty string is.
             */
            override val descriptor: MessageDescriptor<TerminatedProto> = MessageDescriptor(
                fullName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionStateProto.TerminatedProto",
                messageClass = TerminatedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "end_time",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                        jsonName = "endTime",
                        value = TerminatedProto::endTime
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "shipping_address_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "shippingAddressId",
                        value = TerminatedProto::shippingAddressId
                    )
                )
            )
        }
    }

    /**
     * The case message for field 5. invoiceId, creditNoteId, refundId and paymentId are all
     * nullable with presence, so each can be absent or explicitly empty. retryPolicy is a repeated
     * Int32 list, and an empty list writes nothing. Unlike PastDueProto, it has no
     * processedInvoiceEventCount or isInTrial.
     */
    data class PaymentPendingProto(
        val currentBillingCycleStart: Timestamp? = null,
        val currentBillingCycleEnd: Timestamp? = null,
        val paymentSchedule: PaymentScheduleProto? = null,
        val isAutoRenew: Boolean = false,
        val subscriptionItems: SubscriptionItemsProto? = null,
        val oldBillingCycleDetails: SubscriptionStateProto.BillingCycleDetailsProto? = null,
        val retryPolicy: List<Int> = emptyList(),
        val invoiceId: String? = null,
        val creditNoteId: String? = null,
        val refundId: String? = null,
        val billingAnchor: Int? = null,
        val shippingAddressId: String? = null,
        val paymentId: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Built by protoMergeImpl and typed PaymentPendingProto, so chained merges keep the type.
         */
        override operator fun plus(other: Message?): PaymentPendingProto = protoMergeImpl(other)
        /**
         * Shares the companion's one descriptor.
         */
        override val descriptor: MessageDescriptor<PaymentPendingProto> get() = Companion.descriptor
        /**
         * With thirteen wire fields, the size is worth computing only once. It is kept per
         * instance.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Field 5 of the top-level descriptor refers to this companion.
         */
        companion object : Message.Companion<PaymentPendingProto> {
            /**
             * An empty retry list, auto-renew false and every nullable field null, so it encodes
             * to zero bytes.
             */
            val defaultInstance: PaymentPendingProto by lazy { PaymentPendingProto() }
            /**
             * Decodes a payment-pending case through decodeWithImpl.
             */
            override fun decodeWith(u: MessageDecoder): PaymentPendingProto = SubscriptionStateProto.PaymentPendingProto.decodeWithImpl(u)

            /**
             * The numbers are scattered across the constructor: current_billing_cycle_end is 1,
             * payment_id 3, retry_policy 4, old_billing_cycle_details 10,
             * current_billing_cycle_start 11, invoice_id 12 and credit_note_id 13. retry_policy's
             * element type is Int32, so a list such as [1, 3, 7] goes out as three int32 values.
             */
            override val descriptor: MessageDescriptor<PaymentPendingProto> = MessageDescriptor(
                fullName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionStateProto.PaymentPendingProto",
                messageClass = PaymentPendingProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "current_billing_cycle_end",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                        jsonName = "currentBillingCycleEnd",
                        value = PaymentPendingProto::currentBillingCycleEnd
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payment_schedule",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = PaymentScheduleProto.Companion),
                        jsonName = "paymentSchedule",
                        value = PaymentPendingProto::paymentSchedule
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payment_id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "paymentId",
                        value = PaymentPendingProto::paymentId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "retry_policy",
                        number = 4,
                        type = FieldDescriptor.Type.Repeated<Int>(valueType = FieldDescriptor.Type.Primitive.Int32()),
                        jsonName = "retryPolicy",
                        value = PaymentPendingProto::retryPolicy
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_auto_renew",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "isAutoRenew",
                        value = PaymentPendingProto::isAutoRenew
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "billing_anchor",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "billingAnchor",
                        value = PaymentPendingProto::billingAnchor
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "shipping_address_id",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "shippingAddressId",
                        value = PaymentPendingProto::shippingAddressId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription_items",
                        number = 8,
                        type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionItemsProto.Companion),
                        jsonName = "subscriptionItems",
                        value = PaymentPendingProto::subscriptionItems
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "refund_id",
                        number = 9,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "refundId",
                        value = PaymentPendingProto::refundId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "old_billing_cycle_details",
                        number = 10,
                        type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionStateProto.BillingCycleDetailsProto.Companion),
                        jsonName = "oldBillingCycleDetails",
                        value = PaymentPendingProto::oldBillingCycleDetails
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "current_billing_cycle_start",
                        number = 11,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                        jsonName = "currentBillingCycleStart",
                        value = PaymentPendingProto::currentBillingCycleStart
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "invoice_id",
                        number = 12,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "invoiceId",
                        value = PaymentPendingProto::invoiceId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "credit_note_id",
                        number = 13,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "creditNoteId",
                        value = PaymentPendingProto::creditNoteId
                    )
                )
            )
        }
    }

    /**
     * The case message for field 6, with exactly the properties, types and defaults of
     * ActiveProto. As there, isInTrial follows unknownFields, so setting it positionally means
     * passing unknownFields first.
     */
    data class ActiveNotRenewingProto(
        val currentBillingCycleStart: Timestamp? = null,
        val currentBillingCycleEnd: Timestamp? = null,
        val paymentSchedule: PaymentScheduleProto? = null,
        val isPending: Boolean = false,
        val subscriptionItems: SubscriptionItemsProto? = null,
        val billingAnchor: Int? = null,
        val shippingAddressId: String? = null,
        val invoiceId: String? = null,
        val processedInvoiceEventCount: Int? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
        val isInTrial: Boolean = false
    ) : Message {
        /**
         * Merging uses protoMergeImpl, and the result is an ActiveNotRenewingProto, never an
         * ActiveProto.
         */
        override operator fun plus(other: Message?): ActiveNotRenewingProto = protoMergeImpl(other)
        /**
         * Reads the companion's descriptor on every access.
         */
        override val descriptor: MessageDescriptor<ActiveNotRenewingProto> get() = Companion.descriptor
        /**
         * The size is cached once per instance.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Field 6 of the top-level descriptor names this companion.
         */
        companion object : Message.Companion<ActiveNotRenewingProto> {
            /**
             * Both flags are false and the rest is null, so it encodes to zero bytes, the same as
             * ActiveProto's default.
             */
            val defaultInstance: ActiveNotRenewingProto by lazy { ActiveNotRenewingProto() }
            /**
             * decodeWithImpl does the reading for this case.
             */
            override fun decodeWith(u: MessageDecoder): ActiveNotRenewingProto = SubscriptionStateProto.ActiveNotRenewingProto.decodeWithImpl(u)

            /**
             * The same numbering as ActiveProto, from current_billing_cycle_end at 1 to
             * is_in_trial at 10. Changing one descriptor without the other would make equal values
             * encode differently between the two cases.
             */
            override val descriptor: MessageDescriptor<ActiveNotRenewingProto> = MessageDescriptor(
                fullName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionStateProto.ActiveNotRenewingProto",
                messageClass = ActiveNotRenewingProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "current_billing_cycle_end",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                        jsonName = "currentBillingCycleEnd",
                        value = ActiveNotRenewingProto::currentBillingCycleEnd
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payment_schedule",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = PaymentScheduleProto.Companion),
                        jsonName = "paymentSchedule",
                        value = ActiveNotRenewingProto::paymentSchedule
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_pending",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "isPending",
                        value = ActiveNotRenewingProto::isPending
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "billing_anchor",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "billingAnchor",
                        value = ActiveNotRenewingProto::billingAnchor
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "shipping_address_id",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "shippingAddressId",
                        value = ActiveNotRenewingProto::shippingAddressId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription_items",
                        number = 6,
                        type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionItemsProto.Companion),
                        jsonName = "subscriptionItems",
                        value = ActiveNotRenewingProto::subscriptionItems
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "current_billing_cycle_start",
                        number = 7,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                        jsonName = "currentBillingCycleStart",
                        value = ActiveNotRenewingProto::currentBillingCycleStart
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "invoice_id",
                        number = 8,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "invoiceId",
                        value = ActiveNotRenewingProto::invoiceId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "processed_invoice_event_count",
                        number = 9,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "processedInvoiceEventCount",
                        value = ActiveNotRenewingProto::processedInvoiceEventCount
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_in_trial",
                        number = 10,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "isInTrial",
                        value = ActiveNotRenewingProto::isInTrial
                    )
                )
            )
        }
    }

    /**
     * The case message for field 7 and the largest of the ten, with fifteen constructor properties
     * and fourteen wire fields. lastPaymentAttempt is a Timestamp message, so null means it was
     * not sent. retryPolicy is a repeated int list, and isInTrial again follows unknownFields in
     * the constructor.
     */
    data class PastDueProto(
        val currentBillingCycleStart: Timestamp? = null,
        val currentBillingCycleEnd: Timestamp? = null,
        val paymentSchedule: PaymentScheduleProto? = null,
        val isAutoRenew: Boolean = false,
        val subscriptionItems: SubscriptionItemsProto? = null,
        val oldBillingCycleDetails: SubscriptionStateProto.BillingCycleDetailsProto? = null,
        val lastPaymentAttempt: Timestamp? = null,
        val retryPolicy: List<Int> = emptyList(),
        val invoiceId: String? = null,
        val billingAnchor: Int? = null,
        val shippingAddressId: String? = null,
        val paymentId: String? = null,
        val processedInvoiceEventCount: Int? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
        val isInTrial: Boolean = false
    ) : Message {
        /**
         * Typed PastDueProto. The outcome for a null or foreign other is left to protoMergeImpl.
         */
        override operator fun plus(other: Message?): PastDueProto = protoMergeImpl(other)
        /**
         * One descriptor serves every PastDueProto.
         */
        override val descriptor: MessageDescriptor<PastDueProto> get() = Companion.descriptor
        /**
         * Computed lazily, covering whichever of the fourteen fields are set.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Field 7 of the top-level descriptor uses this companion.
         */
        companion object : Message.Companion<PastDueProto> {
            /**
             * All nullable fields are null, the list is empty and both flags are false.
             */
            val defaultInstance: PastDueProto by lazy { PastDueProto() }
            /**
             * Reading is in decodeWithImpl.
             */
            override fun decodeWith(u: MessageDecoder): PastDueProto = SubscriptionStateProto.PastDueProto.decodeWithImpl(u)

            /**
             * The numbers again differ from constructor order: last_payment_attempt is 6,
             * current_billing_cycle_start is 11 and is_in_trial is 14. payment_id and invoice_id
             * keep presence here, unlike in PastDueNotRenewingProto.
             */
            override val descriptor: MessageDescriptor<PastDueProto> = MessageDescriptor(
                fullName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionStateProto.PastDueProto",
                messageClass = PastDueProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "current_billing_cycle_end",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                        jsonName = "currentBillingCycleEnd",
                        value = PastDueProto::currentBillingCycleEnd
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payment_schedule",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = PaymentScheduleProto.Companion),
                        jsonName = "paymentSchedule",
                        value = PastDueProto::paymentSchedule
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payment_id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "paymentId",
                        value = PastDueProto::paymentId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "retry_policy",
                        number = 4,
                        type = FieldDescriptor.Type.Repeated<Int>(valueType = FieldDescriptor.Type.Primitive.Int32()),
                        jsonName = "retryPolicy",
                        value = PastDueProto::retryPolicy
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_auto_renew",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "isAutoRenew",
                        value = PastDueProto::isAutoRenew
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "last_payment_attempt",
                        number = 6,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                        jsonName = "lastPaymentAttempt",
                        value = PastDueProto::lastPaymentAttempt
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "billing_anchor",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "billingAnchor",
                        value = PastDueProto::billingAnchor
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "shipping_address_id",
                        number = 8,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "shippingAddressId",
                        value = PastDueProto::shippingAddressId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription_items",
                        number = 9,
                        type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionItemsProto.Companion),
                        jsonName = "subscriptionItems",
                        value = PastDueProto::subscriptionItems
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "old_billing_cycle_details",
                        number = 10,
                        type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionStateProto.BillingCycleDetailsProto.Companion),
                        jsonName = "oldBillingCycleDetails",
                        value = PastDueProto::oldBillingCycleDetails
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "current_billing_cycle_start",
                        number = 11,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                        jsonName = "currentBillingCycleStart",
                        value = PastDueProto::currentBillingCycleStart
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "invoice_id",
                        number = 12,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "invoiceId",
                        value = PastDueProto::invoiceId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "processed_invoice_event_count",
                        number = 13,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "processedInvoiceEventCount",
                        value = PastDueProto::processedInvoiceEventCount
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_in_trial",
                        number = 14,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "isInTrial",
                        value = PastDueProto::isInTrial
                    )
                )
            )
        }
    }

    /**
     * The case message for field 10. paymentId and invoiceId are non-null strings without
     * presence, so an empty string is both the default and what a missing field decodes to, while
     * the other optional ids keep presence. invoiceId is the last constructor parameter, after
     * unknownFields and isInTrial.
     */
    data class PastDueNotRenewingProto(
        val currentBillingCycleStart: Timestamp? = null,
        val currentBillingCycleEnd: Timestamp? = null,
        val paymentSchedule: PaymentScheduleProto? = null,
        val isAutoRenew: Boolean = false,
        val paymentId: String = "",
        val subscriptionItems: SubscriptionItemsProto? = null,
        val oldBillingCycleDetails: SubscriptionStateProto.BillingCycleDetailsProto? = null,
        val billingAnchor: Int? = null,
        val shippingAddressId: String? = null,
        val processedInvoiceEventCount: Int? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
        val isInTrial: Boolean = false,
        val invoiceId: String = ""
    ) : Message {
        /**
         * Merging is done by protoMergeImpl into a PastDueNotRenewingProto.
         */
        override operator fun plus(other: Message?): PastDueNotRenewingProto = protoMergeImpl(other)
        /**
         * Returns the shared companion descriptor.
         */
        override val descriptor: MessageDescriptor<PastDueNotRenewingProto> get() = Companion.descriptor
        /**
         * The size is computed once per instance and reused.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Field 10 of the top-level descriptor names this companion.
         */
        companion object : Message.Companion<PastDueNotRenewingProto> {
            /**
             * Empty paymentId and invoiceId, flags false and nulls elsewhere, so nothing is
             * written.
             */
            val defaultInstance: PastDueNotRenewingProto by lazy { PastDueNotRenewingProto() }
            /**
             * Decoding is handled by decodeWithImpl.
             */
            override fun decodeWith(u: MessageDecoder): PastDueNotRenewingProto = SubscriptionStateProto.PastDueNotRenewingProto.decodeWithImpl(u)

            /**
             * Here current_billing_cycle_start is 1 and current_billing_cycle_end is 2, unlike
             * ActiveProto and PastDueProto, where end is 1. invoice_id takes 12, the highest
             * number, matching its place as the last constructor parameter.
             */
            override val descriptor: MessageDescriptor<PastDueNotRenewingProto> = MessageDescriptor(
                fullName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionStateProto.PastDueNotRenewingProto",
                messageClass = PastDueNotRenewingProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "current_billing_cycle_start",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                        jsonName = "currentBillingCycleStart",
                        value = PastDueNotRenewingProto::currentBillingCycleStart
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "current_billing_cycle_end",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                        jsonName = "currentBillingCycleEnd",
                        value = PastDueNotRenewingProto::currentBillingCycleEnd
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payment_schedule",
                        number = 3,
                        type = FieldDescriptor.Type.Message(messageCompanion = PaymentScheduleProto.Companion),
                        jsonName = "paymentSchedule",
                        value = PastDueNotRenewingProto::paymentSchedule
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_auto_renew",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "isAutoRenew",
                        value = PastDueNotRenewingProto::isAutoRenew
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payment_id",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "paymentId",
                        value = PastDueNotRenewingProto::paymentId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "billing_anchor",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "billingAnchor",
                        value = PastDueNotRenewingProto::billingAnchor
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "shipping_address_id",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "shippingAddressId",
                        value = PastDueNotRenewingProto::shippingAddressId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription_items",
                        number = 8,
                        type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionItemsProto.Companion),
                        jsonName = "subscriptionItems",
                        value = PastDueNotRenewingProto::subscriptionItems
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "old_billing_cycle_details",
                        number = 9,
                        type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionStateProto.BillingCycleDetailsProto.Companion),
                        jsonName = "oldBillingCycleDetails",
                        value = PastDueNotRenewingProto::oldBillingCycleDetails
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "processed_invoice_event_count",
                        number = 10,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "processedInvoiceEventCount",
                        value = PastDueNotRenewingProto::processedInvoiceEventCount
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_in_trial",
                        number = 11,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "isInTrial",
                        value = PastDueNotRenewingProto::isInTrial
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "invoice_id",
                        number = 12,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "invoiceId",
                        value = PastDueNotRenewingProto::invoiceId
                    )
                )
            )
        }
    }

    /**
     * The case message for field 11. modificationReason defaults to
     * SubscriptionModificationReasonProto.Value.fromValue(0), so an unset reason and the enum's
     * zero value are the same on the wire. paymentId is a plain string without presence. It has
     * neither invoiceId nor isInTrial, unlike PastDueNotRenewingProto.
     */
    data class PastDueSwitchingNextCycleProto(
        val currentBillingCycleStart: Timestamp? = null,
        val currentBillingCycleEnd: Timestamp? = null,
        val paymentSchedule: PaymentScheduleProto? = null,
        val isAutoRenew: Boolean = false,
        val paymentId: String = "",
        val subscriptionItems: SubscriptionItemsProto? = null,
        val oldBillingCycleDetails: SubscriptionStateProto.BillingCycleDetailsProto? = null,
        val modificationReason: SubscriptionModificationReasonProto.Value = SubscriptionModificationReasonProto.Value.fromValue(0),
        val billingAnchor: Int? = null,
        val shippingAddressId: String? = null,
        val processedInvoiceEventCount: Int? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * The merged result comes from protoMergeImpl and keeps this type.
         */
        override operator fun plus(other: Message?): PastDueSwitchingNextCycleProto = protoMergeImpl(other)
        /**
         * The companion's descriptor, shared by every instance.
         */
        override val descriptor: MessageDescriptor<PastDueSwitchingNextCycleProto> get() = Companion.descriptor
        /**
         * Sized once on first access.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Field 11 of the top-level descriptor uses this companion.
         */
        companion object : Message.Companion<PastDueSwitchingNextCycleProto> {
            /**
             * The reason is at 0, paymentId is empty and the rest is null or false, so it encodes
             * to zero bytes.
             */
            val defaultInstance: PastDueSwitchingNextCycleProto by lazy { PastDueSwitchingNextCycleProto() }
            /**
             * decodeWithImpl reads the fields.
             */
            override fun decodeWith(u: MessageDecoder): PastDueSwitchingNextCycleProto = SubscriptionStateProto.PastDueSwitchingNextCycleProto.decodeWithImpl(u)

            /**
             * Numbers 1 to 9 match PastDueNotRenewingProto's. From 10 they differ: here
             * modification_reason is 10 and processed_invoice_event_count is 11, whereas the other
             * message uses 10 for processed_invoice_event_count.
             */
            override val descriptor: MessageDescriptor<PastDueSwitchingNextCycleProto> = MessageDescriptor(
                fullName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionStateProto.PastDueSwitchingNextCycleProto",
                messageClass = PastDueSwitchingNextCycleProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "current_billing_cycle_start",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                        jsonName = "currentBillingCycleStart",
                        value = PastDueSwitchingNextCycleProto::currentBillingCycleStart
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "current_billing_cycle_end",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                        jsonName = "currentBillingCycleEnd",
                        value = PastDueSwitchingNextCycleProto::currentBillingCycleEnd
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payment_schedule",
                        number = 3,
                        type = FieldDescriptor.Type.Message(messageCompanion = PaymentScheduleProto.Companion),
                        jsonName = "paymentSchedule",
                        value = PastDueSwitchingNextCycleProto::paymentSchedule
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_auto_renew",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "isAutoRenew",
                        value = PastDueSwitchingNextCycleProto::isAutoRenew
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payment_id",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "paymentId",
                        value = PastDueSwitchingNextCycleProto::paymentId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "billing_anchor",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "billingAnchor",
                        value = PastDueSwitchingNextCycleProto::billingAnchor
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "shipping_address_id",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "shippingAddressId",
                        value = PastDueSwitchingNextCycleProto::shippingAddressId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription_items",
                        number = 8,
                        type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionItemsProto.Companion),
                        jsonName = "subscriptionItems",
                        value = PastDueSwitchingNextCycleProto::subscriptionItems
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "old_billing_cycle_details",
                        number = 9,
                        type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionStateProto.BillingCycleDetailsProto.Companion),
                        jsonName = "oldBillingCycleDetails",
                        value = PastDueSwitchingNextCycleProto::oldBillingCycleDetails
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "modification_reason",
                        number = 10,
                        type = FieldDescriptor.Type.Enum(enumCompanion = SubscriptionModificationReasonProto.Value.Companion),
                        jsonName = "modificationReason",
                        value = PastDueSwitchingNextCycleProto::modificationReason
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "processed_invoice_event_count",
                        number = 11,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "processedInvoiceEventCount",
                        value = PastDueSwitchingNextCycleProto::processedInvoiceEventCount
                    )
                )
            )
        }
    }

    /**
     * The case message for field 8. It embeds oldBillingCycleDetails and has optional refundId and
     * creditNoteId with presence, but no boolean flags, so every property is nullable apart from
     * unknownFields.
     */
    data class ActiveTrialingModificationProto(
        val currentBillingCycleStart: Timestamp? = null,
        val currentBillingCycleEnd: Timestamp? = null,
        val paymentSchedule: PaymentScheduleProto? = null,
        val subscriptionItems: SubscriptionItemsProto? = null,
        val oldBillingCycleDetails: SubscriptionStateProto.BillingCycleDetailsProto? = null,
        val billingAnchor: Int? = null,
        val shippingAddressId: String? = null,
        val refundId: String? = null,
        val creditNoteId: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * protoMergeImpl combines two values into an ActiveTrialingModificationProto.
         */
        override operator fun plus(other: Message?): ActiveTrialingModificationProto = protoMergeImpl(other)
        /**
         * Reads the one descriptor held by the companion.
         */
        override val descriptor: MessageDescriptor<ActiveTrialingModificationProto> get() = Companion.descriptor
        /**
         * The cached size holds because no property can be reassigned.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Field 8 of the top-level descriptor names this companion.
         */
        companion object : Message.Companion<ActiveTrialingModificationProto> {
            /**
             * Every property is null, so the default encodes to zero bytes.
             */
            val defaultInstance: ActiveTrialingModificationProto by lazy { ActiveTrialingModificationProto() }
            /**
             * The entry point for decoding this case; the work is in decodeWithImpl.
             */
            override fun decodeWith(u: MessageDecoder): ActiveTrialingModificationProto = SubscriptionStateProto.ActiveTrialingModificationProto.decodeWithImpl(u)

            /**
             * payment_schedule takes 1 and current_billing_cycle_start takes 8, so constructor
             * order is no guide to the wire numbers. credit_note_id, at 9, is the highest.
             */
            override val descriptor: MessageDescriptor<ActiveTrialingModificationProto> = MessageDescriptor(
                fullName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionStateProto.ActiveTrialingModificationProto",
                messageClass = ActiveTrialingModificationProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payment_schedule",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = PaymentScheduleProto.Companion),
                        jsonName = "paymentSchedule",
                        value = ActiveTrialingModificationProto::paymentSchedule
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "current_billing_cycle_end",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                        jsonName = "currentBillingCycleEnd",
                        value = ActiveTrialingModificationProto::currentBillingCycleEnd
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "billing_anchor",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "billingAnchor",
                        value = ActiveTrialingModificationProto::billingAnchor
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "shipping_address_id",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "shippingAddressId",
                        value = ActiveTrialingModificationProto::shippingAddressId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription_items",
                        number = 5,
                        type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionItemsProto.Companion),
                        jsonName = "subscriptionItems",
                        value = ActiveTrialingModificationProto::subscriptionItems
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "old_billing_cycle_details",
                        number = 6,
                        type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionStateProto.BillingCycleDetailsProto.Companion),
                        jsonName = "oldBillingCycleDetails",
                        value = ActiveTrialingModificationProto::oldBillingCycleDetails
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "refund_id",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "refundId",
                        value = ActiveTrialingModificationProto::refundId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "current_billing_cycle_start",
                        number = 8,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                        jsonName = "currentBillingCycleStart",
                        value = ActiveTrialingModificationProto::currentBillingCycleStart
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "credit_note_id",
                        number = 9,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "creditNoteId",
                        value = ActiveTrialingModificationProto::creditNoteId
                    )
                )
            )
        }
    }

    /**
     * The case message for field 9. Its modificationReason defaults to the enum value at 0, and
     * isAutoRenew is a plain boolean, so false is not written. Unlike
     * PastDueSwitchingNextCycleProto, it has no paymentId or processedInvoiceEventCount.
     */
    data class ActiveSwitchingNextCycleProto(
        val currentBillingCycleStart: Timestamp? = null,
        val currentBillingCycleEnd: Timestamp? = null,
        val paymentSchedule: PaymentScheduleProto? = null,
        val isAutoRenew: Boolean = false,
        val subscriptionItems: SubscriptionItemsProto? = null,
        val oldBillingCycleDetails: SubscriptionStateProto.BillingCycleDetailsProto? = null,
        val modificationReason: SubscriptionModificationReasonProto.Value = SubscriptionModificationReasonProto.Value.fromValue(0),
        val billingAnchor: Int? = null,
        val shippingAddressId: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merging goes through protoMergeImpl, and the result is an ActiveSwitchingNextCycleProto.
         */
        override operator fun plus(other: Message?): ActiveSwitchingNextCycleProto = protoMergeImpl(other)
        /**
         * Every instance returns the companion's descriptor.
         */
        override val descriptor: MessageDescriptor<ActiveSwitchingNextCycleProto> get() = Companion.descriptor
        /**
         * Computed once and kept for the instance.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Field 9 of the top-level descriptor names this companion.
         */
        companion object : Message.Companion<ActiveSwitchingNextCycleProto> {
            /**
             * The reason is at 0, auto-renew is false and everything else is null.
             */
            val defaultInstance: ActiveSwitchingNextCycleProto by lazy { ActiveSwitchingNextCycleProto() }
            /**
             * Decoding is delegated to decodeWithImpl.
             */
            override fun decodeWith(u: MessageDecoder): ActiveSwitchingNextCycleProto = SubscriptionStateProto.ActiveSwitchingNextCycleProto.decodeWithImpl(u)

            /**
             * current_billing_cycle_start is 8 and modification_reason is 9, while
             * PastDueSwitchingNextCycleProto puts modification_reason at 10. Same-named fields do
             * not share numbers across these messages.
             */
            override val descriptor: MessageDescriptor<ActiveSwitchingNextCycleProto> = MessageDescriptor(
                fullName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionStateProto.ActiveSwitchingNextCycleProto",
                messageClass = ActiveSwitchingNextCycleProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "current_billing_cycle_end",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                        jsonName = "currentBillingCycleEnd",
                        value = ActiveSwitchingNextCycleProto::currentBillingCycleEnd
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payment_schedule",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = PaymentScheduleProto.Companion),
                        jsonName = "paymentSchedule",
                        value = ActiveSwitchingNextCycleProto::paymentSchedule
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_auto_renew",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "isAutoRenew",
                        value = ActiveSwitchingNextCycleProto::isAutoRenew
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "billing_anchor",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "billingAnchor",
                        value = ActiveSwitchingNextCycleProto::billingAnchor
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "shipping_address_id",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "shippingAddressId",
                        value = ActiveSwitchingNextCycleProto::shippingAddressId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription_items",
                        number = 6,
                        type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionItemsProto.Companion),
                        jsonName = "subscriptionItems",
                        value = ActiveSwitchingNextCycleProto::subscriptionItems
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "old_billing_cycle_details",
                        number = 7,
                        type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionStateProto.BillingCycleDetailsProto.Companion),
                        jsonName = "oldBillingCycleDetails",
                        value = ActiveSwitchingNextCycleProto::oldBillingCycleDetails
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "current_billing_cycle_start",
                        number = 8,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                        jsonName = "currentBillingCycleStart",
                        value = ActiveSwitchingNextCycleProto::currentBillingCycleStart
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "modification_reason",
                        number = 9,
                        type = FieldDescriptor.Type.Enum(enumCompanion = SubscriptionModificationReasonProto.Value.Companion),
                        jsonName = "modificationReason",
                        value = ActiveSwitchingNextCycleProto::modificationReason
                    )
                )
            )
        }
    }

    /**
     * The companion for the top-level message. The case messages are reached through the field
     * descriptors in it, not through State.
     */
    companion object : Message.Companion<SubscriptionStateProto> {
        /**
         * status is UNKNOWN and state is null, so every case getter returns null and the message
         * encodes to zero bytes.
         */
        val defaultInstance: SubscriptionStateProto by lazy { SubscriptionStateProto() }
        /**
         * The entry point for decoding the top-level message. The reading itself is done by
         * decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): SubscriptionStateProto = SubscriptionStateProto.decodeWithImpl(u)

        /**
         * There are eleven fields: status at 1 with the Status companion, then the ten oneof
         * members at 2 to 11, each marked oneofMember = true and read through its case getter.
         * Since each getter returns null unless state is that case, at most one of fields 2 to 11
         * has a value to encode. Adding a case needs a State subclass, a getter and an entry here,
         * all using the same new number.
         */
        override val descriptor: MessageDescriptor<SubscriptionStateProto> = MessageDescriptor(
            fullName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionStateProto",
            messageClass = SubscriptionStateProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "status",
                    number = 1,
                    type = FieldDescriptor.Type.Enum(enumCompanion = Status.Companion),
                    jsonName = "status",
                    value = SubscriptionStateProto::status
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "pending",
                    number = 2,
                    type = FieldDescriptor.Type.Message(messageCompanion = PendingProto.Companion),
                    oneofMember = true,
                    jsonName = "pending",
                    value = SubscriptionStateProto::pending
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "active",
                    number = 3,
                    type = FieldDescriptor.Type.Message(messageCompanion = ActiveProto.Companion),
                    oneofMember = true,
                    jsonName = "active",
                    value = SubscriptionStateProto::active
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "terminated",
                    number = 4,
                    type = FieldDescriptor.Type.Message(messageCompanion = TerminatedProto.Companion),
                    oneofMember = true,
                    jsonName = "terminated",
                    value = SubscriptionStateProto::terminated
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "payment_pending",
                    number = 5,
                    type = FieldDescriptor.Type.Message(messageCompanion = PaymentPendingProto.Companion),
                    oneofMember = true,
                    jsonName = "paymentPending",
                    value = SubscriptionStateProto::paymentPending
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "active_not_renewing",
                    number = 6,
                    type = FieldDescriptor.Type.Message(messageCompanion = ActiveNotRenewingProto.Companion),
                    oneofMember = true,
                    jsonName = "activeNotRenewing",
                    value = SubscriptionStateProto::activeNotRenewing
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "past_due",
                    number = 7,
                    type = FieldDescriptor.Type.Message(messageCompanion = PastDueProto.Companion),
                    oneofMember = true,
                    jsonName = "pastDue",
                    value = SubscriptionStateProto::pastDue
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "active_trialing_modification",
                    number = 8,
                    type = FieldDescriptor.Type.Message(messageCompanion = ActiveTrialingModificationProto.Companion),
                    oneofMember = true,
                    jsonName = "activeTrialingModification",
                    value = SubscriptionStateProto::activeTrialingModification
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "active_switching_next_cycle",
                    number = 9,
                    type = FieldDescriptor.Type.Message(messageCompanion = ActiveSwitchingNextCycleProto.Companion),
                    oneofMember = true,
                    jsonName = "activeSwitchingNextCycle",
                    value = SubscriptionStateProto::activeSwitchingNextCycle
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "past_due_not_renewing",
                    number = 10,
                    type = FieldDescriptor.Type.Message(messageCompanion = PastDueNotRenewingProto.Companion),
                    oneofMember = true,
                    jsonName = "pastDueNotRenewing",
                    value = SubscriptionStateProto::pastDueNotRenewing
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "past_due_switching_next_cycle",
                    number = 11,
                    type = FieldDescriptor.Type.Message(messageCompanion = PastDueSwitchingNextCycleProto.Companion),
                    oneofMember = true,
                    jsonName = "pastDueSwitchingNextCycle",
                    value = SubscriptionStateProto::pastDueSwitchingNextCycle
                )
            )
        )
    }
}
