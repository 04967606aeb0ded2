/*
 * Defines a request message that carries one search string as a pbandk protobuf message. Encoding,
 * decoding, merging and size all come from the library, driven by the descriptor built in the
 * companion object. Instances are immutable, so the cached size and the shared descriptor stay
 * valid for every copy.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor

@Export
public data class SearchRequestProto(
    val searchText: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): SearchRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<SearchRequestProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and then reused, which holds only because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<SearchRequestProto> {
        public val defaultInstance: SearchRequestProto by lazy { SearchRequestProto() }

        override fun decodeWith(u: MessageDecoder): SearchRequestProto = SearchRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<SearchRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.healthcare.SearchRequestProto",
                messageClass = SearchRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "search_text",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "searchText",
                        value = SearchRequestProto::searchText,
                        options = pbandk.wkt.FieldOptions(unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(0x02))))))
                    )
                )
            )
    }
}
