/*
 * Holds paging parameters as a pbandk protobuf message, a page size and an optional token, and
 * keeps unrecognized wire fields in unknownFields. The companion's descriptor maps each property
 * to its wire field, and decoding and merging both go through it.
 */
package com.solveren.contracts.android.tools.api.goals.models

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PaginationProto(
    val pageSize: Int = 0,
    val pageToken: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): PaginationProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<PaginationProto> get() = Companion.descriptor
    /**
     * Computed once per instance on first access, and stays valid because the data class is
     * immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : Message.Companion<PaginationProto> {
        val defaultInstance: PaginationProto by lazy { PaginationProto() }
        override fun decodeWith(u: MessageDecoder): PaginationProto = PaginationProto.decodeWithImpl(u)
        /**
         * Field numbers differ from declaration order: page_token is field 1 and page_size is
         * field 2. Only the token has presence, so a null token is told apart from a set one,
         * while a pageSize of 0 reads the same as unset.
         */
        override val descriptor: MessageDescriptor<PaginationProto> =
            MessageDescriptor(
                "noom_contracts.tools.api.goals.models.PaginationProto", PaginationProto::class, this,
                listOf(
                    FieldDescriptor(this::descriptor, "page_token", 1, FieldDescriptor.Type.Primitive.String(hasPresence = true), PaginationProto::pageToken, jsonName = "pageToken"),
                    FieldDescriptor(this::descriptor, "page_size", 2, FieldDescriptor.Type.Primitive.Int32(), PaginationProto::pageSize, jsonName = "pageSize")
                )
            )
    }
}
