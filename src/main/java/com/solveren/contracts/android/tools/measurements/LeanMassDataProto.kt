/*
 * Defines an immutable pbandk protobuf message for one lean-mass reading in kilograms, with an
 * optional civil date-time. Decoding, merging and size computation all run through the companion
 * descriptor, which lists both fields.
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
data class LeanMassDataProto(
    val measurementCivilDateTime: CivilDateTimeProto? = null,
    val leanMassKg: Double = 0.0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val descriptor get() = LeanMassDataProto.descriptor

    override operator fun plus(other: Message?) = protoMergeImpl(other)

    /**
     * Computed once on first access; every property is a val, so the cached size stays valid.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<LeanMassDataProto> {
        val defaultInstance by lazy { LeanMassDataProto() }

        override fun decodeWith(u: MessageDecoder) = LeanMassDataProto.decodeWithImpl(u)

        /**
         * Wire numbers 1 and 2 must not change, or previously encoded readings decode into the
         * wrong fields.
         */
        override val descriptor: MessageDescriptor<LeanMassDataProto> = MessageDescriptor(
            fullName = "noom_contracts.tools.measurements.LeanMassDataProto",
            messageClass = LeanMassDataProto::class,
            messageCompanion = this,
            fields = listOf<FieldDescriptor<LeanMassDataProto, *>>(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "measurement_civil_date_time",
                    number = 1,
                    type = FieldDescriptor.Type.Message(messageCompanion = CivilDateTimeProto),
                    jsonName = "measurementCivilDateTime",
                    value = LeanMassDataProto::measurementCivilDateTime
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "lean_mass_kg",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.Double(),
                    jsonName = "leanMassKg",
                    value = LeanMassDataProto::leanMassKg
                )
            )
        )
    }
}
