/*
 * Defines an immutable protobuf event message that carries the side-effect types a user selected
 * on confirming, stored as repeated field number 1. The companion's descriptor lists that field
 * for the pbandk runtime, which uses it to encode, decode through decodeWith, merge through plus
 * and compute the size. unknownFields keeps wire fields the descriptor does not list, so they
 * survive a decode and re-encode.
 */
package com.solveren.contracts.android.events.app.medication_companion

import com.solveren.contracts.android.usermodel.baselined.features.SideEffectTypeEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MedicationCompanionAssessmentSideEffectsConfirmTappedProto(
    val selectedSideEffects: List<SideEffectTypeEnumProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): MedicationCompanionAssessmentSideEffectsConfirmTappedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<MedicationCompanionAssessmentSideEffectsConfirmTappedProto> get() = Companion.descriptor
    /**
     * Computed on first access and then reused for the instance, which holds because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<MedicationCompanionAssessmentSideEffectsConfirmTappedProto> {
        /**
         * Built on first use with every default, so its selectedSideEffects is an empty list.
         */
        val defaultInstance: MedicationCompanionAssessmentSideEffectsConfirmTappedProto by lazy { MedicationCompanionAssessmentSideEffectsConfirmTappedProto() }

        override val descriptor: MessageDescriptor<MedicationCompanionAssessmentSideEffectsConfirmTappedProto> =
            MessageDescriptor(
                "noom_contracts.events.app.medication_companion.MedicationCompanionAssessmentSideEffectsConfirmTappedProto",
                MedicationCompanionAssessmentSideEffectsConfirmTappedProto::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "selected_side_effects",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(SideEffectTypeEnumProto.Companion)),
                        jsonName = "selectedSideEffects",
                        value = MedicationCompanionAssessmentSideEffectsConfirmTappedProto::selectedSideEffects
                    )
                )
            )

        override fun decodeWith(u: MessageDecoder): MedicationCompanionAssessmentSideEffectsConfirmTappedProto = MedicationCompanionAssessmentSideEffectsConfirmTappedProto.decodeWithImpl(u)
    }
}
