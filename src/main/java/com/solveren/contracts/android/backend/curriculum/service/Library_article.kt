/*
 * Decodes and merges the library-articles request and response messages for pbandk, and provides
 * helpers that turn a null message into its default instance. Each decodeWithImpl reads fields
 * through MessageDecoder.readMessage, keeping the last value of single fields and appending
 * repeated ones, and passes the unknown-field map that readMessage returns to the constructor.
 * Each protoMergeImpl returns the receiver unchanged when the other message is null or of another
 * type, and otherwise joins both unknown-field maps.
 */
package com.solveren.contracts.android.backend.curriculum.service

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

@Suppress("UNCHECKED_CAST")
internal fun LibraryArticlesRequestProto.Companion.decodeWithImpl(
  u: MessageDecoder,
): LibraryArticlesRequestProto {
  // Stays empty if field 1 never arrives in the input.
  var accessCode: String = ""

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> accessCode = fieldValue as String
    }
  }

  return LibraryArticlesRequestProto(accessCode, unknownFields)
}

@Export
@JsName("orDefaultLibraryArticlesRequestProto")
public fun LibraryArticlesRequestProto?.orDefault(): LibraryArticlesRequestProto =
  this ?: LibraryArticlesRequestProto.defaultInstance

/**
 * Returns a copy of plus, so its accessCode replaces this one's even when empty; both
 * unknown-field maps are joined, with plus's entries winning on equal keys.
 */
internal fun LibraryArticlesRequestProto.protoMergeImpl(plus: Message?): LibraryArticlesRequestProto =
  (plus as? LibraryArticlesRequestProto)?.let {
    it.copy(
      unknownFields = unknownFields + it.unknownFields
    )
  } ?: this

@Export
@JsName("orDefaultLibraryArticle")
public fun LibraryArticlesResponseProto.LibraryArticle?.orDefault(): LibraryArticlesResponseProto.LibraryArticle =
  this ?: LibraryArticlesResponseProto.LibraryArticle.defaultInstance

@Export
@JsName("orDefaultLibraryArticlesResponseProto")
public fun LibraryArticlesResponseProto?.orDefault(): LibraryArticlesResponseProto =
  this ?: LibraryArticlesResponseProto.defaultInstance

@Suppress("UNCHECKED_CAST")
internal fun LibraryArticlesResponseProto.Companion.decodeWithImpl(
  u: MessageDecoder,
): LibraryArticlesResponseProto {
  // Null until field 1 appears; each occurrence delivers a batch that is appended, so entries
  // split across several records keep their wire order.
  var libraryArticles: ListWithSize.Builder<LibraryArticlesResponseProto.LibraryArticle>? = null

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> libraryArticles = (libraryArticles ?: ListWithSize.Builder())
        .apply { plusAssign(fieldValue as Sequence<LibraryArticlesResponseProto.LibraryArticle>) }
    }
  }

  // fixed turns the accumulated builder into the list stored on the message.
  return LibraryArticlesResponseProto(
    ListWithSize.Builder.fixed(libraryArticles), unknownFields
  )
}

/**
 * Concatenates the lists with this message's articles first, then plus's; for example [a] merged
 * with [b, c] gives [a, b, c].
 */
internal fun LibraryArticlesResponseProto.protoMergeImpl(plus: Message?): LibraryArticlesResponseProto =
  (plus as? LibraryArticlesResponseProto)?.let {
    it.copy(
      libraryArticles = libraryArticles + it.libraryArticles,
      unknownFields = unknownFields + it.unknownFields
    )
  } ?: this

@Suppress("UNCHECKED_CAST")
internal fun LibraryArticlesResponseProto.LibraryArticle.Companion.decodeWithImpl(
  u: MessageDecoder,
): LibraryArticlesResponseProto.LibraryArticle {
  // Nulls mark fields absent from the input, which lets merge tell an unset field from an empty
  // string.
  var contentId: String? = null
  var contentUrl: String? = null
  var title: String? = null

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> contentId = fieldValue as String
      2 -> contentUrl = fieldValue as String
      3 -> title = fieldValue as String
    }
  }

  return LibraryArticlesResponseProto.LibraryArticle(
    contentId = contentId,
    contentUrl = contentUrl,
    title = title,
    unknownFields,
  )
}

/**
 * Field by field, plus's value wins when set, otherwise this one's stays; for example, if this has
 * title "A" and plus has a null title with contentId "x", the result has title "A" and contentId
 * "x".
 */
internal fun LibraryArticlesResponseProto.LibraryArticle.protoMergeImpl(
  plus: Message?,
): LibraryArticlesResponseProto.LibraryArticle = (plus as? LibraryArticlesResponseProto.LibraryArticle)?.let {
  it.copy(
    contentId = it.contentId ?: contentId,
    contentUrl = it.contentUrl ?: contentUrl,
    title = it.title ?: title,
    unknownFields = unknownFields + it.unknownFields,
  )
} ?: this
