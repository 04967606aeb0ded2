/*
 * Builds the body of an authentication error dialog: a close icon pinned to the top-end corner
 * over a centered column of title, optional description, a full-width primary button and an
 * optional secondary button. Both overloads above delegate to the full form at the bottom, which
 * does all the layout. The button-named overload picks text before body and onCloseClick before
 * onDismissRequest, and falls back to a no-op close. Nothing is remembered between recompositions;
 * every action is a callback from the caller.
 */
package com.solveren.account.common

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
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.TertiaryButton

/**
 * Form with no secondary action. It passes null for both secondary parameters, so the secondary
 * button is never shown.
 */
@Composable
fun AuthErrorDialog(
    title: String,
    primaryActionText: String,
    onPrimaryAction: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    description: String? = null
) = AuthErrorDialog(
    title = title,
    primaryActionText = primaryActionText,
    onPrimaryAction = onPrimaryAction,
    onClose = onClose,
    modifier = modifier,
    secondaryActionText = null,
    onSecondaryAction = null,
    description = description
)

/**
 * The form the login dialogs call: text (or body) is the description, and the close icon calls
 * onCloseClick, else onDismissRequest.
 */
@Composable
fun AuthErrorDialog(
    title: String,
    primaryButtonText: String,
    onPrimaryButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String? = null,
    body: String? = null,
    secondaryButtonText: String? = null,
    onSecondaryButtonClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
    onDismissRequest: (() -> Unit)? = null,
) = AuthErrorDialog(
    title = title,
    primaryActionText = primaryButtonText,
    onPrimaryAction = onPrimaryButtonClick,
    onClose = onCloseClick ?: onDismissRequest ?: {},
    modifier = modifier,
    secondaryActionText = secondaryButtonText,
    onSecondaryAction = onSecondaryButtonClick,
    description = text ?: body
)

/**
 * The form both other overloads call. The caller's modifier goes on the outer Box only; inner
 * children get fresh modifiers, so a caller cannot style the title or buttons directly.
 */
@Composable
fun AuthErrorDialog(
    title: String,
    primaryActionText: String,
    onPrimaryAction: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    secondaryActionText: String? = null,
    onSecondaryAction: (() -> Unit)? = null,
    description: String? = null
) {
    // A Box stacks its children, so the close icon and the column share the same top-left origin
    // rather than being laid out one after the other.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 2.gp),
        contentAlignment = Alignment.TopStart
    ) {
        // Aligned to TopEnd, it overrides the Box's TopStart default for this child only.
        CloseIcon(
            onClose = onClose,
            modifier = Modifier.align(Alignment.TopEnd)
        )

        // The 7.gp top padding pushes the title down below the row the close icon sits in, since
        // the two would otherwise overlap at the top of the Box.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = 7.gp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Title(title = title)

            // The spacer and text are both skipped on null, so there is no gap. An empty string
            // still counts as present and produces a 2.gp gap above empty text.
            if (description != null) {
                Spacer(modifier = Modifier.height(2.gp))
                Description(description = description)
            }

            Spacer(modifier = Modifier.height(4.gp))
            PrimaryActionButton(
                modifier = Modifier.fillMaxWidth(),
                text = primaryActionText,
                onClick = onPrimaryAction
            )

            // The secondary button is shown only when both its text and its action are given
            if (secondaryActionText != null && onSecondaryAction != null) {
                Spacer(modifier = Modifier.height(2.gp))
                SecondaryActionButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = secondaryActionText,
                    onClick = onSecondaryAction
                )
            }
        }
    }
}

/**
 * TextAlign.Center is needed even though the column centers its children, because a title that
 * wraps would otherwise keep its lines left-aligned inside the centered block.
 */
@Composable
private fun Title(title: String) {
    Text(
        text = title,
        style = NoomTypography.h2,
        color = NoomColor.almostBlack(),
        textAlign = TextAlign.Center
    )
}

@Composable
private fun Description(description: String) {
    Text(
        text = description,
        style = NoomTypography.p2,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun CloseIcon(onClose: () -> Unit, modifier: Modifier = Modifier) {
    IconButton(
        onClick = onClose,
        modifier = modifier
    ) {
        Icon(imageVector = Icons.Default.Close, contentDescription = null)
    }
}

/**
 * Maps the named parameters onto PrimaryButton's positional order of text, onClick, modifier.
 */
@Composable
private fun PrimaryActionButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) {
    PrimaryButton(text, onClick, modifier)
}

/**
 * The secondary action is drawn with the tertiary button style, not a secondary one.
 */
@Composable
private fun SecondaryActionButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    TertiaryButton(text, onClick, modifier)
}

/**
 * Sets every optional parameter, so the preview shows both conditional branches: the description
 * and the secondary button.
 */
@Preview
@Composable
private fun MainPreview() {
    CompassTheme {
        Surface {
            AuthErrorDialog(
                title = "Incorrect password",
                description = "Please make sure you enter the correct password and try again.",
                primaryActionText = "Try again",
                onPrimaryAction = {},
                onClose = {},
                secondaryActionText = "Reset password",
                onSecondaryAction = {}
            )
        }
    }
}
