/*
 * Decodes and merges pbandk protobuf messages for experimental module data, its NX1 module
 * metadata and an NX1 module category type. Each decodeWithImpl gives the decoder a callback that
 * stores values by field number, then builds the message from them together with the unknown
 * fields that readMessage returns. Each protoMergeImpl combines a receiver with another message of
 * the same type and returns the receiver unchanged when the other is null or of another type. The
 * orDefault helpers turn a null message into its default instance.
 */
package com.solveren.contracts.android.content.curriculum

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultExperimentalModuleDataProto")
public fun ExperimentalModuleDataProto?.orDefault(): ExperimentalModuleDataProto =
    this ?: ExperimentalModuleDataProto.defaultInstance

/**
 * Any field number other than 1 is ignored by the callback.
 */
internal fun ExperimentalModuleDataProto.Companion.decodeWithImpl(u: MessageDecoder): ExperimentalModuleDataProto {
    var nx1_module_metadata: ExperimentalModuleDataProto.NX1ModuleMetadata? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // A plain assignment, so when field 1 occurs more than once, the last occurrence
            // replaces the earlier ones.
            1 -> nx1_module_metadata = fieldValue as ExperimentalModuleDataProto.NX1ModuleMetadata
            else -> {}
        }
    }

    return ExperimentalModuleDataProto(
        nx1ModuleMetadata = nx1_module_metadata,
        unknownFields = unknownFields
    )
}

/**
 * Nested metadata is merged with plus when both sides have it; otherwise the incoming value is
 * taken. For example, if this side is null and the other side is set, the other side's metadata is
 * used.
 */
internal fun ExperimentalModuleDataProto.protoMergeImpl(plus: Message?): ExperimentalModuleDataProto = (plus as? ExperimentalModuleDataProto)?.let {
    it.copy(
        nx1ModuleMetadata = nx1ModuleMetadata?.plus(it.nx1ModuleMetadata) ?: it.nx1ModuleMetadata,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultExperimentalModuleDataProtoNX1ModuleMetadata")
public fun ExperimentalModuleDataProto.NX1ModuleMetadata?.orDefault(): ExperimentalModuleDataProto.NX1ModuleMetadata =
    this ?: ExperimentalModuleDataProto.NX1ModuleMetadata.defaultInstance

@Export
@JsName("orDefaultExperimentalModuleDataProtoNX1ModuleCategory")
public fun ExperimentalModuleDataProto.NX1ModuleCategory?.orDefault(): ExperimentalModuleDataProto.NX1ModuleCategory =
    this ?: ExperimentalModuleDataProto.NX1ModuleCategory.defaultInstance

internal fun ExperimentalModuleDataProto.NX1ModuleMetadata.Companion.decodeWithImpl(u: MessageDecoder): ExperimentalModuleDataProto.NX1ModuleMetadata {
    var tools_unlocked: ListWithSize.Builder<ToolProto>? = null
    var course_map_partition: Int? = null
    var banner_image_url: String? = null
    var infographic_image_url: String? = null
    var nx1_module_category: ExperimentalModuleDataProto.NX1ModuleCategory.Value? = null
    var expected_min_number_of_days_to_complete: Int? = null
    var expected_max_number_of_days_to_complete: Int? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The repeated field accumulates across occurrences: the builder is created on first
            // use, and each later occurrence of field 1 appends to it.
            1 -> tools_unlocked = (tools_unlocked ?: ListWithSize.Builder()).apply { addAll(fieldValue as Sequence<ToolProto>) }
            // For fields 2 to 7, each later occurrence overwrites the earlier value.
            2 -> course_map_partition = fieldValue as Int
            3 -> banner_image_url = fieldValue as String
            4 -> infographic_image_url = fieldValue as String
            5 -> nx1_module_category = fieldValue as ExperimentalModuleDataProto.NX1ModuleCategory.Value
            6 -> expected_min_number_of_days_to_complete = fieldValue as Int
            7 -> expected_max_number_of_days_to_complete = fieldValue as Int
            else -> {}
        }
    }

    return ExperimentalModuleDataProto.NX1ModuleMetadata(
        toolsUnlocked = ListWithSize.Builder.fixed(tools_unlocked),
        courseMapPartition = course_map_partition,
        bannerImageUrl = banner_image_url,
        infographicImageUrl = infographic_image_url,
        nx1ModuleCategory = nx1_module_category,
        expectedMinNumberOfDaysToComplete = expected_min_number_of_days_to_complete,
        expectedMaxNumberOfDaysToComplete = expected_max_number_of_days_to_complete,
        unknownFields = unknownFields
    )
}

/**
 * Lists are concatenated with this side's entries first. For scalar fields the incoming non-null
 * value wins; for example, this side's courseMapPartition 3 merged with the other side's null
 * stays 3, and merged with 5 becomes 5.
 */
internal fun ExperimentalModuleDataProto.NX1ModuleMetadata.protoMergeImpl(plus: Message?): ExperimentalModuleDataProto.NX1ModuleMetadata = (plus as? ExperimentalModuleDataProto.NX1ModuleMetadata)?.let {
    it.copy(
        toolsUnlocked = toolsUnlocked + it.toolsUnlocked,
        courseMapPartition = it.courseMapPartition ?: courseMapPartition,
        bannerImageUrl = it.bannerImageUrl ?: bannerImageUrl,
        infographicImageUrl = it.infographicImageUrl ?: infographicImageUrl,
        nx1ModuleCategory = it.nx1ModuleCategory ?: nx1ModuleCategory,
        expectedMinNumberOfDaysToComplete = it.expectedMinNumberOfDaysToComplete ?: expectedMinNumberOfDaysToComplete,
        expectedMaxNumberOfDaysToComplete = it.expectedMaxNumberOfDaysToComplete ?: expectedMaxNumberOfDaysToComplete,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * The when block has no numbered branches, so the callback stores nothing, and the resulting
 * message carries only its unknown fields.
 */
internal fun ExperimentalModuleDataProto.NX1ModuleCategory.Companion.decodeWithImpl(u: MessageDecoder): ExperimentalModuleDataProto.NX1ModuleCategory {
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            else -> {}
        }
    }

    return ExperimentalModuleDataProto.NX1ModuleCategory(
        unknownFields = unknownFields
    )
}

/**
 * Only unknown fields are combined, with this side's fields first, because this type declares no
 * other fields.
 */
internal fun ExperimentalModuleDataProto.NX1ModuleCategory.protoMergeImpl(plus: Message?): ExperimentalModuleDataProto.NX1ModuleCategory = (plus as? ExperimentalModuleDataProto.NX1ModuleCategory)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
