/*
 * Defines a message type with no declared fields and a nested Value enum naming eight
 * life-challenge categories, from UNKNOWN at 0 to EXISTENCE at 7. The message keeps only the
 * unknown fields it was given. Merging goes through protoMergeImpl and decoding through
 * decodeWithImpl. Looking up a Value by integer falls back to an UNRECOGNIZED wrapper, while
 * looking one up by name throws when nothing matches.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class LifeChallengesEnumProto(override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Comparison ignores the name, so an UNRECOGNIZED(3) built by hand equals HEALTH and has
         * the same hash.
         */
        override fun equals(other: Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "LifeChallengesEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object INTERPERSONAL : Value(1, "INTERPERSONAL")
        object LEGAL : Value(2, "LEGAL")
        object HEALTH : Value(3, "HEALTH")
        object WORK_FINANCE : Value(4, "WORK_FINANCE")
        object SOCIAL : Value(5, "SOCIAL")
        object LIVING : Value(6, "LIVING")
        object EXISTENCE : Value(7, "EXISTENCE")
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            /**
             * fromValue and fromName search this list in order, and each integer appears only
             * once, so fromValue(4) returns WORK_FINANCE.
             */
            val values: List<Value> by lazy { listOf(UNKNOWN, INTERPERSONAL, LEGAL, HEALTH, WORK_FINANCE, SOCIAL, LIVING, EXISTENCE) }
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Names must match exactly, including case. UNRECOGNIZED has a null name and is not in
             * the list, so fromName never returns it.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    companion object : Message.Companion<LifeChallengesEnumProto> {
        val defaultInstance by lazy { LifeChallengesEnumProto() }
        override fun decodeWith(u: MessageDecoder) = LifeChallengesEnumProto.decodeWithImpl(u)
        /**
         * The field list is empty, so nothing decoded maps to a declared property, and any data
         * the message carries stays in unknownFields.
         */
        override val descriptor: MessageDescriptor<LifeChallengesEnumProto> = MessageDescriptor(
            fullName = "noom_contracts.content.personalization.LifeChallengesEnumProto",
            messageClass = LifeChallengesEnumProto::class,
            messageCompanion = this,
            fields = listOf<FieldDescriptor<LifeChallengesEnumProto, *>>()
        )
    }
}
