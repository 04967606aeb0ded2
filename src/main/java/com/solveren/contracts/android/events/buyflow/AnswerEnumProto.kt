/*
 * Defines a protobuf message with no declared fields, plus a nested Answer enum type. Decoding
 * goes from decodeWith to decodeWithImpl, and since the descriptor lists no fields, every field
 * read is kept in unknownFields. The plus operator merges through protoMergeImpl. Answer maps
 * integers to its five named cases and wraps any other integer in UNRECOGNIZED, so unlisted values
 * are kept rather than lost.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class AnswerEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): AnswerEnumProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<AnswerEnumProto> get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    sealed class Answer(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing use only the numeric value, so UNRECOGNIZED(1) equals YES.
         */
        final override fun equals(other: Any?) = other is Answer && other.value == value
        final override fun hashCode() = value.hashCode()
        final override fun toString() = "AnswerEnumProto.Answer.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Answer(0, "UNKNOWN")
        object YES : Answer(1, "YES")
        object NO_ZIPCODE : Answer(2, "NO_ZIPCODE")
        object NO_INSURANCE : Answer(3, "NO_INSURANCE")
        object NO_BOTH : Answer(4, "NO_BOTH")
        class UNRECOGNIZED(value: Int) : Answer(value)

        companion object : Message.Enum.Companion<Answer> {
            val values: List<Answer> by lazy { listOf(UNKNOWN, YES, NO_ZIPCODE, NO_INSURANCE, NO_BOTH) }
            /**
             * Searches the five known cases: 3 gives NO_INSURANCE, while 7 gives UNRECOGNIZED(7)
             * instead of failing.
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, an unknown name throws, because UNRECOGNIZED carries no name to
             * match.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No Answer with name: $name")
        }
    }

    companion object : Message.Companion<AnswerEnumProto> {
        val defaultInstance by lazy { AnswerEnumProto() }
        override fun decodeWith(u: MessageDecoder): AnswerEnumProto = decodeWithImpl(u)
        override val descriptor: MessageDescriptor<AnswerEnumProto> =
            MessageDescriptor(
                "noom_contracts.events.buyflow.AnswerEnumProto",
                AnswerEnumProto::class,
                this,
                listOf(
                )
            )
    }
}

internal fun AnswerEnumProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): AnswerEnumProto {
    val unknownFields = u.readMessage(this) { _, _ -> }

    return AnswerEnumProto(unknownFields = unknownFields)
}

/**
 * A null or differently typed argument returns this unchanged. Otherwise the unknown field maps
 * are combined, and the argument's entry wins when both have the same field number.
 */
internal fun AnswerEnumProto.protoMergeImpl(plus: pbandk.Message?): AnswerEnumProto = (plus as? AnswerEnumProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
