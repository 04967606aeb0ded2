/*
 * Builds the authentication screen's view model, which picks a starting state from the requested
 * auth method and wraps it in a Store driven by the injected reducer and effect runner. The Store
 * is created while the view model is constructed, so `initialState` reads `params` before any
 * event is handled. The Created event is then the first input the reducer sees.
 */
package com.solveren.ui.account.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solveren.account.AuthRequest
import com.solveren.account.CredentialsType
import com.solveren.account.EmailAuthInfo
import com.solveren.account.LoginTokenInfo
import com.solveren.account.RequestMode
import com.solveren.account.credentials
import com.solveren.account.principal
import com.solveren.account.ui.AuthType
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner

class AuthenticatingViewModel(
    authenticatingReducer: AuthenticatingReducer,
    private val params: Params,
    effectRunner: FlowEffectRunner
) : ViewModel() {

    data class Params(
        val requestMode: RequestMode,
        val authType: AuthType,
        val signOutBeforehand: Boolean
    )

    /**
     * Effects run in viewModelScope, so work started here is tied to this view model's lifetime.
     */
    val store: Store<State, Event> = Store.create(
        initialState = initialState(),
        reducer = authenticatingReducer,
        effectRunner = effectRunner.withCoroutineScope(viewModelScope)
    ).also {
        /**
         * Sent exactly once, right after the store exists, to start the flow from the chosen
         * initial state.
         */
        it.send(Event.Created)
    }

    /**
     * Only the Facebook and Google states get `signOutBeforehand`. The email-password and
     * login-token paths go straight to AuthenticatingIO with a prebuilt request and ignore that
     * flag.
     */
    internal fun initialState(): IO = when (val authType = params.authType) {
        is AuthType.Facebook -> IO.LoggingIntoFacebookIO(params.requestMode, params.signOutBeforehand)
        is AuthType.Google -> IO.LoggingIntoGoogleIO(params.requestMode, params.signOutBeforehand)
        is AuthType.EmailPassword -> authType.info.let {
            IO.AuthenticatingIO(params.requestMode, getAuthRequest(it))
        }
        is AuthType.LoginToken -> authType.info.let {
            IO.AuthenticatingIO(params.requestMode, getAuthRequest(it))
        }
    }

    /**
     * The request mode comes from `params`, not from the info object, so every request matches the
     * mode the screen was opened with.
     */
    private fun getAuthRequest(emailAuthInfo: EmailAuthInfo): AuthRequest =
        AuthRequest(
            mode = params.requestMode,
            type = CredentialsType.Email,
            principal = emailAuthInfo.principal,
            credentials = emailAuthInfo.credentials,
            email = emailAuthInfo.email
        )

    /**
     * Same fields as the email request but tagged LoginToken.
     */
    private fun getAuthRequest(loginTokenInfo: LoginTokenInfo): AuthRequest =
        AuthRequest(
            mode = params.requestMode,
            type = CredentialsType.LoginToken,
            principal = loginTokenInfo.principal,
            credentials = loginTokenInfo.credentials,
            email = loginTokenInfo.email
        )
}
