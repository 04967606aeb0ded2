package com.solveren.noomcoin.reminder

/**
 * Hour of day on a 24-hour clock, so 21 means 9 PM.
 */
private const val REMINDER_LOCAL_TIME_HOUR = 21
