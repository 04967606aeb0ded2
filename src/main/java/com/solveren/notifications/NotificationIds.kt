package com.solveren.notifications

/**
 * This class contains ids of notifications.
 * Each notification should have a unique id.
 * The leftmost byte is used as a grouping factor that indicates where the notification is coming from.
 * The grouping factor for notifications from this module is 01, so all identifiers start with 0x1XXXXXXX.
 */
@Suppress("MagicNumber")
object NotificationIds {

    /**
     * New ids continue at 0x10000008. Reusing an id makes post replace the other notification and
     * clearNotifications cancel it.
     */
    const val MOOD_REMINDER = 0x10000000
    const val ACTIVITIES_REMINDER = 0x10000001
    const val FOOD_LOGGING_HIGH_FIVES = 0x10000002
    const val TREAT_DAY_RETROACTIVE = 0x10000003
    const val TREAT_DAY_WELCOME_BACK = 0x10000004
    const val WEIGH_IN_REMINDER = 0x10000005
    const val SENDBIRD_NOTIFICATION = 0x10000006
    const val NOOMCOIN_NOTIFICATION = 0x10000007
}
