/*
 * Holds the four side spacings of a remote component as a pbandk protobuf message, each side
 * stored as a Value enum rather than a raw number. The companion's descriptor lists the fields as
 * wire numbers 1 to 4 with their JSON names, and the shared decodeWithImpl and protoMergeImpl
 * helpers use it to decode and merge. Each constructor default is Value.fromValue(0), which
 * resolves to UNKNOWN. Unrecognized wire numbers on decode become Value.UNRECOGNIZED instead of
 * failing, and unknown fields are kept in unknownFields.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Spacing values for the top, left, bottom and right sides of a remote component
 */
@Export
public data class RemoteComponentSpacingProto(
    public val top: Value = Value.fromValue(0),
    public val left: Value = Value.fromValue(0),
    public val bottom: Value = Value.fromValue(0),
    public val right: Value = Value.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to pbandk's protoMergeImpl, which works from this class's descriptor.
     */
    override operator fun plus(other: Message?): RemoteComponentSpacingProto = protoMergeImpl(other)
    /**
     * The size is computed on first read and then cached; that holds because every property is a
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Compares all four sides and unknownFields, so two messages that differ only in preserved
     * unknown fields are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoteComponentSpacingProto) return false
        if (top != other.top) return false
        if (left != other.left) return false
        if (bottom != other.bottom) return false
        if (right != other.right) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Hashes the same five properties as equals with the usual multiplier of 31, so equal messages
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = top.hashCode()
        result = 31 * result + left.hashCode()
        result = 31 * result + bottom.hashCode()
        result = 31 * result + right.hashCode()
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    override fun toString(): String =
        "RemoteComponentSpacingProto(top=$top, left=$left, bottom=$bottom, right=$right, unknownFields=$unknownFields)"
    /**
     * Every instance returns the single companion descriptor, so no per-message descriptor is
     * built.
     */
    override val descriptor: MessageDescriptor<RemoteComponentSpacingProto> get() = Companion.descriptor
    public companion object : Message.Companion<RemoteComponentSpacingProto> {
        /**
         * Each field is typed as Enum over Value.Companion, so on decode a wire integer goes
         * through fromValue, and on encode the value's number is written.
         */
        override val descriptor: MessageDescriptor<RemoteComponentSpacingProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.RemoteComponentSpacingProto",
                    messageClass = RemoteComponentSpacingProto::class, messageCompanion = this,
                    fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "top",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(Value.Companion),
                        jsonName = "top",
                        value = RemoteComponentSpacingProto::top
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "left",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(Value.Companion),
                        jsonName = "left",
                        value = RemoteComponentSpacingProto::left
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "bottom",
                        number = 3,
                        type = FieldDescriptor.Type.Enum(Value.Companion),
                        jsonName = "bottom",
                        value = RemoteComponentSpacingProto::bottom
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "right",
                        number = 4,
                        type = FieldDescriptor.Type.Enum(Value.Companion),
                        jsonName = "right",
                        value = RemoteComponentSpacingProto::right
                    )
                ))
        /**
         * Decoding is delegated to pbandk's decodeWithImpl, driven by the descriptor above.
         */
        override fun decodeWith(u: MessageDecoder): RemoteComponentSpacingProto = decodeWithImpl(u)
        /**
         * All four sides are UNKNOWN (value 0) and unknownFields is empty; it is built once on
         * first access.
         */
        public val defaultInstance: RemoteComponentSpacingProto by lazy { RemoteComponentSpacingProto() }
    }
    /**
     * A sealed class stands in for an enum so that any integer can be held, including numbers
     * outside the five named values.
     */
    public sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Only the number is compared, so UNRECOGNIZED(7) equals another UNRECOGNIZED(7).
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * UNRECOGNIZED has a null name, so it prints as "UNRECOGNIZED(value=n)".
         */
        override fun toString(): String = "RemoteComponentSpacingProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"
        public object UNKNOWN : Value(0, "UNKNOWN")
        public object NONE : Value(1, "NONE")
        public object SMALL : Value(2, "SMALL")
        public object MEDIUM : Value(3, "MEDIUM")
        public object LARGE : Value(4, "LARGE")
        public class UNRECOGNIZED(value: Int) : Value(value)
        public companion object : Message.Enum.Companion<Value> {
            public val values: List<Value> by lazy { listOf(UNKNOWN, NONE, SMALL, MEDIUM, LARGE,) }
            /**
             * Never throws: for example, 3 yields MEDIUM and 9 yields a new UNRECOGNIZED(9).
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Matches only the five named values; "UNRECOGNIZED" or any other string throws
             * IllegalArgumentException.
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
