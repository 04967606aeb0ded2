/*
 * Decodes and merges the fixed-content configuration messages: a string-keyed map of sections,
 * each section holding a list of content items, plus the map-entry message. Each decodeWithImpl
 * gives MessageDecoder.readMessage a callback that stores each value by field number into a local
 * variable, then builds the message from those variables; fields that never arrive keep their
 * starting values. Each protoMergeImpl starts from a copy of the merged-in message, so its values
 * win. Optional fields fall back to this message's value where the merged-in one is null, and
 * repeated and unknown fields are concatenated. The orDefault helpers map a null reference to the
 * type's defaultInstance.
 */
package com.solveren.contracts.android.nxgp.config

import pbandk.Export
import pbandk.JsName
import pbandk.MessageDecoder
import pbandk.MessageMap

/**
 * A null receiver yields defaultInstance, so callers can read fields without null checks; the
 * three helpers below work the same way for their types.
 */
@Export
@JsName("orDefaultFixedContentSectionMapProto")
public fun FixedContentSectionMapProto?.orDefault(): FixedContentSectionMapProto = this ?: FixedContentSectionMapProto.defaultInstance

@Export
@JsName("orDefaultFixedContentSection")
public fun FixedContentSectionMapProto.FixedContentSection?.orDefault(): FixedContentSectionMapProto.FixedContentSection = this ?: FixedContentSectionMapProto.FixedContentSection.defaultInstance

@Export
@JsName("orDefaultFixedContent")
public fun FixedContentSectionMapProto.FixedContent?.orDefault(): FixedContentSectionMapProto.FixedContent = this ?: FixedContentSectionMapProto.FixedContent.defaultInstance

@Export
@JsName("orDefaultFixedContentSectionsEntry")
public fun FixedContentSectionMapProto.FixedContentSectionsEntry?.orDefault(): FixedContentSectionMapProto.FixedContentSectionsEntry = this ?: FixedContentSectionMapProto.FixedContentSectionsEntry.defaultInstance

/**
 * A plus that is not a FixedContentSectionMapProto, null included, leaves this unchanged. The maps
 * are joined with +, so for a key present in both, the section from plus replaces this one's as a
 * whole instead of being merged.
 */
internal fun FixedContentSectionMapProto.protoMergeImpl(plus: pbandk.Message?): FixedContentSectionMapProto = (plus as? FixedContentSectionMapProto)?.let {
    it.copy(
        fixedContentSections = fixedContentSections + plus.fixedContentSections,

        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun FixedContentSectionMapProto.Companion.decodeWithImpl(u: MessageDecoder): FixedContentSectionMapProto {
    var fixedContentSections: MessageMap.Builder<String, FixedContentSectionMapProto.FixedContentSection>? = null

    val unknownFields = u.readMessage(this) { fieldNum, pv ->
        when (fieldNum) {
            // Map entries can arrive across several occurrences of field 1. The builder is created
            // on the first occurrence and each later batch is appended to it.
            1 -> fixedContentSections = (fixedContentSections ?: MessageMap.Builder()).apply { this.entries += pv as Sequence<pbandk.MessageMap.Entry<String, FixedContentSectionMapProto.FixedContentSection>> }
        }
    }

    // If field 1 never appeared, the builder is still null and fixed receives null.
    return FixedContentSectionMapProto(MessageMap.Builder.fixed(fixedContentSections), unknownFields)
}

//==========================================================================================
//= FixedContent message
//==========================================================================================
internal fun FixedContentSectionMapProto.FixedContent.protoMergeImpl(plus: pbandk.Message?): FixedContentSectionMapProto.FixedContent = (plus as? FixedContentSectionMapProto.FixedContent)?.let {
    // id and title are taken from the merged-in message
    it.copy(
        contentId = plus.contentId ?: contentId,
        averageReadingDurationInSeconds = plus.averageReadingDurationInSeconds ?: averageReadingDurationInSeconds,
        audioSourceUrl = plus.audioSourceUrl ?: audioSourceUrl,
        imageUrl = plus.imageUrl ?: imageUrl,
        contentType = plus.contentType ?: contentType,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun FixedContentSectionMapProto.FixedContent.Companion.decodeWithImpl(u: MessageDecoder): FixedContentSectionMapProto.FixedContent {
    // A missing id or title decodes as an empty string, while the remaining fields stay null,
    // which lets merge tell an unset field from a set one.
    var id = ""
    var title = ""
    var contentId: String? = null
    var averageReadingDurationInSeconds: Int? = null
    var audioSourceUrl: String? = null
    var imageUrl: String? = null
    var contentType: FixedContentSectionMapProto.FixedContentType? = null

    val unknownFields = u.readMessage(this) { fieldNum, pv ->
        when (fieldNum) {
            // Field numbers do not follow declaration order: contentId is field 1, id is 2 and
            // title is 3. A scalar that occurs twice keeps its last value, because each occurrence
            // overwrites the variable.
            2 -> id = pv as String
            3 -> title = pv as String
            1 -> contentId = pv as String
            4 -> averageReadingDurationInSeconds = pv as Int
            5 -> audioSourceUrl = pv as String
            6 -> imageUrl = pv as String
            7 -> contentType = pv as FixedContentSectionMapProto.FixedContentType
        }
    }

    // Arguments are passed by position, so they must follow the constructor's parameter order, not
    // field-number order.
    return FixedContentSectionMapProto.FixedContent(id, title, contentId, averageReadingDurationInSeconds, audioSourceUrl, imageUrl, contentType, unknownFields)
}

//==========================================================================================
//= FixedContentSection message
//==========================================================================================
internal fun FixedContentSectionMapProto.FixedContentSection.protoMergeImpl(plus: pbandk.Message?): FixedContentSectionMapProto.FixedContentSection = (plus as? FixedContentSectionMapProto.FixedContentSection)?.let {
    // order is taken from the merged-in message
    it.copy(
        fixedContentList = fixedContentList + plus.fixedContentList,
        title = plus.title ?: title,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun FixedContentSectionMapProto.FixedContentSection.Companion.decodeWithImpl(u: MessageDecoder): FixedContentSectionMapProto.FixedContentSection {
    var fixedContentList_ : pbandk.ListWithSize.Builder<FixedContentSectionMapProto.FixedContent>? = null
    // order is 0 when field 3 is absent. Merge takes order only from plus and never from this
    // message.
    var order: Int = 0
    var title: String? = null

    val unknownFields = u.readMessage(this) { fieldNum, pv ->
        when (fieldNum) {
            // Items accumulate across occurrences of field 2 in arrival order. Merge puts this
            // list before plus's, so [a, b] merged with [c] gives [a, b, c].
            2 -> fixedContentList_ = (fixedContentList_ ?: pbandk.ListWithSize.Builder()).apply { this += pv as Sequence<FixedContentSectionMapProto.FixedContent> }
            3 -> order = pv as Int
            1 -> title = pv as String
        }
    }

    // As with the section map, fixed receives a null builder when no item was read.
    return FixedContentSectionMapProto.FixedContentSection(pbandk.ListWithSize.Builder.fixed(fixedContentList_), order, title, unknownFields)
}

//==========================================================================================
//= FixedContentSectionsEntry message
//==========================================================================================
internal fun FixedContentSectionMapProto.FixedContentSectionsEntry.protoMergeImpl(plus: pbandk.Message?): FixedContentSectionMapProto.FixedContentSectionsEntry = (plus as? FixedContentSectionMapProto.FixedContentSectionsEntry)?.let {
    // The key comes from plus. The value is merged with plus's value when this entry has one;
    // otherwise plus's value is taken as it is, possibly null.
    it.copy(
        value = value?.plus(plus.value) ?: plus.value,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun FixedContentSectionMapProto.FixedContentSectionsEntry.Companion.decodeWithImpl(u: MessageDecoder): FixedContentSectionMapProto.FixedContentSectionsEntry {
    // An entry missing field 1 gets an empty-string key, and one missing field 2 gets a null
    // value.
    var key = ""
    var value: FixedContentSectionMapProto.FixedContentSection? = null

    val unknownFields = u.readMessage(this) { fieldNum, pv ->
        when (fieldNum) {
            1 -> key = pv as String
            2 -> value = pv as FixedContentSectionMapProto.FixedContentSection
        }
    }

    return FixedContentSectionMapProto.FixedContentSectionsEntry(key, value, unknownFields)
}
