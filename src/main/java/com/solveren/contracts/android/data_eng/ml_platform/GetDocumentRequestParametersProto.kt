/*
 * Defines an immutable protobuf message with a vector of doubles, two 64-bit counts and a
 * string-to-string map, plus a nested message holding one map pair. The pbandk runtime encodes and
 * decodes both types through their companion descriptors. Each FieldDescriptor ties a field number
 * and wire type to a property getter. decodeWith builds an instance from a MessageDecoder, and
 * plus combines two messages.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Suppress(
    "RESERVED_MEMBER_INSERTED_BY_COMPILER"
)
/**
 * Every parameter defaults to its proto3 zero value, so a field absent on the wire reads back as
 * 0L, an empty list or an empty map, and the no-argument constructor equals defaultInstance.
 */
@Export
public data class GetDocumentRequestParametersProto(
    public val vector: List<Double> = emptyList(),
    public val numberDocumentsToReturn: Long = 0L,
    public val numberDocumentsToConsider: Long = 0L,
    public val metadataFilter: Map<String, String> = emptyMap(),
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * The work is done by protoMergeImpl; the return type is narrowed to this class so callers can
     * chain a + b without a cast.
     */
    public override operator fun plus(other: Message?): GetDocumentRequestParametersProto =
        protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<GetDocumentRequestParametersProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first read and cached per instance, which stays correct because
     * every property is a val.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    @Suppress(
        "RESERVED_MEMBER_INSERTED_BY_COMPILER",
        "WARNINGS"
    )
    /**
     * Protobuf sends a map field as repeated records with the key as field 1 and the value as
     * field 2; this class models one record, and as a Map.Entry it reads as one pair of
     * metadataFilter.
     */
    public data class MetadataFilterEntry(
        public override val key: String = "",
        public override val `value`: String = "",
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message, Map.Entry<String, String> {
        public override operator fun plus(other: Message?): MetadataFilterEntry =
            protoMergeImpl(other)

        public override val descriptor: MessageDescriptor<MetadataFilterEntry>
            get() = Companion.descriptor

        /**
         * The qualified super call selects Message's size computation, since the class also
         * implements Map.Entry.
         */
        public override val protoSize: Int by lazy { super<Message>.protoSize }

        public companion object : Message.Companion<MetadataFilterEntry> {
            /**
             * Both fields are proto3 strings, so an empty key or value is the default.
             */
            override val descriptor: MessageDescriptor<MetadataFilterEntry> =
                MessageDescriptor(
                    fullName = "noom_contracts.data_eng.ml_platform.GetDocumentRequestParametersProto.MetadataFilterEntry",
                    messageClass = MetadataFilterEntry::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "key",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = MetadataFilterEntry::key,
                            jsonName = "key"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "value",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = MetadataFilterEntry::`value`,
                            jsonName = "value"
                        )
                    )
                )

            /**
             * Built only on first access.
             */
            val defaultInstance: MetadataFilterEntry by lazy { MetadataFilterEntry() }

            public override fun decodeWith(u: MessageDecoder): MetadataFilterEntry =
                decodeWithImpl(u)
        }
    }

    public companion object : Message.Companion<GetDocumentRequestParametersProto> {
        /**
         * Each FieldDescriptor gets this::descriptor as a property reference, not a value, because
         * the descriptor is still being constructed while the list is built. vector is packed, so
         * all its doubles share one length-delimited record at 8 bytes each; three values make a
         * 24-byte payload. jsonName gives the camelCase key used for JSON.
         */
        override val descriptor: MessageDescriptor<GetDocumentRequestParametersProto> =
            MessageDescriptor(
                fullName = "noom_contracts.data_eng.ml_platform.GetDocumentRequestParametersProto",
                messageClass = GetDocumentRequestParametersProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "vector",
                        number = 1,
                        type =
                        FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Primitive.Double(),
                            packed = true
                        ),
                        value = GetDocumentRequestParametersProto::vector,
                        jsonName = "vector"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "number_documents_to_return",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Int64(),
                        value = GetDocumentRequestParametersProto::numberDocumentsToReturn,
                        jsonName = "numberDocumentsToReturn"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "number_documents_to_consider",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Int64(),
                        value = GetDocumentRequestParametersProto::numberDocumentsToConsider,
                        jsonName = "numberDocumentsToConsider"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "metadata_filter",
                        number = 4,
                        type =
                        FieldDescriptor.Type.Map(
                            keyType = FieldDescriptor.Type.Primitive.String(),
                            valueType = FieldDescriptor.Type.Primitive.String()
                        ),
                        value = GetDocumentRequestParametersProto::metadataFilter,
                        jsonName = "metadataFilter"
                    )
                )
            )

        /**
         * Shared empty instance, created once on first use.
         */
        val defaultInstance: GetDocumentRequestParametersProto by lazy {
            GetDocumentRequestParametersProto()
        }

        /**
         * Parsing entry point; field numbers read from the decoder are matched against the
         * descriptor above.
         */
        public override fun decodeWith(u: MessageDecoder): GetDocumentRequestParametersProto =
            decodeWithImpl(u)
    }
}
