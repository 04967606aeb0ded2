/*
 * Declares a protobuf message with no fields of its own, carrying only unknown fields, plus a
 * nested enum type. The companion supplies the shared default instance, decoding and a descriptor
 * with an empty field list, and the plus operator merges through protoMergeImpl.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class TopLevelEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    override operator fun plus(other: Message?): TopLevelEnumProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<TopLevelEnumProto> get() = Companion.descriptor
    /**
     * Computed once on first access, which works because every property is a read-only val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<TopLevelEnumProto> {
        val defaultInstance: TopLevelEnumProto by lazy { TopLevelEnumProto() }
        override fun decodeWith(u: MessageDecoder): TopLevelEnumProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<TopLevelEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.TopLevelEnumProto",
                messageClass = TopLevelEnumProto::class,
                messageCompanion = Companion,
                fields = listOf()
            )
    }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        object UNKNOWN : Value(0, "UNKNOWN")
        object MALE : Value(1, "MALE")
        object FEMALE : Value(2, "FEMALE")
        object OTHER : Value(3, "OTHER")
        /**
         * Keeps a number outside the named constants, so unknown wire values survive decoding,
         * with a null name.
         */
        class UNRECOGNIZED(value: Int) : Value(value)

        /**
         * Equality and hashing use only the number, so UNRECOGNIZED(1) equals MALE.
         */
        override fun equals(other: Any?): Boolean = this.value == (other as? Value)?.value

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String = "TopLevelEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, MALE, FEMALE, OTHER) }
            /**
             * Linear search over the four named values: fromValue(7) returns UNRECOGNIZED(7),
             * while fromName throws for an unknown name.
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String): Value =
                values.firstOrNull { it.name == name } ?: throw IllegalArgumentException(
                    "No Value with name: $name"
                )
        }
    }
}
