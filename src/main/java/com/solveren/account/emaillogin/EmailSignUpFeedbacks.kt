/*
 * Turns sign-up states into side effects that feed events back into the loop. Each adapter's query
 * picks out one kind of state. Form and email validation run through single-event flows placed on
 * the IO dispatcher. Sending a login link calls the repo and maps its failures to distinct events.
 * A shown form that failed validation only records an analytics event.
 */
package com.solveren.account.emaillogin

import com.solveren.account.Email
import com.solveren.account.flow.AccountFlowAnalyticsEvent
import com.solveren.account.flow.data.LoginLinkRepo
import com.solveren.account.flow.data.LoginLinkSendingException
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.analytics.mixpanel.track
import com.solveren.logger.NoomLogger
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.flows.effects.subscribe
import com.solveren.ui.architecture.feedback.FeedbackTeaAdapter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class EmailSignUpFeedbacks @Inject constructor(
    private val validator: SignUpLoginValidator,
    private val loginLinkRepo: LoginLinkRepo,
    private val mixpanelClient: MixpanelClient,
    @com.solveren.util.coroutines.Io private val ioDispatcher: CoroutineDispatcher
) {
    // Only reacts to shown UI states that failed validation.
    private val formErrorsFeedback = FeedbackTeaAdapter<State, Ui.ShowingUi, Event>(
        query = { state -> (state as? Ui.ShowingUi)?.takeIf { !it.isValid } }
    ) { model ->
        fireAndForget {
            // Email errors win, so a form with both fields invalid reports "invalidEmail". The
            // fallback covers an invalid state with neither error set.
            val cause = when {
                model.emailError != null -> "invalidEmail"
                model.passwordError != null -> "invalidPassword"
                else -> "unknownValidationError"
            }
            mixpanelClient.track(AccountFlowAnalyticsEvent.SIGN_UP_EMAIL_ERROR) {
                property("cause", cause)
            }
        }
    }

    private val validateFeedback = FeedbackTeaAdapter<State, Ui.Validating, Event>(
        query = { it as? Ui.Validating }
    ) { model ->
        subscribe {
            // One Validated event carries both inputs with both results, so the reducer gets the
            // values that were checked together with their errors.
            flowOf<Event>(
                Event.Validated(
                    email = model.email,
                    password = model.password,
                    emailError = validator.validateEmail(model.email),
                    passwordError = validator.validatePassword(model.password)
                )
            )
                .catch { cause ->
                    NoomLogger.log(cause)
                    // A caught failure is logged and becomes ErrorOccurred, so the subscription
                    // ends with an event instead of an exception.
                    emit(Event.ErrorOccurred(cause))
                }
                .flowOn(ioDispatcher)
        }
    }

    // The email alone, submitted for a login link, is validated from its own state.
    private val validateEmailFeedback = FeedbackTeaAdapter<State, Ui.ValidatingEmail, Event>(
        query = { it as? Ui.ValidatingEmail }
    ) { model ->
        subscribe {
            // This has the same shape as the full validation, but only the email is checked and
            // echoed back.
            flowOf<Event>(Event.ValidatedEmail(model.email, validator.validateEmail(model.email)))
                .catch { cause ->
                    NoomLogger.log(cause)
                    emit(Event.ErrorOccurred(cause))
                }
                .flowOn(ioDispatcher)
        }
    }

    private val sendLoginLinkFeedback = FeedbackTeaAdapter<
            State, Io.SendingLoginLink, Event>(
        query = { it as? Io.SendingLoginLink }
    ) { ui ->
        single {
            // The repo call runs on the IO dispatcher. Success yields LoginLinkSent for the same
            // email the state held.
            withContext(ioDispatcher) {
                runCatching {
                    loginLinkRepo.sendLoginLink(email = ui.email)
                    Event.LoginLinkSent(ui.email)
                }.getOrElse { cause ->
                    when (cause) {
                        is LoginLinkSendingException -> {
                            // A LoginLinkSendingException is the expected failure. It is warned
                            // about, tracked with its cause string and turned into
                            // LoginLinkErrorOccurred carrying its error.
                            NoomLogger.w(
                                "LoginLink",
                                "Login link sending failed with message: ${cause.message}"
                            )
                            mixpanelClient.track(AccountFlowAnalyticsEvent.LOGIN_LINK_SENDING_ERROR) {
                                property("cause", cause.error.cause.toCauseString())
                            }
                            Event.LoginLinkErrorOccurred(cause.error)
                        }

                        else -> {
                            // Any other exception is logged as unexpected and becomes the generic
                            // ErrorOccurred.
                            NoomLogger.log(cause)
                            Event.ErrorOccurred(cause)
                        }
                    }
                }
            }
        }
    }

    /**
     * List order is the order in which adapters are applied to each state.
     */
    private val feedbacks: List<FeedbackTeaAdapter<State, out State, Event>> = listOf(
        formErrorsFeedback,
        validateFeedback,
        validateEmailFeedback,
        sendLoginLinkFeedback
    )

    /**
     * Every adapter sees every state and registers into this same builder. Its query decides
     * whether it produces an effect.
     */
    fun EffectBuilder<Event>.applyFeedbacks(state: State) {
        feedbacks.forEach { feedback ->
            feedback.applyFeedback(this@applyFeedbacks, state)
        }
    }

    /**
     * Returns the same list, for callers that apply the adapters themselves.
     */
    fun getFeedbacks() = feedbacks
}
