/*
 * Defines an immutable protobuf message for changing an existing subscription, built on the pbandk
 * runtime. The data class holds the field values, and its companion supplies one descriptor that
 * maps each property to a wire number, proto name, JSON name and type. Encoding, sizing and
 * merging run through that descriptor, and decodeWith is the entry point for reading bytes. Field
 * numbers this descriptor does not list can be carried in unknownFields, keyed by number, and
 * changes are made through copy() rather than by mutation.
 */
package com.solveren.contracts.android.billing.bms.orders

import com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto
import com.solveren.contracts.android.billing.bms.common.SubscriptionItemsProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * An action that allows for modifications to an existing subscription.
 *
 * @property targetSubscriptionId The ID of the subscription that should be modified.
 * @property newPaymentSchedule The new schedule that should be set on the subscription.
 * @property newBillingCycleEnd The new end of the subscription's billing cycle.
 * @property newBillingCycleAnchor The new billing cycle anchor that should be set on the subscription.
 * @property newShippingAddressId The ID of the new shipping address that should be used for the subscription.
 */
@Export
data class ModifySubscriptionActionProto(
    val targetSubscriptionId: String = "",
    val targetSubscriptionHistoryLength: Int = 0,
    val newPaymentSchedule: PaymentScheduleProto? = null,
    val newBillingCycleEnd: Timestamp? = null,
    val newBillingCycleAnchor: Int = 0,
    val startsWithTrialPeriod: Boolean = false,
    val newSubscriptionItems: SubscriptionItemsProto? = null,
    val newShippingAddressId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Returns a merged message rather than changing this one, since every property is a val; the
     * per-field merge rules live in protoMergeImpl.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Every instance returns the single descriptor held by the companion, so field metadata is
     * built once per class rather than once per message.
     */
    override val descriptor get() = Companion.descriptor
    /**
     * The encoded size comes from the Message default on first access and is then cached. The
     * cache stays correct because all properties are vals, and a copy() gets its own fresh cache.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * The companion is how pbandk reaches this type's decoder and descriptor without an instance.
     */
    companion object : Message.Companion<ModifySubscriptionActionProto> {
        /**
         * Built on first use, with 0 for both ints, false for startsWithTrialPeriod, and null for
         * every nullable field.
         */
        val defaultInstance by lazy { ModifySubscriptionActionProto() }
        /**
         * Used when reading this message from bytes, either on its own or nested inside another
         * message; it forwards to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder) = ModifySubscriptionActionProto.decodeWithImpl(u)

        /**
         * Each FieldDescriptor's number, not its name, identifies the field on the wire, so
         * changing or reusing a number breaks reading of already encoded data. The numbers here
         * run 1 to 5, then 7 to 9. Each entry passes this::descriptor as a reference because the
         * list is built while descriptor itself is still initializing. Only
         * new_shipping_address_id has hasPresence = true, matching its nullable type, so null
         * means unset. For the other strings, ints and the bool, a default value cannot be told
         * apart from an unset one.
         */
        override val descriptor: MessageDescriptor<ModifySubscriptionActionProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.orders.ModifySubscriptionActionProto",
                messageClass = ModifySubscriptionActionProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "target_subscription_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "targetSubscriptionId",
                            value = ModifySubscriptionActionProto::targetSubscriptionId,
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "target_subscription_history_length",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "targetSubscriptionHistoryLength",
                            value = ModifySubscriptionActionProto::targetSubscriptionHistoryLength,
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "new_payment_schedule",
                            number = 3,
                            type = FieldDescriptor.Type.Message(PaymentScheduleProto),
                            jsonName = "newPaymentSchedule",
                            value = ModifySubscriptionActionProto::newPaymentSchedule,
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "new_billing_cycle_end",
                            number = 4,
                            type = FieldDescriptor.Type.Message(Timestamp),
                            jsonName = "newBillingCycleEnd",
                            value = ModifySubscriptionActionProto::newBillingCycleEnd,
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "new_billing_cycle_anchor",
                            number = 5,
                            type = FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "newBillingCycleAnchor",
                            value = ModifySubscriptionActionProto::newBillingCycleAnchor,
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "starts_with_trial_period",
                            number = 7,
                            type = FieldDescriptor.Type.Primitive.Bool(),
                            jsonName = "startsWithTrialPeriod",
                            value = ModifySubscriptionActionProto::startsWithTrialPeriod,
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "new_subscription_items",
                            number = 8,
                            type = FieldDescriptor.Type.Message(SubscriptionItemsProto),
                            jsonName = "newSubscriptionItems",
                            value = ModifySubscriptionActionProto::newSubscriptionItems,
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "new_shipping_address_id",
                            number = 9,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "newShippingAddressId",
                            value = ModifySubscriptionActionProto::newShippingAddressId,
                        ),
                    ),
            )
    }
}
