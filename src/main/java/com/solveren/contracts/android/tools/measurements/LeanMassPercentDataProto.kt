/*
 * Defines an immutable pbandk protobuf message for one lean-mass reading expressed as a
 * percentage, with an optional civil date-time. It matches the kilogram message field for field,
 * with the same wire numbers and date-time type, and differs only in the name and meaning of field
 * 2.
 */
package com.solveren.contracts.android.tools.measurements

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class LeanMassPercentDataProto(
    val measurementCivilDateTime: CivilDateTimeProto? = null,
    val leanMassPercent: Double = 0.0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val descriptor get() = LeanMassPercentDataProto.descriptor

    /**
     * Merging with another message is delegated to protoMergeImpl.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<LeanMassPercentDataProto> {
        /**
         * Shared all-default instance, created on first use.
         */
        val defaultInstance by lazy { LeanMassPercentDataProto() }

        /**
         * Entry point used by pbandk when decoding this message type.
         */
        override fun decodeWith(u: MessageDecoder) = LeanMassPercentDataProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<LeanMassPercentDataProto> = MessageDescriptor(
            fullName = "noom_contracts.tools.measurements.LeanMassPercentDataProto",
            messageClass = LeanMassPercentDataProto::class,
            messageCompanion = this,
            fields = listOf<FieldDescriptor<LeanMassPercentDataProto, *>>(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "measurement_civil_date_time",
                    number = 1,
                    type = FieldDescriptor.Type.Message(messageCompanion = CivilDateTimeProto),
                    jsonName = "measurementCivilDateTime",
                    value = LeanMassPercentDataProto::measurementCivilDateTime
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "lean_mass_percent",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.Double(),
                    jsonName = "leanMassPercent",
                    value = LeanMassPercentDataProto::leanMassPercent
                )
            )
        )
    }
}
