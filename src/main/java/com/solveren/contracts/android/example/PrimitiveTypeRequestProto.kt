/*
 * Defines an immutable protobuf message with four optional scalar fields, which the pbandk runtime
 * encodes and decodes. The companion's descriptor lists each field with its wire number, wire type
 * and JSON name. The instance's descriptor property returns that same companion object, so size
 * computation, merging and decoding all read one field table. A null property means the field is
 * unset.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PrimitiveTypeRequestProto(
    val primitiveStringTypeQueryParam: String? = null,
    val primitiveIntTypeQueryParam: Int? = null,
    val primitiveBoolTypeQueryParam: Boolean? = null,
    val primitiveDoubleTypeQueryParam: Double? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The size is computed once, on first access, and then cached. This holds because every
     * property is a val, so the encoded size cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Merging is delegated to protoMergeImpl.
     */
    override fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<PrimitiveTypeRequestProto>

        get() = Companion.descriptor

    companion object : Message.Companion<PrimitiveTypeRequestProto> {
        /**
         * Built lazily, with every field null and an empty unknownFields map.
         */
        val defaultInstance: PrimitiveTypeRequestProto by lazy { PrimitiveTypeRequestProto() }

        /**
         * The descriptor is built when the companion initializes. Each FieldDescriptor receives a
         * property reference to descriptor rather than its value, because descriptor is not yet
         * assigned while this list is being built.
         */
        override val descriptor: MessageDescriptor<PrimitiveTypeRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.example.PrimitiveTypeRequestProto",
            messageClass = PrimitiveTypeRequestProto::class,
            messageCompanion = this,
            fields = buildList(4) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "primitive_string_type_query_param",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "primitiveStringTypeQueryParam",
                        value = PrimitiveTypeRequestProto::primitiveStringTypeQueryParam
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "primitive_int_type_query_param",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "primitiveIntTypeQueryParam",
                        value = PrimitiveTypeRequestProto::primitiveIntTypeQueryParam
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "primitive_bool_type_query_param",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "primitiveBoolTypeQueryParam",
                        value = PrimitiveTypeRequestProto::primitiveBoolTypeQueryParam
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "primitive_double_type_query_param",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                        jsonName = "primitiveDoubleTypeQueryParam",
                        value = PrimitiveTypeRequestProto::primitiveDoubleTypeQueryParam
                    )
                )
            }
        )

        /**
         * Decoding is delegated to decodeWithImpl, which the runtime reaches through this
         * companion.
         */
        override fun decodeWith(u: MessageDecoder) = PrimitiveTypeRequestProto.decodeWithImpl(u)
    }
}
