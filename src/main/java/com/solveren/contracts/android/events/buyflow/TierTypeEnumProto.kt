/*
 * Holds the TierType protobuf enum inside a wrapper message that has no fields of its own. A
 * decoded wrapper carries only unknownFields. Each known tier is a singleton, and any other
 * integer becomes an UNRECOGNIZED instance holding that number, so the value survives a decode and
 * re-encode.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.MessageDecoder

@Export
data class TierTypeEnumProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    sealed class TierType(override val value: Int, override val name: kotlin.String? = null) :
        pbandk.Message.Enum {
        /**
         * Equality uses the number alone, so UNRECOGNIZED(1) equals MAIN and hashes the same.
         */
        override fun equals(other: kotlin.Any?): Boolean {
            return other is TierType && other.value == value
        }

        override fun hashCode(): Int {
            return value.hashCode()
        }

        override fun toString(): String {
            return "TierTypeEnumProto.TierType.${name ?: "UNRECOGNIZED"}(value=$value)"
        }

        object UNKNOWN : TierType(0, "UNKNOWN")
        object MAIN : TierType(1, "MAIN")
        object PREMIUM : TierType(2, "PREMIUM")
        object MED : TierType(3, "MED")

        /**
         * It has no name, so toString shows UNRECOGNIZED and fromName can never return it.
         */
        class UNRECOGNIZED(value: Int) : TierType(value)

        companion object : pbandk.Message.Enum.Companion<TierType> {
            val values: List<TierType> by lazy { listOf(UNKNOWN, MAIN, PREMIUM, MED) }
            /**
             * For example, fromValue(3) returns MED, while fromValue(7) builds a new
             * UNRECOGNIZED(7) on every call.
             */
            override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, an unmatched name throws instead of falling back.
             */
            override fun fromName(name: String) = values.find { it.name == name }
                ?: throw IllegalArgumentException("No TierType with name: $name")
        }
    }

    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<TierTypeEnumProto> {
        val defaultInstance by lazy { TierTypeEnumProto() }
        override fun decodeWith(u: MessageDecoder) = TierTypeEnumProto.decodeWithImpl(u)

        /**
         * The fields list is empty, so every tag seen while decoding goes to unknownFields.
         */
        override val descriptor: pbandk.MessageDescriptor<TierTypeEnumProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.buyflow.TierTypeEnumProto",
            messageClass = TierTypeEnumProto::class,
            messageCompanion = this,
            fields = listOf(

            )
        )
    }
}
