/*
 * Models a protobuf event that records a dose amount and unit before and after a change, as an
 * immutable pbandk message. The companion's descriptor maps each property to its wire number and
 * JSON name. Decoding and merging are handed to decodeWithImpl and protoMergeImpl through
 * decodeWith and plus.
 */
package com.solveren.contracts.android.events.app.med

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every constructor default is the protobuf default for its type, so a field missing from the
 * input comes out as 0.0f or an empty string. unknownFields holds tags that this descriptor does
 * not list.
 */
@Export
data class MedicationLogDoseChangedProto(
    val initialDose: Float = 0.0f,
    val selectedDose: Float = 0.0f,
    val initialUnit: String = "",
    val selectedUnit: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): MedicationLogDoseChangedProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<MedicationLogDoseChangedProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first read and then reused. Because every property is a val, it
     * cannot change afterward.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<MedicationLogDoseChangedProto> {
        /**
         * A shared all-default instance, created on first access.
         */
        val defaultInstance: MedicationLogDoseChangedProto by lazy { MedicationLogDoseChangedProto() }

        override fun decodeWith(u: MessageDecoder): MedicationLogDoseChangedProto = decodeWithImpl(u)

        /**
         * Numbers 1 to 4 are the wire tags. Renumbering or reusing them would make data encoded
         * earlier decode into the wrong properties. jsonName is the key used for JSON mapping.
         */
        override val descriptor: MessageDescriptor<MedicationLogDoseChangedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.med.MedicationLogDoseChangedProto",
                messageClass = MedicationLogDoseChangedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "initial_dose",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Float(),
                        jsonName = "initialDose",
                        value = MedicationLogDoseChangedProto::initialDose
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "selected_dose",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Float(),
                        jsonName = "selectedDose",
                        value = MedicationLogDoseChangedProto::selectedDose
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "initial_unit",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "initialUnit",
                        value = MedicationLogDoseChangedProto::initialUnit
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "selected_unit",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "selectedUnit",
                        value = MedicationLogDoseChangedProto::selectedUnit
                    )
                )
            )
    }
}
