/*
 * Waits for the first logged-in user state and checks a stored identified flag. When the flag is
 * not set, it identifies the access code with Mixpanel, sets the initial properties from the email
 * and access code, and only then sets the flag. Each step starts only after the previous one
 * completes. A failure in identifying or in setting properties therefore leaves the flag unset,
 * and a later call of waitAndIdentify repeats the whole identification.
 */
package com.solveren.service.analytics

import com.solveren.account.OnboardingStateRepository
import com.solveren.account.UserStateService
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.program.enrollment.EnrollmentRepository
import com.solveren.repository.analytics.MixpanelRepository
import io.reactivex.Completable
import io.reactivex.rxkotlin.ofType
import javax.inject.Inject

/**
 * Identifies the logged-in user to Mixpanel by access code, once per install, aliased with the
 * program upid when there is one, and sets the user's first properties.
 */
class MixpanelIdentificationService @Inject constructor(
    private val enrollmentRepository: EnrollmentRepository,
    private val mixpanelClient: MixpanelClient,
    private val mixpanelPropertiesService: MixpanelPropertiesService,
    private val mixpanelRepository: MixpanelRepository,
    private val onboardingStateRepository: OnboardingStateRepository,
    private val userStateService: UserStateService,
) {

    /**
     * Completes after the first logged-in state only, so later logins on the stream are not
     * handled by this call. It errors if the state stream ends without a logged-in state.
     */
    fun waitAndIdentify(): Completable =
        userStateService.userStates
            .ofType<UserStateService.UserState.LoggedInUser>()
            .firstOrError()
            .flatMapCompletable { (account) ->
                mixpanelRepository.isIdentified().flatMapCompletable { isIdentified ->
                    if (isIdentified) {
                        Completable.complete()
                    } else {
                        identify(account.accessCode.value, account.email.value)
                    }
                }
            }

    private fun identify(accessCode: String, email: String): Completable =
        enrollmentRepository.getProgramUpid()
            .flatMapCompletable { upid ->
                Completable.fromAction {
                    // Without a program upid code, only the access code is identified and no alias
                    // is made.
                    val code = upid.orNull()?.code
                    if (code != null) {
                        mixpanelClient.identifyAndAlias(accessCode, code)
                    } else {
                        mixpanelClient.identify(accessCode)
                    }
                }
            }
            .andThen(mixpanelPropertiesService.setInitialProperties(email, accessCode))
            .andThen(mixpanelRepository.setIdentified(true))
}
