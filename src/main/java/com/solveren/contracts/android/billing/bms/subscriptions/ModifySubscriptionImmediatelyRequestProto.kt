/*
 * Describes a two-level protobuf message as immutable Kotlin data classes backed by the pbandk
 * runtime. The outer message carries a subscription id as field 1 and a nested Body as field 2,
 * and Body gathers the requested changes: schedule, cycle end, anchor, trial flag, items, reason,
 * address and several related ids. Each class pairs constructor properties with a companion whose
 * MessageDescriptor lists every field's name, number, wire type, JSON name and getter. pbandk
 * reads that table to encode, decode, size and merge instances. Properties left out of a
 * constructor call keep their protobuf defaults.
 */
package com.solveren.contracts.android.billing.bms.subscriptions

/**
 * Every property has a default, so ModifySubscriptionImmediatelyRequestProto() is a valid empty
 * message. A null body means field 2 is absent on the wire, which differs from sending an empty
 * Body. unknownFields holds, keyed by number, any field the descriptor does not list.
 */
@pbandk.Export
data class ModifySubscriptionImmediatelyRequestProto(
    val subscriptionId: kotlin.String = "",
    val body: Body? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Body has no field 1; its numbers run from 2 to 14, and the constructor order differs from
     * the descriptor order, so only the descriptor's number ties a property to the wire. Nullable
     * properties carry presence: null means unset, while any non-null value counts as present.
     * newBillingAnchor and startsWithTrialPeriod lack presence, so 0 and false cannot be told
     * apart from unset. modificationReason defaults to the enum entry for number 0.
     */
    @pbandk.Export
    data class Body(
        val newPaymentSchedule: com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto? = null,
        val newBillingCycleEnd: pbandk.wkt.Timestamp? = null,
        val newBillingAnchor: kotlin.Int = 0,
        val startsWithTrialPeriod: kotlin.Boolean = false,
        val newSubscriptionItems: com.solveren.contracts.android.billing.bms.common.SubscriptionItemsProto? = null,
        val modificationReason: com.solveren.contracts.android.billing.SubscriptionModificationReasonProto.Value = com.solveren.contracts.android.billing.SubscriptionModificationReasonProto.Value.fromValue(0),
        val refundId: kotlin.String? = null,
        val orderId: kotlin.String? = null,
        val ensureSubscriptionStateHistoryLength: kotlin.Int? = null,
        val newShippingAddressId: kotlin.String? = null,
        val invoiceId: kotlin.String? = null,
        val creditNoteId: kotlin.String? = null,
        val paymentId: kotlin.String? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * Accepts a nullable Message and returns a new Body; neither input is altered, because no
         * property can be reassigned. protoMergeImpl supplies the field-by-field combining rules.
         */
        override operator fun plus(other: pbandk.Message?): Body = protoMergeImpl(other)
        /**
         * This is a getter, not a stored value, so every Body hands back the single descriptor
         * held by the companion instead of keeping its own copy.
         */
        override val descriptor: pbandk.MessageDescriptor<Body> get() = Companion.descriptor
        /**
         * The size is computed on first read and then cached per instance. Caching holds because a
         * Body's properties cannot change after construction. A nested Body's encoded size is what
         * the length prefix of the outer field 2 needs.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * The outer descriptor's Type.Message for field 2 points at this companion, which gives
         * pbandk the decoder and descriptor for nested Body bytes.
         */
        companion object : pbandk.Message.Companion<Body> {
            /**
             * Created on first access, with every field at its default, so it equals Body().
             */
            val defaultInstance: Body by lazy { Body() }
            /**
             * Decoding entry point: pbandk passes a decoder over a Body's bytes, and
             * decodeWithImpl builds the instance from it.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): Body = Body.decodeWithImpl(u)

            /**
             * messageDescriptor is passed as the reference this::descriptor rather than its value,
             * because the descriptor is still under construction while this list is built. Worked
             * keys: field 12 is a varint enum, so its key byte is (12 shl 3) or 0 = 96; field 14
             * is a length-delimited string, giving (14 shl 3) or 2 = 114. Changing any number or
             * type breaks the reading of data already encoded with the old table.
             */
            override val descriptor: pbandk.MessageDescriptor<Body> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.billing.bms.subscriptions.ModifySubscriptionImmediatelyRequestProto.Body",
                messageClass = Body::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "new_payment_schedule",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto),
                        jsonName = "newPaymentSchedule",
                        value = Body::newPaymentSchedule
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "new_billing_cycle_end",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = pbandk.wkt.Timestamp),
                        jsonName = "newBillingCycleEnd",
                        value = Body::newBillingCycleEnd
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "new_billing_anchor",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "newBillingAnchor",
                        value = Body::newBillingAnchor
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "starts_with_trial_period",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "startsWithTrialPeriod",
                        value = Body::startsWithTrialPeriod
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "new_subscription_items",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.billing.bms.common.SubscriptionItemsProto),
                        jsonName = "newSubscriptionItems",
                        value = Body::newSubscriptionItems
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payment_id",
                        number = 7,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "paymentId",
                        value = Body::paymentId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "refund_id",
                        number = 8,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "refundId",
                        value = Body::refundId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "order_id",
                        number = 9,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "orderId",
                        value = Body::orderId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ensure_subscription_state_history_length",
                        number = 10,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "ensureSubscriptionStateHistoryLength",
                        value = Body::ensureSubscriptionStateHistoryLength
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "new_shipping_address_id",
                        number = 11,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "newShippingAddressId",
                        value = Body::newShippingAddressId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "modification_reason",
                        number = 12,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.billing.SubscriptionModificationReasonProto.Value),
                        jsonName = "modificationReason",
                        value = Body::modificationReason
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "invoice_id",
                        number = 13,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "invoiceId",
                        value = Body::invoiceId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "credit_note_id",
                        number = 14,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "creditNoteId",
                        value = Body::creditNoteId
                    )
                )
            )
        }
    }

    /**
     * Follows the same merge contract as Body.plus at the outer level. When both sides carry a
     * body, protoMergeImpl decides how the nested messages combine.
     */
    override operator fun plus(other: pbandk.Message?): ModifySubscriptionImmediatelyRequestProto = protoMergeImpl(other)
    /**
     * Every instance shares the companion's descriptor.
     */
    override val descriptor: pbandk.MessageDescriptor<ModifySubscriptionImmediatelyRequestProto> get() = Companion.descriptor
    /**
     * Lazily cached because the properties are immutable. It includes the nested Body's size plus
     * its key and length prefix when body is non-null.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Serves as the type's Message.Companion, which pbandk takes as the handle to decode this
     * message and read its descriptor.
     */
    companion object : pbandk.Message.Companion<ModifySubscriptionImmediatelyRequestProto> {
        /**
         * Built on first use; equal to a request with an empty id, no body and no unknown fields.
         */
        val defaultInstance: ModifySubscriptionImmediatelyRequestProto by lazy { ModifySubscriptionImmediatelyRequestProto() }
        /**
         * Hands the decoder to decodeWithImpl, which returns a new request.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): ModifySubscriptionImmediatelyRequestProto = ModifySubscriptionImmediatelyRequestProto.decodeWithImpl(u)

        /**
         * subscription_id is a plain String without presence, so its default value and an absent
         * field decode the same. body is length-delimited field 2, whose key byte is (2 shl 3) or
         * 2 = 18, followed by the encoded Body's size.
         */
        override val descriptor: pbandk.MessageDescriptor<ModifySubscriptionImmediatelyRequestProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.billing.bms.subscriptions.ModifySubscriptionImmediatelyRequestProto",
            messageClass = ModifySubscriptionImmediatelyRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "subscription_id",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "subscriptionId",
                    value = ModifySubscriptionImmediatelyRequestProto::subscriptionId
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "body",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ModifySubscriptionImmediatelyRequestProto.Body),
                    jsonName = "body",
                    value = ModifySubscriptionImmediatelyRequestProto::body
                )
            )
        )
    }
}
