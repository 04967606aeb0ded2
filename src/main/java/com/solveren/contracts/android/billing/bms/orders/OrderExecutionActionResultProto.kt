/*
 * Models the outcome of an order-execution action as a protobuf message in which at most one of
 * seven action-specific results is set. The chosen result is held in the sealed Result wrapper.
 * Callers build the message with one Result subclass and read it back through typed getters, and
 * each getter returns the wrapped value only when the held subclass matches. The companion's
 * descriptor lists the seven oneof fields by wire number and links each one to its getter.
 * Decoding and merging are handed to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.billing.bms.orders

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A null result, which is the default, means no variant is set. unknownFields holds wire fields
 * that the descriptor does not list, keyed by field number.
 */
@Export
data class OrderExecutionActionResultProto(
    val result: Result<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and since plus is an operator, a + b calls it with b
     * as other.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    /**
     * Message's default computes the encoded size on first access and caches it. Both constructor
     * properties are vals, so the cached number stays valid for the life of this instance.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Reads the oneof through a safe cast. With result = Result.CreateInvoiceResult(x) this yields
     * x, and with any other subclass or a null result it yields null. So at most one of the seven
     * getters in this class is non-null at a time.
     */
    val createInvoiceResult: CreateInvoiceActionResultProto?
        get() = (result as? Result.CreateInvoiceResult)?.value

    val createCreditNoteResult: CreateCreditNoteActionResultProto?
        get() = (result as? Result.CreateCreditNoteResult)?.value

    val createPaymentResult: CreatePaymentActionResultProto?
        get() = (result as? Result.CreatePaymentResult)?.value

    /**
     * The same cast pattern applies here. A message holding Result.CreateRefundResult(r) returns r
     * from this getter and null from the six others.
     */
    val createRefundResult: CreateRefundActionResultProto?
        get() = (result as? Result.CreateRefundResult)?.value

    val modifySubscriptionResult: ModifySubscriptionActionResultProto?
        get() = (result as? Result.ModifySubscriptionResult)?.value

    val updatePaymentScheduleResult: UpdatePaymentScheduleActionResultProto?
        get() = (result as? Result.UpdatePaymentScheduleResult)?.value

    val cancelSubscriptionResult: CancelSubscriptionActionResultProto?
        get() = (result as? Result.CancelSubscriptionResult)?.value

    /**
     * The instance descriptor forwards to the companion's single descriptor, so every instance
     * reports the same field list.
     */
    override val descriptor: MessageDescriptor<OrderExecutionActionResultProto>
        get() = Companion.descriptor

    companion object : Message.Companion<OrderExecutionActionResultProto> {
        /**
         * Declares the seven oneof members with wire numbers 1 to 7. The list follows wire-number
         * order, not the order of the getters in the class. Each value reference is the getter
         * that yields null unless its own variant is set. messageDescriptor is passed as a
         * property reference rather than a value, because descriptor is still being initialized at
         * this point.
         */
        override val descriptor: MessageDescriptor<OrderExecutionActionResultProto> =
            MessageDescriptor<OrderExecutionActionResultProto>(
                fullName = "noom_contracts.billing.bms.orders.OrderExecutionActionResultProto",
                messageClass = OrderExecutionActionResultProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor<OrderExecutionActionResultProto, com.solveren.contracts.android.billing.bms.orders.CreatePaymentActionResultProto?>(
                        messageDescriptor = this::descriptor,
                        name = "create_payment_result",
                        number = 1,
                        type = FieldDescriptor.Type.Message<com.solveren.contracts.android.billing.bms.orders.CreatePaymentActionResultProto>(com.solveren.contracts.android.billing.bms.orders.CreatePaymentActionResultProto.Companion),
                        oneofMember = true,
                        value = OrderExecutionActionResultProto::createPaymentResult,
                        jsonName = "createPaymentResult"
                    ),
                    FieldDescriptor<OrderExecutionActionResultProto, com.solveren.contracts.android.billing.bms.orders.CreateRefundActionResultProto?>(
                        messageDescriptor = this::descriptor,
                        name = "create_refund_result",
                        number = 2,
                        type = FieldDescriptor.Type.Message<com.solveren.contracts.android.billing.bms.orders.CreateRefundActionResultProto>(com.solveren.contracts.android.billing.bms.orders.CreateRefundActionResultProto.Companion),
                        oneofMember = true,
                        value = OrderExecutionActionResultProto::createRefundResult,
                        jsonName = "createRefundResult"
                    ),
                    FieldDescriptor<OrderExecutionActionResultProto, com.solveren.contracts.android.billing.bms.orders.ModifySubscriptionActionResultProto?>(
                        messageDescriptor = this::descriptor,
                        name = "modify_subscription_result",
                        number = 3,
                        type = FieldDescriptor.Type.Message<com.solveren.contracts.android.billing.bms.orders.ModifySubscriptionActionResultProto>(com.solveren.contracts.android.billing.bms.orders.ModifySubscriptionActionResultProto.Companion),
                        oneofMember = true,
                        value = OrderExecutionActionResultProto::modifySubscriptionResult,
                        jsonName = "modifySubscriptionResult"
                    ),
                    FieldDescriptor<OrderExecutionActionResultProto, com.solveren.contracts.android.billing.bms.orders.UpdatePaymentScheduleActionResultProto?>(
                        messageDescriptor = this::descriptor,
                        name = "update_payment_schedule_result",
                        number = 4,
                        type = FieldDescriptor.Type.Message<UpdatePaymentScheduleActionResultProto>(UpdatePaymentScheduleActionResultProto.Companion),
                        oneofMember = true,
                        value = OrderExecutionActionResultProto::updatePaymentScheduleResult,
                        jsonName = "updatePaymentScheduleResult"
                    ),
                    FieldDescriptor<OrderExecutionActionResultProto, com.solveren.contracts.android.billing.bms.orders.CancelSubscriptionActionResultProto?>(
                        messageDescriptor = this::descriptor,
                        name = "cancel_subscription_result",
                        number = 5,
                        type = FieldDescriptor.Type.Message<com.solveren.contracts.android.billing.bms.orders.CancelSubscriptionActionResultProto>(com.solveren.contracts.android.billing.bms.orders.CancelSubscriptionActionResultProto.Companion),
                        oneofMember = true,
                        value = OrderExecutionActionResultProto::cancelSubscriptionResult,
                        jsonName = "cancelSubscriptionResult"
                    ),
                    FieldDescriptor<OrderExecutionActionResultProto, CreateInvoiceActionResultProto?>(
                        messageDescriptor = this::descriptor,
                        name = "create_invoice_result",
                        number = 6,
                        type = FieldDescriptor.Type.Message<CreateInvoiceActionResultProto>(CreateInvoiceActionResultProto.Companion),
                        oneofMember = true,
                        value = OrderExecutionActionResultProto::createInvoiceResult,
                        jsonName = "createInvoiceResult"
                    ),
                    FieldDescriptor<OrderExecutionActionResultProto, CreateCreditNoteActionResultProto?>(
                        messageDescriptor = this::descriptor,
                        name = "create_credit_note_result",
                        number = 7,
                        type = FieldDescriptor.Type.Message<CreateCreditNoteActionResultProto>(CreateCreditNoteActionResultProto.Companion),
                        oneofMember = true,
                        value = OrderExecutionActionResultProto::createCreditNoteResult,
                        jsonName = "createCreditNoteResult"
                    )
                )
            )

        /**
         * Built on first use with result null and no unknown fields, giving a message with no
         * variant set.
         */
        val defaultInstance by lazy { OrderExecutionActionResultProto() }

        /**
         * Reading a message from a MessageDecoder is delegated to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder) =
            decodeWithImpl(u)
    }

    /**
     * Each subclass pairs one result type with its oneof slot and passes the wrapped message up to
     * Message.OneOf as its value. The getters return that value after a matching cast.
     */
    sealed class Result<V : Any>(value: V) : Message.OneOf<V>(value) {
        /**
         * Holds the payload for wire field 1, create_payment_result.
         */
        class CreatePaymentResult(createPaymentResult: com.solveren.contracts.android.billing.bms.orders.CreatePaymentActionResultProto) :
            Result<com.solveren.contracts.android.billing.bms.orders.CreatePaymentActionResultProto>(createPaymentResult)

        /**
         * Holds the payload for wire field 2, create_refund_result.
         */
        class CreateRefundResult(createRefundResult: com.solveren.contracts.android.billing.bms.orders.CreateRefundActionResultProto) :
            Result<com.solveren.contracts.android.billing.bms.orders.CreateRefundActionResultProto>(createRefundResult)

        /**
         * Holds the payload for wire field 3, modify_subscription_result.
         */
        class ModifySubscriptionResult(modifySubscriptionResult: com.solveren.contracts.android.billing.bms.orders.ModifySubscriptionActionResultProto) :
            Result<com.solveren.contracts.android.billing.bms.orders.ModifySubscriptionActionResultProto>(
                modifySubscriptionResult
            )

        /**
         * Holds the payload for wire field 4, update_payment_schedule_result. The type is written
         * unqualified because it lives in this same package, so it names the same class as the
         * qualified form.
         */
        class UpdatePaymentScheduleResult(updatePaymentScheduleResult: UpdatePaymentScheduleActionResultProto) :
            Result<UpdatePaymentScheduleActionResultProto>(updatePaymentScheduleResult)

        /**
         * Holds the payload for wire field 5, cancel_subscription_result.
         */
        class CancelSubscriptionResult(cancelSubscriptionResult: com.solveren.contracts.android.billing.bms.orders.CancelSubscriptionActionResultProto) :
            Result<com.solveren.contracts.android.billing.bms.orders.CancelSubscriptionActionResultProto>(
                cancelSubscriptionResult
            )

        /**
         * Wire fields 6 and 7, the invoice and credit-note results, come last in the descriptor
         * even though their getters come first in the class.
         */
        class CreateInvoiceResult(createInvoiceResult: CreateInvoiceActionResultProto) :
            Result<CreateInvoiceActionResultProto>(createInvoiceResult)

        /**
         * Holds the payload for wire field 7, create_credit_note_result. This is the highest
         * number in the descriptor.
         */
        class CreateCreditNoteResult(createCreditNoteResult: CreateCreditNoteActionResultProto) :
            Result<CreateCreditNoteActionResultProto>(createCreditNoteResult)
    }
}
