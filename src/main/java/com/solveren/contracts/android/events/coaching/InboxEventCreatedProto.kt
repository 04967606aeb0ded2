/*
 * Defines an immutable protobuf message built on pbandk, with three string fields and a map of
 * unknown fields. The companion's descriptor ties field numbers 1 to 3 to the properties and to
 * their binary and JSON names. Decoding and merging are handed to extension functions in the same
 * package. One shared default instance, with every field empty, is built lazily.
 */
package com.solveren.contracts.android.events.coaching

import kotlin.collections.emptyMap
import kotlin.collections.listOf
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every field defaults to an empty string, so a decoded message with no fields at all equals
 * defaultInstance.
 */
@Export
public data class InboxEventCreatedProto(
    public val ufcAccessCode: String = "",
    public val userAccessCode: String = "",
    public val inboxId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val descriptor: MessageDescriptor<com.solveren.contracts.android.events.coaching.InboxEventCreatedProto>
        get() = Companion.descriptor
    override fun plus(other: Message?): com.solveren.contracts.android.events.coaching.InboxEventCreatedProto = protoMergeImpl(other)
    /**
     * The size is cached on first access, which holds because every property is a val and cannot
     * change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<com.solveren.contracts.android.events.coaching.InboxEventCreatedProto> {
        override fun decodeWith(u: MessageDecoder): com.solveren.contracts.android.events.coaching.InboxEventCreatedProto = decodeWithImpl(u)

        /**
         * The numbers 1 to 3 here must match those in decodeWithImpl, which assigns values by
         * number alone.
         */
        override val descriptor: MessageDescriptor<com.solveren.contracts.android.events.coaching.InboxEventCreatedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.coaching.InboxEventCreatedProto",
                messageClass = com.solveren.contracts.android.events.coaching.InboxEventCreatedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ufc_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        value = com.solveren.contracts.android.events.coaching.InboxEventCreatedProto::ufcAccessCode,
                        jsonName = "ufcAccessCode"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_access_code",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        value = com.solveren.contracts.android.events.coaching.InboxEventCreatedProto::userAccessCode,
                        jsonName = "userAccessCode"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "inbox_id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        value = com.solveren.contracts.android.events.coaching.InboxEventCreatedProto::inboxId,
                        jsonName = "inboxId"
                    )
                )
            )
        /**
         * It is created only when orDefault or another caller first reads it.
         */
        public val defaultInstance: com.solveren.contracts.android.events.coaching.InboxEventCreatedProto by lazy {
            com.solveren.contracts.android.events.coaching.InboxEventCreatedProto()
        }
    }
}
