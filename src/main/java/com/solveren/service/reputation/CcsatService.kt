package com.solveren.service.reputation

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.toOption
import com.solveren.account.AccountRepo
import com.solveren.coaching.data.net.CoachingApi
import com.solveren.coroutines.withRetry
import com.solveren.home.CcsatConfig
import com.solveren.model.CcsatSurveyResult
import com.solveren.parameters.Parameters
import com.solveren.program.experiment.isCcsatDisabled
import com.solveren.repository.program.LegacyProgramRepository
import com.solveren.repository.reputation.CcsatRepository
import com.solveren.service.messaging.UserMessagesService
import com.solveren.shared.messaging.model.UserMessage
import com.solveren.userappstatus.UserAppStatus
import com.solveren.userappstatus.UserAppStatusRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Singles
import java.time.LocalDateTime
import javax.inject.Inject

class CcsatService @Inject constructor(
    private val accountRepo: AccountRepo,
    private val ccsatRepository: CcsatRepository,
    private val programRepository: LegacyProgramRepository,
    private val userAppStatusRepository: UserAppStatusRepository,
    private val userMessagesService: UserMessagesService,
    private val coachingApi: CoachingApi,
    private val parameters: Parameters,
) {

    /**
     * Wraps the Completable overload so callers get a single Unit once the send completes.
     */
    fun sendSurveyResult(result: CcsatSurveyResult): Single<Unit> {
        return sendSurveyResult(
            result.dayOfProgram,
            result.skipped,
            result.score,
            result.setByUser
        ).andThen(Single.just(Unit))
    }

    fun sendSurveyResult(
        dayOfProgram: Int,
        skipped: Boolean,
        score: Int? = null,
        setByUser: Boolean? = null,
    ): Completable {
        // The account is read once, when this method is called. A null account makes the whole
        // send a no-op.
        val account = accountRepo.account()
        return Singles
            .zip(
                Single.just(account.toOption()),
                userAppStatusRepository.getUserAppStatus(),
            )
            .flatMapCompletable { (accountOption, userAppStatus) ->
                val coachProfile = when (userAppStatus) {
                    None -> None
                    is Some -> userAppStatus.value.coachProfile.toOption()
                }
                // Sends only when both the account and the coach profile exist. If either is
                // absent, it completes without any request.
                when (val value = accountOption.zip(coachProfile)) {
                    None -> Completable.complete()
                    is Some -> coachingApi.sendCcsatSurveyResult(
                        value.value.first.accessCode.value,
                        value.value.second.accessCode,
                        CcsatSurveyResult(
                            skipped,
                            dayOfProgram,
                            score,
                            setByUser,
                        ),
                    ).withRetry()
                }
            }
    }

    private fun isUserEligible(): Single<Boolean> =
        Single
            .zip(
                userAppStatusRepository.getUserAppStatus(),
                userMessagesService.getMessagesWithCurrentCoach(),
                BiFunction { status: Option<UserAppStatus>, messages: List<UserMessage> ->
                    stateMeetsConditions(
                        status.orNull(),
                        messages.lastOrNull(),
                        parameters.get(isCcsatDisabled()),
                    )
                },
            )

    /**
     * Emits None when no config matches the day after the upgrade, or when the matching config was
     * already shown.
     */
    private fun getMatchingConfig(): Observable<Option<CcsatConfig>> =
        programRepository
            .daysSinceProgramUpgrade()
            .flatMapObservable { daysSinceProgramUpgrade ->
                val config = ccsatRepository.getCcsatConfigs().findFirstMatching(daysSinceProgramUpgrade)
                if (config == null) {
                    Observable.just(None)
                } else {
                    ccsatRepository.wasConfigShown(config).map {
                        if (it) None
                        else config.toOption()
                    }
                }
            }

    /**
     * Uses the device clock. A message 13 days old still counts, but one 14 days old does not.
     */
    private fun UserMessage.isInPast14Days(): Boolean {
        val now = LocalDateTime.now()
        return daysSince(now) < 14
    }

    private fun stateMeetsConditions(
        userAppStatus: UserAppStatus?,
        lastMessage: UserMessage?,
        isCcsatDisabled: Boolean,
    ): Boolean {
        // Every condition must hold. CCSAT must be enabled, configs must exist, the user must not
        // be B2B, and the coach's last message must be recent.
        return !isCcsatDisabled &&
            ccsatRepository.getCcsatConfigs().isNotEmpty() &&
            userAppStatus != null &&
            !userAppStatus.isB2BUser() &&
            lastMessage != null &&
            lastMessage.isInPast14Days()
    }

    /**
     * Non-English users never get a config. Only the first emission of the matching stream is
     * used.
     */
    fun getConfig(isEnglishSpeakingUser: Boolean): Single<Option<CcsatConfig>> =
        if (isEnglishSpeakingUser) {
            isUserEligible().flatMap { eligible ->
                if (eligible) {
                    getMatchingConfig().firstOrError()
                } else {
                    Single.just(None)
                }
            }
        } else {
            Single.just(None)
        }

    /**
     * Unlike getConfig, this has no language check and forwards every emission of the matching
     * stream, not just the first.
     */
    val configs: Observable<Option<CcsatConfig>>
        get() = isUserEligible().toObservable().flatMap { eligible ->
            if (eligible) getMatchingConfig() else Observable.just(None)
        }

    fun markConfigShown(config: CcsatConfig): Completable {
        return ccsatRepository.markConfigShown(config)
    }
}
