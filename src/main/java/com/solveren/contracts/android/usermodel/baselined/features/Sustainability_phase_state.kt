/*
 * Decodes, merges and null-defaults SustainabilityPhaseStateProto and its two nested enum-wrapper
 * messages through pbandk. Decoding gathers fields by number into nullable locals and builds one
 * immutable message at the end. Merging lays another message's set fields over this one's. The
 * orDefault functions turn a null reference into the shared default instance, and unknown fields
 * survive both decoding and merging.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import pbandk.Export
import pbandk.JsName

internal fun SustainabilityPhaseStateProto.Companion.decodeWithImpl(
  decoder: pbandk.MessageDecoder
): SustainabilityPhaseStateProto {
  // Each local starts null, so a field missing from the input stays unset in the result rather
  // than taking a default value.
  var sustainabilityPhaseCurriculumUnlocked: Boolean? = null
  var timeSustainabilityPhaseCurriculumUnlocked: pbandk.wkt.Timestamp? = null
  var steadyWeightGraphUnlocked: Boolean? = null
  var maintenanceCaloriesUnlocked: Boolean? = null
  var maintenanceCommunityUnlocked: Boolean? = null
  var weightGraphType: SustainabilityPhaseStateProto.WeightGraphTypeEnumProto.Value? = null
  var weightGoalType: SustainabilityPhaseStateProto.WeightGoalTypeEnumProto.Value? = null
  // readMessage calls the lambda once per recognised field and returns the unknown fields. If a
  // number repeats, the later value overwrites the earlier one. Numbers outside 1 to 7 hit the
  // else branch and are not stored here.
  val unknownFields = decoder.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
    when (fieldNumber) {
      1 -> sustainabilityPhaseCurriculumUnlocked = (fieldValue as Boolean?)
      2 -> timeSustainabilityPhaseCurriculumUnlocked = (fieldValue as pbandk.wkt.Timestamp?)
      3 -> steadyWeightGraphUnlocked = (fieldValue as Boolean?)
      4 -> maintenanceCaloriesUnlocked = (fieldValue as Boolean?)
      5 -> maintenanceCommunityUnlocked = (fieldValue as Boolean?)
      6 -> weightGraphType = (fieldValue as SustainabilityPhaseStateProto.WeightGraphTypeEnumProto.Value?)
      7 -> weightGoalType = (fieldValue as SustainabilityPhaseStateProto.WeightGoalTypeEnumProto.Value?)
      else -> Unit
    }
  }
  return SustainabilityPhaseStateProto(
    timeSustainabilityPhaseCurriculumUnlocked = timeSustainabilityPhaseCurriculumUnlocked,
    sustainabilityPhaseCurriculumUnlocked = sustainabilityPhaseCurriculumUnlocked,
    steadyWeightGraphUnlocked = steadyWeightGraphUnlocked,
    maintenanceCaloriesUnlocked = maintenanceCaloriesUnlocked,
    maintenanceCommunityUnlocked = maintenanceCommunityUnlocked,
    weightGraphType = weightGraphType,
    weightGoalType = weightGoalType,
    unknownFields = unknownFields
  )
}

/**
 * If plus is null or another message type, this is returned unchanged. Otherwise a non-null field
 * in plus wins; for example, if this has maintenanceCaloriesUnlocked = true and plus has null, the
 * result keeps true. The timestamp is combined with plus() when this has one, and is otherwise
 * taken from plus.
 */
internal fun SustainabilityPhaseStateProto.protoMergeImpl(plus: pbandk.Message?):
    SustainabilityPhaseStateProto = (plus as? SustainabilityPhaseStateProto)?.let {
    it.copy(
      timeSustainabilityPhaseCurriculumUnlocked = timeSustainabilityPhaseCurriculumUnlocked?.plus(plus.timeSustainabilityPhaseCurriculumUnlocked)
          ?: plus.timeSustainabilityPhaseCurriculumUnlocked,
      sustainabilityPhaseCurriculumUnlocked = plus.sustainabilityPhaseCurriculumUnlocked ?: sustainabilityPhaseCurriculumUnlocked,
      steadyWeightGraphUnlocked = plus.steadyWeightGraphUnlocked ?: steadyWeightGraphUnlocked,
      maintenanceCaloriesUnlocked = plus.maintenanceCaloriesUnlocked
          ?: maintenanceCaloriesUnlocked,
      maintenanceCommunityUnlocked = plus.maintenanceCommunityUnlocked
          ?: maintenanceCommunityUnlocked,
      weightGraphType = plus.weightGraphType ?: weightGraphType,
      weightGoalType = plus.weightGoalType ?: weightGoalType,
      unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The JsName gives each exported orDefault overload a distinct name, because all three share the
 * Kotlin name orDefault.
 */
@Export
@JsName("orDefaultSustainabilityPhaseStateProto")
fun SustainabilityPhaseStateProto?.orDefault(): SustainabilityPhaseStateProto =
    this ?: SustainabilityPhaseStateProto.defaultInstance

/**
 * The wrapper's merge carries only unknown fields, because its decoder reads no named fields.
 */
internal fun SustainabilityPhaseStateProto.WeightGraphTypeEnumProto.protoMergeImpl(plus:
    pbandk.Message?): SustainabilityPhaseStateProto.WeightGraphTypeEnumProto =
    (plus as? SustainabilityPhaseStateProto.WeightGraphTypeEnumProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

@Export
@JsName("orDefaultWeightGraphTypeEnumProto")
fun SustainabilityPhaseStateProto.WeightGraphTypeEnumProto?.orDefault() =
    this ?: SustainabilityPhaseStateProto.WeightGraphTypeEnumProto.defaultInstance

internal fun SustainabilityPhaseStateProto.WeightGoalTypeEnumProto.protoMergeImpl(plus:
    pbandk.Message?): SustainabilityPhaseStateProto.WeightGoalTypeEnumProto =
    (plus as? SustainabilityPhaseStateProto.WeightGoalTypeEnumProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

@Export
@JsName("orDefaultWeightGoalTypeEnumProto")
fun SustainabilityPhaseStateProto.WeightGoalTypeEnumProto?.orDefault() =
    this ?: SustainabilityPhaseStateProto.WeightGoalTypeEnumProto.defaultInstance

internal fun SustainabilityPhaseStateProto.WeightGoalTypeEnumProto.Companion.decodeWithImpl(decoder:
    pbandk.MessageDecoder): SustainabilityPhaseStateProto.WeightGoalTypeEnumProto {
  // The lambda ignores every callback, so only the unknown fields returned by readMessage end up
  // in the wrapper.
  val unknownFields = decoder.readMessage(this) { _: Int, _: Any -> }
  return SustainabilityPhaseStateProto.WeightGoalTypeEnumProto(unknownFields = unknownFields)
}

internal fun SustainabilityPhaseStateProto.WeightGraphTypeEnumProto.Companion.decodeWithImpl(decoder:
    pbandk.MessageDecoder): SustainabilityPhaseStateProto.WeightGraphTypeEnumProto {
  // This mirrors the WeightGoalTypeEnumProto decoder, and any content is kept only as unknown
  // fields.
  val unknownFields = decoder.readMessage(this) { _: Int, _: Any -> }
  return SustainabilityPhaseStateProto.WeightGraphTypeEnumProto(unknownFields = unknownFields)
}
