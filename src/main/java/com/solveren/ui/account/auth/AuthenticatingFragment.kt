/*
 * Drives the waiting screen of an account sign-in or sign-up. It builds its view model from
 * fragment arguments, collects the store state while started, and turns each state into an action
 * event for the surrounding account flow. Facebook and Google states start the matching
 * authenticator, which sends its results back to the store as events, and activity results are
 * forwarded to those authenticators. Error states are tracked as analytics events and shown either
 * as classic dialogs or as composed dialogs chosen by two experiment flags, and most dialog
 * choices end with AuthenticationFailed. Instances come from the companion invoke so that onAttach
 * finds its arguments.
 */
package com.solveren.ui.account.auth

import com.solveren.account.AuthError
import com.solveren.account.RequestMode
import com.solveren.android.metrics.CoachMixpanelEvent
import android.content.Context
import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_NEUTRAL
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.facebook.FacebookException
import com.solveren.account.AccountAlreadyExistsDialog
import com.solveren.account.AuthError.Cause
import com.solveren.account.CredentialsType
import com.solveren.account.FacebookAccountService.FacebookAccountException.FacebookMissingEmailException
import com.solveren.account.FacebookAccountService.FacebookAccountException.FacebookMissingEmailPermissionException
import com.solveren.account.FacebookAccountService.FacebookAccountException.FacebookNotLoggedInException
import com.solveren.account.FacebookAccountService.FacebookAccountException.FacebookUnknownException
import com.solveren.account.HelpService
import com.solveren.account.emaillogin.AccountNotFoundDialog
import com.solveren.account.emaillogin.AccountPendingDeletionDialog
import com.solveren.account.emaillogin.IncorrectPasswordDialog
import com.solveren.account.experiment.AccountFlowDesignExperiment
import com.solveren.account.flow.experiment.LoginLinkExperiment
import com.solveren.account.flow.login.LoginLinkExpiredDialogContent
import com.solveren.account.sociallogin.WrongAccountTypeDialog
import com.solveren.account.ui.AccountFlowActionEvent
import com.solveren.account.ui.AuthType
import com.solveren.android.util.StatusBarAppearanceMode
import com.solveren.android.util.asAndroidUri
import com.solveren.android.util.setSolidStatusBar
import com.solveren.android.util.supportActionBar
import com.solveren.common.android.metrics.trackMixpanelEvent
import com.solveren.common.ui.R as UiR
import com.solveren.ui.architecture.ui.ActionEvent
import com.solveren.ui.architecture.ui.Back
import com.solveren.ui.architecture.ui.EventFragment
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.toColorInt
import com.solveren.util.injector
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog
import com.lorbebex.common.android.ui.simpledialog.simpleComposeDialog
import com.lorbebex.noom.R
import com.lorbebex.noom.databinding.FragmentAccountAuthenticatingBinding
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityLauncher
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

/**
 * Email and social failures both use these email error events; the cause property added by
 * trackAuthErrorEvent tells them apart.
 */
private fun RequestMode.toAuthErrorEvent(): CoachMixpanelEvent =
    when (this) {
        RequestMode.SignUp -> CoachMixpanelEvent.SIGN_UP_EMAIL_ERROR
        RequestMode.SignIn -> CoachMixpanelEvent.LOG_IN_EMAIL_ERROR
    }

/**
 * Fixed strings sent as the analytics cause property. WrongCredentialsType is matched with is
 * because it carries the expected type.
 */
private fun AuthError.Cause.toCauseString(): String =
    when (this) {
        AuthError.Cause.AccountNotFound -> "noAccountForInfo"
        AuthError.Cause.IncorrectPassword -> "incorrectPassword"
        is AuthError.Cause.WrongCredentialsType -> "wrongAccountType"
        AuthError.Cause.AccountAlreadyExists -> "accountEmailExists"
        AuthError.Cause.AccountPendingDeletion -> "accountPendingDeletion"
        AuthError.Cause.LoginTokenExpiredOrRevoked -> "loginTokenExpiredOrRevoked"
        AuthError.Cause.Unknown -> "unknown"
    }

/**
 * Implementing AuthenticatingDialogSyntax makes the classic dialog builders callable on any
 * Context inside this fragment.
 */
class AuthenticatingFragment : EventFragment(), AuthenticatingDialogSyntax {

    @Inject
    lateinit var viewModelFactoryBuilder: AuthenticatingViewModelFactoryBuilder

    @Inject
    lateinit var helpService: HelpService

    @Inject
    lateinit var webViewActivityLauncher: WebViewActivityLauncher

    @Inject
    lateinit var accountFlowDesignExperiment: AccountFlowDesignExperiment

    @Inject
    lateinit var loginLinkExperiment: LoginLinkExperiment

    /**
     * Set in onAttach, which runs before onCreate, so the collector launched in onCreate can read
     * it.
     */
    private lateinit var viewModel: AuthenticatingViewModel
    private var views: FragmentAccountAuthenticatingBinding? = null
    /**
     * Kept so onActivityResult can hand results to the authenticator that started the login. Each
     * new login replaces the reference.
     */
    private var facebookAuthenticator: FacebookAuthenticator? = null
    private var googleAuthenticator: GoogleAuthenticator? = null
    /**
     * Holds the authenticator subscriptions until onDestroy clears them.
     */
    private val disposableBag = CompositeDisposable()

    /**
     * Emits before dismissing; with a null dialog it only emits. The composed wrong-account-type
     * dialog uses it from callbacks that capture its dialog variable.
     */
    internal fun emitAndDismiss(action: ActionEvent, dialog: SimpleDialog?) {
        emit(action)
        dialog?.dismiss()
    }

    private fun getFacebookErrorMessage(requestMode: RequestMode) =
        when (requestMode) {
            RequestMode.SignUp -> R.string.facebook_signup_error_body
            RequestMode.SignIn -> R.string.facebook_login_error_body
        }

    /**
     * Every branch for the account service's own errors is tracked first. When the login link
     * experiment is on, the error goes to the flow as an event carrying it and no dialog is shown.
     * The context?. calls show nothing while the fragment is detached.
     */
    private fun handleError(errorUI: ErrorUI) {
        when (errorUI) {
            is ErrorUI.NoomAuthErrorUI -> {
                trackAuthErrorEvent(errorUI.requestMode, errorUI.error.cause.toCauseString())
                if (loginLinkExperiment.showLoginLinkFlow) {
                    emit(AccountFlowActionEvent.NoomAuthenticationFailed(errorUI.error))
                } else {
                    context?.showNoomAuthErrorDialog(errorUI.error)
                }
            }
            is ErrorUI.FacebookAuthErrorUI -> handleFacebookError(errorUI)
            is ErrorUI.GoogleAuthErrorUI -> handleGoogleError(errorUI)
            is ErrorUI.UnknownErrorUI -> {
                context?.showErrorDialog(R.string.account_unknown_error)
            }
        }
    }

    /**
     * Plain SDK errors and the unknown wrapper get the generic text. Missing email, missing email
     * permission and not logged in get a body for the request mode; for example, SignIn gives
     * facebook_login_error_body.
     */
    private fun handleFacebookError(errorUI: ErrorUI.FacebookAuthErrorUI) {
        trackAuthErrorEvent(errorUI.requestMode, "facebookError")
        when (errorUI.throwable) {
            is FacebookException, is FacebookUnknownException -> context?.showErrorDialog(R.string.account_unknown_error)
            is FacebookMissingEmailException, is FacebookMissingEmailPermissionException, is FacebookNotLoggedInException -> {
                val errorRes = getFacebookErrorMessage(errorUI.requestMode)
                context?.showErrorDialog(errorRes)
            }
        }
    }

    private fun handleGoogleError(errorUI: ErrorUI.GoogleAuthErrorUI) {
        trackAuthErrorEvent(errorUI.requestMode, "googleError")
        context?.showErrorDialog(R.string.account_unknown_error)
    }

    /**
     * A new authenticator is stored before the login starts, so activity results reach it. The
     * store then receives InitiateLogin, then exactly one of FetchingCancelled, LoggedIntoFacebook
     * with the login result, or ErrorOccurred.
     */
    private fun logIntoFacebook(signOutBeforehand: Boolean) {
        val facebook = FacebookAuthenticator()
        facebookAuthenticator = facebook
        viewModel.store.send(Event.InitiateLogin)
        facebook.loginAndFetchAccount(this, signOutBeforehand).subscribe(
            { result ->
                viewModel.store.send(
                    when (result) {
                        is FacebookAuthenticator.FacebookLoginResult.UserCancelled -> Event.FetchingCancelled
                        is FacebookAuthenticator.FacebookLoginResult.LoginResultData ->
                            Event.LoggedIntoFacebook(result.loginResult)
                    }
                )
            },
            { throwable ->
                viewModel.store.send(Event.ErrorOccurred(throwable))
            }
        ).also {
            disposableBag += it
        }
    }

    /**
     * Same order as logIntoFacebook: store the authenticator, send InitiateLogin, then map a
     * cancel to FetchingCancelled, an account to FetchedGoogleAccount and an error to
     * ErrorOccurred.
     */
    private fun logIntoGoogle(signOutBeforehand: Boolean) {
        val google = GoogleAuthenticator()
        googleAuthenticator = google
        viewModel.store.send(Event.InitiateLogin)
        google.loginAndFetchAccount(this, signOutBeforehand).subscribe(
            { result ->
                viewModel.store.send(
                    when (result) {
                        is GoogleAuthenticator.GoogleAccountFetchingResult.UserCancelled -> Event.FetchingCancelled
                        is GoogleAuthenticator.GoogleAccountFetchingResult.GoogleAccount ->
                            Event.FetchedGoogleAccount(result.info)
                    }
                )
            },
            { throwable ->
                viewModel.store.send(Event.ErrorOccurred(throwable))
            }
        ).also {
            disposableBag += it
        }
    }

    private fun navigateResetPassword(context: Context, email: String?) {
        val resetPasswordUrlWithEmail = context.getString(R.string.password_reset_url, Uri.encode(email))
        webViewActivityLauncher.startWebViewActivity(context, resetPasswordUrlWithEmail)
    }

    /**
     * True when either experiment is on. The incorrect-password and wrong-account-type dialogs use
     * it, and account-not-found uses it only for email credentials.
     */
    private fun shouldShowExperimentAuthErrorDialog() =
        accountFlowDesignExperiment.useNewDesign || loginLinkExperiment.showLoginLinkFlow

    private fun Context.showAccountExistsDialog(credentialsType: CredentialsType, email: String?) {
        // Only the design experiment decides here; the login link experiment alone keeps the
        // baseline dialog.
        if (accountFlowDesignExperiment.useNewDesign) {
            showExperimentAccountExistsDialog(credentialsType, email)
        } else {
            showBaselineAccountExistsDialog(credentialsType, email)
        }
    }

    private fun Context.showAccountNotFoundDialog(accountType: CredentialsType) {
        // For example, Google credentials with the new design on still get the baseline dialog.
        if (shouldShowExperimentAuthErrorDialog() && accountType == CredentialsType.Email) {
            showExperimentAccountNotFoundDialog()
        } else {
            showBaselineAccountNotFoundDialog(accountType)
        }
    }

    private fun Context.showAccountPendingDeletionDialog() {
        // Declared before the builder so the callbacks created inside it can dismiss the dialog
        // that holds them. They run after the assignment, so they see it set.
        var dialog: SimpleDialog? = null
        dialog = simpleComposeDialog {
            AccountPendingDeletionDialog(
                onLogInWithAnotherEmail = {
                    emit(AccountFlowActionEvent.AuthenticationFailed)
                    dialog?.dismiss()
                },
                onCreateNewAccount = {
                    emit(AccountFlowActionEvent.NoAccountFound)
                    dialog?.dismiss()
                },
            )
        }
        dialog.show()
    }

    private fun Context.showBaselineAccountExistsDialog(credentialsType: CredentialsType, email: String?) {
        // Any button dismisses first. Positive goes to login: an email sign-up carries the entered
        // email, or an empty string when null, and other types get the non-email login event.
        // Negative opens the support page in a viewer and ends the attempt; neutral only ends it.
        accountEmailExistsDialog { dialog, which ->
            dialog.dismiss()
            when (which) {
                BUTTON_POSITIVE -> {
                    val action = when (credentialsType) {
                        CredentialsType.Email -> AccountFlowActionEvent.EmailExistsForEmailSignUp(
                            email = email.orEmpty()
                        )
                        else -> AccountFlowActionEvent.EmailExistsForNonEmailLogin
                    }
                    emit(action)
                }
                BUTTON_NEGATIVE -> {
                    this@showBaselineAccountExistsDialog.startActivity(
                        Intent(Intent.ACTION_VIEW, helpService.supportUrl().asAndroidUri)
                    )
                    emit(AccountFlowActionEvent.AuthenticationFailed)
                }
                BUTTON_NEUTRAL -> emit(AccountFlowActionEvent.AuthenticationFailed)
            }
        }.show()
    }

    private fun Context.showBaselineAccountNotFoundDialog(accountType: CredentialsType) {
        // Positive and negative end the attempt, and negative also opens the support page. Only
        // neutral reports NoAccountFound so the flow can offer account creation.
        accountNotFoundDialog(accountType) { dialog, which ->
            dialog.dismiss()
            when (which) {
                BUTTON_POSITIVE -> emit(AccountFlowActionEvent.AuthenticationFailed)
                BUTTON_NEGATIVE -> {
                    this@showBaselineAccountNotFoundDialog.startActivity(
                        Intent(Intent.ACTION_VIEW, helpService.supportUrl().asAndroidUri)
                    )
                    emit(AccountFlowActionEvent.AuthenticationFailed)
                }
                BUTTON_NEUTRAL -> emit(AccountFlowActionEvent.NoAccountFound)
            }
        }.show()
    }

    private fun Context.showBaselineIncorrectPasswordDialog(email: String?) {
        // Every button ends the attempt. The negative reset button first opens the reset page with
        // the request's email, and the dialog is dismissed last.
        incorrectPasswordDialog { dialog, which ->
            if (which == BUTTON_NEGATIVE) {
                navigateResetPassword(this, email)
            }
            emit(AccountFlowActionEvent.AuthenticationFailed)
            dialog.dismiss()
        }.show()
    }

    private fun Context.showCompassWrongAccountTypeDialog(credentialsType: CredentialsType) {
        var dialog: SimpleDialog? = null
        // Email, Facebook and Google choices send the flow to the matching login event. Trying a
        // different account or another method ends the attempt.
        dialog = simpleComposeDialog {
            WrongAccountTypeDialog(
                expectedCredentialsType = credentialsType,
                onLogInWithEmail = {
                    emitAndDismiss(AccountFlowActionEvent.EmailExistsForNonEmailLogin, dialog = dialog)
                },
                onLogInWithFacebook = {
                    emitAndDismiss(AccountFlowActionEvent.FacebookAccountExists, dialog = dialog)
                },
                onLogInWithGoogle = {
                    emitAndDismiss(AccountFlowActionEvent.GoogleAccountExists, dialog = dialog)
                },
                onTryDifferentAccount = {
                    emitAndDismiss(AccountFlowActionEvent.AuthenticationFailed, dialog = dialog)
                },
                onLogInWithOther = {
                    emitAndDismiss(AccountFlowActionEvent.AuthenticationFailed, dialog = dialog)
                },
            )
        }
        dialog.show()
    }

    /**
     * A single OK button; the flow moves on only after the user confirms, and a press dismisses
     * the dialog and ends the attempt.
     */
    private fun Context.showErrorDialog(@StringRes errorMessageId: Int) {
        SimpleDialog(this)
            .withText(errorMessageId)
            .withPositiveButton(UiR.string.simple_dialog_ok)
            .withOnClickListener { dialog, _ ->
                dialog.dismiss()
                emit(AccountFlowActionEvent.AuthenticationFailed)
            }
            .show()
    }

    private fun Context.showExperimentAccountExistsDialog(credentialsType: CredentialsType, email: String?) {
        var dialog: SimpleDialog? = null
        // Go to login mirrors the baseline positive button. Creating a new account here ends the
        // attempt, unlike the not-found dialog, whose create option emits NoAccountFound.
        dialog = simpleComposeDialog {
            AccountAlreadyExistsDialog(
                onGoToLogin = {
                    val action = when (credentialsType) {
                        CredentialsType.Email -> {
                            AccountFlowActionEvent.EmailExistsForEmailSignUp(
                                email = email.orEmpty()
                            )
                        }
                        else -> AccountFlowActionEvent.EmailExistsForNonEmailLogin
                    }
                    emit(action)
                    dialog?.dismiss()
                },
                onCreateNewAccount = {
                    emit(AccountFlowActionEvent.AuthenticationFailed)
                    dialog?.dismiss()
                },
            )
        }
        dialog.show()
    }

    private fun Context.showExperimentAccountNotFoundDialog() {
        var dialog: SimpleDialog? = null
        dialog = simpleComposeDialog {
            AccountNotFoundDialog(
                onLogInWithAnotherEmail = {
                    emit(AccountFlowActionEvent.AuthenticationFailed)
                    dialog?.dismiss()
                },
                onCreateNewAccount = {
                    emit(AccountFlowActionEvent.NoAccountFound)
                    dialog?.dismiss()
                },
            )
        }
        dialog.show()
    }

    private fun Context.showExperimentIncorrectPasswordDialog(email: String?) {
        var dialog: SimpleDialog? = null
        dialog = simpleComposeDialog {
            // Try again keeps the user on the password path and passes the email, or an empty
            // string when null. Reset opens the reset page, then ends the attempt.
            IncorrectPasswordDialog(
                onTryAgain = {
                    emit(AccountFlowActionEvent.IncorrectPasswordTryAgain(email = email.orEmpty()))
                    dialog?.dismiss()
                },
                onResetPassword = {
                    navigateResetPassword(this@showExperimentIncorrectPasswordDialog, email)
                    emit(AccountFlowActionEvent.AuthenticationFailed)
                    dialog?.dismiss()
                },
            )
        }
        dialog.show()
    }

    private fun Context.showGeneralAuthErrorDialog() {
        // Any button of the unknown-error dialog dismisses it and ends the attempt.
        unknownErrorDialog { dialog, _ ->
            dialog.dismiss()
            emit(AccountFlowActionEvent.AuthenticationFailed)
        }.show()
    }

    private fun Context.showIncorrectPasswordDialog(email: String?) {
        if (shouldShowExperimentAuthErrorDialog()) {
            showExperimentIncorrectPasswordDialog(email)
        } else {
            showBaselineIncorrectPasswordDialog(email)
        }
    }

    private fun Context.showLoginTokenExpiredDialog() {
        var dialog: SimpleDialog? = null
        // Close and try again emit the same AuthenticationFailed event; only the button differs.
        dialog = simpleComposeDialog {
            LoginLinkExpiredDialogContent(
                onClose = {
                    emit(AccountFlowActionEvent.AuthenticationFailed)
                    dialog?.dismiss()
                },
                onTryAgain = {
                    emit(AccountFlowActionEvent.AuthenticationFailed)
                    dialog?.dismiss()
                },
            )
        }
        dialog.show()
    }

    /**
     * The password and exists cases take the email from the original request, which may be null.
     * Not-found and exists use the request's credentials type, while WrongCredentialsType uses the
     * type the account expects.
     */
    private fun Context.showNoomAuthErrorDialog(error: AuthError) {
        when (val cause = error.cause) {
            Cause.IncorrectPassword -> {
                showIncorrectPasswordDialog(error.authRequest.email.value)
            }
            Cause.AccountNotFound -> {
                showAccountNotFoundDialog(error.authRequest.type)
            }
            Cause.AccountAlreadyExists -> {
                showAccountExistsDialog(error.authRequest.type, error.authRequest.email.value)
            }
            Cause.AccountPendingDeletion -> {
                showAccountPendingDeletionDialog()
            }
            is Cause.WrongCredentialsType -> {
                showWrongAccountTypeDialog(cause.expectedType)
            }
            Cause.LoginTokenExpiredOrRevoked -> {
                showLoginTokenExpiredDialog()
            }
            Cause.Unknown -> {
                showGeneralAuthErrorDialog()
            }
        }
    }

    private fun Context.showWrongAccountTypeDialog(credentialsType: CredentialsType) {
        // On the classic path, any button dismisses and ends the attempt; the positive log-in
        // button has no separate handling here.
        if (shouldShowExperimentAuthErrorDialog()) {
            showCompassWrongAccountTypeDialog(credentialsType)
        } else {
            wrongAccountTypeDialog(credentialsType) { dialog, _ ->
                dialog.dismiss()
                emit(AccountFlowActionEvent.AuthenticationFailed)
            }.show()
        }
    }

    /**
     * For example, SignUp with an incorrect password sends SIGN_UP_EMAIL_ERROR with cause
     * incorrectPassword.
     */
    private fun trackAuthErrorEvent(requestMode: RequestMode, cause: String) = trackMixpanelEvent(
        event = requestMode.toAuthErrorEvent(),
        block = { property("cause", cause) }
    )

    /**
     * Every result goes to each non-null authenticator; they are set only once logIntoFacebook or
     * logIntoGoogle has run.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        facebookAuthenticator?.onActivityResult(requestCode, resultCode, data)
        googleAuthenticator?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Injection comes before super.onAttach, so the factory builder is ready when the view model
     * is built here. requireArguments throws when the fragment was not created through invoke, and
     * the casts fail if a key is missing. ViewModelProvider returns the instance already stored
     * for this fragment, so the new Params take effect only on first creation.
     */
    override fun onAttach(context: Context) {
        context.injector().inject(this)
        super.onAttach(context)
        val requestMode = requireArguments().getSerializable(REQUEST_MODE) as RequestMode
        val authType = requireArguments().getSerializable(AUTH_TYPE) as AuthType
        val signOutBeforehand = requireArguments().getBoolean(SIGN_OUT_BEFOREHAND)
        viewModel = viewModelFactoryBuilder.build(
            AuthenticatingViewModel.Params(
                requestMode = requestMode,
                authType = authType,
                signOutBeforehand = signOutBeforehand,
            )
        ).let { viewModelFactory ->
            ViewModelProvider(this, viewModelFactory)[AuthenticatingViewModel::class.java]
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment's container attaches the returned root
        // itself.
        return FragmentAccountAuthenticatingBinding.inflate(inflater, container, false).apply {
            views = this
        }.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.setSolidStatusBar(NoomColor.sand1.toColorInt(), StatusBarAppearanceMode.LIGHT)
        activity?.supportActionBar?.hide()
        // Collection runs only while the fragment is at least STARTED. It is cancelled below that
        // state and started again on each return to it.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.store.state
                    .transformLatest { io ->
                        // the authenticated state is passed on only after one second
                        if (io is IO.AuthenticatedIO) {
                            // transformLatest cancels this pending delay when a newer state
                            // arrives. For example, an error 0.5 s after authentication replaces
                            // it and no login event is emitted.
                            emitAll(
                                flow {
                                    // One second, 1000 milliseconds.
                                    delay(1.seconds.inWholeMilliseconds)
                                    emit(io)
                                }
                            )
                        } else {
                            emitAll(flowOf(io))
                        }
                    }
                    .collect {
                        // The specific IO types are tested before the final IO branch, which
                        // ignores every other IO state.
                        when (it) {
                            is ErrorUI -> handleError(it)
                            is IO.AuthenticatedIO -> {
                                // SignIn maps to UserLoggedIn and SignUp to UserSignedUp.
                                emit(
                                    when (it.requestMode) {
                                        RequestMode.SignIn -> AccountFlowActionEvent.UserLoggedIn
                                        RequestMode.SignUp -> AccountFlowActionEvent.UserSignedUp
                                    }
                                )
                            }
                            is UI.Cancelled -> {
                                emit(Back)
                            }
                            is IO.LoggingIntoFacebookIO -> {
                                logIntoFacebook(it.signOutBeforehand)
                            }
                            is IO.LoggingIntoGoogleIO -> {
                                logIntoGoogle(it.signOutBeforehand)
                            }
                            is IO -> Unit
                        }
                    }
            }
        }
    }

    /**
     * Clearing disposes any pending authenticator subscriptions so they stop sending to the store;
     * the bag itself stays usable.
     */
    override fun onDestroy() {
        views = null
        super.onDestroy()
        disposableBag.clear()
    }

    companion object {
        /**
         * Keys written by invoke and read back in onAttach; both sides must use the same key.
         */
        private const val REQUEST_MODE = "requestMode"
        private const val AUTH_TYPE = "authType"
        private const val SIGN_OUT_BEFOREHAND = "signOutBeforehand"

        /**
         * Builds the fragment with the arguments onAttach requires; signOutBeforehand defaults to
         * true.
         */
        operator fun invoke(
            requestMode: RequestMode,
            authType: AuthType,
            signOutBeforehand: Boolean = true
        ) =
            AuthenticatingFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(REQUEST_MODE, requestMode)
                    putSerializable(AUTH_TYPE, authType)
                    putBoolean(SIGN_OUT_BEFOREHAND, signOutBeforehand)
                }
            }
    }
}
