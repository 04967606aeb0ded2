package com.solveren.repository.curriculum

import com.solveren.userevents.ReadingStreak
import com.solveren.userevents.UserEventsRepo
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Returns a flow that emits whether the ongoing reading streak interstitial
 * has been displayed for the provided [forDate].
 */
internal fun UserEventsRepo.isAlreadyDisplayed(forDate: LocalDate): Flow<Boolean> =
    events(ReadingStreak.OngoingInterstitialDisplayed::class.java, forDate..forDate).map { it.isNotEmpty() }
