/*
 * Shows a modal Compose dialog with a themed card that stacks optional title text, custom title
 * content, subtitle, message and a full-width button in a centered column. Every color, font,
 * gradient and corner radius comes from the theme argument. The dialog ignores back presses and
 * taps outside, so onDismiss is reached through the button. With showButton false the card has no
 * control that calls it, and the caller closes the alert by no longer composing it.
 */
package tech.ralmevan.prismsdk.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import tech.ralmevan.prismsdk.R
import tech.ralmevan.prismsdk.ui.session.PrismThemeConfiguration

/// Popup alert displayed to notify a user of an error or to display some informative message
@Composable
fun PrismAlert(
    theme: PrismThemeConfiguration = PrismThemeConfiguration(),
    /// Optional title to be displayed
    title: String? = null,
    /// Optional customized title to be displayed
    titleContent: (@Composable () -> Unit)? = null,
    /// Optional subtitle to be displayed
    subtitle: String? = null,
    /// Body text to be displayed
    message: String? = null,
    /// Flag to display/hide button at the bottom, default to true
    showButton: Boolean = true,
    /// Text to display in the button, default to the continue button text
    buttonMessage: String? = stringResource(R.string.continue_button),
    /// Click callback when dismissing the alert popup
    onDismiss: () -> Unit,
) {
    // Both dismiss flags are false, so back presses and outside taps do not fire onDismissRequest.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        ),
    ) {
        // Padding comes before border, so the 8dp margin sits outside the gradient stroke. Border
        // and card use the same rounded shape, so the stroke follows the card edge. contentColor
        // equals the background, which is why each Text passes theme.textColor explicitly.
        Card(
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 8.dp)
                .border(
                    2.dp,
                    brush = Brush.horizontalGradient(theme.gradientColors),
                    shape = RoundedCornerShape(theme.cardCornerRadius.dp),
                ),
            shape = RoundedCornerShape(theme.cardCornerRadius.dp),
            colors = CardColors(
                containerColor = theme.backgroundColor,
                contentColor = theme.backgroundColor,
                disabledContainerColor = theme.backgroundColor,
                disabledContentColor = theme.backgroundColor,
            ),
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Each optional section renders only when its value is non-null and is followed by
                // a 16dp spacer. Title and titleContent are independent, so passing both shows the
                // string title first and then the custom content.
                title?.let {
                    Text(
                        text = it,
                        color = theme.textColor,
                        textAlign = TextAlign.Center,
                        style = theme.titleFont,
                    )
                    Spacer(
                        modifier = Modifier.height(
                            16.dp,
                        ),
                    )
                }
                titleContent?.let {
                    it()
                    Spacer(
                        modifier = Modifier.height(
                            16.dp,
                        ),
                    )
                }
                // The subtitle uses titleFont, the same style as the title, so only its position
                // sets it apart.
                subtitle?.let {
                    Text(
                        text = it,
                        color = theme.textColor,
                        textAlign = TextAlign.Center,
                        style = theme.titleFont,
                    )
                    Spacer(
                        modifier = Modifier.height(16.dp),
                    )
                }
                // The message is the only text styled with bodyFont.
                message?.let {
                    Text(
                        text = it,
                        color = theme.textColor,
                        textAlign = TextAlign.Center,
                        style = theme.bodyFont,
                    )
                    Spacer(
                        modifier = Modifier.height(
                            16.dp,
                        ),
                    )
                }
                // buttonMessage defaults to the localized continue string, which is resolved
                // inside composition. An explicit null becomes an empty label through orEmpty. The
                // click calls onDismiss directly, the same callback wired to onDismissRequest.
                if (showButton) {
                    PrimaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        theme = theme,
                        text = buttonMessage.orEmpty(),
                        onClick = onDismiss,
                    )
                }
            }
        }
    }
}
