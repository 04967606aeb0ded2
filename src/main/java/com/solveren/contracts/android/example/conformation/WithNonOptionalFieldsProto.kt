/*
 * Defines a protobuf message with five numbered fields plus retained unknown fields, which the
 * pbandk runtime encodes, decodes and merges. The companion's descriptor lists each field's name,
 * number, wire type and property getter, and pbandk walks that list to serialize or parse.
 * decodeWith and plus hand the work to decodeWithImpl and protoMergeImpl. The inner Enum maps
 * integers to named singletons and keeps values outside its known set as UNRECOGNIZED instances
 * instead of failing. Nested is an empty message type used by field 5.
 */
package com.solveren.contracts.android.example.conformation

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class WithNonOptionalFieldsProto(
    val a: Int = 0,
    val b: String = "",
    val c: WithNonOptionalFieldsProto.Enum = WithNonOptionalFieldsProto.Enum.fromValue(0),
    val d: List<Int> = emptyList(),
    val nested: WithNonOptionalFieldsProto.Nested? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Equality and hashing use only value, so UNRECOGNIZED(7) equals another UNRECOGNIZED(7), and
     * a directly built UNRECOGNIZED(1) would equal FOO.
     */
    sealed class Enum(override val value: Int, override val name: String? = null) : Message.Enum {

        override fun equals(other: kotlin.Any?): Boolean {
            return other is WithNonOptionalFieldsProto.Enum && other.value == value
        }

        override fun hashCode(): Int {
            return value.hashCode()
        }

        override fun toString(): String {
            // Only UNRECOGNIZED has a null name, so UNRECOGNIZED(7) prints as
            // WithNonOptionalFieldsProto.Enum.UNRECOGNIZED(value=7).
            return "WithNonOptionalFieldsProto.Enum.${name ?: "UNRECOGNIZED"}(value=$value)"
        }

        object UNKNOWN : WithNonOptionalFieldsProto.Enum(0, "UNKNOWN")

        object FOO : WithNonOptionalFieldsProto.Enum(1, "FOO")

        object BAR : WithNonOptionalFieldsProto.Enum(2, "BAR")

        class UNRECOGNIZED(value: Int) : WithNonOptionalFieldsProto.Enum(value)

        companion object : Message.Enum.Companion<WithNonOptionalFieldsProto.Enum> {
            val values: List<WithNonOptionalFieldsProto.Enum> by lazy { listOf(UNKNOWN, FOO, BAR) }

            /**
             * Searches the known constants by number and never throws: 2 gives BAR, while 9 gives
             * a new UNRECOGNIZED(9).
             */
            override fun fromValue(value: Int): WithNonOptionalFieldsProto.Enum = values.firstOrNull {
                    it.value == value
            } ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue, an unknown name throws. "UNRECOGNIZED" is not in values, so that
             * name also throws.
             */
            override fun fromName(name: String): WithNonOptionalFieldsProto.Enum = values.firstOrNull {
                    it.name == name
            } ?: throw kotlin.IllegalArgumentException("No Enum with name: $name")
        }
    }

    override fun plus(other: Message?) = protoMergeImpl(other)

    /**
     * The encoded size is computed on first access and reused for later reads on this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    data class Nested(
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {

        override fun plus(other: Message?) = protoMergeImpl(other)

        override val protoSize: Int by lazy { super.protoSize }

        override val descriptor: MessageDescriptor<WithNonOptionalFieldsProto.Nested>
            get() = WithNonOptionalFieldsProto.Nested.descriptor

        companion object : Message.Companion<WithNonOptionalFieldsProto.Nested> {
            /**
             * Built lazily on first use, with every constructor default applied.
             */
            val defaultInstance: WithNonOptionalFieldsProto.Nested by lazy { WithNonOptionalFieldsProto.Nested() }

            override fun decodeWith(u: MessageDecoder): WithNonOptionalFieldsProto.Nested = decodeWithImpl(u)

            /**
             * The field list is empty, so any data in a Nested instance is held only in
             * unknownFields.
             */
            override val descriptor: MessageDescriptor<WithNonOptionalFieldsProto.Nested> =
                MessageDescriptor(
                    fullName = "noom_contracts.example.conformation.WithNonOptionalFieldsProto.Nested",
                    messageClass = WithNonOptionalFieldsProto.Nested::class,
                    messageCompanion = this,
                    fields = buildList<FieldDescriptor<WithNonOptionalFieldsProto.Nested, *>>(0) { }
                )
        }
    }

    override val descriptor: MessageDescriptor<WithNonOptionalFieldsProto>
        get() = WithNonOptionalFieldsProto.descriptor

    companion object : Message.Companion<WithNonOptionalFieldsProto> {
        val defaultInstance: WithNonOptionalFieldsProto by lazy { WithNonOptionalFieldsProto() }

        override fun decodeWith(u: MessageDecoder): WithNonOptionalFieldsProto = decodeWithImpl(u)

        /**
         * Each FieldDescriptor gets a reference to the descriptor property rather than its value,
         * because the value is not assigned until buildList returns.
         */
        override val descriptor: MessageDescriptor<WithNonOptionalFieldsProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.conformation.WithNonOptionalFieldsProto",
                messageClass = WithNonOptionalFieldsProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<WithNonOptionalFieldsProto, *>>(5) {
                    // The number is the wire tag. Changing it would stop already encoded data from
                    // mapping to this field.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "a",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Int32(),
                            value = WithNonOptionalFieldsProto::a,
                            jsonName = "a"
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "b",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = WithNonOptionalFieldsProto::b,
                            jsonName = "b"
                        )
                    )
                    // Decoding passes the raw integer to the Enum companion, so unknown numbers
                    // become UNRECOGNIZED instead of errors.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "c",
                            number = 3,
                            type = FieldDescriptor.Type.Enum(WithNonOptionalFieldsProto.Enum.Companion),
                            value = WithNonOptionalFieldsProto::c,
                            jsonName = "c"
                        )
                    )
                    // The true argument marks the repeated int32 list as packed on the wire.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "d",
                            number = 4,
                            type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.Int32(), true),
                            value = WithNonOptionalFieldsProto::d,
                            jsonName = "d"
                        )
                    )
                    // The Nested companion is supplied so the embedded message can be decoded with
                    // its own descriptor.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "nested",
                            number = 5,
                            type = FieldDescriptor.Type.Message(WithNonOptionalFieldsProto.Nested.Companion),
                            value = WithNonOptionalFieldsProto::nested,
                            jsonName = "nested"
                        )
                    )
                }
            )
    }
}
