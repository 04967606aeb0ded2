/*
 * Models a protobuf response from a product catalog search as an immutable pbandk message holding
 * four repeated lists of sale items, one per item kind. The companion's descriptor maps each list
 * to its field number, its proto and JSON names and its element type, and pbandk uses this table
 * to encode, decode and merge. Fields the descriptor does not list are kept in unknownFields. An
 * empty list is the default for every field, so an absent field decodes as empty rather than null.
 */
package com.solveren.contracts.android.billing.product_catalog

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ProductCatalogSearchResponseProto(
    val addOnSaleItems: List<AddOnSaleItemProto> = emptyList(),
    val bundleSaleItems: List<BundleSaleItemProto> = emptyList(),
    val subscriptionSaleItems: List<SubscriptionSaleItemProto> = emptyList(),
    val trialSaleItems: List<TrialSaleItemProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging goes through protoMergeImpl, so the result follows pbandk's merge rules for repeated
     * and unknown fields, not a plain field-by-field copy.
     */
    override operator fun plus(other: Message?): ProductCatalogSearchResponseProto =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ProductCatalogSearchResponseProto>
        get() = Companion.descriptor

    /**
     * The encoded size is computed on first access and then cached for this instance, which relies
     * on every property being a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ProductCatalogSearchResponseProto> {
        /**
         * Decoding delegates to decodeWithImpl, which fills the constructor fields from the wire
         * data by using the descriptor below.
         */
        override fun decodeWith(u: MessageDecoder): ProductCatalogSearchResponseProto =
            decodeWithImpl(u)

        /**
         * The default instance is built lazily, with all four lists and unknownFields empty.
         */
        val defaultInstance: ProductCatalogSearchResponseProto by lazy {
            ProductCatalogSearchResponseProto()
        }

        /**
         * Field numbers 1 to 4 are the wire contract, so renumbering or reusing one would misread
         * data encoded earlier. Each field refers back through a property reference rather than
         * the value, because the descriptor is still being built at that point.
         */
        override val descriptor: MessageDescriptor<ProductCatalogSearchResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.product_catalog.ProductCatalogSearchResponseProto",
                messageClass = ProductCatalogSearchResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "add_on_sale_items",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated<AddOnSaleItemProto>(
                            valueType = FieldDescriptor.Type.Message(
                                AddOnSaleItemProto.Companion
                            )
                        ),
                        jsonName = "addOnSaleItems",
                        value = ProductCatalogSearchResponseProto::addOnSaleItems
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "bundle_sale_items",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated<BundleSaleItemProto>(
                            valueType = FieldDescriptor.Type.Message(
                                BundleSaleItemProto.Companion
                            )
                        ),
                        jsonName = "bundleSaleItems",
                        value = ProductCatalogSearchResponseProto::bundleSaleItems
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "subscription_sale_items",
                        number = 3,
                        type = FieldDescriptor.Type.Repeated<SubscriptionSaleItemProto>(
                            valueType = FieldDescriptor.Type.Message(
                                SubscriptionSaleItemProto.Companion
                            )
                        ),
                        jsonName = "subscriptionSaleItems",
                        value = ProductCatalogSearchResponseProto::subscriptionSaleItems
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "trial_sale_items",
                        number = 4,
                        type = FieldDescriptor.Type.Repeated<TrialSaleItemProto>(
                            valueType = FieldDescriptor.Type.Message(
                                TrialSaleItemProto.Companion
                            )
                        ),
                        jsonName = "trialSaleItems",
                        value = ProductCatalogSearchResponseProto::trialSaleItems
                    )
                )
            )
    }
}
