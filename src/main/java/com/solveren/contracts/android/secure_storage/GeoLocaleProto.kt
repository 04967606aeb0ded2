/*
 * Declares a protobuf message that has no fields of its own and only carries unknown fields. Its
 * nested Value type enumerates locale codes. Decoding and merging are handed to the decodeWithImpl
 * and protoMergeImpl extension functions. The companion supplies a lazily built default instance
 * and a descriptor that lists no fields.
 */
package com.solveren.contracts.android.secure_storage

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GeoLocaleProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GeoLocaleProto =
            protoMergeImpl(other)

    /**
     * Computed on first access and then cached, since the instance's properties are read-only.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Keeps numbers not found in values, with a null name, so toString prints UNRECOGNIZED.
         */
        public class UNRECOGNIZED(value: Int) : Value(value)

        /**
         * Unknown
         * Enumtype == UNKNOWN
         */
        public object UNKNOWN : Value(0, "UNKNOWN")

        /**
         * US East
         * Enumtype == US_EAST
         */
        public object US_EAST : Value(1, "US_EAST")

        /**
         * Equality compares only the number, so UNRECOGNIZED(1) equals US_EAST.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "GeoLocaleProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public companion object : Message.Enum.Companion<Value> {
            public val values: List<Value> by lazy { listOf(UNKNOWN, US_EAST) }
            /**
             * For example, fromValue(1) gives US_EAST, while fromValue(7) gives UNRECOGNIZED(7)
             * instead of failing.
             */
            override fun fromValue(value: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, an unmatched name throws IllegalArgumentException.
             */
            override fun fromName(name: String): Value =
                    values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    override val descriptor: MessageDescriptor<GeoLocaleProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<GeoLocaleProto> {
        public val defaultInstance: GeoLocaleProto by lazy { GeoLocaleProto() }

        override fun decodeWith(u: MessageDecoder): GeoLocaleProto = GeoLocaleProto.decodeWithImpl(u)

        /**
         * The field list is empty, matching a class whose only property is unknownFields.
         */
        override val descriptor: MessageDescriptor<GeoLocaleProto> =
                MessageDescriptor(
                        fullName = "noom_contracts.secure_storage.GeoLocaleProto",
                        messageClass = GeoLocaleProto::class,
                        messageCompanion = this,
                        fields = listOf()
                )
    }
}
