/*
 * Defines an immutable protobuf message for the actor behind a notification: an access code, a
 * display name and an optional avatar URL. The companion holds one shared descriptor whose field
 * list maps wire numbers 1 to 3 onto the properties and their JSON names. The instance descriptor
 * getter returns that descriptor, while merging and decoding are handed to pbandk's helpers.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class NotificationTriggerActorProto(
    val userAccessCode: String = "",
    val name: String = "",
    val avatarUrl: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): NotificationTriggerActorProto = protoMergeImpl(other)
    /**
     * The size is computed lazily once per instance and then reused; all properties are vals, so
     * the cached size cannot drift from the contents.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<NotificationTriggerActorProto> get() = Companion.descriptor

    companion object : Message.Companion<NotificationTriggerActorProto> {
        /**
         * The default instance has an empty access code and name, a null avatarUrl and no unknown
         * fields.
         */
        val defaultInstance: NotificationTriggerActorProto by lazy { NotificationTriggerActorProto() }

        override fun decodeWith(u: MessageDecoder): NotificationTriggerActorProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<NotificationTriggerActorProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.community.api.NotificationTriggerActorProto",
            messageClass = NotificationTriggerActorProto::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<NotificationTriggerActorProto, *>>(3) {
                // The numbers here are the wire tags, so renumbering or reusing one breaks
                // compatibility with data that is already encoded.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "user_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "userAccessCode",
                        value = NotificationTriggerActorProto::userAccessCode
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "name",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "name",
                        value = NotificationTriggerActorProto::name
                    )
                )
                // The true argument pairs with the nullable avatarUrl, marking this string as
                // optional, so an unset value stays null rather than becoming an empty string.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "avatar_url",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(true),
                        jsonName = "avatarUrl",
                        value = NotificationTriggerActorProto::avatarUrl
                    )
                )
            }
        )
    }
}
