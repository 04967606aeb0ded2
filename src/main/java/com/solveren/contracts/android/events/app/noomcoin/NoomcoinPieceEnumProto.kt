/*
 * Declares a protobuf message with no fields whose content is the nested NoomcoinPiece enum, with
 * each constant bound to a fixed wire number. Turning an integer into a constant goes through the
 * companion's fromValue, which returns the matching singleton or wraps an unknown number in
 * UNRECOGNIZED so the number is not lost. Name lookup is strict and throws instead.
 */
package com.solveren.contracts.android.events.app.noomcoin

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class NoomcoinPieceEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed once per instance on first access, which holds because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    sealed class NoomcoinPiece(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashCode both depend only on value, so they stay consistent across
         * singletons and UNRECOGNIZED instances.
         */
        override fun equals(other: Any?) = other is NoomcoinPiece && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "NoomcoinPieceEnumProto.NoomcoinPiece.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : NoomcoinPiece(0, "UNKNOWN")
        object READING_GOAL_ACHIEVED : NoomcoinPiece(1, "READING_GOAL_ACHIEVED")
        object WEIGHED_IN : NoomcoinPiece(2, "WEIGHED_IN")
        object MEAL_LOGGING_DAY_FINISHED : NoomcoinPiece(3, "MEAL_LOGGING_DAY_FINISHED")
        object MOVE_FINISHED : NoomcoinPiece(4, "MOVE_FINISHED")
        object LOGGED_MOOD : NoomcoinPiece(5, "LOGGED_MOOD")
        object LOGGED_WATER : NoomcoinPiece(6, "LOGGED_WATER")
        object LOGGED_STRESS : NoomcoinPiece(7, "LOGGED_STRESS")
        /**
         * Carries no name, so toString prints UNRECOGNIZED together with the stored value.
         */
        class UNRECOGNIZED(value: Int) : NoomcoinPiece(value)

        companion object : Message.Enum.Companion<NoomcoinPiece> {
            override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike Level, the UNKNOWN constant here is named plain UNKNOWN, so
             * fromName("UNKNOWN") succeeds; unmatched names throw IllegalArgumentException.
             */
            override fun fromName(name: String) = values.find { it.name == name } ?: throw IllegalArgumentException("No NoomcoinPiece with name: $name")
            /**
             * Each wire number appears once in this list, so find returns at most one match; for
             * example, fromValue(6) yields LOGGED_WATER.
             */
            val values by lazy { listOf(UNKNOWN, READING_GOAL_ACHIEVED, WEIGHED_IN, MEAL_LOGGING_DAY_FINISHED, MOVE_FINISHED, LOGGED_MOOD, LOGGED_WATER, LOGGED_STRESS) }
        }
    }

    companion object : Message.Companion<NoomcoinPieceEnumProto> {
        override val descriptor: MessageDescriptor<NoomcoinPieceEnumProto> = MessageDescriptor(
            "noom_contracts.events.app.noomcoin.NoomcoinPieceEnumProto",
            NoomcoinPieceEnumProto::class,
            this,
            buildList(0) {
            }
        )
        /**
         * Built on first use; since there are no fields, instances differ only in unknownFields.
         */
        val defaultInstance by lazy { NoomcoinPieceEnumProto() }
        override fun decodeWith(u: MessageDecoder) = NoomcoinPieceEnumProto.decodeWithImpl(u)
    }
}
