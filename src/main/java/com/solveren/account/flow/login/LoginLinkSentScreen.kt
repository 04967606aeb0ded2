/*
 * Renders the screen shown after a login link has been emailed. It shows the address and offers
 * buttons to open a mail app or request another link. The caller's dispatch function is placed in
 * a composition local, so nested composables report user actions without having it passed down.
 * The state's subtype decides whether a resend or error dialog is layered on top. Each dialog
 * keeps its own local visibility flag, so closing one does not dispatch anything.
 */
package com.solveren.account.flow.login

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.account.emaillogin.State
import com.solveren.account.emaillogin.Ui
import com.solveren.account.flow.R
import com.solveren.account.flow.common.AccountFlowTopAppBar
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.TertiaryButton
import com.solveren.ui.compose.localDispatchOf

/**
 * Holds the screen's dispatch function. Every reader must sit inside LoginLinkSentScreen's
 * CompositionLocalProvider to receive the real callback.
 */
private val LocalDispatch = localDispatchOf<LoginLinkSentScreenAction>()

/**
 * Back presses use the dispatch parameter directly, while composables further down read the same
 * function from LocalDispatch.
 */
@Composable
fun LoginLinkSentScreen(
        state: State,
        dispatch: (LoginLinkSentScreenAction) -> Unit
) {
    CompositionLocalProvider(
            LocalDispatch provides dispatch
    ) {
        // The email in content comes from remember with no key, so it is computed on first
        // composition and not recomputed when a later state arrives while the content stays
        // composed.
        Scaffold(
                scaffoldState = rememberScaffoldState(),
                topBar = {
                    AccountFlowTopAppBar({
                        dispatch(LoginLinkSentScreenAction.Back)
                    })
                },
                content = { padding ->
                    val email = remember { state.toEmail() }
                    Content(email = email, modifier = Modifier.padding(padding))
                },
        )
        // Only Ui.LoginLinkSent shows the resend dialog and only Ui.LoginLinkError shows the error
        // dialog; other states show the bare screen.
        if (state is Ui.LoginLinkSent) {
            LoginLinkSentAgainDialog()
        }
        if (state is Ui.LoginLinkError) {
            LoginLinkUnknownErrorDialog()
        }
    }
}

@Composable
private fun Content(
        email: String,
        modifier: Modifier = Modifier
) {
    // Horizontal padding only; the Scaffold's inner padding from the modifier already accounts for
    // the top bar.
    Column(
            modifier = modifier
                    .fillMaxSize()
                    .background(NoomColor.offWhite)
                    .padding(
                            start = 2.gp,
                            top = 0.dp,
                            end = 2.gp,
                            bottom = 0.dp
                    ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        TitleImage()
        Spacer(modifier = Modifier.height(3.gp))
        ContentTitle()
        Spacer(modifier = Modifier.height(2.gp))
        ContentDescription(email)
        Spacer(modifier = Modifier.height(4.gp))
        Inputs(email)
    }
}

@Composable
private fun TitleImage() {
    Image(
            painter = painterResource(R.drawable.mail_letter),
            contentDescription = null
    )
}

@Composable
private fun ContentTitle() {
    val title = stringResource(R.string.login_link_sent_screen_title)

    Text(
            text = title,
            color = NoomColor.almostBlack(),
            style = NoomTypography.h1
    )
}

@Composable
private fun ContentDescription(email: String) {
    // The email fills the string's format argument; for states without an email this is the empty
    // string.
    val description = stringResource(R.string.login_link_sent_screen_description, email)
    Text(
            text = description,
            color = NoomColor.grey3,
            style = NoomTypography.p1
    )
}

@Composable
private fun Inputs(email: String) {
    val dispatch = LocalDispatch.current
    val context = LocalContext.current
    val openEmail = stringResource(R.string.login_link_sent_screen_open_email)
    // The action is dispatched before the app is launched, so it is reported even when no email
    // app exists and the launch silently fails.
    PrimaryButton(
            text = openEmail,
            onClick = {
                dispatch(LoginLinkSentScreenAction.OpenEmail)
                context.openEmailApp()
            },
            modifier = Modifier.fillMaxWidth(),
    )
    Spacer(modifier = Modifier.height(2.gp))
    val emailNotReceived = stringResource(R.string.login_link_sent_screen_email_not_received)
    // Sends the email captured at first composition, e.g. "" if the screen started in a state
    // other than ShowingUi or LoginLinkSent.
    TertiaryButton(
            text = emailNotReceived,
            onClick = {
                dispatch(LoginLinkSentScreenAction.EmailAnotherLoginLink(email))
            },
            modifier = Modifier.fillMaxWidth(),
    )
}

@Composable
private fun LoginLinkSentAgainDialog() {
    val dispatch = LocalDispatch.current
    // Reported once each time this dialog enters composition
    LaunchedEffect(Unit) {
        dispatch(LoginLinkSentScreenAction.LoginLinkSentAgainDialogShown)
    }
    // Starts true each time the dialog enters composition; closing hides it until state leaves
    // LoginLinkSent and returns.
    var visible by remember { mutableStateOf(true) }
    if (visible) {
        val context = LocalContext.current
        val uriHandler = LocalUriHandler.current
        val supportEmail = stringResource(com.solveren.account.domain.R.string.support_email)
        // Each action dispatches its analytics-style event first, then performs the side effect;
        // only onClose skips dispatch and just hides.
        LoginLinkSentAgainDialog(
                onOpenEmail = {
                    dispatch(LoginLinkSentScreenAction.LoginLinkSentAgainDialogOpenEmail)
                    context.openEmailApp()
                },
                onContactSupport = {
                    dispatch(LoginLinkSentScreenAction.LoginLinkSentAgainDialogContactSupport)
                    // With no email app installed, openUri throws; the tap then does nothing.
                    try {
                        uriHandler.openUri("mailto:${supportEmail}")
                    } catch (e: IllegalArgumentException) {
                    }
                },
                onClose = {
                    visible = false
                },
                modifier = Modifier
                        .padding(bottom = 2.gp),
        )
    }
}

@Composable
private fun LoginLinkUnknownErrorDialog() {
    // Close and try-again behave the same here: both only hide the dialog locally, with no action
    // dispatched.
    var visible by remember { mutableStateOf(true) }
    if (visible) {
        LoginLinkUnknownErrorDialog(
                onClose = {
                    visible = false
                },
                onTryAgain = {
                    visible = false
                },
        )
    }
}

@Preview
@Composable
private fun DialogPreview() {
    LoginLinkSentAgainDialog()
}

@Preview
@Composable
private fun ScreenPreview() {
    // Wrapped in LoginLinkSentScreen, so the provider supplies the no-op dispatch lambda.
    LoginLinkSentScreen(Ui.ShowingUi("jane.doe@mail.example")) {}
}

private fun State.toEmail(): String {
    return this.let { state ->
        when (state) {
            is Ui.ShowingUi -> state.email ?: ""
            is Ui.LoginLinkSent -> state.email
            else -> ""
        }
    }
}

/**
 * ACTION_MAIN with CATEGORY_APP_EMAIL opens a mail app's main screen rather than a compose window.
 */
private fun Context.openEmailApp() {
    Intent(Intent.ACTION_MAIN).apply {
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, and
        // LocalContext need not be an Activity.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // If no installed app matches this category, startActivity throws
        // ActivityNotFoundException, which is caught here and ignored.
        addCategory(Intent.CATEGORY_APP_EMAIL)
    }.let { intent ->
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }
}
