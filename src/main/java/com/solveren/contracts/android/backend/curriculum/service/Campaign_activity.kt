/*
 * Null-defaulting, merging and decoding helpers for six pbandk protobuf messages about campaign
 * activity states and updating their completion time. Each decodeWithImpl passes a
 * MessageDecoder's field callbacks into local variables chosen by field number. It then builds an
 * immutable message, using defaults for absent fields and keeping the unknown fields the reader
 * returns. Each protoMergeImpl combines two instances of the same type and merges nested messages
 * through their own plus.
 */
package com.solveren.contracts.android.backend.curriculum.service

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Returns the shared default instance when the receiver is null, so callers can read fields
 * without null checks. JsName gives each orDefault overload its own JavaScript name, because
 * overloads that differ only by receiver type would otherwise collide there.
 */
@Export
@JsName("orDefaultForCampaignActivityStateProto")
fun CampaignActivityStateProto?.orDefault(): CampaignActivityStateProto =
    this ?: CampaignActivityStateProto.defaultInstance

/**
 * The result is a copy of plus, so plus's string fields win. timeCompleted is merged through
 * Timestamp.plus when this has one and is otherwise taken from plus, and unknown fields are
 * concatenated. A null plus, or one of another message type, returns this unchanged.
 */
internal fun CampaignActivityStateProto.protoMergeImpl(plus: Message?): CampaignActivityStateProto =
    (plus as? CampaignActivityStateProto)?.let {
        it.copy(
            timeCompleted = timeCompleted?.plus(plus.timeCompleted) ?: plus.timeCompleted,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Export
@JsName("orDefaultForGetCampaignActivityStatesRequestProto")
fun GetCampaignActivityStatesRequestProto?.orDefault(): GetCampaignActivityStatesRequestProto =
    this ?: GetCampaignActivityStatesRequestProto.defaultInstance

/**
 * Only unknownFields is combined here; accessCode comes from plus because the copy starts from
 * plus.
 */
internal fun GetCampaignActivityStatesRequestProto.protoMergeImpl(plus: Message?): GetCampaignActivityStatesRequestProto =
    (plus as? GetCampaignActivityStatesRequestProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Export
@JsName("orDefaultForGetCampaignActivityStatesResponseProto")
fun GetCampaignActivityStatesResponseProto?.orDefault(): GetCampaignActivityStatesResponseProto =
    this ?: GetCampaignActivityStatesResponseProto.defaultInstance

/**
 * Repeated states are concatenated rather than replaced: merging a response with 2 states and one
 * with 3 gives 5, with this one's states first.
 */
internal fun GetCampaignActivityStatesResponseProto.protoMergeImpl(plus: Message?): GetCampaignActivityStatesResponseProto =
    (plus as? GetCampaignActivityStatesResponseProto)?.let {
        it.copy(
            states = states + plus.states,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Export
@JsName("orDefaultForUpdateStateTimeCompletedRequestProto")
fun UpdateStateTimeCompletedRequestProto?.orDefault(): UpdateStateTimeCompletedRequestProto =
    this ?: UpdateStateTimeCompletedRequestProto.defaultInstance

/**
 * body is merged field by field when both sides have one; if this has no body, plus's body is used
 * even when it is null, and id always comes from plus.
 */
internal fun UpdateStateTimeCompletedRequestProto.protoMergeImpl(plus: Message?): UpdateStateTimeCompletedRequestProto =
    (plus as? UpdateStateTimeCompletedRequestProto)?.let {
        it.copy(
            body = body?.plus(plus.body) ?: plus.body,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Export
@JsName("orDefaultForUpdateStateTimeCompletedRequestProtoBody")
fun UpdateStateTimeCompletedRequestProto.Body?.orDefault(): UpdateStateTimeCompletedRequestProto.Body =
    this ?: UpdateStateTimeCompletedRequestProto.Body.defaultInstance

internal fun UpdateStateTimeCompletedRequestProto.Body.protoMergeImpl(plus: Message?): UpdateStateTimeCompletedRequestProto.Body =
    (plus as? UpdateStateTimeCompletedRequestProto.Body)?.let {
        it.copy(
            timeCompleted = timeCompleted?.plus(plus.timeCompleted) ?: plus.timeCompleted,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Export
@JsName("orDefaultForUpdateStateTimeCompletedResponseProto")
fun UpdateStateTimeCompletedResponseProto?.orDefault(): UpdateStateTimeCompletedResponseProto =
    this ?: UpdateStateTimeCompletedResponseProto.defaultInstance

/**
 * For example, if this.state is null and plus.state is S, the result is S; if both are present, it
 * is this.state.plus(S).
 */
internal fun UpdateStateTimeCompletedResponseProto.protoMergeImpl(plus: Message?): UpdateStateTimeCompletedResponseProto =
    (plus as? UpdateStateTimeCompletedResponseProto)?.let {
        it.copy(
            state = state?.plus(plus.state) ?: plus.state,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal fun CampaignActivityStateProto.Companion.decodeWithImpl(protoReader: MessageDecoder): CampaignActivityStateProto {
    // Locals start as null so absent fields can be detected. When the result is built, the strings
    // fall back to empty text and timeCompleted stays null.
    var _memberHealthId: String? = null
    var _activityId: String? = null
    var _timeStarted: String? = null
    var _timeCompleted: Timestamp? = null
    var _timeSyncedWithNoom: String? = null

    // readMessage runs the callback for each field as it is read and returns the unknown fields it
    // collected. A field number not matched by the when is never stored in a local.
    val unknownFields = protoReader.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> _memberHealthId = fieldVal as String
            2 -> _activityId = fieldVal as String
            3 -> _timeStarted = fieldVal as String
            4 -> _timeCompleted = fieldVal as Timestamp
            5 -> _timeSyncedWithNoom = fieldVal as String
        }
    }

    // Field numbers map to constructor parameters as follows: 1 to id, 2 to userAccessCode, 3 to
    // programUuid, 4 to timeCompleted and 5 to activityReference. The local names do not match
    // these parameters, so renaming either side must keep this mapping.
    return CampaignActivityStateProto(
        id = _memberHealthId ?: "",
        userAccessCode = _activityId ?: "",
        programUuid = _timeStarted ?: "",
        timeCompleted = _timeCompleted,
        activityReference = _timeSyncedWithNoom ?: "",
        unknownFields = unknownFields
    )
}

@Suppress("DEPRECATION")
internal fun GetCampaignActivityStatesRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetCampaignActivityStatesRequestProto {
    // The empty-string default is set up front, so a missing field 1 stays empty, and a repeated
    // field 1 keeps the last value read.
    var accessCode: String = ""
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> accessCode = _fieldValue as String
        }
    }

    return GetCampaignActivityStatesRequestProto(accessCode = accessCode, unknownFields = unknownFields)
}

@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal fun GetCampaignActivityStatesResponseProto.Companion.decodeWithImpl(protoReader: MessageDecoder): GetCampaignActivityStatesResponseProto {
    // The builder is created on the first occurrence of field 1. Each occurrence arrives as a
    // Sequence that is appended, so states accumulate in wire order.
    var _states: ListWithSize.Builder<CampaignActivityStateProto>? = null

    val unknownFields = protoReader.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> _states = (_states ?: ListWithSize.Builder()).apply { this += fieldVal as Sequence<CampaignActivityStateProto> }
        }
    }

    // fixed turns the accumulated builder into the list stored in states.
    return GetCampaignActivityStatesResponseProto(
        states = ListWithSize.Builder.fixed(_states),
        unknownFields = unknownFields
    )
}

@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal fun UpdateStateTimeCompletedRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): UpdateStateTimeCompletedRequestProto {
    var id: String = ""
    // body stays null when field 2 is absent, and protoMergeImpl then takes plus's body instead of
    // merging.
    var body: UpdateStateTimeCompletedRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> id = _fieldValue as String
            2 -> body = _fieldValue as UpdateStateTimeCompletedRequestProto.Body
        }
    }

    return UpdateStateTimeCompletedRequestProto(id = id, body = body, unknownFields = unknownFields)
}

@Suppress("DEPRECATION")
internal fun UpdateStateTimeCompletedRequestProto.Body.Companion.decodeWithImpl(protoReader: MessageDecoder): UpdateStateTimeCompletedRequestProto.Body {
    // A Body without field 1 decodes with timeCompleted set to null rather than to a zero
    // Timestamp.
    var _timeCompleted: Timestamp? = null

    val unknownFields = protoReader.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> _timeCompleted = fieldVal as Timestamp
        }
    }

    return UpdateStateTimeCompletedRequestProto.Body(
        timeCompleted = _timeCompleted,
        unknownFields = unknownFields
    )
}

@Suppress("DEPRECATION")
internal fun UpdateStateTimeCompletedResponseProto.Companion.decodeWithImpl(protoReader: MessageDecoder): UpdateStateTimeCompletedResponseProto {
    // A response without field 1 carries a null state rather than a default
    // CampaignActivityStateProto.
    var _state: CampaignActivityStateProto? = null

    val unknownFields = protoReader.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> _state = fieldVal as CampaignActivityStateProto
        }
    }

    return UpdateStateTimeCompletedResponseProto(
        state = _state,
        unknownFields = unknownFields
    )
}
