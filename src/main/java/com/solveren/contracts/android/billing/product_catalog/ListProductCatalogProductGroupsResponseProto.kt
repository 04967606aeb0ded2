/*
 * Defines a pbandk message holding a list of product group messages under field number 1, and
 * keeps any unrecognized wire fields in unknownFields. The companion's descriptor ties the Kotlin
 * property to the wire name product_groups and the JSON name productGroups. Decoding goes through
 * decodeWithImpl, and merging goes through protoMergeImpl.
 */
package com.solveren.contracts.android.billing.product_catalog

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ListProductCatalogProductGroupsResponseProto(
    val productGroups: List<ProductCatalogProductGroupProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The encoded size is computed once, on first read, and then cached. A copy made with copy()
     * gets its own cache.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<ListProductCatalogProductGroupsResponseProto> {
        /**
         * This is an instance with an empty list and no unknown fields, built only when first
         * requested.
         */
        val defaultInstance by lazy { ListProductCatalogProductGroupsResponseProto() }

        override fun decodeWith(u: MessageDecoder) = ListProductCatalogProductGroupsResponseProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ListProductCatalogProductGroupsResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.product_catalog.ListProductCatalogProductGroupsResponseProto",
                messageClass = ListProductCatalogProductGroupsResponseProto::class,
                messageCompanion =
                    this@Companion,
                fields =
                buildList<FieldDescriptor<ListProductCatalogProductGroupsResponseProto, *>>(1) {
                    // Because the type is repeated, each list element is written as its own
                    // field-1 entry. Each element is decoded through
                    // ProductCatalogProductGroupProto.Companion.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "product_groups",
                            number = 1,
                            type = FieldDescriptor.Type.Repeated<ProductCatalogProductGroupProto>(
                                valueType =
                                FieldDescriptor.Type.Message(ProductCatalogProductGroupProto.Companion)
                            ),
                            jsonName = "productGroups",
                            value = ListProductCatalogProductGroupsResponseProto::productGroups
                        )
                    )
                }
            )
    }
}
