/*
 * Declares a protobuf message with no fields that exists to hold the nested Value enum, which maps
 * wire integers to named constants. Its descriptor has an empty field list, so any field decoded
 * into the message itself is kept in unknownFields. Value's companion converts integers and names
 * to constants, and turns integers it does not know into UNRECOGNIZED instances instead of
 * failing.
 */
package com.solveren.contracts.android.backend.external_resource

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ExternalSourceEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ExternalSourceEnumProto = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }

    public companion object : Message.Companion<ExternalSourceEnumProto> {
        @Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        override val descriptor: MessageDescriptor<ExternalSourceEnumProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.external_resource.ExternalSourceEnumProto",
            messageClass = ExternalSourceEnumProto::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<ExternalSourceEnumProto, *>>(0) {
            }
        )

        public val defaultInstance: ExternalSourceEnumProto by lazy { ExternalSourceEnumProto() }

        override fun decodeWith(u: MessageDecoder): ExternalSourceEnumProto = decodeWithImpl(u)
    }

    public sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        public object UNKNOWN : Value(0, "UNKNOWN")

        public object SHAREFILE : Value(1, "SHAREFILE")

        public class UNRECOGNIZED(
            value: Int
        ) : Value(value)

        /**
         * Equality and hashing look only at the integer, so UNRECOGNIZED(1) equals the listed
         * constant whose value is 1.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "ExternalSourceEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public companion object : Message.Enum.Companion<Value> {
            public val values: List<Value> by lazy { listOf(UNKNOWN, SHAREFILE) }
            /**
             * For example, fromValue(0) returns UNKNOWN, while fromValue(7) builds a new
             * UNRECOGNIZED(7), whose null name makes toString print UNRECOGNIZED(value=7).
             */
            override fun fromValue(value: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, this throws on a miss, even for the text UNRECOGNIZED, because it
             * searches only the listed constants.
             */
            override fun fromName(name: String): Value = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
