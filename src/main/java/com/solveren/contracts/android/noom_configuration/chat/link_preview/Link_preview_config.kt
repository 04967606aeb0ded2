/*
 * Decodes, merges and null-defaults the link preview config message and its nested types. Each
 * decodeWithImpl keeps local accumulators and gets one decoder callback per field, with the field
 * number and the already decoded value, then builds the immutable message at the end; unmatched
 * field numbers come back as unknownFields. Each protoMergeImpl returns a copy of the right-hand
 * message in which repeated fields are concatenated, nullable strings and oneofs take the
 * right-hand value when it is set, and unknown-field maps are combined. A right-hand value that is
 * null or of another type leaves the receiver unchanged. The orDefault helpers turn null into the
 * type's shared default instance.
 */
package com.solveren.contracts.android.noom_configuration.chat.link_preview

import pbandk.Export
import pbandk.JsName

internal fun LinkPreviewConfigProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewConfigProto {
    // Stays null until field 1 first appears; from then on one builder collects the entries from
    // every occurrence of the field.
    var linkPreviews: pbandk.ListWithSize.Builder<com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewProto>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            // A repeated field can arrive in several chunks, and each Sequence is appended to the
            // same builder, so entries keep their wire order across chunks.
            1 -> linkPreviews = (linkPreviews ?: pbandk.ListWithSize.Builder()).apply { this += (fieldValue as Sequence<com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewProto>) }
        }
    }

    return LinkPreviewConfigProto(linkPreviews = pbandk.ListWithSize.Builder.fixed(linkPreviews), unknownFields = unknownFields)
}

/**
 * Example: previews [A, B] merged with [C] give [A, B, C]; for unknownFields, an entry from plus
 * replaces the receiver's entry when both maps share a field number.
 */
internal fun com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewConfigProto.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewConfigProto = (plus as? com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewConfigProto)?.let {
    it.copy(
        linkPreviews = linkPreviews + plus.linkPreviews,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultForLinkPreviewConfigProto")
fun com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewConfigProto?.orDefault(): com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewConfigProto =
    this ?: com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewConfigProto.defaultInstance

internal fun com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewProto.DisplayData.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewProto.DisplayData {
    // Nullable instead of empty-string defaults, so a decoded or merged message can tell an absent
    // field apart from one that is set to an empty string.
    var title: String? = null
    var description: String? = null
    var imageUrl: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> title = fieldValue as String
            2 -> description = fieldValue as String
            3 -> imageUrl = fieldValue as String
        }
    }

    return LinkPreviewProto.DisplayData(title = title, description = description, imageUrl = imageUrl, unknownFields = unknownFields)
}

/**
 * A string field is replaced only when plus has it set. Example: receiver(title="A",
 * description="x") + plus(title="B") gives title "B" and description "x".
 */
internal fun com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewProto.DisplayData.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewProto.DisplayData = (plus as? com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewProto.DisplayData)?.let {
    it.copy(
        title = plus.title ?: title,
        description = plus.description ?: description,
        imageUrl = plus.imageUrl ?: imageUrl,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultForLinkPreviewProtoDisplayData")
fun com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewProto.DisplayData?.orDefault(): com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewProto.DisplayData =
    this ?: com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewProto.DisplayData.defaultInstance

internal fun com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewProto.QueryParam.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewProto.QueryParam {
    // Field 1 is read into name and then stored as paramKey; if the field is missing from the
    // input, the key stays the empty string.
    var name: String = ""
    var paramValues: pbandk.ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> name = fieldValue as String
            2 -> paramValues = (paramValues ?: pbandk.ListWithSize.Builder()).apply { this += (fieldValue as Sequence<String>) }
        }
    }

    return LinkPreviewProto.QueryParam(paramKey = name, paramValues = pbandk.ListWithSize.Builder.fixed(paramValues), unknownFields = unknownFields)
}

/**
 * The copy is made from plus, so paramKey always comes from plus, while paramValues put the
 * receiver's values first: [a] + [b, c] gives [a, b, c].
 */
internal fun com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewProto.QueryParam.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewProto.QueryParam = (plus as? com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewProto.QueryParam)?.let {
    it.copy(
        paramValues = paramValues + plus.paramValues,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultForLinkPreviewProtoQueryParam")
fun com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewProto.QueryParam?.orDefault(): com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewProto.QueryParam =
    this ?: com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewProto.QueryParam.defaultInstance

internal fun com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewProto {
    var queryParams: pbandk.ListWithSize.Builder<com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewProto.QueryParam>? = null
    var baseUrl: com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewProto.BaseUrl<*>? = null
    var linkPreviewData: com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewProto.LinkPreviewData<*>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            // Field 3 collects query params chunk by chunk, in the same way as the other repeated
            // fields.
            3 -> queryParams = (queryParams ?: pbandk.ListWithSize.Builder()).apply { this += (fieldValue as Sequence<com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewProto.QueryParam>) }
            // Fields 1 and 2 share baseUrl, and fields 4 and 5 share linkPreviewData, as oneofs.
            // Each value read replaces the one before it, so the last member that appears on the
            // wire wins.
            1 -> baseUrl = LinkPreviewProto.BaseUrl.UrlPath(fieldValue as String)
            2 -> baseUrl = LinkPreviewProto.BaseUrl.IsDeepLink(fieldValue as Boolean)
            5 -> linkPreviewData = LinkPreviewProto.LinkPreviewData.HideLinkPreview(fieldValue as Boolean)
            // When an earlier DisplayData is present, this one replaces it whole during decoding;
            // the two are not merged field by field.
            4 -> linkPreviewData = LinkPreviewProto.LinkPreviewData.DisplayData(fieldValue as com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewProto.DisplayData)
        }
    }

    return LinkPreviewProto(queryParams = pbandk.ListWithSize.Builder.fixed(queryParams), baseUrl = baseUrl, linkPreviewData = linkPreviewData, unknownFields = unknownFields)
}

internal fun com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewProto.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewProto = (plus as? com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewProto)?.let {
    // baseUrl is taken whole from plus whenever plus has it set, even when plus holds the other
    // member of the oneof.
    it.copy(
        queryParams = queryParams + plus.queryParams,
        baseUrl = plus.baseUrl ?: baseUrl,
        linkPreviewData = when {
            // When both sides hold DisplayData, the nested messages are merged field by field
            // through DisplayData's plus; otherwise plus's value wins if it is set. Example:
            // DisplayData(title="A") + DisplayData(imageUrl="u") keeps both fields, while
            // HideLinkPreview(true) + DisplayData(d) gives DisplayData(d).
            linkPreviewData is LinkPreviewProto.LinkPreviewData.DisplayData && plus.linkPreviewData is LinkPreviewProto.LinkPreviewData.DisplayData ->
                LinkPreviewProto.LinkPreviewData.DisplayData(
                    (linkPreviewData as LinkPreviewProto.LinkPreviewData.DisplayData).value.plus(
                        (plus.linkPreviewData as LinkPreviewProto.LinkPreviewData.DisplayData).value
                    )
                )
            else -> plus.linkPreviewData ?: linkPreviewData
        },
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultForLinkPreviewProto")
fun com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewProto?.orDefault(): com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewProto =
    this ?: com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewProto.defaultInstance
