/*
 * Turns relogin-flow events into the next navigation state, then runs feedbacks against that new
 * state. The only feedback matches IO.FetchingAccount. It loads the account on the IO dispatcher
 * and sends AccountFetched back. The reducer then picks the email login screen or an
 * authenticating screen from the account's credential type. Each new state keeps the state it
 * replaced as previousState, and Back walks that chain.
 */
package com.solveren.ui.account.relogin

import com.solveren.account.AccountRepo
import com.solveren.account.CredentialsType
import com.solveren.account.ui.AccountFlowActionEvent
import com.solveren.account.ui.AuthType
import com.solveren.account.ui.NavigationTransition
import com.solveren.logger.NoomLogger
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import com.solveren.ui.architecture.feedback.FeedbackTeaAdapter
import com.solveren.ui.architecture.ui.ActionEvent
import com.solveren.ui.architecture.ui.ActionEventNotHandledException
import com.solveren.ui.architecture.ui.Back
import com.solveren.util.coroutines.Io
import com.solveren.util.errorInDebugModeOrReturn
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class AccountReloginFlowReducer @Inject constructor(
    private val accountRepo: AccountRepo,
    @Io private val ioDispatcher: CoroutineDispatcher
): Reducer<NavigationState, ActionEvent> {

    /**
     * The query returns non-null only for FetchingAccount states, so no other state starts the
     * account load.
     */
    private val feedbacks = listOf(
        FeedbackTeaAdapter<NavigationState, IO.FetchingAccount, ActionEvent>(
            query = { it as? IO.FetchingAccount },
            effect = {
                single {
                    withContext(ioDispatcher) {
                        // A thrown error is logged and becomes AccountFetched(null) instead of
                        // escaping the effect. The reducer then throws for the null account.
                        runCatching {
                            accountRepo.account()
                        }.onFailure {
                            NoomLogger.log(it)
                        }.let {
                            AccountFetched(it.getOrNull())
                        }
                    }
                }
            }
        )
    )

    override fun EffectBuilder<ActionEvent>.reduce(
        state: NavigationState,
        action: ActionEvent
    ): NavigationState {
        // The state is reduced first so that feedbacks query the new state, not the one being
        // left.
        val newState = reducer(state, action)
        applyFeedbacks(newState)
        return newState
    }

    private fun EffectBuilder<ActionEvent>.applyFeedbacks(newState: NavigationState) {
        feedbacks.forEach { feedback ->
            feedback.applyFeedback(this, newState)
        }
    }

    /**
     * Skips non-UI states such as FetchingAccount. For example, Back from EmailLoginUI(previous =
     * FetchingAccount(previous = SafetyFirstInfoUI)) returns that SafetyFirstInfoUI. An exhausted
     * chain yields Finish.
     */
    private fun handleBack(state: NavigationState): NavigationState {
        var newState = state.previousState
        while (true) {
            if (newState == null) {
                return UI.Finish()
            } else if (newState is UI) {
                // This sets the transition on the existing earlier instance, not on a copy.
                newState.transition = NavigationTransition.BACKWARD
                return newState
            }
            newState = newState.previousState
        }
    }

    private fun reducer(state: NavigationState, event: ActionEvent) = when (event) {
        is Created -> state
        is Back -> handleBack(state)
        is SafetyFirstInfoFragment.SafetyFirstNextClicked -> {
            // The current screen is stored as previous, so Back from the next screen can skip this
            // IO state and return to it.
            IO.FetchingAccount(state)
        }
        is AccountFetched -> {
            // A null account means the fetch failed or returned nothing. Both cases end in an
            // exception here.
            val account = event.account
                ?: throw IllegalArgumentException("Entered relogin flow without an existing account.")
            when (account.type) {
                CredentialsType.Email -> {
                    UI.EmailLoginUI(state, account.principal.value)
                }
                // Token accounts share the email login screen and are given the stored principal
                // value.
                CredentialsType.LoginToken -> {
                    UI.EmailLoginUI(state, account.principal.value)
                }
                CredentialsType.Facebook -> {
                    UI.AuthenticatingUI(state, AuthType.Facebook)
                }
                CredentialsType.Google -> {
                    UI.AuthenticatingUI(state, AuthType.Google)
                }
            }
        }
        is AccountFlowActionEvent.LoginEmailPasswordEntered -> {
            UI.AuthenticatingUI(state, AuthType.EmailPassword(event.info))
        }
        is AccountFlowActionEvent.UserLoggedIn -> {
            UI.HomeUI(state)
        }
        is AccountFlowActionEvent.UserSignedUp -> {
            errorInDebugModeOrReturn("Cannot be in state AuthenticatingFragment.UserSignedUp", state)
        }
        is AccountFlowActionEvent.AuthenticationFailed -> {
            // A failed authentication is handled like Back, returning to the nearest earlier UI
            // state.
            handleBack(state)
        }
        else -> {
            // Unhandled events go to errorInDebugModeOrReturn, with the unchanged state as the
            // value to return.
            errorInDebugModeOrReturn(
                ActionEventNotHandledException(
                    event = event,
                    clazz = AccountReloginFlowViewModel::class.java
                ),
                state
            )
        }
    }
}
