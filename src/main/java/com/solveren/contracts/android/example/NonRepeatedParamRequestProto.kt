/*
 * Defines an immutable protobuf request message that carries a single non-optional string,
 * described to pbandk through its companion descriptor. Instances share that descriptor for
 * serialization, size and merging, and decodeWith builds new instances from a decoder. Unlike the
 * response types, this field has no presence flag, so an empty pathParameter cannot be told apart
 * from an unset one.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class NonRepeatedParamRequestProto(
    val pathParameter: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): NonRepeatedParamRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<NonRepeatedParamRequestProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<NonRepeatedParamRequestProto> {
        public val defaultInstance: NonRepeatedParamRequestProto by lazy { NonRepeatedParamRequestProto() }
        override fun decodeWith(u: MessageDecoder): NonRepeatedParamRequestProto = NonRepeatedParamRequestProto.decodeWithImpl(u)

        /**
         * The field refers back through this::descriptor, a property reference, so it can be built
         * while descriptor itself is still being assigned. Its number 1 is the wire tag, and
         * changing it would stop existing encoded data from decoding into pathParameter.
         */
        override val descriptor: MessageDescriptor<NonRepeatedParamRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.NonRepeatedParamRequestProto",
                messageClass = NonRepeatedParamRequestProto::class,
                messageCompanion = this,
                fields =
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "path_parameter",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "pathParameter",
                        value = NonRepeatedParamRequestProto::pathParameter
                    )
                )
            )
    }
}
