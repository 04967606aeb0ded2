/*
 * Describes two notifications, each with title and message string resource ids and a broadcast
 * action. The id is derived from the action, so scheduling, cancelling and posting all refer to
 * the same id.
 */
package com.lorbebex.noom.trainer.notification.sxen607

import com.solveren.notifications.R

interface SXEN607Notification {
    val titleResId: Int

    val messageResId: Int

    val action: String

    val id: Int
        get() = action.hashCode()

    object Sxen607Day2 : SXEN607Notification {
        override val titleResId = R.string.task_notification_headline
        override val messageResId = R.string.sxen607_notification_day2
        override val action = "com.lorbebex.noom.trainer.notification.SXEN607_DAY2"
    }

    object Sxen607Day3 : SXEN607Notification {
        override val titleResId = R.string.task_notification_headline
        override val messageResId = R.string.sxen607_notification_day3
        override val action = "com.lorbebex.noom.trainer.notification.SXEN607_DAY3"
    }
}
