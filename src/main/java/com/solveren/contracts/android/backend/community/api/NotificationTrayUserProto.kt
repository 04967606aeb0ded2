/*
 * Defines an immutable protobuf message that holds a user access code and an optional last-viewed
 * timestamp, and plugs it into pbandk's Message machinery. The companion builds one shared
 * descriptor that lists each field with its wire number, JSON name and property getter. Each
 * instance's descriptor getter returns that same object, and merging and decoding are handed to
 * pbandk's helpers.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
data class NotificationTrayUserProto(
    val userAccessCode: String = "",
    val lastViewed: Timestamp? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl and returns a new instance of this type, leaving both
     * operands unchanged.
     */
    override operator fun plus(other: Message?): NotificationTrayUserProto = protoMergeImpl(other)
    /**
     * The size is computed once, on first access, and then cached; every property is a val, so the
     * cached value cannot go stale.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<NotificationTrayUserProto> get() = Companion.descriptor

    companion object : Message.Companion<NotificationTrayUserProto> {
        /**
         * Holds every field at its default: an empty access code, a null lastViewed and no unknown
         * fields.
         */
        val defaultInstance: NotificationTrayUserProto by lazy { NotificationTrayUserProto() }

        override fun decodeWith(u: MessageDecoder): NotificationTrayUserProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<NotificationTrayUserProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.community.api.NotificationTrayUserProto",
            messageClass = NotificationTrayUserProto::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<NotificationTrayUserProto, *>>(2) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "user_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "userAccessCode",
                        value = NotificationTrayUserProto::userAccessCode
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "last_viewed",
                        number = 2,
                        type = FieldDescriptor.Type.Message(Timestamp.Companion),
                        jsonName = "lastViewed",
                        value = NotificationTrayUserProto::lastViewed
                    )
                )
            }
        )
    }
}
