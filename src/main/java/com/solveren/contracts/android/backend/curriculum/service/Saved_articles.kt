/*
 * Supplies the decoding, merging and null-default helpers for three protobuf messages: a
 * saved-articles request holding an access code, a response holding a list of saved articles, and
 * a saved article with six string fields. Each decodeWithImpl starts from empty defaults, lets
 * readMessage invoke a callback for each field tag, and builds the immutable message at the end.
 * Each protoMergeImpl returns this unchanged unless the argument has the same type. When it does,
 * only repeated fields and unknown fields are combined, so the string fields come from the
 * receiver. The orDefault extensions replace null with each class's shared default instance.
 */
package com.solveren.contracts.android.backend.curriculum.service

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultGetSavedArticlesRequestProto")
public fun GetSavedArticlesRequestProto?.orDefault(): GetSavedArticlesRequestProto = this ?: GetSavedArticlesRequestProto.defaultInstance

internal fun GetSavedArticlesRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetSavedArticlesRequestProto =
    run {
        var accessCode = ""
        // Any tag other than 1 is left out of the when and lands in the returned unknownFields.
        val unknownFields = u.readMessage(GetSavedArticlesRequestProto.Companion) { tag, _fieldValue ->
            when(tag) {
                1 -> accessCode = _fieldValue as String
            }
        }
        GetSavedArticlesRequestProto(accessCode = accessCode, unknownFields = unknownFields)
    }

/**
 * Only unknownFields are combined; the receiver's accessCode is kept even if the argument holds a
 * different one.
 */
internal fun GetSavedArticlesRequestProto.protoMergeImpl(plus: Message?): GetSavedArticlesRequestProto = (plus as?
    GetSavedArticlesRequestProto)?.copy(unknownFields = unknownFields + plus.unknownFields) ?: this

@Export
@JsName("orDefaultGetSavedArticlesResponseProto")
public fun GetSavedArticlesResponseProto?.orDefault(): GetSavedArticlesResponseProto =
    this ?: GetSavedArticlesResponseProto.defaultInstance

internal fun GetSavedArticlesResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetSavedArticlesResponseProto =
    run {
        // Stays null until the first tag 1 field is read.
        var savedArticles: ListWithSize.Builder<GetSavedArticlesResponseProto.SavedArticleProto>? = null
        val unknownFields = u.readMessage(GetSavedArticlesResponseProto.Companion) { tag, _fieldValue ->
            when(tag) {
                // Each tag 1 occurrence appends its sequence of articles, so repeated chunks
                // accumulate in the order they were read.
                1 -> savedArticles = (savedArticles ?: ListWithSize.Builder()).apply {
                    this += _fieldValue as Sequence<GetSavedArticlesResponseProto.SavedArticleProto>
                }
            }
        }
        GetSavedArticlesResponseProto(savedArticles = ListWithSize.Builder.fixed(savedArticles), unknownFields =
            unknownFields)
    }

/**
 * Articles are concatenated with the receiver's first, then the argument's. On duplicate
 * unknownFields keys the argument's entry wins.
 */
internal fun GetSavedArticlesResponseProto.protoMergeImpl(plus: Message?): GetSavedArticlesResponseProto =
    (plus as?
        GetSavedArticlesResponseProto)?.copy(savedArticles = savedArticles + plus.savedArticles, unknownFields =
            unknownFields + plus.unknownFields) ?: this

@Export
@JsName("orDefaultSavedArticleProto")
public fun GetSavedArticlesResponseProto.SavedArticleProto?.orDefault():
    GetSavedArticlesResponseProto.SavedArticleProto = this ?: GetSavedArticlesResponseProto.SavedArticleProto.defaultInstance

/**
 * All six fields start as empty strings, so any field missing from the input decodes as "".
 */
internal fun GetSavedArticlesResponseProto.SavedArticleProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetSavedArticlesResponseProto.SavedArticleProto {
    var uuid: String = ""
    var title: String = ""
    var articleDate: String = ""
    var contentId: String = ""
    var contentUrl: String = ""
    var clientTimeCreated: String = ""

    // Here the receiver is the SavedArticleProto companion, so readMessage gets the same companion
    // object that the other decoders pass by name.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> uuid = _fieldValue as String
            2 -> title = _fieldValue as String
            3 -> articleDate = _fieldValue as String
            4 -> contentId = _fieldValue as String
            5 -> contentUrl = _fieldValue as String
            6 -> clientTimeCreated = _fieldValue as String
        }
    }

    return GetSavedArticlesResponseProto.SavedArticleProto(uuid = uuid, title = title, articleDate = articleDate, contentId = contentId, contentUrl = contentUrl, clientTimeCreated = clientTimeCreated, unknownFields = unknownFields)
}

/**
 * All six string fields are kept from the receiver; only the unknown fields are merged.
 */
internal fun GetSavedArticlesResponseProto.SavedArticleProto.protoMergeImpl(plus: Message?):
    GetSavedArticlesResponseProto.SavedArticleProto =
    (plus as? GetSavedArticlesResponseProto.SavedArticleProto)?.copy(unknownFields = unknownFields + plus.unknownFields)
        ?: this
