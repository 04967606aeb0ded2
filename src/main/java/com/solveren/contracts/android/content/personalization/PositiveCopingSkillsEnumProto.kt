/*
 * Declares a protobuf message with no fields of its own. It serves as the container for the nested
 * Value enum of coping-skill kinds, and it keeps only the unknownFields gathered while decoding.
 * Value maps integer wire numbers to named singletons. fromValue falls back to UNRECOGNIZED, so
 * numbers missing from the list are kept rather than rejected, while fromName throws on unknown
 * names. The companion supplies a descriptor with an empty field list, and decoding delegates to
 * decodeWithImpl.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PositiveCopingSkillsEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<PositiveCopingSkillsEnumProto> get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing use only the number, so UNRECOGNIZED(3) equals COPE_MEDITATION even
         * though they are different classes.
         */
        override fun equals(other: Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "PositiveCopingSkillsEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object COPE_JOURNAL : Value(1, "COPE_JOURNAL")
        object COPE_EXERCISE : Value(2, "COPE_EXERCISE")
        object COPE_MEDITATION : Value(3, "COPE_MEDITATION")
        object COPE_SELF_CARE : Value(4, "COPE_SELF_CARE")
        object COPE_OTHER : Value(5, "COPE_OTHER")
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, COPE_JOURNAL, COPE_EXERCISE, COPE_MEDITATION, COPE_SELF_CARE, COPE_OTHER) }
            /**
             * Searches the six listed entries in order; for example, fromValue(9) finds nothing
             * and returns a new UNRECOGNIZED(9), printed as
             * PositiveCopingSkillsEnumProto.Value.UNRECOGNIZED(value=9).
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    companion object : Message.Companion<PositiveCopingSkillsEnumProto> {
        val defaultInstance by lazy { PositiveCopingSkillsEnumProto() }
        override fun decodeWith(u: MessageDecoder) = PositiveCopingSkillsEnumProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<PositiveCopingSkillsEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.content.personalization.PositiveCopingSkillsEnumProto",
                messageClass = PositiveCopingSkillsEnumProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }
}
