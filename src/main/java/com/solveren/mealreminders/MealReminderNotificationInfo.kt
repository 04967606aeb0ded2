/*
 * Carries one reminder's condition, theme, text and id; Parcelize generates the Parcelable code so
 * it can be written to a Parcel.
 */
package com.solveren.mealreminders

import android.os.Parcelable
import com.solveren.mealreminders.message.MealReminderMessageCondition
import com.solveren.mealreminders.message.MealReminderMessageTheme
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class MealReminderNotificationInfo(
    val condition: MealReminderMessageCondition?,
    val theme: MealReminderMessageTheme?,
    val messageText: String,
    val messageId: UUID
) : Parcelable
