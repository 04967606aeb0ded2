/*
 * Defines a protobuf message on the pbandk runtime that links a notification source, a receiving
 * user, a triggering user and a notification type. The companion's descriptor gives the four
 * fields their wire numbers 1 to 4 and JSON names, and pbandk uses it to encode, decode and size
 * instances, with decoding entering through decodeWith. The nested NotificationType maps integers
 * to seven named cases and wraps any other integer in UNRECOGNIZED, so that integer is kept rather
 * than rejected. Every field defaults to null, meaning the field is absent.
 */
package com.solveren.contracts.android.backend.community.notifications

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Fields whose numbers are not in the descriptor are held in unknownFields, keyed by field number.
 */
@Export
data class NotificationRecordProto(
    val notificationSource: NotificationSourceProto? = null,
    val notificationReceiver: NotificationUserProto? = null,
    val notificationTriggerActor: NotificationUserProto? = null,
    val notificationType: NotificationRecordProto.NotificationType? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and a null other is accepted by the signature.
     */
    override fun plus(other: Message?): NotificationRecordProto = protoMergeImpl(other)
    /**
     * All instances share the one descriptor held by the companion.
     */
    override val descriptor: MessageDescriptor<NotificationRecordProto>
        get() = Companion.descriptor
    /**
     * The size is computed on first access and cached, which holds only because every property is
     * a read-only val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Equality and hashing use only the numeric value, so UNRECOGNIZED(3) equals NEW_MENTION, and
     * both hash to the same value.
     */
    sealed class NotificationType(override val value: Int, override val name: String? = null) : Message.Enum {
        override fun equals(other: Any?): Boolean =
            other is NotificationRecordProto.NotificationType && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * A case without a name prints as UNRECOGNIZED, for example UNRECOGNIZED(9) prints as
         * NotificationRecordProto.NotificationType.UNRECOGNIZED(value=9).
         */
        override fun toString(): String =
            "NotificationRecordProto.NotificationType.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : NotificationType(0, "UNKNOWN")
        object NEW_COMMENT_ON_POST : NotificationType(1, "NEW_COMMENT_ON_POST")
        object NEW_REPLY_TO_COMMENT : NotificationType(2, "NEW_REPLY_TO_COMMENT")
        object NEW_MENTION : NotificationType(3, "NEW_MENTION")
        object NEW_REACTION : NotificationType(4, "NEW_REACTION")
        object NEW_POST_IN_COMMUNITY : NotificationType(5, "NEW_POST_IN_COMMUNITY")
        object NEW_PINNED_POST_IN_COMMUNITY : NotificationType(6, "NEW_PINNED_POST_IN_COMMUNITY")
        /**
         * Passes no name, so name is null for these instances.
         */
        class UNRECOGNIZED(value: Int) : NotificationType(value)

        companion object : Message.Enum.Companion<NotificationType> {
            /**
             * Lookups by value or name scan this list in order, so each lookup is linear in its
             * length.
             */
            val values: List<NotificationType> by lazy {
                listOf(UNKNOWN, NEW_COMMENT_ON_POST, NEW_REPLY_TO_COMMENT, NEW_MENTION, NEW_REACTION,
                    NEW_POST_IN_COMMUNITY, NEW_PINNED_POST_IN_COMMUNITY)
            }

            // Unknown values are kept as UNRECOGNIZED instead of failing.
            override fun fromValue(value: Int): NotificationType =
                values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue, this throws for any name not in the list, including
             * "UNRECOGNIZED", and the match is case-sensitive.
             */
            override fun fromName(name: String): NotificationType =
                values.firstOrNull { it.name == name }
                    ?: throw IllegalArgumentException("No NotificationType with name: $name")
        }
    }

    companion object : Message.Companion<NotificationRecordProto> {
        /**
         * Each field points back to this descriptor through a property reference rather than its
         * value, since the descriptor is still being built. The enum field has hasPresence = true,
         * so a null notificationType (not set) stays distinct from UNKNOWN (0).
         */
        override val descriptor: MessageDescriptor<NotificationRecordProto> =
            MessageDescriptor<NotificationRecordProto>(
                fullName = "noom_contracts.backend.community.notifications.NotificationRecordProto",
                messageClass = NotificationRecordProto::class,
                messageCompanion = this,
                fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "notification_source",
                    number = 1,
                    type = FieldDescriptor.Type.Message(messageCompanion = NotificationSourceProto),
                    value = NotificationRecordProto::notificationSource,
                    jsonName = "notificationSource"
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "notification_receiver",
                    number = 2,
                    type = FieldDescriptor.Type.Message(messageCompanion = NotificationUserProto),
                    value = NotificationRecordProto::notificationReceiver,
                    jsonName = "notificationReceiver"
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "notification_trigger_actor",
                    number = 3,
                    type = FieldDescriptor.Type.Message(messageCompanion = NotificationUserProto),
                    value = NotificationRecordProto::notificationTriggerActor,
                    jsonName = "notificationTriggerActor"
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "notification_type",
                    number = 4,
                    type = FieldDescriptor.Type.Enum(enumCompanion = NotificationRecordProto.NotificationType, hasPresence = true),
                    value = NotificationRecordProto::notificationType,
                    jsonName = "notificationType"
                )
                )
            )

        /**
         * Built once on first use, with every field null and no unknown fields.
         */
        val defaultInstance: NotificationRecordProto by lazy { NotificationRecordProto() }

        /**
         * Entry point that pbandk calls to build an instance from a decoder, and it delegates to
         * decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): NotificationRecordProto = decodeWithImpl(u)
    }
}
