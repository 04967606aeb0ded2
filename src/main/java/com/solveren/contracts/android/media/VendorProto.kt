/*
 * Declares an empty pbandk protobuf message whose only state is its unknown-field map, plus a
 * nested enum of vendor codes. The companion's descriptor lists no fields. Enum lookup maps wire
 * integers to the known objects, and integers outside that list become UNRECOGNIZED instead of
 * failing.
 */
package com.solveren.contracts.android.media

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Indicates the type of vendor that uploaded this video.
 */
@Export
data class VendorProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    override operator fun plus(other: Message?): VendorProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<VendorProto> get() = Companion.descriptor

    /**
     * Computed once on first read and reused afterward.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<VendorProto> {

        val defaultInstance: VendorProto by lazy { VendorProto() }

        override fun decodeWith(u: MessageDecoder): VendorProto = VendorProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<VendorProto> = MessageDescriptor(
            fullName = "noom_contracts.media.VendorProto",
            messageClass = VendorProto::class,
            messageCompanion = this,
            fields = buildList(0) {
            }
        )
    }

    /**
     * Describes the vendor that uploaded some video.
     */
    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {

        /**
         * The vendor is not known.
         */
        object UNKNOWN : Value(0, "UNKNOWN")

        /**
         * The vendor that uploaded this content was Placid.
         */
        object PLACID : Value(1, "PLACID")

        /**
         * The vendor that uploaded this content was Noom.
         */
        object NOOM : Value(2, "NOOM")

        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {

            val values: List<Value> by lazy { listOf(UNKNOWN, PLACID, NOOM) }

            /**
             * Linear search over the three known objects; for example, 5 yields a fresh
             * UNRECOGNIZED(5) rather than an exception.
             */
            override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue, an unmatched name throws, because UNRECOGNIZED carries no name to
             * match.
             */
            override fun fromName(name: String) = values.find { it.name == name }
                ?: throw IllegalArgumentException("No Value with name: $name")
        }

        /**
         * Equality compares only the integer, so UNRECOGNIZED(0) equals UNKNOWN.
         */
        override fun equals(other: Any?) = other is Value && other.value == value

        override fun hashCode() = value.hashCode()

        override fun toString() = "VendorProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"
    }
}
