/*
 * Turns account-flow events into navigation states: `reduce` takes the current state and an event
 * and returns the next state. Each new state keeps the current one as `previousState`, so states
 * form a chain back to the start, and `handleBack` walks that chain. Helpers check that an event
 * arrives in a state that can accept it; otherwise `invalidStateError` throws with every
 * credential in the chain redacted. Unhandled events are logged and leave the state as it is.
 */
package com.solveren.account.ui

import com.solveren.account.Email
import com.solveren.account.LoginToken
import com.solveren.account.Password
import com.solveren.account.flow.AccountActionEvent
import com.solveren.account.singlescreen.isSingleScreenCreateAccountFlowEnabled
import com.solveren.logger.NoomLogger
import com.solveren.parameters.Parameters
import com.solveren.ui.architecture.ui.ActionEvent
import com.solveren.ui.architecture.ui.Back

// Copies the whole state chain with credentials redacted, so it can be shown in error messages.
private fun NavigationState.withoutCredentials(): NavigationState = when (this) {
  is IO.LoggingInIO -> copy(previousState = previousState?.withoutCredentials(), authType = authType.withoutCredentials())
  is IO.SigningUpIO -> copy(previousState = previousState?.withoutCredentials(), authType = authType.withoutCredentials())

  is IO.FetchingLoginConfigIO -> copy(previousState = previousState?.withoutCredentials())
  is IO.ProfileEntryDirectionIO -> copy(previousState = previousState?.withoutCredentials())

  is UI.ChooseUpidOrFreeSignUpUI -> copy(previousState = previousState?.withoutCredentials())
  is UI.EmailLoginUI -> copy(previousState = previousState?.withoutCredentials())
  is UI.EmailSignupUI -> copy(previousState = previousState?.withoutCredentials())
  is UI.Finish -> copy(previousState = previousState?.withoutCredentials())
  is UI.FreeUser.BasicProfileUI -> copy(previousState = previousState?.withoutCredentials())
  is UI.FreeUser.CurrentWeightUI -> copy(previousState = previousState?.withoutCredentials())
  is UI.FreeUser.TargetWeightUI -> copy(previousState = previousState?.withoutCredentials())
  is UI.HomeUI -> copy(previousState = previousState?.withoutCredentials())
  is UI.LockDownUI -> copy(previousState = previousState?.withoutCredentials())
  is UI.LoginLinkSentUI -> copy(previousState = previousState?.withoutCredentials())
  is UI.LoginOptionsUI -> copy(previousState = previousState?.withoutCredentials())
  is UI.OnboardingUserUI -> copy(previousState = previousState?.withoutCredentials())
  is UI.ProgramUser.BasicProfileUI -> copy(previousState = previousState?.withoutCredentials())
  is UI.ProgramUser.ConfirmProfileFotoUI -> copy(previousState = previousState?.withoutCredentials())
  is UI.ProgramUser.CurrentWeightUI -> copy(previousState = previousState?.withoutCredentials())
  is UI.ProgramUser.TakeProfileFotoUI -> copy(previousState = previousState?.withoutCredentials())
  is UI.ProgramUser.VerifyUpidUI -> copy(previousState = previousState?.withoutCredentials())
  is UI.SignupOptionsUI -> copy(previousState = previousState?.withoutCredentials())
  is UI.UpsellUI -> copy(previousState = previousState?.withoutCredentials())
  is UI.WelcomeUI -> copy(previousState = previousState?.withoutCredentials())
}

/**
 * Replaces the email and the password or login token in the two credential-bearing auth types; any
 * other auth type is returned unchanged.
 */
private fun AuthType.withoutCredentials(): AuthType = when (this) {
  is AuthType.EmailPassword -> copy(info.copy(email = Email("REDACTED"), password = Password("REDACTED")))
  is AuthType.LoginToken -> copy(info.copy(email = Email("REDACTED"), loginToken = LoginToken("REDACTED")))
  else -> this
}

/**
 * Returns the receiver typed as T, or throws through invalidStateError; reified T is what makes
 * the runtime `is T` check possible.
 */
private inline fun <reified T : NavigationState> NavigationState.assertState(event: ActionEvent): T {
  if (this !is T) invalidStateError(this, event)
  return this
}

// Walks back to the nearest previous UI state, or finishes the flow when there is none.
private fun NavigationState.handleBack(): NavigationState {
  // Starts from the previous state, not the current one, and skips IO states, so Back never lands
  // on a loading step. Example: EmailLoginUI ← LoggingInIO ← LoginOptionsUI returns
  // LoginOptionsUI.
  var backState = previousState
  while (backState != null) {
    if (backState is UI) {
      // apply sets the transition on the existing state object in the chain, not on a copy, so
      // that instance keeps BACKWARD afterwards.
      backState = backState.apply {
        transition = NavigationTransition.BACKWARD
      }
      return backState
    }
    backState = backState.previousState
  }
  // Reached when no earlier state is a UI state, for example Back from a first state whose
  // previousState is null.
  return UI.Finish()
}

/**
 * Returning Nothing lets callers use this in when branches and after `?:`. error() throws
 * IllegalStateException, and the message redacts credentials through the whole chain.
 */
private fun invalidStateError(state: NavigationState, event: ActionEvent): Nothing {
  error("Cannot be in state ${state.withoutCredentials()} while the event is $event")
}

/**
 * Only these five states carry the free-user flag; an event that reads it from any other state
 * throws.
 */
private fun NavigationState.isFreeUser(event: ActionEvent): Boolean = when (this) {
  is UI.SignupOptionsUI -> isFreeUser
  is UI.EmailSignupUI -> isFreeUser
  is UI.LoginOptionsUI -> isFreeUser
  is UI.EmailLoginUI -> isFreeUser
  is IO.SigningUpIO -> isFreeUser

  else -> invalidStateError(this, event)
}

/**
 * The result is usually a new state linked to this one; Back and AuthenticationFailed instead
 * return an earlier state from the chain.
 */
fun NavigationState.reduce(event: ActionEvent, parameters: Parameters): NavigationState {
  val state = this
  return when (event) {
    // Created leaves the state unchanged.
    AccountFlowActionEvent.Created -> state

    Back -> state.handleBack()

    is AccountActionEvent.LoginSelected -> {
      // The upid is read only from WelcomeUI. From any other state, or from WelcomeUI without a
      // upid, login goes to the free login options.
      val upid = (state as? UI.WelcomeUI)?.upid
      when (upid) {
        null -> UI.LoginOptionsUI(previousState = state, isFreeUser = true)
        else -> UI.ProgramUser.VerifyUpidUI(previousState = state, upid = upid, isSignUp = false)
      }
    }

    is AccountActionEvent.SignupSelected -> {
      val upid = (state as? UI.WelcomeUI)?.upid
      when (upid) {
        null -> when {
          // A parameter flag decides whether a sign-up without a upid shows the sign-up options
          // directly or first asks to choose between upid and free sign-up.
          parameters.isSingleScreenCreateAccountFlowEnabled() -> UI.SignupOptionsUI(previousState = state, isFreeUser = true)
          else -> UI.ChooseUpidOrFreeSignUpUI(previousState = state)
        }
        else -> UI.ProgramUser.VerifyUpidUI(previousState = state, upid = upid, isSignUp = true)
      }
    }

    AccountFlowActionEvent.EmailLoginSelected -> {
      // The free-user flag is carried forward from the current state, which must be one of the
      // five states isFreeUser accepts.
      val isFreeUser = state.isFreeUser(event)
      UI.EmailLoginUI(previousState = state, email = null, isFreeUser = isFreeUser)
    }

    is AccountFlowActionEvent.ContinueWithEmailSelected -> {
      val email = event.email
      val isFreeUser = state.isFreeUser(event)
      UI.EmailLoginUI(previousState = state, email = email, isFreeUser = isFreeUser)
    }

    AccountFlowActionEvent.FacebookLoginSelected -> {
      val authType = AuthType.Facebook
      val isFreeUser = state.isFreeUser(event)
      IO.LoggingInIO(previousState = state, authType = authType, isFreeUser = isFreeUser)
    }

    AccountFlowActionEvent.GoogleLoginSelected -> {
      val authType = AuthType.Google
      val isFreeUser = state.isFreeUser(event)
      IO.LoggingInIO(previousState = state, authType = authType, isFreeUser = isFreeUser)
    }

    is AccountFlowActionEvent.LoginEmailPasswordEntered -> {
      val authType = AuthType.EmailPassword(info = event.info)
      val isFreeUser = state.isFreeUser(event)
      IO.LoggingInIO(previousState = state, authType = authType, isFreeUser = isFreeUser)
    }

    // A login always leads to onboarding that is not a free sign-up, whatever the current state.
    AccountFlowActionEvent.UserLoggedIn -> UI.OnboardingUserUI(previousState = state, isFreeSignUp = false)
    AccountFlowActionEvent.UserSignedUp -> {
      val isFreeSignUp = state.isFreeUser(event)
      UI.OnboardingUserUI(previousState = state, isFreeSignUp = isFreeSignUp)
    }

    // Returns to the nearest earlier UI state, skipping the IO state that failed.
    AccountFlowActionEvent.AuthenticationFailed -> state.handleBack()

    is AccountFlowActionEvent.NoomAuthenticationFailed -> {
      val email = event.authError.authRequest.email
      // isFreeUser is read from the IO state when there is one, and is true otherwise. The email
      // from the failed request prefills the form.
      val isFreeUser = (state as? IO)?.isFreeUser ?: true
      UI.EmailLoginUI(previousState = state, email = email.value, isFreeUser = isFreeUser, authError = event.authError)
    }

    is AccountFlowActionEvent.IncorrectPasswordTryAgain -> {
      val email = event.email
      // These account-lookup results must arrive while an IO state is current, since the flag is
      // taken from it; any other state throws.
      val isFreeUser = when (state) {
        is IO -> state.isFreeUser
        else -> invalidStateError(state, event)
      }
      UI.EmailLoginUI(previousState = state, email = email, isFreeUser = isFreeUser)
    }

    AccountFlowActionEvent.EmailExistsForNonEmailLogin -> {
      val isFreeUser = when (state) {
        is IO -> state.isFreeUser
        else -> invalidStateError(state, event)
      }
      UI.EmailLoginUI(previousState = state, email = null, isFreeUser = isFreeUser)
    }

    AccountFlowActionEvent.FacebookAccountExists -> {
      val isFreeUser = when (state) {
        is IO -> state.isFreeUser
        else -> invalidStateError(state, event)
      }
      UI.LoginOptionsUI(previousState = state, isFreeUser = isFreeUser)
    }

    AccountFlowActionEvent.GoogleAccountExists -> {
      val isFreeUser = when (state) {
        is IO -> state.isFreeUser
        else -> invalidStateError(state, event)
      }
      UI.LoginOptionsUI(previousState = state, isFreeUser = isFreeUser)
    }

    AccountFlowActionEvent.NoAccountFound -> {
      val isFreeUser = when (state) {
        is IO -> state.isFreeUser
        else -> invalidStateError(state, event)
      }
      UI.SignupOptionsUI(previousState = state, isFreeUser = isFreeUser)
    }

    is AccountFlowActionEvent.EmailExistsForEmailSignUp -> {
      val email = event.email
      val isFreeUser = when (state) {
        is IO -> state.isFreeUser
        else -> invalidStateError(state, event)
      }
      UI.EmailLoginUI(previousState = state, email = email, isFreeUser = isFreeUser)
    }

    AccountFlowActionEvent.OnboardingFinished -> {
      when (state) {
        is UI.OnboardingUserUI -> when {
          // A free sign-up ends in lockdown; otherwise the login config is fetched with isFreeUser
          // false.
          state.isFreeSignUp -> UI.LockDownUI(previousState = state)
          else -> IO.FetchingLoginConfigIO(previousState = state, isFreeUser = false)
        }
        else -> invalidStateError(state, event)
      }
    }

    is LoginConfigFetched -> when {
      // Only an unpaid legacy-free user gets the upsell. Example: isPaidUser false and
      // isLegacyFree true gives UpsellUI; isPaidUser false and isLegacyFree false gives HomeUI.
      event.isPaidUser || !event.isLegacyFree -> UI.HomeUI(previousState = state)
      else -> UI.UpsellUI(previousState = state)
    }

    // Choosing free sign-up always marks the flow as free and then waits for ProfileEntryDirected.
    AccountFlowActionEvent.FreeSignupSelected -> IO.ProfileEntryDirectionIO(previousState = state, isFreeUser = true)

    is ProfileEntryDirected -> when (event.profileEntryFrom) {
      // InApp starts the free-user profile screens; Buyflow skips them and goes straight to the
      // free sign-up options.
      ProfileEntryDirected.ProfileEntryFrom.InApp -> UI.FreeUser.BasicProfileUI(previousState = state)
      ProfileEntryDirected.ProfileEntryFrom.Buyflow -> UI.SignupOptionsUI(previousState = state, isFreeUser = true)
    }

    // upid is null because no upid came from the welcome screen on this path.
    AccountFlowActionEvent.UpidSignupSelected -> UI.ProgramUser.VerifyUpidUI(previousState = state, upid = null, isSignUp = true)

    is AccountFlowActionEvent.UpidVerified -> {
      // Must be in VerifyUpidUI. Its isSignUp flag decides whether verification leads to the
      // program profile or to non-free login options.
      val upidState = state as? UI.ProgramUser.VerifyUpidUI ?: invalidStateError(state, event)
      when {
        upidState.isSignUp -> UI.ProgramUser.BasicProfileUI(previousState = state)
        else -> UI.LoginOptionsUI(previousState = state, isFreeUser = false)
      }
    }

    // Any ProgramUser state moves to taking a photo; any other state is treated as the free-user
    // path.
    AccountFlowActionEvent.BasicProfileSet -> when (state) {
      is UI.ProgramUser -> UI.ProgramUser.TakeProfileFotoUI(previousState = state)
      else -> UI.FreeUser.CurrentWeightUI(previousState = state)
    }

    // Program path order is basic profile, take photo, confirm photo, then current weight.
    AccountFlowActionEvent.ProfilePictureTaken -> UI.ProgramUser.ConfirmProfileFotoUI(previousState = state)

    AccountFlowActionEvent.ProfilePictureConfirmed -> UI.ProgramUser.CurrentWeightUI(previousState = state)

    // A program user finishes the profile here and signs up as non-free; a free user still has the
    // target weight to enter.
    AccountFlowActionEvent.CurrentWeightSet -> when (state) {
      is UI.ProgramUser -> UI.SignupOptionsUI(previousState = state, isFreeUser = false)
      else -> UI.FreeUser.TargetWeightUI(previousState = state)
    }

    // The last free-user profile step always leads to the free sign-up options.
    AccountFlowActionEvent.TargetWeightSet -> UI.SignupOptionsUI(previousState = state, isFreeUser = true)

    AccountFlowActionEvent.EmailSignupSelected -> {
      // The flag is taken from the current state, so email sign-up must be chosen from one of the
      // five states isFreeUser accepts.
      val isFreeUser = state.isFreeUser(event)
      UI.EmailSignupUI(previousState = state, isFreeUser = isFreeUser)
    }

    AccountFlowActionEvent.FacebookSignupSelected -> {
      val authType = AuthType.Facebook
      val isFreeUser = state.isFreeUser(event)
      IO.SigningUpIO(previousState = state, authType = authType, isFreeUser = isFreeUser)
    }

    AccountFlowActionEvent.GoogleSignupSelected -> {
      val authType = AuthType.Google
      val isFreeUser = state.isFreeUser(event)
      IO.SigningUpIO(previousState = state, authType = authType, isFreeUser = isFreeUser)
    }

    is AccountFlowActionEvent.SignUpEmailPasswordEntered -> {
      // The entered email and password travel inside the IO state, which is why withoutCredentials
      // redacts EmailPassword.
      val authType = AuthType.EmailPassword(event.info)
      val isFreeUser = state.isFreeUser(event)
      IO.SigningUpIO(previousState = state, authType = authType, isFreeUser = isFreeUser)
    }

    is AccountFlowActionEvent.LoginLinkSent -> {
      val email = event.email
      UI.LoginLinkSentUI(previousState = state, email = email)
    }

    else -> {
      // An unhandled event is logged, not thrown, and the current state is returned unchanged.
      NoomLogger.log(IllegalArgumentException("Action event ($event) not handled."))
      state
    }
  }
}
