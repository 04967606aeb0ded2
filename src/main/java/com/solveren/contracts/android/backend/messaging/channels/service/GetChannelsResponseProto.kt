/*
 * Models the protobuf response listing channels, wired into pbandk for merging, sizing, decoding
 * and JSON. The companion descriptor ties field 1 to the channels property as a repeated field of
 * ChannelProto messages, whose elements are handled through ChannelProto's companion. A missing
 * field leaves the default empty list, and wire fields the descriptor does not list are kept in
 * unknownFields.
 */
package com.solveren.contracts.android.backend.messaging.channels.service

import kotlin.collections.emptyList
import kotlin.collections.emptyMap

@pbandk.Export
data class GetChannelsResponseProto(
    val channels: List<com.solveren.contracts.android.backend.messaging.channels.model.ChannelProto> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Lazy, so the encoded size, which grows with the number of channels, is computed once and
     * then cached; this holds because the list property is a val.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor

    companion object : pbandk.Message.Companion<GetChannelsResponseProto> {
        override fun decodeWith(u: pbandk.MessageDecoder) = GetChannelsResponseProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<GetChannelsResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.messaging.channels.service.GetChannelsResponseProto",
                messageClass = GetChannelsResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "channels",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Repeated(
                            valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.messaging.channels.model.ChannelProto)
                        ),
                        jsonName = "channels",
                        value = GetChannelsResponseProto::channels
                    )
                )
            )

        /**
         * A response with no channels, created on first access and then shared.
         */
        val defaultInstance by lazy { GetChannelsResponseProto() }
    }
}
