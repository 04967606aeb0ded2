/*
 * Picks a weigh-in reminder body that changes daily: getWeighInReminderBody builds the list of ten
 * localized bodies and indexes it by the current date.
 */
package com.solveren.weighinreminders

import android.content.Context
import java.time.LocalDate

fun Context.getWeighInReminderBody(): String {
    val bodyStrings = getWeighInReminderBodyStrings()
    // Epoch day modulo the list size (ten) gives each calendar day a fixed body, e.g. epoch day
    // 19723 yields index 3, the fourth body.
    val day = LocalDate.now().toEpochDay() % bodyStrings.count()

    // A date before 1970 has a negative epoch day and so a negative remainder; getOrNull then
    // falls back to the first body.
    return bodyStrings.getOrNull(day.toInt()) ?: getString(R.string.weigh_in_reminders_notification_body_1)
}

fun Context.getWeighInReminderBodyStrings(): List<String> =
    listOf(
        getString(R.string.weigh_in_reminders_notification_body_1),
        getString(R.string.weigh_in_reminders_notification_body_2),
        getString(R.string.weigh_in_reminders_notification_body_3),
        getString(R.string.weigh_in_reminders_notification_body_4),
        getString(R.string.weigh_in_reminders_notification_body_5),
        getString(R.string.weigh_in_reminders_notification_body_6),
        getString(R.string.weigh_in_reminders_notification_body_7),
        getString(R.string.weigh_in_reminders_notification_body_8),
        getString(R.string.weigh_in_reminders_notification_body_9),
        getString(R.string.weigh_in_reminders_notification_body_10),
    )
