/*
 * Models a protobuf response, serialized through the pbandk library, that carries at most one sale
 * item from four possible kinds. The saleItem oneof holds whichever case is set, or null when none
 * is. The typed accessors unwrap that case, and the companion's descriptor maps each wire field
 * number to its accessor and to the item type's companion. Merging through plus and decoding
 * through decodeWith are both delegated to helper functions. Fields found on the wire but not
 * described here are kept in unknownFields.
 */
package com.solveren.contracts.android.billing.product_catalog

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ProductCatalogGetResponseProto(
    val saleItem: SaleItem<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl, so the rules for combining two responses, including which oneof
     * case survives, are set there rather than here.
     */
    override operator fun plus(other: Message?): ProductCatalogGetResponseProto = protoMergeImpl(other)

    /**
     * Every instance returns the companion's one descriptor, so all instances share a single field
     * table.
     */
    override val descriptor: MessageDescriptor<com.solveren.contracts.android.billing.product_catalog.ProductCatalogGetResponseProto>
        get() = Companion.descriptor

    /**
     * Computed on first read and then reused; this only holds because every property of the
     * message is a val and cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Because the class is sealed, saleItem can hold only one of these four cases at a time; each
     * wraps one item type, matching field numbers 1 to 4 in the descriptor.
     */
    sealed class SaleItem<V>(value: V) : Message.OneOf<V>(value) {
        class AddOnSaleItem(addOnSaleItem: AddOnSaleItemProto) : SaleItem<AddOnSaleItemProto>(addOnSaleItem)
        class BundleSaleItem(bundleSaleItem: BundleSaleItemProto) : SaleItem<BundleSaleItemProto>(bundleSaleItem)
        class SubscriptionSaleItem(subscriptionSaleItem: SubscriptionSaleItemProto) : SaleItem<SubscriptionSaleItemProto>(subscriptionSaleItem)
        class TrialSaleItem(trialSaleItem: TrialSaleItemProto) : SaleItem<TrialSaleItemProto>(trialSaleItem)
    }

    // Oneof accessors: each returns the value only when saleItem holds that case.
    val addOnSaleItem: AddOnSaleItemProto?
        get() = (saleItem as? SaleItem.AddOnSaleItem)?.value
    val bundleSaleItem: BundleSaleItemProto?
        get() = (saleItem as? SaleItem.BundleSaleItem)?.value
    val subscriptionSaleItem: SubscriptionSaleItemProto?
        get() = (saleItem as? SaleItem.SubscriptionSaleItem)?.value
    /**
     * For example, when saleItem is a TrialSaleItem, this returns its value while the other three
     * accessors return null.
     */
    val trialSaleItem: TrialSaleItemProto?
        get() = (saleItem as? SaleItem.TrialSaleItem)?.value

    companion object : Message.Companion<com.solveren.contracts.android.billing.product_catalog.ProductCatalogGetResponseProto> {
        /**
         * Has a null saleItem and no unknown fields, and is built once on first use.
         */
        val defaultInstance by lazy { ProductCatalogGetResponseProto() }

        /**
         * Decoding is delegated to decodeWithImpl, which builds the message from the decoder's
         * input.
         */
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * All four fields are marked as oneof members, and each value points to the matching
         * accessor, so reading a field gives null unless that case is set. messageDescriptor is
         * passed as the property reference this::descriptor because the descriptor itself is still
         * being built at this point.
         */
        override val descriptor: MessageDescriptor<com.solveren.contracts.android.billing.product_catalog.ProductCatalogGetResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.product_catalog.ProductCatalogGetResponseProto",
                messageClass = com.solveren.contracts.android.billing.product_catalog.ProductCatalogGetResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "add_on_sale_item",
                        number = 1,
                        type = FieldDescriptor.Type.Message<com.solveren.contracts.android.billing.product_catalog.AddOnSaleItemProto>(
                            messageCompanion = com.solveren.contracts.android.billing.product_catalog.AddOnSaleItemProto.Companion
                        ),
                        oneofMember = true,
                        jsonName = "addOnSaleItem",
                        value = com.solveren.contracts.android.billing.product_catalog.ProductCatalogGetResponseProto::addOnSaleItem
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "bundle_sale_item",
                        number = 2,
                        type = FieldDescriptor.Type.Message<com.solveren.contracts.android.billing.product_catalog.BundleSaleItemProto>(
                            messageCompanion = com.solveren.contracts.android.billing.product_catalog.BundleSaleItemProto.Companion
                        ),
                        oneofMember = true,
                        jsonName = "bundleSaleItem",
                        value = com.solveren.contracts.android.billing.product_catalog.ProductCatalogGetResponseProto::bundleSaleItem
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription_sale_item",
                        number = 3,
                        type = FieldDescriptor.Type.Message<com.solveren.contracts.android.billing.product_catalog.SubscriptionSaleItemProto>(
                            messageCompanion = com.solveren.contracts.android.billing.product_catalog.SubscriptionSaleItemProto.Companion
                        ),
                        oneofMember = true,
                        jsonName = "subscriptionSaleItem",
                        value = com.solveren.contracts.android.billing.product_catalog.ProductCatalogGetResponseProto::subscriptionSaleItem
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "trial_sale_item",
                        number = 4,
                        type = FieldDescriptor.Type.Message<com.solveren.contracts.android.billing.product_catalog.TrialSaleItemProto>(
                            messageCompanion = com.solveren.contracts.android.billing.product_catalog.TrialSaleItemProto.Companion
                        ),
                        oneofMember = true,
                        jsonName = "trialSaleItem",
                        value = com.solveren.contracts.android.billing.product_catalog.ProductCatalogGetResponseProto::trialSaleItem
                    )
                )
            )
    }
}
