/*
 * Drives an authentication flow by turning each event into a new state and then offering that
 * state to two feedback adapters. One adapter picks out a Facebook-fetching state and the other
 * picks out a pending AuthRequest. The effect each one builds does blocking work on the IO
 * dispatcher and returns a single Event, and that event comes back through reduce. A typical
 * Facebook run goes LoggedIntoFacebook, then fetching the account, then authenticating with the
 * built request, then Authenticated or an error UI. Every transition keeps the previous state's
 * requestMode.
 */
package com.solveren.ui.account.auth

import androidx.annotation.VisibleForTesting
import com.facebook.FacebookException
import com.solveren.account.AccountService
import com.solveren.account.AuthException
import com.solveren.account.AuthRequest
import com.solveren.account.CredentialsType
import com.solveren.account.FacebookAccountInfo
import com.solveren.account.FacebookAccountService
import com.solveren.account.GoogleAccountInfo
import com.solveren.account.OnboardingStateRepository
import com.solveren.account.RequestMode
import com.solveren.account.credentials
import com.solveren.account.principal
import com.solveren.logger.NoomLogger
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import com.solveren.ui.architecture.feedback.FeedbackTeaAdapter
import com.solveren.util.coroutines.Io
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class AuthenticatingReducer @Inject constructor(
    private val accountService: AccountService,
    private val facebookAccountService: FacebookAccountService,
    private val onboardingStateRepository: OnboardingStateRepository,
    @Io private val ioDispatcher: CoroutineDispatcher
) : Reducer<State, Event> {

    // Fetches the Facebook account whenever the state asks for it
    @VisibleForTesting
    val facebookFetchingLoop: FeedbackTeaAdapter<State, IO.FetchingFacebookEmailIO, Event> =
        FeedbackTeaAdapter(
            query = { state -> state as? IO.FetchingFacebookEmailIO },
            effect = { _ ->
                single {
                    // blockingGet blocks its thread, so the work is moved onto the IO dispatcher.
                    withContext(ioDispatcher) {
                        runCatching {
                            // Errors emitted by the Single become ErrorOccurred through
                            // onErrorReturn without being logged. Exceptions thrown outside the
                            // stream, such as from getFacebookAccount itself, fall through to
                            // getOrElse.
                            facebookAccountService.getFacebookAccount()
                                .map { account -> Event.FetchedFacebookAccount(account) as Event }
                                .onErrorReturn { ex -> Event.ErrorOccurred(ex) }
                                .blockingGet()

                        }.getOrElse { ex ->
                            NoomLogger.log(ex)
                            // Only errors that escape the Rx chain are logged before being turned
                            // into the same ErrorOccurred event.
                            Event.ErrorOccurred(ex)
                        }
                    }
                }
            }
        )

    // Runs the sign-up or login request held by the authenticating state
    @VisibleForTesting
    val authenticatingFeedbackLoop: FeedbackTeaAdapter<State, AuthRequest, Event> =
        FeedbackTeaAdapter(
            query = { state -> (state as? IO.AuthenticatingIO)?.authRequest },
            effect = { authRequest ->
                single {
                    withContext(ioDispatcher) {
                        runCatching {
                            // The restore-required flag is true only for SignIn and false for any
                            // other mode.
                            val setRestoreRequiredCompletable =
                                onboardingStateRepository.setRestoreRequired(authRequest.mode == RequestMode.SignIn)
                            val authCompletable =
                                accountService.signupOrLogin(authRequest)
                                    .andThen(Observable.just<Event>(Event.Authenticated))
                            // The flag is written before signupOrLogin starts. If that write
                            // fails, no auth call is made and onErrorReturn emits ErrorOccurred
                            // instead.
                            val completable = setRestoreRequiredCompletable.andThen(authCompletable)
                            // Authenticated is emitted only after signupOrLogin completes, and
                            // blockingFirst returns either that event or the mapped error.
                            completable
                                .onErrorReturn { ex -> Event.ErrorOccurred(ex) }
                                .blockingFirst()
                        }.getOrElse { ex ->
                            NoomLogger.log(ex)
                            Event.ErrorOccurred(ex)
                        }
                    }
                }
            }
        )

    /**
     * Both adapters are offered every new state, in this order, from applyFeedbacks.
     */
    private val feedbacks: List<FeedbackTeaAdapter<State, *, Event>> =
        listOf(
            facebookFetchingLoop,
            authenticatingFeedbackLoop
        )

    /**
     * Tags the request as Facebook credentials and takes principal and credentials from the
     * account's extension properties, along with its email.
     */
    private fun authRequest(facebookAccount: FacebookAccountInfo, requestMode: RequestMode) =
        AuthRequest(
            requestMode,
            CredentialsType.Facebook,
            facebookAccount.principal,
            facebookAccount.credentials,
            facebookAccount.email
        )

    /**
     * Same shape as the Facebook overload, but tags the credentials as Google.
     */
    private fun authRequest(googleAccount: GoogleAccountInfo, requestMode: RequestMode) =
        AuthRequest(
            requestMode,
            CredentialsType.Google,
            googleAccount.principal,
            googleAccount.credentials,
            googleAccount.email
        )

    override fun EffectBuilder<Event>.reduce(
        state: State,
        action: Event
    ): State {
        // Feedbacks run against the state just produced, not the incoming one, so the launched
        // effect matches the state being entered.
        val updatedState = reducer(state, action)
        applyFeedbacks(this, updatedState)
        return updatedState
    }

    private fun applyFeedbacks(
        builder: EffectBuilder<Event>,
        state: State
    ) {
        feedbacks.forEach { feedback -> feedback.applyFeedback(builder, state) }
    }

    /**
     * Every branch except Created builds a fresh state from the event alone plus the carried
     * requestMode. Created returns the state unchanged.
     */
    private fun reducer(state: State, event: Event): State =
        when (event) {
            is Event.Created ->
                state
            is Event.LoggedIntoFacebook ->
                IO.FetchingFacebookEmailIO(requestMode = state.requestMode)
            is Event.FetchedFacebookAccount ->
                IO.AuthenticatingIO(
                    requestMode = state.requestMode,
                    authRequest = authRequest(event.facebookAccount, state.requestMode)
                )
            is Event.FetchedGoogleAccount ->
                IO.AuthenticatingIO(
                    requestMode = state.requestMode,
                    authRequest = authRequest(event.googleAccount, state.requestMode)
                )
            is Event.Authenticated ->
                IO.AuthenticatedIO(requestMode = state.requestMode)
            is Event.ErrorOccurred -> {
                // The checks run in order and the first match wins. An AuthException gives its
                // error field to the UI. Both the Facebook SDK exception and
                // FacebookAccountException map to the Facebook error UI. Any other throwable, for
                // example an IOException, ends in UnknownErrorUI.
                if (event.throwable is AuthException) {
                    ErrorUI.NoomAuthErrorUI(event.throwable.error, state.requestMode)
                } else if (event.throwable is FacebookException || event.throwable is FacebookAccountService.FacebookAccountException) {
                    ErrorUI.FacebookAuthErrorUI(event.throwable, state.requestMode)
                } else if (event.throwable is GoogleAuthenticator.GoogleAuthException) {
                    ErrorUI.GoogleAuthErrorUI(event.throwable, state.requestMode)
                } else {
                    ErrorUI.UnknownErrorUI(event.throwable, state.requestMode)
                }
            }
            is Event.FetchingCancelled ->
                UI.Cancelled(state.requestMode)
            is Event.InitiateLogin ->
                IO.LoginInitiated(state.requestMode)
        }

}
