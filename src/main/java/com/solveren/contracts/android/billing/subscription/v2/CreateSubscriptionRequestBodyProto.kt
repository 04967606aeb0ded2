/*
 * Models the request body for creating a subscription as an immutable pbandk protobuf message,
 * carrying the subscription, payment method, pricing amounts, tax entries and optional trial,
 * promo and override settings. Encoding, decoding, JSON mapping and merging are driven by one
 * descriptor in the companion object, which ties each Kotlin property to its wire tag, proto name,
 * JSON name and type. Fields without presence default to false or an empty string and can't be
 * told apart from unset, while the fields marked hasPresence are nullable so that null means
 * absent.
 */
package com.solveren.contracts.android.billing.subscription.v2

import com.solveren.contracts.android.billing.payment_method.PaymentMethodProto
import com.solveren.contracts.android.billing.tax.SaleItemWithTaxesProto
import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Declaring a field requires both a constructor property and a matching FieldDescriptor below,
 * because codec logic reads properties only through the descriptor's value references. Tags that
 * aren't in the descriptor, such as 2, 4 or 5, have nowhere to go and are kept in unknownFields
 * when decoded.
 */
@Export
data class CreateSubscriptionRequestBodyProto(
    val subscription: SubscriptionProto? = null,
    val paymentMethod: PaymentMethodProto? = null,
    val allowExistingActiveSubscription: Boolean = false,
    val createVip: Boolean = false,
    val subscriptionSaleItemId: String = "",
    val subscriptionSalesTaxAmount: MoneyProto? = null,
    val subscriptionDiscountAmount: MoneyProto? = null,
    val taxEntries: List<SaleItemWithTaxesProto> = emptyList(),
    val extraDataJson: String? = null,
    val trialSaleItemId: String? = null,
    val promoCode: String? = null,
    val planSwitchTrialDurationOverrideDays: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Each instance returns the companion's single descriptor instead of building its own, so
     * every message of this type shares one field table.
     */
    override val descriptor: MessageDescriptor<CreateSubscriptionRequestBodyProto> get() = Companion.descriptor
    /**
     * Merging goes through protoMergeImpl and yields a new instance, since this data class can't
     * be changed in place.
     */
    override operator fun plus(other: Message?): CreateSubscriptionRequestBodyProto = protoMergeImpl(other)
    /**
     * The encoded size is computed on first read and then cached, which is sound because every
     * constructor property is a read-only val; copy() makes a new instance with its own cache.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<CreateSubscriptionRequestBodyProto> {
        /**
         * With every argument at its default, nothing needs encoding except unknownFields, which
         * is empty here. Making it lazy keeps the instance from being built while the companion is
         * still being set up.
         */
        val defaultInstance: CreateSubscriptionRequestBodyProto by lazy { CreateSubscriptionRequestBodyProto() }
        /**
         * Decoding is handed to decodeWithImpl, which relies on the descriptor below to map
         * incoming tags to properties.
         */
        override fun decodeWith(u: MessageDecoder): CreateSubscriptionRequestBodyProto = decodeWithImpl(u)

        /**
         * Entries are listed in ascending tag order, 1 through 15, rather than constructor order.
         * Each entry passes this::descriptor as a property reference and not the value, because
         * the value hasn't been assigned yet while this list is being built. The hasPresence flags
         * are what separate nullable fields from defaulted ones. For example, promoCode = null is
         * not encoded, promoCode = "" is encoded as a present empty string, and
         * subscriptionSaleItemId = "" is treated as unset and skipped. tax_entries is repeated
         * with packed = false, because protobuf writes message elements one tagged record at a
         * time and can't pack them.
         */
        override val descriptor: MessageDescriptor<CreateSubscriptionRequestBodyProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.subscription.v2.CreateSubscriptionRequestBodyProto",
                messageClass = CreateSubscriptionRequestBodyProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription",
                        number = 1,
                        type = FieldDescriptor.Type.Message(SubscriptionProto),
                        jsonName = "subscription",
                        value = CreateSubscriptionRequestBodyProto::subscription
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payment_method",
                        number = 3,
                        type = FieldDescriptor.Type.Message(PaymentMethodProto),
                        jsonName = "paymentMethod",
                        value = CreateSubscriptionRequestBodyProto::paymentMethod
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "allow_existing_active_subscription",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "allowExistingActiveSubscription",
                        value = CreateSubscriptionRequestBodyProto::allowExistingActiveSubscription
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "create_vip",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "createVip",
                        value = CreateSubscriptionRequestBodyProto::createVip
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "extra_data_json",
                        number = 8,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "extraDataJson",
                        value = CreateSubscriptionRequestBodyProto::extraDataJson
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription_sale_item_id",
                        number = 9,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "subscriptionSaleItemId",
                        value = CreateSubscriptionRequestBodyProto::subscriptionSaleItemId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "trial_sale_item_id",
                        number = 10,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "trialSaleItemId",
                        value = CreateSubscriptionRequestBodyProto::trialSaleItemId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription_sales_tax_amount",
                        number = 11,
                        type = FieldDescriptor.Type.Message(MoneyProto),
                        jsonName = "subscriptionSalesTaxAmount",
                        value = CreateSubscriptionRequestBodyProto::subscriptionSalesTaxAmount
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "promo_code",
                        number = 12,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "promoCode",
                        value = CreateSubscriptionRequestBodyProto::promoCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription_discount_amount",
                        number = 13,
                        type = FieldDescriptor.Type.Message(
                            MoneyProto
                        ),
                        jsonName = "subscriptionDiscountAmount",
                        value = CreateSubscriptionRequestBodyProto::subscriptionDiscountAmount
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "plan_switch_trial_duration_override_days",
                        number = 14,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "planSwitchTrialDurationOverrideDays",
                        value = CreateSubscriptionRequestBodyProto::planSwitchTrialDurationOverrideDays
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "tax_entries",
                        number = 15,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(SaleItemWithTaxesProto),
                            packed = false
                        ),
                        jsonName = "taxEntries",
                        value = CreateSubscriptionRequestBodyProto::taxEntries
                    )
                )
            )
    }
}
