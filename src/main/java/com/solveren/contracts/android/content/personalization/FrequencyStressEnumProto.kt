/*
 * Defines a protobuf message with no declared fields, carrying only unknownFields, and nests
 * Value, a closed set of six named stress-frequency numbers from 0 to 5 plus UNRECOGNIZED for any
 * other number. The companion provides the descriptor and a lazily built default instance for
 * pbandk encoding and decoding. Value's companion converts wire numbers and names into cases, and
 * Value's equality compares numbers only.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export

@Export
public data class FrequencyStressEnumProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): FrequencyStressEnumProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.content.personalization.FrequencyStressEnumProto>
        get() = Companion.descriptor
    /**
     * Cached on first read; valid because the message's only property is an immutable val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @Suppress("UNCHECKED_CAST")
    public sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        public object UNKNOWN : Value(0, "UNKNOWN")
        public object ALWAYS_STRESSED : Value(1, "ALWAYS_STRESSED")
        public object MOSTLY_STRESS : Value(2, "MOSTLY_STRESS")
        public object SOMETIMES_STRESSED : Value(3, "SOMETIMES_STRESSED")
        public object MILDLY_STRESSED : Value(4, "MILDLY_STRESSED")
        public object RARELY_STRESSED : Value(5, "RARELY_STRESSED")
        public class UNRECOGNIZED(value: Int) : Value(value)

        /**
         * Only the number decides equality, so UNRECOGNIZED(3) equals SOMETIMES_STRESSED, and
         * hashCode matches that rule.
         */
        override fun equals(other: Any?): kotlin.Boolean = other is Value && other.value == value
        override fun hashCode(): kotlin.Int = value.hashCode()
        override fun toString(): kotlin.String = "FrequencyStressEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public companion object : pbandk.Message.Enum.Companion<Value> {
            /**
             * Lists only the named cases, never UNRECOGNIZED; lookups below search this list.
             */
            public val values: List<Value> by lazy { listOf(UNKNOWN, ALWAYS_STRESSED, MOSTLY_STRESS, SOMETIMES_STRESSED, MILDLY_STRESSED, RARELY_STRESSED) }
            /**
             * For example, 3 returns SOMETIMES_STRESSED, while 9 returns a fresh UNRECOGNIZED(9)
             * instead of throwing, so numbers outside 0 to 5 survive a decode.
             */
            override fun fromValue(value: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Match is exact: "MOSTLY_STRESS" resolves, but "MOSTLY_STRESSED" throws
             * IllegalArgumentException because that is not the listed name.
             */
            override fun fromName(name: String): Value = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    /**
     * The descriptor declares no fields, so the default instance built below differs from any
     * other instance only through unknownFields.
     */
    public companion object : pbandk.Message.Companion<com.solveren.contracts.android.content.personalization.FrequencyStressEnumProto> {
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.content.personalization.FrequencyStressEnumProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.content.personalization.FrequencyStressEnumProto",
                messageClass = com.solveren.contracts.android.content.personalization.FrequencyStressEnumProto::class,
                messageCompanion = this,
                fields = emptyList()
            )
        public val defaultInstance: com.solveren.contracts.android.content.personalization.FrequencyStressEnumProto by lazy { FrequencyStressEnumProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.content.personalization.FrequencyStressEnumProto = decodeWithImpl(u)
    }
}
