/*
 * Defines an empty protobuf message type whose real payload is the nested Value enum, which maps
 * wire numbers to four named constants. The message holds only unknown fields, and its descriptor
 * lists no fields. Merging and decoding are passed to protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@Suppress(
    "DEPRECATION",
    "NON_FINAL_MEMBER_IN_CLASS",
    "NON_FINAL_MEMBER_IN_OBJECT",
    "REDUNDANT_CALLABLE_MODIFIER",
    "REDUNDANT_MODIFIER_IN_INTERFACE",
    "unused"
)
public data class PlanConfidenceRawEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): PlanConfidenceRawEnumProto =
        protoMergeImpl(other)
    override val descriptor: MessageDescriptor<PlanConfidenceRawEnumProto>
        get() = Companion.descriptor
    /**
     * Computed once per instance on first access; the data class is immutable, so the cached size
     * stays valid.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<PlanConfidenceRawEnumProto> {
        public val defaultInstance: PlanConfidenceRawEnumProto by lazy { PlanConfidenceRawEnumProto() }

        override fun decodeWith(u: MessageDecoder): PlanConfidenceRawEnumProto =
            PlanConfidenceRawEnumProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<PlanConfidenceRawEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.content.personalization.PlanConfidenceRawEnumProto",
                messageClass = PlanConfidenceRawEnumProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }

    public sealed class Value(public override val value: Int, public override val name: String? = null) : Message.Enum {
        /**
         * Equality and hash use only the number, so UNRECOGNIZED(2) equals UNCERTAIN_WILLING and
         * hashes alike.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String =
            "PlanConfidenceRawEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Value(0, "UNKNOWN")
        public object BELIEVE : Value(1, "BELIEVE")
        public object UNCERTAIN_WILLING : Value(2, "UNCERTAIN_WILLING")
        public object UNCERTAIN_NOT_WILLING : Value(3, "UNCERTAIN_NOT_WILLING")
        public class UNRECOGNIZED(value: Int) : Value(value)

        public companion object : Message.Enum.Companion<Value> {
            /**
             * Named constants in number order; UNRECOGNIZED is left out, so no lookup by name can
             * return it.
             */
            public val values: List<Value> by lazy {
                listOf(
                    UNKNOWN,
                    BELIEVE,
                    UNCERTAIN_WILLING,
                    UNCERTAIN_NOT_WILLING
                )
            }
            /**
             * Linear search by number; a number with no constant, such as 9, yields a fresh
             * UNRECOGNIZED(9) instead of failing.
             */
            override fun fromValue(value: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Exact, case-sensitive match; any other string, including UNRECOGNIZED, throws
             * IllegalArgumentException.
             */
            override fun fromName(name: String): Value = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
