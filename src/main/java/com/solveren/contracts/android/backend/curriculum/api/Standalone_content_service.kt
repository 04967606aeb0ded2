/*
 * Gives the standalone content service messages their pbandk support: null-to-default helpers,
 * merging and decoding. Each decoder starts its fields at proto3 defaults (empty strings, null
 * lists or optionals), lets readMessage call back once per field it reads, and then builds the
 * immutable message with the unknown fields that readMessage returns. Each merge combines a
 * message with another of the same type: repeated fields and unknown fields are joined, and plain
 * string fields come from the other message. The items response carries StandaloneContentItemProto
 * values, which in turn carry MetadataEntryProto lists.
 */
package com.solveren.contracts.android.backend.curriculum.api

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A null receiver returns the type's shared defaultInstance. All eight helpers share the Kotlin
 * name orDefault, so each needs its own JsName to be exported separately.
 */
@Export
@JsName("StandaloneContentService_GetStandaloneContentItemsRequestProtoOrDefault")
public fun GetStandaloneContentItemsRequestProto?.orDefault(): GetStandaloneContentItemsRequestProto = this ?: GetStandaloneContentItemsRequestProto.defaultInstance
@Export
@JsName("StandaloneContentService_GetStandaloneContentItemsResponseProtoOrDefault")
public fun GetStandaloneContentItemsResponseProto?.orDefault(): GetStandaloneContentItemsResponseProto = this ?: GetStandaloneContentItemsResponseProto.defaultInstance
@Export
@JsName("StandaloneContentService_GetStandaloneContentItemDataRequestProtoOrDefault")
public fun GetStandaloneContentItemDataRequestProto?.orDefault(): GetStandaloneContentItemDataRequestProto = this ?: GetStandaloneContentItemDataRequestProto.defaultInstance
@Export
@JsName("StandaloneContentService_GetStandaloneContentItemDataResponseProtoOrDefault")
public fun GetStandaloneContentItemDataResponseProto?.orDefault(): GetStandaloneContentItemDataResponseProto = this ?: GetStandaloneContentItemDataResponseProto.defaultInstance
@Export
@JsName("StandaloneContentService_GetUpdatedContentIdsRequestProtoOrDefault")
public fun GetUpdatedContentIdsRequestProto?.orDefault(): GetUpdatedContentIdsRequestProto = this ?: GetUpdatedContentIdsRequestProto.defaultInstance
@Export
@JsName("StandaloneContentService_GetUpdatedContentIdsResponseProtoOrDefault")
public fun GetUpdatedContentIdsResponseProto?.orDefault(): GetUpdatedContentIdsResponseProto = this ?: GetUpdatedContentIdsResponseProto.defaultInstance
@Export
@JsName("StandaloneContentService_StandaloneContentItemProtoOrDefault")
public fun StandaloneContentItemProto?.orDefault(): StandaloneContentItemProto = this ?: StandaloneContentItemProto.defaultInstance
@Export
@JsName("StandaloneContentService_MetadataEntryProtoOrDefault")
public fun MetadataEntryProto?.orDefault(): MetadataEntryProto = this ?: MetadataEntryProto.defaultInstance

/**
 * The result is a copy of plus, so plus supplies every field except the lists. The contentId list
 * keeps this message's entries first, then plus's. For the unknown-field map, plus wins on a
 * duplicate key. If plus is null or another type, this is returned unchanged.
 */
internal fun GetStandaloneContentItemsRequestProto.protoMergeImpl(plus: Message?): GetStandaloneContentItemsRequestProto = (plus as? GetStandaloneContentItemsRequestProto)?.let {
    it.copy(
        contentId = contentId + it.contentId,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun GetStandaloneContentItemsRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetStandaloneContentItemsRequestProto {
    var contentId: ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // A repeated field can arrive in several chunks, each as a Sequence. The builder is
            // created on the first chunk and appended to after that, so ids from separate chunks
            // are kept in order.
            1 -> contentId = (contentId ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
        }
    }

    // If field 1 never appeared, fixed receives the builder as null.
    return GetStandaloneContentItemsRequestProto(ListWithSize.Builder.fixed(contentId), unknownFields)
}

/**
 * The items lists are joined in the same way: this message's items first, then plus's.
 */
internal fun GetStandaloneContentItemsResponseProto.protoMergeImpl(plus: Message?): GetStandaloneContentItemsResponseProto = (plus as? GetStandaloneContentItemsResponseProto)?.let {
    it.copy(
        items = items + it.items,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun GetStandaloneContentItemsResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetStandaloneContentItemsResponseProto {
    var items: ListWithSize.Builder<StandaloneContentItemProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> items = (items ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<StandaloneContentItemProto> }
        }
    }

    return GetStandaloneContentItemsResponseProto(ListWithSize.Builder.fixed(items), unknownFields)
}

/**
 * This message has no list field, so the copy of plus keeps plus's contentId, even when it is an
 * empty string. Only the unknown fields of the two messages are combined.
 */
internal fun GetStandaloneContentItemDataRequestProto.protoMergeImpl(plus: Message?): GetStandaloneContentItemDataRequestProto = (plus as? GetStandaloneContentItemDataRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun GetStandaloneContentItemDataRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetStandaloneContentItemDataRequestProto {
    var contentId = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // If field 1 appears more than once, the last value read overwrites the earlier ones.
            1 -> contentId = _fieldValue as String
        }
    }

    return GetStandaloneContentItemDataRequestProto(contentId, unknownFields)
}

/**
 * The data string comes from plus alone; only the unknown fields are combined.
 */
internal fun GetStandaloneContentItemDataResponseProto.protoMergeImpl(plus: Message?): GetStandaloneContentItemDataResponseProto = (plus as? GetStandaloneContentItemDataResponseProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * An absent field 1 leaves data as an empty string, the same value as an explicit empty one.
 */
internal fun GetStandaloneContentItemDataResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetStandaloneContentItemDataResponseProto {
    var data = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> data = _fieldValue as String
        }
    }

    return GetStandaloneContentItemDataResponseProto(data, unknownFields)
}

/**
 * plus's lastUpdatedAt replaces this one; only the unknown fields are combined.
 */
internal fun GetUpdatedContentIdsRequestProto.protoMergeImpl(plus: Message?): GetUpdatedContentIdsRequestProto = (plus as? GetUpdatedContentIdsRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * lastUpdatedAt is decoded as an opaque string and is not parsed here.
 */
internal fun GetUpdatedContentIdsRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetUpdatedContentIdsRequestProto {
    var lastUpdatedAt = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> lastUpdatedAt = _fieldValue as String
        }
    }

    return GetUpdatedContentIdsRequestProto(lastUpdatedAt, unknownFields)
}

/**
 * The contentIds lists are joined, with this message's ids first. Duplicate ids are kept, not
 * removed.
 */
internal fun GetUpdatedContentIdsResponseProto.protoMergeImpl(plus: Message?): GetUpdatedContentIdsResponseProto = (plus as? GetUpdatedContentIdsResponseProto)?.let {
    it.copy(
        contentIds = contentIds + it.contentIds,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun GetUpdatedContentIdsResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetUpdatedContentIdsResponseProto {
    var contentIds: ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> contentIds = (contentIds ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
        }
    }

    return GetUpdatedContentIdsResponseProto(ListWithSize.Builder.fixed(contentIds), unknownFields)
}

/**
 * The five plain strings come from plus. metadata lists are joined. The two nullable strings fall
 * back to this message's value when plus's is null. Example: this has audioUrl "a" and plus has
 * null, so the result has "a".
 */
internal fun StandaloneContentItemProto.protoMergeImpl(plus: Message?): StandaloneContentItemProto = (plus as? StandaloneContentItemProto)?.let {
    it.copy(
        metadata = metadata + it.metadata,
        audioUrl = it.audioUrl ?: audioUrl,
        lastUpdatedAt = it.lastUpdatedAt ?: lastUpdatedAt,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun StandaloneContentItemProto.Companion.decodeWithImpl(u: MessageDecoder): StandaloneContentItemProto {
    // The five plain strings start empty. audioUrl and lastUpdatedAt start as null, so a field
    // that is absent can be told apart from one sent empty.
    var contentId = ""
    var title = ""
    var subtitle = ""
    var description = ""
    var imageUrl = ""
    var metadata: ListWithSize.Builder<MetadataEntryProto>? = null
    var audioUrl: String? = null
    var lastUpdatedAt: String? = null

    // Field 8 holds the metadata list; fields 6 and 7 are the optional strings.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> contentId = _fieldValue as String
            2 -> title = _fieldValue as String
            3 -> subtitle = _fieldValue as String
            4 -> description = _fieldValue as String
            5 -> imageUrl = _fieldValue as String
            6 -> audioUrl = _fieldValue as String
            7 -> lastUpdatedAt = _fieldValue as String
            // Metadata entries are added chunk by chunk through the lazy builder, the same way as
            // the repeated fields above.
            8 -> metadata = (metadata ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<MetadataEntryProto> }
        }
    }

    // The constructor arguments are positional. They follow the declaration order, not the field
    // numbers: metadata (field 8) comes before fields 6 and 7.
    return StandaloneContentItemProto(contentId, title, subtitle, description, imageUrl,
        ListWithSize.Builder.fixed(metadata), audioUrl, lastUpdatedAt, unknownFields)
}

/**
 * key and value come from plus alone; only the unknown fields are combined.
 */
internal fun MetadataEntryProto.protoMergeImpl(plus: Message?): MetadataEntryProto = (plus as? MetadataEntryProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun MetadataEntryProto.Companion.decodeWithImpl(u: MessageDecoder): MetadataEntryProto {
    var key = ""
    var value = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Field 1 sets key and field 2 sets value; a later repeat of either field overwrites
            // the earlier value.
            1 -> key = _fieldValue as String
            2 -> value = _fieldValue as String
        }
    }

    return MetadataEntryProto(key, value, unknownFields)
}
