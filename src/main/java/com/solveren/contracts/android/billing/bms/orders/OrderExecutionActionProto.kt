/*
 * Models one order execution step as a pbandk protobuf message that holds at most one of seven
 * action payloads in the single executionAction property. Callers choose the action by wrapping a
 * payload in an ExecutionAction subclass, then read it back through typed accessors that return
 * null unless that exact variant is set. The companion's descriptor ties each accessor to a wire
 * field number and JSON name, and pbandk uses that table to encode, decode and merge. Decoding
 * enters through the companion's decodeWith, and merging through plus.
 */
package com.solveren.contracts.android.billing.bms.orders

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

@Export
data class OrderExecutionActionProto(
    val executionAction: ExecutionAction<*>? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * The private constructor leaves the nested classes as the only variants, so a when over
     * executionAction with these seven cases is exhaustive; each variant exposes its payload as
     * value from OneOf.
     */
    sealed class ExecutionAction<V> private constructor(value: V) : pbandk.Message.OneOf<V>(value) {
        /**
         * For example, OrderExecutionActionProto(ExecutionAction.CreatePayment(p)) makes
         * createPayment return p and the other six accessors return null.
         */
        class CreatePayment(createPayment: CreatePaymentActionProto) : ExecutionAction<CreatePaymentActionProto>(createPayment)
        class CreateRefund(createRefund: CreateRefundActionProto) : ExecutionAction<CreateRefundActionProto>(createRefund)
        class ModifySubscription(modifySubscription: ModifySubscriptionActionProto) : ExecutionAction<ModifySubscriptionActionProto>(modifySubscription)
        class UpdatePaymentSchedule(updatePaymentSchedule: UpdatePaymentScheduleActionProto) : ExecutionAction<UpdatePaymentScheduleActionProto>(updatePaymentSchedule)
        class CancelSubscription(cancelSubscription: CancelSubscriptionActionProto) : ExecutionAction<CancelSubscriptionActionProto>(cancelSubscription)
        class CreateInvoice(createInvoice: CreateInvoiceActionProto) : ExecutionAction<CreateInvoiceActionProto>(createInvoice)
        class CreateCreditNote(createCreditNote: CreateCreditNoteActionProto) : ExecutionAction<CreateCreditNoteActionProto>(createCreditNote)
    }

    /**
     * Merging goes through protoMergeImpl; because the action is one oneof property, the merged
     * message still holds no more than one variant.
     */
    override operator fun plus(other: pbandk.Message?): OrderExecutionActionProto = protoMergeImpl(other)

    /**
     * Each instance hands back the companion's single descriptor, so every message shares one
     * field table.
     */
    override val descriptor: MessageDescriptor<OrderExecutionActionProto> get() = Companion.descriptor

    /**
     * Computed on first read and then cached for this instance; a copy() gets its own lazy value,
     * so changed fields are measured again.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The safe cast gives null both when no action is set and when another variant is set, so a
     * null here does not tell those two cases apart.
     */
    val createPayment: CreatePaymentActionProto?
        get() = (this.executionAction as? ExecutionAction.CreatePayment)?.value

    val createRefund: CreateRefundActionProto?
        get() = (this.executionAction as? ExecutionAction.CreateRefund)?.value

    val modifySubscription: ModifySubscriptionActionProto?
        get() = (this.executionAction as? ExecutionAction.ModifySubscription)?.value

    val updatePaymentSchedule: UpdatePaymentScheduleActionProto?
        get() = (this.executionAction as? ExecutionAction.UpdatePaymentSchedule)?.value

    val cancelSubscription: CancelSubscriptionActionProto?
        get() = (this.executionAction as? ExecutionAction.CancelSubscription)?.value

    val createInvoice: CreateInvoiceActionProto?
        get() = (this.executionAction as? ExecutionAction.CreateInvoice)?.value

    val createCreditNote: CreateCreditNoteActionProto?
        get() = (this.executionAction as? ExecutionAction.CreateCreditNote)?.value

    /**
     * Serves as pbandk's companion for this message, the object that decoders and field types use
     * to build instances.
     */
    companion object : pbandk.Message.Companion<OrderExecutionActionProto> {
        /**
         * Has executionAction null and no unknown fields, so all seven accessors return null; it
         * is built once, on first use.
         */
        val defaultInstance: OrderExecutionActionProto by lazy { OrderExecutionActionProto() }

        /**
         * Delegates to decodeWithImpl, which reads the fields from the decoder and assembles the
         * message.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): OrderExecutionActionProto = OrderExecutionActionProto.decodeWithImpl(u)

        // All seven fields are members of the executionAction oneof
        override val descriptor: MessageDescriptor<OrderExecutionActionProto> = MessageDescriptor(
            fullName = "noom_contracts.billing.bms.orders.OrderExecutionActionProto",
            messageClass = OrderExecutionActionProto::class,
            messageCompanion = this,
            fields = buildList(7) {
                // The descriptor is passed as a property reference because it is still being
                // initialised while this list is built; the value getter yields null unless
                // CreatePayment is the chosen variant.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "create_payment",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = CreatePaymentActionProto.Companion),
                        oneofMember = true,
                        jsonName = "createPayment",
                        value = OrderExecutionActionProto::createPayment
                    )
                )
                // Field 2 is read through createRefund, so it carries a value only when
                // CreateRefund is set.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "create_refund",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = CreateRefundActionProto.Companion),
                        oneofMember = true,
                        jsonName = "createRefund",
                        value = OrderExecutionActionProto::createRefund
                    )
                )
                // Field 3 uses modifySubscription, whose JSON name is the lowerCamel form of the
                // wire name.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "modify_subscription",
                        number = 3,
                        type = FieldDescriptor.Type.Message(messageCompanion = ModifySubscriptionActionProto.Companion),
                        oneofMember = true,
                        jsonName = "modifySubscription",
                        value = OrderExecutionActionProto::modifySubscription
                    )
                )
                // Field 4 maps update_payment_schedule to the updatePaymentSchedule accessor and
                // JSON key.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "update_payment_schedule",
                        number = 4,
                        type = FieldDescriptor.Type.Message(messageCompanion = UpdatePaymentScheduleActionProto.Companion),
                        oneofMember = true,
                        jsonName = "updatePaymentSchedule",
                        value = OrderExecutionActionProto::updatePaymentSchedule
                    )
                )
                // Field 5 is filled only when CancelSubscription is the chosen variant.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "cancel_subscription",
                        number = 5,
                        type = FieldDescriptor.Type.Message(messageCompanion = CancelSubscriptionActionProto.Companion),
                        oneofMember = true,
                        jsonName = "cancelSubscription",
                        value = OrderExecutionActionProto::cancelSubscription
                    )
                )
                // Field 6 reads createInvoice and decodes its payload with
                // CreateInvoiceActionProto's companion.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "create_invoice",
                        number = 6,
                        type = FieldDescriptor.Type.Message(messageCompanion = CreateInvoiceActionProto.Companion),
                        oneofMember = true,
                        jsonName = "createInvoice",
                        value = OrderExecutionActionProto::createInvoice
                    )
                )
                // Field 7, the last entry, matches the capacity of seven given to buildList.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "create_credit_note",
                        number = 7,
                        type = FieldDescriptor.Type.Message(messageCompanion = CreateCreditNoteActionProto.Companion),
                        oneofMember = true,
                        jsonName = "createCreditNote",
                        value = OrderExecutionActionProto::createCreditNote
                    )
                )
            }
        )
    }
}
