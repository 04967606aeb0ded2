/*
 * Defines a pbandk protobuf message holding two reminder enums, the meal slot, and the text and id
 * of a shown notification. The data class carries the values, and its companion's descriptor maps
 * each property to a field number, wire type and JSON name, which pbandk uses to encode, decode
 * and merge instances. Decoding goes through decodeWith and merging through plus, and both
 * delegate to generated helpers.
 */
package com.solveren.contracts.android.events.app.meal_reminders

import com.solveren.contracts.android.events.app.meal_logging.MealLoggingEnumsProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each enum defaults to fromValue(0), the value protobuf assumes when a field is absent on the
 * wire; unknownFields keeps tags this schema does not declare.
 */
@Export
public data class MealReminderNotificationShownProto(
    val reminderCondition: ReminderConditionProto.ReminderCondition = ReminderConditionProto.ReminderCondition.fromValue(0),
    val reminderInfo: ReminderThemeProto.ReminderTheme = ReminderThemeProto.ReminderTheme.fromValue(0),
    val notificationMessageText: String = "",
    val meal: MealLoggingEnumsProto.MealSlot = MealLoggingEnumsProto.MealSlot.fromValue(0),
    val notificationMessageId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges another message into this one through protoMergeImpl and returns a new instance typed
     * as this class rather than plain Message.
     */
    override operator fun plus(other: Message?): MealReminderNotificationShownProto = protoMergeImpl(other)
    /**
     * Computed on first access and then cached; every property is a val, so the size cannot change
     * after construction.
     */
    override val protoSize by lazy { super.protoSize }

    public companion object : Message.Companion<MealReminderNotificationShownProto> {
        /**
         * Built once on first use and shared by all callers.
         */
        public val defaultInstance: MealReminderNotificationShownProto by lazy { MealReminderNotificationShownProto() }

        /**
         * Decoding is delegated to decodeWithImpl, which fills each property from the decoder.
         */
        override fun decodeWith(u: MessageDecoder): MealReminderNotificationShownProto = MealReminderNotificationShownProto.decodeWithImpl(u)

        /**
         * Field numbers are the wire tags, so renumbering a field breaks reading of already
         * encoded data; each messageDescriptor is passed as a property reference because
         * descriptor is still being initialized here.
         */
        override val descriptor: MessageDescriptor<MealReminderNotificationShownProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.meal_reminders.MealReminderNotificationShownProto",
                messageClass = MealReminderNotificationShownProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "reminder_condition",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = ReminderConditionProto.ReminderCondition.Companion),
                        jsonName = "reminderCondition",
                        value = MealReminderNotificationShownProto::reminderCondition
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "reminder_info",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = ReminderThemeProto.ReminderTheme.Companion),
                        jsonName = "reminderInfo",
                        value = MealReminderNotificationShownProto::reminderInfo
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "notification_message_text",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "notificationMessageText",
                        value = MealReminderNotificationShownProto::notificationMessageText
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "meal",
                        number = 4,
                        type = FieldDescriptor.Type.Enum(enumCompanion = MealLoggingEnumsProto.MealSlot.Companion),
                        jsonName = "meal",
                        value = MealReminderNotificationShownProto::meal
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "notification_message_id",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "notificationMessageId",
                        value = MealReminderNotificationShownProto::notificationMessageId
                    )
                )
            )
    }
}
