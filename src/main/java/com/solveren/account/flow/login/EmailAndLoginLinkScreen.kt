/*
 * Renders a login screen where the user types a password and then either logs in by email or asks
 * for a login link. Every user choice leaves through one dispatch callback, which is published as
 * a composition local so that nested pieces can read it without extra parameters. The incoming
 * State decides what appears on top of the form: a LoginLinkError shows a dialog picked by its
 * cause, and a ShowingUi with an authError shows the auth error dialog. A ShowingUi's
 * passwordError feeds the password field.
 */
package com.solveren.account.flow.login

import com.solveren.account.flow.common.AccountFlowTopAppBar
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.solveren.account.TermsAndConditions
import com.solveren.account.common.PasswordField
import com.solveren.account.emaillogin.State
import com.solveren.account.emaillogin.Ui
import com.solveren.account.flow.R
import com.solveren.account.flow.data.LoginLinkSendingError
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.TertiaryButton
import com.solveren.ui.compose.localDispatchOf

/**
 * Holds the dispatch callback. Reading it through LocalDispatch.current only reaches the screen's
 * callback inside the provider set up in EmailAndLoginLinkScreen.
 */
private val LocalDispatch = localDispatchOf<EmailAndLoginLinkScreenAction>()

@Composable
fun EmailAndLoginLinkScreen(
    state: State,
    dispatch: (EmailAndLoginLinkScreenAction) -> Unit,
) {
    // The provider wraps both the scaffold and the dialogs, because Inputs, AccountNotFoundDialog
    // and the auth error dialog all read LocalDispatch.current.
    CompositionLocalProvider(LocalDispatch provides dispatch) {
        Scaffold(
            scaffoldState = rememberScaffoldState(),
            topBar = { AccountFlowTopAppBar(onBackClick = { dispatch(EmailAndLoginLinkScreenAction.Back) }) }
        ) { Content(state, Modifier.padding(it)) }

        // These two checks are independent. For any state other than ShowingUi, the safe cast
        // yields null, so no auth dialog is shown.
        if (state is Ui.LoginLinkError) {
            LoginLinkErrorDialog(state.error)
        }
        (state as? Ui.ShowingUi)?.authError?.let { authError ->
            EmailAndLoginLinkAuthErrorDialog(authError, LocalDispatch.current)
        }
    }
}

@Composable
private fun Content(
    state: State,
    modifier: Modifier,
) {
    // One grid unit serves as both the top spacer and the side inset of the terms text.
    val padding: Dp = 1.gp
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(NoomColor.offWhite)
            .padding(start = 2.gp, end = 2.gp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Spacer(Modifier.height(padding))
            ContentTitle()
            Spacer(Modifier.height(5.gp))
            Inputs(state)
        }

        // The Box lays its children on top of each other, so the terms stay pinned to the bottom
        // whatever the column's height.
        TermsAndConditions(
            Modifier
                .align(Alignment.BottomCenter)
                .padding(start = padding, end = padding, bottom = 5.gp)
        )
    }
}

@Composable
private fun LoginLinkErrorDialog(e: LoginLinkSendingError) {
    // Any cause other than the two named ones falls back to the generic error dialog.
    when (e.cause) {
        LoginLinkSendingError.Cause.AccountNotFound -> AccountNotFoundDialog()
        LoginLinkSendingError.Cause.WrongCredentialsType -> WrongCredentialsTypeDialog()
        else -> UnknownErrorDialog()
    }
}

@Preview
@Composable
private fun MainPreview() {
    // Previews the default ShowingUi state with a dispatch that does nothing.
    EmailAndLoginLinkScreen(state = Ui.ShowingUi()) {}
}

@Composable
private fun ContentTitle(modifier: Modifier=Modifier) {
    Text(
        text = stringResource(id = R.string.email_and_login_link_screen_title),
        modifier = modifier,
        color = NoomColor.almostBlack(),
        style = NoomTypography.h1
    )
}

@Composable
private fun Inputs(
    state: State,
    modifier: Modifier = Modifier,
) {
    val dispatch = LocalDispatch.current
    // The password lives only in this remembered state, not in State, and both log-in actions read
    // its current value when fired. It survives recomposition but is reset to empty once Inputs
    // leaves the composition.
    var password by remember { mutableStateOf("") }

    PasswordField(
        password = password,
        errorText = (state as? Ui.ShowingUi)?.passwordError,
        onChange = { password = it },
        keyboardActions = KeyboardActions(onDone = { dispatch(EmailAndLoginLinkScreenAction.EmailLogIn(password)) }),
    )

    val spacing = 2.gp
    Spacer(modifier = modifier.height(spacing))

    PrimaryButton(
        text = stringResource(id = R.string.email_and_login_link_screen_email_log_in),
        modifier = modifier.fillMaxWidth(),
        onClick = { dispatch(EmailAndLoginLinkScreenAction.EmailLogIn(password)) },
    )
    Spacer(modifier = modifier.height(spacing))
    // Asking for a login link sends no password; only the action type is dispatched.
    TertiaryButton(
        text = stringResource(id = R.string.email_and_login_link_screen_login_via_link),
        modifier = Modifier.fillMaxWidth(),
        onClick = { dispatch(EmailAndLoginLinkScreenAction.EmailLoginLink) },
    )
}

@Composable
private fun UnknownErrorDialog() {
    // Each time this dialog enters the composition, the flag starts as true. Try again and close
    // both just hide the dialog, so no new request is dispatched from here.
    var showDialog by remember { mutableStateOf(true) }
    if (showDialog) {
        LoginLinkUnknownErrorDialog(
            onTryAgain = { showDialog = false },
            onClose = { showDialog = false }
        )
    }
}

@Composable
private fun AccountNotFoundDialog() {
    // Of the three buttons, only "create new account" dispatches anything; the other two merely
    // hide the dialog.
    var showDialog by remember { mutableStateOf(true) }
    val dispatch = LocalDispatch.current
    if (showDialog) {
        LoginLinkAccountNotFoundDialog(
            onTryAnotherEmail = { showDialog = false },
            onCreateNewAccount = {
                showDialog = false
                dispatch(EmailAndLoginLinkScreenAction.CreateNewAccount)
            },
            onClose = { showDialog = false }
        )
    }
}

@Composable
private fun WrongCredentialsTypeDialog() {
    // The only way out is close, which hides the dialog locally without dispatching.
    var showDialog by remember { mutableStateOf(true) }
    if (showDialog) {
        LoginLinkWrongCredentialsTypeDialog(
            onClose = { showDialog = false }
        )
    }
}
