/*
 * Defines an immutable protobuf message, built on the pbandk library, that holds a subscription's
 * billing interval, four money amounts, plan name and subscription id. Every property is nullable
 * with a null default, so a bare constructor call gives a valid empty message. The companion's
 * descriptor ties each property to a wire field number and a JSON name, and pbandk uses that table
 * to encode, decode and size the message. Decoding enters through the companion's decodeWith and
 * merging through plus, while unknownFields carries entries the descriptor does not cover.
 */
package com.solveren.contracts.android.growth.orders

import com.solveren.contracts.android.billing.BillingIntervalProto
import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export

/**
 * Contains relevant fields describing the subscription being created with this order. This includes subscription id,
 * plan name, and amount fields.
 */
@Export
data class CreateOrderSubscriptionInfoProto(
    val billingInterval: BillingIntervalProto? = null,
    val baseAmount: MoneyProto? = null,
    val taxAmount: MoneyProto? = null,
    val discountAmount: MoneyProto? = null,
    val totalAmount: MoneyProto? = null,
    val planName: String? = null,
    val subscriptionId: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging with another message, which may be null, is handed to protoMergeImpl, so how the
     * fields of the two messages combine is decided there.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * The encoded size is worked out on first access and then cached, which relies on every
     * property being a read-only val.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * Each instance returns the companion's single descriptor rather than building its own, so all
     * instances share one field table.
     */
    override val descriptor get() = Companion.descriptor

    companion object : pbandk.Message.Companion<CreateOrderSubscriptionInfoProto> {
        /**
         * One shared empty instance, with all fields null and no unknown fields, is created lazily
         * on first use.
         */
        val defaultInstance by lazy { CreateOrderSubscriptionInfoProto() }
        /**
         * Decoding passes the decoder straight to decodeWithImpl, which reads the fields into a
         * new instance.
         */
        override fun decodeWith(u: pbandk.MessageDecoder) = CreateOrderSubscriptionInfoProto.decodeWithImpl(
            u
        )

        /**
         * Each entry pairs the snake_case proto name with its field number, type, camelCase JSON
         * name and property getter. Renumbering any field would break compatibility with already
         * encoded data. The messageDescriptor is passed as a reference, this::descriptor, so each
         * field can point back to this descriptor while it is still being built. The two strings
         * set hasPresence to true, matching their nullable types, so an unset value stays null.
         */
        override val descriptor: pbandk.MessageDescriptor<CreateOrderSubscriptionInfoProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.growth.orders.CreateOrderSubscriptionInfoProto",
                messageClass = CreateOrderSubscriptionInfoProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "billing_interval",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = BillingIntervalProto.Companion),
                        jsonName = "billingInterval",
                        value = CreateOrderSubscriptionInfoProto::billingInterval
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "base_amount",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = MoneyProto.Companion),
                        jsonName = "baseAmount",
                        value = CreateOrderSubscriptionInfoProto::baseAmount
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "tax_amount",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = MoneyProto.Companion),
                        jsonName = "taxAmount",
                        value = CreateOrderSubscriptionInfoProto::taxAmount
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "discount_amount",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = MoneyProto.Companion),
                        jsonName = "discountAmount",
                        value = CreateOrderSubscriptionInfoProto::discountAmount
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "total_amount",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = MoneyProto.Companion),
                        jsonName = "totalAmount",
                        value = CreateOrderSubscriptionInfoProto::totalAmount
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "plan_name",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "planName",
                        value = CreateOrderSubscriptionInfoProto::planName
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription_id",
                        number = 7,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "subscriptionId",
                        value = CreateOrderSubscriptionInfoProto::subscriptionId
                    )
                )
            )
    }
}
