/*
 * Supports a deep link message that holds at most one of two variants, module library or
 * recommendations. The decode functions read fields from a MessageDecoder and build the message,
 * keeping unrecognised fields as unknown fields. The merge functions combine two messages so that
 * the incoming message's values win. The orDefault helpers replace a null message with its default
 * instance.
 */
package com.solveren.contracts.android.backend.curriculum.service

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Returns the default instance when the receiver is null, so callers can read fields without a
 * null check.
 */
@Export
@JsName("AppDeepLinkProto_orDefault")
fun AppDeepLinkProto?.orDefault(): AppDeepLinkProto = this ?: AppDeepLinkProto.defaultInstance

@Export
@JsName("ModuleLibraryDeepLink_orDefault")
fun AppDeepLinkProto.ModuleLibraryDeepLink?.orDefault(): AppDeepLinkProto.ModuleLibraryDeepLink = this ?: AppDeepLinkProto.ModuleLibraryDeepLink.defaultInstance

@Export
@JsName("RecommendationsDeepLink_orDefault")
fun AppDeepLinkProto.RecommendationsDeepLink?.orDefault(): AppDeepLinkProto.RecommendationsDeepLink = this ?: AppDeepLinkProto.RecommendationsDeepLink.defaultInstance

internal fun AppDeepLinkProto.Companion.decodeWithImpl(u: MessageDecoder): AppDeepLinkProto {
    // Holds the variant seen last: if both field 1 and field 2 appear, the later one overwrites
    // the earlier, and if neither appears the type stays null.
    var type: AppDeepLinkProto.Type<*>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The cast relies on readMessage handing over field 1 already decoded as a
            // ModuleLibraryDeepLink.
            1 -> type = AppDeepLinkProto.Type.ModuleLibrary(fieldValue as AppDeepLinkProto.ModuleLibraryDeepLink)
            2 -> type = AppDeepLinkProto.Type.Recommendations(fieldValue as AppDeepLinkProto.RecommendationsDeepLink)
        }
    }

    return AppDeepLinkProto(type, unknownFields)
}

internal fun AppDeepLinkProto.protoMergeImpl(plus: Message?): AppDeepLinkProto = plus?.let {
    // An argument of another message type leaves this message unchanged, just as null does.
    val mergeWith = (plus as? AppDeepLinkProto) ?: return@let this


    // Merges the nested messages when both sides hold the same variant; otherwise the incoming
    // variant wins. For example, ModuleLibrary merged with Recommendations gives Recommendations,
    // and a null incoming type keeps this one.
    val type: AppDeepLinkProto.Type<*>? = when {
        this.type is AppDeepLinkProto.Type.ModuleLibrary && mergeWith.type is AppDeepLinkProto.Type.ModuleLibrary -> (this.type as AppDeepLinkProto.Type.ModuleLibrary).value.plus((mergeWith.type as AppDeepLinkProto.Type.ModuleLibrary).value).let { AppDeepLinkProto.Type.ModuleLibrary(it) }
        this.type is AppDeepLinkProto.Type.Recommendations && mergeWith.type is AppDeepLinkProto.Type.Recommendations -> (this.type as AppDeepLinkProto.Type.Recommendations).value.plus((mergeWith.type as AppDeepLinkProto.Type.Recommendations).value).let { AppDeepLinkProto.Type.Recommendations(it) }
        else -> mergeWith.type ?: this.type
    }

    // Copying from mergeWith keeps its values, and this message's unknown fields come first in the
    // joined list.
    mergeWith.copy(
        type = type,
        unknownFields = unknownFields + mergeWith.unknownFields
    )
} ?: this

internal fun AppDeepLinkProto.ModuleLibraryDeepLink.Companion.decodeWithImpl(u: MessageDecoder): AppDeepLinkProto.ModuleLibraryDeepLink {

    // The lambda ignores every field, so the fields read come back only through the returned
    // unknown fields.
    val unknownFields = u.readMessage(this) { _, _ ->

    }

    return AppDeepLinkProto.ModuleLibraryDeepLink(unknownFields)
}

internal fun AppDeepLinkProto.RecommendationsDeepLink.Companion.decodeWithImpl(u: MessageDecoder): AppDeepLinkProto.RecommendationsDeepLink {

    val unknownFields = u.readMessage(this) { _, _ ->

    }

    return AppDeepLinkProto.RecommendationsDeepLink(unknownFields)
}

internal fun AppDeepLinkProto.ModuleLibraryDeepLink.protoMergeImpl(plus: Message?): AppDeepLinkProto.ModuleLibraryDeepLink = plus?.let {
    val mergeWith = (plus as? AppDeepLinkProto.ModuleLibraryDeepLink) ?: return@let this

    // With no declared fields, merging only joins the unknown fields, this message's first.
    mergeWith.copy(
        unknownFields = unknownFields + mergeWith.unknownFields
    )
} ?: this

internal fun AppDeepLinkProto.RecommendationsDeepLink.protoMergeImpl(plus: Message?): AppDeepLinkProto.RecommendationsDeepLink = plus?.let {
    val mergeWith = (plus as? AppDeepLinkProto.RecommendationsDeepLink) ?: return@let this

    mergeWith.copy(
        unknownFields = unknownFields + mergeWith.unknownFields
    )
} ?: this
