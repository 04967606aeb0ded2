/*
 * Declares a protobuf message with no fields that holds the nested Value enum of interaction
 * kinds. The message itself carries only retained unknown fields. Value maps wire integers to
 * singleton objects through its companion. Numbers outside the known set become UNRECOGNIZED
 * instances instead of raising an error, so input from newer senders still decodes.
 */
package com.solveren.contracts.android.backend.platform.pubsub

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class InteractionTypeProto(
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): InteractionTypeProto =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<InteractionTypeProto> get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<InteractionTypeProto> {
        override val descriptor: MessageDescriptor<InteractionTypeProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.backend.platform.pubsub.InteractionTypeProto",
                messageClass = InteractionTypeProto::class,
                messageCompanion = this,
                fields = listOf()
            )

        override fun decodeWith(u: MessageDecoder): InteractionTypeProto = decodeWithImpl(u)
        val defaultInstance: InteractionTypeProto by lazy { InteractionTypeProto() }
    }

    /**
     * name is left null only by UNRECOGNIZED, and toString prints that placeholder in its place.
     */
    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing use only the number, so UNRECOGNIZED(3) equals
         * AUTOMATED_COACH_TO_USER, and two separate UNRECOGNIZED(42) instances are equal.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String =
            "InteractionTypeProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN_VALUE : Value(0, "UNKNOWN_VALUE")

        object AUTOMATED_TO_USER : Value(1, "AUTOMATED_TO_USER")

        object AUTOMATED_CONCIERGE_TO_USER : Value(2, "AUTOMATED_CONCIERGE_TO_USER")

        object AUTOMATED_COACH_TO_USER : Value(3, "AUTOMATED_COACH_TO_USER")

        object COACH_TO_USER : Value(4, "COACH_TO_USER")

        object USER_TO_COACH : Value(5, "USER_TO_COACH")

        object USER_TO_USER : Value(6, "USER_TO_USER")

        object USER_TO_CLINICIAN : Value(7, "USER_TO_CLINICIAN")

        object CLINICIAN_TO_USER : Value(8, "CLINICIAN_TO_USER")

        /**
         * Keeps a wire number that has no known constant, so it can be re-encoded unchanged.
         */
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            /**
             * Lists the known constants in wire-number order from 0 to 8; both lookups below
             * search this list.
             */
            val values: List<Value> by lazy {
                listOf(
                    UNKNOWN_VALUE,
                    AUTOMATED_TO_USER,
                    AUTOMATED_CONCIERGE_TO_USER,
                    AUTOMATED_COACH_TO_USER,
                    COACH_TO_USER,
                    USER_TO_COACH,
                    USER_TO_USER,
                    USER_TO_CLINICIAN,
                    CLINICIAN_TO_USER
                )
            }

            /**
             * Searches the nine constants in order; an input of 9 or -1 returns a new UNRECOGNIZED
             * with that number and never throws.
             */
            override fun fromValue(value: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(
                value)

            /**
             * Unlike fromValue, an unknown name throws, because UNRECOGNIZED has no name to match.
             * Matching is exact and case-sensitive, so "coach_to_user" fails and so does
             * "UNRECOGNIZED".
             */
            override fun fromName(name: String): Value = values.find { it.name == name } ?: throw
            IllegalArgumentException("No Value with name: $name")
        }
    }
}
