/*
 * Holds a protobuf enum, FlowType, nested inside a wrapper message that declares no fields. The
 * wrapper only keeps unknown fields: decoding puts whatever it reads into that map, and merging
 * combines the two maps. FlowType maps wire numbers to three named singletons and wraps any other
 * number in UNRECOGNIZED, so numbers outside the known set are kept rather than rejected.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class FlowTypeEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): FlowTypeEnumProto = protoMergeImpl(other)

    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<FlowTypeEnumProto> {
        public val defaultInstance: FlowTypeEnumProto by lazy { FlowTypeEnumProto() }

        override fun decodeWith(u: MessageDecoder): FlowTypeEnumProto = FlowTypeEnumProto.decodeWithImpl(u)

        // The wrapper message itself carries no fields.
        override val descriptor: MessageDescriptor<FlowTypeEnumProto> = MessageDescriptor(
            fullName = "noom_contracts.events.buyflow.FlowTypeEnumProto",
            messageClass = FlowTypeEnumProto::class,
            messageCompanion = this,
            fields = buildList(0) {
            }
        )
    }

    override val descriptor: MessageDescriptor<FlowTypeEnumProto>
        get() = Companion.descriptor

    public sealed class FlowType(override val value: Int, override val name: String? = null) : Message.Enum {
        public object UNKNOWN : FlowType(0, "UNKNOWN")

        public object CLINICAL : FlowType(1, "CLINICAL")

        public object HRT : FlowType(2, "HRT")

        /**
         * This holds a number with no known name. Its name stays null, which toString prints as
         * UNRECOGNIZED.
         */
        public class UNRECOGNIZED(value: Int) : FlowType(value)

        /**
         * Equality and hashing use only the number, so UNRECOGNIZED(1) equals CLINICAL, and two
         * separate UNRECOGNIZED(7) instances are equal.
         */
        override fun equals(other: Any?): Boolean = other is FlowType && other.value == value

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String = "FlowTypeEnumProto.FlowType.${name ?: "UNRECOGNIZED"}(value=$value)"

        public companion object : Message.Enum.Companion<FlowType> {
            public val values: List<FlowType> by lazy { listOf(UNKNOWN, CLINICAL, HRT) }

            /**
             * Lookup by number never fails: fromValue(2) returns HRT, while fromValue(5) returns a
             * new UNRECOGNIZED(5).
             */
            override fun fromValue(value: Int): FlowType = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Lookup by name is strict and throws for any name outside the three listed, because
             * UNRECOGNIZED is not in values.
             */
            override fun fromName(name: String): FlowType = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No FlowType with name: $name")
        }
    }
}

internal fun FlowTypeEnumProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): FlowTypeEnumProto {
    // The field callback ignores every field, since the message declares none. The map that
    // readMessage returns becomes the message's unknownFields.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return FlowTypeEnumProto(unknownFields = unknownFields)
}

/**
 * A null argument, or one of another message type, returns this unchanged. Otherwise the maps are
 * joined with Kotlin's map plus, so for a duplicate field number the entry from the argument wins.
 */
internal fun FlowTypeEnumProto.protoMergeImpl(plus: pbandk.Message?): FlowTypeEnumProto = (plus as? FlowTypeEnumProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
