/*
 * Builds the reusable Compose pieces of the combined sign-up and log-in screen: the email and
 * password form with an optional forgot-password link, an "or" divider, a title, a top bar, social
 * sign-in buttons and their previews. None of these pieces decides what happens next. Each one
 * turns a tap or keyboard action into a SignupLogin.Action and hands it to the caller's dispatch
 * lambda. The form reads its error texts and starting values from SignupLogin.State, but it keeps
 * the typed text in its own remembered state.
 */
package com.solveren.ui.account.signuplogin.singlescreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.solveren.account.common.InputField
import com.solveren.account.common.PasswordField
import com.solveren.account.singlescreen.SignupLogin
import com.solveren.account.ui.R
import com.solveren.res.domain.ImageValue
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.ButtonStyle
import com.solveren.ui.neo.components.NeoButtonDefaults
import com.solveren.ui.neo.theme.NeoUiTheme

@Composable
fun EmailPasswordInputs(
    state: SignupLogin.State,
    modifier: Modifier = Modifier,
    showForgotPassword: Boolean = false,
    dispatch: (SignupLogin.Action) -> Unit
) {
    // remember has no keys, so state.email and state.password only seed the fields on first
    // composition, and later changes to the state are not shown. orEmpty turns a null into a real
    // string, so the blank checks below always have text to test.
    var email by remember { mutableStateOf(state.email.orEmpty()) }
    var password by remember { mutableStateOf(state.password.orEmpty()) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // One merged style is used for both typed text and placeholder text, so the two match in
        // size and use normal weight instead of the button style's weight.
        val textStyle = MaterialTheme.typography.button.merge(fontWeight = FontWeight.Normal)
        InputField(
            text = email,
            hint = stringResource(id = R.string.sign_up_login_options_email_hint),
            errorText = state.emailError,
            onChange = { email = it },
            modifier = Modifier.testTag("emailInputField"),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next
            ),
            textStyle = textStyle,
            placeHolderTextStyle = textStyle,
            placeHolderTextColor = NoomColor.grey3,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The password field sets ImeAction.Done and the email field sets ImeAction.Next. This
        // lets the keyboard move from email to password and then submit from the password field.
        PasswordField(
            modifier = Modifier.testTag("passwordInputField"),
            password = password,
            onChange = { password = it },
            errorText = state.passwordError,
            hint = stringResource(id = R.string.sign_up_login_options_password_hint),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    if (email.isNotBlank() && password.isNotBlank()) {
                        dispatch(
                            SignupLogin.Action.EmailPasswordDataSubmitted(
                                email = email.trim(),
                                password = password
                            )
                        )
                    }
                }
            ),
            textStyle = textStyle,
            placeholderTextStyle = textStyle,
            placeholderColor = NoomColor.grey3,
        )
        // When shown, the link sends the current trimmed email so the forgot-password step can use
        // it. It dispatches even when the email is blank.
        if (showForgotPassword) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                ForgotPassword(
                    onClick = {
                        dispatch(SignupLogin.Action.ForgotPasswordSelected(email = email.trim()))
                    }
                )
            }
        }
        Spacer(modifier = Modifier.height(32.dp))
        // The enabled check runs on the untrimmed text, and isNotBlank treats whitespace-only
        // input as blank. A field holding only spaces therefore keeps the button disabled.
        Neo.Button(
            onClick = {
                dispatch(
                    SignupLogin.Action.EmailPasswordDataSubmitted(
                        email = email.trim(),
                        password = password
                    )
                )
            },
            enabled = email.isNotBlank() && password.isNotBlank(),
            modifier = Modifier.testTag("submitLoginBtn"),
            style = NeoButtonDefaults.primary.copy(size = ButtonStyle.Size.LARGE),
            text = stringResource(R.string.sign_up_login_email_button_text)
        )
    }
}

@Composable
fun ForgotPassword(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The modifier parameter goes to the inner Text, not to the TextButton, so a caller's size or
    // padding changes the label inside the clickable area.
    TextButton(onClick = onClick) {
        Text(
            text = stringResource(id = R.string.login_options_forgot_password),
            modifier = modifier,
            textDecoration = TextDecoration.Underline,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.body1
        )
    }
}

/**
 * Preview with a default State, showing empty fields and no error text.
 */
@Preview
@Composable
private fun InputsPreview() {
    NeoUiTheme {
        EmailPasswordInputs(
            SignupLogin.State(),
            dispatch = {}
        )
    }
}

/**
 * Preview with both error strings set, so the error rendering under each field can be checked.
 */
@Preview
@Composable
private fun InputsErrorPreview() {
    NeoUiTheme {
        EmailPasswordInputs(
            SignupLogin.State(
                type = SignupLogin.ScreenType.Signup,
                emailError = "Invalid email",
                passwordError = "Invalid password"
            ),
            dispatch = {}
        )
    }
}

@Composable
fun OrSpacer(
    modifier: Modifier = Modifier,
    spacing: Dp = 16.dp
) {
    // The Spacer and the Text are emitted as siblings into the caller's layout, with no wrapper
    // around them. The modifier shapes only the leading Spacer, and the label always fills the
    // width. The spacing value becomes vertical padding, so the default puts 16dp above and below
    // the label.
    Spacer(modifier = modifier)
    Text(
        text = stringResource(id = R.string.sign_up_login_or_spacer),
        modifier=Modifier
            .fillMaxWidth()
            .padding(vertical = spacing),
        style = MaterialTheme.typography.caption,
        textAlign = TextAlign.Center
    )
}

/**
 * Previews of the divider and the forgot-password link on their own.
 */
@Preview
@Composable
private fun PreviewOrSpacer() {
    NeoUiTheme {
        OrSpacer()
    }
}

@Preview
@Composable
private fun PreviewForgotPassword() {
    NeoUiTheme {
        ForgotPassword(onClick = {})
    }
}

@Composable
fun SignupLoginTitle(
    modifier: Modifier = Modifier,
    title: String = ""
) {
    // With the default empty title, the Text still takes the full width and the h4 line height.
    Text(
        text = title,
        modifier = modifier.fillMaxWidth(),
        style = MaterialTheme.typography.h4,
        textAlign = TextAlign.Start
    )
}

/**
 * Preview with a fixed sample title.
 */
@Preview
@Composable
private fun PreviewTitle() {
    NeoUiTheme {
        SignupLoginTitle(title = "Log in")
    }
}

@Composable
fun SignupLoginTopAppBar(
    modifier: Modifier = Modifier,
    dispatch: (SignupLogin.Action) -> Unit
) {
    // The bar has a fixed 44dp height. The back button is aligned to the start and the wordmark to
    // the centre, both on the same Box. The wordmark therefore stays centred whatever the button's
    // width.
    Box(
        modifier = modifier
            .height(44.dp)
            .fillMaxWidth()
    ) {
        // The back press is only dispatched as BackPressed. Whatever handles the action decides
        // where to go.
        IconButton(
            onClick = { dispatch(SignupLogin.Action.BackPressed) },
            modifier = Modifier.align(Alignment.CenterStart)
        ) {
            // Both icons pass a null contentDescription, so accessibility services give them no
            // label.
            Icon(
                Icons.Filled.ArrowBack,
                contentDescription = null
            )
        }
        Icon(
            painterResource(com.solveren.common.ui.R.drawable.noom_wordmark),
            modifier = Modifier.align(Alignment.Center),
            contentDescription = null,
        )
    }
}

/**
 * Preview of the top bar with a no-op dispatch.
 */
@Preview
@Composable
private fun TopAppBarPreview() {
    NeoUiTheme {
        SignupLoginTopAppBar(dispatch = {})
    }
}

@Composable
fun SocialMediaButtons(
    modifier: Modifier = Modifier,
    showGoogle: Boolean = true,
    showFacebook: Boolean = true,
    dispatch: (SignupLogin.Action) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each button is added only when its flag is true. Google comes first, then Facebook.
        if (showGoogle) {
            Neo.Button(
                onClick = {
                    dispatch(SignupLogin.Action.GoogleCTASelected)
                },
                text = stringResource(R.string.sign_up_login_google_button_text),
                icon = ImageValue.of(com.solveren.account.flow.R.drawable.google_login_icon),
                style = NeoButtonDefaults.buttonStyle(
                    ButtonStyle.Variant.SECONDARY,
                    ButtonStyle.Size.LARGE,
                )
            )
        }
        // The 16dp Spacer is always added, whatever the flags. If Google is hidden, a 16dp gap
        // still sits above the Facebook button. If both are hidden, the column holds only this
        // gap.
        Spacer(modifier = Modifier.height(16.dp))
        if (showFacebook) {
            Neo.Button(
                onClick = {
                    dispatch(SignupLogin.Action.FacebookCTASelected)
                },
                text = stringResource(R.string.sign_up_login_facebook_button_text),
                icon = ImageValue.of(com.solveren.account.flow.R.drawable.fb_login_icon),
                style = NeoButtonDefaults.buttonStyle(
                    ButtonStyle.Variant.SECONDARY,
                    ButtonStyle.Size.LARGE,
                )
            )
        }
    }
}

/**
 * Preview with both social buttons shown, using their default flags.
 */
@Preview
@Composable
private fun SocialMediaButtonsPreview() {
    NeoUiTheme {
        SocialMediaButtons(dispatch = {})
    }
}
