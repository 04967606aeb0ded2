/*
 * Chooses the program navigation type for one date from a weekly calendar and an earned flag. It
 * reads the parameters and the freemium status from the reducer on every call.
 */
package com.solveren.home

import com.solveren.interstitials.Interstitial
import com.solveren.noomcoin.NoomcoinParameters
import com.solveren.noomcoin.WeeklyCalendar
import com.solveren.nx1.isNx1DynamicNoomcoinEnabled

import java.time.LocalDate

internal class ProgramNavigationResolver(
    private val reducer: HomeFeedbackReducer,
    private val currentInterstitial: Interstitial?,
    private val forDate: LocalDate,
    private val timeline: ClosedRange<LocalDate>
) : suspend (WeeklyCalendar, Boolean) -> ProgramNavigationResolved {

    override suspend fun invoke(
        value: WeeklyCalendar,
        noomcoinEarned: Boolean
    ): ProgramNavigationResolved {
        val isNoomCoin = reducer.parameters.get(NoomcoinParameters.isNoomcoin)
        val isNoomCoinLegacy = reducer.parameters.get(NoomcoinParameters.isNoomcoinLegacy)
        // The tooltip is shown only while the current interstitial is OnboardingNoomcoinTooltip; a
        // null interstitial gives false.
        val weeklyCalendarTooltipVisible = currentInterstitial == OnboardingNoomcoinTooltip

        // The order of cases matters. Freemium wins over both flags and gives null navigation.
        // Either isNoomCoin or isNoomCoinLegacy selects weekly navigation, which ignores
        // noomcoinEarned. Otherwise daily navigation uses noomcoinEarned and ignores the calendar.
        // Example: not freemium, isNoomCoin false and legacy true gives WeeklyNavigation.
        val programNavigationType = when {
            reducer.freemiumUserService.isFreemium() -> null
            isNoomCoin || isNoomCoinLegacy -> {
                ProgramNavigationType.WeeklyNavigation(
                    forDate = forDate,
                    timeline = timeline,
                    isDynamicNoomcoinEnabled = reducer.parameters.isNx1DynamicNoomcoinEnabled(),
                    weeklyCalendar = value,
                    shouldShowCalendarTooltip = weeklyCalendarTooltipVisible
                )
            }
            else -> ProgramNavigationType.DailyNavigation(
                forDate = forDate,
                timeline = timeline,
                hasEarnedNoomcoin = noomcoinEarned
            )
        }

        return ProgramNavigationResolved(programNavigationType)
    }
}
