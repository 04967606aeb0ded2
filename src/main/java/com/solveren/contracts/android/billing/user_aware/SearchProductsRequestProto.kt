/*
 * Defines a protobuf request message for pbandk that carries one optional body message as field 1.
 * The companion's descriptor lists that field, which lets pbandk's descriptor-driven routines
 * encode, decode, merge and size the message; decodeWith and plus hand off to those routines. Wire
 * fields the descriptor does not list are kept in unknownFields.
 */
package com.solveren.contracts.android.billing.user_aware

import kotlin.collections.emptyMap
import kotlin.collections.listOf
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class SearchProductsRequestProto(
    val body: SearchProductsRequestBodyProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges other into this through pbandk's descriptor-based merge and returns a new instance.
     */
    override operator fun plus(other: Message?): SearchProductsRequestProto = protoMergeImpl(other)
    /**
     * Computed once on first access and then cached, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<SearchProductsRequestProto>
        get() = Companion.descriptor

    companion object : Message.Companion<SearchProductsRequestProto> {
        /**
         * Instance with body null and no unknown fields, built on first use.
         */
        val defaultInstance: SearchProductsRequestProto by lazy { SearchProductsRequestProto() }

        override fun decodeWith(u: MessageDecoder): SearchProductsRequestProto = decodeWithImpl(u)

        /**
         * Number 1 is the wire tag for body; the descriptor is referenced as this::descriptor
         * because it is still being built at this point.
         */
        override val descriptor: MessageDescriptor<SearchProductsRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.user_aware.SearchProductsRequestProto",
                messageClass = SearchProductsRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 1,
                        type = FieldDescriptor.Type.Message(SearchProductsRequestBodyProto),
                        jsonName = "body",
                        value = SearchProductsRequestProto::body
                    )
                )
            )
    }
}
