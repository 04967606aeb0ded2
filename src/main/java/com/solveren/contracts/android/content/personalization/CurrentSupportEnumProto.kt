/*
 * Defines a protobuf message with no declared fields, with a nested Value type for three support
 * states. Any other number decodes to UNRECOGNIZED rather than failing. As with the message above,
 * merging, decoding and sizing are handled by pbandk through the companion's descriptor.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export

@Suppress("RedundantVisibilityModifier")
@Export
public data class CurrentSupportEnumProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): CurrentSupportEnumProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<CurrentSupportEnumProto> get() = Companion.descriptor
    /**
     * Cached per instance after the first read.
     */
    override val protoSize by lazy { super.protoSize }
    public companion object : pbandk.Message.Companion<CurrentSupportEnumProto> {
        public val defaultInstance: CurrentSupportEnumProto by lazy { CurrentSupportEnumProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): CurrentSupportEnumProto = CurrentSupportEnumProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<CurrentSupportEnumProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.content.personalization.CurrentSupportEnumProto",
                messageClass = CurrentSupportEnumProto::class,
                messageCompanion = this,
                fields = buildList<pbandk.FieldDescriptor<CurrentSupportEnumProto, *>>(0) {
                }
            )
    }
    @Suppress("UNUSED_PARAMETER")
    public sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Values are compared only by number, so UNRECOGNIZED(2) == NO_SUPPORT is true.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "CurrentSupportEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Value(0, "UNKNOWN")
        public object HAS_SUPPORT : Value(1, "HAS_SUPPORT")
        public object NO_SUPPORT : Value(2, "NO_SUPPORT")
        /**
         * Its name stays null, and toString relies on that to print UNRECOGNIZED.
         */
        public class UNRECOGNIZED(value: Int) : Value(value)


        public companion object : pbandk.Message.Enum.Companion<Value> {
            public val values: List<Value> by lazy { listOf(UNKNOWN, HAS_SUPPORT, NO_SUPPORT) }
            /**
             * Example: fromValue(1) gives HAS_SUPPORT, while fromValue(-1) gives UNRECOGNIZED(-1);
             * this lookup never throws.
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Matching is case-sensitive, so "has_support" throws IllegalArgumentException.
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

}
