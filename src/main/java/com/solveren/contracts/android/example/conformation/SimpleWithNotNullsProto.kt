/*
 * Defines an immutable protobuf message for the pbandk library with five optional fields: an
 * integer, a string, a double, an enum and a nested message. Each field is nullable, so null means
 * "not set" rather than a default value. The companion's descriptor ties each property to its
 * field number and wire type, and pbandk reads that table when it encodes, decodes, sizes or
 * merges the message. EnumType turns wire integers into the two known constants, or into an
 * UNRECOGNIZED wrapper so that other values still survive a round trip. NestedMessage follows the
 * same pattern with a single optional integer.
 */
package com.solveren.contracts.android.example.conformation

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Constructor order (e first) differs from field-number order. The descriptor below, not this
 * parameter list, fixes which number each property uses on the wire.
 */
@Export
public data class SimpleWithNotNullsProto(
    val e: SimpleWithNotNullsProto.NestedMessage? = null,
    val a: Int? = null,
    val b: String? = null,
    val c: Double? = null,
    val d: SimpleWithNotNullsProto.EnumType? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges another message into this one through the generated protoMergeImpl and returns a new
     * instance. Neither operand is changed.
     */
    public override operator fun plus(other: Message?): SimpleWithNotNullsProto = protoMergeImpl(other)

    /**
     * Instances are immutable, so the encoded size is computed once on first access and then
     * reused.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public override fun toString(): String = "SimpleWithNotNullsProto(e=$e$a$b$c$d, unknownFields=$unknownFields)"

    public companion object : Message.Companion<SimpleWithNotNullsProto> {
        public override fun decodeWith(u: MessageDecoder): SimpleWithNotNullsProto = SimpleWithNotNullsProto.decodeWithImpl(u)

        /**
         * Every field is null and unknownFields is empty, so this instance encodes to zero bytes.
         */
        public val defaultInstance: SimpleWithNotNullsProto by lazy { SimpleWithNotNullsProto() }

        /**
         * Each FieldDescriptor points back through the property reference this::descriptor rather
         * than the value. This avoids reading descriptor while it is still being built.
         * hasPresence = true keeps a = 0 distinct from a = null: an explicit 0 is written to the
         * wire, while null is not written at all.
         */
        public override val descriptor: MessageDescriptor<SimpleWithNotNullsProto> = MessageDescriptor(
            fullName = "noom_contracts.example.conformation.SimpleWithNotNullsProto",
            messageClass = SimpleWithNotNullsProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "a",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                    jsonName = "a",
                    value = SimpleWithNotNullsProto::a,
                    options = FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf())))))
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "b",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "b",
                    value = SimpleWithNotNullsProto::b,
                    options = FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf())))))
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "c",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                    jsonName = "c",
                    value = SimpleWithNotNullsProto::c,
                    options = FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf())))))
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "d",
                    number = 4,
                    type = FieldDescriptor.Type.Enum(enumCompanion = SimpleWithNotNullsProto.EnumType.Companion, hasPresence = true),
                    jsonName = "d",
                    value = SimpleWithNotNullsProto::d,
                    options = FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf())))))
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "e",
                    number = 5,
                    type = FieldDescriptor.Type.Message(messageCompanion = SimpleWithNotNullsProto.NestedMessage.Companion),
                    jsonName = "e",
                    value = SimpleWithNotNullsProto::e,
                    options = FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf())))))
                )
            )
        )
    }

    /**
     * Equality and hashing use only the numeric value, so UNRECOGNIZED(1) equals FOO and they hash
     * alike.
     */
    public sealed class EnumType(
        public override val value: Int,
        public override val name: String? = null
    ) : Message.Enum {
        public override fun equals(other: Any?): Boolean = other is SimpleWithNotNullsProto.EnumType && other.value == value

        public override fun hashCode(): Int = value.hashCode()

        /**
         * A constant without a name prints as UNRECOGNIZED. For example, value 7 gives
         * "SimpleWithNotNullsProto.EnumType.UNRECOGNIZED(value=7)".
         */
        public override fun toString(): String = "SimpleWithNotNullsProto.EnumType.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : SimpleWithNotNullsProto.EnumType(0, "UNKNOWN")

        public object FOO : SimpleWithNotNullsProto.EnumType(1, "FOO")

        /**
         * Holds any wire number other than 0 or 1. Each call creates a new instance, and none of
         * them appear in values.
         */
        public class UNRECOGNIZED(value: Int) : SimpleWithNotNullsProto.EnumType(value)

        public companion object : Message.Enum.Companion<SimpleWithNotNullsProto.EnumType> {
            /**
             * Does a linear search over values. fromValue(1) returns FOO, and fromValue(7) returns
             * a new UNRECOGNIZED(7) instead of failing.
             */
            public override fun fromValue(value: Int): SimpleWithNotNullsProto.EnumType = values.firstOrNull { it.value == value } ?: SimpleWithNotNullsProto.EnumType.UNRECOGNIZED(value)

            /**
             * Matches only the names in values. fromName("UNRECOGNIZED") or any other unknown name
             * throws IllegalArgumentException.
             */
            public override fun fromName(name: String): SimpleWithNotNullsProto.EnumType = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No EnumType with name: $name")

            /**
             * Built on first use. Adding a new constant requires adding it here as well, or
             * fromValue and fromName will not find it.
             */
            public val values: List<SimpleWithNotNullsProto.EnumType> by lazy { listOf(SimpleWithNotNullsProto.EnumType.UNKNOWN,
                        SimpleWithNotNullsProto.EnumType.FOO) }
        }
    }

    /**
     * Nested message with one optional Int32 field. It has the same merge, size and decode wiring
     * as the outer class.
     */
    public data class NestedMessage(
        val unused: Int? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        public override operator fun plus(other: Message?): SimpleWithNotNullsProto.NestedMessage = protoMergeImpl(other)

        public override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<SimpleWithNotNullsProto.NestedMessage> {
            /**
             * Decoding is handed to the generated decodeWithImpl, which fills fields by number
             * using the descriptor below.
             */
            public override fun decodeWith(u: MessageDecoder): SimpleWithNotNullsProto.NestedMessage = SimpleWithNotNullsProto.NestedMessage.decodeWithImpl(u)

            public val defaultInstance: SimpleWithNotNullsProto.NestedMessage by lazy { SimpleWithNotNullsProto.NestedMessage() }

            /**
             * Registered under its own full name, so the outer descriptor's field e refers to it
             * through NestedMessage.Companion.
             */
            public override val descriptor: MessageDescriptor<SimpleWithNotNullsProto.NestedMessage> = MessageDescriptor(
                fullName = "noom_contracts.example.conformation.SimpleWithNotNullsProto.NestedMessage",
                messageClass = SimpleWithNotNullsProto.NestedMessage::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "unused",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "unused",
                        value = SimpleWithNotNullsProto.NestedMessage::unused,
                        options = FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf())))))
                    )
                )
            )
        }
    }
}
