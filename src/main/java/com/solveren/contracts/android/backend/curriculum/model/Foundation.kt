/*
 * Decodes and merges the protobuf messages for a foundation, its user segmentation, its metadata
 * and its user details, and gives a null-safe default for each. Each decodeWithImpl gathers fields
 * by number from the MessageDecoder callback into locals, then builds the message once. Each
 * protoMergeImpl starts from a copy of the incoming message, so the incoming scalar fields win.
 * Lists are joined with this instance's entries first, and nested messages are merged through
 * plus.
 */
package com.solveren.contracts.android.backend.curriculum.model

import com.solveren.contracts.android.backend.curriculum.ProgramFoundationUserSegmentationOperatorProto
import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.MessageDecoder

/**
 * Each orDefault extension has its own JsName so that these same-named functions do not clash once
 * exported to JavaScript.
 */
@Export
@JsName("orDefaultForFoundationUserSegmentationProto")
public fun FoundationUserSegmentationProto?.orDefault(): FoundationUserSegmentationProto = this ?: FoundationUserSegmentationProto.defaultInstance

internal fun FoundationUserSegmentationProto.Companion.decodeWithImpl(u: MessageDecoder): FoundationUserSegmentationProto {
    var ids: ListWithSize.Builder<String>? = null
    // If field 2 is absent, the operator stays the enum value numbered 0.
    var operator: ProgramFoundationUserSegmentationOperatorProto.Value = ProgramFoundationUserSegmentationOperatorProto.Value.fromValue(0)

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        @Suppress("UNCHECKED_CAST")
        when (fieldNumber) {
            // A repeated field can arrive in several chunks, so the builder is made on first sight
            // and each chunk is appended; chunks [a] then [b] give ids [a, b].
            1 -> ids = (ids ?: ListWithSize.Builder()).also { it += fieldValue as Sequence<String> }
            2 -> operator = fieldValue as ProgramFoundationUserSegmentationOperatorProto.Value
        }
    }

    return FoundationUserSegmentationProto(ids = pbandk.ListWithSize.Builder.fixed(ids), operator = operator, unknownFields = unknownFields)
}

// Fields not merged explicitly are taken from the incoming message.
internal fun FoundationUserSegmentationProto.protoMergeImpl(plus: pbandk.Message?): FoundationUserSegmentationProto = plus?.let {
    // If plus is null or a different message type, the chain falls through to the elvis and
    // returns this unchanged.
    it as? FoundationUserSegmentationProto
}?.let {
    // The copy keeps the incoming operator, and ids puts this instance's entries before the
    // incoming ones.
    it.copy(
        ids = (ids + it.ids),
        unknownFields = (unknownFields + it.unknownFields)
    )
} ?: this

@Export
@JsName("orDefaultForFoundationProto")
public fun FoundationProto?.orDefault(): FoundationProto = this ?: FoundationProto.defaultInstance

@Export
@JsName("orDefaultForFoundationProtoMetadata")
public fun FoundationProto.Metadata?.orDefault(): FoundationProto.Metadata = this ?: FoundationProto.Metadata.defaultInstance

@Export
@JsName("orDefaultForFoundationProtoMetadataUserDetails")
public fun FoundationProto.Metadata.UserDetails?.orDefault(): FoundationProto.Metadata.UserDetails = this ?: FoundationProto.Metadata.UserDetails.defaultInstance

internal fun FoundationProto.Companion.decodeWithImpl(u: MessageDecoder): FoundationProto {
    // Scalars start at their defaults. If the same field number occurs again, the later value
    // overwrites the earlier one, so the last occurrence wins.
    var id = ""
    var version = ""
    var title = ""
    var description = ""
    var moduleIds: ListWithSize.Builder<String>? = null
    var userSegmentation: FoundationUserSegmentationProto? = null
    var editorActions: EditorActionsProto? = null
    var metadata: FoundationProto.Metadata? = null

    // The when ignores field numbers it does not list, and readMessage returns those fields as
    // unknownFields.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        @Suppress("UNCHECKED_CAST")
        when (fieldNumber) {
            1 -> id = fieldValue as String
            2 -> version = fieldValue as String
            3 -> title = fieldValue as String
            4 -> description = fieldValue as String
            5 -> moduleIds = (moduleIds ?: ListWithSize.Builder()).also { it += fieldValue as Sequence<String> }
            6 -> userSegmentation = fieldValue as FoundationUserSegmentationProto
            7 -> editorActions = fieldValue as EditorActionsProto
            8 -> metadata = fieldValue as FoundationProto.Metadata
        }
    }

    // Locals go to constructor parameters by field number, not by name: field 2 fills name, field
    // 3 fills description and field 4 fills programConfigId.
    return FoundationProto(
        id = id,
        name = version,
        description = title,
        programConfigId = description,
        moduleIds = pbandk.ListWithSize.Builder.fixed(moduleIds),
        userSegmentation = userSegmentation,
        editorActions = editorActions,
        metadata = metadata,
        unknownFields = unknownFields
    )
}

internal fun FoundationProto.protoMergeImpl(plus: pbandk.Message?): FoundationProto = plus?.let {
    it as? FoundationProto
}?.let {
    it.copy(
        moduleIds = moduleIds + it.moduleIds,
        userSegmentation = userSegmentation?.plus(it.userSegmentation) ?: it.userSegmentation,
        editorActions = editorActions?.plus(it.editorActions) ?: it.editorActions,
        metadata = metadata?.plus(it.metadata) ?: it.metadata,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun FoundationProto.Metadata.protoMergeImpl(plus: pbandk.Message?): FoundationProto.Metadata = plus?.let {
    it as? FoundationProto.Metadata
}?.let {
    // isLive and hasUnpublishedChanges are not listed here, so they come from the incoming
    // message.
    it.copy(
        createdBy = createdBy?.plus(it.createdBy) ?: it.createdBy,
        updatedBy = updatedBy?.plus(it.updatedBy) ?: it.updatedBy,
        createdOn = createdOn?.plus(it.createdOn) ?: it.createdOn,
        updatedOn = updatedOn?.plus(it.updatedOn) ?: it.updatedOn,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun FoundationProto.Metadata.Companion.decodeWithImpl(u: MessageDecoder): FoundationProto.Metadata {
    var createdBy: FoundationProto.Metadata.UserDetails? = null
    var updatedBy: FoundationProto.Metadata.UserDetails? = null
    var createdOn: CivilDateTimeProto? = null
    var updatedOn: CivilDateTimeProto? = null
    var isCompleteManually = false
    var isPreviewOnly = false

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> createdBy = fieldValue as FoundationProto.Metadata.UserDetails
            2 -> updatedBy = fieldValue as FoundationProto.Metadata.UserDetails
            3 -> createdOn = fieldValue as CivilDateTimeProto
            4 -> updatedOn = fieldValue as CivilDateTimeProto
            5 -> isCompleteManually = fieldValue as Boolean
            6 -> isPreviewOnly = fieldValue as Boolean
        }
    }

    // Field 5 fills isLive and field 6 fills hasUnpublishedChanges, whatever the local names say.
    return FoundationProto.Metadata(
        createdBy = createdBy,
        updatedBy = updatedBy,
        createdOn = createdOn,
        updatedOn = updatedOn,
        isLive = isCompleteManually,
        hasUnpublishedChanges = isPreviewOnly,
        unknownFields = unknownFields
    )
}

internal fun FoundationProto.Metadata.UserDetails.protoMergeImpl(plus: pbandk.Message?): FoundationProto.Metadata.UserDetails = plus?.let {
    it as? FoundationProto.Metadata.UserDetails
}?.let {
    // Only unknown fields are combined; firstName and lastName come wholly from the incoming
    // message.
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun FoundationProto.Metadata.UserDetails.Companion.decodeWithImpl(u: MessageDecoder): FoundationProto.Metadata.UserDetails {
    var userId = ""
    var userName = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> userId = fieldValue as String
            2 -> userName = fieldValue as String
        }
    }

    // Field 1 fills firstName and field 2 fills lastName.
    return FoundationProto.Metadata.UserDetails(
        firstName = userId,
        lastName = userName,
        unknownFields = unknownFields
    )
}
