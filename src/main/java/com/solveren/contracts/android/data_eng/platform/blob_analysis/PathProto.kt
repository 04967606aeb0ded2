/*
 * Models a protobuf message, read and written through the pbandk runtime, that pairs an optional
 * blob path and contract path with a JSON-style value type and the value's scalar text. The
 * companion's descriptor maps each property to its field number and JSON name, and decoding and
 * merging are handed to decodeWithImpl and protoMergeImpl. ValueType turns wire integers into
 * named singletons and falls back to UNRECOGNIZED, so numbers it does not know keep their value.
 */
package com.solveren.contracts.android.data_eng.platform.blob_analysis

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PathProto(
    val blobPath: BlobPathProto? = null,
    val contractPath: ContractPathProto? = null,
    val valueType: PathProto.ValueType? = null,
    val scalarTextValue: String? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging with another message is delegated entirely to protoMergeImpl.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached, which holds because every property is
     * a val.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * Each instance returns the single descriptor held by the companion.
     */
    override val descriptor: MessageDescriptor<PathProto>
        get() = PathProto.descriptor

    /**
     * Equality and hashing use only the numeric value, so UNRECOGNIZED(3) equals STRING.
     */
    sealed class ValueType(override val value: Int, override val name: String? = null) : Message.Enum {

        override fun equals(other: kotlin.Any?) = other is PathProto.ValueType && other.value == value

        override fun hashCode() = value.hashCode()

        override fun toString() =
            "PathProto.ValueType.${name ?: "UNRECOGNIZED"}(value=$value)"

        object ARRAY : ValueType(5, "ARRAY")

        object BOOLEAN : ValueType(4, "BOOLEAN")

        object NULL_TYPE : ValueType(1, "NULL_TYPE")

        object NUMBER : ValueType(2, "NUMBER")

        object OBJECT : ValueType(6, "OBJECT")

        object STRING : ValueType(3, "STRING")

        object UNKNOWN : ValueType(0, "UNKNOWN")

        /**
         * The name is null here, so toString prints "PathProto.ValueType.UNRECOGNIZED(value=9)"
         * for 9.
         */
        class UNRECOGNIZED(value: Int) : ValueType(value)

        companion object : Message.Enum.Companion<PathProto.ValueType> {
            /**
             * The entries are listed in ascending wire order, from 0 to 6.
             */
            val values: List<PathProto.ValueType> by lazy { listOf(UNKNOWN, NULL_TYPE, NUMBER, STRING, BOOLEAN, ARRAY, OBJECT) }

            /**
             * A linear scan maps 4 to BOOLEAN, while 9 yields a new UNRECOGNIZED(9) on each call.
             */
            override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Names must match exactly, and an unknown name throws instead of producing
             * UNRECOGNIZED.
             */
            override fun fromName(name: String) = values.find { it.name == name }
                ?: throw IllegalArgumentException("No ValueType with name: $name")
        }
    }

    companion object : Message.Companion<PathProto> {
        /**
         * In the default instance every field is null and unknownFields is empty.
         */
        val defaultInstance by lazy { PathProto() }

        override fun decodeWith(u: MessageDecoder) = PathProto.decodeWithImpl(u)

        /**
         * Fields 3 and 4 declare presence, so null means unset rather than UNKNOWN or a default
         * string.
         */
        override val descriptor: MessageDescriptor<PathProto> =
            MessageDescriptor(
                fullName = "noom_contracts.data_eng.platform.blob_analysis.PathProto",
                messageClass = PathProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "blob_path",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = BlobPathProto),
                        jsonName = "blobPath",
                        value = PathProto::blobPath
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "contract_path",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = ContractPathProto),
                        jsonName = "contractPath",
                        value = PathProto::contractPath
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "value_type",
                        number = 3,
                        type = FieldDescriptor.Type.Enum(enumCompanion = PathProto.ValueType, hasPresence = true),
                        jsonName = "valueType",
                        value = PathProto::valueType
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "scalar_text_value",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "scalarTextValue",
                        value = PathProto::scalarTextValue
                    )
                )
            )
    }
}
