/*
 * Renders an email sign-up form in Jetpack Compose and turns its submission into a SignUp action.
 * The two-argument EmailSignUpScreen puts the caller's dispatch into LocalDispatch, and Inputs and
 * TopAppBar read it from there instead of taking it as a parameter, so they need that provider
 * above them. The one-argument overload only lays out the title, inputs and terms. Inputs keeps
 * the typed email and password in remembered local state and reads validation errors from the
 * state to choose the message under each field.
 */
package com.solveren.account

import android.annotation.SuppressLint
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
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.account.common.InputField
import com.solveren.account.common.PasswordField
import com.solveren.account.reducer.state.EmailSignUpAction
import com.solveren.account.reducer.state.EmailSignUpState
import com.solveren.account.reducer.state.Input
import com.solveren.account.reducer.state.InputError
import com.solveren.account.reducer.state.InputState
import com.solveren.account.ui.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.localDispatchOf

@SuppressLint
@Composable
fun EmailSignUpScreen(
    state: EmailSignUpState,
    dispatch: (action: EmailSignUpAction) -> Unit
) {
    // The provider has to wrap the Scaffold so that every LocalDispatch.current read inside the
    // content resolves to this dispatch.
    CompositionLocalProvider(
        LocalDispatch provides dispatch) {
        Scaffold(
            scaffoldState = rememberScaffoldState(),
            topBar = {
            },
            content = { padding -> EmailSignUpScreen(state) }

        )
    }
}

/**
 * TermsAndConditions is aligned to the bottom of the Box rather than placed in the Column, so its
 * position does not depend on how tall the title and inputs are.
 */
@Composable
fun EmailSignUpScreen(
    state: EmailSignUpState
) {
    Box(modifier = Modifier
        .fillMaxSize()
        .background(
            color = NoomColor.offWhite
        )
        .padding(start = 2.gp, top = 2.gp, end = 2.gp, bottom = 5.gp),
        contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally


        ) {
            Spacer(modifier = Modifier.height(5.gp))
            Title()
            Spacer(modifier = Modifier.height(4.gp))

            Inputs(state)
        }
        TermsAndConditions(modifier = Modifier
            .align(Alignment.BottomCenter).padding(start = 3.gp, end = 3.gp))
    }
}

@Composable
private fun Inputs(state: EmailSignUpState, modifier: Modifier = Modifier) {
    val dispatch = LocalDispatch.current
    val inputState = state.inputState
    // remember has no key, so the state's email and password only seed the field at first
    // composition; a later state with a different input does not overwrite what the user has
    // typed.
    var emailText by remember {
        mutableStateOf(inputState.input.email)
    }
    var passwordText by remember {
        mutableStateOf(inputState.input.password)
    }
    // Null when the state is neither Invalid nor NotValidated; the safe calls below then give both
    // fields a null errorText.
    val errors = inputState.toInputErrors()

    InputField(
        text = emailText,
        hint = stringResource(R.string.email_hint),
        errorText =  errors?.toEmailErrorText(),
        onChange = {emailText = it},

        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
    )
    Spacer(modifier = modifier.height(2.gp))
    
    // Pressing Done on the keyboard sends the same SignUp action as the button, built from the
    // current local text.
    PasswordField(
        password = passwordText,
        onChange = {passwordText = it},
        errorText =  errors?.toPasswordErrorText(),
        keyboardActions = KeyboardActions(onDone = {
            dispatch(EmailSignUpAction.SignUp(Input(emailText, passwordText)))
        })
    )
    Spacer(modifier = modifier.height(2.gp))

    PrimaryButton(
        text = stringResource(R.string.email_sign_up_button_text),
        onClick = {dispatch(EmailSignUpAction.SignUp(Input(emailText, passwordText)))},
        enabled= emailText.isNotBlank() && passwordText.isNotBlank(),
        modifier = modifier
            .fillMaxWidth()
            .height(7.gp)
    )


}

/**
 * Goes through the two-argument overload so LocalDispatch is provided, here with a no-op callback.
 */
@Composable
@Preview
private fun MainPreview() {
    EmailSignUpScreen(
        state = EmailSignUpState.Initial,
        dispatch = {}
    )
}

@Composable
private fun Title(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = R.string.email_sign_up_title),
        modifier = modifier,
        style = NoomTypography.h3
    )
}

@Composable
private fun Logo(modifier: Modifier = Modifier) {
    Icon(
        painter = painterResource(id = com.solveren.common.ui.R.drawable.noom_wordmark),
        contentDescription = null,
        modifier = modifier
    )
}

/**
 * The back button dispatches Back through LocalDispatch, and the logo is centred in the same
 * 7.gp-high bar.
 */
@Composable
internal fun TopAppBar(
    modifier: Modifier = Modifier
) {
    val dispatch = LocalDispatch.current
    Box(
        modifier = modifier
            .height(7.gp)
            .fillMaxWidth()
            .background(color = NoomColor.offWhite)

    ) {
        IconButton(
            onClick = { dispatch(EmailSignUpAction.Back) },
            modifier = modifier.align(Alignment.CenterStart)
        ) {
        }
        Logo(
            modifier = modifier
                .align(Alignment.Center)
        )
    }
}

/**
 * Returns the invalid-email string as soon as it finds any EmailError and null if there is none,
 * so several email errors still show one message.
 */
@Composable
private fun List<InputError>.toEmailErrorText(): String? {
    for (inputError in this) {
        if (inputError is InputError.EmailError) {
            return stringResource(R.string.email_sign_up_invalid_email)
        }
    }
    return null
}

/**
 * Works like toEmailErrorText but matches PasswordError and returns the invalid-password string.
 */
@Composable
private fun List<InputError>.toPasswordErrorText(): String? {
    for (inputError in this) {
        if (inputError is InputError.PasswordError) {
            return stringResource(R.string.email_sign_up_invalid_password)
        }
    }
    return null
}

// Errors to show under the fields, or null when the state carries none.
private fun InputState.toInputErrors(): List<InputError>? = when (this) {
    is InputState.Invalid -> this.inputErrors
    is InputState.NotValidated -> this.errors
    else -> null
}
/**
 * Carries the dispatch callback down the composition. The two-argument EmailSignUpScreen supplies
 * its value, and Inputs and TopAppBar read it.
 */
private val LocalDispatch: ProvidableCompositionLocal<(EmailSignUpAction) -> Unit> =
    localDispatchOf()
