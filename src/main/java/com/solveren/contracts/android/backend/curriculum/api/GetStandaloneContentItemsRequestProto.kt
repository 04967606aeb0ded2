/*
 * A pbandk protobuf message that carries a list of content id strings as repeated field 1.
 * Decoding runs through the companion's decodeWith into decodeWithImpl. Encoding, size and merging
 * read the companion's descriptor, which ties field number 1 to contentId and uses the JSON name
 * contentId.
 */
package com.solveren.contracts.android.backend.curriculum.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
public data class GetStandaloneContentItemsRequestProto(
    public val contentId: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Each instance returns the companion's descriptor, so all instances share one field table.
     */
    override val descriptor: MessageDescriptor<GetStandaloneContentItemsRequestProto>
        get() = Companion.descriptor

    /**
     * The size is computed once on first use and then cached, which holds because both properties
     * are vals.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Merges through protoMergeImpl, so the contentId entries of other are appended after this
     * message's entries.
     */
    override operator fun plus(other: Message?): GetStandaloneContentItemsRequestProto = protoMergeImpl(other)

    public companion object : Message.Companion<GetStandaloneContentItemsRequestProto> {
        // Built lazily, with an empty contentId list and no unknown fields.
        public val defaultInstance: GetStandaloneContentItemsRequestProto by lazy { GetStandaloneContentItemsRequestProto() }

        override fun decodeWith(u: MessageDecoder): GetStandaloneContentItemsRequestProto =
            GetStandaloneContentItemsRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetStandaloneContentItemsRequestProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.backend.curriculum.api.GetStandaloneContentItemsRequestProto",
                messageClass = GetStandaloneContentItemsRequestProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "content_id",
                            number = 1,
                            type =
                                FieldDescriptor.Type.Repeated(
                                    valueType = FieldDescriptor.Type.Primitive.String()
                                ),
                            value = GetStandaloneContentItemsRequestProto::contentId,
                            jsonName = "contentId",
                            options =
                                FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052,
                                    listOf(UnknownField.Value(0, byteArrayOf(2))))))
                        )
                    )
            )
    }
}
