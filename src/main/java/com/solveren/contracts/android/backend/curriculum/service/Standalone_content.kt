/*
 * Extension helpers for the standalone content request and list messages: fallbacks from null to
 * the default instance, the merge behind plus, and decoding from a MessageDecoder. The decoders
 * collect values in local variables while readMessage walks the wire fields, then build one
 * immutable message at the end.
 */
package com.solveren.contracts.android.backend.curriculum.service

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultStandaloneContentRequestProto")
public fun StandaloneContentRequestProto?.orDefault(): StandaloneContentRequestProto =
    this ?: StandaloneContentRequestProto.defaultInstance

internal fun StandaloneContentRequestProto.protoMergeImpl(plus: Message?): StandaloneContentRequestProto = plus?.let {
        it as? StandaloneContentRequestProto
    }?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields)
    } ?: this

internal fun StandaloneContentRequestProto.Companion.decodeWithImpl(u: MessageDecoder): StandaloneContentRequestProto {
    var accessCode: String = ""
    var programUuid: String = ""
    var dateStr: String = ""

    // If a field number repeats, the later value overwrites the earlier one, so the last one read
    // wins. Numbers other than 1 to 3 are left to readMessage, which returns them as
    // unknownFields.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> accessCode = _fieldValue as String
            2 -> programUuid = _fieldValue as String
            3 -> dateStr = _fieldValue as String
        }
    }

    return StandaloneContentRequestProto(accessCode, programUuid, dateStr, unknownFields)
}


@Export
@JsName("orDefaultStandaloneContentListProto")
public fun StandaloneContentListProto?.orDefault(): StandaloneContentListProto =
    this ?: StandaloneContentListProto.defaultInstance

internal fun StandaloneContentListProto.protoMergeImpl(plus: Message?): StandaloneContentListProto = plus?.let {
        it as? StandaloneContentListProto
    }?.let {
        // Unlike the request merge, content items are concatenated: merging lists of 2 and 3 items
        // gives 5, with this list's items first.
        it.copy(
            contentItems = contentItems + it.contentItems,
            unknownFields = unknownFields + it.unknownFields)
    } ?: this

internal fun StandaloneContentListProto.Companion.decodeWithImpl(u: MessageDecoder): StandaloneContentListProto {
    var contentItems: ListWithSize.Builder<com.solveren.contracts.android.backend.curriculum.model.CompletedContentItemProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Field 1 may arrive as several sequences. Each one is appended to a single builder,
            // created on first use, so items keep their wire order.
            1 -> contentItems = (contentItems ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<com.solveren.contracts.android.backend.curriculum.model.CompletedContentItemProto> }
        }
    }

    // contentItems is still null here if field 1 never appeared, and that null is what fixed
    // receives.
    return StandaloneContentListProto(ListWithSize.Builder.fixed(contentItems), unknownFields)
}
