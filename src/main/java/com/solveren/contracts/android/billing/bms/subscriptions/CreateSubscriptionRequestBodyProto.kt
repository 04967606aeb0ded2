/*
 * Holds a request body for creating a subscription as an immutable protobuf message built on
 * pbandk's Message interface. The companion's descriptor maps each property to its wire number,
 * type and JSON name, and the message's encoding, decoding and merging are driven from that table.
 * Fields that decoding does not recognize are kept in unknownFields so that they are written out
 * again on re-encoding.
 */
package com.solveren.contracts.android.billing.bms.subscriptions

import com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * The defaults follow proto3 rules: the string fields have no presence, so an empty string is the
 * same as unset on the wire, while the two message fields stay null when absent.
 */
@Export
data class CreateSubscriptionRequestBodyProto(
    public val userAccessCode : String = "",
    public val subscriptionStartTime : Timestamp? = null,
    public val paymentSchedule : PaymentScheduleProto? = null,
    public val shippingAddressUuid : String = "",
    public override val unknownFields : Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Returns a new combined instance through protoMergeImpl; this object is never changed, since
     * every property is a val.
     */
    public override operator fun plus(other: Message?): CreateSubscriptionRequestBodyProto =
        protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<CreateSubscriptionRequestBodyProto>
        get() = Companion.descriptor

    /**
     * Computed once on first access and then cached, which holds only because no property can
     * change after construction.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<CreateSubscriptionRequestBodyProto> {
        /**
         * Built lazily from the all-default constructor values.
         */
        public val defaultInstance: CreateSubscriptionRequestBodyProto by lazy { CreateSubscriptionRequestBodyProto() }

        public override fun decodeWith(u: MessageDecoder): CreateSubscriptionRequestBodyProto =
            decodeWithImpl(u)

        /**
         * Numbers 1 to 4 are the wire tags, so changing a number or type here makes previously
         * encoded data unreadable. The field entries pass this::descriptor as a reference rather
         * than a value, because the descriptor is still being built when they are created.
         */
        public override val descriptor: MessageDescriptor<CreateSubscriptionRequestBodyProto> =
                MessageDescriptor(
            fullName =
                    "noom_contracts.billing.bms.subscriptions.CreateSubscriptionRequestBodyProto",
            messageClass = CreateSubscriptionRequestBodyProto::class,
            messageCompanion = this,
            fields =
                    listOf(
            FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "user_access_code",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "userAccessCode",
                    value = CreateSubscriptionRequestBodyProto::userAccessCode
                    ),
            FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "subscription_start_time",
                    number = 2,
                    type =
                            FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                    jsonName = "subscriptionStartTime",
                    value = CreateSubscriptionRequestBodyProto::subscriptionStartTime
                    ),
            FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "payment_schedule",
                    number = 3,
                    type =
                            FieldDescriptor.Type.Message(messageCompanion =
                                    PaymentScheduleProto.Companion),
                    jsonName = "paymentSchedule",
                    value = CreateSubscriptionRequestBodyProto::paymentSchedule
                    ),
            FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "shipping_address_uuid",
                    number = 4,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "shippingAddressUuid",
                    value = CreateSubscriptionRequestBodyProto::shippingAddressUuid
                    )
                    )
                )
    }
}
