/*
 * Defines configuration metadata as protobuf messages for the pbandk runtime. The top-level
 * message holds a map from string keys to per-file metadata and a list of locales that have
 * translations. Each message class pairs immutable fields with a companion whose MessageDescriptor
 * lists every field's name, wire number, JSON name and getter, and the runtime reads these
 * descriptors to encode and decode. Decoding starts at each companion's decodeWith, and merging at
 * plus; both hand off to helper functions that use the same descriptors. The map field goes over
 * the wire as repeated FileMetadataEntry messages, each holding a key and a value.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.backend.common.LocaleProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * A field missing from the input decodes to its default here, so an empty message gives an empty
 * map and an empty locale list, the same as defaultInstance.
 */
@Export
data class ConfigMetadataProto(
    val fileMetadata: Map<String, FileMetadataProto> = emptyMap(),
    val translationsAvailableInLocales: List<LocaleProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging goes to protoMergeImpl, and the signature also accepts null.
     */
    override operator fun plus(other: Message?): ConfigMetadataProto = protoMergeImpl(other)
    /**
     * The descriptor is read through a getter, so every instance shares the single descriptor on
     * the companion instead of holding its own.
     */
    override val descriptor: MessageDescriptor<ConfigMetadataProto> get() = Companion.descriptor
    /**
     * The size is computed on first read and then cached, which relies on every constructor
     * property being a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object Companion : Message.Companion<ConfigMetadataProto> {
        /**
         * Built on first access, with every field at its default.
         */
        val defaultInstance: ConfigMetadataProto by lazy { ConfigMetadataProto() }
        override fun decodeWith(u: MessageDecoder): ConfigMetadataProto = ConfigMetadataProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ConfigMetadataProto> = MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.ConfigMetadataProto",
            messageClass = ConfigMetadataProto::class,
            messageCompanion = this,
            fields = buildList(2) {
                // messageDescriptor is passed as a property reference because descriptor is still
                // being assigned while this list is built, so reading it here would find no value
                // yet. Changing number 1 or 2 here changes the wire format, and existing data
                // would then land in the wrong field or in unknownFields.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "file_metadata",
                        number = 1,
                        type = FieldDescriptor.Type.Map<String, FileMetadataProto>(
                            FieldDescriptor.Type.Primitive.String(),
                            FieldDescriptor.Type.Message(FileMetadataProto)
                        ),
                        jsonName = "fileMetadata",
                        value = ConfigMetadataProto::fileMetadata
                    )
                )
                // Each locale is written as its own field-2 element, and decoding keeps the list
                // order.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "translations_available_in_locales",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated<LocaleProto>(FieldDescriptor.Type.Message(LocaleProto)),
                        jsonName = "translationsAvailableInLocales",
                        value = ConfigMetadataProto::translationsAvailableInLocales
                    )
                )
            }
        )
    }

    /**
     * Wire form of one map pair. For example, the entry "a" to FileMetadataProto(author = "x") is
     * written as a field-1 element that carries key "a" under number 1 and the metadata message
     * under number 2. value is nullable because an entry can arrive without field 2. Implementing
     * Map.Entry lets the entry be used directly as a key/value pair.
     */
    data class FileMetadataEntry(
        override val key: String = "",
        override val value: FileMetadataProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message, Map.Entry<String, FileMetadataProto?> {
        override operator fun plus(other: Message?): FileMetadataEntry = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<FileMetadataEntry> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object Companion : Message.Companion<FileMetadataEntry> {
            val defaultInstance: FileMetadataEntry by lazy { FileMetadataEntry() }
            override fun decodeWith(u: MessageDecoder): FileMetadataEntry = FileMetadataEntry.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<FileMetadataEntry> = MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.ConfigMetadataProto.FileMetadataEntry",
                messageClass = FileMetadataEntry::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // Key at number 1 and value at number 2 is the fixed layout that protobuf uses
                    // for map entries, so renumbering breaks compatibility with other encoders of
                    // this map.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "key",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "key",
                            value = FileMetadataEntry::key
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "value",
                            number = 2,
                            type = FieldDescriptor.Type.Message(FileMetadataProto),
                            jsonName = "value",
                            value = FileMetadataEntry::value
                        )
                    )
                }
            )
        }
    }

    /**
     * Metadata for one file. lastModifiedTimestamp and gitCommitSha are nullable, so "not set"
     * stays distinct from a zero timestamp or an empty string, while author uses "" as its unset
     * value.
     */
    data class FileMetadataProto(
        val lastModifiedTimestamp: Timestamp? = null,
        val author: String = "",
        val gitCommitSha: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): FileMetadataProto = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<FileMetadataProto> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object Companion : Message.Companion<FileMetadataProto> {
            val defaultInstance: FileMetadataProto by lazy { FileMetadataProto() }
            override fun decodeWith(u: MessageDecoder): FileMetadataProto = FileMetadataProto.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<FileMetadataProto> = MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.ConfigMetadataProto.FileMetadataProto",
                messageClass = FileMetadataProto::class,
                messageCompanion = this,
                fields = buildList(3) {
                    // A message field that decodes to null when absent from the input.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "last_modified_timestamp",
                            number = 1,
                            type = FieldDescriptor.Type.Message(Timestamp),
                            jsonName = "lastModifiedTimestamp",
                            value = FileMetadataProto::lastModifiedTimestamp
                        )
                    )
                    // Without presence tracking, an empty author and a missing author look the
                    // same, and both decode to "".
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "author",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "author",
                            value = FileMetadataProto::author
                        )
                    )
                    // hasPresence = true matches the nullable property. A null value is left out
                    // of the output, while an empty string is still written and reads back as ""
                    // rather than null.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "git_commit_sha",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "gitCommitSha",
                            value = FileMetadataProto::gitCommitSha
                        )
                    )
                }
            )
        }
    }
}
