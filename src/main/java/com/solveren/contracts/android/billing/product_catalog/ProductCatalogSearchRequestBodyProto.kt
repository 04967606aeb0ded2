/*
 * Defines a pbandk protobuf message holding a customer type and three lists of search filters, for
 * subscriptions, add-ons and bundles. The companion's descriptor lists each field with its wire
 * number, type and property accessor. pbandk's shared encoding, decoding, merging and sizing logic
 * is driven by that descriptor, so the class's own methods only delegate. Values are immutable,
 * and merging through plus yields a combined message.
 */
package com.solveren.contracts.android.billing.product_catalog

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Every property has a default, so the no-argument constructor gives the empty message.
 * customerType defaults to the enum entry for wire value 0. unknownFields holds decoded fields
 * whose numbers are absent from the descriptor, so they are kept when the message is encoded
 * again.
 */
@Export
data class ProductCatalogSearchRequestBodyProto(
    val customerType: CustomerTypeEnumProto.Type = CustomerTypeEnumProto.Type.fromValue(0),
    val subscriptionSearchFilters: List<SubscriptionSearchFilterProto> = emptyList(),
    val addOnSearchFilters: List<AddOnSearchFilterProto> = emptyList(),
    val bundleSearchFilters: List<BundleSearchFilterProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Returns the companion's descriptor, so every instance shares one field table.
     */
    override val descriptor: MessageDescriptor<ProductCatalogSearchRequestBodyProto>
        get() = Companion.descriptor

    /**
     * protoMergeImpl follows protobuf merge rules: repeated lists from other are appended, so 2
     * subscription filters plus 1 gives 3.
     */
    override operator fun plus(other: Message?): ProductCatalogSearchRequestBodyProto =
        protoMergeImpl(other)

    /**
     * Computed once on first access; caching holds because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<ProductCatalogSearchRequestBodyProto> {
        /**
         * Built lazily and equal to ProductCatalogSearchRequestBodyProto().
         */
        val defaultInstance: ProductCatalogSearchRequestBodyProto by lazy { ProductCatalogSearchRequestBodyProto() }

        /**
         * decodeWithImpl reads fields by number using the descriptor below, and repeated entries
         * accumulate in order.
         */
        override fun decodeWith(u: MessageDecoder): ProductCatalogSearchRequestBodyProto =
            decodeWithImpl(u)

        /**
         * Field descriptors point back here through the reference this@Companion::descriptor
         * rather than its value, so nothing reads the descriptor before it is assigned.
         */
        override val descriptor: MessageDescriptor<ProductCatalogSearchRequestBodyProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.product_catalog.ProductCatalogSearchRequestBodyProto",
                messageClass = ProductCatalogSearchRequestBodyProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<ProductCatalogSearchRequestBodyProto, *>>(4) {
                    // The options carry extension 1052 as an unknown field whose raw bytes are
                    // passed along unread.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "customer_type",
                            number = 1,
                            type = FieldDescriptor.Type.Enum(enumCompanion = CustomerTypeEnumProto.Type.Companion),
                            value = ProductCatalogSearchRequestBodyProto::customerType,
                            jsonName = "customerType",
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                                )
                            )
                        )
                    )
                    // Each list's elements are decoded by the element type's companion. The number
                    // and jsonName fix the wire and JSON formats, so changing them breaks existing
                    // encoded data.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "subscription_search_filters",
                            number = 2,
                            type = FieldDescriptor.Type.Repeated(
                                valueType = FieldDescriptor.Type.Message(messageCompanion = SubscriptionSearchFilterProto.Companion)
                            ),
                            value = ProductCatalogSearchRequestBodyProto::subscriptionSearchFilters,
                            jsonName = "subscriptionSearchFilters"
                        )
                    )
                    // Field number 3 repeats the layout of field 2, but its elements are add-on
                    // filters.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "add_on_search_filters",
                            number = 3,
                            type = FieldDescriptor.Type.Repeated(
                                valueType = FieldDescriptor.Type.Message(messageCompanion = AddOnSearchFilterProto.Companion)
                            ),
                            value = ProductCatalogSearchRequestBodyProto::addOnSearchFilters,
                            jsonName = "addOnSearchFilters"
                        )
                    )
                    // Field 4 is last, matching the capacity of 4 given to buildList.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "bundle_search_filters",
                            number = 4,
                            type = FieldDescriptor.Type.Repeated(
                                valueType = FieldDescriptor.Type.Message(messageCompanion = BundleSearchFilterProto.Companion)
                            ),
                            value = ProductCatalogSearchRequestBodyProto::bundleSearchFilters,
                            jsonName = "bundleSearchFilters"
                        )
                    )
                }
            )
    }
}
