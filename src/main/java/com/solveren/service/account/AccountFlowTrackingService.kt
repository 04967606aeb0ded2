/*
 * Turns authentication and enrollment outcomes into analytics events. The public authentication
 * method first reads the stored program UPID. A private overload then uses the request mode to
 * choose which events to send. Every event is built inside Completable.fromCallable, so nothing is
 * sent until the returned Completable is subscribed.
 */
package com.solveren.service.account

import com.solveren.account.AuthRequest
import com.solveren.account.AuthResponse
import com.solveren.account.RequestMode
import com.solveren.android.metrics.MixpanelEvent
import com.solveren.common.android.metrics.MixpanelClient
import com.solveren.model.program.ProgramUpid
import com.solveren.repository.program.EnrollmentRepository
import com.solveren.service.analytics.Event
import com.solveren.service.analytics.FirebaseAnalytics
import com.solveren.service.analytics.warnUnsafe
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tracks sign-up, log-in and enrollment events in Firebase Analytics and Mixpanel.
 */
@Singleton
class AccountFlowTrackingService @Inject constructor(
        private val enrollmentRepository: EnrollmentRepository,
        private val mixpanelClient: MixpanelClient,
        private val analytics: FirebaseAnalytics) {

    /**
     * Email stays null unless a caller passes it, and only the sign-in branch does.
     */
    private fun log(mode: RequestMode, accountType: String, isPayingUser: Boolean, email: String? = null) {
        analytics.warnUnsafe(Event.AUTHENTICATION) {
            mapOf(
                    "mode" to mode.modeString,
                    "accountType" to accountType,
                    "isPayingUser" to isPayingUser.toString(),
                    "email" to email
            )
        }
    }

    fun logAuthenticationEvent(authRequest: AuthRequest, response: AuthResponse): Completable {
        // The UPID lookup runs before tracking so the paying-user flag reflects enrollment at
        // authentication time; an empty Option becomes null.
        return enrollmentRepository.getProgramUpid().flatMapCompletable { upid ->
            logAuthenticationEvent(authRequest, response, upid.orNull())
        }
    }

    fun logEnrollmentEvent(): Completable {
        // Always reports signup as the source with payingUser true, without reading any stored
        // state.
        return Completable.fromCallable {
            mixpanelClient.event(MixpanelEvent.UPID_REDEEMED.eventName)
                    .property("source", "signup")
                    .property("payingUser", true)
                    .track()
        }
    }

    private fun logAuthenticationEvent(
            authRequest: AuthRequest,
            response: AuthResponse,
            upid: ProgramUpid?
    ): Completable {
        return Completable.fromCallable {
            val accountType = response.account.type.accountTypeString
            // A missing UPID and an unclaimed one both give false; only a claimed UPID marks the
            // user as paying.
            val payingUser = upid?.claimed ?: false
            // Each of the two modes sends one Firebase event through log and one Mixpanel event.
            when (authRequest.mode) {
                RequestMode.SignUp -> {
                    log(authRequest.mode, accountType, payingUser)
                    mixpanelClient.event(MixpanelEvent.ACCOUNT_CREATED.eventName)
                            .property("accountCreationSource", "inApp")
                            .property("accountType", accountType)
                            .property("payingUser", payingUser)
                            .track()
                }
                RequestMode.SignIn -> {
                    // Only sign-in reads the account email and sends it to both services, while
                    // the sign-up Mixpanel event carries payingUser instead.
                    val email = response.account.email.value
                    log(authRequest.mode, accountType, payingUser, email)
                    mixpanelClient.event(MixpanelEvent.ACCOUNT_LOGGED_IN.eventName)
                            .property("account", email)
                            .property("accountType", accountType)
                            .track()
                }
            }
        }
    }

}
