/*
 * Defines an empty protobuf message, built on pbandk, whose nested Value enum has two named
 * members plus an UNRECOGNIZED wrapper for any other wire integer. Decoding and merging go through
 * pbandk helpers that read the companion descriptor, whose field list is empty, so any field read
 * from the wire is kept in unknownFields.
 */
package com.solveren.contracts.android.content.personalization

@pbandk.Export
data class AnySegmentEnumProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
) : pbandk.Message {
    sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Only the number decides equality, so UNRECOGNIZED(1) equals ANY_VARIANT.
         */
        override fun equals(other: kotlin.Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "AnySegmentEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object ANY_VARIANT : Value(1, "ANY_VARIANT")
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : pbandk.Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, ANY_VARIANT) }
            /**
             * For example, 1 yields ANY_VARIANT and 5 yields a fresh UNRECOGNIZED(5).
             */
            override fun fromValue(value: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Matching is exact and case-sensitive, so "any_variant" throws.
             */
            override fun fromName(name: String): Value = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    override operator fun plus(other: pbandk.Message?): AnySegmentEnumProto = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<AnySegmentEnumProto> get() = Companion.descriptor

    companion object : pbandk.Message.Companion<AnySegmentEnumProto> {
        /**
         * Built lazily as a message with no unknown fields.
         */
        val defaultInstance: AnySegmentEnumProto by lazy { AnySegmentEnumProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): AnySegmentEnumProto = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<AnySegmentEnumProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.content.personalization.AnySegmentEnumProto",
                messageClass = AnySegmentEnumProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }
}
