/*
 * Carries a recommendation reply as an immutable protobuf message holding an ordered list of offer
 * strings plus one recommendation id. pbandk uses the companion's descriptor for encoding,
 * decoding, merging and sizing. Any field number the descriptor does not list goes into
 * unknownFields, which keeps it when the message is written again.
 */
package com.solveren.contracts.android.offers.buyflow.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetRecommendedOffersResponseProto(
    val offers: List<String> = listOf(),
    val recommendationId: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): GetRecommendedOffersResponseProto = protoMergeImpl(other)
    override val descriptor get() = GetRecommendedOffersResponseProto.descriptor
    /**
     * The size is computed once on first use and stays correct because the list and id are vals
     * that are never reassigned.
     */
    override val protoSize by lazy { super.protoSize }
    companion object : Message.Companion<GetRecommendedOffersResponseProto> {
        val defaultInstance by lazy { GetRecommendedOffersResponseProto() }
        override fun decodeWith(u: MessageDecoder): GetRecommendedOffersResponseProto = GetRecommendedOffersResponseProto.decodeWithImpl(u)
        /**
         * Offers are a repeated string field, and strings are never packed, so each element is
         * written as its own tag-1 record. For example, ["a","b"] becomes two tag-1 entries in
         * that order. The jsonName values are the keys used in the JSON form.
         */
        override val descriptor: MessageDescriptor<GetRecommendedOffersResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.offers.buyflow.api.GetRecommendedOffersResponseProto",
            messageClass = GetRecommendedOffersResponseProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "offers",
                number = 1,
                type = FieldDescriptor.Type.Repeated<String>(
                    valueType = FieldDescriptor.Type.Primitive.String(),
                    packed = false
                ),
                jsonName = "offers",
                value = GetRecommendedOffersResponseProto::offers
            ),

                FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "recommendation_id",
                number = 2,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "recommendationId",
                value = GetRecommendedOffersResponseProto::recommendationId
            )
            )
        )
    }
}
