/*
 * Decides whether an English-speaking user should get a welcome-back date, and records the app
 * open at the given time. Experiment membership, the previous app open and the user's app status
 * are zipped into an optional date of the last open. The open at the given time is recorded on
 * both branches.
 */
package com.solveren.service.program

import arrow.core.Option
import arrow.core.none
import com.solveren.repository.program.AppOpenRepository
import com.solveren.repository.userappstatus.UserAppStatusRepository
import com.solveren.service.experiment.ExperimentService
import com.solveren.service.experiment.isInSx90WelcomeBack
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The whole days between the last open and the given date must exceed this. Time of day is
 * dropped, so a last open on the 1st and a date on the 4th gives 3 and passes, while the 3rd gives
 * 2 and fails.
 */
private const val APP_OPEN_THRESHOLD = 2

/**
 * Calculate how many days between two local times
 */
private fun LocalDateTime.daysUntil(other: LocalDateTime) = toLocalDate()
    .until(other.toLocalDate(), ChronoUnit.DAYS)
    .toInt()

/**
 * Service for providing functionality related to Program Welcome Back notification.
 */
@Singleton
class WelcomeBackService @Inject constructor(
    private val experimentService: ExperimentService,
    private val appOpenRepository: AppOpenRepository,
    private val userAppStatusRepository: UserAppStatusRepository
) {

    /**
     * Get the time stamp of past app open, if any, and mark the app as opened at [date].
     */
    @JvmOverloads
    fun welcomeBackDate(isEnglishSpeaker: Boolean, date: LocalDateTime = LocalDateTime.now()): Single<Option<LocalDate>> = if (isEnglishSpeaker) {
        // A date comes back only when both status and previous open are present, the user is in
        // the experiment and is paid, and the gap beats the threshold; otherwise it is none.
        // markAppOpened is subscribed only after zip emits, so the previous open is fetched before
        // the new one is recorded.
        Singles.zip(
            experimentService.isInSx90WelcomeBack(),
            appOpenRepository.getPreviousAppOpen(),
            userAppStatusRepository.getUserAppStatus()
        ) { isInSx90WelcomeBackExperiment, previousOpen: Option<LocalDateTime>, status ->
            status.zip(previousOpen)
                .filter { (status, lastOpenDate) ->
                    isInSx90WelcomeBackExperiment && status.isPaidUser() && lastOpenDate.daysUntil(date) > APP_OPEN_THRESHOLD
                }.map { (_, lastOpenDate) -> lastOpenDate.toLocalDate() }
        }.flatMap { appOpenRepository.markAppOpened(date).andThen(Single.just(it)) }
    } else appOpenRepository.markAppOpened(date).andThen(Single.just(none<LocalDate>()))

}
