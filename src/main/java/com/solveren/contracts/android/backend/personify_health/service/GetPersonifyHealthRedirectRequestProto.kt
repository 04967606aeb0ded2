/*
 * Defines a protobuf message for a redirect request that carries one partner id string as field 1,
 * encoded and decoded by pbandk. The companion's descriptor maps partnerId to that field, and
 * decodeWith builds instances from a decoder using it.
 */
package com.solveren.contracts.android.backend.personify_health.service

import pbandk.Export

@Export
data class GetPersonifyHealthRedirectRequestProto(
    val partnerId: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): GetPersonifyHealthRedirectRequestProto =
        protoMergeImpl(other)
    /**
     * Cached after the first computation, which stays correct because the message is immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<GetPersonifyHealthRedirectRequestProto> {
        override fun decodeWith(u: pbandk.MessageDecoder): GetPersonifyHealthRedirectRequestProto =
            decodeWithImpl(u)

        /**
         * Wire field 1 is named partner_id, while its JSON form uses the camelCase partnerId.
         */
        override val descriptor: pbandk.MessageDescriptor<GetPersonifyHealthRedirectRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.personify_health.service.GetPersonifyHealthRedirectRequestProto",
                messageClass = GetPersonifyHealthRedirectRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "partner_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "partnerId",
                        value = GetPersonifyHealthRedirectRequestProto::partnerId
                    )
                )
            )
        /**
         * Created lazily with partnerId empty and no unknown fields.
         */
        val defaultInstance: GetPersonifyHealthRedirectRequestProto by lazy { GetPersonifyHealthRedirectRequestProto() }
    }
}
