/*
 * Defines an immutable protobuf message with one optional string field plus unknown fields, where
 * the Kotlin property name differs in case from the proto field name. The companion descriptor
 * maps field 1 to that property, and decoding and merging go through the decodeWithImpl and
 * protoMergeImpl extensions.
 */
package com.solveren.contracts.android.example

import pbandk.JsName

@pbandk.Export
data class CapitalizationTestProto(
    @JsName("aDayInLife")
    val aDayInLife: kotlin.String? = null,
    override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed once per instance, since the only fields are vals.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<CapitalizationTestProto> {
        val defaultInstance by lazy { CapitalizationTestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = CapitalizationTestProto.decodeWithImpl(u)

        /**
         * The proto name and jsonName keep the capital in ADayInLife, while the property and its
         * JS name start lowercase, so JSON carries ADayInLife but code reads aDayInLife.
         */
        override val descriptor: pbandk.MessageDescriptor<CapitalizationTestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.example.CapitalizationTestProto",
                messageCompanion = this,
                messageClass = CapitalizationTestProto::class,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ADayInLife",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "ADayInLife",
                        value = CapitalizationTestProto::aDayInLife
                    )
                )
            )
    }
}
