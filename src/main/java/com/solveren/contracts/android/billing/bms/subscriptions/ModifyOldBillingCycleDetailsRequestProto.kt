/*
 * Defines a request that changes the billing cycle details of a subscription. It carries a
 * subscription identifier and an optional nested Body, which holds a new payment schedule and a
 * modification reason. Both classes are immutable pbandk messages. Their encoding, decoding,
 * merging and sizing follow the MessageDescriptor in each companion object, so the field names,
 * numbers and types there must stay in step with the properties. Decoding starts at
 * Companion.decodeWith, and Body is read as the nested message under field 2 of the outer request.
 */
package com.solveren.contracts.android.billing.bms.subscriptions

import com.solveren.contracts.android.billing.SubscriptionModificationReasonProto
import com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ModifyOldBillingCycleDetailsRequestProto(
    public val subscriptionId: String = "",
    public val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Combines this message with another through protoMergeImpl; the argument may be null.
     */
    override operator fun plus(other: Message?): ModifyOldBillingCycleDetailsRequestProto = protoMergeImpl(other)
    /**
     * The encoded size is worked out on first access and then cached for this instance, which
     * holds only because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Every instance returns the one descriptor held by the companion instead of building its own.
     */
    override val descriptor: MessageDescriptor<ModifyOldBillingCycleDetailsRequestProto>
        get() = Companion.descriptor

    /**
     * Body is nullable in the outer message, so a request that lacks field 2 has body set to null
     * rather than to an empty Body.
     */
    public data class Body(
        public val newPaymentSchedule: PaymentScheduleProto? = null,
        public val modificationReason: SubscriptionModificationReasonProto.Value =
            SubscriptionModificationReasonProto.Value.fromValue(0),
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)
        override val protoSize: Int by lazy { super.protoSize }
        override val descriptor: MessageDescriptor<Body>
            get() = Companion.descriptor

        public companion object Companion : Message.Companion<Body> {
            /**
             * Built on first use and then shared; it equals Body() with all defaults.
             */
            public val defaultInstance: Body by lazy { Body() }
            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            /**
             * Field numbers 1 and 2 are the wire tags, so renumbering or retyping them would stop
             * existing encoded data from landing in the right properties. jsonName gives the key
             * used in the JSON form.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName =
                    "noom_contracts" + "." + "billing" + "." + "bms" + "." + "subscriptions" +
                        "." + "ModifyOldBillingCycleDetailsRequestProto" + "." + "Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "new_payment_schedule",
                            number = 1,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = PaymentScheduleProto.Companion,
                            ),
                            jsonName = "newPaymentSchedule",
                            value = ModifyOldBillingCycleDetailsRequestProto.Body::newPaymentSchedule,
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "modification_reason",
                            number = 2,
                            type = FieldDescriptor.Type.Enum(
                                enumCompanion = SubscriptionModificationReasonProto.Value.Companion,
                            ),
                            jsonName = "modificationReason",
                            value = ModifyOldBillingCycleDetailsRequestProto.Body::modificationReason,
                        ),
                    ),
                )
        }
    }

    public companion object Companion : Message.Companion<ModifyOldBillingCycleDetailsRequestProto> {
        /**
         * Built lazily and shared; it equals the no-argument constructor, with body null.
         */
        public val defaultInstance: ModifyOldBillingCycleDetailsRequestProto by lazy {
            ModifyOldBillingCycleDetailsRequestProto()
        }

        /**
         * Decoding of the outer request is handed to decodeWithImpl.
         */
        override fun decodeWith(
            u: MessageDecoder,
        ): ModifyOldBillingCycleDetailsRequestProto = ModifyOldBillingCycleDetailsRequestProto.decodeWithImpl(u)

        /**
         * Passing this::descriptor as a property reference lets each field point back to the
         * descriptor that is still being built here. subscription_id is field 1, a string, and
         * body is field 2, a message decoded through Body.Companion.
         */
        override val descriptor: MessageDescriptor<ModifyOldBillingCycleDetailsRequestProto> =
            MessageDescriptor(
                fullName =
                "noom_contracts" + "." + "billing" + "." + "bms" + "." + "subscriptions" +
                    "." + "ModifyOldBillingCycleDetailsRequestProto",
                messageClass = ModifyOldBillingCycleDetailsRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "subscriptionId",
                        value = ModifyOldBillingCycleDetailsRequestProto::subscriptionId,
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 2,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Body.Companion,
                        ),
                        jsonName = "body",
                        value = ModifyOldBillingCycleDetailsRequestProto::body,
                    ),
                ),
            )
    }
}
