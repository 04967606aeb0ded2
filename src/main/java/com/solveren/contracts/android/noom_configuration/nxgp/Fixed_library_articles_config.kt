/*
 * Decodes, defaults and merges FixedLibraryArticlesConfigProto and its map entry type,
 * ActivityConfigsEntry. Field 1 is a repeated list of ActivityConfigProto and field 2 is a
 * string-keyed map of them. Decoding collects each field into a builder and freezes it once
 * reading ends. Merging concatenates the lists, combines the maps and joins the unknown fields.
 */
package com.solveren.contracts.android.noom_configuration.nxgp

import com.solveren.contracts.android.nxgp.config.activity.ActivityConfigProto
import pbandk.ListWithSize
import pbandk.MessageMap

internal fun FixedLibraryArticlesConfigProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): FixedLibraryArticlesConfigProto {
    // Both builders start as null and are only created when their field first appears. If a field
    // never appears, fixed receives null.
    var articleConfigs: ListWithSize.Builder<ActivityConfigProto>? = null
    var activityConfigs: MessageMap.Builder<String, ActivityConfigProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> articleConfigs = (articleConfigs ?: ListWithSize.Builder()).apply {
                // A repeated field can arrive in several chunks, so each Sequence is appended and
                // wire order is kept.
                this += _fieldValue as Sequence<ActivityConfigProto>
            }
            2 -> activityConfigs = (activityConfigs ?: MessageMap.Builder()).apply {
                this.entries += _fieldValue as Sequence<MessageMap.Entry<String, ActivityConfigProto>>
            }
        }
    }

    return FixedLibraryArticlesConfigProto(
        articleConfigs = ListWithSize.Builder.fixed(articleConfigs),
        activityConfigs = MessageMap.Builder.fixed(activityConfigs),
        unknownFields = unknownFields
    )
}

@pbandk.Export
@pbandk.JsName("orDefaultFixedLibraryArticlesConfigProto")
public fun FixedLibraryArticlesConfigProto?.orDefault(): FixedLibraryArticlesConfigProto = this ?: FixedLibraryArticlesConfigProto.defaultInstance

/**
 * List addition puts the receiver's articles first, then those from plus. In the map, an entry
 * from plus replaces one with the same key.
 */
internal fun FixedLibraryArticlesConfigProto.protoMergeImpl(plus: pbandk.Message?): FixedLibraryArticlesConfigProto = (plus as? FixedLibraryArticlesConfigProto)?.let {
    it.copy(
        articleConfigs = articleConfigs + it.articleConfigs,
        activityConfigs = activityConfigs + it.activityConfigs,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@pbandk.Export
@pbandk.JsName("orDefaultActivityConfigsEntry")
public fun FixedLibraryArticlesConfigProto.ActivityConfigsEntry?.orDefault(): FixedLibraryArticlesConfigProto.ActivityConfigsEntry = this ?: FixedLibraryArticlesConfigProto.ActivityConfigsEntry.defaultInstance

/**
 * A missing key decodes as the empty string and a missing value as null. If a field number
 * repeats, each occurrence overwrites the last, so the last one wins.
 */
internal fun FixedLibraryArticlesConfigProto.ActivityConfigsEntry.Companion.decodeWithImpl(u: pbandk.MessageDecoder): FixedLibraryArticlesConfigProto.ActivityConfigsEntry {
    var key: String = ""
    var value: ActivityConfigProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> key = _fieldValue as String
            2 -> value = _fieldValue as ActivityConfigProto
        }
    }

    return FixedLibraryArticlesConfigProto.ActivityConfigsEntry(
        key = key,
        value = value,
        unknownFields = unknownFields
    )
}

/**
 * The result keeps the key from plus. The values are merged when the receiver has one; otherwise
 * the value from plus is used.
 */
internal fun FixedLibraryArticlesConfigProto.ActivityConfigsEntry.protoMergeImpl(plus: pbandk.Message?): FixedLibraryArticlesConfigProto.ActivityConfigsEntry = (plus as? FixedLibraryArticlesConfigProto.ActivityConfigsEntry)?.let {
    it.copy(
        value = value?.plus(it.value) ?: it.value,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
