package com.solveren.program.enrollment

import com.solveren.account.AccountRepo
import com.solveren.account.NoAccountException
import com.solveren.account.OnboardingStateRepository
import com.solveren.program.ClaimResponse.ClaimResultStatus
import com.solveren.program.ProgramApi
import com.solveren.program.ProgramUpid
import com.solveren.program.UpidValidationApi
import com.solveren.program.UpidValidationResponse
import com.solveren.program.UpidValidationResponse.UpidUnavailableReason
import com.solveren.service.analytics.Event
import com.solveren.service.analytics.FirebaseAnalytics
import com.solveren.service.analytics.warnUnsafe
import com.solveren.system.LocaleService
import arrow.core.toOption
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EnrollmentService @Inject constructor(
    private val accountRepo: AccountRepo,
    private val enrollmentRepository: EnrollmentRepository,
    private val onboardingStateRepository: OnboardingStateRepository,
    private val programApi: ProgramApi,
    private val upidValidationApi: UpidValidationApi,
    private val analytics: FirebaseAnalytics,
    private val localeService: LocaleService
) {

    class NoUpidToClaimException : Exception()

    /**
     * Enroll in a program with the previously cached UPID.
     *
     * @return Single that returns a ClaimResultStatus(either SUCCESS or error). Will complete with an
     *         error if no program UPID has previously been cached via [cacheProgramUpid] or if the claim
     *         request fails.
     */
    @JvmOverloads
    fun enroll(fromDeepLink: Boolean = false): Single<ClaimResultStatus> {
        return enrollmentRepository.getProgramUpid()
            .flatMap { upid ->
                val code = upid.orNull()?.code
                if (code == null) {
                    // A missing cached UPID, or one without a code, fails with
                    // NoUpidToClaimException and is logged as "noUpid".
                    Single.error<ClaimResultStatus>(NoUpidToClaimException())
                        .doOnError { log("enroll", "noUpid") }
                } else {
                    claimAndEnroll(code, fromDeepLink)
                }
            }
    }

    private fun claimAndEnroll(upid: String, fromDeepLink: Boolean): Single<ClaimResultStatus> {
        // Single.just evaluates accountRepo.account() when claimAndEnroll is called, not on
        // subscription, so the account is read as it was at that moment.
        return Singles.zip(Single.just(accountRepo.account().toOption()), localeService.getLocale())
            .flatMap { (accountOption, locale) ->
                val account = accountOption.orNull() ?: throw NoAccountException()
                programApi.claimAndEnrollWithUpid(account.accessCode.value, upid, fromDeepLink, locale.toString())
            }
            .flatMap { (resultStatus) ->
                enrollmentRepository.storeProgramUpid(ProgramUpid(upid, claimed = true, validated = true))
                    .andThen(when (resultStatus) {
                        // Only a successful claim requires the program intro.
                        ClaimResultStatus.SUCCESS -> onboardingStateRepository.setProgramIntroRequired(true)
                        else -> Completable.complete()
                    })
                    .andThen(Single.just(resultStatus))
                    .doOnSuccess { log("enroll", it.errorString()) }
            }
            .doOnError { log("enroll", it.errorString()) }
    }

    private fun log(step: String, error: String? = null) {
        // The status is derived from error: a null error logs "success", anything else logs
        // "failure".
        analytics.warnUnsafe(Event.ENROLLMENT) {
            mapOf(
                "step" to step,
                "error" to error,
                "status" to (if (error == null) "success" else "failure")
            )
        }
    }

    /**
     * Caches the upid for later enrollment.
     */
    fun cacheProgramUpid(programUpid: ProgramUpid): Completable {
        return enrollmentRepository.storeProgramUpid(programUpid)
            .andThen(
                if (!programUpid.claimed) {
                    // Only an unclaimed UPID marks enrollment and an app status fetch as required;
                    // a claimed one is only stored.
                    onboardingStateRepository.setEnrollmentRequired(true)
                        .andThen(onboardingStateRepository.setUserAppStatusFetchRequired(true))
                } else {
                    Completable.complete()
                }
            )
            .doOnComplete { log("cacheProgramUpid") }
    }

    /**
     * Validates the upid and caches it if it's valid.
     *
     * @return Single with the [UpidValidationResponse] result from checking the UPID.
     */
    fun validateAndCache(upid: ProgramUpid): Single<UpidValidationResponse> {
        return validateUpid(upid)
            .flatMap {
                (if (it.available) enrollmentRepository.storeProgramUpid(upid.copy(activated = true)) else Completable.complete())
                    .andThen(Single.just(it))
            }
    }

    /**
     * Check with the backend if this program UPID is valid for claiming.
     */
    fun validateUpid(programUpid: ProgramUpid): Single<UpidValidationResponse> {
        return upidValidationApi
            .validateUpid(programUpid.code)
            .doOnSuccess { log("validateUpid", it.unavailableReason?.errorString()) }
    }
}

/**
 * SUCCESS maps to null so that log reports it as success.
 */
private fun ClaimResultStatus.errorString(): String? {
    return when (this) {
        ClaimResultStatus.SUCCESS -> null
        ClaimResultStatus.ERROR_ACTIVATION_CODE_CLAIMED -> "claimed"
        ClaimResultStatus.ERROR_ACTIVATION_CODE_DOESNT_EXIST ->  "doesntExist"
        ClaimResultStatus.ERROR_WRONG_APPLICATION -> "wrongApplication"
        ClaimResultStatus.ERROR_UNKNOWN -> "unknown"
    }
}

/**
 * Only NoAccountException gets its own label; every other failure logs "unknown".
 */
private fun Throwable.errorString(): String {
    return when (this) {
        is NoAccountException -> "noAccount"
        else -> "unknown"
    }
}

private fun UpidUnavailableReason.errorString(): String {
    return when (this) {
        UpidUnavailableReason.ERROR_ACTIVATION_CODE_CLAIMED -> "claimed"
        UpidUnavailableReason.ERROR_ACTIVATION_CODE_DOESNT_EXIST ->  "doesntExist"
        UpidUnavailableReason.ERROR_WRONG_APPLICATION -> "wrongApplication"
        UpidUnavailableReason.ERROR_UNKNOWN -> "unknown"
    }
}
