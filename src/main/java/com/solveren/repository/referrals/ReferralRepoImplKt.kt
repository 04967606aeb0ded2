/*
 * Holds the preference key for the opened flag and the inclusive range of badge days.
 */
@file:JvmName("ReferralRepoImplKt")

package com.solveren.repository.referrals

import com.solveren.program.ProgramDay

internal const val REFERRALS_OPENED_KEY: String = "key_referrals_opened"

internal val NOTIFICATION_DAY_RANGE: ClosedRange<ProgramDay> = ProgramDay(2)..ProgramDay(10)
