/*
 * Defines pbandk protobuf message types that record which remote interstitials were shown. The
 * record is a repeated list of ID messages plus a map from string keys to
 * RemoteInterstitialShownDataProto records. Each message pairs an immutable data class with a
 * companion whose MessageDescriptor lists field names, numbers, types and JSON names, which pbandk
 * reads to encode, decode and merge. Decoding enters through each companion's decodeWith, and
 * combining two messages goes through plus. The nested entry type gives the key/value layout of
 * one map element.
 */
package com.solveren.contracts.android.usermodel.experiments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Absent fields decode to an empty list and an empty map, so callers get empty collections rather
 * than null here; unknownFields carries fields the descriptor does not list.
 */
@Export
public data class RemoteInterstitialShownProto(
    public val interstitialIds: List<ID> = emptyList(),
    public val interstitialShownData: Map<String, RemoteInterstitialShownDataProto> = emptyMap(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Accepts any Message or null by signature, handing the field-by-field combination to
     * protoMergeImpl.
     */
    override operator fun plus(other: Message?): RemoteInterstitialShownProto = protoMergeImpl(
        other
    )
    /**
     * Size comes from the Message default on first read and is then cached per instance, so it
     * assumes the instance's collections are not changed afterwards.
     */
    override val protoSize by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<RemoteInterstitialShownProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<RemoteInterstitialShownProto> {
        /**
         * Each FieldDescriptor receives this::descriptor as a property reference rather than a
         * value, because the descriptor is still being built inside its own initializer and would
         * be unassigned if read here. Field 1 is a repeated ID message; field 2 is a map with
         * string keys and RemoteInterstitialShownDataProto values.
         */
        override val descriptor: MessageDescriptor<RemoteInterstitialShownProto> =
                MessageDescriptor<RemoteInterstitialShownProto>(
                    fullName =
                    "noom_contracts.usermodel.experiments.RemoteInterstitialShownProto", messageClass
                    = RemoteInterstitialShownProto::class, messageCompanion = Companion, fields = listOf(
                            FieldDescriptor<RemoteInterstitialShownProto, List<ID>>(
                                messageDescriptor = this::descriptor,
                                name = "interstitial_ids", number = 1, type = FieldDescriptor.Type.Repeated<ID>(
                                    valueType =
                                    FieldDescriptor.Type.Message<ID>(messageCompanion = ID)),
            value = RemoteInterstitialShownProto::interstitialIds, jsonName =
            "interstitialIds"), FieldDescriptor(messageDescriptor = this::descriptor,
            name = "interstitial_shown_data", number = 2, type =
                    FieldDescriptor.Type.Map<String, RemoteInterstitialShownDataProto>(keyType =
                    FieldDescriptor.Type.Primitive.String(), valueType =
                    FieldDescriptor.Type.Message<RemoteInterstitialShownDataProto>(messageCompanion
                            = RemoteInterstitialShownDataProto)), value =
            RemoteInterstitialShownProto::interstitialShownData, jsonName =
                    "interstitialShownData")))

        /**
         * Built on first access and then shared; it equals a freshly constructed instance with
         * every field at its default.
         */
        public val defaultInstance: RemoteInterstitialShownProto by lazy {
            RemoteInterstitialShownProto()
        }

        /**
         * Entry point pbandk calls to decode this type from a MessageDecoder, delegating to
         * decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): RemoteInterstitialShownProto =
                RemoteInterstitialShownProto.decodeWithImpl(u)
    }

    /**
     * One element of the interstitialShownData map as laid out on the wire. Its value is nullable
     * because an entry can arrive without field 2, while key falls back to an empty string.
     * Implementing Map.Entry lets it be used directly as a map entry.
     */
    @Export
    public data class InterstitialShownDataEntry(
        override val key: String = "",
        override val `value`: RemoteInterstitialShownDataProto? = null,
        override val unknownFields: Map<Int, UnknownField> =
                emptyMap()
    ) : Message,
            Map.Entry<String, RemoteInterstitialShownDataProto?> {
        override operator fun plus(other: Message?): InterstitialShownDataEntry =
                protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }

        override val descriptor: MessageDescriptor<InterstitialShownDataEntry>
            get() = Companion.descriptor

        public companion object : Message.Companion<InterstitialShownDataEntry> {
            /**
             * Key is field 1 and value is field 2, the usual protobuf map-entry numbering, and the
             * full name nests under the parent message.
             */
            override val descriptor: MessageDescriptor<InterstitialShownDataEntry> =
                    MessageDescriptor<InterstitialShownDataEntry>(fullName =
                            "noom_contracts.usermodel.experiments.RemoteInterstitialShownProto.InterstitialShownDataEntry",
                    messageClass = InterstitialShownDataEntry::class, messageCompanion = Companion,
                            fields = listOf(FieldDescriptor<InterstitialShownDataEntry, String>(messageDescriptor
                            = this::descriptor, name = "key", number = 1, type =
                            FieldDescriptor.Type.Primitive.String(), value =
                            InterstitialShownDataEntry::key, jsonName = "key"),
                                    FieldDescriptor<InterstitialShownDataEntry,
                                            RemoteInterstitialShownDataProto?>(messageDescriptor =
                                    this::descriptor, name = "value", number = 2, type =
                                    FieldDescriptor.Type.Message<RemoteInterstitialShownDataProto>(messageCompanion
                                            = RemoteInterstitialShownDataProto),
                                            value = InterstitialShownDataEntry::value, jsonName =
                                    "value")))

            /**
             * Shared default entry with an empty key and a null value.
             */
            public val defaultInstance: InterstitialShownDataEntry by lazy {
                InterstitialShownDataEntry()
            }

            override fun decodeWith(u: MessageDecoder):
                    InterstitialShownDataEntry =
                    InterstitialShownDataEntry.decodeWithImpl(u)
        }
    }

    /**
     * Wraps a single optional string identifier and is the element type of interstitialIds.
     */
    @Export
    public data class ID(
        public val id: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): ID = protoMergeImpl(
            other)
        override val protoSize by lazy { super.protoSize }

        override val descriptor: MessageDescriptor<ID>
            get() = Companion.descriptor

        public companion object : Message.Companion<ID> {
            /**
             * hasPresence = true lets a decoded ID tell an unset id (null) from one explicitly set
             * to an empty string. The options attach one custom field option, kept as an unknown
             * field holding raw bytes.
             */
            override val descriptor: MessageDescriptor<ID> = MessageDescriptor<ID>(fullName =
                    "noom_contracts.usermodel.experiments.RemoteInterstitialShownProto.ID",
                    messageClass = ID::class, messageCompanion = Companion, fields = listOf(FieldDescriptor<ID, String?>(messageDescriptor =
                            this::descriptor, name = "id", number = 1, type =
                            FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            value = ID::id, jsonName = "id", options =
                            FieldOptions(unknownFields = mapOf(20210608 to UnknownField(fieldNum =
                            20210608, values = listOf(UnknownField.Value(wireType = 2, rawBytes =
                            byteArrayOf(2.toByte(), 8.toByte(), 1.toByte())))))))))

            /**
             * Shared ID whose id is left null.
             */
            public val defaultInstance: ID by lazy { ID() }

            /**
             * Decoding entry point for ID, delegating to decodeWithImpl.
             */
            override fun decodeWith(u: MessageDecoder): ID = ID.decodeWithImpl(u)
        }
    }
}
