/*
 * Decodes and merges the messages of a fixed content request, which carries an attribution cohort
 * identifier, and a response that nests sections of content items. The response holds a repeated
 * list of sections. Each section has an optional title and a repeated list of items, and each item
 * has a header, a subheader, a content type enum, and an optional id, reading duration, audio URL
 * and image URL. Decoding collects fields through readMessage callbacks that receive nested
 * messages already decoded. Merging concatenates lists and, for optional fields, keeps this
 * message's value when plus leaves the field null.
 */
package com.solveren.contracts.android.backend.curriculum.service

import com.solveren.contracts.android.nxgp.config.FixedContentSectionMapProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orFixedContentRequestProtoDefault")
public fun FixedContentRequestProto?.orDefault(): FixedContentRequestProto = this ?:
    FixedContentRequestProto.defaultInstance

internal fun FixedContentRequestProto.Companion.decodeWithImpl(u: MessageDecoder):
    FixedContentRequestProto {
  var attributionCohortIdentifier = ""
  val unknownFields = u.readMessage(this) { fieldNumber, message ->
    when(fieldNumber) {
      // The last occurrence wins; if the field is absent, the empty string remains.
      1 -> attributionCohortIdentifier = message as String
    }
  }
  return FixedContentRequestProto(attributionCohortIdentifier, unknownFields)
}

/**
 * The result is a copy of plus, so its identifier replaces this one, and the unknown fields are
 * joined with this message's first; a null plus, or one of another type, returns this unchanged.
 */
internal fun FixedContentRequestProto.protoMergeImpl(plus: Message?): FixedContentRequestProto =
    (plus as? FixedContentRequestProto)?.copy(unknownFields = unknownFields + plus.unknownFields)
    ?: this

@Export
@JsName("orFixedContentProtoDefault")
public fun FixedContentResponseProto.FixedContent?.orDefault():
    FixedContentResponseProto.FixedContent = this ?:
    FixedContentResponseProto.FixedContent.defaultInstance

@Export
@JsName("orFixedContentSectionProtoDefault")
public fun FixedContentResponseProto.FixedContentSection?.orDefault():
    FixedContentResponseProto.FixedContentSection = this ?:
    FixedContentResponseProto.FixedContentSection.defaultInstance

@Export
@JsName("orFixedContentResponseProtoDefault")
public fun FixedContentResponseProto?.orDefault(): FixedContentResponseProto = this ?:
    FixedContentResponseProto.defaultInstance

internal fun FixedContentResponseProto.Companion.decodeWithImpl(u: MessageDecoder):
    FixedContentResponseProto {
  var fixedContentSections:
      ListWithSize.Builder<FixedContentResponseProto.FixedContentSection>? = null
  val unknownFields = u.readMessage(this) { fieldNumber, message ->
    when(fieldNumber) {
      // Sections from repeated occurrences of field 1 are appended in the order they arrive.
      1 -> fixedContentSections = (fixedContentSections
          ?: ListWithSize.Builder()).apply { this +=
          message as Sequence<FixedContentResponseProto.FixedContentSection> }
    }
  }
  return FixedContentResponseProto(ListWithSize.Builder.fixed(fixedContentSections), unknownFields)
}

/**
 * Sections of this response come before those of plus, so 1 and 2 sections merge into 3.
 */
internal fun FixedContentResponseProto.protoMergeImpl(plus: Message?): FixedContentResponseProto =
    (plus as? FixedContentResponseProto)?.copy(fixedContentSections = fixedContentSections +
    plus.fixedContentSections, unknownFields = unknownFields + plus.unknownFields) ?: this

internal fun FixedContentResponseProto.FixedContent.Companion.decodeWithImpl(u: MessageDecoder):
    FixedContentResponseProto.FixedContent {
  var header = ""
  var subheader = ""
  // Starts at the enum entry for wire value 0, so an item without field 7 still has a content
  // type.
  var contentType: FixedContentSectionMapProto.FixedContentType =
      FixedContentSectionMapProto.FixedContentType.fromValue(0)
  // This and the next three optional fields stay null, not empty or zero, when absent; the merge
  // relies on null to tell an unset field from a set one.
  var contentId: String? = null
  var averageReadingDurationInSeconds: Int? = null
  var audioSourceUrl: String? = null
  var imageUrl: String? = null
  val unknownFields = u.readMessage(this) { fieldNumber, message ->
    when(fieldNumber) {
      1 -> contentId = message as String
      2 -> header = message as String
      3 -> subheader = message as String
      // A duration that is present keeps its value even when it is 0, so a 0 in plus still
      // replaces this message's duration on merge.
      4 -> averageReadingDurationInSeconds = message as Int
      5 -> audioSourceUrl = message as String
      6 -> imageUrl = message as String
      7 -> contentType = message as FixedContentSectionMapProto.FixedContentType
    }
  }
  // Field numbers do not follow constructor order: contentId is field 1 but the fourth argument,
  // and contentType is field 7 but the third.
  return FixedContentResponseProto.FixedContent(header, subheader, contentType, contentId,
      averageReadingDurationInSeconds, audioSourceUrl, imageUrl, unknownFields)
}

// Optional fields unset in plus keep this message's values.
internal fun FixedContentResponseProto.FixedContent.protoMergeImpl(plus: Message?):
    FixedContentResponseProto.FixedContent = (plus as?
    FixedContentResponseProto.FixedContent)?.copy(contentId = plus.contentId ?: contentId,
    averageReadingDurationInSeconds = plus.averageReadingDurationInSeconds ?:
    averageReadingDurationInSeconds, audioSourceUrl = plus.audioSourceUrl ?: audioSourceUrl,
    imageUrl = plus.imageUrl ?: imageUrl, unknownFields = unknownFields + plus.unknownFields) ?:
    this

/**
 * Items of this section come first, then those of plus; the title follows plus unless plus has
 * none, so a title "A" here and a null title in plus keep "A".
 */
internal fun FixedContentResponseProto.FixedContentSection.protoMergeImpl(plus: Message?):
    FixedContentResponseProto.FixedContentSection = (plus as?
    FixedContentResponseProto.FixedContentSection)?.copy(fixedContentList = fixedContentList +
    plus.fixedContentList, title = plus.title ?: title, unknownFields = unknownFields +
    plus.unknownFields) ?: this

internal fun FixedContentResponseProto.FixedContentSection.Companion.decodeWithImpl(u: MessageDecoder):
    FixedContentResponseProto.FixedContentSection {
  // Stays a null builder until field 2 appears; items from every occurrence are appended in order.
  var fixedContentList: ListWithSize.Builder<FixedContentResponseProto.FixedContent>? = null
  var title: String? = null
  val unknownFields = u.readMessage(this) { fieldNumber, message ->
    when(fieldNumber) {
      // The title is nullable, so a section without field 1 can be told apart from one whose title
      // is an empty string.
      1 -> title = message as String
      2 -> fixedContentList = (fixedContentList
          ?: ListWithSize.Builder()).apply { this += message as Sequence<FixedContentResponseProto.FixedContent> }
    }
  }
  // The list is the first constructor argument even though it is field 2, and the title, field 1,
  // comes second.
  return FixedContentResponseProto.FixedContentSection(ListWithSize.Builder.fixed(fixedContentList),
      title, unknownFields)
}
