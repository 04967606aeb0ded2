/*
 * Decodes, merges and null-defaults the protobuf messages for listing, fetching, updating and
 * cloning user model segments. Each decodeWithImpl lets the decoder walk the wire fields and
 * copies each known field number into a local. It keeps what readMessage could not match as
 * unknown fields and builds the immutable message at the end. Each protoMergeImpl starts from the
 * incoming message, so its set fields win, then keeps or combines this message's values where the
 * incoming one has none. The orDefault extensions turn a null message into its default instance.
 */
package com.solveren.contracts.android.usermodel.segments

import com.solveren.contracts.graphql.android.schema.type.UserModelSegment

import pbandk.Export
import pbandk.JsName
import pbandk.wkt.Timestamp

/**
 * JsName gives each exported orDefault overload its own JavaScript name, since they all share one
 * Kotlin name. A null receiver yields defaultInstance and any other receiver is returned as is.
 */
@Export
@JsName("orDefaultListSegmentsRequestProto")
fun ListSegmentsRequestProto?.orDefault(): ListSegmentsRequestProto =
    this ?: ListSegmentsRequestProto.defaultInstance

internal fun ListSegmentsRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ListSegmentsRequestProto {
    // Stays null until field 4 first appears. Repeated values can arrive in more than one chunk,
    // so every chunk is appended to the same lazily created builder.
    var creatorsToExclude: pbandk.ListWithSize.Builder<String>? = null
    // Zero is what the built message gets when the matching field is absent from the input.
    var limit = 0
    var offset = 0
    var createdAfter: Timestamp? = null
    var creator: String? = null
    var name: String? = null
    var id: String? = null
    // Optional fields stay null when absent, so a merge can tell an unset value from a sent empty
    // string or false.
    var includeArchived: Boolean? = null
    // readMessage hands each decoded field to the lambda and returns the fields it could not
    // match, which end up on the message as unknownFields.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // A field seen twice overwrites the earlier value, so the last occurrence wins: id "a"
            // followed by id "b" decodes to "b".
            1 -> id = fieldValue as String
            2 -> name = fieldValue as String
            3 -> creator = fieldValue as String
            4 -> creatorsToExclude = (creatorsToExclude ?: pbandk.ListWithSize.Builder()).apply {
                this.addAll(fieldValue as Sequence<String>)
            }

            5 -> limit = fieldValue as Int
            6 -> offset = fieldValue as Int
            7 -> includeArchived = fieldValue as Boolean
            8 -> createdAfter = fieldValue as Timestamp
        }
    }
    return com.solveren.contracts.android.usermodel.segments
        .ListSegmentsRequestProto(
            creatorsToExclude = pbandk.ListWithSize.Builder.fixed(creatorsToExclude),
            pageNumber = limit,
            pageSize = offset,
            createdAfter = createdAfter,
            id = id,
            name = name,
            creator = creator,
            includeArchived = includeArchived,
            unknownFields = unknownFields
        )
}

/**
 * Inside let, it is u, so copy starts from u's values and every field not named below takes u's
 * value outright. If u is null or another message type, this is returned unchanged.
 */
internal fun ListSegmentsRequestProto.protoMergeImpl(u: pbandk.Message?): ListSegmentsRequestProto =
    (u as? ListSegmentsRequestProto)?.let {
        it.copy(
            creatorsToExclude = creatorsToExclude + u.creatorsToExclude,
            createdAfter = createdAfter?.plus(u.createdAfter) ?: u.createdAfter,
            id = u.id ?: id,
            name = u.name ?: name,
            creator = u.creator ?: creator,
            includeArchived = u.includeArchived ?: includeArchived,
            unknownFields = unknownFields + u.unknownFields
        )
    } ?: this

@Export
@JsName("orDefaultListSegmentsResponseProto")
fun ListSegmentsResponseProto?.orDefault(): ListSegmentsResponseProto =
    this ?: ListSegmentsResponseProto.defaultInstance

@Export
@JsName("orDefaultGetSegmentRequestProto")
fun GetSegmentRequestProto?.orDefault(): GetSegmentRequestProto =
    this ?: GetSegmentRequestProto.defaultInstance


@Export
@JsName("orDefaultUpdateSegmentRequestProto")
fun UpdateSegmentRequestProto?.orDefault(): UpdateSegmentRequestProto =
    this ?: UpdateSegmentRequestProto.defaultInstance

@Export
@JsName("orDefaultUpdateSegmentRequestProtoBody")
fun UpdateSegmentRequestProto.Body?.orDefault(): UpdateSegmentRequestProto.Body =
    this ?: UpdateSegmentRequestProto.Body.defaultInstance

@Export
@JsName("orDefaultCloneSegmentRequestProto")
fun CloneSegmentRequestProto?.orDefault(): CloneSegmentRequestProto =
    this ?: CloneSegmentRequestProto.defaultInstance

@Export
@JsName("orDefaultCloneSegmentRequestProtoBody")
fun CloneSegmentRequestProto.Body?.orDefault(): CloneSegmentRequestProto.Body =
    this ?: CloneSegmentRequestProto.Body.defaultInstance

/**
 * Segments from both responses are kept in order, this response's first, followed by u's.
 */
internal fun ListSegmentsResponseProto.protoMergeImpl(u: pbandk.Message?): ListSegmentsResponseProto = (u as? ListSegmentsResponseProto)?.let {
    it.copy(
        userModelSegments = userModelSegments + u.userModelSegments,
        unknownFields = unknownFields + u.unknownFields
    )
} ?: this


internal fun ListSegmentsResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ListSegmentsResponseProto {
    var userModelSegments: pbandk.ListWithSize.Builder<com.solveren.contracts.android.usermodel.segments.UserModelSegmentProto>? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // As with the request's repeated field, chunks of field 1 are appended to one builder
            // created on first use.
            1 -> userModelSegments = (userModelSegments ?: pbandk.ListWithSize.Builder())
                .apply {
                    this.addAll(
                        fieldValue as Sequence<com.solveren.contracts.android.usermodel.segments.UserModelSegmentProto>
                    )
                }
        }
    }
    return com.solveren.contracts.android.usermodel.segments.ListSegmentsResponseProto(
        userModelSegments = pbandk.ListWithSize.Builder.fixed(userModelSegments),
        unknownFields = unknownFields
    )
}

/**
 * Only unknown fields are combined; segmentId and every other field come from u through copy.
 */
internal fun GetSegmentRequestProto.protoMergeImpl(u: pbandk.Message?): GetSegmentRequestProto = (u as? GetSegmentRequestProto)?.let {
    it.copy(unknownFields = unknownFields + u.unknownFields)
} ?: this

internal fun GetSegmentRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetSegmentRequestProto {
    // Keeps its initial value when field 1 is missing; the decoded field 1 becomes segmentId.
    var id = ""
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
        }
    }
    return com.solveren.contracts.android.usermodel.segments.GetSegmentRequestProto(
        segmentId = id,
        unknownFields = unknownFields
    )
}

internal fun UpdateSegmentRequestProto.protoMergeImpl(u: pbandk.Message?): UpdateSegmentRequestProto = (u as? UpdateSegmentRequestProto)?.let {
    it.copy(
        body = body?.plus(u.body) ?: u.body,
        unknownFields = unknownFields + u.unknownFields
    )
} ?: this

internal fun UpdateSegmentRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): UpdateSegmentRequestProto {
    var body: com.solveren.contracts.android.usermodel.segments.UpdateSegmentRequestProto.Body? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> body = fieldValue as com.solveren.contracts.android.usermodel.segments.UpdateSegmentRequestProto.Body
        }
    }
    return com.solveren.contracts.android.usermodel.segments.UpdateSegmentRequestProto(
        body = body,
        unknownFields = unknownFields
    )
}

/**
 * id is not named in copy, so the merged body carries u's id. serverTimeUpdated follows the same
 * rule as createdAfter in the list request.
 */
internal fun UpdateSegmentRequestProto.Body.protoMergeImpl(u: pbandk.Message?): UpdateSegmentRequestProto.Body = (u as? UpdateSegmentRequestProto.Body)?.let {
    it.copy(
        serverTimeUpdated = serverTimeUpdated?.plus(u.serverTimeUpdated) ?: u.serverTimeUpdated,
        name = u.name ?: name,
        description = u.description ?: description,
        isLocked = u.isLocked ?: isLocked,
        isArchived = u.isArchived ?: isArchived,
        unknownFields = unknownFields + u.unknownFields
    )
} ?: this

internal fun UpdateSegmentRequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): UpdateSegmentRequestProto.Body {
    // id is non-null and keeps its initial value when field 1 is absent, unlike the optional
    // fields below, which stay null.
    var id = ""
    var name: String? = null
    var description: String? = null
    var isLocked: Boolean? = null
    var serverTimeUpdated: Timestamp? = null
    var isArchived: Boolean? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
            2 -> name = fieldValue as String
            3 -> description = fieldValue as String
            4 -> isLocked = fieldValue as Boolean
            5 -> isArchived = fieldValue as Boolean
            6 -> serverTimeUpdated = fieldValue as Timestamp
        }
    }
    return com.solveren.contracts.android.usermodel.segments.UpdateSegmentRequestProto.Body(
        id = id,
        serverTimeUpdated = serverTimeUpdated,
        name = name,
        description = description,
        isLocked = isLocked,
        isArchived = isArchived,
        unknownFields = unknownFields
    )
}


/**
 * segmentId comes from u through copy, and the nested bodies are merged the same way as in the
 * update request.
 */
internal fun CloneSegmentRequestProto.protoMergeImpl(u: pbandk.Message?): CloneSegmentRequestProto =
    (u as? CloneSegmentRequestProto)?.let {
        it.copy(
            body = body?.plus(u.body) ?: u.body,
            unknownFields = unknownFields + u.unknownFields
        )
    } ?: this

/**
 * Field 1 is the segment id and field 2 the nested body, which the decoder delivers already
 * decoded as a message.
 */
internal fun CloneSegmentRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CloneSegmentRequestProto {
    var id = ""
    var body: CloneSegmentRequestProto.Body? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
            2 -> body = fieldValue as CloneSegmentRequestProto.Body
        }
    }
    return CloneSegmentRequestProto(
        segmentId = id,
        body = body,
        unknownFields = unknownFields
    )
}

// Body

internal fun CloneSegmentRequestProto.Body.protoMergeImpl(u: pbandk.Message?): CloneSegmentRequestProto.Body =
    (u as? CloneSegmentRequestProto.Body)?.let {
        // creator comes from u. name keeps this value only where u's name is null.
        it.copy(
            name = u.name ?: name,
            unknownFields = unknownFields + u.unknownFields
        )
    } ?: this

/**
 * creator is non-null and keeps its initial value when field 1 is missing, while name stays null
 * unless field 2 is present.
 */
internal fun CloneSegmentRequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CloneSegmentRequestProto.Body {
    var creator = ""
    var name: String? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> creator = fieldValue as String
            2 -> name = fieldValue as String
        }
    }
    return CloneSegmentRequestProto.Body(
        creator = creator,
        name = name,
        unknownFields = unknownFields
    )
}
