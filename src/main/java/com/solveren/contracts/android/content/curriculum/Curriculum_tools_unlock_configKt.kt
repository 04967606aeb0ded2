/*
 * Null-safe defaults, merging and wire decoding for a three-level tool-unlock configuration: the
 * config holds segmented mappings, each segmented mapping holds module mappings, and each module
 * mapping lists unlocked tools. Each decodeWithImpl reads one message's fields through the decoder
 * callback and collects repeated fields in builders. It then builds the immutable message. Merging
 * at every level appends the incoming repeated values after the existing ones.
 */
package com.solveren.contracts.android.content.curriculum

import pbandk.Export
import pbandk.JsName

/**
 * A null receiver yields the shared default instance, so callers can read fields without null
 * checks.
 */
@Export @JsName("orDefaultCurriculumToolsUnlockConfigProto") fun CurriculumToolsUnlockConfigProto?.orDefault(): CurriculumToolsUnlockConfigProto = this ?: CurriculumToolsUnlockConfigProto.defaultInstance

/**
 * If plus is null or a different message type, the receiver is returned unchanged.
 */
internal fun CurriculumToolsUnlockConfigProto.protoMergeImpl(plus: pbandk.Message?): CurriculumToolsUnlockConfigProto = (plus as? CurriculumToolsUnlockConfigProto)?.let {
    // The copy starts from plus, so any field not listed takes plus's value; the receiver's list
    // comes first and plus's list follows it, e.g. [A] merged with [B] gives [A, B].
    it.copy(
        segmentedModuleToolUnlocksMappings = segmentedModuleToolUnlocksMappings + it.segmentedModuleToolUnlocksMappings,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun CurriculumToolsUnlockConfigProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CurriculumToolsUnlockConfigProto {
    // Stays null until field 1 first appears, so a message with no entries never allocates a
    // builder.
    var segmentedModuleToolUnlocksMappings: pbandk.ListWithSize.Builder<CurriculumToolsUnlockConfigProto.SegmentedModuleToolUnlocksMapping>? = null

    // readMessage calls the lambda once per decoded field; whatever it returns is kept as
    // unknownFields.
    val unknownFields = u.readMessage(this) { fieldNumber, pbandk_value ->
        when (fieldNumber) {
            // Each occurrence of field 1 appends to the same builder, so entries split across
            // several occurrences end up in one list in wire order.
            1 -> (segmentedModuleToolUnlocksMappings ?: pbandk.ListWithSize.Builder<CurriculumToolsUnlockConfigProto.SegmentedModuleToolUnlocksMapping>().also { segmentedModuleToolUnlocksMappings = it }).addAll(pbandk_value as Sequence<CurriculumToolsUnlockConfigProto.SegmentedModuleToolUnlocksMapping>)
            else -> {}
        }
    }

    // fixed turns the builder, or its absence, into the final list.
    return CurriculumToolsUnlockConfigProto(
        segmentedModuleToolUnlocksMappings = pbandk.ListWithSize.Builder.fixed(segmentedModuleToolUnlocksMappings),
        unknownFields = unknownFields
    )
}

@Export @JsName("orDefaultCurriculumToolsUnlockConfigProtoSegmentedModuleToolUnlocksMapping") fun CurriculumToolsUnlockConfigProto.SegmentedModuleToolUnlocksMapping?.orDefault(): CurriculumToolsUnlockConfigProto.SegmentedModuleToolUnlocksMapping = this ?: CurriculumToolsUnlockConfigProto.SegmentedModuleToolUnlocksMapping.defaultInstance

@Export @JsName("orDefaultCurriculumToolsUnlockConfigProtoModuleToolUnlocksMapping") fun CurriculumToolsUnlockConfigProto.ModuleToolUnlocksMapping?.orDefault(): CurriculumToolsUnlockConfigProto.ModuleToolUnlocksMapping = this ?: CurriculumToolsUnlockConfigProto.ModuleToolUnlocksMapping.defaultInstance

/**
 * Same rule as the config-level merge: the receiver is returned unchanged unless plus has this
 * exact type.
 */
internal fun CurriculumToolsUnlockConfigProto.SegmentedModuleToolUnlocksMapping.protoMergeImpl(plus: pbandk.Message?): CurriculumToolsUnlockConfigProto.SegmentedModuleToolUnlocksMapping = (plus as? CurriculumToolsUnlockConfigProto.SegmentedModuleToolUnlocksMapping)?.let {
    // Both lists concatenate, receiver first; userModelSegmentId falls back to the receiver's
    // value only when plus's is null, e.g. "x" merged with null stays "x".
    it.copy(
        moduleToolUnlocksMappings = moduleToolUnlocksMappings + it.moduleToolUnlocksMappings,
        userModelSegmentIds = userModelSegmentIds + it.userModelSegmentIds,
        userModelSegmentId = it.userModelSegmentId ?: this.userModelSegmentId,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun CurriculumToolsUnlockConfigProto.SegmentedModuleToolUnlocksMapping.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CurriculumToolsUnlockConfigProto.SegmentedModuleToolUnlocksMapping {
    // Nullable, so a missing field 1 is kept distinct from one that is present.
    var userModelSegmentId: String? = null
    var moduleToolUnlocksMappings: pbandk.ListWithSize.Builder<CurriculumToolsUnlockConfigProto.ModuleToolUnlocksMapping>? = null
    var userModelSegmentIds: pbandk.ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, pbandk_value ->
        when (fieldNumber) {
            // If field 1 occurs more than once, the last value wins.
            1 -> userModelSegmentId = pbandk_value as String
            2 -> (moduleToolUnlocksMappings ?: pbandk.ListWithSize.Builder<CurriculumToolsUnlockConfigProto.ModuleToolUnlocksMapping>().also { moduleToolUnlocksMappings = it }).addAll(pbandk_value as Sequence<CurriculumToolsUnlockConfigProto.ModuleToolUnlocksMapping>)
            // Segment ids from every occurrence of field 3 are appended in order.
            3 -> (userModelSegmentIds ?: pbandk.ListWithSize.Builder<String>().also { userModelSegmentIds = it }).addAll(pbandk_value as Sequence<String>)
            else -> {}
        }
    }

    return CurriculumToolsUnlockConfigProto.SegmentedModuleToolUnlocksMapping(
        moduleToolUnlocksMappings = pbandk.ListWithSize.Builder.fixed(moduleToolUnlocksMappings),
        userModelSegmentIds = pbandk.ListWithSize.Builder.fixed(userModelSegmentIds),
        userModelSegmentId = userModelSegmentId,
        unknownFields = unknownFields
    )
}

/**
 * moduleId is not listed, so the merged result always carries plus's moduleId.
 */
internal fun CurriculumToolsUnlockConfigProto.ModuleToolUnlocksMapping.protoMergeImpl(plus: pbandk.Message?): CurriculumToolsUnlockConfigProto.ModuleToolUnlocksMapping = (plus as? CurriculumToolsUnlockConfigProto.ModuleToolUnlocksMapping)?.let {
    it.copy(
        toolsUnlocked = toolsUnlocked + it.toolsUnlocked,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun CurriculumToolsUnlockConfigProto.ModuleToolUnlocksMapping.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CurriculumToolsUnlockConfigProto.ModuleToolUnlocksMapping {
    // Starts as the empty string and is returned unchanged when field 1 is absent.
    var moduleId: String = ""
    var toolsUnlocked: pbandk.ListWithSize.Builder<ToolProto>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, pbandk_value ->
        when (fieldNumber) {
            1 -> moduleId = pbandk_value as String
            // plusAssign appends the sequence just as addAll does at the other levels.
            2 -> (toolsUnlocked ?: pbandk.ListWithSize.Builder<ToolProto>().also { toolsUnlocked = it }).plusAssign(pbandk_value as Sequence<ToolProto>)
            else -> {}
        }
    }

    return CurriculumToolsUnlockConfigProto.ModuleToolUnlocksMapping(
        moduleId = moduleId,
        toolsUnlocked = pbandk.ListWithSize.Builder.fixed(toolsUnlocked),
        unknownFields = unknownFields
    )
}
