/*
 * Decodes, merges and defaults four pbandk messages: a media job request, its body, a job response
 * and a get-job request. Each decodeWithImpl starts from default locals, lets
 * MessageDecoder.readMessage call back once per decoded field, and then builds the immutable
 * message, keeping the map readMessage returns as unknownFields. Each protoMergeImpl backs the
 * message's plus: it copies the argument, so the argument's singular values win, while lists and
 * unknown fields are joined with this message's entries first. Each orDefault turns null into the
 * shared default instance.
 */
package com.solveren.contracts.android.media.api

import com.solveren.contracts.android.media.task.MediaTaskProto

import com.solveren.contracts.android.media.StatusProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import com.solveren.contracts.android.media.templates.RenderTemplateProto

@Suppress(
        "DEPRECATION",
        "RedundantVisibilityModifier",
        "RemoveRedundantBackticks",
        "EnumEntryName",
        "unused",
)
/**
 * When a field is absent its default stays, so a missing id decodes as an empty string and a
 * missing body as null. When field 1 appears twice, the later value overwrites the earlier one.
 */
internal fun MediaJobRequestProto.Companion.decodeWithImpl(u: MessageDecoder): MediaJobRequestProto {
    var id: String = ""
    var body: MediaJobRequestProto.Body? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
            2 -> body = fieldValue as MediaJobRequestProto.Body
        }
    }
    return MediaJobRequestProto(id, body, unknownFields)
}

/**
 * All four orDefault functions follow this pattern, so callers can read fields without null
 * checks; every null receiver maps to the same lazily built default object.
 */
@Suppress(
        "DEPRECATION",
        "RedundantVisibilityModifier",
        "RemoveRedundantBackticks",
        "EnumEntryName",
        "unused",
)
@Export
@JsName("orDefaultForMediaJobRequestProto")
public fun MediaJobRequestProto?.orDefault(): MediaJobRequestProto = this ?: MediaJobRequestProto.defaultInstance

/**
 * The id always comes from the argument. Bodies merge recursively through Body.plus when this
 * message has one; otherwise the argument's body is used, even if that is null. A null or
 * differently typed argument returns this unchanged.
 */
internal fun MediaJobRequestProto.protoMergeImpl(plus: Message?): MediaJobRequestProto = (plus as? MediaJobRequestProto)?.let {
    it.copy(
            body = body?.plus(it.body) ?: it.body,
            unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Suppress(
        "DEPRECATION",
        "RedundantVisibilityModifier",
        "RemoveRedundantBackticks",
        "EnumEntryName",
        "unused",
)
/**
 * Repeated fields can arrive as several chunks on the wire, so each builder is created on the
 * first chunk and later chunks are appended to it. This keeps every element in wire order. A
 * builder stays null when its field never appears.
 */
internal fun MediaJobRequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MediaJobRequestProto.Body {
    var renders: pbandk.ListWithSize.Builder<RenderTemplateProto>? = null
    var storeRequests: pbandk.ListWithSize.Builder<StoreRequestProto>? = null
    var accessCode: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            2 -> renders = (renders ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<RenderTemplateProto> }
            3 -> storeRequests = (storeRequests ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<StoreRequestProto> }
            // Field 1 is the access code, even though it is checked after fields 2 and 3; it stays
            // null when absent, unlike the id strings above.
            1 -> accessCode = _fieldValue as String
        }
    }

    return MediaJobRequestProto.Body(renders = pbandk.ListWithSize.Builder.fixed(renders), storeRequests = pbandk.ListWithSize.Builder.fixed(storeRequests), accessCode = accessCode, unknownFields = unknownFields)
}

@Suppress(
        "DEPRECATION",
        "RedundantVisibilityModifier",
        "RemoveRedundantBackticks",
        "EnumEntryName",
        "unused",
)
/**
 * Example: this has renders [a] and accessCode "x", the argument has renders [b] and accessCode
 * null; the result has renders [a, b] and accessCode "x". A non-null argument code would replace
 * "x".
 */
internal fun MediaJobRequestProto.Body.protoMergeImpl(plus: Message?): MediaJobRequestProto.Body = (plus as? MediaJobRequestProto.Body)?.let {
    it.copy(
            renders = renders + it.renders,
            storeRequests = storeRequests + it.storeRequests,
            accessCode = it.accessCode ?: accessCode,
            unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Suppress(
        "DEPRECATION",
        "RedundantVisibilityModifier",
        "RemoveRedundantBackticks",
        "EnumEntryName",
        "unused",
)
@Export
@JsName("orDefaultForBody")
public fun MediaJobRequestProto.Body?.orDefault(): MediaJobRequestProto.Body = this ?: MediaJobRequestProto.Body.defaultInstance

@Suppress(
        "DEPRECATION",
        "RedundantVisibilityModifier",
        "RemoveRedundantBackticks",
        "EnumEntryName",
        "unused",
)
/**
 * Status starts at the enum entry for wire value 0, so a response without field 2 decodes with
 * that status rather than null.
 */
internal fun MediaJobResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MediaJobResponseProto {
    var jobId: String = ""
    var status: StatusProto.Value = StatusProto.Value.fromValue(0)
    var mediaTask: pbandk.ListWithSize.Builder<MediaTaskProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> jobId = _fieldValue as String
            2 -> status = _fieldValue as StatusProto.Value
            3 -> mediaTask = (mediaTask ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<MediaTaskProto> }
        }
    }

    return MediaJobResponseProto(jobId = jobId, status = status, mediaTask = pbandk.ListWithSize.Builder.fixed(mediaTask), unknownFields = unknownFields)
}

@Suppress(
        "DEPRECATION",
        "RedundantVisibilityModifier",
        "RemoveRedundantBackticks",
        "EnumEntryName",
        "unused",
)
/**
 * Because copy runs on the argument, its jobId and status replace this message's values. Tasks are
 * concatenated, with this message's tasks first.
 */
internal fun MediaJobResponseProto.protoMergeImpl(plus: Message?): MediaJobResponseProto = (plus as? MediaJobResponseProto)?.let {
    it.copy(
            mediaTask = mediaTask + it.mediaTask,
            unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Suppress(
        "DEPRECATION",
        "RedundantVisibilityModifier",
        "RemoveRedundantBackticks",
        "EnumEntryName",
        "unused",
)
@Export
@JsName("orDefaultForMediaJobResponseProto")
public fun MediaJobResponseProto?.orDefault(): MediaJobResponseProto = this ?: MediaJobResponseProto.defaultInstance

@Suppress(
        "DEPRECATION",
        "RedundantVisibilityModifier",
        "RemoveRedundantBackticks",
        "EnumEntryName",
        "unused",
)
internal fun GetMediaJobRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetMediaJobRequestProto {
    var id: String = ""
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
        }
    }
    return GetMediaJobRequestProto(id, unknownFields)
}

@Suppress(
        "DEPRECATION",
        "RedundantVisibilityModifier",
        "RemoveRedundantBackticks",
        "EnumEntryName",
        "unused",
)
/**
 * With one id field, the merge keeps the argument's id and only joins the unknown fields.
 */
internal fun GetMediaJobRequestProto.protoMergeImpl(plus: Message?): GetMediaJobRequestProto = (plus as? GetMediaJobRequestProto)?.let {
    it.copy(
            unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Suppress(
        "DEPRECATION",
        "RedundantVisibilityModifier",
        "RemoveRedundantBackticks",
        "EnumEntryName",
        "unused",
)
@Export
@JsName("orDefaultForGetMediaJobRequestProto")
public fun GetMediaJobRequestProto?.orDefault(): GetMediaJobRequestProto = this ?: GetMediaJobRequestProto.defaultInstance
