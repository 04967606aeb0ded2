/*
 * Holds one page of configuration search results as an immutable protobuf message built on the
 * pbandk runtime. The companion's descriptor ties each Kotlin property to a wire field number, a
 * type and a JSON name, and the runtime reads it to encode, decode, size and merge instances.
 * Decoding enters through decodeWith and merging through plus, and both hand off to helper
 * functions.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Defaults match proto3 empty values. totalSize alone is nullable, so an absent count stays
 * distinct from an explicit zero.
 */
@Export
data class SearchNoomConfigsResponseProto(
    val results: kotlin.collections.List<NoomConfigSearchResultProto> = emptyList(),
    val nextPageToken: kotlin.String = "",
    val totalSize: kotlin.Int? = null,
    override val unknownFields: kotlin.collections.Map<kotlin.Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Returns the companion's descriptor, so every instance shares one schema object.
     */
    override val descriptor: MessageDescriptor<SearchNoomConfigsResponseProto>
        get() = Companion.descriptor
    /**
     * The size is computed on first read and then reused for this instance.
     */
    override val protoSize by lazy { super.protoSize }

    override operator fun plus(other: Message?): SearchNoomConfigsResponseProto =
        protoMergeImpl(other)

    public companion object : Message.Companion<SearchNoomConfigsResponseProto> {
        // Built lazily, with every field left at its default value.
        public val defaultInstance: SearchNoomConfigsResponseProto by lazy { SearchNoomConfigsResponseProto() }

        override fun decodeWith(u: MessageDecoder): SearchNoomConfigsResponseProto = decodeWithImpl(u)

        // The numbers 1 to 3 are the wire tags. Changing one breaks compatibility with data
        // encoded under the old number. Only total_size sets hasPresence, which matches its
        // nullable property.
        override val descriptor: MessageDescriptor<SearchNoomConfigsResponseProto> = MessageDescriptor(
            "noom_contracts.noom_configuration.SearchNoomConfigsResponseProto",
            SearchNoomConfigsResponseProto::class,
            this,
            listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "results",
                    number = 1,
                    type = FieldDescriptor.Type.Repeated<NoomConfigSearchResultProto>(
                        valueType = FieldDescriptor.Type.Message(
                            messageCompanion = NoomConfigSearchResultProto
                        )
                    ),
                    jsonName = "results",
                    value = SearchNoomConfigsResponseProto::results
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "next_page_token",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "nextPageToken",
                    value = SearchNoomConfigsResponseProto::nextPageToken
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "total_size",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.Int32(
                        hasPresence = true
                    ),
                    jsonName = "totalSize",
                    value = SearchNoomConfigsResponseProto::totalSize
                )
            )
        )

    }
}
