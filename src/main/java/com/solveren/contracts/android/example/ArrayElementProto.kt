/*
 * Defines an immutable protobuf message with an optional 64-bit index, an optional string value,
 * and a map of unknown fields. The companion's descriptor ties each Kotlin property to its field
 * number, wire type and JSON name. Decoding and merging are handed to the decodeWithImpl and
 * protoMergeImpl extensions.
 */
package com.solveren.contracts.android.example

import pbandk.JsName

@pbandk.Export
data class ArrayElementProto(
    @JsName("index")
    val index: kotlin.Long? = null,
    @JsName("value")
    val value: kotlin.String? = null,
    override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<ArrayElementProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and then reused, which holds because every property is
     * a val and cannot change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<ArrayElementProto> {
        val defaultInstance by lazy { ArrayElementProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = ArrayElementProto.decodeWithImpl(u)

        /**
         * With hasPresence = true, null marks index or value as unset, distinct from 0 or an empty
         * string; messageDescriptor takes a property reference because descriptor is still being
         * built at this point.
         */
        override val descriptor: pbandk.MessageDescriptor<ArrayElementProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.example.ArrayElementProto",
                messageCompanion = this,
                messageClass = ArrayElementProto::class,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "index",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int64(hasPresence = true),
                        jsonName = "index",
                        value = ArrayElementProto::index
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "value",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "value",
                        value = ArrayElementProto::value
                    )
                )
            )
    }
}
