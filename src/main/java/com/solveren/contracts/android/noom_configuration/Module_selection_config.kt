/*
 * Reads and merges protobuf messages for a module selection setup built on pbandk. Each
 * decodeWithImpl asks a MessageDecoder for field values by number and builds an immutable message
 * from them, keeping whatever it returns as unknownFields. Each protoMergeImpl builds a copy in
 * which scalar fields set in the incoming message win, nested messages merge recursively and
 * unknown field maps are joined. The screen message holds one of two cases in `type`; merging two
 * of the same case merges their contents, otherwise the incoming case replaces the current one.
 * Each orDefault turns a null receiver into the shared default instance.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.JsName

internal fun ModuleSelectionConfigProto.Companion.decodeWithImpl(
    u: pbandk.MessageDecoder,
): ModuleSelectionConfigProto {
  var moduleSelectionScreen: com.solveren.contracts.android.noom_configuration.ModuleSelectionScreenProto? = null
  var numberOfRecommendations: kotlin.Int? = null
  // readMessage calls the lambda once per decoded field with its number and value, and the plain
  // assignments mean a repeated number keeps only the last value; numbers other than 1 and 2 match
  // no branch.
  val unknownFields = u.readMessage(this) { fieldNumber, unknownField ->
    when (fieldNumber) {
      1 -> moduleSelectionScreen = unknownField as com.solveren.contracts.android.noom_configuration.ModuleSelectionScreenProto
      2 -> numberOfRecommendations = unknownField as kotlin.Int
    }
  }
  return ModuleSelectionConfigProto(moduleSelectionScreen, numberOfRecommendations, unknownFields)
}

/**
 * JavaScript has no overloading, so each orDefault overload gets its own exported name.
 */
@Export
@JsName("orDefaultForModuleSelectionConfigProto")
public fun ModuleSelectionConfigProto?.orDefault(): ModuleSelectionConfigProto =
    this ?: ModuleSelectionConfigProto.defaultInstance

/**
 * An argument of another type, or null, returns this unchanged. Example: if the current count is
 * 3, an incoming null count keeps 3 and an incoming 5 gives 5; two non-null screens are merged
 * with plus.
 */
internal fun ModuleSelectionConfigProto.protoMergeImpl(plus:
    pbandk.Message?): ModuleSelectionConfigProto = (plus as?
    ModuleSelectionConfigProto)?.let {
    it.copy(
    moduleSelectionScreen = moduleSelectionScreen?.plus(it.moduleSelectionScreen) ?:
        it.moduleSelectionScreen,
    numberOfRecommendations = it.numberOfRecommendations ?: numberOfRecommendations,
    unknownFields = unknownFields + it.unknownFields
    )
    } ?: this

@Export
@JsName("orDefaultForModuleSelectionScreenProto")
public fun ModuleSelectionScreenProto?.orDefault(): ModuleSelectionScreenProto =
    this ?: ModuleSelectionScreenProto.defaultInstance

internal fun ModuleSelectionScreenProto.ModuleLibrary.Companion.decodeWithImpl(
    u: pbandk.MessageDecoder,
): ModuleSelectionScreenProto.ModuleLibrary {
  // This message declares no fields, so every field it reads is kept only as an unknown field.
  val unknownFields = u.readMessage(this) { _, _ -> }
  return ModuleSelectionScreenProto.ModuleLibrary(unknownFields)
}

internal fun
    ModuleSelectionScreenProto.ModuleLibrary.protoMergeImpl(plus: pbandk.Message?):
    ModuleSelectionScreenProto.ModuleLibrary = (plus as?
    ModuleSelectionScreenProto.ModuleLibrary)?.let {
    it.copy(
    unknownFields = unknownFields + it.unknownFields
    )
    } ?: this

@Export
@JsName("orDefaultForModuleSelectionScreenProtoModuleLibrary")
public fun ModuleSelectionScreenProto.ModuleLibrary?.orDefault():
    ModuleSelectionScreenProto.ModuleLibrary =
    this ?: ModuleSelectionScreenProto.ModuleLibrary.defaultInstance

internal fun ModuleSelectionScreenProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder):
    ModuleSelectionScreenProto {
  // Fields 1 and 2 are alternatives for one value, so whichever arrives last sets `type`.
  var type: com.solveren.contracts.android.noom_configuration.ModuleSelectionScreenProto.Type<*>? = null
  val unknownFields = u.readMessage(this) { fieldNumber, unknownField ->
    when (fieldNumber) {
      1 -> type = ModuleSelectionScreenProto.Type.ModuleLibrary(unknownField as
          com.solveren.contracts.android.noom_configuration.ModuleSelectionScreenProto.ModuleLibrary)
      2 -> type = ModuleSelectionScreenProto.Type.Recommendations(unknownField as
          com.solveren.contracts.android.noom_configuration.ModuleSelectionScreenProto.Recommendations)
    }
  }
  return ModuleSelectionScreenProto(type, unknownFields)
}

internal fun ModuleSelectionScreenProto.protoMergeImpl(plus: pbandk.Message?):
    ModuleSelectionScreenProto = (plus as?
    ModuleSelectionScreenProto)?.let {
    // When both sides hold the same case, the inner messages are merged with plus instead of one
    // replacing the other.
    it.copy(
    type = when {
      this.type is com.solveren.contracts.android.noom_configuration.ModuleSelectionScreenProto.Type.ModuleLibrary &&
          it.type is com.solveren.contracts.android.noom_configuration.ModuleSelectionScreenProto.Type.ModuleLibrary -> {
          ModuleSelectionScreenProto.Type.ModuleLibrary((this.type as com.solveren.contracts.android.noom_configuration.ModuleSelectionScreenProto.Type.ModuleLibrary).value +
          (it.type as com.solveren.contracts.android.noom_configuration.ModuleSelectionScreenProto.Type.ModuleLibrary).value)
          }
      this.type is
          com.solveren.contracts.android.noom_configuration.ModuleSelectionScreenProto.Type.Recommendations
          && it.type is
          com.solveren.contracts.android.noom_configuration.ModuleSelectionScreenProto.Type.Recommendations
          -> {
          ModuleSelectionScreenProto.Type.Recommendations((this.type as com.solveren.contracts.android.noom_configuration.ModuleSelectionScreenProto.Type.Recommendations).value + (it.type
          as com.solveren.contracts.android.noom_configuration.ModuleSelectionScreenProto.Type.Recommendations).value)
          }
      else -> it.type ?: type
      },
    unknownFields = unknownFields + it.unknownFields
    )
    } ?: this

@Export
@JsName("orDefaultForModuleSelectionScreenProtoRecommendations")
public fun ModuleSelectionScreenProto.Recommendations?.orDefault():
    ModuleSelectionScreenProto.Recommendations =
    this ?: ModuleSelectionScreenProto.Recommendations.defaultInstance

internal fun ModuleSelectionScreenProto.Recommendations.Companion.decodeWithImpl(
    u: pbandk.MessageDecoder,
): ModuleSelectionScreenProto.Recommendations {
  var includeCoursePacks: kotlin.Boolean? = null
  val unknownFields = u.readMessage(this) { fieldNumber, unknownField ->
    when (fieldNumber) {
      // The value is kept as a nullable Boolean, so an absent field stays null rather than
      // becoming false.
      1 -> includeCoursePacks = (unknownField as kotlin.Boolean)
    }
  }
  return ModuleSelectionScreenProto.Recommendations(includeCoursePacks, unknownFields)
}

internal fun ModuleSelectionScreenProto.Recommendations.protoMergeImpl(plus:
    pbandk.Message?): ModuleSelectionScreenProto.Recommendations = (plus as?
    ModuleSelectionScreenProto.Recommendations)?.let {
    it.copy(
    includeCoursePacks = it.includeCoursePacks ?: includeCoursePacks,
    unknownFields = unknownFields + it.unknownFields
    )
    } ?: this
