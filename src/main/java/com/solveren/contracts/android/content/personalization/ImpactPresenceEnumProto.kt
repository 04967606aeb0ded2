/*
 * A protobuf message type with no fields of its own holds a nested sealed class Value, whose three
 * named objects map the integers 0, 1 and 2 to names about impact presence. Decoding and merging
 * go through pbandk helpers, guided by the companion descriptor, which lists no fields, so an
 * instance carries only unknown fields. Value's companion resolves wire integers and names against
 * the values list. An integer not in that list becomes an UNRECOGNIZED instance, but an unknown
 * name throws.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ImpactPresenceEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ImpactPresenceEnumProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ImpactPresenceEnumProto>
        get() = Companion.descriptor

    /**
     * Computed on first access and then reused for the life of the instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ImpactPresenceEnumProto> {
        public val defaultInstance: ImpactPresenceEnumProto by lazy { ImpactPresenceEnumProto() }

        override fun decodeWith(u: MessageDecoder): ImpactPresenceEnumProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ImpactPresenceEnumProto> =
            MessageDescriptor(
                fullName =
                "noom_contracts.content.personalization.ImpactPresenceEnumProto",
                messageClass = ImpactPresenceEnumProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }

    public sealed class Value(override val value: Int, override val name: String? = null) :
        Message.Enum {
        /**
         * Equality and hashing use only the integer, so UNRECOGNIZED(1) equals IMPACT_PRESENCE,
         * and two separate UNRECOGNIZED(7) instances are equal.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String =
            "ImpactPresenceEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public companion object : Message.Enum.Companion<Value> {
            public val values: List<Value> by lazy { listOf(
            UNKNOWN,
            IMPACT_PRESENCE,
            NO_IMPACT_PRESENCE,
            ) }
            /**
             * Linear scan over the three known entries. For example, fromValue(2) gives
             * NO_IMPACT_PRESENCE, while fromValue(9) builds a new UNRECOGNIZED(9) with a null
             * name.
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value ==
                    value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name }
            ?: throw IllegalArgumentException("No Value with name: $name")
        }

        public object UNKNOWN : Value(0, "UNKNOWN")

        public object IMPACT_PRESENCE : Value(1, "IMPACT_PRESENCE")

        public object NO_IMPACT_PRESENCE : Value(2, "NO_IMPACT_PRESENCE")

        /**
         * Has no name, so toString prints it as UNRECOGNIZED with its raw value.
         */
        public class UNRECOGNIZED(value: Int) : Value(value)
    }
}
