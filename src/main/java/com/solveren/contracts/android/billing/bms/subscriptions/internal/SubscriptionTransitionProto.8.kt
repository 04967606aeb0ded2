package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.BillingIntervalProto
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
 * Both payloads are plain nullable fields, not a oneof, so a message may carry neither, one or
 * both. Null means the field is absent on the wire.
 */
@Export
data class SubscriptionTransitionProto(
    val paymentCreated: PaymentCreatedProto? = null,
    val oldBillingCycleDetailsModified: OldBillingCycleDetailsModifiedProto? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {

    companion object : Message.Companion<SubscriptionTransitionProto> {

        /**
         * Shared all-defaults instance, built on first use. It encodes to zero bytes because every
         * field is unset.
         */
        val defaultInstance: SubscriptionTransitionProto by lazy { SubscriptionTransitionProto() }

        override fun decodeWith(u: MessageDecoder): SubscriptionTransitionProto =
            SubscriptionTransitionProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<SubscriptionTransitionProto> = MessageDescriptor(
            fullName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto",
            messageClass = SubscriptionTransitionProto::class,
            messageCompanion = this,
            fields = buildList(2) {
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "payment_created",
                    number = 5,
                    type = FieldDescriptor.Type.Message(PaymentCreatedProto.Companion),
                    jsonName = "paymentCreated",
                    value = SubscriptionTransitionProto::paymentCreated
                ))
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "old_billing_cycle_details_modified",
                    number = 6,
                    type = FieldDescriptor.Type.Message(OldBillingCycleDetailsModifiedProto.Companion),
                    jsonName = "oldBillingCycleDetailsModified",
                    value = SubscriptionTransitionProto::oldBillingCycleDetailsModified
                ))
            }
        )
    }

    /**
     * Follows protobuf merge rules. Set scalars from other win, nested messages merge field by
     * field, and repeated lists are appended.
     */
    override operator fun plus(other: Message?): SubscriptionTransitionProto =
        protoMergeImpl(other)

    /**
     * Computed once per instance. That is sound only because every field is an immutable val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<SubscriptionTransitionProto> get() = Companion.descriptor

    /**
     * The zero enum value is the proto3 default. Like other default scalars it is not written, so
     * "unset" and zero cannot be told apart after decoding.
     */
    data class OldBillingCycleDetailsModifiedProto(val eventTime: Timestamp? = null, val newPaymentSchedule: PaymentScheduleProto? = null, val modificationReason: SubscriptionModificationReasonProto.Value = SubscriptionModificationReasonProto.Value.fromValue(0), override val unknownFields: Map<Int, UnknownField> = mapOf()) : Message {
        companion object : Message.Companion<OldBillingCycleDetailsModifiedProto> {
            override val descriptor: MessageDescriptor<OldBillingCycleDetailsModifiedProto> = run {
                val fields = buildList(3) {
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "event_time",
                        number = 1,
                        type = FieldDescriptor.Type.Message(Timestamp.Companion),
                        jsonName = "eventTime",
                        value = OldBillingCycleDetailsModifiedProto::eventTime
                    ))
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "new_payment_schedule",
                        number = 2,
                        type = FieldDescriptor.Type.Message(PaymentScheduleProto.Companion),
                        jsonName = "newPaymentSchedule",
                        value = OldBillingCycleDetailsModifiedProto::newPaymentSchedule
                    ))
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "modification_reason",
                        number = 3,
                        type = FieldDescriptor.Type.Enum(SubscriptionModificationReasonProto.Value.Companion),
                        jsonName = "modificationReason",
                        value = OldBillingCycleDetailsModifiedProto::modificationReason
                    ))
                }

                MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto.OldBillingCycleDetailsModifiedProto",
                    messageClass = OldBillingCycleDetailsModifiedProto::class,
                    messageCompanion = this,
                    fields = fields
                )

            }

            override fun decodeWith(u: MessageDecoder): OldBillingCycleDetailsModifiedProto =
                OldBillingCycleDetailsModifiedProto.decodeWithImpl(u)

            private val defaultInstanceDelegate = lazy { OldBillingCycleDetailsModifiedProto() }
            val defaultInstance: OldBillingCycleDetailsModifiedProto by defaultInstanceDelegate
        }

        override operator fun plus(other: Message?): OldBillingCycleDetailsModifiedProto =
            protoMergeImpl(other)

        override val protoSize: Int by lazy { super.protoSize }

        override val descriptor: MessageDescriptor<OldBillingCycleDetailsModifiedProto> get() = Companion.descriptor
    }

    /**
     * The default paymentId and an empty retryPolicy are not encoded, so a decoded message cannot
     * show whether they were sent.
     */
    data class PaymentCreatedProto(val eventTime: Timestamp? = null, val paymentId: String = "", val retryPolicy: List<BillingIntervalProto> = listOf(), override val unknownFields: Map<Int, UnknownField> = mapOf()) : Message {
        companion object : Message.Companion<PaymentCreatedProto> {
            override val descriptor: MessageDescriptor<PaymentCreatedProto> = run {
                val fields = buildList(3) {
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "event_time",
                        number = 1,
                        type = FieldDescriptor.Type.Message(Timestamp.Companion),
                        jsonName = "eventTime",
                        value = PaymentCreatedProto::eventTime
                    ))
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "payment_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "paymentId",
                        value = PaymentCreatedProto::paymentId
                    ))
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "retry_policy",
                        number = 3,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(BillingIntervalProto.Companion)),
                        jsonName = "retryPolicy",
                        value = PaymentCreatedProto::retryPolicy
                    ))
                }

                MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto.PaymentCreatedProto",
                    messageClass = PaymentCreatedProto::class,
                    messageCompanion = this,
                    fields = fields
                )

            }

            override fun decodeWith(u: MessageDecoder): PaymentCreatedProto =
                PaymentCreatedProto.decodeWithImpl(u)

            private val defaultInstanceDelegate = lazy { PaymentCreatedProto() }
            val defaultInstance: PaymentCreatedProto by defaultInstanceDelegate
        }

        override operator fun plus(other: Message?): PaymentCreatedProto =
            protoMergeImpl(other)

        override val protoSize: Int by lazy { super.protoSize }

        override val descriptor: MessageDescriptor<PaymentCreatedProto> get() = Companion.descriptor
    }
}
