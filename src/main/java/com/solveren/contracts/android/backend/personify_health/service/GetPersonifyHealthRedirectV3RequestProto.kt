/*
 * Defines an immutable pbandk protobuf request message with a partner_id string as field 1 and an
 * optional url string as field 2. The companion's descriptor maps each field number and JSON name
 * to its Kotlin property. That descriptor drives size calculation, merging through plus and
 * decoding through decodeWith.
 */
package com.solveren.contracts.android.backend.personify_health.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * partnerId defaults to the empty string and has no presence, while url is nullable and defaults
 * to null. Null marks url as absent, so a url set to the empty string stays distinct from a
 * missing one.
 */
@Export
public data class GetPersonifyHealthRedirectV3RequestProto(
    public val partnerId: String = "",
    public val url: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to the generated protoMergeImpl and returns a new instance, since neither field
     * can change in place.
     */
    override operator fun plus(other: Message?): GetPersonifyHealthRedirectV3RequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<GetPersonifyHealthRedirectV3RequestProto> get() = Companion.descriptor

    /**
     * Caching the size per instance is sound only because all properties are immutable vals.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<GetPersonifyHealthRedirectV3RequestProto> {
        /**
         * Built once on first use, with partnerId as the empty string and url as null.
         */
        public val defaultInstance: GetPersonifyHealthRedirectV3RequestProto by lazy {
            GetPersonifyHealthRedirectV3RequestProto()
        }

        /**
         * Delegates to the generated decodeWithImpl, which works from the descriptor declared
         * below.
         */
        override fun decodeWith(u: MessageDecoder): GetPersonifyHealthRedirectV3RequestProto = decodeWithImpl(u)

        /**
         * The type flag differs by field: String(false) for partner_id and String(true) for url,
         * matching the nullable url property. The property reference this::descriptor lets each
         * field refer back to this descriptor during its own initialization.
         */
        override val descriptor: MessageDescriptor<GetPersonifyHealthRedirectV3RequestProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.backend.personify_health.service.GetPersonifyHealthRedirectV3RequestProto",
                messageClass = GetPersonifyHealthRedirectV3RequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "partner_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(false),
                        jsonName = "partnerId",
                        value =
                            GetPersonifyHealthRedirectV3RequestProto::partnerId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "url",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(true),
                        jsonName = "url",
                        value =
                            GetPersonifyHealthRedirectV3RequestProto::url
                    )
                )
            )
    }
}
