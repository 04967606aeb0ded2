/*
 * Defines a protobuf request for updating a subscription's payment schedule as pbandk message
 * classes. The outer message holds the subscription id and an optional nested Body with the new
 * schedule, the reason, the revert behavior and optional ids. Each class pairs an immutable data
 * class with a companion whose MessageDescriptor lists field names, wire numbers, JSON names and
 * property getters. pbandk's generic encoding, decoding, merging and JSON code reads these
 * descriptors rather than per-field code. Decoding starts at a companion's decodeWith, and the
 * outer descriptor points field 2 at Body.Companion, so the nested bytes become a Body.
 */
package com.solveren.contracts.android.billing.bms.subscriptions

import com.solveren.contracts.android.billing.SubscriptionModificationReasonProto
import com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto
import com.solveren.contracts.android.billing.bms.common.RevertBehaviorProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * subscriptionId defaults to an empty string and body to null, so a default-constructed request
 * carries neither a subscription nor any changes.
 */
@Export
public data class UpdatePaymentScheduleRequestProto(
    val subscriptionId: String = "",
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
): Message {
    /**
     * Merging is delegated to pbandk's protoMergeImpl and returns a value of this type; neither
     * operand changes, since every property is a val.
     */
    public override operator fun plus(other: Message?): UpdatePaymentScheduleRequestProto = protoMergeImpl(other)
    public override val descriptor: MessageDescriptor<UpdatePaymentScheduleRequestProto> get() = Companion.descriptor
    /**
     * The size is computed on first use and then cached, which holds only because every property
     * is a val, so the encoded size cannot change after construction.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    /**
     * The nullable properties map to fields declared with hasPresence, so null means the field was
     * not sent, which differs from an empty string or zero; orderId = null is left out, while
     * orderId = "" is still a set value.
     */
    public data class Body(
        val newPaymentSchedule: PaymentScheduleProto? = null,
        val modificationReason: SubscriptionModificationReasonProto.Value = SubscriptionModificationReasonProto.Value.fromValue(0),
        val revertBehavior: RevertBehaviorProto.Value = RevertBehaviorProto.Value.fromValue(0),
        val orderId: String? = null,
        val ensureSubscriptionStateHistoryLength: Int? = null,
        val newShippingAddressId: String? = null,
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ): Message {
        public override operator fun plus(other: Message?): Body = protoMergeImpl(other)
        public override val descriptor: MessageDescriptor<Body> get() = Companion.descriptor
        public override val protoSize: Int by lazy { super.protoSize }

        public companion object: Message.Companion<Body> {
            /**
             * Created once on first access and shared by all callers, which works because
             * instances are immutable.
             */
            public val defaultInstance: Body by lazy { Body() }
            public override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            public override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
                fullName = "noom_contracts.billing.bms.subscriptions.UpdatePaymentScheduleRequestProto.Body",
                messageClass = Body::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<Body, *>>(6) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "new_payment_schedule",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = PaymentScheduleProto.Companion),
                            jsonName = "newPaymentSchedule",
                            value = Body::newPaymentSchedule
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "order_id",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "orderId",
                            value = Body::orderId
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "ensure_subscription_state_history_length",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "ensureSubscriptionStateHistoryLength",
                            value = Body::ensureSubscriptionStateHistoryLength
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "new_shipping_address_id",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "newShippingAddressId",
                            value = Body::newShippingAddressId
                        )
                    )
                    // Enum fields convert between wire numbers and Value instances through the
                    // listed enum companion.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "modification_reason",
                            number = 5,
                            type = FieldDescriptor.Type.Enum(enumCompanion = SubscriptionModificationReasonProto.Value.Companion),
                            jsonName = "modificationReason",
                            value = Body::modificationReason
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "revert_behavior",
                            number = 6,
                            type = FieldDescriptor.Type.Enum(enumCompanion = RevertBehaviorProto.Value.Companion),
                            jsonName = "revertBehavior",
                            value = Body::revertBehavior
                        )
                    )
                }
            )
        }
    }

    public companion object: Message.Companion<UpdatePaymentScheduleRequestProto> {
        public val defaultInstance: UpdatePaymentScheduleRequestProto by lazy { UpdatePaymentScheduleRequestProto() }
        /**
         * The entry point for pbandk decoding, such as decodeFromByteArray, which reaches the
         * generated decodeWithImpl.
         */
        public override fun decodeWith(u: MessageDecoder): UpdatePaymentScheduleRequestProto = UpdatePaymentScheduleRequestProto.decodeWithImpl(u)

        public override val descriptor: MessageDescriptor<UpdatePaymentScheduleRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.billing.bms.subscriptions.UpdatePaymentScheduleRequestProto",
            messageClass = UpdatePaymentScheduleRequestProto::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<UpdatePaymentScheduleRequestProto, *>>(2) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "subscription_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "subscriptionId",
                        value = UpdatePaymentScheduleRequestProto::subscriptionId
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "body",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = Body.Companion),
                        jsonName = "body",
                        value = UpdatePaymentScheduleRequestProto::body
                    )
                )
            }
        )
    }
}
