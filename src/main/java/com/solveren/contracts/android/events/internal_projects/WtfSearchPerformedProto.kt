/*
 * Describes a search event as an immutable pbandk protobuf message that carries the query text,
 * two 64-bit result counts, and any unknown wire fields. The companion's descriptor lists each
 * field's wire number, type and JSON name, and decoding, merging and size calculation work from
 * that table. The defaults are the proto3 zero values.
 */
package com.solveren.contracts.android.events.internal_projects

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class WtfSearchPerformedProto (
    val query: String = "",
    val resultCountNoomers: Long = 0L,
    val resultCountInfo: Long = 0L,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * The size is computed once on first use, and caching it is sound because every property is a
     * val.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Merging is handed to protoMergeImpl with the other message, which may be null.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<WtfSearchPerformedProto>
        get() = WtfSearchPerformedProto.descriptor

    companion object : Message.Companion<WtfSearchPerformedProto> {
        val defaultInstance: WtfSearchPerformedProto by lazy { WtfSearchPerformedProto() }

        override fun decodeWith(u: MessageDecoder): WtfSearchPerformedProto = decodeWithImpl(u)

        /**
         * Numbers 1 to 3 identify the fields in encoded bytes, so renumbering one breaks reading
         * of data already written.
         */
        override val descriptor: MessageDescriptor<WtfSearchPerformedProto> =
            MessageDescriptor(
                "noom_contracts.events.internal_projects.WtfSearchPerformedProto",
                WtfSearchPerformedProto::class,
                this,
                listOf(
                    FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "query",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "query",
                    value = WtfSearchPerformedProto::query
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "result_count_noomers",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.Int64(),
                    jsonName = "resultCountNoomers",
                    value = WtfSearchPerformedProto::resultCountNoomers
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "result_count_info",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.Int64(),
                    jsonName = "resultCountInfo",
                    value = WtfSearchPerformedProto::resultCountInfo
                ),)
            )
    }
}
