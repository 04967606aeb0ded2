/*
 * Defines a protobuf request message with one string field, a user access code, for fetching
 * global notification settings. As with the other messages here, the companion's descriptor drives
 * pbandk's generic codec, while decodeWith and plus hand off to helper implementations.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * unknownFields keeps wire fields that the descriptor does not list, so re-encoding a message from
 * a newer schema preserves them.
 */
@Export
data class GetGlobalNotificationSettingsRequestProto(
    val userAccessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Lazy caching is safe to rely on only because every property is a val, so the size never goes
     * stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GetGlobalNotificationSettingsRequestProto> {
        val defaultInstance by lazy { GetGlobalNotificationSettingsRequestProto() }

        override fun decodeWith(u: MessageDecoder) = GetGlobalNotificationSettingsRequestProto.decodeWithImpl(u)

        /**
         * The field's proto name user_access_code is paired with the camel-case JSON name
         * userAccessCode. Under proto3 rules, a string equal to the default is omitted when
         * encoding.
         */
        override val descriptor: MessageDescriptor<GetGlobalNotificationSettingsRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.community.api.GetGlobalNotificationSettingsRequestProto",
                messageClass = GetGlobalNotificationSettingsRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(false),
                        jsonName = "userAccessCode",
                        value = GetGlobalNotificationSettingsRequestProto::userAccessCode
                    )
                )
            )
    }
}
