/*
 * Defines an immutable protobuf message with two optional strings, id as field 1 and name as field
 * 2, which also carries unknown fields. The companion ties decoding and the field descriptor table
 * to the class, and plus routes merging to protoMergeImpl.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class NotificationActorProto(
    public val id: String? = null,
    public val name: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): NotificationActorProto = protoMergeImpl(other)

    /**
     * The size is computed on first access and then cached, which holds because every property is
     * a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<NotificationActorProto> {
        override fun decodeWith(u: MessageDecoder): NotificationActorProto =
            decodeWithImpl(u)

        override val descriptor: MessageDescriptor<NotificationActorProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.community.api.NotificationActorProto",
                messageClass = NotificationActorProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // hasPresence matches the nullable property, so null means the field was
                    // absent rather than empty.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "id",
                            value = NotificationActorProto::id
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "name",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "name",
                            value = NotificationActorProto::name
                        )
                    )
                }
            )

        /**
         * This is a single shared instance with every field null and no unknown fields, built on
         * first use.
         */
        public val defaultInstance: NotificationActorProto by lazy { NotificationActorProto() }
    }
}
