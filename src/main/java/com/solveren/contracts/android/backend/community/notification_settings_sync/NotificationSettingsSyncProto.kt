/*
 * Defines a protobuf message for the pbandk library that carries an optional user id, an optional
 * community id, a notification trigger, and an instance value taken from another message's enum.
 * Every property is nullable, so null means the field was not present on the wire. Decoding goes
 * through decodeWithImpl, and merging with `+` goes through protoMergeImpl. The companion's
 * descriptor maps field numbers 1 to 4 onto the properties, and the library uses that map for
 * encoding, decoding, JSON names and size.
 */
package com.solveren.contracts.android.backend.community.notification_settings_sync

import com.solveren.contracts.android.backend.community.AmityWebhookEventRowProto
import pbandk.Export
import pbandk.JsName

/**
 * unknownFields holds field numbers the descriptor does not declare, so they are kept in the
 * instance instead of being dropped.
 */
@Export
public data class NotificationSettingsSyncProto(
    @Export
    @JsName("userId")
    public val userId: String? = null,
    @Export
    @JsName("communityId")
    public val communityId: String? = null,
    @Export
    @JsName("notificationTrigger")
    public val notificationTrigger: NotificationTrigger? = null,
    @Export
    @JsName("amityInstance")
    public val amityInstance: AmityWebhookEventRowProto.AmityInstance? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * The merge delegates to protoMergeImpl, where each non-null field of other replaces the
     * matching field here.
     */
    override operator fun plus(other: pbandk.Message?): NotificationSettingsSyncProto = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached, which works because every property is
     * a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The trigger is a sealed class rather than a Kotlin enum, so a wire number without a named
     * object can still be held as UNRECOGNIZED.
     */
    public sealed class NotificationTrigger(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Equality compares only the numeric value. For example, UNRECOGNIZED(7) equals another
         * UNRECOGNIZED(7), and it would equal POST if built with 1.
         */
        override fun equals(other: kotlin.Any?): Boolean = other is NotificationTrigger && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * UNRECOGNIZED has a null name, so UNRECOGNIZED(7) prints as
         * NotificationSettingsSyncProto.NotificationTrigger.UNRECOGNIZED(value=7).
         */
        override fun toString(): String = "NotificationSettingsSyncProto.NotificationTrigger.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object POST : NotificationTrigger(1, "POST")

        public object COMMENT : NotificationTrigger(2, "COMMENT")

        public object REACTION : NotificationTrigger(3, "REACTION")

        /**
         * Value 0 is the enum's zero entry.
         */
        public object UNKNOWN : NotificationTrigger(0, "UNKNOWN")

        public class UNRECOGNIZED(value: Int) : NotificationTrigger(value)

        public companion object : pbandk.Message.Enum.Companion<NotificationTrigger> {
            public val values: List<NotificationTrigger> by lazy { listOf(UNKNOWN, POST, COMMENT, REACTION) }
            /**
             * A linear search over the four named objects: 2 returns COMMENT, and 9 returns a new
             * UNRECOGNIZED(9). This lookup never throws.
             */
            override fun fromValue(value: Int): NotificationTrigger = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Name matching is exact and case-sensitive, so "post", "UNRECOGNIZED" or any unlisted
             * name throws IllegalArgumentException.
             */
            override fun fromName(name: String): NotificationTrigger = values.find { it.name == name } ?: throw kotlin.IllegalArgumentException("No NotificationTrigger with name: $name")
        }
    }

    override val descriptor: pbandk.MessageDescriptor<NotificationSettingsSyncProto> get() = Companion.descriptor

    public companion object : pbandk.Message.Companion<NotificationSettingsSyncProto> {
        /**
         * The default instance has every field null and no unknown fields.
         */
        public val defaultInstance: NotificationSettingsSyncProto by lazy { NotificationSettingsSyncProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): NotificationSettingsSyncProto = NotificationSettingsSyncProto.decodeWithImpl(u)

        /**
         * The field numbers here must stay in step with the branches in decodeWithImpl. Each field
         * is declared with presence, to match its nullable property.
         */
        override val descriptor: pbandk.MessageDescriptor<NotificationSettingsSyncProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.community.notification_settings_sync.NotificationSettingsSyncProto",
                messageClass = NotificationSettingsSyncProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "user_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "userId",
                        value = NotificationSettingsSyncProto::userId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "community_id",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "communityId",
                        value = NotificationSettingsSyncProto::communityId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "notification_trigger",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = NotificationTrigger, hasPresence = true),
                        jsonName = "notificationTrigger",
                        value = NotificationSettingsSyncProto::notificationTrigger
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "amity_instance",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = AmityWebhookEventRowProto.AmityInstance, hasPresence = true),
                        jsonName = "amityInstance",
                        value = NotificationSettingsSyncProto::amityInstance
                    )
                )
            )
    }
}
