/*
 * Defines the protobuf message recording a tap on a meal reminder notification, with the reminder
 * condition, reminder theme, meal slot and the notification's message text and id. The data class
 * holds the values, while its companion supplies the pbandk descriptor that ties each property to
 * a wire field number and a JSON name. Decoding and merging go through decodeWith and plus, which
 * delegate to decodeWithImpl and protoMergeImpl. Fields this schema does not know are kept in
 * unknownFields.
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
 * User tapped on a meal reminder notification.
 */
@Export
public data class MealReminderNotificationTappedProto(
    public val reminderCondition: ReminderConditionProto.ReminderCondition =
            ReminderConditionProto.ReminderCondition.fromValue(0),
    public val reminderInfo: ReminderThemeProto.ReminderTheme =
            ReminderThemeProto.ReminderTheme.fromValue(0),
    public val notificationMessageText: String = "",
    public val meal: MealLoggingEnumsProto.MealSlot = MealLoggingEnumsProto.MealSlot.fromValue(0),
    public val notificationMessageId: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Returns a new instance built by protoMergeImpl rather than changing this one, so callers
     * must use the result.
     */
    override operator fun plus(other: Message?): MealReminderNotificationTappedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<MealReminderNotificationTappedProto> get() = Companion.descriptor
    /**
     * Computed once, on first access, and then cached, since every property is a val set at
     * construction.
     */
    override val protoSize: Int by lazy { super.protoSize }
    public companion object : Message.Companion<MealReminderNotificationTappedProto> {
        /**
         * Has every field at its default: each enum from value 0, both strings empty and no
         * unknown fields.
         */
        public val defaultInstance: MealReminderNotificationTappedProto by lazy { MealReminderNotificationTappedProto() }
        /**
         * Entry point that pbandk decoding calls for this type.
         */
        override fun decodeWith(u: MessageDecoder): MealReminderNotificationTappedProto =
            MealReminderNotificationTappedProto.decodeWithImpl(u)

        /**
         * The field numbers below are the wire contract, so renumbering a field makes existing
         * payloads decode into the wrong property. buildList(5) sizes the list for the five
         * fields.
         */
        override val descriptor: MessageDescriptor<MealReminderNotificationTappedProto> = MessageDescriptor(
            "noom_contracts.events.app.meal_reminders.MealReminderNotificationTappedProto",
            MealReminderNotificationTappedProto::class,
            this,
            buildList(5) {
                // Each field gets a property reference to the descriptor, not its value, because
                // these entries are built while that descriptor is still being initialized.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "reminder_condition",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = ReminderConditionProto.ReminderCondition.Companion),
                        jsonName = "reminderCondition",
                        value = MealReminderNotificationTappedProto::reminderCondition
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "reminder_info",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = ReminderThemeProto.ReminderTheme.Companion),
                        jsonName = "reminderInfo",
                        value = MealReminderNotificationTappedProto::reminderInfo
                    )
                )
                // Field 3 is a proto string, so an unset text decodes as "".
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "notification_message_text",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "notificationMessageText",
                        value = MealReminderNotificationTappedProto::notificationMessageText
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "meal",
                        number = 4,
                        type = FieldDescriptor.Type.Enum(enumCompanion = MealLoggingEnumsProto.MealSlot.Companion),
                        jsonName = "meal",
                        value = MealReminderNotificationTappedProto::meal
                    )
                )
                // Field 5 matches notificationMessageText's type; its default is also "".
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "notification_message_id",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "notificationMessageId",
                        value = MealReminderNotificationTappedProto::notificationMessageId
                    )
                )
            }
        )
    }
}
