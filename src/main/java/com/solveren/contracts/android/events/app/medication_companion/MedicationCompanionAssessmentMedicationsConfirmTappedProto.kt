/*
 * Defines the pbandk protobuf message that carries the medications a user confirmed in the
 * medication companion assessment. Its one field, number 1, is repeated and holds
 * MedicationTypeEnumProto values, so each selected medication is encoded as a separate element.
 * The companion's descriptor drives generic encoding, decoding and JSON naming. Merging and
 * decoding go through the protoMergeImpl and decodeWithImpl extensions.
 */
package com.solveren.contracts.android.events.app.medication_companion

import com.solveren.contracts.android.usermodel.baselined.features.MedicationTypeEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MedicationCompanionAssessmentMedicationsConfirmTappedProto(
    /** The list of medications selected by the user. */
    val selectedMedications: List<MedicationTypeEnumProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override fun plus(other: Message?): MedicationCompanionAssessmentMedicationsConfirmTappedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<MedicationCompanionAssessmentMedicationsConfirmTappedProto> get() = Companion.descriptor
    /**
     * The encoded size is computed once on first read and reused afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : Message.Companion<MedicationCompanionAssessmentMedicationsConfirmTappedProto> {
        /**
         * Lazily built shared instance whose medication list is empty.
         */
        val defaultInstance by lazy { MedicationCompanionAssessmentMedicationsConfirmTappedProto() }
        public override fun decodeWith(u: MessageDecoder): MedicationCompanionAssessmentMedicationsConfirmTappedProto = decodeWithImpl(u)

        /**
         * The field type is declared as Repeated of Message rather than as an enum.
         * MedicationTypeEnumProto's companion is passed in so the runtime can decode each element.
         */
        override val descriptor: MessageDescriptor<MedicationCompanionAssessmentMedicationsConfirmTappedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.medication_companion.MedicationCompanionAssessmentMedicationsConfirmTappedProto",
                messageClass = MedicationCompanionAssessmentMedicationsConfirmTappedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "selected_medications",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message<MedicationTypeEnumProto>(MedicationTypeEnumProto)),
                        jsonName = "selectedMedications",
                        value = MedicationCompanionAssessmentMedicationsConfirmTappedProto::selectedMedications
                    )
                )
            )
    }
}
