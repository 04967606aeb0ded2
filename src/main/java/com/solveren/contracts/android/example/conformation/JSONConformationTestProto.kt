/*
 * Holds one JSON conformation test case as an immutable pbandk protobuf message: six test fields
 * plus any unknown fields kept from decoding. The companion's descriptor lists each field's proto
 * name, wire number, type, JSON key and property getter, and decodeWith and plus hand that
 * metadata to pbandk's implementations. DirectionEnum turns the wire integer into one of four
 * named constants, and any other integer becomes UNRECOGNIZED rather than an error.
 */
package com.solveren.contracts.android.example.conformation

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A JSON conformation test case.
 */
@Export
data class JSONConformationTestProto(
    /**
     * The name of the test.
     */
    val name: String = "",
    /**
     * The detailed description of the test.
     */
    val description: String = "",
    /**
     * The fully qualified name of the Protobuf message whose example is being tested.
     */
    val messageName: String = "",
    /**
     * The example message in the JSON format.
     */
    val jsonRepresentation: String = "",
    /**
     * The expected binary output for the test case. This is a base-64 encoded version of the serialized message.
     */
    val binaryRepresentationBase64: String = "",
    /**
     * The direction in which the test is conducted.
     */
    val direction: DirectionEnum = DirectionEnum.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Combines this message with another message, which may be null, and returns this class's
     * type.
     */
    override operator fun plus(other: Message?): JSONConformationTestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<JSONConformationTestProto>
        get() = Companion.descriptor
    /**
     * Computed on first read and then cached, so it matches the content only because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<JSONConformationTestProto> {
        /**
         * All fields at their defaults: empty strings, direction fromValue(0), which is UNKNOWN,
         * and no unknown fields.
         */
        val defaultInstance: JSONConformationTestProto by lazy { JSONConformationTestProto() }
        /**
         * Builds the instance from the fields the decoder reads, as described by descriptor.
         */
        override fun decodeWith(u: MessageDecoder): JSONConformationTestProto = decodeWithImpl(u)

        /**
         * The FieldDescriptors point back through the property reference
         * this@Companion::descriptor, not its value, so they can be built while descriptor itself
         * is still being assigned.
         */
        override val descriptor: MessageDescriptor<JSONConformationTestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.conformation.JSONConformationTestProto",
                messageClass = JSONConformationTestProto::class,
                messageCompanion = this,
                fields = buildList(6) {
                    // The number is the field's wire number, jsonName is its JSON key, and value
                    // reads the field from an instance.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "name",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "name",
                            value = JSONConformationTestProto::name
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "description",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "description",
                            value = JSONConformationTestProto::description
                        )
                    )
                    // The proto name is snake_case and the JSON key is lowerCamelCase:
                    // message_name becomes messageName.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "message_name",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "messageName",
                            value = JSONConformationTestProto::messageName
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "json_representation",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "jsonRepresentation",
                            value = JSONConformationTestProto::jsonRepresentation
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "binary_representation_base64",
                            number = 5,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "binaryRepresentationBase64",
                            value = JSONConformationTestProto::binaryRepresentationBase64
                        )
                    )
                    // The only non-string field; its values are converted through
                    // DirectionEnum.Companion.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "direction",
                            number = 6,
                            type = FieldDescriptor.Type.Enum(enumCompanion = DirectionEnum.Companion),
                            jsonName = "direction",
                            value = JSONConformationTestProto::direction
                        )
                    )
                }
            )
    }

    /**
     * The JSON test type.
     */
    sealed class DirectionEnum(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Value 0 is the default direction.
         */
        object UNKNOWN : DirectionEnum(0, "UNKNOWN")
        object JSON_TO_BINARY : DirectionEnum(1, "JSON_TO_BINARY")
        object BINARY_TO_JSON : DirectionEnum(2, "BINARY_TO_JSON")
        object BOTH : DirectionEnum(3, "BOTH")
        /**
         * It has no name, so fromName can never return it and toString prints UNRECOGNIZED.
         */
        class UNRECOGNIZED(value: Int) : DirectionEnum(value)

        companion object : Message.Enum.Companion<DirectionEnum> {
            /**
             * Only the four named constants, which fromName and fromValue search in order.
             */
            val values: List<DirectionEnum> by lazy {
                listOf(
                    UNKNOWN,
                    JSON_TO_BINARY,
                    BINARY_TO_JSON,
                    BOTH
                )
            }

            /**
             * Case-sensitive exact match: "BOTH" gives BOTH, but "both" throws
             * IllegalArgumentException.
             */
            override fun fromName(name: String): DirectionEnum =
                values.find { it.name == name } ?: throw IllegalArgumentException("No DirectionEnum with name: $name")

            /**
             * Never throws: fromValue(2) gives BINARY_TO_JSON, while fromValue(7) gives a new
             * UNRECOGNIZED(7).
             */
            override fun fromValue(value: Int): DirectionEnum = values.find { it.value == value } ?: UNRECOGNIZED(value)
        }

        /**
         * Compares only value, so two separate UNRECOGNIZED(7) objects are equal, and
         * UNRECOGNIZED(1) equals JSON_TO_BINARY.
         */
        override fun equals(other: kotlin.Any?): kotlin.Boolean = other is DirectionEnum && other.value == value

        /**
         * Hashes the same value that equals compares, so equal enums hash alike.
         */
        override fun hashCode(): kotlin.Int = value.hashCode()

        /**
         * BOTH prints as JSONConformationTestProto.DirectionEnum.BOTH(value=3), and
         * UNRECOGNIZED(7) as JSONConformationTestProto.DirectionEnum.UNRECOGNIZED(value=7).
         */
        override fun toString(): String =
            "JSONConformationTestProto.DirectionEnum.${name ?: "UNRECOGNIZED"}(value=$value)"
    }
}
