/*
 * Supplies the decode, null-default and merge helpers for the notification-shown message. Decoding
 * starts every field at its default and overwrites it for each of field numbers 1 to 5 that is
 * read. It then passes the collected unknown fields to the constructor.
 */
package com.solveren.contracts.android.events.app.meal_reminders

import com.solveren.contracts.android.events.app.meal_logging.MealLoggingEnumsProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun MealReminderNotificationShownProto.Companion.decodeWithImpl(u: MessageDecoder): MealReminderNotificationShownProto {
    var condition: ReminderConditionProto.ReminderCondition = ReminderConditionProto.ReminderCondition.fromValue(0)
    var theme: ReminderThemeProto.ReminderTheme = ReminderThemeProto.ReminderTheme.fromValue(0)
    var itemId: String = ""
    var meal: MealLoggingEnumsProto.MealSlot = MealLoggingEnumsProto.MealSlot.fromValue(0)
    var category: String = ""

    // Field numbers not listed fall through the when. If a number repeats, the last value read
    // wins.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> condition = fieldValue as ReminderConditionProto.ReminderCondition
            2 -> theme = fieldValue as ReminderThemeProto.ReminderTheme
            3 -> itemId = fieldValue as String
            4 -> meal = fieldValue as MealLoggingEnumsProto.MealSlot
            5 -> category = fieldValue as String
        }
    }

    return MealReminderNotificationShownProto(condition, theme, itemId, meal, category, unknownFields)
}

@Export
@JsName(name = "orDefaultMealReminderNotificationShownProto")
public fun MealReminderNotificationShownProto?.orDefault(): MealReminderNotificationShownProto =
    this ?: MealReminderNotificationShownProto.defaultInstance

/**
 * When plus is the same message type, every known field comes from plus and the two unknown-field
 * maps are joined, with plus winning on duplicate numbers. A null or other type leaves this
 * unchanged.
 */
internal fun MealReminderNotificationShownProto.protoMergeImpl(plus: Message?): MealReminderNotificationShownProto =
    (plus as? MealReminderNotificationShownProto)?.let {
        it.copy(
            unknownFields = this.unknownFields + plus.unknownFields
        )
    } ?: this
