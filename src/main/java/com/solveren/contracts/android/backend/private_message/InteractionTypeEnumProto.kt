/*
 * Models a protobuf message with no declared fields that wraps the InteractionType enum, using the
 * pbandk runtime. Integer wire values map to named singleton objects, and any value not in the
 * table maps to an UNRECOGNIZED instance, so decoding never fails on a new number. Merging and
 * decoding go to protoMergeImpl and decodeWithImpl. The companion's descriptor supplies the
 * message metadata that both the instance and the runtime read.
 */
package com.solveren.contracts.android.backend.private_message

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class InteractionTypeEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Equality and hashing use only value, so UNRECOGNIZED(3) equals AUTOMATED_COACH_TO_USER, and
     * two UNRECOGNIZED(9) instances are equal.
     */
    sealed class InteractionType(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        override fun equals(other: Any?): Boolean = other is InteractionType && other.value == value

        override fun hashCode(): Int = value.hashCode()

        /**
         * With no name, value 9 prints as
         * InteractionTypeEnumProto.InteractionType.UNRECOGNIZED(value=9).
         */
        override fun toString(): String = "InteractionTypeEnumProto.InteractionType.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN_VALUE : InteractionType(0, "UNKNOWN_VALUE")

        object AUTOMATED_TO_USER : InteractionType(1, "AUTOMATED_TO_USER")

        object AUTOMATED_CONCIERGE_TO_USER : InteractionType(2, "AUTOMATED_CONCIERGE_TO_USER")

        object AUTOMATED_COACH_TO_USER : InteractionType(3, "AUTOMATED_COACH_TO_USER")

        object COACH_TO_USER : InteractionType(4, "COACH_TO_USER")

        object USER_TO_COACH : InteractionType(5, "USER_TO_COACH")

        object USER_TO_USER : InteractionType(6, "USER_TO_USER")

        object USER_TO_CLINICIAN : InteractionType(7, "USER_TO_CLINICIAN")

        object CLINICIAN_TO_USER : InteractionType(8, "CLINICIAN_TO_USER")

        // A value this client does not know; it has no name.
        class UNRECOGNIZED(value: Int) : InteractionType(value)

        companion object :
            Message.Enum.Companion<InteractionType> {
            /**
             * This is a linear scan of values. For example, 4 returns COACH_TO_USER, while 9 is
             * not listed and returns a new UNRECOGNIZED(9).
             */
            override fun fromValue(value: Int): InteractionType = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(
                value
            )

            /**
             * Unlike fromValue, an unknown name throws instead of falling back, and UNRECOGNIZED
             * can never match because its name is null.
             */
            override fun fromName(name: String): InteractionType = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException(
                "No InteractionType with name: $name"
            )

            /**
             * Both lookups search only this list, so a named object left out of it would decode as
             * UNRECOGNIZED.
             */
            val values: List<InteractionType> by lazy {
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
        }
    }

    override fun plus(other: Message?) =
        protoMergeImpl(other)

    companion object : Message.Companion<InteractionTypeEnumProto> {
        val defaultInstance: InteractionTypeEnumProto by lazy { InteractionTypeEnumProto() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        // The field list is empty, so unknownFields is the only data an instance carries.
        override val descriptor: MessageDescriptor<InteractionTypeEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.private_message.InteractionTypeEnumProto",
                messageClass = InteractionTypeEnumProto::class,
                messageCompanion = this,
                fields = buildList(0) { }
            )
    }

    override val descriptor: MessageDescriptor<InteractionTypeEnumProto> get() = InteractionTypeEnumProto.descriptor

    /**
     * The size is computed once and cached, which works because the data class is immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }
}
