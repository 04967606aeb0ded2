/*
 * Defines a pbandk protobuf message carrying a page's text and a string-to-string metadata map.
 * DocumentProto and its nested MetadataEntry each pair an immutable data class with a companion
 * whose MessageDescriptor ties wire field numbers and JSON names to Kotlin properties. pbandk
 * reads these descriptors to encode, decode and merge. MetadataEntry is the form a single metadata
 * pair takes on the wire.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class DocumentProto(
    val pageContent: String = "",
    val metadata: Map<String, String> = emptyMap(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): DocumentProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<DocumentProto> get() = Companion.descriptor
    /**
     * Computed on first access and then cached for this instance, so later reads skip re-sizing
     * the fields.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<DocumentProto> {
        override fun decodeWith(u: MessageDecoder): DocumentProto = decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 are the wire tags. Renumbering them would misread bytes encoded
         * earlier. The this::descriptor reference lets each field point back to the descriptor
         * still being built without reading it early.
         */
        override val descriptor: MessageDescriptor<DocumentProto> =
            MessageDescriptor(
                fullName = "noom_contracts.data_eng.ml_platform.DocumentProto",
                messageClass = DocumentProto::class,
                messageCompanion = this,
                fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "page_content",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "pageContent",
        value = DocumentProto::pageContent
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "metadata",
                    number = 2,
                    type = FieldDescriptor.Type.Map<String, String>(keyType = FieldDescriptor.Type.Primitive.String(), valueType = FieldDescriptor.Type.Primitive.String()),
                    jsonName = "metadata",
        value = DocumentProto::metadata
                )
            ),
            )

        /**
         * Built lazily, with an empty pageContent and empty maps.
         */
        val defaultInstance: DocumentProto by lazy { DocumentProto() }
    }

    /**
     * Also implements Map.Entry, so a decoded entry can stand directly for one pair of
     * DocumentProto.metadata.
     */
    data class MetadataEntry(
        override val key: String = "",
        override val value: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message, Map.Entry<String, String> {
        override operator fun plus(other: Message?): MetadataEntry = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<MetadataEntry> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<MetadataEntry> {
            override fun decodeWith(u: MessageDecoder): MetadataEntry = decodeWithImpl(u)

            /**
             * Key as field 1 and value as field 2 follow the protobuf map-entry layout that the
             * metadata Map type in DocumentProto expects.
             */
            override val descriptor: MessageDescriptor<MetadataEntry> =
                MessageDescriptor(
                    fullName = "noom_contracts.data_eng.ml_platform.DocumentProto.MetadataEntry",
                    messageClass = MetadataEntry::class,
                    messageCompanion = this,
                    fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "key",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "key",
        value = MetadataEntry::key
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "value",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "value",
        value = MetadataEntry::value
                    )
                ),
                )

            /**
             * Built lazily, with an empty key and value.
             */
            val defaultInstance: MetadataEntry by lazy { MetadataEntry() }
        }
    }
}
