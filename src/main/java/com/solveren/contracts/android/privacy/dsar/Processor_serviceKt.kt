/*
 * Decoding, merging and null-default helpers for the DSAR job request messages. Each
 * decodeWithImpl starts its fields as locals, lets u.readMessage hand over each decoded field by
 * number, and then builds one message from them. Any number not matched in the when goes into the
 * unknownFields map that readMessage returns. Each protoMergeImpl backs the plus operator: nested
 * messages merge recursively, scalars take the other side's value when it is set, and the
 * unknownFields maps are joined with the other side winning on equal keys.
 */
package com.solveren.contracts.android.privacy.dsar

import pbandk.Export
import pbandk.JsName
import pbandk.wkt.Timestamp

/**
 * Lets callers read through a possibly null message as the shared default instance.
 */
@Export @JsName("orDefaultCreateJobRequestProto") fun CreateJobRequestProto?.orDefault() = this ?: CreateJobRequestProto.defaultInstance

@Export @JsName("orDefaultCreateJobRequestProtoBody") fun CreateJobRequestProto.Body?.orDefault() = this ?: CreateJobRequestProto.Body.defaultInstance

@Export @JsName("orDefaultPollJobRequestProto") fun PollJobRequestProto?.orDefault() = this ?: PollJobRequestProto.defaultInstance

internal fun CreateJobRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CreateJobRequestProto {
    var body: CreateJobRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> body = fieldValue as CreateJobRequestProto.Body
        }
    }

    return CreateJobRequestProto(body, unknownFields)
}

/**
 * If plus is null or another message type, this is returned unchanged; a null body on this side
 * simply takes the other's body.
 */
internal fun CreateJobRequestProto.protoMergeImpl(plus: pbandk.Message?): CreateJobRequestProto = (plus as? CreateJobRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun CreateJobRequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CreateJobRequestProto.Body {
    var userIdentifiers: UserIdentifiersProto? = null
    var deleteUntil: Timestamp? = null
    var jobUuid: String? = null
    var action: ActionEnumProto.Action? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Wire numbers do not follow constructor order: jobUuid is field 1 here but the third
            // constructor argument.
            1 -> jobUuid = fieldValue as String
            2 -> userIdentifiers = fieldValue as UserIdentifiersProto
            3 -> action = fieldValue as ActionEnumProto.Action
            4 -> deleteUntil = fieldValue as Timestamp
        }
    }

    return CreateJobRequestProto.Body(userIdentifiers, deleteUntil, jobUuid, action, unknownFields)
}

internal fun CreateJobRequestProto.Body.protoMergeImpl(plus: pbandk.Message?): CreateJobRequestProto.Body = (plus as? CreateJobRequestProto.Body)?.let {
    it.copy(
        userIdentifiers = userIdentifiers?.plus(it.userIdentifiers) ?: it.userIdentifiers,
        deleteUntil = deleteUntil?.plus(it.deleteUntil) ?: it.deleteUntil,
        jobUuid = it.jobUuid ?: jobUuid,
        action = it.action ?: action,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun PollJobRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PollJobRequestProto {
    // Starts as the empty string rather than null, so a message without field 1 decodes with
    // jobUuid "".
    var jobUuid: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> jobUuid = fieldValue as String
        }
    }

    return PollJobRequestProto(jobUuid, unknownFields)
}

/**
 * The result is a copy of the other message, so its jobUuid is kept, and only the unknown fields
 * are combined.
 */
internal fun PollJobRequestProto.protoMergeImpl(plus: pbandk.Message?): PollJobRequestProto = (plus as? PollJobRequestProto)?.copy(
    unknownFields = unknownFields + plus.unknownFields
) ?: this
