/*
 * Defines a protobuf message with no declared fields, so an instance carries only the unknown
 * fields kept from decoding, plus a nested enum of text component kinds. Merging, decoding and
 * size all follow the pbandk Message contract: plus and decodeWith forward to protoMergeImpl and
 * decodeWithImpl, and the descriptor lists an empty field set.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class RemoteTextComponentTypeProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): RemoteTextComponentTypeProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<RemoteTextComponentTypeProto> get() = Companion.descriptor
    /**
     * Computed once on first read and then cached, which holds because every property of the class
     * is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<RemoteTextComponentTypeProto> {
        val defaultInstance: RemoteTextComponentTypeProto by lazy { RemoteTextComponentTypeProto() }
        override fun decodeWith(u: MessageDecoder): RemoteTextComponentTypeProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<RemoteTextComponentTypeProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.RemoteTextComponentTypeProto",
                messageClass = RemoteTextComponentTypeProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }

    sealed class Value constructor(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hash use only the numeric value, so an UNRECOGNIZED(2) built by hand equals
         * BODY.
         */
        override fun equals(other: Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "RemoteTextComponentTypeProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")

        object TITLE : Value(1, "TITLE")

        object BODY : Value(2, "BODY")

        object LABEL : Value(3, "LABEL")

        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, TITLE, BODY, LABEL) }
            /**
             * Numbers outside the known list do not fail: 7 yields UNRECOGNIZED(7), whose toString
             * prints UNRECOGNIZED in place of a name.
             */
            override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, an unknown name throws, since UNRECOGNIZED has no name to match
             * and is not in values.
             */
            override fun fromName(name: String) = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
