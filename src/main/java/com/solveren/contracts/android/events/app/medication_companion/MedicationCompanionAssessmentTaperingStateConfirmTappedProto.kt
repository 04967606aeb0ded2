/*
 * Defines an immutable protobuf event message that carries the one tapering state a user
 * confirmed, stored as optional field number 1. Its companion descriptor gives pbandk the field's
 * name, wire number, JSON name and getter, and the runtime uses it for encoding, decoding through
 * decodeWith and merging through plus. Fields not in the descriptor stay in unknownFields and are
 * written back on re-encoding.
 */
package com.solveren.contracts.android.events.app.medication_companion

import com.solveren.contracts.android.usermodel.baselined.features.TaperingStateTypeEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MedicationCompanionAssessmentTaperingStateConfirmTappedProto(
    val selectedTaperingState: TaperingStateTypeEnumProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): MedicationCompanionAssessmentTaperingStateConfirmTappedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<MedicationCompanionAssessmentTaperingStateConfirmTappedProto> get() = Companion.descriptor
    /**
     * Computed once per instance and cached; because every property is a val, the size cannot go
     * stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<MedicationCompanionAssessmentTaperingStateConfirmTappedProto> {
        val defaultInstance: MedicationCompanionAssessmentTaperingStateConfirmTappedProto by lazy { MedicationCompanionAssessmentTaperingStateConfirmTappedProto() }

        override val descriptor: MessageDescriptor<MedicationCompanionAssessmentTaperingStateConfirmTappedProto> =
            MessageDescriptor(
                "noom_contracts.events.app.medication_companion.MedicationCompanionAssessmentTaperingStateConfirmTappedProto",
                MedicationCompanionAssessmentTaperingStateConfirmTappedProto::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "selected_tapering_state",
                        number = 1,
                        type = FieldDescriptor.Type.Message(TaperingStateTypeEnumProto.Companion),
                        jsonName = "selectedTaperingState",
                        value = MedicationCompanionAssessmentTaperingStateConfirmTappedProto::selectedTaperingState
                    )
                )
            )

        /**
         * Delegates to the shared implementation, which walks the descriptor's field list to fill
         * each property.
         */
        override fun decodeWith(u: MessageDecoder): MedicationCompanionAssessmentTaperingStateConfirmTappedProto = MedicationCompanionAssessmentTaperingStateConfirmTappedProto.decodeWithImpl(u)
    }
}
