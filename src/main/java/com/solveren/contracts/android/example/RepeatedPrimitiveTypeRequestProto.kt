/*
 * A protobuf message, built on the pbandk library, holding a list of strings as field number 1.
 * The companion's descriptor maps that list to its wire number, proto name and JSON name. The
 * library's generic size, merge and decode routines read that mapping, so the class itself only
 * forwards to them. Fields the descriptor does not list are kept in unknownFields, keyed by field
 * number.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class RepeatedPrimitiveTypeRequestProto(
    val primitiveTypeQueryParam: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Computed on first read and then cached for this instance; the cached size holds because both
     * constructor properties are read-only vals.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Merges with the generated merge helper; under protobuf merge rules, repeated entries from
     * other come after this message's entries.
     */
    override operator fun plus(other: Message?): RepeatedPrimitiveTypeRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<RepeatedPrimitiveTypeRequestProto> get() = Companion.descriptor

    public companion object : Message.Companion<RepeatedPrimitiveTypeRequestProto> {
        /**
         * Built once on first access and then shared; it has an empty list and no unknown fields.
         */
        public val defaultInstance: RepeatedPrimitiveTypeRequestProto by lazy { RepeatedPrimitiveTypeRequestProto() }
        override fun decodeWith(u: MessageDecoder): RepeatedPrimitiveTypeRequestProto = RepeatedPrimitiveTypeRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<RepeatedPrimitiveTypeRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.RepeatedPrimitiveTypeRequestProto",
                messageClass = RepeatedPrimitiveTypeRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = RepeatedPrimitiveTypeRequestProto.Companion::descriptor,
                        name = "primitive_type_query_param",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Primitive.String()
                        ),
                        jsonName = "primitiveTypeQueryParam",
                        value = RepeatedPrimitiveTypeRequestProto::primitiveTypeQueryParam
                    )
                )
            )
    }
}
