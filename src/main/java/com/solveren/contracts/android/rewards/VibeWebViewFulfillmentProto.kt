/*
 * Defines an immutable protobuf message that pairs a product kind from VibeProductTypeProto.Value
 * with an optional product id string, plus pbandk hooks for merging, decoding, sizing and
 * reflection. The companion descriptor links each property to its wire number and JSON name, so
 * encoding and JSON handling find fields through it rather than through constructor order.
 */
package com.solveren.contracts.android.rewards

/**
 * vibeProductType defaults to fromValue(0), which is UNKNOWN. A null vibeProductId marks the id as
 * unset, and the field is declared with presence tracking.
 */
@pbandk.Export
public data class VibeWebViewFulfillmentProto(
    val vibeProductType: VibeProductTypeProto.Value = VibeProductTypeProto.Value.fromValue(0),
    val vibeProductId: String? = null,
    override val unknownFields: Map<Int, pbandk.`UnknownField`> = emptyMap()
) : pbandk.Message {
    /**
     * Merging returns a new instance built by protoMergeImpl and leaves this one unchanged.
     */
    override operator fun plus(other: pbandk.Message?): VibeWebViewFulfillmentProto =
        protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<VibeWebViewFulfillmentProto>
        get() = Companion.descriptor
    /**
     * The size is cached after its first computation. This is valid because all properties are
     * immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<VibeWebViewFulfillmentProto> {
        override fun decodeWith(u: pbandk.MessageDecoder): VibeWebViewFulfillmentProto = VibeWebViewFulfillmentProto.Companion.decodeWithImpl(u)
        /**
         * The shared default has type UNKNOWN and a null id.
         */
        public val defaultInstance: VibeWebViewFulfillmentProto by lazy { VibeWebViewFulfillmentProto() }
        /**
         * The wire numbers run opposite to constructor order: vibe_product_id is 1 and
         * vibe_product_type is 2. Renumbering either field would break compatibility with data
         * already encoded.
         */
        override val descriptor: pbandk.MessageDescriptor<VibeWebViewFulfillmentProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.rewards.VibeWebViewFulfillmentProto",
                messageClass = VibeWebViewFulfillmentProto::class,
                messageCompanion = this,
                fields = listOf(pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "vibe_product_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "vibeProductId",
                        value = VibeWebViewFulfillmentProto::vibeProductId
                    ),                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "vibe_product_type",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = VibeProductTypeProto.Value.Companion),
                        jsonName = "vibeProductType",
                        value = VibeWebViewFulfillmentProto::vibeProductType
                    ))            )    }
}
