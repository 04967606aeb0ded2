/*
 * Builds a Compose email log-in screen whose state lives partly in the caller and partly in local
 * remembered fields. The two-argument entry point puts the dispatch callback into a composition
 * local and wraps the content in a Scaffold with a back-and-logo top bar. The one-argument
 * overload lays out the title, the input fields and the terms block. Inputs keeps the typed email
 * and password itself, reads error texts from a Ui.ShowingUi state, and sends LogIn,
 * ForgotPassword and Back actions through the dispatch it reads from LocalDispatch.
 */
package com.solveren.account.emaillogin

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview

import com.solveren.account.TermsAndConditions
import com.solveren.account.common.InputField
import com.solveren.account.common.PasswordField
import com.solveren.account.ui.R
import com.solveren.common.ui.R as CommonR
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.localDispatchOf

/**
 * Lets nested composables such as Inputs and TopAppBar reach the dispatch callback without passing
 * it through every parameter list; it is provided only by the two-argument EmailLogInScreen.
 */
private val LocalDispatch = localDispatchOf<EmailLogInAction>()

@Composable
fun EmailLogInScreen(state: State, dispatch: (EmailLogInAction) -> Unit) {

    // Everything inside the Scaffold, including the top bar, reads this same callback.
    CompositionLocalProvider(LocalDispatch provides dispatch) {
        Scaffold(
            scaffoldState = rememberScaffoldState(),
            topBar = { TopAppBar() },
        ) {
            EmailLogInScreen(state)
        }
    }
}

/**
 * Provides no LocalDispatch itself, so its actions reach the caller's callback only when it is
 * composed inside the two-argument overload.
 */
@Composable
fun EmailLogInScreen(state: State) {
    Box(
        Modifier
            .fillMaxSize()
            .background(NoomColor.offWhite)
            .padding(start = 2.gp, top = 2.gp, end = 2.gp, bottom = 5.gp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(5.gp))
            Title()
            Spacer(Modifier.height(4.gp))
            Inputs(state)
        }
        // This is a sibling of the Column inside the Box, so it is pinned to the bottom however
        // much content the Column holds.
        TermsAndConditions(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(start = 3.gp, end = 3.gp)
        )
    }
}

@Composable
private fun Inputs(
    state: State,
    modifier: Modifier = Modifier
) {
    val dispatch = LocalDispatch.current
    var emailInput by remember {
        val ui = state as? Ui.ShowingUi
        val email = ui?.email ?: ""
        mutableStateOf(email.trim())
    }
    // The password always starts empty and is never restored from state.
    var passwordInput by remember { mutableStateOf("") }

    InputField(
        text = emailInput,
        hint = stringResource(R.string.email_hint),
        errorText = (state as? Ui.ShowingUi)?.emailError,
        onChange = { emailInput = it },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
    )

    Spacer(modifier.height(2.gp))

    // The keyboard Done action sends LogIn with the current values without the non-blank check
    // that gates the button.
    PasswordField(
        password = passwordInput,
        errorText = (state as? Ui.ShowingUi)?.passwordError,
        onChange = {
            passwordInput = it
        },
        keyboardActions = KeyboardActions(
            onDone = {
                dispatch(EmailLogInAction.LogIn(emailInput, passwordInput))
            }
        )
    )

    Spacer(modifier.height(2.gp))

    // Enabled only when both fields contain a non-whitespace character; email "x" with password "
    // " stays disabled. The values are sent untrimmed.
    PrimaryButton(
        text = stringResource(R.string.email_log_in_button),
        enabled = emailInput.isNotBlank() && passwordInput.isNotBlank(),
        modifier = modifier
            .fillMaxWidth()
            .height(7.gp),
        onClick = { dispatch(EmailLogInAction.LogIn(emailInput, passwordInput)) }
    )

    Spacer(Modifier.height(1.gp))

    // Sends the current email text, even when it is blank. Because clickable comes before padding,
    // the padding is part of the touch area.
    Text(
        text = stringResource(R.string.email_log_in_forgot_password),
        modifier = modifier.clickable(
            onClick = { dispatch(EmailLogInAction.ForgotPassword(emailInput)) }
        )
            .padding(1.gp),
        color = NoomColor.grey4,
        style = NoomTypography.title.copy(
            fontWeight = FontWeight.Normal
        )
    )
}

@Composable
private fun Logo(modifier: Modifier = Modifier) {
    // Decorative only, so it has no content description.
    Icon(
        painter = painterResource(CommonR.drawable.noom_wordmark),
        contentDescription = null,
        modifier = modifier,
    )
}

@Preview
@Composable
private fun MainPreview() {
    // The empty lambda is the dispatch, so taps in the preview do nothing.
    EmailLogInScreen(state = Ui.ShowingUi()) {

    }
}

@Composable
private fun Title(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.email_log_in_title),
        modifier = modifier,
        color = NoomColor.almostBlack(),
        style = NoomTypography.h3
    )
}

@Composable
private fun TopAppBar(modifier: Modifier = Modifier) {
    val dispatch = LocalDispatch.current
    Box(
        modifier
            .height(7.gp)
            .fillMaxWidth()
            .background(NoomColor.offWhite),
        contentAlignment = Alignment.TopStart
    ) {
        // Dispatches Back through the same local the inputs use.
        IconButton(
            onClick = { dispatch(EmailLogInAction.Back) },
            modifier = modifier.align(Alignment.CenterStart)
        ) {
            Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = null,
            )
        }

        Logo(modifier.align(Alignment.Center))

    }
}
