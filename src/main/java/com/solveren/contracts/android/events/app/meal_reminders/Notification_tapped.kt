/*
 * Gives the notification-tapped message its decoder, null fallback and merge. It mirrors the
 * shown-event helpers field for field, reading condition, theme, item id, meal and category as
 * numbers 1 to 5.
 */
package com.solveren.contracts.android.events.app.meal_reminders

import com.solveren.contracts.android.events.app.meal_logging.MealLoggingEnumsProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun MealReminderNotificationTappedProto.Companion.decodeWithImpl(u: MessageDecoder): MealReminderNotificationTappedProto {
    var condition: ReminderConditionProto.ReminderCondition = ReminderConditionProto.ReminderCondition.fromValue(0)
    var theme: ReminderThemeProto.ReminderTheme = ReminderThemeProto.ReminderTheme.fromValue(0)
    var itemId: String = ""
    var meal: MealLoggingEnumsProto.MealSlot = MealLoggingEnumsProto.MealSlot.fromValue(0)
    var category: String = ""

    // Each callback for a known number reassigns its var, so a repeated field keeps its last
    // value. Other numbers are ignored by the when.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> condition = fieldValue as ReminderConditionProto.ReminderCondition
            2 -> theme = fieldValue as ReminderThemeProto.ReminderTheme
            3 -> itemId = fieldValue as String
            4 -> meal = fieldValue as MealLoggingEnumsProto.MealSlot
            5 -> category = fieldValue as String
        }
    }

    return MealReminderNotificationTappedProto(condition, theme, itemId, meal, category, unknownFields)
}

/**
 * A null receiver yields the shared default instance. JsName gives this overload its own
 * JavaScript name beside the other orDefault extensions.
 */
@Export
@JsName(name = "orDefaultMealReminderNotificationTappedProto")
public fun MealReminderNotificationTappedProto?.orDefault(): MealReminderNotificationTappedProto =
    this ?: MealReminderNotificationTappedProto.defaultInstance

internal fun MealReminderNotificationTappedProto.protoMergeImpl(plus: Message?): MealReminderNotificationTappedProto =
    (plus as? MealReminderNotificationTappedProto)?.let {
        it.copy(
            unknownFields = this.unknownFields + plus.unknownFields
        )
    } ?: this
