/*
 * Declares a protobuf message with no fields whose role here is to scope the LessonFormat enum;
 * the companion supplies pbandk's decode hook and a descriptor with an empty field list. When it
 * is decoded, every field found on the wire is therefore kept in unknownFields.
 */
package com.solveren.contracts.android.events.app.lessons

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class LessonFormatProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): LessonFormatProto = protoMergeImpl(other)
    /**
     * Size is computed on first access and then cached, which relies on the data class's
     * properties never changing after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<LessonFormatProto> {
        val defaultInstance: LessonFormatProto by lazy { LessonFormatProto() }
        override fun decodeWith(u: MessageDecoder): LessonFormatProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<LessonFormatProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.lessons.LessonFormatProto",
                messageClass = LessonFormatProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }

    sealed class LessonFormat(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Only the numeric value counts, so UNRECOGNIZED(1) equals READ and two UNRECOGNIZED(7)
         * instances are equal.
         */
        override fun equals(other: Any?): Boolean = other is LessonFormat && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "LessonFormatProto.LessonFormat.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : LessonFormat(0, "UNKNOWN")
        object READ : LessonFormat(1, "READ")
        object LISTEN : LessonFormat(2, "LISTEN")
        class UNRECOGNIZED(value: Int) : LessonFormat(value)

        companion object : Message.Enum.Companion<LessonFormat> {
            val values: List<LessonFormat> by lazy { listOf(UNKNOWN, READ, LISTEN) }
            /**
             * Unknown numbers never fail: fromValue(5) returns UNRECOGNIZED(5), keeping 5
             * available. fromName has no such fallback and throws, and UNRECOGNIZED's null name
             * can never match.
             */
            override fun fromValue(value: Int): LessonFormat = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String): LessonFormat = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No LessonFormat with name: $name")
        }
    }
}
