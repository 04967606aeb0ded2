/*
 * Defines the immutable protobuf message for a single product, which is the element type of a
 * product group's list. It holds a name string, a description string, and any unrecognised fields
 * kept from decoding. Its companion's descriptor lists both string fields with their wire numbers,
 * JSON names and getters, and merging, sizing and decoding all work from it.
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
data class ProductCatalogProductProto(
    val productName: kotlin.String = "",
    val productDescription: kotlin.String = "",
    override val unknownFields: kotlin.collections.Map<kotlin.Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl and returns a new product rather than altering this one.
     */
    override operator fun plus(other: Message?): ProductCatalogProductProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ProductCatalogProductProto> get() = Companion.descriptor
    /**
     * The size is cached on first read, which stays correct only because both strings and the
     * unknown-field map are fixed at construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ProductCatalogProductProto> {
        /**
         * A shared empty product, built on first use, with both strings empty.
         */
        val defaultInstance: ProductCatalogProductProto by lazy { ProductCatalogProductProto() }
        override fun decodeWith(u: MessageDecoder): ProductCatalogProductProto = ProductCatalogProductProto.decodeWithImpl(u)

        /**
         * The field list is pre-sized to 2 to match the two string fields. Each field refers back
         * to this descriptor through a property reference, so it can be named before it is fully
         * built.
         */
        override val descriptor: MessageDescriptor<ProductCatalogProductProto> = MessageDescriptor(
            fullName = "noom_contracts.billing.product_catalog.ProductCatalogProductProto",
            messageClass = ProductCatalogProductProto::class,
            messageCompanion = this,
            fields = buildList(2) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "product_name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "productName",
                        // Custom field option 1052, kept as an unknown field
                        options = FieldOptions(
                            unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                        ),
                        value = ProductCatalogProductProto::productName
                    )
                )
                // The description field carries the same option entry as the name field, built as
                // a separate map and byte array.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "product_description",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "productDescription",
                        options = FieldOptions(
                            unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                        ),
                        value = ProductCatalogProductProto::productDescription
                    )
                )
            }
        )
    }
}
