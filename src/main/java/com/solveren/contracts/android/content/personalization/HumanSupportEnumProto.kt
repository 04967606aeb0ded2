/*
 * Wraps a protobuf enum in a pbandk message with no declared fields, so each instance holds only
 * unknownFields. The nested Value type gives four named support states numbered 0 to 3 and keeps
 * any other number instead of rejecting it. The companion supplies the descriptor that merging and
 * decoding rely on.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class HumanSupportEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): HumanSupportEnumProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<HumanSupportEnumProto> get() = Companion.descriptor

    /**
     * Lazily cached per instance; the only property is a val, so the size stays correct.
     */
    override val protoSize: Int by lazy { super.protoSize }

    sealed class Value(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        /**
         * Compares numbers alone, so UNRECOGNIZED(9) equals another UNRECOGNIZED(9).
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "HumanSupportEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object HAS_SUPPORT : Value(1, "HAS_SUPPORT")
        object NO_SUPPORT : Value(2, "NO_SUPPORT")
        object HIDES_FROM_SUPPORT : Value(3, "HIDES_FROM_SUPPORT")
        /**
         * Carries a null name, so toString falls back to the text UNRECOGNIZED.
         */
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, HAS_SUPPORT, NO_SUPPORT, HIDES_FROM_SUPPORT) }
            /**
             * Linear search over four entries: fromValue(3) gives HIDES_FROM_SUPPORT, while
             * fromValue(-1) gives UNRECOGNIZED(-1).
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Exact, case-sensitive match on the listed names; "has_support" throws
             * IllegalArgumentException.
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    companion object : Message.Companion<HumanSupportEnumProto> {
        /**
         * Built on first access with empty unknownFields, so it equals HumanSupportEnumProto().
         */
        val defaultInstance: HumanSupportEnumProto by lazy { HumanSupportEnumProto() }
        override fun decodeWith(u: MessageDecoder): HumanSupportEnumProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<HumanSupportEnumProto> =
            MessageDescriptor(
                "noom_contracts.content.personalization.HumanSupportEnumProto",
                HumanSupportEnumProto::class,
                HumanSupportEnumProto.Companion,
                emptyList()
            )
    }
}
