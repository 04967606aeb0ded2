/*
 * Decodes and merges protobuf messages for configuration metadata: a map from string keys to
 * per-file metadata, and a list of locales with translations. Each decodeWithImpl collects fields
 * into locals through the decoder's readMessage callback, then builds the message with the unknown
 * fields it returned. Each protoMergeImpl copies the merged-in message and folds this message's
 * values back in, so fields not named in the copy take the incoming values. The orDefault helpers
 * replace null with the type's default instance and are exported to JavaScript under distinct
 * names.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.backend.common.LocaleProto

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap
import pbandk.wkt.Timestamp

internal fun ConfigMetadataProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ConfigMetadataProto {
    // The builders stay null until their field is seen, so repeated occurrences of field 1 or 2
    // keep appending to one builder instead of replacing earlier entries.
    var fileMetadata: pbandk.MessageMap.Builder<String, ConfigMetadataProto.FileMetadataProto>? = null
    var translationsAvailableInLocales: pbandk.ListWithSize.Builder<LocaleProto>? = null

    // The when ignores field numbers other than 1 and 2, and readMessage's return value supplies
    // the unknown fields.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> fileMetadata = (fileMetadata ?: pbandk.MessageMap.Builder()).apply { this.entries += _fieldValue as kotlin.sequences.Sequence<pbandk.MessageMap.Entry<String, ConfigMetadataProto.FileMetadataProto>> }
            2 -> translationsAvailableInLocales = (translationsAvailableInLocales ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<LocaleProto> }
        }
    }

    return ConfigMetadataProto(fileMetadata = pbandk.MessageMap.Builder.fixed(fileMetadata), translationsAvailableInLocales = pbandk.ListWithSize.Builder.fixed(translationsAvailableInLocales), unknownFields = unknownFields)
}

@Export
@JsName(name = "orDefaultConfigMetadataProto")
fun ConfigMetadataProto?.orDefault() = this ?: ConfigMetadataProto.defaultInstance

internal fun ConfigMetadataProto.protoMergeImpl(message: Message?): ConfigMetadataProto =
        (message as? ConfigMetadataProto)?.let {
            // This message's map entries are joined with the incoming ones, and the incoming
            // locales are appended after this message's locales; a null or differently typed
            // message returns this unchanged.
            it.copy(
                fileMetadata = fileMetadata + message.fileMetadata,
                translationsAvailableInLocales = translationsAvailableInLocales + message.translationsAvailableInLocales,
                unknownFields = unknownFields + message.unknownFields
            )
        } ?: this

@Export
@JsName(name = "orDefaultConfigMetadataProtoFileMetadataEntry")
fun ConfigMetadataProto.FileMetadataEntry?.orDefault() = this ?: ConfigMetadataProto.FileMetadataEntry.defaultInstance

@Export
@JsName(name = "orDefaultConfigMetadataProtoFileMetadataProto")
fun ConfigMetadataProto.FileMetadataProto?.orDefault() = this ?: ConfigMetadataProto.FileMetadataProto.defaultInstance

internal fun ConfigMetadataProto.FileMetadataEntry.Companion.decodeWithImpl(decoder: MessageDecoder): ConfigMetadataProto.FileMetadataEntry {
    var key = ""
    var value: ConfigMetadataProto.FileMetadataProto? = null
    // A repeated key or value field overwrites the earlier one, and an absent key stays an empty
    // string while an absent value stays null.
    val unknownFields_ = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> key = fieldValue as String
            2 -> value = fieldValue as ConfigMetadataProto.FileMetadataProto
        }
    }

    return ConfigMetadataProto.FileMetadataEntry(key, value, unknownFields_)
}

// The key is taken from the merged-in message
internal fun ConfigMetadataProto.FileMetadataEntry.protoMergeImpl(message: Message?): ConfigMetadataProto.FileMetadataEntry =
        (message as? ConfigMetadataProto.FileMetadataEntry)?.let {
            // If both sides have a value, the incoming value is merged into this one as the base;
            // otherwise the incoming value is used, even when it is null.
            it.copy(
                value = value?.plus(message.value) ?: message.value,
                unknownFields = unknownFields + message.unknownFields
            )
        } ?: this

internal fun ConfigMetadataProto.FileMetadataProto.Companion.decodeWithImpl(decoder: MessageDecoder): ConfigMetadataProto.FileMetadataProto {
    var lastModifiedTimestamp: Timestamp? = null
    var revision = ""
    var gitCommitSha: String? = null
    // When absent, revision decodes as an empty string, while the timestamp and the commit field
    // stay null.
    val unknownFields_ = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> lastModifiedTimestamp = fieldValue as Timestamp
            2 -> revision = fieldValue as String
            3 -> gitCommitSha = fieldValue as String
        }
    }

    return ConfigMetadataProto.FileMetadataProto(lastModifiedTimestamp, revision, gitCommitSha, unknownFields_)
}

// The revision is taken from the merged-in message
internal fun ConfigMetadataProto.FileMetadataProto.protoMergeImpl(message: Message?): ConfigMetadataProto.FileMetadataProto =
        (message as? ConfigMetadataProto.FileMetadataProto)?.let {
            // The timestamp merges like the entry value above, and the commit field keeps this
            // message's value only when the incoming one is null.
            it.copy(
                lastModifiedTimestamp = lastModifiedTimestamp?.plus(message.lastModifiedTimestamp)
                    ?: message.lastModifiedTimestamp,
                gitCommitSha = message.gitCommitSha ?: gitCommitSha,
                unknownFields = unknownFields + message.unknownFields
            )
        } ?: this
