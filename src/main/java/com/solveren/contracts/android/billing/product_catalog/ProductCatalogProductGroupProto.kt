/*
 * Defines an immutable protobuf message for a named group of products: a name, a description, a
 * list of product messages, and any unrecognised fields kept from decoding. The companion's
 * descriptor gives each field its wire number, type, JSON name and getter. Merging, sizing and
 * decoding all work from that descriptor or companion. Each list element is read through the
 * product message's own companion.
 */
package com.solveren.contracts.android.billing.product_catalog

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class ProductCatalogProductGroupProto(
    val productGroupName: kotlin.String = "",
    val productGroupDescription: kotlin.String = "",
    val products: kotlin.collections.List<ProductCatalogProductProto> = emptyList(),
    override val unknownFields: kotlin.collections.Map<kotlin.Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl and yields a new instance, because every property is a
     * val and this one cannot change.
     */
    override operator fun plus(other: Message?): ProductCatalogProductGroupProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ProductCatalogProductGroupProto> get() = Companion.descriptor
    /**
     * The encoded size is worked out on first read and cached, which holds only because the
     * properties cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ProductCatalogProductGroupProto> {
        /**
         * A shared empty group, built on first use, with both strings empty and no products.
         */
        val defaultInstance: ProductCatalogProductGroupProto by lazy { ProductCatalogProductGroupProto() }
        override fun decodeWith(u: MessageDecoder): ProductCatalogProductGroupProto = ProductCatalogProductGroupProto.decodeWithImpl(u)

        /**
         * The field list is pre-sized to 3 for the three fields added below in field-number order.
         */
        override val descriptor: MessageDescriptor<ProductCatalogProductGroupProto> = MessageDescriptor(
            fullName = "noom_contracts.billing.product_catalog.ProductCatalogProductGroupProto",
            messageClass = ProductCatalogProductGroupProto::class,
            messageCompanion = this,
            fields = buildList(3) {
                // Passing a property reference rather than its value lets each field point back at
                // a descriptor that is still being built.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "product_group_name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "productGroupName",
                        // Custom field option 1052, kept as an unknown field
                        options = FieldOptions(
                            unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                        ),
                        value = ProductCatalogProductGroupProto::productGroupName
                    )
                )
                // Field 2 repeats field 1's option entry, built as its own map and byte array.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "product_group_description",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "productGroupDescription",
                        options = FieldOptions(
                            unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                        ),
                        value = ProductCatalogProductGroupProto::productGroupDescription
                    )
                )
                // Field 3 is repeated and carries no options. Each element is a nested
                // ProductCatalogProductProto, so decoding it goes through that class's companion.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "products",
                        number = 3,
                        type = FieldDescriptor.Type.Repeated<ProductCatalogProductProto>(
                            valueType = FieldDescriptor.Type.Message(messageCompanion = ProductCatalogProductProto.Companion)
                        ),
                        jsonName = "products",
                        value = ProductCatalogProductGroupProto::products
                    )
                )
            }
        )
    }
}
