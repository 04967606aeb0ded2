/*
 * Defines an immutable protobuf message on the pbandk runtime that carries an appointment id, two
 * access codes and a notification kind, all nullable so that an absent field stays null. The
 * companion's descriptor maps each protobuf field number to its property and wire type, and pbandk
 * uses it to encode, decode and merge. decodeWith and plus hand off to decodeWithImpl and
 * protoMergeImpl. The nested NotificationType enum turns wire numbers into named objects and keeps
 * any number it does not know as UNRECOGNIZED instead of failing.
 */
package com.solveren.contracts.android.events.backend.pubsub.legacy

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Every parameter has a default of null or an empty map, so the no-argument constructor builds the
 * empty message that defaultInstance reuses.
 */
@Export
data class ScheduledAppointmentIosPushNotificationEventProto(val appointmentId: kotlin.Int? = null,
        val userAccessCode: kotlin.String? = null, val ufcAccessCode: kotlin.String? = null,
        val notificationType: NotificationType? = null,
        override val unknownFields: Map<kotlin.Int, UnknownField> = emptyMap()) : Message {
    /**
     * Merging is handed to protoMergeImpl with the other message, which may be null.
     */
    override operator fun plus(other: Message?): ScheduledAppointmentIosPushNotificationEventProto
            = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ScheduledAppointmentIosPushNotificationEventProto>
            get() = ScheduledAppointmentIosPushNotificationEventProto.descriptor

    /**
     * The size is computed on first access and then cached for this instance, which holds because
     * every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    sealed class NotificationType(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        /**
         * Equality compares the number only, so UNRECOGNIZED(1) equals PX104_24_HOUR_REMINDER, and
         * hashCode stays consistent with that.
         */
        override fun equals(other: Any?): Boolean = other is NotificationType && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * UNRECOGNIZED passes no name, so for example fromValue(7) prints as
         * NotificationType.UNRECOGNIZED(value=7).
         */
        override fun toString(): String =
                "ScheduledAppointmentIosPushNotificationEventProto.NotificationType.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : NotificationType(0, "UNKNOWN")

        object PX104_24_HOUR_REMINDER : NotificationType(1, "PX104_24_HOUR_REMINDER")

        object NMX16_24_HOUR_REMINDER : NotificationType(2, "NMX16_24_HOUR_REMINDER")

        object NMX16_2_MINUTE_REMINDER : NotificationType(3, "NMX16_2_MINUTE_REMINDER")

        /**
         * Keeps a wire number that no listed constant has, and each call to fromValue with such a
         * number creates a new instance.
         */
        class UNRECOGNIZED(value: Int) : NotificationType(value)

        companion object : Message.Enum.Companion<NotificationType> {
            /**
             * The constants are listed in field-number order, and a new constant must be added
             * here as well, or fromValue and fromName will not find it.
             */
            val values: List<NotificationType> by lazy {
                listOf(
                    UNKNOWN,
                    PX104_24_HOUR_REMINDER,
                    NMX16_24_HOUR_REMINDER,
                    NMX16_2_MINUTE_REMINDER)
            }
            /**
             * A linear scan over values, where an unmatched number such as 9 becomes
             * UNRECOGNIZED(9) instead of throwing.
             */
            override fun fromValue(value: Int): NotificationType = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, an unknown name throws, and so does "UNRECOGNIZED" itself, because
             * no listed constant has that name.
             */
            override fun fromName(name: String): NotificationType = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No NotificationType with name: $name")
        }
    }

    companion object : Message.Companion<ScheduledAppointmentIosPushNotificationEventProto> {
        val defaultInstance: ScheduledAppointmentIosPushNotificationEventProto by lazy {
            ScheduledAppointmentIosPushNotificationEventProto() }

        /**
         * Gives the full message name followed by four fields numbered 1 to 4, each bound to its
         * property, and changing a number breaks compatibility with data that is already encoded.
         */
        override val descriptor: MessageDescriptor<ScheduledAppointmentIosPushNotificationEventProto> =
                MessageDescriptor(
            "noom_contracts.events.backend.pubsub.legacy.ScheduledAppointmentIosPushNotificationEventProto",
            ScheduledAppointmentIosPushNotificationEventProto::class, ScheduledAppointmentIosPushNotificationEventProto.Companion,
            listOf(
                FieldDescriptor(
                    ScheduledAppointmentIosPushNotificationEventProto.Companion::descriptor,
                    "appointment_id", 1, FieldDescriptor.Type.Primitive.Int32(true),
                            ScheduledAppointmentIosPushNotificationEventProto::appointmentId, false,
                            "appointmentId", FieldOptions(unknownFields = mapOf(
                            1024 to UnknownField(1024, listOf(UnknownField.Value(2, byteArrayOf(2, 8, 1))))))),
                FieldDescriptor(
                    ScheduledAppointmentIosPushNotificationEventProto.Companion::descriptor,
                    "user_access_code", 2, FieldDescriptor.Type.Primitive.String(true),
                            ScheduledAppointmentIosPushNotificationEventProto::userAccessCode, false,
                            "userAccessCode"),
                FieldDescriptor(
                    ScheduledAppointmentIosPushNotificationEventProto.Companion::descriptor,
                    "ufc_access_code", 3, FieldDescriptor.Type.Primitive.String(true),
                            ScheduledAppointmentIosPushNotificationEventProto::ufcAccessCode, false,
                            "ufcAccessCode"),
                FieldDescriptor(
                    ScheduledAppointmentIosPushNotificationEventProto.Companion::descriptor,
                    "notification_type", 4, FieldDescriptor.Type.Enum(
                            ScheduledAppointmentIosPushNotificationEventProto.NotificationType.Companion, true),
                            ScheduledAppointmentIosPushNotificationEventProto::notificationType, false,
                            "notificationType")
            )
        )

        /**
         * This is the entry point the companion exposes for decoding, and it returns the result of
         * decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): ScheduledAppointmentIosPushNotificationEventProto = ScheduledAppointmentIosPushNotificationEventProto.decodeWithImpl(u)
    }
}
