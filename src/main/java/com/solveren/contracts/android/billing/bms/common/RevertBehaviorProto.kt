/*
 * A protobuf message with no declared fields: anything it decodes ends up in unknownFields. It
 * also holds a nested enum of revert behaviors that accepts undeclared numbers. Merging and
 * decoding are handed off to protoMergeImpl and decodeWithImpl, and both read the companion's
 * descriptor.
 */
package com.solveren.contracts.android.billing.bms.common

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class RevertBehaviorProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * If other is null or a different message type, protoMergeImpl returns this unchanged.
     */
    override operator fun plus(other: Message?): RevertBehaviorProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<RevertBehaviorProto> get() = Companion.descriptor
    /**
     * Caching the size is valid because the data class is immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality compares only the number, so UNRECOGNIZED(1) equals ALLOW_REVERT.
         */
        override fun equals(other: Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "RevertBehaviorProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNSPECIFIED_REVERT_BEHAVIOR : Value(0, "UNSPECIFIED_REVERT_BEHAVIOR")
        object ALLOW_REVERT : Value(1, "ALLOW_REVERT")
        object DISALLOW_REVERT : Value(2, "DISALLOW_REVERT")
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNSPECIFIED_REVERT_BEHAVIOR, ALLOW_REVERT, DISALLOW_REVERT) }
            /**
             * An undeclared number such as 7 becomes UNRECOGNIZED(7) instead of failing, while
             * fromName throws on an unknown name.
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    companion object : Message.Companion<RevertBehaviorProto> {
        val defaultInstance: RevertBehaviorProto by lazy { RevertBehaviorProto() }
        override fun decodeWith(u: MessageDecoder): RevertBehaviorProto = RevertBehaviorProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<RevertBehaviorProto> = MessageDescriptor(
            fullName = "noom_contracts.billing.bms.common.RevertBehaviorProto",
            messageClass = RevertBehaviorProto::class,
            messageCompanion = this,
            fields = buildList(0) { }
        )
    }
}
