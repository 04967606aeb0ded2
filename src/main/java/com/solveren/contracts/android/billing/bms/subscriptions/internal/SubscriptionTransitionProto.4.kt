package com.solveren.contracts.android.billing.bms.subscriptions.internal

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

@Export
class SubscriptionTransitionProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Computed once per instance, which holds because every field is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<SubscriptionTransitionProto> {
        override fun decodeWith(u: MessageDecoder): SubscriptionTransitionProto {
            return SubscriptionTransitionProto.decodeWithImpl(
                u
            )
        }

        private val descriptorValue: MessageDescriptor<SubscriptionTransitionProto>

        val defaultInstance: SubscriptionTransitionProto
            get() = SubscriptionTransitionProto.defaultInstanceDelegate.value

        override val descriptor: MessageDescriptor<SubscriptionTransitionProto>
            get() = SubscriptionTransitionProto.descriptorValue
    }

    /**
     * Holds the subscription state after a free-modification trial starts. A null message field
     * means it was not set. Fields whose numbers this class doesn't list are kept in unknownFields
     * rather than dropped.
     */
    data class FreeModificationTrialStartedProto(
        // timestamp of the event.
        val eventTime: Timestamp? = null,
        // state after the transition.
        val newPaymentSchedule: PaymentScheduleProto? = null,
        val newBillingCycleEnd: Timestamp? = null,
        val newBillingAnchor: Int = 0,
        val newSubscriptionItems: SubscriptionItemsProto? = null,
        val modificationReason: SubscriptionModificationReasonProto.Value = SubscriptionModificationReasonProto.Value.fromValue(0),
        val orderId: String? = null,
        val creditNoteId: String? = null,
        val refundId: String? = null,
        val newShippingAddressId: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {

        /**
         * Cached like the outer protoSize, since the data class is immutable.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Returns a new merged message; this instance keeps its values.
         */
        override operator fun plus(other: Message?): FreeModificationTrialStartedProto {
            return this.protoMergeImpl(other)
        }

        override val descriptor: MessageDescriptor<FreeModificationTrialStartedProto>
            get() = FreeModificationTrialStartedProto.descriptor

        companion object : Message.Companion<FreeModificationTrialStartedProto> {
            override fun decodeWith(u: MessageDecoder): FreeModificationTrialStartedProto {
                return FreeModificationTrialStartedProto.decodeWithImpl(
                    u
                )
            }

            /**
             * Built once when the companion initializes. The list holds one descriptor per
             * constructor field except unknownFields, so adding a field means adding an entry here
             * and raising the buildList capacity of 10.
             */
            private val descriptorValue: MessageDescriptor<FreeModificationTrialStartedProto> =
                run {
                    val kClass = FreeModificationTrialStartedProto::class
                    // The full proto name identifies this type and must match the schema's package
                    // and nesting.
                    MessageDescriptor(
                        "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto.FreeModificationTrialStartedProto",
                        kClass, FreeModificationTrialStartedProto.Companion,
                        buildList(10) {
                            // The parent descriptor is passed as a function reference because
                            // descriptorValue is still being built at this point. Reading it
                            // directly here would see it uninitialized.
                            add(
                                FieldDescriptor(
                                    this@Companion::descriptor,
                                    "event_time",
                                    1,
                                    FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                                    FreeModificationTrialStartedProto::eventTime,
                                    jsonName = "eventTime"
                                )
                            )
                            add(
                                FieldDescriptor(
                                    this@Companion::descriptor,
                                    "new_payment_schedule",
                                    2,
                                    FieldDescriptor.Type.Message(messageCompanion = PaymentScheduleProto.Companion),
                                    FreeModificationTrialStartedProto::newPaymentSchedule,
                                    jsonName = "newPaymentSchedule"
                                )
                            )
                            add(
                                FieldDescriptor(
                                    this@Companion::descriptor,
                                    "new_billing_cycle_end",
                                    3,
                                    FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                                    FreeModificationTrialStartedProto::newBillingCycleEnd,
                                    jsonName = "newBillingCycleEnd"
                                )
                            )
                            // Int32 has no presence, so 0 is the default and cannot be told apart
                            // from an anchor that was never set.
                            add(
                                FieldDescriptor(
                                    this@Companion::descriptor,
                                    "new_billing_anchor",
                                    4,
                                    FieldDescriptor.Type.Primitive.Int32(),
                                    FreeModificationTrialStartedProto::newBillingAnchor,
                                    jsonName = "newBillingAnchor"
                                )
                            )
                            add(
                                FieldDescriptor(
                                    this@Companion::descriptor,
                                    "new_subscription_items",
                                    5,
                                    FieldDescriptor.Type.Message(messageCompanion = SubscriptionItemsProto.Companion),
                                    FreeModificationTrialStartedProto::newSubscriptionItems,
                                    jsonName = "newSubscriptionItems"
                                )
                            )
                            // With presence, null means the field is absent, and any non-null
                            // string is encoded.
                            add(
                                FieldDescriptor(
                                    this@Companion::descriptor,
                                    "order_id",
                                    6,
                                    FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                    FreeModificationTrialStartedProto::orderId,
                                    jsonName = "orderId"
                                )
                            )
                            add(
                                FieldDescriptor(
                                    this@Companion::descriptor,
                                    "refund_id",
                                    7,
                                    FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                    FreeModificationTrialStartedProto::refundId,
                                    jsonName = "refundId"
                                )
                            )
                            add(
                                FieldDescriptor(
                                    this@Companion::descriptor,
                                    "new_shipping_address_id",
                                    8,
                                    FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                    FreeModificationTrialStartedProto::newShippingAddressId,
                                    jsonName = "newShippingAddressId"
                                )
                            )
                            // Field 9 comes after field 8 even though the constructor declares
                            // modificationReason sixth. Encoding and JSON go by field number and
                            // name, so reordering constructor parameters must never change these
                            // numbers.
                            add(
                                FieldDescriptor(
                                    this@Companion::descriptor,
                                    "modification_reason",
                                    9,
                                    FieldDescriptor.Type.Enum(enumCompanion = SubscriptionModificationReasonProto.Value.Companion),
                                    FreeModificationTrialStartedProto::modificationReason,
                                    jsonName = "modificationReason"
                                )
                            )
                            add(
                                FieldDescriptor(
                                    this@Companion::descriptor,
                                    "credit_note_id",
                                    10,
                                    FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                    FreeModificationTrialStartedProto::creditNoteId,
                                    jsonName = "creditNoteId"
                                )
                            )
                        })
                }

            private fun defaultInstanceLambda(): FreeModificationTrialStartedProto {
                return FreeModificationTrialStartedProto()
            }

            /**
             * A shared instance with every field at its default: nulls, anchor 0 and reason value
             * 0.
             */
            val defaultInstance: FreeModificationTrialStartedProto
                get() = FreeModificationTrialStartedProto.defaultInstanceDelegate.value

            override val descriptor: MessageDescriptor<FreeModificationTrialStartedProto>
                get() = FreeModificationTrialStartedProto.descriptorValue
        }
    }
}
