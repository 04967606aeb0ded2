/*
 * Decodes and merges four analytics event messages for the medication companion screens. Each
 * message has one field, numbered 1, holding a tab state, a medication list, a tapering state or a
 * side-effect list. For every message, orDefault swaps a null reference for the shared default
 * instance. decodeWithImpl walks the wire fields through the decoder callback and builds the
 * message from what it collected. protoMergeImpl folds a second message of the same type into this
 * one. The decoder returns the fields it does not match as unknown fields, which every message
 * keeps and joins on merge.
 */
package com.solveren.contracts.android.events.app.medication_companion

/**
 * Lets callers read fields without a null check: a null receiver yields the default instance, so
 * the result is never null.
 */
@pbandk.Export
@pbandk.JsName("orDefaultForMedicationCompanionModuleSwitchPromptViewedProto")
public fun MedicationCompanionModuleSwitchPromptViewedProto?.orDefault():
    com.solveren.contracts.android.events.app.medication_companion.MedicationCompanionModuleSwitchPromptViewedProto =
    this ?: MedicationCompanionModuleSwitchPromptViewedProto.defaultInstance

internal fun MedicationCompanionModuleSwitchPromptViewedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MedicationCompanionModuleSwitchPromptViewedProto {
  // Starts at the enum entry for value 0, so a message without field 1 decodes to that state
  // rather than to null.
  var tappedMedicationCompanionTabState: MedicationCompanionEnumsProto.State = MedicationCompanionEnumsProto.State.fromValue(0)

  // The callback runs once per decoded field. A second occurrence of field 1 overwrites the first,
  // so the last value on the wire wins.
  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
      when (fieldNumber) {
          1 -> tappedMedicationCompanionTabState = fieldValue as MedicationCompanionEnumsProto.State
      }
    }

  return MedicationCompanionModuleSwitchPromptViewedProto(tappedMedicationCompanionTabState, unknownFields)
}

/**
 * Only a message of the same type is merged; any other type, or null, returns this unchanged. The
 * copy is taken from plus, so the tab state comes from plus, and only the unknown fields of both
 * sides are joined, this side first.
 */
internal fun MedicationCompanionModuleSwitchPromptViewedProto.protoMergeImpl(plus: pbandk.Message?): MedicationCompanionModuleSwitchPromptViewedProto = (plus as? MedicationCompanionModuleSwitchPromptViewedProto)?.let {
  it.copy(
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

@pbandk.Export
@pbandk.JsName("orDefaultForMedicationCompanionAssessmentMedicationsConfirmTappedProto")
public fun MedicationCompanionAssessmentMedicationsConfirmTappedProto?.orDefault():
    com.solveren.contracts.android.events.app.medication_companion.MedicationCompanionAssessmentMedicationsConfirmTappedProto =
    this ?: MedicationCompanionAssessmentMedicationsConfirmTappedProto.defaultInstance

internal fun MedicationCompanionAssessmentMedicationsConfirmTappedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MedicationCompanionAssessmentMedicationsConfirmTappedProto {
  // Stays null until field 1 appears, so an event with no selections allocates no builder.
  var selectedMedications: pbandk.ListWithSize.Builder<com.solveren.contracts.android.usermodel.baselined.features.MedicationTypeEnumProto>? = null

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
      when (fieldNumber) {
          // Each occurrence arrives as a Sequence and is appended to the same builder, so several
          // occurrences keep their wire order: [A, B] followed by [C] gives [A, B, C].
          1 -> selectedMedications = (selectedMedications ?: pbandk.ListWithSize.Builder()).apply { this.plusAssign(fieldValue as Sequence<com.solveren.contracts.android.usermodel.baselined.features.MedicationTypeEnumProto>) }
      }
    }

  // fixed turns the builder into the list the message holds, including the null left when field 1
  // never came.
  return MedicationCompanionAssessmentMedicationsConfirmTappedProto(pbandk.ListWithSize.Builder.fixed(selectedMedications), unknownFields)
}

/**
 * Lists are joined with this side's entries first, then plus's, so [A] merged with [B] gives [A,
 * B]. A plus of another type leaves this unchanged.
 */
internal fun MedicationCompanionAssessmentMedicationsConfirmTappedProto.protoMergeImpl(plus: pbandk.Message?): MedicationCompanionAssessmentMedicationsConfirmTappedProto = (plus as? MedicationCompanionAssessmentMedicationsConfirmTappedProto)?.let {
  it.copy(
    selectedMedications = selectedMedications + plus.selectedMedications,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

@pbandk.Export
@pbandk.JsName("orDefaultForMedicationCompanionAssessmentTaperingStateConfirmTappedProto")
public fun MedicationCompanionAssessmentTaperingStateConfirmTappedProto?.orDefault():
    com.solveren.contracts.android.events.app.medication_companion.MedicationCompanionAssessmentTaperingStateConfirmTappedProto =
    this ?: MedicationCompanionAssessmentTaperingStateConfirmTappedProto.defaultInstance

internal fun MedicationCompanionAssessmentTaperingStateConfirmTappedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MedicationCompanionAssessmentTaperingStateConfirmTappedProto {
  // Nullable, unlike the tab state above, so a missing field 1 stays distinct from every enum
  // value.
  var selectedTaperingState: com.solveren.contracts.android.usermodel.baselined.features.TaperingStateTypeEnumProto? = null

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
      when (fieldNumber) {
          1 -> selectedTaperingState = fieldValue as com.solveren.contracts.android.usermodel.baselined.features.TaperingStateTypeEnumProto
      }
    }

  return MedicationCompanionAssessmentTaperingStateConfirmTappedProto(selectedTaperingState, unknownFields)
}

/**
 * When this side has no tapering state, plus's value is taken. Otherwise the two are combined
 * through plus. Unknown fields are joined as in the other merges.
 */
internal fun MedicationCompanionAssessmentTaperingStateConfirmTappedProto.protoMergeImpl(plus: pbandk.Message?): MedicationCompanionAssessmentTaperingStateConfirmTappedProto = (plus as? MedicationCompanionAssessmentTaperingStateConfirmTappedProto)?.let {
  it.copy(
    selectedTaperingState = selectedTaperingState?.plus(plus.selectedTaperingState) ?: plus.selectedTaperingState,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

@pbandk.Export
@pbandk.JsName("orDefaultForMedicationCompanionAssessmentSideEffectsConfirmTappedProto")
public fun MedicationCompanionAssessmentSideEffectsConfirmTappedProto?.orDefault():
    com.solveren.contracts.android.events.app.medication_companion.MedicationCompanionAssessmentSideEffectsConfirmTappedProto =
    this ?: MedicationCompanionAssessmentSideEffectsConfirmTappedProto.defaultInstance

internal fun MedicationCompanionAssessmentSideEffectsConfirmTappedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MedicationCompanionAssessmentSideEffectsConfirmTappedProto {
  var selectedSideEffects: pbandk.ListWithSize.Builder<com.solveren.contracts.android.usermodel.baselined.features.SideEffectTypeEnumProto>? = null

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
      when (fieldNumber) {
          // Uses the same accumulation as the medication list: every occurrence of field 1 extends
          // one builder in wire order.
          1 -> selectedSideEffects = (selectedSideEffects ?: pbandk.ListWithSize.Builder()).apply { this.plusAssign(fieldValue as Sequence<com.solveren.contracts.android.usermodel.baselined.features.SideEffectTypeEnumProto>) }
      }
    }

  return MedicationCompanionAssessmentSideEffectsConfirmTappedProto(pbandk.ListWithSize.Builder.fixed(selectedSideEffects), unknownFields)
}

/**
 * Side-effect lists are concatenated with this side first, so merging never drops a selection from
 * either message.
 */
internal fun MedicationCompanionAssessmentSideEffectsConfirmTappedProto.protoMergeImpl(plus: pbandk.Message?): MedicationCompanionAssessmentSideEffectsConfirmTappedProto = (plus as? MedicationCompanionAssessmentSideEffectsConfirmTappedProto)?.let {
  it.copy(
    selectedSideEffects = selectedSideEffects + plus.selectedSideEffects,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this
