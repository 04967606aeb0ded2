/*
 * Wraps one enum in a protobuf message that has no fields of its own: the descriptor's field list
 * is empty, so an instance carries only unknownFields, and the nested Value type maps wire numbers
 * to cases. Number 0 resolves to the shared UNKNOWN object, and any other number becomes an
 * UNRECOGNIZED that holds it. Equality and hashing use the number alone.
 */
package com.solveren.contracts.android.data_eng.ml_platform.chat

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Holds the Value enum; written from its decoder and merge in Chat_completion.kt and its users.
 */
@Export
data class EscalationTypeV1Proto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): EscalationTypeV1Proto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<EscalationTypeV1Proto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    /** The enum; only its zero value is named by the code, any other number is kept as UNRECOGNIZED. */
    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        object UNKNOWN : Value(0, "UNKNOWN")
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN) }
            /**
             * fromValue(0) returns the UNKNOWN singleton. fromValue(7) builds a new
             * UNRECOGNIZED(7) on every call, so compare results with ==, not ===.
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Only "UNKNOWN" resolves. Any other name throws, "UNRECOGNIZED" included, because
             * that case has a null name and is not in values.
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }

        /**
         * Compares numbers only, so UNRECOGNIZED(0) equals UNKNOWN and two UNRECOGNIZED(3)
         * instances are equal.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "EscalationTypeV1Proto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"
    }

    companion object : Message.Companion<EscalationTypeV1Proto> {
        val defaultInstance: EscalationTypeV1Proto by lazy { EscalationTypeV1Proto() }
        override fun decodeWith(u: MessageDecoder): EscalationTypeV1Proto = EscalationTypeV1Proto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<EscalationTypeV1Proto> = MessageDescriptor(
            fullName = "noom_contracts.data_eng.ml_platform.chat.EscalationTypeV1Proto",
            messageClass = EscalationTypeV1Proto::class,
            messageCompanion = this,
            fields = listOf(
            )
        )
    }
}
