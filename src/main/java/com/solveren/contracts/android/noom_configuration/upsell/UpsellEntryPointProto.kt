/*
 * Defines a protobuf message holding one string url, read and written through pbandk. The
 * companion's descriptor binds wire field number 1 and JSON name "url" to the url property.
 * decodeWith hands decoding to decodeWithImpl, and plus hands merging to protoMergeImpl.
 */
package com.solveren.contracts.android.noom_configuration.upsell

import pbandk.Export

@Export
public data class UpsellEntryPointProto(
    public val url: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): UpsellEntryPointProto = protoMergeImpl(other)

    override val descriptor: pbandk.MessageDescriptor<UpsellEntryPointProto>
        get() = Companion.descriptor
    /**
     * The size is computed once, on first access. This holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<UpsellEntryPointProto> {
        /**
         * Has an empty url and no unknown fields. It is built only when first requested.
         */
        public val defaultInstance: UpsellEntryPointProto by lazy { UpsellEntryPointProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): UpsellEntryPointProto = UpsellEntryPointProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<UpsellEntryPointProto> =
                pbandk.MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.upsell.UpsellEntryPointProto",
            messageClass = UpsellEntryPointProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "url",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "url",
                    value = UpsellEntryPointProto::url
                )
            )
        )
    }
}
