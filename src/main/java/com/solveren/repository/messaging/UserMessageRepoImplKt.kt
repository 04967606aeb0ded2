/*
 * Helpers for the message repo. One is a shortcut for asking about a single access code. The other
 * is the row mapper that the message query uses to turn each database row into either a normal
 * message or a meal message.
 */
package com.solveren.repository.messaging

import com.solveren.shared.messaging.model.UserMealMessage
import com.solveren.shared.messaging.model.UserMessage
import com.solveren.shared.messaging.model.UserNormalMessage
import com.solveren.timeslot.TimeSlotSql
import com.solveren.util.asCalendar
import java.time.LocalDate
import java.time.ZonedDateTime
import java.util.UUID
import kotlinx.coroutines.flow.Flow

/**
 * Wraps the single code in a one-item list, so the same query and mapping apply.
 */
fun UserMessageRepo.getMessagesWith(accessCode: String): Flow<List<UserMessage>> {
    return getMessagesWithFlow(listOf(accessCode))
}

internal fun userMessage(
    uuid: UUID?,
    fromAccessCode: String?,
    toAccessCode: String?,
    type: String?,
    message: String?,
    imageURL: String?,
    isRead: Boolean?,
    serverTimestamp: ZonedDateTime?,
    timeslot: TimeSlotSql?,
    accessCode: String?,
    mealDate: LocalDate?
): UserMessage {
    // Only the exact type "MESSAGE" gives a normal message. Any other value, including null, gives
    // a meal message. In both branches a null isRead is treated as false, and the seventh argument
    // is always passed as null.
    return if (type == "MESSAGE") {
        UserNormalMessage(
            uuid,
            fromAccessCode,
            toAccessCode,
            message,
            imageURL,
            isRead ?: false,
            null,
            serverTimestamp
        )
    } else {
        // Meal-only fields: mealDate is converted to a Calendar and timeslot is reduced to its
        // name. Either stays null when the column is null.
        UserMealMessage(
            uuid,
            fromAccessCode,
            toAccessCode,
            message,
            imageURL,
            isRead ?: false,
            null,
            serverTimestamp,
            mealDate?.asCalendar(),
            timeslot?.name,
            accessCode
        )
    }
}
