/*
 * Defines the lesson-tapped event message: an extraCredit flag, two optional enum fields and the
 * unknown fields kept from decoding. Equality, hashing and printing cover all four properties. The
 * companion's descriptor maps format, status and extra_credit to field numbers 1, 2 and 3 for the
 * pbandk runtime, while decoding and merging delegate to decodeWithImpl and protoMergeImpl.
 * LessonStatus is an open enum: known numbers map to named singletons and any other number maps to
 * UNRECOGNIZED, which carries the raw number.
 */
package com.solveren.contracts.android.events.app.lessons

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property has a default, so LessonTappedProto() is the empty message that the companion
 * uses as defaultInstance.
 */
@Export
data class LessonTappedProto(
    val extraCredit: Boolean = false,
    val format: LessonFormatProto.LessonFormat? = null,
    val status: LessonStatus? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): LessonTappedProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<LessonTappedProto>
        get() = Companion.descriptor

    /**
     * Size is computed once per instance on first access, which relies on every property being a
     * val, so the message cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LessonTappedProto) return false
        if (this.extraCredit != other.extraCredit) return false
        if (this.format != other.format) return false
        if (this.status != other.status) return false
        if (this.unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Mixes the fields with the multiplier 31 in the same order that equals compares them; a null
     * enum adds 0, so two messages equal under equals always hash alike.
     */
    override fun hashCode(): Int {
        var result = extraCredit.hashCode()
        result = 31 * result + (format?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    override fun toString(): String = "LessonTappedProto(extraCredit=$extraCredit, format=$format, status=$status, unknownFields=$unknownFields)"

    companion object : Message.Companion<LessonTappedProto> {
        val defaultInstance: LessonTappedProto by lazy { LessonTappedProto() }

        override fun decodeWith(u: MessageDecoder): LessonTappedProto = decodeWithImpl(u)

        /**
         * Fields are listed in field-number order, not constructor order; these names and numbers
         * decide the binary and JSON encoding, so changing them makes existing encoded data read
         * differently.
         */
        override val descriptor: MessageDescriptor<LessonTappedProto> = MessageDescriptor(
            "noom_contracts.events.app.lessons.LessonTappedProto",
            LessonTappedProto::class,
            this,
            buildList<FieldDescriptor<LessonTappedProto, *>>(3) {
                add(FieldDescriptor(Companion::descriptor, "format", 1,
                FieldDescriptor.Type.Enum(LessonFormatProto.LessonFormat.Companion, true),
                LessonTappedProto::format, jsonName = "format"))
                add(FieldDescriptor(Companion::descriptor, "status", 2,
                FieldDescriptor.Type.Enum(LessonStatus.Companion, true),
                LessonTappedProto::status, jsonName = "status"))
                add(FieldDescriptor(Companion::descriptor, "extra_credit", 3,
                FieldDescriptor.Type.Primitive.Bool(),
                LessonTappedProto::extraCredit, jsonName = "extraCredit"))
            }
        )
    }

    /**
     * Open enum: value holds the field number, and name is null only for UNRECOGNIZED.
     */
    sealed class LessonStatus(override val value: Int, override val name: String? = null) : Message.Enum {
        // Enum values compare by their numeric value only
        override fun equals(other: Any?): Boolean = other is LessonTappedProto.LessonStatus && other.value == value

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String = "LessonTappedProto.LessonStatus.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : LessonStatus(0, "UNKNOWN")

        object COMPLETED : LessonStatus(1, "COMPLETED")

        object CURRENT : LessonStatus(2, "CURRENT")

        object UPCOMING : LessonStatus(3, "UPCOMING")

        /**
         * Holds any number other than 0 to 3, so decoding keeps it instead of failing;
         * UNRECOGNIZED(2) would still equal CURRENT because equality uses value alone.
         */
        class UNRECOGNIZED(value: Int) : LessonStatus(value)

        companion object : Message.Enum.Companion<LessonStatus> {
            val values: List<LessonStatus> by lazy { listOf(UNKNOWN, COMPLETED, CURRENT, UPCOMING) }

            /**
             * Linear search over the four known values; for example, fromValue(7) yields
             * UNRECOGNIZED(7), which prints as
             * LessonTappedProto.LessonStatus.UNRECOGNIZED(value=7).
             */
            override fun fromValue(value: Int): LessonStatus = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue, this throws for any unmatched name, including the string
             * UNRECOGNIZED, since that class is not in values.
             */
            override fun fromName(name: String): LessonStatus = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No LessonStatus with name: $name")
        }
    }
}
