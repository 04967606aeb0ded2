/*
 * Reads the first selected answer to the "HabitsNotificationTime" question, matched
 * case-insensitively. It then schedules two follow-up notifications, one and two days after the
 * clock's current date, at the hour that answer selects.
 */
package com.lorbebex.noom.trainer.goals.contentdata

import com.solveren.system.Clock
import com.lorbebex.noom.trainer.goals.decorator.WebTaskDecorator
import com.lorbebex.noom.trainer.notification.sxen607.SXEN607Notification
import com.lorbebex.noom.trainer.notification.sxen607.SXEN607NotificationScheduler
import javax.inject.Inject

class DailyNotificationHandler @Inject constructor(
    private val clock: Clock,
    private val notificationScheduler: SXEN607NotificationScheduler
) : ContentDataHandler {
    override fun handle(task: WebTaskDecorator, results: List<QuestionAndAnswer>) {
        val questionAndAnswer = results.find {
            it.questionId.equals("HabitsNotificationTime", ignoreCase = true)
        }
        val answer = questionAndAnswer?.selectedAnswers?.firstOrNull() ?: return

        scheduleNotifications(answer)
    }

    private fun scheduleNotifications(answer: Answer) {
        // Answer id "1" maps to 8:00, "2" to 12:00 and "3" to 18:00; any other id returns without
        // scheduling anything.
        val hour = when (answer.answerId) {
            "1" -> HOUR_8_AM
            "2" -> HOUR_12_PM
            "3" -> HOUR_6_PM
            else -> return
        }

        // For example, answer "3" on date D schedules Day2 at D+1 18:00 and Day3 at D+2 18:00,
        // both on the hour.
        notificationScheduler.schedule(
            SXEN607Notification.Sxen607Day2,
            clock.date.plusDays(1).atTime(hour, 0)
        )
        notificationScheduler.schedule(
            SXEN607Notification.Sxen607Day3,
            clock.date.plusDays(2).atTime(hour, 0)
        )
    }

    companion object {
        private const val HOUR_8_AM = 8
        private const val HOUR_12_PM = 12
        private const val HOUR_6_PM = 18
    }
}
