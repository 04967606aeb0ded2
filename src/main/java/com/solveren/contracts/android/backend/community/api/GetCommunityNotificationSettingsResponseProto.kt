/*
 * Defines a protobuf response message, built on the pbandk library, that carries a list of
 * community notification setting entries. The companion's descriptor declares the single repeated
 * field, which lets pbandk's generic encoder and decoder read and write it. Decoding enters
 * through decodeWith and merging through plus, and both hand off to helper implementations.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetCommunityNotificationSettingsResponseProto(
    val results: List<CommunityNotificationSettingResponseProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging follows protobuf semantics, under which repeated fields from the other message are
     * appended.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Caching the encoded size is sound because the data class is immutable, so the value computed
     * once stays valid.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GetCommunityNotificationSettingsResponseProto> {
        val defaultInstance by lazy { GetCommunityNotificationSettingsResponseProto() }

        override fun decodeWith(u: MessageDecoder) = GetCommunityNotificationSettingsResponseProto.decodeWithImpl(u)

        /**
         * Field 1 holds embedded messages, and the false flag leaves it unpacked. An empty results
         * list writes nothing to the wire, so decoding it gives back the empty default.
         */
        override val descriptor: MessageDescriptor<GetCommunityNotificationSettingsResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.community.api.GetCommunityNotificationSettingsResponseProto",
                messageClass = GetCommunityNotificationSettingsResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "results",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(
                            FieldDescriptor.Type.Message(CommunityNotificationSettingResponseProto),
                            false
                        ),
                        jsonName = "results",
                        value = GetCommunityNotificationSettingsResponseProto::results
                    )
                )
            )
    }
}
