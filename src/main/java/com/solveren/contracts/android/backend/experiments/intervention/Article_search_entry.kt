/*
 * Decodes and merges ArticleSearchEntryProto and its two nested messages, ContentType and
 * ArticleType, using pbandk. Each decodeWithImpl collects values from MessageDecoder.readMessage
 * into local nullable variables and builds the message once reading ends. Each protoMergeImpl
 * combines two instances by copy, with values set on the argument taking precedence. The orDefault
 * extensions turn a null reference into the type's default instance.
 */
package com.solveren.contracts.android.backend.experiments.intervention

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A null receiver yields the shared defaultInstance; a non-null one is returned unchanged.
 */
@Export
@JsName("orDefaultArticleSearchEntryProto")
public fun ArticleSearchEntryProto?.orDefault(): ArticleSearchEntryProto = this ?: ArticleSearchEntryProto.defaultInstance

/**
 * Every local starts as null, so a field missing from the input stays null in the result; a scalar
 * field that appears again overwrites the earlier value.
 */
internal inline fun ArticleSearchEntryProto.Companion.decodeWithImpl(u: MessageDecoder): ArticleSearchEntryProto {
    var keywords: pbandk.ListWithSize.Builder<String>? = null
    var contentUrl: String? = null
    var hideMenuButton: Boolean? = null
    var contentType: ArticleSearchEntryProto.ContentType.Value? = null
    var title: String? = null
    var contentId: String? = null
    var type: ArticleSearchEntryProto.ArticleType.Value? = null
    var feedbackText: String? = null

    // readMessage calls this lambda with each decoded field's number and value; its return value
    // becomes unknownFields, which protoMergeImpl later concatenates.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> contentUrl = fieldValue as String
            2 -> hideMenuButton = fieldValue as Boolean
            3 -> contentType = fieldValue as ArticleSearchEntryProto.ContentType.Value
            4 -> title = fieldValue as String
            5 -> contentId = fieldValue as String
            6 -> type = fieldValue as ArticleSearchEntryProto.ArticleType.Value
            7 -> feedbackText = fieldValue as String
            // Each occurrence of this repeated field arrives as a Sequence and is appended to one
            // builder, created on first use, so chunks keep their order: [a] then [b, c] gives [a,
            // b, c].
            8 -> keywords = (keywords ?: pbandk.ListWithSize.Builder()).apply { this += (fieldValue as Sequence<String>) }
            else -> {}
        }
    }

    return ArticleSearchEntryProto(
        keywords = pbandk.ListWithSize.Builder.fixed(keywords),
        contentUrl = contentUrl,
        hideMenuButton = hideMenuButton,
        contentType = contentType,
        title = title,
        contentId = contentId,
        type = type,
        feedbackText = feedbackText,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultArticleSearchEntryProtoContentType")
public fun ArticleSearchEntryProto.ContentType?.orDefault(): ArticleSearchEntryProto.ContentType = this ?: ArticleSearchEntryProto.ContentType.defaultInstance

@Export
@JsName("orDefaultArticleSearchEntryProtoArticleType")
public fun ArticleSearchEntryProto.ArticleType?.orDefault(): ArticleSearchEntryProto.ArticleType = this ?: ArticleSearchEntryProto.ArticleType.defaultInstance

/**
 * A null plus, or a plus of another message type, returns this unchanged. Otherwise keywords are
 * concatenated with this instance's entries first, and each scalar takes plus's value when it is
 * non-null: title "A" merged with a null title stays "A", and merged with "B" becomes "B".
 */
internal inline fun ArticleSearchEntryProto.protoMergeImpl(plus: Message?): ArticleSearchEntryProto = plus?.let {
    (it as? ArticleSearchEntryProto)?.let {
        copy(
            keywords = keywords + it.keywords,
            contentUrl = it.contentUrl ?: contentUrl,
            hideMenuButton = it.hideMenuButton ?: hideMenuButton,
            contentType = it.contentType ?: contentType,
            title = it.title ?: title,
            contentId = it.contentId ?: contentId,
            type = it.type ?: type,
            feedbackText = it.feedbackText ?: feedbackText,
            unknownFields = unknownFields + it.unknownFields
        )
    }
} ?: this

/**
 * The code reads and merges no fields for ArticleType, so merging only concatenates unknownFields;
 * a null plus or one of another type returns this.
 */
internal inline fun ArticleSearchEntryProto.ArticleType.protoMergeImpl(plus: Message?): ArticleSearchEntryProto.ArticleType = plus?.let {
    (it as? ArticleSearchEntryProto.ArticleType)?.let {
        copy(
            unknownFields = unknownFields + it.unknownFields
        )
    }
} ?: this

internal inline fun ArticleSearchEntryProto.ArticleType.Companion.decodeWithImpl(u: MessageDecoder): ArticleSearchEntryProto.ArticleType {

    // The empty callback assigns nothing, so the result holds only the unknownFields that
    // readMessage returns.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return ArticleSearchEntryProto.ArticleType(
        unknownFields = unknownFields
    )
}

internal inline fun ArticleSearchEntryProto.ContentType.Companion.decodeWithImpl(u: MessageDecoder): ArticleSearchEntryProto.ContentType {

    // As with ArticleType, ContentType keeps only unknownFields.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return ArticleSearchEntryProto.ContentType(
        unknownFields = unknownFields
    )
}

internal inline fun ArticleSearchEntryProto.ContentType.protoMergeImpl(plus: Message?): ArticleSearchEntryProto.ContentType = plus?.let {
    (it as? ArticleSearchEntryProto.ContentType)?.let {
        copy(
            unknownFields = unknownFields + it.unknownFields
        )
    }
} ?: this
