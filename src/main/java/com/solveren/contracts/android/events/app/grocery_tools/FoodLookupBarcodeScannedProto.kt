/*
 * Defines a protobuf message for the pbandk runtime with two fields: an enum at field number 1 and
 * an optional string at field number 2. Any field the descriptor does not list is kept in
 * unknownFields. The companion's descriptor ties each field number and JSON name to its property.
 * decodeWith and plus hand their work to pbandk's generic decode and merge helpers, which read
 * that descriptor.
 */
package com.solveren.contracts.android.events.app.grocery_tools

@pbandk.Export
public data class FoodLookupBarcodeScannedProto(
    val sourceSurface: GroceryToolsEnumsProto.SourceSurface = GroceryToolsEnumsProto.SourceSurface.fromValue(0),
    val foodName: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): FoodLookupBarcodeScannedProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<FoodLookupBarcodeScannedProto> get() = Companion.descriptor
    /**
     * Computed on first use and then cached; every property is a val, so the encoded size cannot
     * change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<FoodLookupBarcodeScannedProto> {
        public val defaultInstance: FoodLookupBarcodeScannedProto by lazy { FoodLookupBarcodeScannedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): FoodLookupBarcodeScannedProto = FoodLookupBarcodeScannedProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<FoodLookupBarcodeScannedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.app.grocery_tools.FoodLookupBarcodeScannedProto",
                messageClass = FoodLookupBarcodeScannedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "source_surface",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Enum<GroceryToolsEnumsProto.SourceSurface>(enumCompanion = GroceryToolsEnumsProto.SourceSurface.Companion),
                        jsonName = "sourceSurface",
                        value = FoodLookupBarcodeScannedProto::sourceSurface
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "food_name",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "foodName",
                        value = FoodLookupBarcodeScannedProto::foodName
                    )
                )
            )
    }
}
