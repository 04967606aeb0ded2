/*
 * Holds the optional user fields of a community notification, user_full_name, user_avatar_url and
 * user_access_code, as an immutable pbandk message, with unrecognised wire fields kept in
 * unknownFields. Merging goes through protoMergeImpl and decoding goes through decodeWithImpl from
 * the companion. The companion's descriptor is the field table that pbandk uses to map field
 * numbers and JSON names onto these properties.
 */
package com.solveren.contracts.android.backend.community.notifications

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A null property means the field was absent on the wire, which is distinct from an empty string.
 */
@Export
data class NotificationUserProto(
    val userFullName: String? = null,
    val userAvatarUrl: String? = null,
    val userAccessCode: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    override operator fun plus(other: Message?): NotificationUserProto = protoMergeImpl(other)
    /**
     * The size is cached per instance on first use; this is valid only because every property is a
     * val and cannot change afterwards.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<NotificationUserProto> {

        /**
         * Every field is null here, so this instance encodes to an empty message apart from
         * unknownFields.
         */
        val defaultInstance by lazy { NotificationUserProto() }
        override fun decodeWith(u: MessageDecoder): NotificationUserProto = decodeWithImpl(u)

        /**
         * Each field receives descriptor as a property reference instead of its value, because
         * descriptor is still being built while the list is filled.
         */
        override val descriptor: MessageDescriptor<NotificationUserProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.community.notifications.NotificationUserProto",
                messageClass = NotificationUserProto::class,
                messageCompanion = this,
                fields = buildList(3) {
                    // hasPresence = true keeps null and "" apart; a value of "" is still written
                    // out, not skipped as a default.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "user_full_name",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "userFullName",
                            value = NotificationUserProto::userFullName
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "user_avatar_url",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "userAvatarUrl",
                            value = NotificationUserProto::userAvatarUrl
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "user_access_code",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "userAccessCode",
                            value = NotificationUserProto::userAccessCode
                        )
                    )
                }
            )
    }
}
