/*
 * Holds the integer parameter key NOTIFICATION_TIME_OFFSET_SECONDS, created with the value 300.
 */
package com.solveren.notifications

import com.solveren.parameters.IntParameterKey

object NotificationParameters {
    val notificationTimeOffsetInSeconds = IntParameterKey(
        "NOTIFICATION_TIME_OFFSET_SECONDS",
        300
    )
}
