/*
 * Renders a SignUpButton as a full-width primary button labelled with the button's text, and
 * passes each click to the caller's callback. The modifier chain adds horizontal padding and a
 * test tag.
 */
package com.solveren.account.flow.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.ThemedSurface

@Composable
fun SignUpButton.Composable(
    onSignUpClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The padding comes after fillMaxWidth, so it insets the button inside the full width. The
    // "signUpButton" tag lets UI tests find the button.
    PrimaryButton(
        text = text.toStringValue(),
        onClick = { onSignUpClick() },
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 2.gp)
            .testTag("signUpButton")
    )
}

@Preview
@Composable
private fun SignUpButtonPreview() {
    ThemedSurface {
    }
}
