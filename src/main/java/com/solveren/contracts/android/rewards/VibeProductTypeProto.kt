/*
 * Defines a protobuf message with no fields of its own that holds the Value enum of product kinds,
 * together with the pbandk hooks for merging, decoding, sizing and describing it. Merging and
 * decoding delegate to protoMergeImpl and decodeWithImpl. Value maps wire integers to named
 * singleton cases, and any integer with no named case becomes an UNRECOGNIZED instance that keeps
 * the number.
 */
package com.solveren.contracts.android.rewards

@pbandk.Export
public data class VibeProductTypeProto(
    override val unknownFields: Map<Int, pbandk.`UnknownField`> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): VibeProductTypeProto =
        protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<VibeProductTypeProto>
        get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached, which holds because every property of
     * this data class is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    public companion object : pbandk.Message.Companion<VibeProductTypeProto> {
        override fun decodeWith(u: pbandk.MessageDecoder): VibeProductTypeProto = VibeProductTypeProto.Companion.decodeWithImpl(u)
        public val defaultInstance: VibeProductTypeProto by lazy { VibeProductTypeProto() }
        /**
         * The field list is empty, so the constructor can carry only unknownFields.
         */
        override val descriptor: pbandk.MessageDescriptor<VibeProductTypeProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.rewards.VibeProductTypeProto",
                messageClass = VibeProductTypeProto::class,
                messageCompanion = this,
                fields = listOf()
            )    }
    public sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Equality compares only the integer, so two separate UNRECOGNIZED(5) instances are equal,
         * and UNRECOGNIZED(1) equals REWARDS.
         */
        override fun equals(other: Any?): Boolean = other is VibeProductTypeProto.Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "VibeProductTypeProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"
        public object UNKNOWN : VibeProductTypeProto.Value(0, "UNKNOWN")
        public object REWARDS : VibeProductTypeProto.Value(1, "REWARDS")
        public object CHARITY : VibeProductTypeProto.Value(2, "CHARITY")
        public class UNRECOGNIZED(value: Int) : VibeProductTypeProto.Value(value)
        public companion object : pbandk.Message.Enum.Companion<VibeProductTypeProto.Value> {
            public val values: List<VibeProductTypeProto.Value> by lazy { listOf(UNKNOWN, REWARDS, CHARITY) }
            /**
             * fromValue(2) returns CHARITY. fromValue(7) returns a new UNRECOGNIZED(7) whose name
             * is null, so it prints as "VibeProductTypeProto.Value.UNRECOGNIZED(value=7)".
             */
            override fun fromValue(value: Int): VibeProductTypeProto.Value = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Name lookup is exact and case-sensitive, and it never yields UNRECOGNIZED. An
             * unknown name throws instead.
             */
            override fun fromName(name: String): VibeProductTypeProto.Value = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
