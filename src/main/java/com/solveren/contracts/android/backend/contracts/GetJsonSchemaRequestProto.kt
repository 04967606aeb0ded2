/*
 * Holds an immutable protobuf request made of a fully qualified name and an optional version.
 * Decoding and merging are handed to the helpers in the service file. The companion's descriptor
 * lists both fields by number, so generic size, encoding and JSON code can reach them.
 */
package com.solveren.contracts.android.backend.contracts

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * version is nullable so that an unset value stays distinct from an empty string, while
 * fullyQualifiedName has no presence and defaults to empty.
 */
@Export
public data class GetJsonSchemaRequestProto(
    val fullyQualifiedName: String = "",
    val version: String? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Computed once on first access, which works because no field can change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<GetJsonSchemaRequestProto> get() = Companion.descriptor

    /**
     * fullyQualifiedName is always taken from other, even when it is empty, but this version is
     * kept when other's is null; a null or non-matching other returns this unchanged.
     */
    override operator fun plus(other: Message?): GetJsonSchemaRequestProto = protoMergeImpl(other)

    public companion object : Message.Companion<GetJsonSchemaRequestProto> {
        public val defaultInstance: GetJsonSchemaRequestProto by lazy { GetJsonSchemaRequestProto() }

        override fun decodeWith(u: MessageDecoder): GetJsonSchemaRequestProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetJsonSchemaRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.contracts.GetJsonSchemaRequestProto",
                messageClass = GetJsonSchemaRequestProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<GetJsonSchemaRequestProto, *>>(2) {
                    // Numbers 1 and 2 must match the branches in decodeWithImpl, or decoded values
                    // end up in unknownFields instead.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "fully_qualified_name",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "fullyQualifiedName",
                            value = GetJsonSchemaRequestProto::fullyQualifiedName
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "version",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "version",
                            value = GetJsonSchemaRequestProto::version
                        )
                    )
                }
            )
    }
}
