/*
 * Enrolls the user in a program using a cached code (upid). enroll reads the stored code, and
 * claimAndEnroll claims it with the account access code, stores it again and, on success, requires
 * the program intro. cacheProgramUpid and validateAndCache write codes before they are claimed,
 * and each step reports success or failure through log.
 */
package com.solveren.service.program

import com.solveren.account.NoAccountException
import com.solveren.model.program.ClaimResponse
import com.solveren.model.program.ProgramUpid
import com.solveren.model.program.UpidValidationResponse
import com.solveren.repository.account.AccountRepository
import com.solveren.repository.account.OnboardingStateRepository
import com.solveren.repository.program.EnrollmentRepository
import com.solveren.repository.program.ProgramApi
import com.solveren.repository.program.UpidValidationApi
import com.solveren.service.analytics.Event
import com.solveren.service.analytics.FirebaseAnalytics
import com.solveren.service.analytics.warnUnsafe
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EnrollmentService @Inject constructor(
    private val accountRepository: AccountRepository, private val enrollmentRepository: EnrollmentRepository,
    private val onboardingStateRepository: OnboardingStateRepository, private val programApi: ProgramApi,
    private val upidValidationApi: UpidValidationApi, private val analytics: FirebaseAnalytics
) {

    /**
     * Raised by enroll when no code is cached, after it has been logged as noUpid.
     */
    class NoUpidToClaimException : Exception()

    /**
     * The code is stored whatever status comes back; a missing account is logged as noAccount and
     * any other error as unknown.
     */
    private fun claimAndEnroll(
        upid: String, fromDeepLink: Boolean
    ): Single<ClaimResponse.ClaimResultStatus> = accountRepository
        .getAccountOrError()
        .flatMap { programApi.claimAndEnrollWithUpid(it.accessCode.value, upid, fromDeepLink) }
        .flatMap { (status) ->
            val storeProgram = enrollmentRepository.storeProgramUpid(ProgramUpid(upid, true, true))
            // Other statuses complete without changing onboarding state.
            val requireOnboarding =
                if (status == ClaimResponse.ClaimResultStatus.SUCCESS) onboardingStateRepository.setProgramIntroRequired(true)
                else Completable.complete()
            // Subscribers receive the status only after both writes have completed.
            val minus = storeProgram.andThen(requireOnboarding)
            minus.andThen(Single.just(status))
                .doOnSuccess { log("enroll", getErrorString(it)) } // Null string means no error here
        }
        .doOnError { log("enroll", getErrorString(it)) }

    /**
     * A null error marks the event as success; a SUCCESS claim maps to null below.
     */
    private fun log(step: String, error: String? = null) {
        analytics.warnUnsafe(Event.ENROLLMENT) {
            mapOf("step" to step, "error" to error,
                "status" to if (error == null) "success" else "failure")
        }
    }

    /**
     * Unclaimed codes also mark enrollment and then the app-status fetch as required, while
     * claimed codes are only stored.
     */
    fun cacheProgramUpid(programUpid: ProgramUpid): Completable = enrollmentRepository
        .storeProgramUpid(programUpid)
        .andThen(
            if (programUpid.claimed) Completable.complete()
            else onboardingStateRepository.setEnrollmentRequired(true)
                .andThen(onboardingStateRepository.setUserAppStatusFetchRequired(true))
        )
        .doOnComplete { log("cacheProgramUpid", null) }

    @JvmOverloads
    fun enroll(fromDeepLink: Boolean = false): Single<ClaimResponse.ClaimResultStatus> = enrollmentRepository
        .getProgramUpid()
        .flatMap {
            // An empty cached value fails with NoUpidToClaimException without calling the API.
            val code = it.orNull()?.code
            if (code != null) claimAndEnroll(code, fromDeepLink)
            else Single.error<ClaimResponse.ClaimResultStatus>(NoUpidToClaimException())
                .doOnError { log("enroll", "noUpid") }
        }

    /**
     * Only an available code is stored, as a claimed copy; the response passes through unchanged
     * either way.
     */
    fun validateAndCache(upid: ProgramUpid): Single<UpidValidationResponse> = validateUpid(upid)
        .flatMap {
            (if (it.available) enrollmentRepository.storeProgramUpid(upid.copy(claimed = true))
            else Completable.complete()).andThen(Single.just(it))
        }

    /**
     * Logs success when unavailableReason is null, otherwise its mapped name.
     */
    fun validateUpid(programUpid: ProgramUpid): Single<UpidValidationResponse> = upidValidationApi.validateUpid(programUpid.code)
        .doOnSuccess { log("validateUpid", it.unavailableReason?.getErrorString()) } // Null string means no error here

}

/**
 * Any throwable other than NoAccountException becomes unknown.
 */
private fun getErrorString(e: Throwable): String = if (e is NoAccountException) "noAccount" else "unknown"

/**
 * This when is exhaustive, so a new status fails compilation until it is mapped; only SUCCESS
 * yields null.
 */
private fun getErrorString(status: ClaimResponse.ClaimResultStatus): String? = when (status) {
    ClaimResponse.ClaimResultStatus.ERROR_ACTIVATION_CODE_CLAIMED -> "claimed"
    ClaimResponse.ClaimResultStatus.ERROR_ACTIVATION_CODE_DOESNT_EXIST -> "doesntExist"
    ClaimResponse.ClaimResultStatus.ERROR_WRONG_APPLICATION -> "wrongApplication"
    ClaimResponse.ClaimResultStatus.ERROR_UNKNOWN -> "unknown"
    ClaimResponse.ClaimResultStatus.SUCCESS -> null
}

/**
 * Uses the same names as the claim statuses, so both paths log matching error strings.
 */
private fun UpidValidationResponse.UpidUnavailableReason.getErrorString(): String = when (this) {
    UpidValidationResponse.UpidUnavailableReason.ERROR_ACTIVATION_CODE_CLAIMED -> "claimed"
    UpidValidationResponse.UpidUnavailableReason.ERROR_ACTIVATION_CODE_DOESNT_EXIST -> "doesntExist"
    UpidValidationResponse.UpidUnavailableReason.ERROR_WRONG_APPLICATION -> "wrongApplication"
    UpidValidationResponse.UpidUnavailableReason.ERROR_UNKNOWN -> "unknown"
}
