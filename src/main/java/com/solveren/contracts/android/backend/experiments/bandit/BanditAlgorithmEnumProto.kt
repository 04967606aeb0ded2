/*
 * Defines a protobuf message through pbandk that has no fields of its own and serves to carry a
 * nested enum of bandit algorithms. The companion object supplies the descriptor and the decoder.
 * The enum maps integer wire values to singleton cases and back.
 */
package com.solveren.contracts.android.backend.experiments.bandit

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class BanditAlgorithmEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    @Suppress("UNCHECKED_CAST")
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached, which works because the data class
     * holds only vals.
     */
    override val protoSize by lazy { super.protoSize }
    companion object : Message.Companion<BanditAlgorithmEnumProto> {
        val defaultInstance by lazy { BanditAlgorithmEnumProto() }
        override fun decodeWith(u: MessageDecoder) = BanditAlgorithmEnumProto.decodeWithImpl(u)

        /**
         * The field list is empty because the message declares no fields of its own.
         */
        override val descriptor: MessageDescriptor<BanditAlgorithmEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.experiments.bandit.BanditAlgorithmEnumProto",
                messageClass = BanditAlgorithmEnumProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }
    sealed class BanditAlgorithmEnum(override val value: Int, override val name: String? = null) :
        Message.Enum {
        object UNKNOWN : BanditAlgorithmEnum(0, "UNKNOWN")
        object UCB : BanditAlgorithmEnum(1, "UCB")
        object EPSILON_GREEDY : BanditAlgorithmEnum(2, "EPSILON_GREEDY")
        object THOMPSON_SAMPLING : BanditAlgorithmEnum(3, "THOMPSON_SAMPLING")
        /**
         * This case keeps the raw value but has a null name, so toString shows UNRECOGNIZED.
         */
        class UNRECOGNIZED(
            value: Int
        ) : BanditAlgorithmEnum(value)

        /**
         * Equality compares only the value, so UNRECOGNIZED(1) equals UCB.
         */
        override fun equals(other: Any?) = other is BanditAlgorithmEnum && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() =
            "BanditAlgorithmEnumProto.BanditAlgorithmEnum.${name ?: "UNRECOGNIZED"}(value=$value)"
        companion object : Message.Enum.Companion<BanditAlgorithmEnum> {
            val values: List<BanditAlgorithmEnum> by lazy { listOf(UNKNOWN, UCB, EPSILON_GREEDY, THOMPSON_SAMPLING) }
            /**
             * fromValue(2) returns EPSILON_GREEDY, while fromValue(7) returns a new
             * UNRECOGNIZED(7) instead of failing.
             */
            override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Name lookup is an exact string match and throws on a miss, because there is no name
             * case to fall back to.
             */
            override fun fromName(name: String) =
                values.find { it.name == name } ?: throw IllegalArgumentException("No BanditAlgorithmEnum with name: $name")
        }
    }

}
