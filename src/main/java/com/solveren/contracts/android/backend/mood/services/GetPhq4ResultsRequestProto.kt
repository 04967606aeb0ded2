/*
 * Models a protobuf request as an immutable pbandk message holding an access code string and a
 * pastCycles integer. The companion's descriptor ties each property to its field number, wire type
 * and JSON name, which pbandk reads to encode and decode. decodeWith hands decoding to
 * decodeWithImpl, and plus hands merging to protoMergeImpl.
 */
package com.solveren.contracts.android.backend.mood.services

import kotlin.collections.emptyMap
import pbandk.Export

@Export
data class GetPhq4ResultsRequestProto(
    val accessCode: String = "",
    val pastCycles: Int = 0,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Size is computed once on first access and then cached, which holds only because every
     * property is a val.
     */
    override val protoSize by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<GetPhq4ResultsRequestProto> {
        /**
         * Built lazily on first use, with an empty access code and zero cycles.
         */
        val defaultInstance by lazy { GetPhq4ResultsRequestProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): GetPhq4ResultsRequestProto = decodeWithImpl(u)

        /**
         * Numbers 1 and 2 are the wire tags, so changing them breaks data already encoded. A tag
         * missing from this list is kept in unknownFields.
         */
        override val descriptor: pbandk.MessageDescriptor<GetPhq4ResultsRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.mood.services.GetPhq4ResultsRequestProto",
                messageClass = GetPhq4ResultsRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                      messageDescriptor = this::descriptor,
                      name = "access_code",
                      number = 1,
                      type = pbandk.FieldDescriptor.Type.Primitive.String(),
                      jsonName = "accessCode",
                      value = GetPhq4ResultsRequestProto::accessCode
                    ),
                    pbandk.FieldDescriptor(
                      messageDescriptor = this::descriptor,
                      name = "past_cycles",
                      number = 2,
                      type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                      jsonName = "pastCycles",
                      value = GetPhq4ResultsRequestProto::pastCycles
                    )
                )
            )
    }
}
