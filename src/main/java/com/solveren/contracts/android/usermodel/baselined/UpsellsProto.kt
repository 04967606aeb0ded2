/*
 * Defines a pbandk protobuf message that carries a map from string keys to boolean flags, and the
 * nested entry message that holds one key/value pair of that map. Each companion builds a
 * MessageDescriptor listing fields by proto name, number and type, and each instance's descriptor
 * returns its companion's descriptor, so encoding and decoding share one definition. Decoding
 * enters through the companion's decodeWith, merging goes through plus, and unknownFields travels
 * alongside the known fields.
 */
package com.solveren.contracts.android.usermodel.baselined

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class UpsellsProto (
    public val purchasedProducts: Map<String, Boolean> = emptyMap(),
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The result type stays UpsellsProto, so merges can be chained without casts.
     */
    public override operator fun plus(other: Message?): UpsellsProto = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<UpsellsProto> get() = Companion.descriptor

    /**
     * Computed once on first read; caching holds only because every property is a val and cannot
     * change after construction.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<UpsellsProto> {
        /**
         * Field 1 is declared as a String-to-Bool map, and changing its number or types would
         * break compatibility with already-encoded data.
         */
        public override val descriptor: MessageDescriptor<UpsellsProto> = MessageDescriptor(
            "noom_contracts.usermodel.baselined.UpsellsProto",
            UpsellsProto::class,
            UpsellsProto
                .Companion,
            listOf(FieldDescriptor(
                UpsellsProto.Companion::descriptor,
                "purchased_products",
                1,
                FieldDescriptor.Type.Map(FieldDescriptor.Type.Primitive.String(), FieldDescriptor.Type.Primitive.Bool()),
                UpsellsProto::purchasedProducts,
                false,
                "purchasedProducts"
            ))
        )

        /**
         * An instance with an empty map and no unknown fields, created once on first use.
         */
        public val defaultInstance: UpsellsProto by lazy { UpsellsProto() }

        public override fun decodeWith(u: MessageDecoder): UpsellsProto = UpsellsProto.decodeWithImpl(u)
    }


    /**
     * Key is field 1 and value is field 2, following protobuf's map-entry layout, with defaults of
     * empty string and false.
     */
    public data class PurchasedProductsEntry(
        public override val key: String = "",
        public override val `value`: Boolean = false,
        public override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message, Map.Entry<String, Boolean> {
        public override operator fun plus(other: Message?): PurchasedProductsEntry = protoMergeImpl(other)

        public override val descriptor: MessageDescriptor<PurchasedProductsEntry> get() = Companion.descriptor

        /**
         * Cached on first read for the same reason as the outer message's size.
         */
        public override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<PurchasedProductsEntry> {
            public override val descriptor: MessageDescriptor<PurchasedProductsEntry> = MessageDescriptor(
                "noom_contracts.usermodel.baselined.UpsellsProto.PurchasedProductsEntry",
                PurchasedProductsEntry::class,
                PurchasedProductsEntry
                    .Companion,
                listOf(FieldDescriptor(
                    PurchasedProductsEntry.Companion::descriptor,
                    "key",
                    1,
                    FieldDescriptor.Type.Primitive.String(),
                    PurchasedProductsEntry::key,
                    false,
                    "key"
                ),
                FieldDescriptor(
                    PurchasedProductsEntry.Companion::descriptor,
                    "value",
                    2,
                    FieldDescriptor.Type.Primitive.Bool(),
                    PurchasedProductsEntry::value,
                    false,
                    "value"
                ))
            )

            public val defaultInstance: PurchasedProductsEntry by lazy { PurchasedProductsEntry() }

            public override fun decodeWith(u: MessageDecoder): PurchasedProductsEntry =
                PurchasedProductsEntry.decodeWithImpl(u)
        }
    }

}
