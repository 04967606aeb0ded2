/*
 * Defines an immutable protobuf message for a bundle that is sold as one item. The bundle carries
 * an ID, an optional total price, an optional experiment ID and a list of nested component items.
 * Each component has a name, a list price, a tax code and a delivery platform. In both classes, a
 * companion object builds a pbandk descriptor that maps each Kotlin property to its protobuf field
 * number, wire type and JSON name. Decoding and merging are delegated to decodeWithImpl and
 * protoMergeImpl. Field numbers the descriptors do not know are kept in unknownFields rather than
 * dropped.
 */
package com.solveren.contracts.android.billing.product_catalog

import pbandk.Export

/**
 * A bundle is a Sale Item which consists of multiple products.
 */
@Export
public data class BundleSaleItemProto(
    /**
     * An unique ID for this sale item.
     */
    public val saleItemId: String = "",
    /**
     * Total of all the bundled items.
     */
    public val actualPrice: com.solveren.contracts.android.lib.MoneyProto? = null,
    /**
     * Individual components of the bundle.
     */
    public val bundleItems: List<BundleSaleItemProto.BundleItemProto> = emptyList(),
    /**
     * When non-null, indicates that this SaleItem was included as part of an A/B test.
     */
    public val experimentId: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {

    /**
     * One component of a bundle, stored in the parent's repeated field 4. Its string fields use an
     * empty string as the unset value, and a null listPrice means no price was sent.
     */
    @Export
    public data class BundleItemProto(
        /**
         * Free-form string name of the item.
         */
        public val productName: String = "",
        /**
         * The list price of this individual item.
         */
        public val listPrice: com.solveren.contracts.android.lib.MoneyProto? = null,
        /**
         * The OneSource "item code" used to determine how taxes should be assessed for
         * this item.
         */
        public val oneSourceTaxCode: String = "",
        /**
         * The delivery platform of this item within the bundle.
         */
        public val productDeliveryPlatform: String = "",
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * Delegates merging to protoMergeImpl. A null or other message yields a new instance,
         * because every property is a val and the receiver is never changed.
         */
        override operator fun plus(other: pbandk.Message?): BundleSaleItemProto.BundleItemProto =
             protoMergeImpl(other)
        /**
         * Returns the single descriptor held by the companion, so every instance shares one field
         * table instead of building its own.
         */
        override val descriptor: pbandk.MessageDescriptor<BundleSaleItemProto.BundleItemProto> 
            get() = BundleSaleItemProto.BundleItemProto.Companion.descriptor
        /**
         * The encoded size is computed on first access and then cached. This holds only because
         * all fields are vals, so the size cannot change after construction.
         */
        public override val protoSize: Int by lazy { super.protoSize }

        /**
         * Entry point for decoding this nested type: the parent's descriptor names this companion
         * as the element type for bundle_items.
         */
        public companion object : pbandk.Message.Companion<BundleSaleItemProto.BundleItemProto> {
            /**
             * Built lazily, so the all-defaults instance exists only after defaultInstance is
             * first read, and then only once.
             */
            private val defaultInstanceDelegate: kotlin.Lazy<BundleSaleItemProto.BundleItemProto> = kotlin.lazy { BundleSaleItemProto.BundleItemProto() }
            public val defaultInstance: BundleSaleItemProto.BundleItemProto by defaultInstanceDelegate
            /**
             * Reads fields from the decoder through decodeWithImpl; fields missing from the input
             * keep their constructor defaults.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): BundleSaleItemProto.BundleItemProto = BundleSaleItemProto.BundleItemProto.decodeWithImpl(u)

            /**
             * Each field passes this::descriptor as a property reference, because the descriptor
             * is still being built here and reading it directly would see it uninitialized. The
             * three strings have hasPresence = false, so a productName of "" is treated as unset.
             */
            override val descriptor: pbandk.MessageDescriptor<BundleSaleItemProto.BundleItemProto> =
    pbandk.MessageDescriptor(
        fullName = "noom_contracts.billing.product_catalog.BundleSaleItemProto.BundleItemProto",
        messageClass = BundleSaleItemProto.BundleItemProto::class,
        messageCompanion = this,
        fields = listOf(
    pbandk.FieldDescriptor(
        messageDescriptor = this::descriptor,
        name = "product_name",
        number = 1,
        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
        jsonName = "productName",
        value = BundleSaleItemProto.BundleItemProto::productName
    ),
    pbandk.FieldDescriptor(
        messageDescriptor = this::descriptor,
        name = "list_price",
        number = 2,
        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.lib.MoneyProto.Companion),
        jsonName = "listPrice",
        value = BundleSaleItemProto.BundleItemProto::listPrice
    ),
    pbandk.FieldDescriptor(
        messageDescriptor = this::descriptor,
        name = "one_source_tax_code",
        number = 3,
        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
        jsonName = "oneSourceTaxCode",
        value = BundleSaleItemProto.BundleItemProto::oneSourceTaxCode
    ),
    pbandk.FieldDescriptor(
        messageDescriptor = this::descriptor,
        name = "product_delivery_platform",
        number = 4,
        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
        jsonName = "productDeliveryPlatform",
        value = BundleSaleItemProto.BundleItemProto::productDeliveryPlatform
    )
        )
    )
}
    }

    /**
     * Same merge contract as the nested item: it returns a combined copy and leaves both inputs
     * unchanged.
     */
    override operator fun plus(other: pbandk.Message?): BundleSaleItemProto =
         protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<BundleSaleItemProto> 
        get() = BundleSaleItemProto.descriptor
    /**
     * Cached on first read. It includes the sizes of every bundleItems element, so a long list is
     * walked only once.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    /**
     * Companion used for decoding, and for reaching the default instance and descriptor without an
     * existing message.
     */
    public companion object : pbandk.Message.Companion<BundleSaleItemProto> {
        private val defaultInstanceDelegate: kotlin.Lazy<BundleSaleItemProto> = kotlin.lazy { BundleSaleItemProto() }
        public val defaultInstance: BundleSaleItemProto by defaultInstanceDelegate
        /**
         * Fields that are absent keep their defaults: bundleItems stays empty, and actualPrice and
         * experimentId stay null.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): BundleSaleItemProto = BundleSaleItemProto.decodeWithImpl(u)

        /**
         * experiment_id alone has hasPresence = true. A null value is left out, while "" is still
         * written and reads back as "", not null. In contrast, a saleItemId of "" is not
         * distinguished from unset. The list is ordered by field number, not by constructor order.
         */
        override val descriptor: pbandk.MessageDescriptor<BundleSaleItemProto> =
    pbandk.MessageDescriptor(
        fullName = "noom_contracts.billing.product_catalog.BundleSaleItemProto",
        messageClass = BundleSaleItemProto::class,
        messageCompanion = this,
        fields = listOf(
    pbandk.FieldDescriptor(
        messageDescriptor = this::descriptor,
        name = "sale_item_id",
        number = 1,
        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
        jsonName = "saleItemId",
        value = BundleSaleItemProto::saleItemId
    ),
    pbandk.FieldDescriptor(
        messageDescriptor = this::descriptor,
        name = "actual_price",
        number = 2,
        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.lib.MoneyProto.Companion),
        jsonName = "actualPrice",
        value = BundleSaleItemProto::actualPrice
    ),
    pbandk.FieldDescriptor(
        messageDescriptor = this::descriptor,
        name = "experiment_id",
        number = 3,
        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
        jsonName = "experimentId",
        value = BundleSaleItemProto::experimentId
    ),
    pbandk.FieldDescriptor(
        messageDescriptor = this::descriptor,
        name = "bundle_items",
        number = 4,
        type = pbandk.FieldDescriptor.Type.Repeated<BundleSaleItemProto.BundleItemProto>(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = BundleSaleItemProto.BundleItemProto.Companion)),
        jsonName = "bundleItems",
        value = BundleSaleItemProto::bundleItems
    )
        )
    )
}
}
