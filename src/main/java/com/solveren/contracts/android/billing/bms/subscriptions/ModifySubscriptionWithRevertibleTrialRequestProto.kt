/*
 * Defines a pbandk protobuf request message that carries a subscription id and an optional nested
 * Body holding the details of a modification with a revertible trial. Each class pairs immutable
 * constructor properties with a companion whose MessageDescriptor maps every property to its
 * protobuf field name, number, type and JSON name. Decoding enters through each companion's
 * decodeWith, and merging goes through plus. Both delegate to protoMergeImpl and decodeWithImpl.
 * The outer descriptor names Body.Companion as the type of its body field, so a nested body is
 * handled through Body's own descriptor.
 */
package com.solveren.contracts.android.billing.bms.subscriptions

import com.solveren.contracts.android.billing.SubscriptionModificationReasonProto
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
 * Request to modify a subscription with a revertible trial.
 * @property subscriptionId Subscription id
 * @property body The modification to apply
 */
@Export @Suppress("NOTHING_TO_INLINE")
data class ModifySubscriptionWithRevertibleTrialRequestProto(
    val subscriptionId: String = "",
    val body: ModifySubscriptionWithRevertibleTrialRequestProto.Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl and returns a new message, since every property is a val and the
     * receiver cannot change.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Every instance returns the one descriptor held by the companion, so per-message metadata is
     * built once rather than per object.
     */
    override val descriptor get() = Companion.descriptor
    /**
     * The encoded size is computed on first read and then cached. This holds only because all
     * properties are immutable; a mutable field would leave the cached size stale.
     */
    override val protoSize by lazy { super.protoSize }
    
    /**
     * The fields used to modify the subscription
     * @property newPaymentSchedule The new payment schedule
     * @property trialPeriodEnd The date on which the trial period should end
     * @property newSubscriptionItems The new subscription items
     * @property modificationReason The reason for the modification
     * @property refundId Optional refund id
     * @property orderId Optional order id
     * @property ensureSubscriptionStateHistoryLength Optional expected length of the subscription state history
     * @property newShippingAddressId Optional new shipping address id
     * @property creditNoteId Optional credit note id
     */
    @Export @Suppress("NOTHING_TO_INLINE")
    data class Body(
        val newPaymentSchedule: PaymentScheduleProto? = null,
        val trialPeriodEnd: Timestamp? = null,
        val newSubscriptionItems: SubscriptionItemsProto? = null,
        val modificationReason: SubscriptionModificationReasonProto.Value = SubscriptionModificationReasonProto.Value.fromValue(0),
        val refundId: String? = null,
        val orderId: String? = null,
        val ensureSubscriptionStateHistoryLength: Int? = null,
        val newShippingAddressId: String? = null,
        val creditNoteId: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merging a Body goes through the same delegation as the outer message and likewise yields
         * a new instance.
         */
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        /**
         * Shares Body's companion descriptor, which lists the nine known fields.
         */
        override val descriptor get() = Companion.descriptor
        /**
         * Cached like the outer size. A body whose optional fields are all null still yields a
         * size, one that takes in any unknownFields.
         */
        override val protoSize by lazy { super.protoSize }
        
        /**
         * The companion serves as Body's Message.Companion, so the outer descriptor can refer to
         * it when a body field is decoded.
         */
        companion object : Message.Companion<ModifySubscriptionWithRevertibleTrialRequestProto.Body> {
            /**
             * Built on first access, this instance has every optional field null, with
             * modificationReason set to the enum entry for wire value 0.
             */
            val defaultInstance by lazy { ModifySubscriptionWithRevertibleTrialRequestProto.Body() }
            /**
             * Decoding a Body from a MessageDecoder is handed to decodeWithImpl, which returns a
             * fresh instance.
             */
            override fun decodeWith(u: MessageDecoder): ModifySubscriptionWithRevertibleTrialRequestProto.Body = decodeWithImpl(u)
            
            /**
             * Field numbers, not list or constructor order, define the wire format:
             * modification_reason is number 8 although it is the fourth property. Renumbering a
             * field would break messages already encoded. Each messageDescriptor is passed as the
             * reference this::descriptor, not its value, so the field list can point back to a
             * descriptor that is still being assigned. The string and int fields marked
             * hasPresence = true map to nullable properties, so null (not sent) stays distinct
             * from an empty string or zero.
             */
            override val descriptor: MessageDescriptor<ModifySubscriptionWithRevertibleTrialRequestProto.Body> =
		MessageDescriptor(
		    fullName = "noom_contracts.billing.bms.subscriptions.ModifySubscriptionWithRevertibleTrialRequestProto.Body",
		    messageClass = ModifySubscriptionWithRevertibleTrialRequestProto.Body::class,
		    messageCompanion = this,
		    fields = listOf(
		        FieldDescriptor(
		            messageDescriptor = this::descriptor,
		            name = "new_payment_schedule",
		            number = 1,
		            type = FieldDescriptor.Type.Message<PaymentScheduleProto>(PaymentScheduleProto.Companion),
		            jsonName = "newPaymentSchedule",
		            value = ModifySubscriptionWithRevertibleTrialRequestProto.Body::newPaymentSchedule),
		        FieldDescriptor(
		            messageDescriptor = this::descriptor,
		            name = "trial_period_end",
		            number = 2,
		            type = FieldDescriptor.Type.Message<Timestamp>(Timestamp.Companion),
		            jsonName = "trialPeriodEnd",
		            value = ModifySubscriptionWithRevertibleTrialRequestProto.Body::trialPeriodEnd),
		        FieldDescriptor(
		            messageDescriptor = this::descriptor,
		            name = "new_subscription_items",
		            number = 3,
		            type = FieldDescriptor.Type.Message<SubscriptionItemsProto>(SubscriptionItemsProto.Companion),
		            jsonName = "newSubscriptionItems",
		            value = ModifySubscriptionWithRevertibleTrialRequestProto.Body::newSubscriptionItems),
		        FieldDescriptor(
		            messageDescriptor = this::descriptor,
		            name = "refund_id",
		            number = 4,
		            type = FieldDescriptor.Type.Primitive.String(
		                hasPresence = true
		            ),
		            jsonName = "refundId",
		            value = ModifySubscriptionWithRevertibleTrialRequestProto.Body::refundId),
		        FieldDescriptor(
		            messageDescriptor = this::descriptor,
		            name = "order_id",
		            number = 5,
		            type = FieldDescriptor.Type.Primitive.String(
		                hasPresence = true
		            ),
		            jsonName = "orderId",
		            value = ModifySubscriptionWithRevertibleTrialRequestProto.Body::orderId),
		        FieldDescriptor(
		            messageDescriptor = this::descriptor,
		            name = "ensure_subscription_state_history_length",
		            number = 6,
		            type = FieldDescriptor.Type.Primitive.Int32(
		                hasPresence = true
		            ),
		            jsonName = "ensureSubscriptionStateHistoryLength",
		            value = ModifySubscriptionWithRevertibleTrialRequestProto.Body::ensureSubscriptionStateHistoryLength),
		        FieldDescriptor(
		            messageDescriptor = this::descriptor,
		            name = "new_shipping_address_id",
		            number = 7,
		            type = FieldDescriptor.Type.Primitive.String(
		                hasPresence = true
		            ),
		            jsonName = "newShippingAddressId",
		            value = ModifySubscriptionWithRevertibleTrialRequestProto.Body::newShippingAddressId),
		        FieldDescriptor(
		            messageDescriptor = this::descriptor,
		            name = "modification_reason",
		            number = 8,
		            type = FieldDescriptor.Type.Enum<SubscriptionModificationReasonProto.Value>(SubscriptionModificationReasonProto.Value.Companion),
		            jsonName = "modificationReason",
		            value = ModifySubscriptionWithRevertibleTrialRequestProto.Body::modificationReason),
		        FieldDescriptor(
		            messageDescriptor = this::descriptor,
		            name = "credit_note_id",
		            number = 9,
		            type = FieldDescriptor.Type.Primitive.String(
		                hasPresence = true
		            ),
		            jsonName = "creditNoteId",
		            value = ModifySubscriptionWithRevertibleTrialRequestProto.Body::creditNoteId)
		    )
		)
        }
    }
    
    /**
     * The outer companion provides the entry points for decoding and the default instance of the
     * request itself.
     */
    companion object : Message.Companion<ModifySubscriptionWithRevertibleTrialRequestProto> {
        /**
         * Created once on first use, with subscriptionId empty and body null.
         */
        val defaultInstance by lazy { ModifySubscriptionWithRevertibleTrialRequestProto() }
        /**
         * Decoding of the outer request is delegated to decodeWithImpl in the same way as for
         * Body.
         */
        override fun decodeWith(u: MessageDecoder): ModifySubscriptionWithRevertibleTrialRequestProto = decodeWithImpl(u)
        
        /**
         * subscription_id has hasPresence = false, so an empty string cannot be told apart from an
         * absent field; that is why the property is a non-null String defaulting to "". body is
         * typed through Body.Companion, and a null body stands for field 2 being absent.
         */
        override val descriptor: MessageDescriptor<ModifySubscriptionWithRevertibleTrialRequestProto> =
		MessageDescriptor(
		    fullName = "noom_contracts.billing.bms.subscriptions.ModifySubscriptionWithRevertibleTrialRequestProto",
		    messageClass = ModifySubscriptionWithRevertibleTrialRequestProto::class,
		    messageCompanion = this,
		    fields = listOf(
		        FieldDescriptor(
		            messageDescriptor = this::descriptor,
		            name = "subscription_id",
		            number = 1,
		            type = FieldDescriptor.Type.Primitive.String(
		                hasPresence = false
		            ),
		            jsonName = "subscriptionId",
		            value = ModifySubscriptionWithRevertibleTrialRequestProto::subscriptionId),
		        FieldDescriptor(
		            messageDescriptor = this::descriptor,
		            name = "body",
		            number = 2,
		            type = FieldDescriptor.Type.Message<ModifySubscriptionWithRevertibleTrialRequestProto.Body>(ModifySubscriptionWithRevertibleTrialRequestProto.Body.Companion),
		            jsonName = "body",
		            value = ModifySubscriptionWithRevertibleTrialRequestProto::body)
		    )
		)
    }
}
