/*
 * An empty protobuf message whose only data is any unknown fields kept on decode, plus a nested
 * enum Value that lists the modal animation kinds. The companion's descriptor declares no fields,
 * and decodeWith passes decoding to decodeWithImpl. Value turns a wire integer into one of three
 * named constants, or into UNRECOGNIZED holding the raw integer when no constant matches.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CurrencyEarnedModalAnimationProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val descriptor: MessageDescriptor<CurrencyEarnedModalAnimationProto>
        get() = Companion.descriptor
    /**
     * Computed once on first read, which is sound because every property is a val, so the size
     * cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?) = protoMergeImpl(other)

    companion object : Message.Companion<CurrencyEarnedModalAnimationProto> {
        val defaultInstance: CurrencyEarnedModalAnimationProto by lazy { CurrencyEarnedModalAnimationProto() }

        override val descriptor: MessageDescriptor<CurrencyEarnedModalAnimationProto> =
            MessageDescriptor(
                fullName = "noom_contracts.rewards.CurrencyEarnedModalAnimationProto",
                messageClass = CurrencyEarnedModalAnimationProto::class,
                messageCompanion = this,
                fields = buildList(0) {
                }
            )


        override fun decodeWith(u: MessageDecoder): CurrencyEarnedModalAnimationProto = decodeWithImpl(u)
    }

    sealed class Value(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        object UNKNOWN : Value(0, "UNKNOWN")
        object LARGE_DROP : Value(1, "LARGE_DROP")
        object MEDIUM_DROP : Value(2, "MEDIUM_DROP")
        /**
         * Has a null name, so toString prints UNRECOGNIZED and fromName can never return it.
         */
        class UNRECOGNIZED(value: Int) : Value(value)

        /**
         * Equality compares the number only, so UNRECOGNIZED(1) equals LARGE_DROP.
         */
        override fun equals(other: Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "CurrencyEarnedModalAnimationProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, LARGE_DROP, MEDIUM_DROP) }
            /**
             * For example, 2 gives MEDIUM_DROP and 7 gives UNRECOGNIZED(7); it never throws.
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value }
                ?: UNRECOGNIZED(value)
            /**
             * The name match is exact, so "large_drop" throws.
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
