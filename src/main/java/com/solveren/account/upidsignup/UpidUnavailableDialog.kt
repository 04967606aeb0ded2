/*
 * Shows a dialog telling the user the chosen UPID can't be used, with options to close it, try
 * another UPID or sign up by email. The public overload puts the caller's dispatch callback into a
 * composition local, and the internal overload and close icon read it from there, so the buttons
 * need no callback parameters. Each button sends one UpidUnavailableAction value through that
 * callback.
 */
package com.solveren.account.upidsignup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.solveren.account.ui.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.TertiaryButton
import com.solveren.ui.compose.localDispatchOf

/**
 * Composition local holding the action callback; it is set only by the public
 * UpidUnavailableDialog and read by the composables below it.
 */
private val LocalDispatch = localDispatchOf<UpidUnavailableAction>()

/**
 * Public entry point: provides dispatch and then composes the internal overload, so that overload
 * only works inside this provider.
 */
@Composable
fun UpidUnavailableDialog(dispatch: (UpidUnavailableAction) -> Unit) =
    CompositionLocalProvider(LocalDispatch provides dispatch) { UpidUnavailableDialog() }

@Composable
internal fun UpidUnavailableDialog(modifier: Modifier = Modifier) {
    // Read at composition and captured by the button lambdas below.
    val dispatch = LocalDispatch.current
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 2.gp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Aligned to the Box's top end, while the Column's 7.gp top padding starts the title
        // lower, so the icon and the text share the Box without being laid out together.
        CloseIcon(modifier.align(Alignment.TopEnd))
        Column(
            modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = 7.gp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Title()
            Spacer(modifier.height(2.gp))
            Description()
            Spacer(modifier.height(4.gp))
            // Primary action asks for another attempt through TryAnother.
            PrimaryButton(
                stringResource(R.string.upid_sign_up_button_another_text),
                onClick = { dispatch(UpidUnavailableAction.TryAnother) },
                modifier.fillMaxWidth()
            )
            Spacer(modifier.height(2.gp))
            // Secondary action leaves for email sign-up through SignUpWithEmail.
            TertiaryButton(
                stringResource(R.string.upid_sign_up_button_to_email_sign_up),
                onClick = { dispatch(UpidUnavailableAction.SignUpWithEmail) },
                modifier.fillMaxWidth()
            )
        }
    }
}

@Composable
private fun CloseIcon(modifier: Modifier = Modifier) {
    val dispatch = LocalDispatch.current
    // Closing sends Close; the icon itself has no content description.
    IconButton(
        modifier = modifier,
        onClick = { dispatch(UpidUnavailableAction.Close) },
        content =  {
            Icon(
                painter = painterResource(R.drawable.ic_baseline_close_24),
                contentDescription = null,
                tint = NoomColor.almostBlack())
        }
    )
}

@Composable
private fun Description() {
    // Centered explicitly because a long message wraps, and the Column only centers the text
    // block, not its lines.
    Text(
        stringResource(R.string.upid_sign_up_invalid_upid_text),
        textAlign = TextAlign.Center,
        style = NoomTypography.p2,
    )
}

@Composable
private fun Title() {
    // No textAlign is set, so a short title is centered only as a whole by the Column's horizontal
    // alignment.
    Text(
        stringResource(R.string.upid_sign_up_invalid_upid_title),
        color = NoomColor.almostBlack(),
        style = NoomTypography.h2,
    )
}
