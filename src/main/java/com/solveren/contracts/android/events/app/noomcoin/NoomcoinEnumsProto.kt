/*
 * Wraps the Level enum in a protobuf message with no declared fields, so the message carries only
 * unknownFields. Level binds each fixed constant to a wire number. The companion maps integers and
 * names back to those constants, and any other number is kept in an UNRECOGNIZED instance.
 */
package com.solveren.contracts.android.events.app.noomcoin

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class NoomcoinEnumsProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed once per instance on first access, which holds because the only property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    sealed class Level(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality uses only the numeric value, so an UNRECOGNIZED(3) would equal APPRENTICE;
         * fromValue never builds one, because known values are found first.
         */
        override fun equals(other: Any?) = other is Level && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "NoomcoinEnumsProto.Level.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * The name here is LEVEL_UNKNOWN, so fromName("UNKNOWN") finds nothing and throws.
         */
        object UNKNOWN : Level(0, "LEVEL_UNKNOWN")
        object INITIAL : Level(1, "INITIAL")
        object NOVICE : Level(2, "NOVICE")
        object APPRENTICE : Level(3, "APPRENTICE")
        object SCHOLAR : Level(4, "SCHOLAR")
        object EXPERT : Level(5, "EXPERT")
        object GURU : Level(6, "GURU")
        object WIZARD : Level(7, "WIZARD")
        class UNRECOGNIZED(value: Int) : Level(value)

        companion object : Message.Enum.Companion<Level> {
            /**
             * Linear search over values: fromValue(5) gives EXPERT, and fromValue(42) gives
             * UNRECOGNIZED(42), printed as NoomcoinEnumsProto.Level.UNRECOGNIZED(value=42).
             */
            override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String) = values.find { it.name == name } ?: throw IllegalArgumentException("No Level with name: $name")
            val values by lazy { listOf(UNKNOWN, INITIAL, NOVICE, APPRENTICE, SCHOLAR, EXPERT, GURU, WIZARD) }
        }
    }

    companion object : Message.Companion<NoomcoinEnumsProto> {
        override val descriptor: MessageDescriptor<NoomcoinEnumsProto> = MessageDescriptor(
            "noom_contracts.events.app.noomcoin.NoomcoinEnumsProto",
            NoomcoinEnumsProto::class,
            this,
            buildList(0) {
            }
        )
        val defaultInstance by lazy { NoomcoinEnumsProto() }
        override fun decodeWith(u: MessageDecoder) = NoomcoinEnumsProto.decodeWithImpl(u)
    }
}
