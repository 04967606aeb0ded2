/*
 * Defines a protobuf message through the pbandk library that asks for a subscription's payment
 * schedule to be changed. The companion's descriptor maps each Kotlin property to its wire field
 * number, type and JSON name, and pbandk uses that table to encode, decode and print the message.
 * Decoding enters through the companion's decodeWith, and merging two instances goes through plus.
 */
package com.solveren.contracts.android.billing.bms.orders

import com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto
import com.solveren.contracts.android.billing.bms.common.RevertBehaviorProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Signals an update to the payment schedule of a subscription.
 *
 * @property targetSubscriptionId The identifier of the subscription that is to be updated.
 * @property targetSubscriptionHistoryLength The length of the target subscription's history.
 * @property newPaymentSchedule The new payment schedule of this subscription.
 * @property revertBehavior The behavior to apply on revert.
 * @property newShippingAddressId The identifier of the shipping address for the new payment schedule.
 */
@Export
data class UpdatePaymentScheduleActionProto(
    val targetSubscriptionId: String = "",
    val targetSubscriptionHistoryLength: Int = 0,
    val newPaymentSchedule: PaymentScheduleProto? = null,
    val revertBehavior: RevertBehaviorProto.Value = RevertBehaviorProto.Value.fromValue(0),
    val newShippingAddressId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates merging to protoMergeImpl, so a + b combines two instances under protobuf merge
     * rules instead of data-class semantics.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Returns the companion's descriptor, so every instance shares one field table rather than
     * building its own.
     */
    override val descriptor get() = Companion.descriptor
    /**
     * Cached on first access, because every property is a val and the encoded size cannot change
     * afterwards; copy() yields a new instance with its own cache.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * pbandk uses this companion to describe and decode the type.
     */
    companion object : Message.Companion<UpdatePaymentScheduleActionProto> {
        /**
         * All-defaults instance: empty id, history length 0, no schedule, no shipping address, and
         * the enum entry for wire value 0.
         */
        val defaultInstance by lazy { UpdatePaymentScheduleActionProto() }

        /**
         * Fields are listed by wire number, so field 4 (new_shipping_address_id) comes before
         * field 5 (revert_behavior), although the constructor orders them the other way.
         * hasPresence on field 4 keeps null (absent) apart from an empty string; field 1 has no
         * presence, so an empty id counts as unset and is not written.
         */
        override val descriptor: MessageDescriptor<UpdatePaymentScheduleActionProto> =
            MessageDescriptor(
                "noom_contracts.billing.bms.orders.UpdatePaymentScheduleActionProto",
                UpdatePaymentScheduleActionProto::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        Companion::descriptor,
                        "target_subscription_id",
                        1,
                        FieldDescriptor.Type.Primitive.String(),
                        UpdatePaymentScheduleActionProto::targetSubscriptionId,
                        jsonName = "targetSubscriptionId"
                    ),
                    FieldDescriptor(
                        Companion::descriptor,
                        "target_subscription_history_length",
                        2,
                        FieldDescriptor.Type.Primitive.Int32(),
                        UpdatePaymentScheduleActionProto::targetSubscriptionHistoryLength,
                        jsonName = "targetSubscriptionHistoryLength"
                    ),
                    FieldDescriptor(
                        Companion::descriptor,
                        "new_payment_schedule",
                        3,
                        FieldDescriptor.Type.Message(PaymentScheduleProto.Companion),
                        UpdatePaymentScheduleActionProto::newPaymentSchedule,
                        jsonName = "newPaymentSchedule"
                    ),
                    FieldDescriptor(
                        Companion::descriptor,
                        "new_shipping_address_id",
                        4,
                        FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        UpdatePaymentScheduleActionProto::newShippingAddressId,
                        jsonName = "newShippingAddressId"
                    ),
                    FieldDescriptor(
                        Companion::descriptor,
                        "revert_behavior",
                        5,
                        FieldDescriptor.Type.Enum(RevertBehaviorProto.Value.Companion),
                        UpdatePaymentScheduleActionProto::revertBehavior,
                        jsonName = "revertBehavior"
                    ),
                )
            )
        /**
         * Entry point pbandk calls with a decoder; it forwards to decodeWithImpl to build the
         * instance from the wire fields.
         */
        override fun decodeWith(u: MessageDecoder) = UpdatePaymentScheduleActionProto.decodeWithImpl(u)
    }
}
