/*
 * Models a protobuf request that carries a single string field, an access code, for fetching
 * channels, wired into pbandk for encoding, decoding, merging and JSON. The companion's descriptor
 * maps field 1 to the accessCode property. Decoding enters through decodeWith, and any wire fields
 * the descriptor does not list are kept in unknownFields.
 */
package com.solveren.contracts.android.backend.messaging.channels.service

import kotlin.collections.emptyMap

@pbandk.Export
data class GetChannelsRequestProto(
    val accessCode: kotlin.String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Lazy, so the size is computed once on first access and then reused; this holds because every
     * property is a val and never changes.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<GetChannelsRequestProto> {
        override fun decodeWith(u: pbandk.MessageDecoder) = GetChannelsRequestProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<GetChannelsRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.messaging.channels.service.GetChannelsRequestProto",
                messageClass = GetChannelsRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = GetChannelsRequestProto::accessCode
                    )
                )
            )

        /**
         * A request with an empty access code and no unknown fields, created on first use and then
         * shared.
         */
        val defaultInstance by lazy { GetChannelsRequestProto() }
    }
}
