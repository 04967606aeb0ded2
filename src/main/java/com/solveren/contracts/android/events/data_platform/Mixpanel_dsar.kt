/*
 * Decodes, merges and null-defaults two pbandk protobuf messages for a Mixpanel DSAR operation
 * being requested and completed. Each decodeWithImpl has MessageDecoder.readMessage feed (field
 * number, value) pairs into local variables, then builds the message from them plus the fields it
 * did not recognise. Each protoMergeImpl folds a later message of the same type into an earlier
 * one, where the later values mostly win.
 */
package com.solveren.contracts.android.events.data_platform

import com.solveren.contracts.android.privacy.dsar.ActionEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Locals start at proto3 defaults, so an absent field yields an empty string, the enum with value
 * 0, or null for the timestamp and jobUuid.
 */
internal fun MixpanelDsarOperationRequestedProto.Companion.decodeWithImpl(decoder: MessageDecoder): MixpanelDsarOperationRequestedProto {
    var eventTimestamp: Timestamp? = null
    var emailAddress = ""
    var actionType = ActionEnumProto.Action.fromValue(0)
    var apiKey = ""
    var apiSecretKey = ""
    var mixpanelDistinctIds: ListWithSize.Builder<String>? = null
    var jobUuid: String? = null

    // Field numbers not listed fall to else and are not stored here; readMessage returns them as
    // unknownFields so they are kept on the message.
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> eventTimestamp = fieldValue as Timestamp
            2 -> jobUuid = fieldValue as String
            3 -> emailAddress =  fieldValue as String
            4 -> actionType = fieldValue as ActionEnumProto.Action
            5 -> apiKey =  fieldValue as String
            6 -> apiSecretKey =  fieldValue as String
            7 -> {
                // Field 7 is repeated: reusing the builder appends each occurrence's values
                // instead of replacing them, e.g. chunks [a] then [b, c] give [a, b, c].
                val builder = mixpanelDistinctIds ?: ListWithSize.Builder()
                builder.addAll(fieldValue as Sequence<String>)
                mixpanelDistinctIds = builder
            }
            else -> Unit
        }
    }

    // Field 3 fills dsarUuid, field 5 mixpanelProjectName and field 6 mixpanelTaskId.
    return MixpanelDsarOperationRequestedProto(
        eventTimestamp = eventTimestamp,
        dsarUuid = emailAddress,
        dsarAction = actionType,
        mixpanelProjectName = apiKey,
        mixpanelTaskId = apiSecretKey,
        mixpanelDistinctIds = ListWithSize.Builder.fixed(mixpanelDistinctIds),
        jobUuid = jobUuid,
        unknownFields = unknownFields
    )
}

/**
 * A null receiver yields the shared default instance; the JsName keeps this export distinct from
 * the other orDefault in JavaScript.
 */
@JsName("orDefaultMixpanelDsarOperationRequestedProto")
@Export
public fun MixpanelDsarOperationRequestedProto?.orDefault(): MixpanelDsarOperationRequestedProto =
    this ?: MixpanelDsarOperationRequestedProto.defaultInstance

/**
 * When plus is the same type, its copy is the result, so its scalar fields win; the timestamp is
 * merged into this one's when present, distinct ids are concatenated this-first, and jobUuid falls
 * back to this one's if plus has none. A null or other-typed plus returns this unchanged.
 */
internal fun MixpanelDsarOperationRequestedProto.protoMergeImpl(plus: Message?): MixpanelDsarOperationRequestedProto = (plus as? MixpanelDsarOperationRequestedProto)?.let {
    it.copy(
        eventTimestamp = eventTimestamp?.plus(plus.eventTimestamp) ?: it.eventTimestamp,
        mixpanelDistinctIds = mixpanelDistinctIds + it.mixpanelDistinctIds,
        jobUuid = it.jobUuid ?: jobUuid,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

@JsName("orDefaultMixpanelDsarOperationCompletedProto")
@Export
public fun MixpanelDsarOperationCompletedProto?.orDefault(): MixpanelDsarOperationCompletedProto =
    this ?: MixpanelDsarOperationCompletedProto.defaultInstance

/**
 * Same rule as the requested event: plus's scalars win, a null jobUuid or mixpanelOperationMessage
 * in plus keeps this one's.
 */
internal fun MixpanelDsarOperationCompletedProto.protoMergeImpl(plus: Message?): MixpanelDsarOperationCompletedProto = (plus as? MixpanelDsarOperationCompletedProto)?.let {
    it.copy(
        eventTimestamp = eventTimestamp?.plus(plus.eventTimestamp) ?: it.eventTimestamp,
        jobUuid = it.jobUuid ?: jobUuid,
        mixpanelOperationMessage = it.mixpanelOperationMessage ?: mixpanelOperationMessage,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * Field 3 fills dsarUuid, field 4 mixpanelTaskId and field 5 the termination status, which stays
 * at enum value 0 if absent.
 */
internal fun MixpanelDsarOperationCompletedProto.Companion.decodeWithImpl(decoder: MessageDecoder): MixpanelDsarOperationCompletedProto {
    var eventTimestamp: Timestamp? = null
    var emailAddress = ""
    var apiKey = ""
    var terminationStatus = MixpanelDsarOperationCompletedProto.MixpanelRequestTerminationStatus.fromValue(0)
    var jobUuid: String? = null
    var mixpanelOperationMessage: String? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> eventTimestamp = fieldValue as Timestamp
            2 -> jobUuid = fieldValue as String
            3 -> emailAddress = fieldValue as String
            4 -> apiKey = fieldValue as String
            5 -> terminationStatus = fieldValue as MixpanelDsarOperationCompletedProto.MixpanelRequestTerminationStatus
            6 -> mixpanelOperationMessage = fieldValue as String
            else -> Unit
        }
    }

    return MixpanelDsarOperationCompletedProto(
        eventTimestamp = eventTimestamp,
        dsarUuid = emailAddress,
        mixpanelTaskId = apiKey,
        mixpanelTaskTerminationStatus = terminationStatus,
        jobUuid = jobUuid,
        mixpanelOperationMessage = mixpanelOperationMessage,
        unknownFields = unknownFields
    )
}
