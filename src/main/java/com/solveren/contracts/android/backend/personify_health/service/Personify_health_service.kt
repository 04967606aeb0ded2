/*
 * Decodes three pbandk protobuf messages that carry a redirect URL, merges two instances of the
 * same type, and substitutes the default instance for null. Each decoder starts from field
 * defaults, lets MessageDecoder.readMessage invoke a callback per field number, assigns the
 * matched fields, and builds the message from those values plus the unknown fields readMessage
 * returns. Merging copies the incoming message and appends its unknown fields after the
 * receiver's.
 */
package com.solveren.contracts.android.backend.personify_health.service

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun GetPersonifyHealthRedirectRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetPersonifyHealthRedirectRequestProto {
    var url: String = ""

    // Field 1 is the only known field; any other number falls to the no-op branch, so it reaches
    // the message only through the unknown fields readMessage returns.
    val unknownFields = u.readMessage(this) { fieldNum, _fieldValue ->
        when (fieldNum) {
            1 -> url = _fieldValue as String
            else -> Unit
        }
    }

    return GetPersonifyHealthRedirectRequestProto(url, unknownFields)
}

/**
 * Lets callers read fields without null checks; a null receiver yields the shared default
 * instance.
 */
@Export @JsName("getPersonifyHealthRedirectRequestProtoOrDefault") public fun GetPersonifyHealthRedirectRequestProto?.orDefault(): GetPersonifyHealthRedirectRequestProto = this ?: GetPersonifyHealthRedirectRequestProto.defaultInstance

internal fun GetPersonifyHealthRedirectRequestProto.protoMergeImpl(plus: Message?): GetPersonifyHealthRedirectRequestProto {
    // The url is copied from plus, so even an empty url in plus replaces this one; a null plus, or
    // one of another message type, returns this unchanged.
    return ((plus as? GetPersonifyHealthRedirectRequestProto)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this)
}

@Export @JsName("getPersonifyHealthRedirectV3RequestProtoOrDefault") public fun GetPersonifyHealthRedirectV3RequestProto?.orDefault(): GetPersonifyHealthRedirectV3RequestProto = this ?: GetPersonifyHealthRedirectV3RequestProto.defaultInstance

internal fun GetPersonifyHealthRedirectV3RequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetPersonifyHealthRedirectV3RequestProto {
    var versionId: String = ""
    // Unlike versionId, url is nullable, so an absent field 2 stays null rather than empty, which
    // the merge below relies on.
    var url: String? = null

    val unknownFields = u.readMessage(this) { fieldNum, _fieldValue ->
        when (fieldNum) {
            1 -> versionId = _fieldValue as String
            2 -> url = _fieldValue as String
            else -> Unit
        }
    }

    return GetPersonifyHealthRedirectV3RequestProto(versionId, url, unknownFields)
}

/**
 * Worked case: this has url "a", plus has versionId "v2" and url null; the result takes versionId
 * "v2" from plus and keeps url "a", since only url falls back to the receiver.
 */
internal fun GetPersonifyHealthRedirectV3RequestProto.protoMergeImpl(plus: Message?): GetPersonifyHealthRedirectV3RequestProto {
    return ((plus as? GetPersonifyHealthRedirectV3RequestProto)?.let {
        it.copy(
            url = it.url ?: url,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this)
}

@Export @JsName("getPersonifyHealthRedirectResponseProtoOrDefault") public fun GetPersonifyHealthRedirectResponseProto?.orDefault(): GetPersonifyHealthRedirectResponseProto = this ?: GetPersonifyHealthRedirectResponseProto.defaultInstance

internal fun GetPersonifyHealthRedirectResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetPersonifyHealthRedirectResponseProto {
    var url: String = ""

    val unknownFields = u.readMessage(this) { fieldNum, _fieldValue ->
        when (fieldNum) {
            1 -> url = _fieldValue as String
            else -> Unit
        }
    }

    return GetPersonifyHealthRedirectResponseProto(url, unknownFields)
}

/**
 * Same rule as the first request's merge: the incoming url wins outright and only unknown fields
 * are combined, the receiver's first.
 */
internal fun GetPersonifyHealthRedirectResponseProto.protoMergeImpl(plus: Message?): GetPersonifyHealthRedirectResponseProto {
    return ((plus as? GetPersonifyHealthRedirectResponseProto)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this)
}
