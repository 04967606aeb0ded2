/*
 * Renders a LogInButton as a full-width tertiary button that calls onLogInClick when tapped. The
 * style is read twice: hasOutline decides whether the button is outlined, and the content checks
 * it again to pick plain label text or the label followed by a lagoon-coloured localized log-in
 * string. Outline uses the medium paragraph typography and Inline the regular one. Two previews
 * show each style with an English prompt.
 */
package com.solveren.account.flow.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview

import com.solveren.account.flow.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.TertiaryButton

@Composable
fun LogInButton.Composable(
    onLogInClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    TertiaryButton(
        onClick = onLogInClick,
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = 2.gp)
                .testTag("logInButton"),
        outlined = style.hasOutline,
    ) {
        // The inline style appends a highlighted log-in label after the text
        val annotatedText = buildAnnotatedString {
            append(text.toStringValue())
            if (style == LogInButton.Style.Inline) {
                // Only the appended log-in string gets the lagoon colour and medium weight; the
                // base text keeps the style passed to Text below.
                withStyle(SpanStyle(color = NoomColor.lagoon, fontWeight = FontWeight.Medium)) {
                    append(stringResource(R.string.landing_screen_log_in_button))
                }
            }
        }
        Text(
            text = annotatedText,
            style = if (style == LogInButton.Style.Inline) {
                NoomTypography.p2
            } else {
                NoomTypography.p2medium
            }
        )
    }
}

/**
 * The when is exhaustive, so adding a Style value will not compile until its outline choice is
 * given here.
 */
private val LogInButton.Style.hasOutline: Boolean
    get() = when (this) {
        LogInButton.Style.Outline -> true
        LogInButton.Style.Inline -> false
    }

/**
 * The trailing space keeps a gap before the appended inline log-in label.
 */
private val previewText = DynamicString.LocalizedString(mapOf("en" to "Already have an account? "))

@Preview
@Composable
private fun InlinePreview() {
    LogInButton(previewText, LogInButton.Style.Inline).Composable(onLogInClick = {})
}

@Preview
@Composable
private fun OutlinePreview() {
    LogInButton(previewText, LogInButton.Style.Outline).Composable(onLogInClick = {})
}
