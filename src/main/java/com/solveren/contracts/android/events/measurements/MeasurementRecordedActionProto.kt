/*
 * Defines a protobuf message for the pbandk library that declares no fields and holds only the
 * unknown fields it was built with. It also nests an Action enum with three named numbers and a
 * wrapper for any other number. Merging and decoding are passed to library helpers, and both the
 * instance and the companion use one shared descriptor.
 */
package com.solveren.contracts.android.events.measurements

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MeasurementRecordedActionProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): MeasurementRecordedActionProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<MeasurementRecordedActionProto>
        get() = Companion.descriptor
    /**
     * Computed on first access and then cached, which holds because the properties are vals.
     */
    override val protoSize: Int by lazy { super.protoSize }

    sealed class Action(override val value: Int, override val name: String?) : Message.Enum {
        object UNKNOWN: Action(0, "UNKNOWN")
        object UPSERT: Action(1, "UPSERT")
        object DELETE: Action(2, "DELETE")
        /**
         * Keeps numbers the named values lack, so fromValue(7) gives UNRECOGNIZED(7) with a null
         * name.
         */
        class UNRECOGNIZED(value: Int) : Action(value, null)

        /**
         * Compares by number only, so UNRECOGNIZED(1) equals UPSERT.
         */
        override fun equals(other: kotlin.Any?): kotlin.Boolean = other is Action && other.value == value
        override fun hashCode(): kotlin.Int = value.hashCode()
        override fun toString(): kotlin.String = "MeasurementRecordedActionProto.Action.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<Action> {
            val values: List<Action> by lazy { listOf(
                Action.UNKNOWN,
                Action.UPSERT,
                Action.DELETE
            ) }
            override fun fromValue(value: kotlin.Int): Action = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, an unknown name throws, because there is no number to keep.
             */
            override fun fromName(name: kotlin.String): Action = values.firstOrNull { it.name == name }
                ?: throw kotlin.IllegalArgumentException("No Action with name: $name")
        }
    }

    companion object : Message.Companion<MeasurementRecordedActionProto> {
        val defaultInstance: MeasurementRecordedActionProto by lazy { MeasurementRecordedActionProto() }

        override val descriptor: MessageDescriptor<MeasurementRecordedActionProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.measurements.MeasurementRecordedActionProto",
                messageClass = MeasurementRecordedActionProto::class,
                messageCompanion = this,
                fields = buildList(0) {
                }
            )

        override fun decodeWith(u: MessageDecoder): MeasurementRecordedActionProto = decodeWithImpl(u)
    }
}
