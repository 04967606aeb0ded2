/*
 * Defines a protobuf message with no declared fields whose content is only the unknown fields kept
 * from its input, plus a nested Value enum: UNKNOWN (0), IS_PROACTIVE (1) and NOT_PROACTIVE (2).
 * The companion supplies decodeWith, a lazily built default instance and the single descriptor
 * that the message's getter returns. Merging goes through plus.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ProactivityEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): ProactivityEnumProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ProactivityEnumProto> get() = Companion.descriptor
    /**
     * Cached after the first read, which holds only because the data class is immutable.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<ProactivityEnumProto> {
        val defaultInstance: ProactivityEnumProto by lazy { ProactivityEnumProto() }
        override fun decodeWith(u: MessageDecoder): ProactivityEnumProto = ProactivityEnumProto.decodeWithImpl(u)

        // This message declares no fields of its own.
        override val descriptor: MessageDescriptor<ProactivityEnumProto> = MessageDescriptor(
            fullName = "noom_contracts.content.personalization.ProactivityEnumProto",
            messageClass = ProactivityEnumProto::class,
            messageCompanion = this,
            fields = buildList(0) {
            }
        )
    }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        override fun equals(other: Any?): Boolean = other is Value && other.value == this.value
        override fun hashCode(): Int = value.hashCode()
        /**
         * An UNRECOGNIZED value has no name, so fromValue(7) prints as
         * ProactivityEnumProto.Value.UNRECOGNIZED(value=7).
         */
        override fun toString(): String = "ProactivityEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object IS_PROACTIVE : Value(1, "IS_PROACTIVE")
        object NOT_PROACTIVE : Value(2, "NOT_PROACTIVE")
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, IS_PROACTIVE, NOT_PROACTIVE) }
            /**
             * Searches the three known values in order. Any other number, such as -1 or 3, yields
             * a new UNRECOGNIZED instance that still equals any other Value with the same number.
             */
            override fun fromValue(value: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String): Value = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
