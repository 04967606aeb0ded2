/*
 * Describes one guidance media item as a pbandk protobuf message, holding a URL string and a
 * stream type. The nested Type holds the enum values 0 to 2 and wraps any other number in
 * UNRECOGNIZED, so a number outside that set still decodes and keeps its value. The companion
 * descriptor binds type to field 1 and url to field 2 for encoding and decoding.
 */
package com.solveren.contracts.android.noom_configuration.body_scan

import kotlin.collections.emptyMap
import kotlin.collections.listOf
import pbandk.Export

@Export
data class BodyScanGuidanceMediaProto(
    val type: Type = Type.fromValue(0),
    val url: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): BodyScanGuidanceMediaProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<BodyScanGuidanceMediaProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    sealed class Type(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Equality and hashing use only the number, so UNRECOGNIZED(2) equals HLS and hashes the
         * same.
         */
        override fun equals(other: kotlin.Any?) = other is Type && other.value == value
        override fun hashCode() = value.hashCode()
        /**
         * A null name prints as UNRECOGNIZED; for example, UNRECOGNIZED(7) prints
         * "BodyScanGuidanceMediaProto.Type.UNRECOGNIZED(value=7)".
         */
        override fun toString() = "BodyScanGuidanceMediaProto.Type.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Type(0, "UNKNOWN")
        object DASH : Type(1, "DASH")
        object HLS : Type(2, "HLS")
        /**
         * Has no name and is absent from values, so each unmatched number gets a new instance.
         */
        class UNRECOGNIZED(value: Int) : Type(value)

        companion object : pbandk.Message.Enum.Companion<Type> {
            val values: List<Type> by lazy { listOf(UNKNOWN, DASH, HLS) }
            /**
             * Searches values in order; 1 gives DASH, while 5 matches nothing and yields
             * UNRECOGNIZED(5) instead of failing.
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, this throws on a miss, and the name "UNRECOGNIZED" also throws
             * because it is not in values.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw kotlin.IllegalArgumentException("No Type with name: $name")
        }
    }

    companion object : pbandk.Message.Companion<BodyScanGuidanceMediaProto> {
        val defaultInstance: BodyScanGuidanceMediaProto by lazy { BodyScanGuidanceMediaProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): BodyScanGuidanceMediaProto = decodeWithImpl(u)

        /**
         * Field 1 is typed through the Type companion, and field 2 is a primitive string whose
         * default is "".
         */
        override val descriptor: pbandk.MessageDescriptor<BodyScanGuidanceMediaProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.body_scan.BodyScanGuidanceMediaProto",
                messageClass = BodyScanGuidanceMediaProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "type",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Enum(Type),
                        jsonName = "type",
                        value = BodyScanGuidanceMediaProto::type
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "url",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "url",
                        value = BodyScanGuidanceMediaProto::url
                    )
                )
            )
    }
}
