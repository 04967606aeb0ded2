/*
 * Supplies null fallbacks, merge rules and wire decoders for the face-scan request and response
 * messages, built on pbandk's Message and MessageDecoder. A Companion.decodeWithImpl starts each
 * local at its proto3 default and lets MessageDecoder.readMessage call back once per field read.
 * The callback casts the value and stores it, and the locals plus the returned unknown fields then
 * go into the message constructor. protoMergeImpl copies the incoming message, so its plain fields
 * win, and combines nested messages, maps, lists, oneofs and unknown fields from both sides. The
 * orDefault extensions let nullable nested fields be read without null checks.
 */
package com.solveren.contracts.android.external_measurements.face_scan

import com.solveren.contracts.android.tools.UserIdProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap

@Export @JsName("orDefaultInitializeFaceScanRequestProto")
public fun InitializeFaceScanRequestProto?.orDefault(): InitializeFaceScanRequestProto = this ?: InitializeFaceScanRequestProto.defaultInstance

@Export @JsName("orDefaultInitializeFaceScanRequestProtoBody")
public fun InitializeFaceScanRequestProto.Body?.orDefault(): InitializeFaceScanRequestProto.Body = this ?: InitializeFaceScanRequestProto.Body.defaultInstance

@Export @JsName("orDefaultInitializeFaceScanResponseProto")
public fun InitializeFaceScanResponseProto?.orDefault(): InitializeFaceScanResponseProto = this ?: InitializeFaceScanResponseProto.defaultInstance

@Export @JsName("orDefaultInitializeFaceScanResponseProtoUploadHeadersEntry")
public fun InitializeFaceScanResponseProto.UploadHeadersEntry?.orDefault(): InitializeFaceScanResponseProto.UploadHeadersEntry = this
    ?: InitializeFaceScanResponseProto.UploadHeadersEntry.defaultInstance

@Export @JsName("orDefaultTriggerFaceScanProcessingRequestProto")
public fun TriggerFaceScanProcessingRequestProto?.orDefault(): TriggerFaceScanProcessingRequestProto = this
    ?: TriggerFaceScanProcessingRequestProto.defaultInstance

@Export @JsName("orDefaultTriggerFaceScanProcessingRequestProtoBody")
public fun TriggerFaceScanProcessingRequestProto.Body?.orDefault(): TriggerFaceScanProcessingRequestProto.Body = this
    ?: TriggerFaceScanProcessingRequestProto.Body.defaultInstance

@Export @JsName("orDefaultTriggerFaceScanProcessingResponseProto")
public fun TriggerFaceScanProcessingResponseProto?.orDefault(): TriggerFaceScanProcessingResponseProto = this
    ?: TriggerFaceScanProcessingResponseProto.defaultInstance

@Export @JsName("orDefaultFaceScanResultsRequestProto")
public fun FaceScanResultsRequestProto?.orDefault(): FaceScanResultsRequestProto = this ?: FaceScanResultsRequestProto.defaultInstance

@Export @JsName("orDefaultFaceScanResultsRequestProtoBody")
public fun FaceScanResultsRequestProto.Body?.orDefault(): FaceScanResultsRequestProto.Body = this
    ?: FaceScanResultsRequestProto.Body.defaultInstance

@Export @JsName("orDefaultFaceScanResultsResponseProto")
public fun FaceScanResultsResponseProto?.orDefault(): FaceScanResultsResponseProto = this
    ?: FaceScanResultsResponseProto.defaultInstance

/**
 * The oneof case messages get fallbacks as well. FaceScanNotStarted and FaceScanProcessing are
 * built from unknown fields alone, as their decoders below show.
 */
@Export @JsName("orDefaultFaceScanResultsResponseProtoFaceScanNotStarted")
public fun FaceScanResultsResponseProto.FaceScanNotStarted?.orDefault(): FaceScanResultsResponseProto.FaceScanNotStarted = this
    ?: FaceScanResultsResponseProto.FaceScanNotStarted.defaultInstance

@Export @JsName("orDefaultFaceScanResultsResponseProtoFaceScanProcessing")
public fun FaceScanResultsResponseProto.FaceScanProcessing?.orDefault(): FaceScanResultsResponseProto.FaceScanProcessing = this
    ?: FaceScanResultsResponseProto.FaceScanProcessing.defaultInstance

@Export @JsName("orDefaultFaceScanResultsResponseProtoFaceScanError")
public fun FaceScanResultsResponseProto.FaceScanError?.orDefault(): FaceScanResultsResponseProto.FaceScanError = this
    ?: FaceScanResultsResponseProto.FaceScanError.defaultInstance

@Export @JsName("orDefaultFaceScanResultsResponseProtoFaceScanResults")
public fun FaceScanResultsResponseProto.FaceScanResults?.orDefault(): FaceScanResultsResponseProto.FaceScanResults = this
    ?: FaceScanResultsResponseProto.FaceScanResults.defaultInstance

/**
 * Each JsName strings together the whole nesting path, so even the three-level ShareableMediaItem
 * types keep exported names that do not collide.
 */
@Export @JsName("orDefaultFaceScanResultsResponseProtoFaceScanResultsShareableMediaItem")
public fun FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem?.orDefault(): FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem = this
    ?: FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.defaultInstance

@Export @JsName("orDefaultFaceScanResultsResponseProtoFaceScanResultsShareableMediaItemShareableImage")
public fun FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableImage?.orDefault(): FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableImage = this
    ?: FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableImage.defaultInstance

@Export @JsName("orDefaultFaceScanResultsResponseProtoFaceScanResultsShareableMediaItemShareableVideo")
public fun FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableVideo?.orDefault(): FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableVideo = this
    ?: FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableVideo.defaultInstance

@Export @JsName("orDefaultFaceScanResultsResponseProtoFaceScanResultsShareableMediaItemShareableToggleImage")
public fun FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableToggleImage?.orDefault(): FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableToggleImage = this
    ?: FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableToggleImage.defaultInstance

/**
 * A null argument, or one of another message type, leaves the receiver unchanged, because the safe
 * cast yields null and the elvis returns this. Otherwise the result is a copy of the incoming
 * message, so any field not named in copy takes the incoming value. body is merged with plus when
 * the receiver has one, and the incoming body is taken as is when the receiver's is null.
 */
internal fun InitializeFaceScanRequestProto.protoMergeImpl(plus: Message?): InitializeFaceScanRequestProto =
    (plus as? InitializeFaceScanRequestProto)?.let {
        it.copy(
            body = body?.plus(it.body) ?: it.body,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

/**
 * measurement_id comes from the incoming body through copy. userId is combined with UserIdProto's
 * own plus only when the receiver already holds one; otherwise the incoming userId is used.
 */
internal fun InitializeFaceScanRequestProto.Body.protoMergeImpl(plus: Message?): InitializeFaceScanRequestProto.Body =
    (plus as? InitializeFaceScanRequestProto.Body)?.let {
        it.copy(
            userId = userId?.plus(it.userId) ?: it.userId,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

/**
 * uploadHeaders is added with the receiver's map on the left, so, as with Kotlin map addition, a
 * key present in both ends with the incoming value. For example, {a=1, b=2} merged with {b=3}
 * gives {a=1, b=3}. The response's string and enum fields come straight from the incoming copy.
 */
internal fun InitializeFaceScanResponseProto.protoMergeImpl(plus: Message?): InitializeFaceScanResponseProto =
    (plus as? InitializeFaceScanResponseProto)?.let {
        it.copy(
            uploadHeaders = uploadHeaders + it.uploadHeaders,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

/**
 * A map entry merges to the incoming key and value. Only the unknown fields are combined from both
 * sides.
 */
internal fun InitializeFaceScanResponseProto.UploadHeadersEntry.protoMergeImpl(plus: Message?): InitializeFaceScanResponseProto.UploadHeadersEntry =
    (plus as? InitializeFaceScanResponseProto.UploadHeadersEntry)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

internal fun TriggerFaceScanProcessingRequestProto.protoMergeImpl(plus: Message?): TriggerFaceScanProcessingRequestProto =
    (plus as? TriggerFaceScanProcessingRequestProto)?.let {
        it.copy(
            body = body?.plus(it.body) ?: it.body,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

internal fun TriggerFaceScanProcessingRequestProto.Body.protoMergeImpl(plus: Message?): TriggerFaceScanProcessingRequestProto.Body =
    (plus as? TriggerFaceScanProcessingRequestProto.Body)?.let {
        it.copy(
            userId = userId?.plus(it.userId) ?: it.userId,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

/**
 * submitted comes from the incoming message, so merging a false response over a true one gives
 * false.
 */
internal fun TriggerFaceScanProcessingResponseProto.protoMergeImpl(plus: Message?): TriggerFaceScanProcessingResponseProto =
    (plus as? TriggerFaceScanProcessingResponseProto)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

internal fun FaceScanResultsRequestProto.protoMergeImpl(plus: Message?): FaceScanResultsRequestProto =
    (plus as? FaceScanResultsRequestProto)?.let {
        it.copy(
            body = body?.plus(it.body) ?: it.body,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

internal fun FaceScanResultsRequestProto.Body.protoMergeImpl(plus: Message?): FaceScanResultsRequestProto.Body =
    (plus as? FaceScanResultsRequestProto.Body)?.let {
        it.copy(
            userId = userId?.plus(it.userId) ?: it.userId,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

/**
 * Only the processing-state oneof and the unknown fields need explicit handling, since the decoder
 * below builds this response from those two values alone.
 */
internal fun FaceScanResultsResponseProto.protoMergeImpl(plus: Message?): FaceScanResultsResponseProto =
    (plus as? FaceScanResultsResponseProto)?.let {
        it.copy(
            faceScanResultsProcessingState = when(val first = faceScanResultsProcessingState) {
                null -> it.faceScanResultsProcessingState
                is FaceScanResultsResponseProto.FaceScanResultsProcessingState.FaceScanNotStarted -> when(val second = it.faceScanResultsProcessingState) {
                    is FaceScanResultsResponseProto.FaceScanResultsProcessingState.FaceScanNotStarted -> FaceScanResultsResponseProto.FaceScanResultsProcessingState.FaceScanNotStarted(first.value + second.value)
                    else -> second ?: first
                }
                is FaceScanResultsResponseProto.FaceScanResultsProcessingState.FaceScanProcessing -> when(val second = it.faceScanResultsProcessingState) {
                    is FaceScanResultsResponseProto.FaceScanResultsProcessingState.FaceScanProcessing -> FaceScanResultsResponseProto.FaceScanResultsProcessingState.FaceScanProcessing(first.value + second.value)
                    else -> second ?: first
                }
                is FaceScanResultsResponseProto.FaceScanResultsProcessingState.FaceScanError -> when(val second = it.faceScanResultsProcessingState) {
                    is FaceScanResultsResponseProto.FaceScanResultsProcessingState.FaceScanError -> FaceScanResultsResponseProto.FaceScanResultsProcessingState.FaceScanError(first.value + second.value)
                    else -> second ?: first
                }
                is FaceScanResultsResponseProto.FaceScanResultsProcessingState.FaceScanResults -> when(val second = it.faceScanResultsProcessingState) {
                    is FaceScanResultsResponseProto.FaceScanResultsProcessingState.FaceScanResults -> FaceScanResultsResponseProto.FaceScanResultsProcessingState.FaceScanResults(first.value + second.value)
                    else -> second ?: first
                }
            },
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

internal fun FaceScanResultsResponseProto.FaceScanNotStarted.protoMergeImpl(plus: Message?): FaceScanResultsResponseProto.FaceScanNotStarted =
    (plus as? FaceScanResultsResponseProto.FaceScanNotStarted)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

internal fun FaceScanResultsResponseProto.FaceScanProcessing.protoMergeImpl(plus: Message?): FaceScanResultsResponseProto.FaceScanProcessing =
    (plus as? FaceScanResultsResponseProto.FaceScanProcessing)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

internal fun FaceScanResultsResponseProto.FaceScanError.protoMergeImpl(plus: Message?): FaceScanResultsResponseProto.FaceScanError =
    (plus as? FaceScanResultsResponseProto.FaceScanError)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

/**
 * shareables from both sides are concatenated with the receiver's items first, so two items merged
 * with one incoming item give three, with no de-duplication. The two string fields follow the
 * incoming copy.
 */
internal fun FaceScanResultsResponseProto.FaceScanResults.protoMergeImpl(plus: Message?): FaceScanResultsResponseProto.FaceScanResults =
    (plus as? FaceScanResultsResponseProto.FaceScanResults)?.let {
        it.copy(
            shareables = shareables + it.shareables,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

internal fun FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.protoMergeImpl(plus: Message?): FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem =
    (plus as? FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem)?.let {
        it.copy(
            shareable = when(val first = shareable) {
                null -> it.shareable
                is FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.Shareable.ShareableImage -> when(val second = it.shareable) {
                    is FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.Shareable.ShareableImage -> FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.Shareable.ShareableImage(first.value + second.value)
                    else -> second ?: first
                }
                is FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.Shareable.ShareableVideo -> when(val second = it.shareable) {
                    is FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.Shareable.ShareableVideo -> FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.Shareable.ShareableVideo(first.value + second.value)
                    else -> second ?: first
                }
                is FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.Shareable.ShareableToggleImage -> when(val second = it.shareable) {
                    is FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.Shareable.ShareableToggleImage -> FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.Shareable.ShareableToggleImage(first.value + second.value)
                    else -> second ?: first
                }
            },
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

/**
 * The image, video and toggle-image items merge to the incoming item's strings and combine only
 * their unknown fields.
 */
internal fun FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableImage.protoMergeImpl(plus: Message?):
    FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableImage =
    (plus as? FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableImage)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

internal fun FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableVideo.protoMergeImpl(plus: Message?):
    FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableVideo =
    (plus as? FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableVideo)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

internal fun FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableToggleImage.protoMergeImpl(plus: Message?):
    FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableToggleImage =
    (plus as? FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableToggleImage)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

/**
 * Field 1 arrives as an already decoded Body object, so it only needs the as cast. That cast
 * throws ClassCastException if the decoder hands back another type. Each callback for field 1
 * overwrites body, so the last occurrence read is the one kept.
 */
internal fun InitializeFaceScanRequestProto.Companion.decodeWithImpl(u: MessageDecoder): InitializeFaceScanRequestProto {
    // Stays null when field 1 is absent, so the built request has no body and body.orDefault()
    // reads it without a null check.
    var body: InitializeFaceScanRequestProto.Body? = null

    // readMessage calls this lambda for each field it reads and returns the unknown fields it
    // collected. The locals are filled only inside the lambda, which is why the constructor call
    // comes after it.
    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> body = _fieldValue as InitializeFaceScanRequestProto.Body
            else -> { /* Do nothing, unknownFields has all this info */
            }
        }
    }

    return InitializeFaceScanRequestProto(body, unknownFields)
}

/**
 * Field 1 is the user id message and field 2 the measurement_id string. A missing field 2 and an
 * explicitly empty one both decode to the empty string, so the two cannot be told apart.
 */
internal fun InitializeFaceScanRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): InitializeFaceScanRequestProto.Body {
    var userId: UserIdProto? = null
    var measurement_id: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> userId = _fieldValue as UserIdProto
            2 -> measurement_id = _fieldValue as String
            else -> { /* Do nothing, unknownFields has all this info */
            }
        }
    }

    return InitializeFaceScanRequestProto.Body(userId, measurement_id, unknownFields)
}

/**
 * Each header is decoded as a two-field message, with the key in field 1 and the value in field 2.
 * A missing side stays an empty string.
 */
internal fun InitializeFaceScanResponseProto.UploadHeadersEntry.Companion.decodeWithImpl(u: MessageDecoder): InitializeFaceScanResponseProto.UploadHeadersEntry {
    var key: String = ""
    var value: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> key = _fieldValue as String
            2 -> value = _fieldValue as String
            else -> { /* Do nothing, unknownFields has all this info */
            }
        }
    }

    return InitializeFaceScanResponseProto.UploadHeadersEntry(key, value, unknownFields)
}

internal fun InitializeFaceScanResponseProto.Companion.decodeWithImpl(u: MessageDecoder): InitializeFaceScanResponseProto {
    var upload_url: String = ""
    var scan_id: String = ""
    // Stays null until the first field 3 arrives, so a response without headers never creates a
    // builder.
    var uploadHeaders: MessageMap.Builder<String, String>? = null
    var liveness_challenge_id: String = ""
    // Starts at the enum value for number 0, the proto3 default, which is what remains when field
    // 5 is absent.
    var initialization_state: FaceScanEnumProto.FaceScanInitializationState = FaceScanEnumProto.FaceScanInitializationState.fromValue(0)

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> upload_url = _fieldValue as String
            2 -> scan_id = _fieldValue as String
            // Every field 3 callback adds its sequence of entries to the same builder. Headers
            // spread over several occurrences therefore accumulate, while the string fields keep
            // only the last value read.
            3 -> uploadHeaders = (uploadHeaders ?: MessageMap.Builder()).apply { entries.addAll(_fieldValue as Sequence<MessageMap.Entry<String, String>>) }
            4 -> liveness_challenge_id = _fieldValue as String
            5 -> initialization_state = _fieldValue as FaceScanEnumProto.FaceScanInitializationState
            else -> { /* Do nothing, unknownFields has all this info */
            }
        }
    }

    // Builder.fixed turns the accumulated builder into the map stored on the response. The
    // positional arguments must follow the constructor's parameter order, with unknownFields last.
    return InitializeFaceScanResponseProto(upload_url, scan_id, MessageMap.Builder.fixed(uploadHeaders), liveness_challenge_id, initialization_state, unknownFields)
}

internal fun TriggerFaceScanProcessingRequestProto.Companion.decodeWithImpl(u: MessageDecoder): TriggerFaceScanProcessingRequestProto {
    var body: TriggerFaceScanProcessingRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> body = _fieldValue as TriggerFaceScanProcessingRequestProto.Body
            else -> { /* Do nothing, unknownFields has all this info */
            }
        }
    }

    return TriggerFaceScanProcessingRequestProto(body, unknownFields)
}

/**
 * Same layout as the initialize body: userId in field 1 and measurement_id in field 2.
 */
internal fun TriggerFaceScanProcessingRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): TriggerFaceScanProcessingRequestProto.Body {
    var userId: UserIdProto? = null
    var measurement_id: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> userId = _fieldValue as UserIdProto
            2 -> measurement_id = _fieldValue as String
            else -> { /* Do nothing, unknownFields has all this info */
            }
        }
    }

    return TriggerFaceScanProcessingRequestProto.Body(userId, measurement_id, unknownFields)
}

internal fun TriggerFaceScanProcessingResponseProto.Companion.decodeWithImpl(u: MessageDecoder): TriggerFaceScanProcessingResponseProto {
    // Defaults to false, so a response without field 1 reads the same as one that sent false.
    var submitted: Boolean = false

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> submitted = _fieldValue as Boolean
            else -> { /* Do nothing, unknownFields has all this info */
            }
        }
    }

    return TriggerFaceScanProcessingResponseProto(submitted, unknownFields)
}

internal fun FaceScanResultsRequestProto.Companion.decodeWithImpl(u: MessageDecoder): FaceScanResultsRequestProto {
    var body: FaceScanResultsRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> body = _fieldValue as FaceScanResultsRequestProto.Body
            else -> { /* Do nothing, unknownFields has all this info */
            }
        }
    }

    return FaceScanResultsRequestProto(body, unknownFields)
}

internal fun FaceScanResultsRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): FaceScanResultsRequestProto.Body {
    var userId: UserIdProto? = null
    var measurement_id: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> userId = _fieldValue as UserIdProto
            2 -> measurement_id = _fieldValue as String
            else -> { /* Do nothing, unknownFields has all this info */
            }
        }
    }

    return FaceScanResultsRequestProto.Body(userId, measurement_id, unknownFields)
}

internal fun FaceScanResultsResponseProto.Companion.decodeWithImpl(u: MessageDecoder): FaceScanResultsResponseProto {
    // Null means no case of the oneof appeared in the input.
    var faceScanResultsProcessingState: FaceScanResultsResponseProto.FaceScanResultsProcessingState<*>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            // Fields 1 to 4 all write this one variable, so when several appear, the last one read
            // decides the case. For example, field 2 followed by field 3 gives FaceScanError, and
            // the FaceScanProcessing value is dropped.
            1 -> faceScanResultsProcessingState = FaceScanResultsResponseProto.FaceScanResultsProcessingState.FaceScanNotStarted(_fieldValue as FaceScanResultsResponseProto.FaceScanNotStarted)
            2 -> faceScanResultsProcessingState = FaceScanResultsResponseProto.FaceScanResultsProcessingState.FaceScanProcessing(_fieldValue as FaceScanResultsResponseProto.FaceScanProcessing)
            3 -> faceScanResultsProcessingState = FaceScanResultsResponseProto.FaceScanResultsProcessingState.FaceScanError(_fieldValue as FaceScanResultsResponseProto.FaceScanError)
            4 -> faceScanResultsProcessingState = FaceScanResultsResponseProto.FaceScanResultsProcessingState.FaceScanResults(_fieldValue as FaceScanResultsResponseProto.FaceScanResults)
            else -> { /* Do nothing, unknownFields has all this info */
            }
        }
    }

    return FaceScanResultsResponseProto(faceScanResultsProcessingState, unknownFields)
}

/**
 * This case message has no known fields, so every field number falls to else.
 */
internal fun FaceScanResultsResponseProto.FaceScanNotStarted.Companion.decodeWithImpl(u: MessageDecoder): FaceScanResultsResponseProto.FaceScanNotStarted {


    // The lambda's second parameter is named unknownFields but holds the field value. The
    // unknownFields passed to the constructor is what readMessage returns.
    val unknownFields = u.readMessage(this) { fieldNumber, unknownFields ->
        when (fieldNumber) {
            else -> { /* Do nothing, unknownFields has all this info */
            }
        }
    }

    return FaceScanResultsResponseProto.FaceScanNotStarted(unknownFields)
}

/**
 * Same empty layout as FaceScanNotStarted: only unknown fields are kept.
 */
internal fun FaceScanResultsResponseProto.FaceScanProcessing.Companion.decodeWithImpl(u: MessageDecoder): FaceScanResultsResponseProto.FaceScanProcessing {


    val unknownFields = u.readMessage(this) { fieldNumber, unknownFields ->
        when (fieldNumber) {
            else -> { /* Do nothing, unknownFields has all this info */
            }
        }
    }

    return FaceScanResultsResponseProto.FaceScanProcessing(unknownFields)
}

internal fun FaceScanResultsResponseProto.FaceScanError.Companion.decodeWithImpl(u: MessageDecoder): FaceScanResultsResponseProto.FaceScanError {
    var errorMessage: String = ""
    // Starts at the enum value for number 0 when field 2 is absent, and errorMessage starts empty
    // when field 1 is.
    var errorType: FaceScanEnumProto.FaceScanErrorState = FaceScanEnumProto.FaceScanErrorState.fromValue(0)

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> errorMessage = _fieldValue as String
            2 -> errorType = _fieldValue as FaceScanEnumProto.FaceScanErrorState
            else -> { /* Do nothing, unknownFields has all this info */
            }
        }
    }

    return FaceScanResultsResponseProto.FaceScanError(errorMessage, errorType, unknownFields)
}

internal fun FaceScanResultsResponseProto.FaceScanResults.Companion.decodeWithImpl(u: MessageDecoder): FaceScanResultsResponseProto.FaceScanResults {
    // Stays null when no field 1 is read, and is created on the first one.
    var shareables: ListWithSize.Builder<FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem>? = null
    var results_page_url: String = ""
    var liveness_challenge_id: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            // Items from every field 1 occurrence are appended in read order, so two occurrences
            // carrying one and two items yield three items.
            1 -> shareables = (shareables ?: ListWithSize.Builder()).apply { addAll(_fieldValue as Sequence<FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem>) }
            2 -> results_page_url = _fieldValue as String
            3 -> liveness_challenge_id = _fieldValue as String
            else -> { /* Do nothing, unknownFields has all this info */
            }
        }
    }

    // ListWithSize.Builder.fixed turns the accumulated builder into the list stored on the
    // results.
    return FaceScanResultsResponseProto.FaceScanResults(ListWithSize.Builder.fixed(shareables), results_page_url, liveness_challenge_id, unknownFields)
}

/**
 * title is field 4 while the oneof uses fields 1 to 3, yet the constructor takes title first.
 * Argument order follows the constructor, not the field numbers.
 */
internal fun FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.Companion.decodeWithImpl(u: MessageDecoder): FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem {
    var title: String = ""
    var shareable: FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.Shareable<*>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            // As with the processing state, the last of fields 1 to 3 read decides which shareable
            // case is kept.
            1 -> shareable = FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.Shareable.ShareableImage(_fieldValue as FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableImage)
            2 -> shareable = FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.Shareable.ShareableVideo(_fieldValue as FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableVideo)
            3 -> shareable = FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.Shareable.ShareableToggleImage(_fieldValue as FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableToggleImage)
            4 -> title = _fieldValue as String
            else -> { /* Do nothing, unknownFields has all this info */
            }
        }
    }

    return FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem(title, shareable, unknownFields)
}

/**
 * Image and video items each carry only a url in field 1, which stays empty when absent.
 */
internal fun FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableImage.Companion.decodeWithImpl(u: MessageDecoder): FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableImage {
    var url: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> url = _fieldValue as String
            else -> { /* Do nothing, unknownFields has all this info */
            }
        }
    }

    return FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableImage(url, unknownFields)
}

internal fun FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableVideo.Companion.decodeWithImpl(u: MessageDecoder): FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableVideo {
    var url: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> url = _fieldValue as String
            else -> { /* Do nothing, unknownFields has all this info */
            }
        }
    }

    return FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableVideo(url, unknownFields)
}

/**
 * The four strings come from fields 1 to 4 and are passed to the constructor in that order. Any
 * absent one stays empty, so an item with only after_url set has empty before_url, before_text and
 * after_text.
 */
internal fun FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableToggleImage.Companion.decodeWithImpl(u: MessageDecoder): FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableToggleImage {
    var before_url: String = ""
    var before_text: String = ""
    var after_url: String = ""
    var after_text: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> before_url = _fieldValue as String
            2 -> before_text = _fieldValue as String
            3 -> after_url = _fieldValue as String
            4 -> after_text = _fieldValue as String
            else -> { /* Do nothing, unknownFields has all this info */
            }
        }
    }

    return FaceScanResultsResponseProto.FaceScanResults.ShareableMediaItem.ShareableToggleImage(before_url, before_text, after_url, after_text, unknownFields)
}
