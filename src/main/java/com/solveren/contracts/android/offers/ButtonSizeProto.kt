/*
 * Declares an empty protobuf message that mainly serves as a namespace for the Value enum of
 * button sizes, with the pbandk plumbing to decode and merge it. Value maps wire integers to four
 * named objects. Any other integer becomes UNRECOGNIZED, which keeps the number, so an unknown
 * size read from the wire does not cause a failure.
 */
package com.solveren.contracts.android.offers

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ButtonSizeProto(
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ButtonSizeProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ButtonSizeProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ButtonSizeProto> {
        val defaultInstance: ButtonSizeProto by lazy { ButtonSizeProto() }
        override fun decodeWith(u: MessageDecoder): ButtonSizeProto = decodeWithImpl(u)

        /**
         * The empty field list means this message declares no fields of its own.
         */
        override val descriptor: MessageDescriptor<ButtonSizeProto> =
            MessageDescriptor(
                "noom_contracts.offers.ButtonSizeProto",
                ButtonSizeProto::class,
                this,
                buildList<FieldDescriptor<ButtonSizeProto, *>>(0) {}
            )
    }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {

        object UNKNOWN : Value(0, "UNKNOWN")
        object SMALL : Value(1, "SMALL")
        object MEDIUM : Value(2, "MEDIUM")
        object LARGE : Value(3, "LARGE")
        class UNRECOGNIZED(value: Int) : Value(value)

        /**
         * Equality and hashing look only at the integer, so UNRECOGNIZED(2) compares equal to
         * MEDIUM.
         */
        override fun equals(other: Any?) = other is Value && other.value == value

        override fun hashCode() = value.hashCode()

        override fun toString() = "ButtonSizeProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, SMALL, MEDIUM, LARGE) }
            /**
             * For example, fromValue(7) matches none of the four entries and returns
             * UNRECOGNIZED(7), keeping the raw number.
             */
            override fun fromValue(value: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, an unknown name throws instead of falling back, because
             * UNRECOGNIZED has no name to match.
             */
            override fun fromName(name: String): Value = values.find { it.name == name } ?: throw IllegalArgumentException(
                "No Value with name: $name"
            )
        }
    }
}
