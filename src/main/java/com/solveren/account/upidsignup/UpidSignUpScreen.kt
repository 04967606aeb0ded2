/*
 * Renders a sign-up screen where the user types a Upid, submits it, or navigates back. The public
 * entry point takes the screen State and an event callback, and puts that callback into a
 * composition local so nested composables can send events without passing it down. Content seeds a
 * local text state from the incoming upid and sends Event.UpidSubmitted with the current text.
 * Event.Back comes from the app bar. Below the form, fixed explanatory text ends with a help
 * sentence whose links are built from markdown.
 */
package com.solveren.account.upidsignup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.account.ui.R
import com.solveren.android.util.MarkdownLinks
import com.solveren.ui.common.strings.rememberMarkdown
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.gp
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.NoomAppBar
import com.solveren.ui.compose.localDispatchOf

/**
 * Holds the Event callback for this screen. TopAppBar and Content read it through .current, so
 * they only see the caller's dispatch when composed under the provider in the public
 * UpidSignUpScreen.
 */
private val LocalDispatch: ProvidableCompositionLocal<(Event) -> Unit> = localDispatchOf()

@Composable
fun UpidSignUpScreen(state: State, dispatch: (Event) -> Unit) {
    // Makes dispatch visible to the whole subtree. The private overload then needs only the upid
    // from state.
    CompositionLocalProvider(LocalDispatch provides dispatch) {
        UpidSignUpScreen(upid = state.upid)
    }
}

@Composable
private fun UpidSignUpScreen(upid: Upid?) {
    // A fresh ScaffoldState is remembered here. The app bar goes in the topBar slot and the
    // scrolling form goes in the body.
    Scaffold(
        scaffoldState = rememberScaffoldState(),
        topBar = { TopAppBar() }
    ) {
        Content(upid)
    }
}

@Composable
internal fun TopAppBar() {
    val dispatch = LocalDispatch.current
    // The title slot is left empty. A navigation tap is the only action, and it maps to
    // Event.Back.
    NoomAppBar(
        title = { },
        onNavigationTap = {
            dispatch(Event.Back)
        },
        elevation = 0.dp
    )
}

@Composable
private fun Content(
    upid: Upid?,
    modifier: Modifier = Modifier
) {
    val dispatch = LocalDispatch.current
    // A null upid becomes an empty string, so the submit button starts disabled.
    val upidValue = upid?.value ?: ""
    // remember has no keys, so upidValue is used only on first composition. If state.upid changes
    // later, the field keeps whatever the user typed.
    var enteredUpid by remember { mutableStateOf(upidValue) }

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 0.dp, vertical = 0.dp)
            .background(NoomColor.offWhite)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = modifier
                .background(Color.White)
                .padding(2.gp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Title(modifier)
            Spacer(modifier = modifier.height(3.gp))
            // Each keystroke replaces enteredUpid. This recomposes Content and re-evaluates the
            // button's enabled flag.
            InputField(enteredUpid, { enteredUpid = it })
            Spacer(modifier = modifier.height(7.gp))
            // Submits the text exactly as typed, with no trimming: "ab " is sent as Upid("ab ").
            // The button is enabled only for non-blank text, so "" or "   " keeps it disabled.
            PrimaryButton(
                text = stringResource(R.string.upid_sign_up_button_text),
                onClick = { dispatch(Event.UpidSubmitted(Upid(enteredUpid))) },
                modifier = modifier.fillMaxWidth(),
                enabled = enteredUpid.isNotBlank()
            )
        }
        Spacer(modifier = modifier.height(3.gp))
        About()
    }
}

@Composable
private fun Title(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.upid_sign_up_title),
        modifier = modifier.fillMaxWidth(),
        color = NoomColor.almostBlack(),
        style = NoomTypography.h2
    )
}

@Composable
private fun InputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        placeholder = { },
        colors = TextFieldDefaults.textFieldColors(
            textColor = NoomColor.grey3,
            backgroundColor = Color.White,
            focusedIndicatorColor = NoomColor.grey2,
            unfocusedIndicatorColor = NoomColor.grey1
        )
    )
}

@Composable
private fun About(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(2.gp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Kotlin's uppercase() is locale-invariant, so section headings are upper-cased the same
        // way in every locale.
        Text(
            text = stringResource(R.string.upid_sign_up_about_title).uppercase(),
            style = NoomTypography.title
        )
        Spacer(modifier = modifier.height(0.5.gp))
        Text(
            text = stringResource(R.string.upid_sign_up_about_text),
            style = NoomTypography.p3
        )
        Spacer(modifier = modifier.height(3.gp))
        Text(
            text = stringResource(R.string.upid_sign_up_find_it_title).uppercase(),
            style = NoomTypography.title
        )
        Spacer(modifier = modifier.height(0.5.gp))
        Text(
            text = stringResource(R.string.upid_sign_up_find_it_text),
            style = NoomTypography.p3
        )
        Spacer(modifier = modifier.height(3.gp))
        Text(
            text = buildContactText(),
            style = NoomTypography.p3
        )
    }
}

/**
 * Composable because stringResource needs composition. The help template is formatted with two
 * arguments, the contact part and the contact email strings. rememberMarkdown then turns the
 * result into an AnnotatedString, and MarkdownLinks.openLinks is passed as its link handler.
 */
@Composable
private fun buildContactText(): AnnotatedString {
    return rememberMarkdown(
        text = stringResource(
            R.string.upid_sign_up_help_text,
            stringResource(R.string.upid_sign_up_help_contact_part),
            stringResource(R.string.upid_sign_up_help_contact_email),
        ),
        linkHandler = MarkdownLinks.openLinks,
    )
}

/**
 * Calls the private overload directly, bypassing the provider, so no caller dispatch is supplied.
 * A null upid shows an empty field with the button disabled.
 */
@Preview
@Composable
private fun MainPreview() {
    CompassTheme {
        UpidSignUpScreen(upid = null)
    }
}
