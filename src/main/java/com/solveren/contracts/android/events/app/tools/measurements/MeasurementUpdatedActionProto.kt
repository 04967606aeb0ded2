/*
 * Declares a protobuf message, built on pbandk, that has no fields of its own and carries only
 * unknown fields, together with a nested Action enum. Enum lookups all go through the companion's
 * values list. Decoding goes through the outer companion's decodeWith, and its descriptor ties the
 * class and companion together for the library.
 */
package com.solveren.contracts.android.events.app.tools.measurements

import pbandk.Export

@Export
@Suppress("DATA_CLASS_COPY_VISIBILITY_WILL_BE_CHANGED", "DATA_CLASS_INVISIBLE_COPY_USAGE")
public data class MeasurementUpdatedActionProto(
    override val unknownFields: kotlin.collections.Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): MeasurementUpdatedActionProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<MeasurementUpdatedActionProto> get() = Companion.descriptor
    /**
     * Computed on first read and then cached, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    public sealed class Action(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Equality and hashing use only the numeric value, so UNRECOGNIZED(1) equals UPSERT.
         */
        override fun equals(other: kotlin.Any?): Boolean = other is Action && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "MeasurementUpdatedActionProto.Action.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Action(0, "UNKNOWN")
        public object UPSERT : Action(1, "UPSERT")
        public object DELETE : Action(2, "DELETE")
        public class UNRECOGNIZED(value: Int) : Action(value)

        public companion object : pbandk.Message.Enum.Companion<Action> {
            /**
             * Scans values in order, so fromValue(7) returns UNRECOGNIZED(7), which prints as
             * UNRECOGNIZED(value=7).
             */
            override fun fromValue(value: Int): Action = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, an unmatched name throws, and UNRECOGNIZED instances have a null
             * name, so none is ever matched here.
             */
            override fun fromName(name: String): Action = values.firstOrNull { it.name == name } ?: throw kotlin.IllegalArgumentException("No Action with name: $name")
            public val values: kotlin.collections.List<Action> by lazy { listOf(UNKNOWN, UPSERT, DELETE) }
        }
    }

    public companion object : pbandk.Message.Companion<MeasurementUpdatedActionProto> {
        public val defaultInstance: MeasurementUpdatedActionProto by lazy { MeasurementUpdatedActionProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): MeasurementUpdatedActionProto = MeasurementUpdatedActionProto.decodeWithImpl(u)
        /**
         * The empty field list leaves unknownFields as the message's only content.
         */
        override val descriptor: pbandk.MessageDescriptor<MeasurementUpdatedActionProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.app.tools.measurements.MeasurementUpdatedActionProto",
                messageClass = MeasurementUpdatedActionProto::class,
                messageCompanion = this,
                fields = listOf(
                    
                )
            )
    }
}
