/*
 * Reports sign-up, sign-in and enrollment outcomes to several analytics sinks. The public
 * logAuthenticationEvent first reads the program UPID from the enrollment repository, then a
 * deferred Completable sends a fixed set of events for the request's mode. The
 * useNoomAnalyticsForLifecycleEvents parameter sends the account-created or logged-in lifecycle
 * event either as an internal proto event or as a Mixpanel event. The internal client also
 * receives every MMP event, and the Firebase events are sent through the unsafe helpers. Nothing
 * is sent until the returned Completable is subscribed.
 */
package com.solveren.account

import arrow.core.Option
import com.solveren.account.flow.AccountFlowAnalyticsEvent
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.internal.useNoomAnalyticsForLifecycleEvents
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.analytics.mixpanel.track
import com.solveren.contracts.android.backend.security.model.AuthenticationCredentialsTypeEnumProto
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.session.UserLoggedInProto
import com.solveren.contracts.android.events.mobile_measurement_partner.MMPAccountCreatedProto
import com.solveren.contracts.android.events.mobile_measurement_partner.MMPEventProto
import com.solveren.contracts.android.events.mobile_measurement_partner.MMPLoggedInProto
import com.solveren.parameters.Parameters
import com.solveren.program.ProgramUpid
import com.solveren.program.enrollment.EnrollmentRepository
import com.solveren.service.analytics.Event
import com.solveren.service.analytics.FirebaseAnalytics
import com.solveren.service.analytics.analyticsUnsafe
import com.solveren.service.analytics.warnUnsafe
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccountFlowTrackingService @Inject constructor(
    private val enrollmentRepository: EnrollmentRepository,
    private val mixpanelClient: MixpanelClient,
    private val analytics: FirebaseAnalytics,
    private val internalAnalyticsClient: InternalAnalyticsClient,
    private val parameters: Parameters
) {

    /**
     * On subscription this fetches the UPID and then logs, so analytics wait for the repository.
     * An empty Option becomes null, which the private overload treats as a non-paying user.
     */
    fun logAuthenticationEvent(
        authRequest: AuthRequest,
        response: AuthResponse
    ): Completable {
        return enrollmentRepository.getProgramUpid().flatMapCompletable { upid: Option<ProgramUpid> ->
            logAuthenticationEvent(
                authRequest,
                response,
                upid.orNull()
            )
        }
    }

    private fun logAuthenticationEvent(
        authRequest: AuthRequest,
        response: AuthResponse,
        upid: ProgramUpid?
    ): Completable {
        // fromCallable defers every tracking call until subscription, and an exception thrown by
        // any tracker fails the Completable.
        return Completable.fromCallable {
            // accountType comes from the account the server returned, while authCredentialsType
            // comes from the request. The two can differ, and both are reported.
            val accountType: String = response.account.type.getAccountTypeString()
            // Paying means a UPID exists and is claimed. A missing UPID gives false.
            val isPayingUser = upid?.claimed ?: false
            val authCredentialsType = authRequest.type
            when (val mode = authRequest.mode) {
                RequestMode.SignUp -> {
                    log(
                        mode,
                        accountType,
                        isPayingUser,
                        authCredentialsType.getAccountTypeString()
                    )
                    // The sign-up order is: authentication log, lifecycle event, MMP event, then
                    // Firebase. No email is sent on this path.
                    trackAccountCreated(accountType, isPayingUser, authCredentialsType)
                    trackMMPAccountCreated()
                    analyticsUnsafe(analytics, Event.ACCOUNT_CREATED) {
                        mapOf(
                            "accountCreationSource" to "inApp",
                            "accountType" to accountType,
                            "payingUser" to isPayingUser.toString()
                        )
                    }
                }
                RequestMode.SignIn -> {
                    // Only the sign-in path reads the account email and attaches it to its events.
                    val email = response.account.email.value
                    log(
                        mode,
                        accountType,
                        isPayingUser,
                        authCredentialsType.getAccountTypeString(),
                        email
                    )
                    trackMMPLoggedIn()
                    trackLoggedInEvent(
                        email,
                        accountType,
                        authCredentialsType,
                        authRequest
                    )
                    analyticsUnsafe(analytics, Event.ACCOUNT_LOGGED_IN) {
                        mapOf(
                            "account" to email,
                            "accountType" to accountType
                        )
                    }
                }
            }
        }
    }

    /**
     * email defaults to null, so a sign-up call still puts an "email" key in the map, with a null
     * value.
     */
    private fun log(
        mode: RequestMode,
        accountType: String,
        isPayingUser: Boolean,
        authCredentialsType: String,
        email: String? = null
    ) {
        warnUnsafe(analytics, Event.AUTHENTICATION) {
            mapOf(
                "mode" to mode.getModeString(),
                "accountType" to accountType,
                "isPayingUser" to isPayingUser.toString(),
                "authCredentialsType" to authCredentialsType,
                "email" to email
            )
        }
    }

    private fun trackAccountCreated(
        accountType: String,
        isPayingUser: Boolean,
        authCredentialsType: CredentialsType
    ) {
        with(parameters) {
            // The parameter picks exactly one destination for this event, either the internal
            // proto event or Mixpanel.
            if (get(useNoomAnalyticsForLifecycleEvents)) {
                // Sign-up is reported as UserLoggedIn with didCreateAccount = true. The sign-in path sends
                // the same event with didCreateAccount = false.
                internalAnalyticsClient.track(
                    AppEventProto.EventType.UserLoggedIn(
                        UserLoggedInProto(
                            authenticationCredentialsType = when (authCredentialsType) {
                                // The credential types map one-to-one onto the proto enum: Email
                                // becomes EMAIL_AND_PASSWORD and LoginToken becomes LOGIN_REF.
                                CredentialsType.Email -> AuthenticationCredentialsTypeEnumProto.Value.EMAIL_AND_PASSWORD
                                CredentialsType.Facebook -> AuthenticationCredentialsTypeEnumProto.Value.FACEBOOK
                                CredentialsType.Google -> AuthenticationCredentialsTypeEnumProto.Value.GOOGLE
                                CredentialsType.LoginToken -> AuthenticationCredentialsTypeEnumProto.Value.LOGIN_REF
                            },
                            didCreateAccount = true
                        )
                    )
                )
            } else {
                // Mixpanel receives payingUser as a Boolean here, whereas the Firebase map gets it
                // as the string "true" or "false".
                mixpanelClient.event(AccountFlowAnalyticsEvent.ACCOUNT_CREATED)
                    .property("accountCreationSource", "inApp")
                    .property("accountType", accountType)
                    .property("payingUser", isPayingUser)
                    .property("authCredentialsType", authCredentialsType.getAccountTypeString())
                    .track()
            }
        }
    }

    private fun trackLoggedInEvent(
        email: String,
        accountType: String,
        authCredentialsType: CredentialsType,
        authRequest: AuthRequest
    ) {
        with(parameters) {
            // This is the same switch as on sign-up, and the proto is built the same way apart
            // from the didCreateAccount flag.
            if (get(useNoomAnalyticsForLifecycleEvents)) {
                internalAnalyticsClient.track(
                    AppEventProto.EventType.UserLoggedIn(
                        UserLoggedInProto(
                            authenticationCredentialsType = when (authCredentialsType) {
                                CredentialsType.Email -> AuthenticationCredentialsTypeEnumProto.Value.EMAIL_AND_PASSWORD
                                CredentialsType.Facebook -> AuthenticationCredentialsTypeEnumProto.Value.FACEBOOK
                                CredentialsType.Google -> AuthenticationCredentialsTypeEnumProto.Value.GOOGLE
                                CredentialsType.LoginToken -> AuthenticationCredentialsTypeEnumProto.Value.LOGIN_REF
                            },
                            didCreateAccount = false
                        )
                    )
                )
            } else {
                // Unlike the sign-up event, this Mixpanel event carries the email and no
                // payingUser property.
                mixpanelClient.track(AccountFlowAnalyticsEvent.ACCOUNT_LOGGED_IN) {
                    property("account", email)
                    property("accountType", accountType)
                    property("authCredentialsType", authCredentialsType.getAccountTypeString())
                }
            }
        }
    }

    /**
     * MMP events go to the internal client whatever the lifecycle parameter says, so they are sent
     * alongside either lifecycle destination.
     */
    private fun trackMMPAccountCreated() {
        internalAnalyticsClient.track(
            MMPEventProto.EventType.MmpAccountCreated(
                MMPAccountCreatedProto()
            )
        )
    }

    private fun trackMMPLoggedIn() {
        internalAnalyticsClient.track(
            MMPEventProto.EventType.MmpLoggedIn(
                MMPLoggedInProto()
            )
        )
    }

    /**
     * Takes no input and runs only on subscription. It always reports a UPID redemption from
     * signup by a paying user.
     */
    fun logEnrollmentEvent(): Completable {
        return Completable.fromCallable {
            mixpanelClient
                .event(AccountFlowAnalyticsEvent.UPID_REDEEMED)
                .property("source", "signup")
                .property("payingUser", true)
                .track()
        }
    }
}

/**
 * The same labels serve both the returned account's type and the request's credential type, so
 * Google becomes "googleLogin" in either field.
 */
private fun CredentialsType.getAccountTypeString() = when (this) {
    CredentialsType.Email -> "emailLogin"
    CredentialsType.Facebook -> "facebookLogin"
    CredentialsType.Google -> "googleLogin"
    CredentialsType.LoginToken -> "loginRef"
}

/**
 * Sign-in is reported as "logIn", not "signIn", in the authentication event's mode field.
 */
private fun RequestMode.getModeString() = when (this) {
    RequestMode.SignUp -> "signUp"
    RequestMode.SignIn -> "logIn"
}
