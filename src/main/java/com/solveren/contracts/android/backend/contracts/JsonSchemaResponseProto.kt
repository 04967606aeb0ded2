/*
 * Holds an immutable protobuf response that carries a serialized JSON schema as an optional
 * string. Its companion supplies a shared default instance, a decoder that hands off to
 * decodeWithImpl, and a descriptor of the single field for generic encoding and JSON mapping.
 */
package com.solveren.contracts.android.backend.contracts

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class JsonSchemaResponseProto(
    val jsonSchemaSerialized: String? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override val descriptor: MessageDescriptor<JsonSchemaResponseProto> get() = Companion.descriptor
    /**
     * Computed once per instance, since the message cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * A null jsonSchemaSerialized in other keeps this message's value, so merging never clears a
     * schema that is already set.
     */
    override operator fun plus(other: Message?): JsonSchemaResponseProto = protoMergeImpl(other)

    public companion object : Message.Companion<JsonSchemaResponseProto> {
        public val defaultInstance: JsonSchemaResponseProto by lazy { JsonSchemaResponseProto() }

        override fun decodeWith(u: MessageDecoder): JsonSchemaResponseProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<JsonSchemaResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.contracts.JsonSchemaResponseProto",
                messageClass = JsonSchemaResponseProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<JsonSchemaResponseProto, *>>(1) {
                    // Field number 1 must match decodeWithImpl, and hasPresence keeps a null value
                    // distinct from an empty string.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "json_schema_serialized",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "jsonSchemaSerialized",
                            value = JsonSchemaResponseProto::jsonSchemaSerialized
                        )
                    )
                }
            )
    }
}
