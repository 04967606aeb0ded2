/*
 * Drives the account screens (welcome, login, sign-up, profile setup and the end of onboarding) as
 * a feedback state machine. Fragments emit ActionEvents, and reducer maps the current
 * NavigationState and the event to the next state. The two feedbacks watch for IO states that need
 * a remote config lookup and answer with events of their own. Each new state is built with the
 * current state as its first argument, and handleBack walks previousState links to step backwards
 * past IO states. Params supplies the starting state, and most events that arrive in an unexpected
 * state type throw IllegalStateException.
 */
package com.solveren.ui.account

import com.solveren.architecture.ui.ActionEvent
import com.solveren.architecture.model.ViewModelParams
import com.solveren.architecture.ui.ActionEventNotHandledException
import com.solveren.architecture.ui.Back
import com.solveren.architecture.ui.FeedbackViewModel
import com.solveren.repository.experiment.LegacyExperimentRepository
import com.solveren.service.gatekeeper.GatekeeperService
import com.solveren.service.lockdown.LockDownService
import com.solveren.ui.account.auth.AuthenticatingFragment
import com.solveren.ui.account.model.AuthType
import com.solveren.ui.account.model.NavigationTransition
import com.solveren.ui.account.onboarding.OnboardingSetupFragment
import com.solveren.ui.account.signuplogin.EmailLoginFragment
import com.solveren.ui.account.signuplogin.EmailSignUpFragment
import com.solveren.ui.account.signuplogin.LoginOptionsFragment
import com.solveren.ui.account.signuplogin.SignupOptionsFragment
import com.solveren.ui.profile.BasicProfileFragment
import com.solveren.ui.profile.CurrentWeightFragment
import com.solveren.ui.profile.ProgramIntensityFragment
import com.solveren.ui.profile.TargetWeightFragment
import com.solveren.ui.profile.photo.SetPhotoFragment
import com.solveren.ui.profile.photo.confirm.ConfirmPhotoFragment
import com.solveren.ui.program.VerifyUpidFragment
import com.solveren.util.asSignal
import com.solveren.util.throwInDebugModeOrReturn
import com.lorbebex.noomserver.shared.Experiment
import io.reactivex.Completable
import io.reactivex.Single
import org.notests.rxfeedback.Optional
import org.notests.rxfeedback.reactSafe
import org.notests.sharedsequence.Driver
import org.notests.sharedsequence.Signal

private inline fun <reified T : NavigationState> NavigationState.assert(event: ActionEvent) =
    (this as? T) ?: throw IllegalStateException("Cannot be in state $this while the event is $event")

class AccountFlowViewModel(
    private val gatekeeperService: GatekeeperService,
    private val legacyExperimentRepository: LegacyExperimentRepository,
    private val lockDownService: LockDownService,
    private val params: Params
) : FeedbackViewModel<NavigationState, ActionEvent>() {
    // The starting state comes from Params, so the flow can be entered at any state the caller
    // builds.
    override fun initialState(): NavigationState = params.initialState

    // Each feedback runs while the state is its matching IO state; the query's Some(Unit) carries
    // no data and only switches the effect on.
    override fun feedbacks(): List<(Driver<NavigationState>) -> Signal<ActionEvent>> = listOf(
        reactSafe({ if (it is IO.FetchingLockDownConfigIO) Optional.Some(Unit) else Optional.None() }) {
            gatekeeperService
                .getConfig()
                .flatMap {
                    // When lockdown is on, lockDown() must complete before the event is emitted,
                    // so the reducer never shows LockDownUI ahead of it.
                    if (it.isLockDownEnabled) {
                        lockDownService.lockDown()
                    } else {
                        Completable.complete()
                    }.andThen(Single.just(LockDownConfigFetched(it.isLockDownEnabled)))
                }
                .asSignal {
                    // This is the fallback event handed to asSignal; with false the reducer goes
                    // to UpsellUI, just as when lockdown is off.
                    LockDownConfigFetched(false)
                }
        },
        reactSafe({ if (it is IO.FetchingNewCtaConfigIO) Optional.Some(Unit) else Optional.None() }) {
            gatekeeperService
                .getConfig()
                .flatMap {
                    // The new CTA needs both the gatekeeper flag and membership in the experiment.
                    // For example, with the flag true but the user outside the experiment, the
                    // result is false and the flow leads to HomeUI.
                    if (it.isNewFreeAppCtaEnabled) {
                        legacyExperimentRepository.isUserInExperiment(Experiment.ANDROID_NEW_CTA_ENABLED)
                    } else {
                        Single.just(false)
                    }
                }
                .map { NewCtaConfigFetched(it) }
                .asSignal {
                    // This is the fallback handed to asSignal; false sends the flow to HomeUI.
                    NewCtaConfigFetched(false)
                }
        }
    )

    // Most branches first check that the state has the type the event belongs to and throw
    // otherwise; branches without a check accept any state.
    override fun reducer(state: NavigationState, event: ActionEvent): NavigationState = when (event) {
        Back -> handleBack(state)
        is WelcomeFragment.LoginSelected -> {
            if (state !is UI.WelcomeUI) throw IllegalStateException("Cannot be in state $state while the event is $event")
            // When the welcome state already holds a upid, both buttons go straight to
            // VerifyUpidUI; the login path passes false as the last argument and the sign-up path
            // passes true.
            state.upid?.let { upid ->
                UI.ProgramUser.VerifyUpidUI(state, upid, false)
            } ?: run {
                UI.LoginOptionsUI(state, true)
            }
        }
        is WelcomeFragment.SignupSelected -> {
            if (state !is UI.WelcomeUI) throw IllegalStateException("Cannot be in state $state while the event is $event")
            // Without a upid, sign-up first asks whether to use a upid or sign up free.
            state.upid?.let { upid ->
                UI.ProgramUser.VerifyUpidUI(state, upid, true)
            } ?: run {
                UI.ChooseUpidOrFreeSignUpUI(state)
            }
        }
        LoginOptionsFragment.EmailLoginSelected -> {
            if (state !is UI.LoginOptionsUI) throw IllegalStateException("Cannot be in state $state while the event is $event")
            UI.EmailLoginUI(state, prefilledEmail = null, isFreeUser = state.isFreeUser)
        }
        LoginOptionsFragment.FacebookLoginSelected -> {
            if (state !is UI.LoginOptionsUI) throw IllegalStateException("Cannot be in state $state while the event is $event")
            // Facebook and Google go straight to an IO state; only email login shows a form first.
            IO.LoggingInIO(state, AuthType.Facebook, isFreeUser = state.isFreeUser)
        }
        LoginOptionsFragment.GoogleLoginSelected -> {
            if (state !is UI.LoginOptionsUI) throw IllegalStateException("Cannot be in state $state while the event is $event")
            IO.LoggingInIO(state, AuthType.Google, isFreeUser = state.isFreeUser)
        }
        is EmailLoginFragment.LoginEmailPasswordEntered -> {
            if (state !is UI.EmailLoginUI) throw IllegalStateException("Cannot be in state $state while the event is $event")
            IO.LoggingInIO(state, AuthType.EmailPassword(event.info), state.isFreeUser)
        }
        // This branch accepts any state and passes false, unlike UserSignedUp, which copies
        // isFreeUser from the SigningUpIO state.
        AuthenticatingFragment.UserLoggedIn -> {
            UI.OnboardingUserUI(state, false)
        }
        AuthenticatingFragment.UserSignedUp -> {
            if (state !is IO.SigningUpIO) throw IllegalStateException("Cannot be in state $state while the event is $event")
            UI.OnboardingUserUI(state, state.isFreeUser)
        }
        AuthenticatingFragment.AuthenticationFailed -> {
            // handleBack skips the IO state. For example, EmailLoginUI, then LoggingInIO, then a
            // failure returns to EmailLoginUI with a BACKWARD transition.
            handleBack(state)
        }
        AuthenticatingFragment.EmailExistsForNonEmailLogin -> {
            // Any IO state is accepted, since this outcome can follow either login or sign-up;
            // isFreeUser is carried over from that state.
            if (state !is IO) throw IllegalStateException("Cannot be in state $state while the event is $event")
            UI.LoginOptionsUI(state, state.isFreeUser)
        }
        AuthenticatingFragment.NoAccountFound -> {
            if (state !is IO) throw IllegalStateException("Cannot be in state $state while the event is $event")
            UI.SignupOptionsUI(state, state.isFreeUser)
        }
        is AuthenticatingFragment.EmailExistsForEmailSignUp -> {
            if (state !is IO) throw IllegalStateException("Cannot be in state $state while the event is $event")
            // The email entered during sign-up is prefilled on the login form.
            UI.EmailLoginUI(state, prefilledEmail = event.email, isFreeUser = state.isFreeUser)
        }
        OnboardingSetupFragment.OnboardingFinished -> {
            if (state !is UI.OnboardingUserUI) throw IllegalStateException("Cannot be in state $state while the event is $event")
            // Free sign-ups check lockdown next (leading to LockDownUI or UpsellUI); everyone else
            // checks the new CTA (leading to UpsellUI or HomeUI).
            if (state.isFreeSignUp)
                IO.FetchingLockDownConfigIO(state, isFreeSignUp = true)
            else
                IO.FetchingNewCtaConfigIO(state, isFreeSignUp = false)
        }
        is LockDownConfigFetched -> {
            if (event.isLockDownEnabled)
                UI.LockDownUI(state)
            else
                UI.UpsellUI(state)
        }
        is NewCtaConfigFetched -> {
            if (event.isNewCtaEnabled)
                UI.UpsellUI(state)
            else
                UI.HomeUI(state)
        }
        ChooseUpidOrFreeSignUpFragment.FreeSignupSelected -> {
            UI.FreeUser.BasicProfileUI(state)
        }
        ChooseUpidOrFreeSignUpFragment.UpidSignupSelected -> {
            UI.ProgramUser.VerifyUpidUI(state, null, true)
        }
        is VerifyUpidFragment.UpidVerified -> {
            if (state !is UI.ProgramUser.VerifyUpidUI) throw IllegalStateException("Cannot be in state $state while the event is $event")
            if (state.isSignUp)
                UI.ProgramUser.BasicProfileUI(state)
            else UI.LoginOptionsUI(state, false)
        }
        // The same fragment serves both paths, and the state type picks the next step: program
        // users continue to the profile photo, and any other state goes to free-user current
        // weight.
        BasicProfileFragment.BasicProfileSet -> {
            if (state is UI.ProgramUser)
                UI.ProgramUser.TakeProfileFotoUI(state)
            else
                UI.FreeUser.CurrentWeightUI(state)
        }
        SetPhotoFragment.ProfilePictureTaken -> {
            UI.ProgramUser.ConfirmProfileFotoUI(state)
        }
        ConfirmPhotoFragment.ProfilePictureConfirmed -> {
            UI.ProgramUser.CurrentWeightUI(state)
        }
        CurrentWeightFragment.CurrentWeightSet -> {
            // Program users finish profile setup here and reach sign-up options with false. Free
            // users still set target weight and program intensity, then reach sign-up options with
            // true.
            if (state is UI.ProgramUser)
                UI.SignupOptionsUI(state, false)
            else
                UI.FreeUser.TargetWeightUI(state)
        }
        TargetWeightFragment.TargetWeightSet -> {
            UI.FreeUser.ProgramIntensityUI(state)
        }
        ProgramIntensityFragment.ProgramIntensityChosen -> {
            UI.SignupOptionsUI(state, true)
        }
        SignupOptionsFragment.EmailSignupSelected -> {
            if (state !is UI.SignupOptionsUI) throw IllegalStateException("Cannot be in state $state while the event is $event")
            // Email needs a form first; Facebook and Google start signing up at once.
            UI.EmailSignupUI(state, state.isFreeUser)
        }
        SignupOptionsFragment.FacebookSignupSelected -> {
            if (state !is UI.SignupOptionsUI) throw IllegalStateException("Cannot be in state $state while the event is $event")
            IO.SigningUpIO(state, AuthType.Facebook, state.isFreeUser)
        }
        SignupOptionsFragment.GoogleSignupSelected -> {
            if (state !is UI.SignupOptionsUI) throw IllegalStateException("Cannot be in state $state while the event is $event")
            IO.SigningUpIO(state, AuthType.Google, state.isFreeUser)
        }
        is EmailSignUpFragment.SignUpEmailPasswordEntered -> {
            if (state !is UI.EmailSignupUI) throw IllegalStateException("Cannot be in state $state while the event is $event")
            IO.SigningUpIO(state, AuthType.EmailPassword(event.info), state.isFreeUser)
        }
        else -> (ActionEventNotHandledException(event, AccountFlowViewModel::class.java)).throwInDebugModeOrReturn(state)
    }

    // Follows previousState links until it reaches a UI state, so IO states are never returned to;
    // if the chain ends first, it returns UI.Finish(). For example, from SigningUpIO whose
    // previousState is SignupOptionsUI, the result is SignupOptionsUI.
    private fun handleBack(state: NavigationState): NavigationState {
        var previousState: NavigationState? = state
        do {
            previousState = previousState?.previousState ?: return UI.Finish()
        } while (previousState !is UI)
        val ui = previousState as UI
        // The flag is set on the existing earlier state object itself, not on a copy.
        ui.transition = NavigationTransition.BACKWARD
        return ui
    }

    data class Params(val initialState: NavigationState) : ViewModelParams

    // Result of the lockdown feedback: true leads to LockDownUI and false to UpsellUI.
    data class LockDownConfigFetched(val isLockDownEnabled: Boolean) : ActionEvent

    // Result of the new CTA feedback: true leads to UpsellUI and false to HomeUI.
    data class NewCtaConfigFetched(val isNewCtaEnabled: Boolean) : ActionEvent
}
