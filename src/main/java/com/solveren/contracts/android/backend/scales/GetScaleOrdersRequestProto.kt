/*
 * Holds the request for scale orders as one string access code in proto field 1 for the pbandk
 * runtime. The companion's descriptor drives encoding, decoding, merging and JSON mapping, and
 * decodeWith and plus hand off to pbandk's implementation functions. Any field the descriptor does
 * not list is kept in unknownFields, so re-encoding a decoded message keeps it.
 */
package com.solveren.contracts.android.backend.scales

import pbandk.Export

@Export
public data class GetScaleOrdersRequestProto(
    public val accessCode: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): GetScaleOrdersRequestProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<GetScaleOrdersRequestProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    @Suppress("UNCHECKED_CAST")
    public companion object : pbandk.Message.Companion<GetScaleOrdersRequestProto> {
        /**
         * Built on first access and then reused. It equals any GetScaleOrdersRequestProto() built
         * with defaults, because data class equality compares both properties.
         */
        public val defaultInstance: GetScaleOrdersRequestProto by lazy { GetScaleOrdersRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): GetScaleOrdersRequestProto = GetScaleOrdersRequestProto.decodeWithImpl(u)

        /**
         * Each field reaches this descriptor through a property reference, so it can point back to
         * it while the descriptor is still being built.
         */
        override val descriptor: pbandk.MessageDescriptor<GetScaleOrdersRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.scales.GetScaleOrdersRequestProto",
                messageClass = GetScaleOrdersRequestProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "access_code",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "accessCode",
                            value = GetScaleOrdersRequestProto::accessCode
                        )
                    )
                }
            )
    }
}
