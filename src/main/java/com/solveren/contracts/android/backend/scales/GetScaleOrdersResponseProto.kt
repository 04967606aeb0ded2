/*
 * Holds the reply listing scale orders as a repeated ScaleOrderProto message field for the pbandk
 * runtime. The companion's descriptor tells pbandk to decode each element of field 1 through
 * ScaleOrderProto.Companion, so element parsing belongs to that class and this one only holds the
 * list. Instances are immutable: decodeWith builds one from a decoder, and plus returns a new
 * merged instance.
 */
package com.solveren.contracts.android.backend.scales

import pbandk.Export

@Export
public data class GetScaleOrdersResponseProto(
    public val orders: List<ScaleOrderProto> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): GetScaleOrdersResponseProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<GetScaleOrdersResponseProto> get() = Companion.descriptor
    /**
     * Computed once per instance over the whole orders list, which is safe because the list
     * reference cannot be reassigned.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @Suppress("UNCHECKED_CAST")
    public companion object : pbandk.Message.Companion<GetScaleOrdersResponseProto> {
        public val defaultInstance: GetScaleOrdersResponseProto by lazy { GetScaleOrdersResponseProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): GetScaleOrdersResponseProto = GetScaleOrdersResponseProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<GetScaleOrdersResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.scales.GetScaleOrdersResponseProto",
                messageClass = GetScaleOrdersResponseProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // Each order is written as its own length-delimited entry tagged 1. A reply
                    // with three orders therefore carries three field-1 entries, and an empty list
                    // writes nothing.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "orders",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Repeated<ScaleOrderProto>(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = ScaleOrderProto.Companion)),
                            jsonName = "orders",
                            value = GetScaleOrdersResponseProto::orders
                        )
                    )
                }
            )
    }
}
