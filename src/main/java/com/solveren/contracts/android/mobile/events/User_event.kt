/*
 * Decodes, merges and null-defaults the protobuf messages of the user event family using the
 * pbandk runtime. Each decodeWithImpl hands readMessage a callback that stores decoded values by
 * field tag in nullable locals and then builds the immutable message from them together with the
 * unknown fields readMessage returns. Each protoMergeImpl copies the incoming message, keeps the
 * receiver's value wherever the incoming field is null and concatenates both unknown-field maps.
 * WrappedPayload holds a oneof, so its merge also combines two payloads of the same case.
 */
package com.solveren.contracts.android.mobile.events

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun UserEventProto.Companion.decodeWithImpl(u: MessageDecoder): UserEventProto {
    // No known fields; everything read ends up in unknownFields
    val unknownFields = u.readMessage(this) { _, _ -> }
    return UserEventProto(unknownFields)
}

@Export
@JsName("orDefaultUserEventProto")
public fun UserEventProto?.orDefault(): UserEventProto = this ?: UserEventProto.defaultInstance

/**
 * Returns the receiver unchanged when plus is null or another message type; otherwise only the
 * unknown fields are combined, since the message has no known fields.
 */
internal fun UserEventProto.protoMergeImpl(plus: Message?): UserEventProto = (plus as? UserEventProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultProgramProgressPayload")
public fun UserEventProto.ProgramProgressPayload?.orDefault(): UserEventProto.ProgramProgressPayload = this ?: UserEventProto.ProgramProgressPayload.defaultInstance

internal fun UserEventProto.ProgramProgressPayload.Companion.decodeWithImpl(u: MessageDecoder): UserEventProto.ProgramProgressPayload {
    var moduleId: kotlin.String? = null
    var groupIndex: kotlin.Int? = null
    var contentId: kotlin.String? = null
    var programUuid: kotlin.String? = null
    var taskDate: kotlin.String? = null
    // Every field starts as null and is set only if its tag appears, so absent fields stay null
    // instead of taking proto defaults; a tag repeated in the stream overwrites the earlier value.
    val unknownFields = u.readMessage(this) { tag, fieldValue ->
        when (tag) {
            1 -> moduleId = fieldValue as kotlin.String
            2 -> groupIndex = fieldValue as kotlin.Int
            3 -> contentId = fieldValue as kotlin.String
            4 -> programUuid = fieldValue as kotlin.String
            5 -> taskDate = fieldValue as kotlin.String
        }
    }
    // Argument order must follow the constructor: moduleId, groupIndex, contentId, programUuid,
    // taskDate, then unknown fields.
    return UserEventProto.ProgramProgressPayload(moduleId, groupIndex, contentId, programUuid, taskDate, unknownFields)
}

/**
 * Non-null fields of plus win, and fields plus leaves null fall back to the receiver; for example,
 * receiver moduleId "m1", groupIndex 2 merged with plus moduleId null, groupIndex 5 gives moduleId
 * "m1", groupIndex 5.
 */
internal fun UserEventProto.ProgramProgressPayload.protoMergeImpl(plus: Message?): UserEventProto.ProgramProgressPayload = (plus as? UserEventProto.ProgramProgressPayload)?.let {
    it.copy(
        moduleId = it.moduleId ?: moduleId,
        groupIndex = it.groupIndex ?: groupIndex,
        contentId = it.contentId ?: contentId,
        programUuid = it.programUuid ?: programUuid,
        taskDate = it.taskDate ?: taskDate,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultProgramModuleChoicePayload")
public fun UserEventProto.ProgramModuleChoicePayload?.orDefault(): UserEventProto.ProgramModuleChoicePayload = this ?: UserEventProto.ProgramModuleChoicePayload.defaultInstance

internal fun UserEventProto.ProgramModuleChoicePayload.Companion.decodeWithImpl(u: MessageDecoder): UserEventProto.ProgramModuleChoicePayload {
    var moduleId: kotlin.String? = null
    var programUuid: kotlin.String? = null
    var taskDate: kotlin.String? = null
    // Tags here are 1 to 3, numbered independently of the same-named fields in
    // ProgramProgressPayload.
    val unknownFields = u.readMessage(this) { tag, fieldValue ->
        when (tag) {
            1 -> moduleId = fieldValue as kotlin.String
            2 -> programUuid = fieldValue as kotlin.String
            3 -> taskDate = fieldValue as kotlin.String
        }
    }
    return UserEventProto.ProgramModuleChoicePayload(moduleId, programUuid, taskDate, unknownFields)
}

/**
 * Same rule as the other merges: plus overrides only where its field is non-null.
 */
internal fun UserEventProto.ProgramModuleChoicePayload.protoMergeImpl(plus: Message?): UserEventProto.ProgramModuleChoicePayload = (plus as? UserEventProto.ProgramModuleChoicePayload)?.let {
    it.copy(
        moduleId = it.moduleId ?: moduleId,
        programUuid = it.programUuid ?: programUuid,
        taskDate = it.taskDate ?: taskDate,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultWrappedPayload")
public fun UserEventProto.WrappedPayload?.orDefault(): UserEventProto.WrappedPayload = this ?: UserEventProto.WrappedPayload.defaultInstance

internal fun UserEventProto.WrappedPayload.Companion.decodeWithImpl(u: MessageDecoder): UserEventProto.WrappedPayload {
    // The oneof is held as one nullable Payload; when several payload tags occur, the last one
    // read replaces the earlier ones.
    var payload: UserEventProto.WrappedPayload.Payload<*>? = null
    val unknownFields = u.readMessage(this) { tag, fieldValue ->
        when (tag) {
            // Each tag wraps the already-decoded nested message in its matching Payload case; the
            // cast assumes the decoder produced that message type for the tag.
            1 -> payload = UserEventProto.WrappedPayload.Payload.ProgramProgress(fieldValue as UserEventProto.ProgramProgressPayload)
            2 -> payload = UserEventProto.WrappedPayload.Payload.ProgramModuleChoice(fieldValue as UserEventProto.ProgramModuleChoicePayload)
            3 -> payload = UserEventProto.WrappedPayload.Payload.ArticleCompleted(fieldValue as UserEventProto.ArticleCompletedPayload)
        }
    }
    return UserEventProto.WrappedPayload(payload, unknownFields)
}

internal fun UserEventProto.WrappedPayload.protoMergeImpl(plus: Message?): UserEventProto.WrappedPayload = (plus as? UserEventProto.WrappedPayload)?.let {
    // When both sides carry the same payload case, the nested messages are merged with plus so
    // their fields combine; when the cases differ, or one side is null, the incoming payload
    // replaces the receiver's unless it is null.
    it.copy(
        payload = if (payload is UserEventProto.WrappedPayload.Payload.ProgramProgress && it.payload is UserEventProto.WrappedPayload.Payload.ProgramProgress)
            UserEventProto.WrappedPayload.Payload.ProgramProgress((payload as UserEventProto.WrappedPayload.Payload.ProgramProgress).value + (it.payload as UserEventProto.WrappedPayload.Payload.ProgramProgress).value)
        else if (payload is UserEventProto.WrappedPayload.Payload.ProgramModuleChoice && it.payload is UserEventProto.WrappedPayload.Payload.ProgramModuleChoice)
            UserEventProto.WrappedPayload.Payload.ProgramModuleChoice((payload as UserEventProto.WrappedPayload.Payload.ProgramModuleChoice).value + (it.payload as UserEventProto.WrappedPayload.Payload.ProgramModuleChoice).value)
        else if (payload is UserEventProto.WrappedPayload.Payload.ArticleCompleted && it.payload is UserEventProto.WrappedPayload.Payload.ArticleCompleted)
            UserEventProto.WrappedPayload.Payload.ArticleCompleted((payload as UserEventProto.WrappedPayload.Payload.ArticleCompleted).value + (it.payload as UserEventProto.WrappedPayload.Payload.ArticleCompleted).value)
        else
            it.payload ?: payload,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultArticleCompletedPayload")
public fun UserEventProto.ArticleCompletedPayload?.orDefault(): UserEventProto.ArticleCompletedPayload = this ?: UserEventProto.ArticleCompletedPayload.defaultInstance

internal fun UserEventProto.ArticleCompletedPayload.Companion.decodeWithImpl(u: MessageDecoder): UserEventProto.ArticleCompletedPayload {
    var contentId: kotlin.String? = null
    var durationInSeconds: kotlin.Int? = null
    var coachAssigned: kotlin.Boolean? = null
    // durationInSeconds is read as an Int and coachAssigned as a Boolean; neither is range-checked
    // here.
    val unknownFields = u.readMessage(this) { tag, fieldValue ->
        when (tag) {
            1 -> contentId = fieldValue as kotlin.String
            2 -> durationInSeconds = fieldValue as kotlin.Int
            3 -> coachAssigned = fieldValue as kotlin.Boolean
        }
    }
    return UserEventProto.ArticleCompletedPayload(contentId, durationInSeconds, coachAssigned, unknownFields)
}

internal fun UserEventProto.ArticleCompletedPayload.protoMergeImpl(plus: Message?): UserEventProto.ArticleCompletedPayload = (plus as? UserEventProto.ArticleCompletedPayload)?.let {
    // An incoming false for isCoachAssigned still overrides, because only null falls back to the
    // receiver's value.
    it.copy(
        contentId = it.contentId ?: contentId,
        durationInSeconds = it.durationInSeconds ?: durationInSeconds,
        isCoachAssigned = it.isCoachAssigned ?: isCoachAssigned,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
