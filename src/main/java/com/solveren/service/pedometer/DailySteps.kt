/*
 * A day's step total; date is the latest update's time.
 */
package com.solveren.service.pedometer

import java.time.LocalDateTime

data class DailySteps(val steps: Int, val date: LocalDateTime)
