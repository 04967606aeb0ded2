package com.solveren.contracts.android.billing.bms.subscriptions.internal

import com.solveren.contracts.android.billing.SubscriptionModificationReasonProto
import com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
data class SubscriptionTransitionProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    companion object : Message.Companion<SubscriptionTransitionProto> {

        override fun decodeWith(u: MessageDecoder): SubscriptionTransitionProto {
            return decodeWithImpl(Companion, u)
        }

        override val descriptor: MessageDescriptor<SubscriptionTransitionProto>

        /**
         * This is built on first access and shared, so it is always equal to a no-argument
         * construction.
         */
        val defaultInstance: SubscriptionTransitionProto by lazy { SubscriptionTransitionProto() }

        init {
            val orCreateKotlinClass = SubscriptionTransitionProto::class
            // The outer message has no fields of its own. It only groups the nested message types
            // and carries unknownFields through decode and re-encode.
            val list = listOf<FieldDescriptor<SubscriptionTransitionProto, *>>()
            // The full name must match the schema's package and nesting, or lookups by type name
            // will not find this message.
            descriptor = MessageDescriptor<SubscriptionTransitionProto>(
                "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto",
                orCreateKotlinClass,
                Companion,
                list
            )
        }
    }

    override val descriptor: MessageDescriptor<SubscriptionTransitionProto>
        get() = Companion.descriptor

    /**
     * The size is computed once per instance. This holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): SubscriptionTransitionProto {
        return protoMergeImpl(this, other)
    }

    /**
     * Message fields and strings are nullable, so null means the field is absent.
     * modificationReason has no null and defaults to enum number 0.
     */
    data class PaymentScheduleUpdatedProto(
        val eventTime: Timestamp? = null,
        val newPaymentSchedule: PaymentScheduleProto? = null,
        val modificationReason: SubscriptionModificationReasonProto.Value = SubscriptionModificationReasonProto.Value.fromValue(0),
        val orderId: String? = null,
        val newShippingAddressId: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {

        companion object : Message.Companion<PaymentScheduleUpdatedProto> {

            override fun decodeWith(u: MessageDecoder): PaymentScheduleUpdatedProto {
                return decodeWithImpl(Companion, u)
            }

            override val descriptor: MessageDescriptor<PaymentScheduleUpdatedProto>

            val defaultInstance: PaymentScheduleUpdatedProto by lazy { PaymentScheduleUpdatedProto() }

            init {
                val orCreateKotlinClass = PaymentScheduleUpdatedProto::class
                // Field numbers, not constructor order, fix the wire format. modification_reason
                // is field 5 although it is declared third, so changing a number breaks reading
                // data already encoded. The fields refer to Companion::descriptor by reference
                // because descriptor is not yet assigned while this list is built.
                val list = listOf(
                    FieldDescriptor<PaymentScheduleUpdatedProto, Timestamp?>(
                        messageDescriptor = Companion::descriptor,
                        name = "event_time",
                        number = 1,
                        type = FieldDescriptor.Type.Message(Timestamp.Companion),
                        value = PaymentScheduleUpdatedProto::eventTime,
                        jsonName = "eventTime"
                    ),
                    FieldDescriptor<PaymentScheduleUpdatedProto, PaymentScheduleProto?>(
                        messageDescriptor = Companion::descriptor,
                        name = "new_payment_schedule",
                        number = 2,
                        type = FieldDescriptor.Type.Message(PaymentScheduleProto.Companion),
                        value = PaymentScheduleUpdatedProto::newPaymentSchedule,
                        jsonName = "newPaymentSchedule"
                    ),
                    FieldDescriptor<PaymentScheduleUpdatedProto, String?>(
                        messageDescriptor = Companion::descriptor,
                        name = "order_id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(true),
                        value = PaymentScheduleUpdatedProto::orderId,
                        jsonName = "orderId"
                    ),
                    FieldDescriptor<PaymentScheduleUpdatedProto, String?>(
                        messageDescriptor = Companion::descriptor,
                        name = "new_shipping_address_id",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(true),
                        value = PaymentScheduleUpdatedProto::newShippingAddressId,
                        jsonName = "newShippingAddressId"
                    ),
                    FieldDescriptor<PaymentScheduleUpdatedProto, SubscriptionModificationReasonProto.Value>(
                        messageDescriptor = Companion::descriptor,
                        name = "modification_reason",
                        number = 5,
                        type = FieldDescriptor.Type.Enum(SubscriptionModificationReasonProto.Value.Companion),
                        value = PaymentScheduleUpdatedProto::modificationReason,
                        jsonName = "modificationReason"
                    )
                )
                // The nested name includes the outer message name, mirroring how the type is
                // nested in the schema.
                descriptor = MessageDescriptor<PaymentScheduleUpdatedProto>(
                    "noom_contracts.billing.bms.subscriptions.internal.SubscriptionTransitionProto.PaymentScheduleUpdatedProto",
                    orCreateKotlinClass,
                    Companion,
                    list
                )
            }
        }

        override val descriptor: MessageDescriptor<PaymentScheduleUpdatedProto>
            get() = Companion.descriptor

        /**
         * The size is cached per instance, as in the outer message, because all fields are
         * immutable.
         */
        override val protoSize: Int by lazy { super.protoSize }

        override operator fun plus(other: Message?): PaymentScheduleUpdatedProto {
            return protoMergeImpl(this, other)
        }
    }
}
