/*
 * A pbandk protobuf message that declares no fields and keeps only the unknown fields it is given,
 * plus a nested enum of order statuses. The companion supplies the descriptor and decodes through
 * decodeWithImpl, while Value maps numbers and names to status objects.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PersistedRewardsExternalOrderStatusProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): PersistedRewardsExternalOrderStatusProto = protoMergeImpl(other)
    /**
     * Computed once on first access and then reused.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<PersistedRewardsExternalOrderStatusProto> get() = Companion.descriptor
    companion object : Message.Companion<PersistedRewardsExternalOrderStatusProto> {
        val defaultInstance: PersistedRewardsExternalOrderStatusProto by lazy {
            PersistedRewardsExternalOrderStatusProto()
        }
        /**
         * The empty field list means this message declares no fields of its own.
         */
        override val descriptor: MessageDescriptor<PersistedRewardsExternalOrderStatusProto> =
            MessageDescriptor("noom_contracts.rewards.PersistedRewardsExternalOrderStatusProto",
                PersistedRewardsExternalOrderStatusProto::class, this, buildList(0) { })
        override fun decodeWith(u: MessageDecoder): PersistedRewardsExternalOrderStatusProto =
            decodeWithImpl(u)
    }
    sealed class Value(override val value: Int, override val name: String? = null)
            : Message.Enum {
        /**
         * Equality uses only the number, so UNRECOGNIZED(2) equals PROCESSED.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "PersistedRewardsExternalOrderStatusProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"
        object UNKNOWN : Value(0, "UNKNOWN")
        object SENT : Value(1, "SENT")
        object PROCESSED : Value(2, "PROCESSED")
        object FAILED : Value(3, "FAILED")
        object INIT : Value(4, "INIT")
        /**
         * Holds any number outside the listed statuses; its name is null, so toString prints
         * UNRECOGNIZED.
         */
        class UNRECOGNIZED(value: Int) : Value(value)
        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy {
                listOf(
                    UNKNOWN,
                    SENT,
                    PROCESSED,
                    FAILED,
                    INIT
                )
            }
            /**
             * For example, fromValue(1) returns SENT, while fromValue(7) finds no match and
             * returns UNRECOGNIZED(7).
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, an unmatched name has no fallback and throws.
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?: throw
                    IllegalArgumentException("No Value with name: $name")
        }
    }
}
