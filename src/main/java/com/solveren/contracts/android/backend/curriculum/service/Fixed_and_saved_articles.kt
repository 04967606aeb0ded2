/*
 * Decodes and merges the messages of a request that names a category and a response that holds a
 * repeated list of articles, each with text, a hero card title and URL, and a saved flag. Each
 * decodeWithImpl starts from empty or false defaults and hands a callback to the decoder's
 * readMessage, which passes in each field. It then builds the message from the collected values
 * and the unknown fields. Each protoMergeImpl combines two messages of the same type, and
 * orDefault replaces a null receiver with the type's default instance.
 */
package com.solveren.contracts.android.backend.curriculum.service

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orGetFixedAndSavedArticlesRequestProtoDefault")
public fun GetFixedAndSavedArticlesRequestProto?.orDefault():
    GetFixedAndSavedArticlesRequestProto =
    this ?: GetFixedAndSavedArticlesRequestProto.defaultInstance

internal fun GetFixedAndSavedArticlesRequestProto.Companion.decodeWithImpl(
  u: MessageDecoder,
): GetFixedAndSavedArticlesRequestProto {
  // Stays empty when field 1 is absent; if the field arrives more than once, the last value wins
  // because each arrival overwrites it.
  var categoryId = ""
  // Field numbers the when does not match are ignored by the callback; whatever readMessage
  // returns is stored as the message's unknownFields.
  val unknownFields = u.readMessage(this) { fieldNumber, message ->
    when (fieldNumber) {
      1 -> categoryId = message as String
    }
  }
  return GetFixedAndSavedArticlesRequestProto(categoryId, unknownFields)
}

/**
 * The result is a copy of plus, so plus's categoryId replaces this one even when it is empty; only
 * the unknown fields are concatenated, with this message's first. A null plus, or one of another
 * type, returns this unchanged.
 */
internal fun GetFixedAndSavedArticlesRequestProto.protoMergeImpl(plus: Message?):
    GetFixedAndSavedArticlesRequestProto = (plus as?
    GetFixedAndSavedArticlesRequestProto)?.copy(
  unknownFields = unknownFields + plus.unknownFields
) ?: this

@Export
@JsName("orGetFixedAndSavedArticlesResponseProtoDefault")
public fun GetFixedAndSavedArticlesResponseProto?.orDefault():
    GetFixedAndSavedArticlesResponseProto =
    this ?: GetFixedAndSavedArticlesResponseProto.defaultInstance

@Export
@JsName("orFixedAndSavedArticleProtoDefault")
public fun GetFixedAndSavedArticlesResponseProto.FixedAndSavedArticleProto?.orDefault():
    GetFixedAndSavedArticlesResponseProto.FixedAndSavedArticleProto =
    this ?: GetFixedAndSavedArticlesResponseProto.FixedAndSavedArticleProto.defaultInstance

internal fun GetFixedAndSavedArticlesResponseProto.Companion.decodeWithImpl(u: MessageDecoder):
    GetFixedAndSavedArticlesResponseProto {
  // Stays null until field 1 first arrives; each arrival is a sequence of articles appended in
  // order, so occurrences with 2 and 3 items give 5.
  var articles: ListWithSize.Builder<GetFixedAndSavedArticlesResponseProto.FixedAndSavedArticleProto>? =
      null
  val unknownFields = u.readMessage(this) { fieldNumber, message ->
    when(fieldNumber) {
      1 -> articles = (articles
          ?: ListWithSize.Builder()).apply { this += message as Sequence<GetFixedAndSavedArticlesResponseProto.FixedAndSavedArticleProto> }
    }
  }
  // fixed turns the builder, which is still null if no articles arrived, into the list stored on
  // the response.
  return GetFixedAndSavedArticlesResponseProto(ListWithSize.Builder.fixed(articles), unknownFields)
}

/**
 * Articles are concatenated with this message's list first, so 2 here and 1 in plus give 3.
 */
internal fun GetFixedAndSavedArticlesResponseProto.protoMergeImpl(plus: Message?):
    GetFixedAndSavedArticlesResponseProto = (plus as?
    GetFixedAndSavedArticlesResponseProto)?.copy(articles = articles + plus.articles, unknownFields
    = unknownFields + plus.unknownFields) ?: this

internal fun GetFixedAndSavedArticlesResponseProto.FixedAndSavedArticleProto.Companion.decodeWithImpl(
  u: MessageDecoder,
): GetFixedAndSavedArticlesResponseProto.FixedAndSavedArticleProto {
  var articleText = ""
  var heroCardTitle = ""
  var heroCardUrl = ""
  var isSaved = false
  val unknownFields = u.readMessage(this) { fieldNumber, message ->
    when (fieldNumber) {
      1 -> articleText = message as String
      2 -> heroCardTitle = message as String
      3 -> heroCardUrl = message as String
      4 -> isSaved = message as Boolean
    }
  }
  return GetFixedAndSavedArticlesResponseProto.FixedAndSavedArticleProto(articleText, heroCardTitle,
      heroCardUrl, isSaved, unknownFields)
}

/**
 * Only the unknown fields are combined; articleText, the hero card fields and isSaved come from
 * plus unchanged.
 */
internal fun GetFixedAndSavedArticlesResponseProto.FixedAndSavedArticleProto.protoMergeImpl(plus:
    Message?): GetFixedAndSavedArticlesResponseProto.FixedAndSavedArticleProto = (plus as?
    GetFixedAndSavedArticlesResponseProto.FixedAndSavedArticleProto)?.copy(unknownFields =
    unknownFields + plus.unknownFields) ?: this
