/*
 * Holds the request message for reading community notification settings, carrying only a user
 * access code string as field 1. Decoding enters through the companion's decodeWith, which hands
 * the decoder to decodeWithImpl. The companion descriptor maps that field to userAccessCode under
 * its proto name and its JSON name, and serialization and merging use that mapping.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetCommunityNotificationSettingsRequestProto(
    val userAccessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Size is computed once and cached; this holds because the data class is immutable.
     */
    override val protoSize by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<GetCommunityNotificationSettingsRequestProto> get() = Companion.descriptor

    companion object : Message.Companion<GetCommunityNotificationSettingsRequestProto> {
        /**
         * Shared default instance, created lazily, holding the default access code and no unknown
         * fields.
         */
        val defaultInstance by lazy { GetCommunityNotificationSettingsRequestProto() }
        override fun decodeWith(u: MessageDecoder) = GetCommunityNotificationSettingsRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetCommunityNotificationSettingsRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.community.api.GetCommunityNotificationSettingsRequestProto",
                messageClass = GetCommunityNotificationSettingsRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "userAccessCode",
                        value = GetCommunityNotificationSettingsRequestProto::userAccessCode
                    )
                )
            )
    }
}
