/*
 * Models a billing subscription as an immutable protobuf message built on the pbandk runtime:
 * nested tax, discount, invoice, interval and money messages, plus a trial flag and three optional
 * strings. The companion's descriptor lists every field with its wire number, protobuf name, JSON
 * name and the property that reads it. Decoding, merging and size calculation all go through that
 * descriptor. Field numbers that the descriptor does not list are kept in unknownFields instead of
 * being dropped.
 */
package com.solveren.contracts.android.events.billing

import com.solveren.contracts.android.billing.BillingIntervalProto
import com.solveren.contracts.android.billing.bms.invoices.InvoiceProto
import com.solveren.contracts.android.billing.revrec.model.DiscountInfoProto
import com.solveren.contracts.android.billing.tax.SaleItemWithTaxesProto
import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Constructor parameter order differs from wire-number order. Encoding and JSON follow the
 * descriptor list, so reordering these parameters does not change the wire format, but renumbering
 * a descriptor entry does.
 */
@Export
data class SubscriptionProto(
    val subscriptionTaxEntry: SaleItemWithTaxesProto? = null,
    val trialTaxEntry: SaleItemWithTaxesProto? = null,
    val subscriptionDiscountInfo: DiscountInfoProto? = null,
    val currentInvoice: InvoiceProto? = null,
    val upcomingInvoice: InvoiceProto? = null,
    val billingInterval: BillingIntervalProto? = null,
    val nextChargeAmount: MoneyProto? = null,
    val isInTrial: Boolean = false,
    val saleItemId: String? = null,
    val legacySalesTaxZipcode: String? = null,
    val productName: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The `+` operator hands merging to protoMergeImpl. The signature accepts a null other.
     */
    override operator fun plus(other: Message?): SubscriptionProto = protoMergeImpl(other)
    /**
     * Each instance returns the one companion descriptor rather than building its own, so every
     * instance shares the same field table.
     */
    override val descriptor: MessageDescriptor<SubscriptionProto> get() = Companion.descriptor
    /**
     * The encoded size is computed once per instance on first access and then cached. This works
     * only because every property is a val. A copy() produces a new instance with its own lazily
     * computed size.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Serves as both the decoder entry point and the holder of the schema for this message type.
     */
    companion object : Message.Companion<SubscriptionProto> {
        /**
         * Built on first use with every message and string field null, isInTrial false and no
         * unknown fields.
         */
        val defaultInstance by lazy { SubscriptionProto() }

        /**
         * Decoding is handled by decodeWithImpl, which is given the decoder.
         */
        override fun decodeWith(u: MessageDecoder): SubscriptionProto = decodeWithImpl(u)

        /**
         * The protobuf full name is registered here, as it appears in type lookups and the JSON or
         * Any handling of the runtime.
         */
        override val descriptor: MessageDescriptor<SubscriptionProto> = MessageDescriptor(
            fullName = "noom_contracts.events.billing.SubscriptionProto",
            messageClass = SubscriptionProto::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<SubscriptionProto, *>>(11) {
                // Each entry passes a reference to the descriptor property rather than its value.
                // The descriptor is therefore read later, after this initializer has finished, and
                // the fields can point back to the message that contains them. The capacity of 11
                // passed to buildList above equals the number of entries.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "sale_item_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "saleItemId",
                        value = SubscriptionProto::saleItemId
                    )
                )
                // Fields 2 and 3 share the SaleItemWithTaxesProto type but are separate wire
                // fields. Swapping their numbers would silently exchange the subscription entry
                // and the trial entry.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "subscription_tax_entry",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = SaleItemWithTaxesProto.Companion),
                        jsonName = "subscriptionTaxEntry",
                        value = SubscriptionProto::subscriptionTaxEntry
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "trial_tax_entry",
                        number = 3,
                        type = FieldDescriptor.Type.Message(messageCompanion = SaleItemWithTaxesProto.Companion),
                        jsonName = "trialTaxEntry",
                        value = SubscriptionProto::trialTaxEntry
                    )
                )
                // Message-typed fields such as this one have no default object: an absent field
                // decodes to null.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "subscription_discount_info",
                        number = 4,
                        type = FieldDescriptor.Type.Message(messageCompanion = DiscountInfoProto.Companion),
                        jsonName = "subscriptionDiscountInfo",
                        value = SubscriptionProto::subscriptionDiscountInfo
                    )
                )
                // With hasPresence true, a null value (not sent) is kept distinct from an empty
                // string that was sent.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "legacy_sales_tax_zipcode",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "legacySalesTaxZipcode",
                        value = SubscriptionProto::legacySalesTaxZipcode
                    )
                )
                // Fields 6 and 7 both use InvoiceProto and are told apart only by their numbers.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "current_invoice",
                        number = 6,
                        type = FieldDescriptor.Type.Message(messageCompanion = InvoiceProto.Companion),
                        jsonName = "currentInvoice",
                        value = SubscriptionProto::currentInvoice
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "upcoming_invoice",
                        number = 7,
                        type = FieldDescriptor.Type.Message(messageCompanion = InvoiceProto.Companion),
                        jsonName = "upcomingInvoice",
                        value = SubscriptionProto::upcomingInvoice
                    )
                )
                // The JSON name is the camelCase form of the snake_case protobuf name, for example
                // product_name becomes productName.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "product_name",
                        number = 8,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "productName",
                        value = SubscriptionProto::productName
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "billing_interval",
                        number = 9,
                        type = FieldDescriptor.Type.Message(messageCompanion = BillingIntervalProto.Companion),
                        jsonName = "billingInterval",
                        value = SubscriptionProto::billingInterval
                    )
                )
                // The amount is carried as a nested MoneyProto message, not as a plain number.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "next_charge_amount",
                        number = 10,
                        type = FieldDescriptor.Type.Message(messageCompanion = MoneyProto.Companion),
                        jsonName = "nextChargeAmount",
                        value = SubscriptionProto::nextChargeAmount
                    )
                )
                // Unlike the string fields, this Bool has no presence tracking. An absent field
                // and an explicit false both decode to false and cannot be told apart.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "is_in_trial",
                        number = 11,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "isInTrial",
                        value = SubscriptionProto::isInTrial
                    )
                )
            }
        )
    }
}
