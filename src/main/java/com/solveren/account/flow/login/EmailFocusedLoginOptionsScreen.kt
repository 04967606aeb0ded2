/*
 * Renders a Compose login-options screen with an email field and one primary email action, two
 * social-login buttons, a sign-up link and terms text, plus an error dialog after a failed
 * login-link send. The public screen function puts the caller's dispatch callback into
 * LocalDispatch, and nested composables send EmailFocusedLoginOptionsScreenAction values through
 * it. The emailLoginEnabled flag picks the email action: ContinueWithEmail when true,
 * EmailLoginLink when false. When the state is Ui.LoginLinkError, the error's cause picks one of
 * three dialogs. Each dialog keeps its own remembered visibility flag, so closing it hides it
 * without changing the state that was passed in.
 */
package com.solveren.account.flow.login

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Icon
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.solveren.account.TermsAndConditions
import com.solveren.account.common.InputField
import com.solveren.account.emaillogin.State
import com.solveren.account.emaillogin.Ui
import com.solveren.account.flow.common.AccountFlowTopAppBar
import com.solveren.account.flow.data.LoginLinkSendingError
import com.solveren.account.flow.data.LoginLinkSendingError.Cause
import com.solveren.account.flow.login.EmailFocusedLoginOptionsScreenAction.Back
import com.solveren.account.flow.login.EmailFocusedLoginOptionsScreenAction.ContinueWithEmail
import com.solveren.account.flow.login.EmailFocusedLoginOptionsScreenAction.CreateNewAccount
import com.solveren.account.flow.login.EmailFocusedLoginOptionsScreenAction.EmailLoginLink
import com.solveren.account.flow.login.EmailFocusedLoginOptionsScreenAction.FacebookLogIn
import com.solveren.account.flow.login.EmailFocusedLoginOptionsScreenAction.GoogleLogIn
import com.solveren.account.flow.login.EmailFocusedLoginOptionsScreenAction.UpidSignUp
import com.solveren.account.flow.R
import com.solveren.ui.compass.gp
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.TertiaryButton
import com.solveren.ui.compose.localDispatchOf

// Lets nested composables dispatch screen actions without passing the callback down.
private val LocalDispatch = localDispatchOf<EmailFocusedLoginOptionsScreenAction>()

/**
 * Shows the account-not-found dialog until one of its callbacks runs. The remembered flag starts
 * true, and nothing here sets it back, so the dialog stays hidden while this composable remains in
 * the composition, even if the state is still LoginLinkError.
 */
@Composable
private fun AccountNotFoundDialog() {
    val dispatch = LocalDispatch.current
    var isShowing by remember { mutableStateOf(true) }

    if (isShowing) {
        // Of the three positional callbacks, only the second does more than hide the dialog: it
        // also dispatches CreateNewAccount.
        LoginLinkAccountNotFoundDialog(
            { isShowing = false },
            {
                isShowing = false
                dispatch(CreateNewAccount)
            },
            { isShowing = false },
        )
    }
}

@Composable
private fun Content(
    state: State,
    emailLoginEnabled: Boolean,
    modifier: Modifier,
) {
    // This reads the callback that EmailFocusedLoginOptionsScreen provides, so Content must be
    // composed inside that provider.
    val dispatch = LocalDispatch.current
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(NoomColor.offWhite)
            .padding(
                start = 2.gp,
                end = 2.gp,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Spacer(modifier = Modifier.height(1.gp))
            ContentTitle()
            Spacer(modifier = Modifier.height(5.gp))
            Inputs(state = state, emailLoginEnabled = emailLoginEnabled)
        }
        // Both columns are children of one Box, so this column is placed at the bottom no matter
        // how tall the top column grows.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TertiaryButton(
                onClick = { dispatch(UpidSignUp) },
                modifier = Modifier.align(Alignment.CenterHorizontally),
            ) {
                Text(stringResource(R.string.login_options_screen_upid_signup))
            }
            TermsAndConditions(
                modifier = Modifier.padding(
                    start = 1.gp,
                    end = 1.gp,
                    bottom = 5.gp,
                ),
            )
        }
    }
}

@Composable
private fun ContentTitle(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.login_options_screen_title),
        modifier = modifier,
        color = NoomColor.almostBlack(),
        style = NoomTypography.h1,
    )
}

/**
 * Public entry point. Every action from the top bar, the inputs, the sign-up link and the dialogs
 * ends up in the single dispatch callback.
 */
@Composable
fun EmailFocusedLoginOptionsScreen(
    state: State,
    emailLoginEnabled: Boolean,
    dispatch: (EmailFocusedLoginOptionsScreenAction) -> Unit,
) {
    // The provider wraps both the Scaffold and the error dialog, so the dialog can dispatch too,
    // as AccountNotFoundDialog does.
    CompositionLocalProvider(
        LocalDispatch provides dispatch,
    ) {
        // The back button calls the dispatch parameter directly instead of reading LocalDispatch.
        // Both routes reach the same callback.
        Scaffold(
            scaffoldState = rememberScaffoldState(),
            topBar = { AccountFlowTopAppBar(onBackClick = { dispatch(Back) }) },
        ) { paddingValues ->
            Content(
                state = state,
                emailLoginEnabled = emailLoginEnabled,
                modifier = Modifier.padding(paddingValues),
            )
        }

        // The dialog is composed after the Scaffold, so it appears over the screen, which keeps
        // rendering underneath.
        if (state is Ui.LoginLinkError) {
            LoginLinkErrorDialog(state.error)
        }
    }
}

/**
 * Preview with email login enabled, so it shows the ContinueWithEmail button label. The trailing
 * lambda discards every dispatched action.
 */
@Composable
@Preview
private fun EmailLogInPreview() {
    EmailFocusedLoginOptionsScreen(
        state = Ui.ShowingUi(),
        emailLoginEnabled = true,
    ) {
        /* no-op */
    }
}

@Composable
private fun Inputs(state: State, emailLoginEnabled: Boolean, modifier: Modifier = Modifier) {
    val dispatch = LocalDispatch.current
    var email by remember { mutableStateOf((state as? Ui.ShowingUi)?.email?.trim() ?: "") }

    // The error text is null unless the state is ShowingUi. The keyboard Done action dispatches
    // the same action as the primary button below, with the current text as typed, untrimmed.
    InputField(
        text = email,
        hint = stringResource(R.string.login_options_screen_email_hint),
        errorText = (state as? Ui.ShowingUi)?.emailError,
        onChange = { email = it },
        keyboardActions = KeyboardActions(
            onDone = { dispatch(if (emailLoginEnabled) ContinueWithEmail(email) else EmailLoginLink(email)) },
        ),
    )

    // The modifier parameter is reused for each spacer, the button and the social title, so
    // anything a caller passes in applies to all of them. The Row uses a fresh Modifier instead.
    Spacer(modifier = modifier.height(2.gp))

    // Only the label and the dispatched action differ between the two branches. The layout is the
    // same.
    if (emailLoginEnabled) {
        PrimaryButton(
            text = stringResource(R.string.login_options_screen_email_login),
            onClick = { dispatch(ContinueWithEmail(email)) },
            modifier = modifier.fillMaxWidth(),
        )
    } else {
        PrimaryButton(
            text = stringResource(R.string.login_options_screen_email_login_link),
            onClick = { dispatch(EmailLoginLink(email)) },
            modifier = modifier.fillMaxWidth(),
        )
    }

    Spacer(modifier = modifier.height(7.gp))

    Text(
        text = stringResource(R.string.login_options_screen_social_login_title),
        modifier = modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = NoomTypography.title,
    )

    Spacer(modifier = modifier.height(2.gp))

    // Each button has weight 1f, so the two share the width left after the 2.gp spacer equally.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        SocialButton(
            drawableResId = R.drawable.google_login_icon,
            onClick = { dispatch(GoogleLogIn) },
            modifier = Modifier.weight(1f),
        )

        Spacer(modifier = Modifier.width(2.gp))

        SocialButton(
            drawableResId = R.drawable.fb_login_icon,
            onClick = { dispatch(FacebookLogIn) },
            modifier = Modifier.weight(1f),
        )
    }
}

@Composable
@Preview
private fun LogInLinkPreview() {
    EmailFocusedLoginOptionsScreen(
        state = Ui.ShowingUi(),
        emailLoginEnabled = false,
    ) {
        /* no-op */
    }
}

/**
 * Any cause other than AccountNotFound or WrongCredentialsType falls through to the generic error
 * dialog.
 */
@Composable
private fun LoginLinkErrorDialog(e: LoginLinkSendingError) {
    when (e.cause) {
        Cause.AccountNotFound -> AccountNotFoundDialog()
        Cause.WrongCredentialsType -> WrongCredentialsTypeDialog()
        else -> UnknownErrorDialog()
    }
}

@Composable
private fun SocialButton(
    @DrawableRes
    drawableResId: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A null contentDescription leaves the icon without a spoken label. Color.Unspecified draws
    // the drawable in its own colors instead of tinting it.
    TertiaryButton(
        onClick = onClick,
        modifier = modifier.background(NoomColor.white),
    ) {
        Icon(
            painter = painterResource(drawableResId),
            contentDescription = null,
            tint = Color.Unspecified,
        )
    }
}

/**
 * Both the try-again and close callbacks only hide the dialog. Neither one dispatches an action,
 * so any retry has to come from the user tapping the primary button again.
 */
@Composable
private fun UnknownErrorDialog() {
    var isShowing by remember { mutableStateOf(true) }

    if (isShowing) {
        LoginLinkUnknownErrorDialog(
            onTryAgain = { isShowing = false },
            onClose = { isShowing = false },
        )
    }
}

/**
 * Has a single close callback, which only hides the dialog through its remembered flag.
 */
@Composable
private fun WrongCredentialsTypeDialog() {
    var isShowing by remember { mutableStateOf(true) }

    if (isShowing) {
        LoginLinkWrongCredentialsTypeDialog(onClose = { isShowing = false })
    }
}
