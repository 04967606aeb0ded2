/*
 * Defines a protobuf message with no fields of its own that wraps the nested Value enum of
 * resource kinds: three named numbers, plus a catch-all that keeps any other number. Merging and
 * decoding are passed to helpers that only carry unknown fields. The companion holds the
 * descriptor and a shared default instance.
 */
package com.solveren.contracts.android.backend.external_resource

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor

@Export
public data class ResourceTypeEnumProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * A message of another type, or null, is ignored and this instance comes back unchanged.
     */
    override operator fun plus(other: Message?): ResourceTypeEnumProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ResourceTypeEnumProto>
        get() = Companion.descriptor

    /**
     * Computed on first access and then reused for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public sealed class Value private constructor(override val value: Int, override val name: String? = null) : Message.Enum {
        public object UNKNOWN : Value(0, "UNKNOWN")

        public object FILE : Value(1, "FILE")

        public object FOLDER : Value(2, "FOLDER")

        /**
         * Holds a wire number with no named constant, so the number survives a decode and
         * re-encode; its name stays null.
         */
        public class UNRECOGNIZED(value: Int) : Value(value)

        /**
         * Equality and hashing use only the number, so UNRECOGNIZED(1) equals FILE.
         */
        override fun equals(other: kotlin.Any?): Boolean {
            if (other !is Value) return false
            return this.value == other.value
        }

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String = "ResourceTypeEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public companion object : Message.Enum.Companion<Value> {
            public val values: List<Value> by lazy { listOf(UNKNOWN, FILE, FOLDER) }

            /**
             * A linear search of the three known constants: fromValue(2) gives FOLDER, while
             * fromValue(7) gives a new UNRECOGNIZED(7), printed as UNRECOGNIZED(value=7).
             */
            override fun fromValue(value: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Only the three listed names match, so no name can produce UNRECOGNIZED; any other
             * string throws.
             */
            override fun fromName(name: String): Value = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    public companion object : Message.Companion<ResourceTypeEnumProto> {
        override fun decodeWith(u: MessageDecoder): ResourceTypeEnumProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ResourceTypeEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.external_resource.ResourceTypeEnumProto",
                messageClass = ResourceTypeEnumProto::class,
                messageCompanion = this,
                fields = buildList<pbandk.FieldDescriptor<ResourceTypeEnumProto, *>>(0) { }
            )

        /**
         * Built lazily on first use and shared by every orDefault call on a null receiver.
         */
        public val defaultInstance: ResourceTypeEnumProto by lazy { ResourceTypeEnumProto() }
    }
}
