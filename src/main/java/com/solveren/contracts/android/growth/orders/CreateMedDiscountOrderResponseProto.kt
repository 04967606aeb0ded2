/*
 * Models the response to creating a discounted order as an immutable pbandk protobuf message
 * holding an order UUID, an order status and optional subscription info. The companion's
 * descriptor lists each field's wire number, type, getter and JSON name, and pbandk's generic
 * encode, decode and merge code reads that list, so it must stay in step with the constructor
 * properties. Decoding enters through the companion's decodeWith and merging through plus, and
 * both hand off to helper implementations.
 */
package com.solveren.contracts.android.growth.orders

import com.solveren.contracts.android.billing.bms.orders.OrderProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Defaults follow proto3: an empty string, the enum's zero value and a null submessage all mean
 * the field is absent, while unknownFields keeps fields whose numbers this class does not declare.
 */
@Export
public data class CreateMedDiscountOrderResponseProto(
    val orderUuid: String = "",
    val status: OrderProto.Status = OrderProto.Status.fromValue(0),
    val subscriptionInfo: CreateOrderSubscriptionInfoProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): CreateMedDiscountOrderResponseProto =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CreateMedDiscountOrderResponseProto>
        get() = Companion.descriptor

    /**
     * Computed once on first access, which holds because every property is a val and the size
     * cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<CreateMedDiscountOrderResponseProto> {
        /**
         * The numbers 1 to 3 are wire tags, so renumbering breaks decoding of bytes written under
         * the old numbers; name and jsonName only affect text and JSON forms.
         */
        public override val descriptor: MessageDescriptor<CreateMedDiscountOrderResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.growth.orders." + "CreateMedDiscountOrderResponseProto",
                messageClass = CreateMedDiscountOrderResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "order_uuid",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = CreateMedDiscountOrderResponseProto::orderUuid,
                            jsonName = "orderUuid"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "status",
                            number = 2,
                            type = FieldDescriptor.Type.Enum(enumCompanion = OrderProto.Status.Companion),
                            value = CreateMedDiscountOrderResponseProto::status,
                            jsonName = "status"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "subscription_info",
                            number = 3,
                            type = FieldDescriptor.Type.Message(messageCompanion = CreateOrderSubscriptionInfoProto),
                            value = CreateMedDiscountOrderResponseProto::subscriptionInfo,
                            jsonName = "subscriptionInfo"
                        )
                    )
            )

        public override fun decodeWith(u: MessageDecoder):
            CreateMedDiscountOrderResponseProto = decodeWithImpl(u)

        /**
         * Created once on first use and equal to a message with every field at its default.
         */
        public val defaultInstance: CreateMedDiscountOrderResponseProto by lazy {
            CreateMedDiscountOrderResponseProto()
        }
    }
}
