/*
 * Defines a field-less protobuf message for exercise difficulty, which holds only unknown fields,
 * and the nested Value set of difficulty levels 0 to 3. Decoding and merging hand off to
 * decodeWithImpl and protoMergeImpl in Exercise_types.kt. Value.fromValue never fails, while
 * Value.fromName throws on names it does not know.
 */
package com.solveren.contracts.android.content.exercises

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ExerciseDifficultyProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Returns this unchanged for null or for another message type; otherwise the two unknown-field
     * maps are joined and the other's entry wins on a shared field number.
     */
    override operator fun plus(other: Message?): ExerciseDifficultyProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ExerciseDifficultyProto>
        get() = Companion.descriptor

    /**
     * Computed on first read and then cached; every property is a val, so the cached size stays
     * current.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ExerciseDifficultyProto> {
        public val defaultInstance: ExerciseDifficultyProto by lazy { ExerciseDifficultyProto() }

        /**
         * An empty field list means every field read from the wire is kept as an unknown field.
         */
        override val descriptor: MessageDescriptor<ExerciseDifficultyProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.content.exercises.ExerciseDifficultyProto",
                messageClass = ExerciseDifficultyProto::class,
                messageCompanion = this,
                fields = emptyList()
            )

        override fun decodeWith(u: MessageDecoder): ExerciseDifficultyProto = decodeWithImpl(u)
    }

    public sealed class Value(override val value: Int, override val name: String? = null) :
        Message.Enum {
        public object UNKNOWN : Value(0, "UNKNOWN")

        public object BEGINNER : Value(1, "BEGINNER")

        public object INTERMEDIATE : Value(2, "INTERMEDIATE")

        public object ADVANCED : Value(3, "ADVANCED")

        /**
         * Keeps numbers outside values, so fromValue(7) gives UNRECOGNIZED(7) with a null name,
         * printed as "ExerciseDifficultyProto.Value.UNRECOGNIZED(value=7)".
         */
        public class UNRECOGNIZED(value: Int) : Value(value)

        /**
         * Equality uses only the number, so UNRECOGNIZED(1) equals BEGINNER; hashCode follows the
         * same rule.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String =
            "ExerciseDifficultyProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public companion object : Message.Enum.Companion<Value> {
            public val values: List<Value> by lazy { listOf(UNKNOWN, BEGINNER, INTERMEDIATE,
                ADVANCED) }

            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value }
                ?: UNRECOGNIZED(value)

            /**
             * The match is exact and case-sensitive, so "beginner" throws.
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
