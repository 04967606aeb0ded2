/*
 * Defines an immutable protobuf message, built on pbandk, that summarizes the tax worked out for
 * one sale item: its id, a base amount, and a list of per-sku summaries. Each per-sku summary
 * holds a product name, the base and tax amounts, a tax treatment enum, and the price with and
 * without tax. Each message's companion object builds a MessageDescriptor that ties every field's
 * proto name, wire number, type and JSON name to a property getter. Decoding starts at the
 * companion's decodeWith. The outer message's repeated field 3 is decoded through the nested
 * companion. Fields read from the wire that the descriptor does not list are kept in
 * unknownFields, keyed by field number.
 */
package com.solveren.contracts.android.billing.subscription.v2

import com.solveren.contracts.android.billing.tax.SaleItemWithTaxesProto
import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property defaults to its proto3 zero value: an empty string, a null message or an empty
 * list. So TaxEntrySummaryProto() with no arguments is equal, as a data class, to defaultInstance.
 */
@Export
data class TaxEntrySummaryProto(
    val saleItemId: String = "",
    val taxCalculationBaseAmount: MoneyProto? = null,
    val skuTaxSummaries: List<SkuTaxSummaryProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Writing a + b merges two messages through protoMergeImpl. Under protobuf merge rules,
     * repeated fields such as skuTaxSummaries are concatenated rather than replaced.
     */
    override operator fun plus(other: Message?): TaxEntrySummaryProto = protoMergeImpl(other)
    /**
     * The getter returns the companion's single descriptor, so every instance shares one field
     * table instead of storing its own.
     */
    override val descriptor: MessageDescriptor<TaxEntrySummaryProto> get() = Companion.descriptor
    /**
     * The size is computed once, on first access, and then cached. This holds only because every
     * property is a read-only val, so the encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Summary of the taxes calculated for a single sku.
     */
    data class SkuTaxSummaryProto(
        /**
         * The product name of the sku.
         */
        val productName: String = "",
        /**
         * The base amount for calculating the tax.
         */
        val taxCalculationBaseAmount: MoneyProto? = null,
        /**
         * The calculated tax amount.
         */
        val taxAmount: MoneyProto? = null,
        /**
         * How this item's tax is treated.
         *
         * @see com.solveren.contracts.android.billing.tax.SaleItemWithTaxesProto.TaxCalculation.TaxTreatment
         */
        val taxTreatment: SaleItemWithTaxesProto.TaxCalculation.TaxTreatment = SaleItemWithTaxesProto.TaxCalculation.TaxTreatment.fromValue(0),
        /**
         * The product price plus the due tax.
         */
        val productPriceIncludingTax: MoneyProto? = null,
        /**
         * The product price of the product, excluding the due tax.
         */
        val productPriceExcludingTax: MoneyProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merges the same way as the outer message. Here every field is singular, so there is no
         * list to concatenate.
         */
        override operator fun plus(other: Message?): SkuTaxSummaryProto = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<SkuTaxSummaryProto> get() = Companion.descriptor
        /**
         * Cached on first use. Like the outer message, this depends on every property being a val.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * This companion is what the outer descriptor passes as
         * FieldDescriptor.Type.Message(SkuTaxSummaryProto.Companion). That is how nested entries
         * in field 3 find their decoder.
         */
        companion object : Message.Companion<SkuTaxSummaryProto> {
            /**
             * Built lazily with every default in place. taxTreatment starts as
             * TaxTreatment.fromValue(0), the enum's zero number, which is the proto3 default for
             * an enum.
             */
            val defaultInstance: SkuTaxSummaryProto by lazy { SkuTaxSummaryProto() }

            /**
             * Each field receives this::descriptor as a property reference rather than a value,
             * because descriptor is still being initialized while this list is built. Numbers 1 to
             * 6 are the wire tags, and changing one would break reading of data already encoded.
             * The jsonName values set the camelCase keys used for JSON.
             */
            override val descriptor: MessageDescriptor<SkuTaxSummaryProto> =
                    MessageDescriptor(
                        fullName = "noom_contracts.billing.subscription.v2.TaxEntrySummaryProto.SkuTaxSummaryProto",
                        messageClass = SkuTaxSummaryProto::class,
                        messageCompanion = this,
                        fields = listOf(
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "product_name",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "productName",
                                value = SkuTaxSummaryProto::productName
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "tax_calculation_base_amount",
                                number = 2,
                                type = FieldDescriptor.Type.Message(MoneyProto.Companion),
                                jsonName = "taxCalculationBaseAmount",
                                value = SkuTaxSummaryProto::taxCalculationBaseAmount
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "tax_amount",
                                number = 3,
                                type = FieldDescriptor.Type.Message(MoneyProto.Companion),
                                jsonName = "taxAmount",
                                value = SkuTaxSummaryProto::taxAmount
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "tax_treatment",
                                number = 4,
                                type = FieldDescriptor.Type.Enum(SaleItemWithTaxesProto.TaxCalculation.TaxTreatment),
                                jsonName = "taxTreatment",
                                value = SkuTaxSummaryProto::taxTreatment
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "product_price_including_tax",
                                number = 5,
                                type = FieldDescriptor.Type.Message(MoneyProto.Companion),
                                jsonName = "productPriceIncludingTax",
                                value = SkuTaxSummaryProto::productPriceIncludingTax
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "product_price_excluding_tax",
                                number = 6,
                                type = FieldDescriptor.Type.Message(MoneyProto.Companion),
                                jsonName = "productPriceExcludingTax",
                                value = SkuTaxSummaryProto::productPriceExcludingTax
                            )
                        )
                    )

            /**
             * Passes the decoder to decodeWithImpl, which reads the wire bytes into a new
             * SkuTaxSummaryProto.
             */
            override fun decodeWith(u: MessageDecoder): SkuTaxSummaryProto = decodeWithImpl(u)
        }
    }

    /**
     * The companion of the top-level message is the entry point for decoding a
     * TaxEntrySummaryProto.
     */
    companion object : Message.Companion<TaxEntrySummaryProto> {
        /**
         * Created only when first read. It holds an empty saleItemId, a null base amount and no
         * sku summaries.
         */
        val defaultInstance: TaxEntrySummaryProto by lazy { TaxEntrySummaryProto() }

        /**
         * sku_tax_summaries is declared Repeated of a message type, so each tag-3 entry on the
         * wire adds one element. For example, two encoded sku summaries decode into a list of size
         * 2, kept in wire order. Field 2 here has the same name and number as field 2 in the
         * nested message, but the two are separate descriptors.
         */
        override val descriptor: MessageDescriptor<TaxEntrySummaryProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.billing.subscription.v2.TaxEntrySummaryProto",
                    messageClass = TaxEntrySummaryProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "sale_item_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "saleItemId",
                            value = TaxEntrySummaryProto::saleItemId
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "tax_calculation_base_amount",
                            number = 2,
                            type = FieldDescriptor.Type.Message(MoneyProto.Companion),
                            jsonName = "taxCalculationBaseAmount",
                            value = TaxEntrySummaryProto::taxCalculationBaseAmount
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "sku_tax_summaries",
                            number = 3,
                            type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(SkuTaxSummaryProto.Companion)),
                            jsonName = "skuTaxSummaries",
                            value = TaxEntrySummaryProto::skuTaxSummaries
                        )
                    )
                )

        /**
         * Reads a whole TaxEntrySummaryProto through decodeWithImpl. Each nested sku entry is
         * handed to SkuTaxSummaryProto's own decodeWith.
         */
        override fun decodeWith(u: MessageDecoder): TaxEntrySummaryProto = decodeWithImpl(u)
    }
}
