/*
 * Renders a centered card that stacks up to five optional sections in fixed order: title text,
 * custom title content, subtitle text, message text and custom message content. A null argument
 * skips its section. A 16dp spacer follows a section only when some later section is present, so
 * gaps appear only between shown items. Colors, fonts, border gradient and corner radius all come
 * from the passed PrismThemeConfiguration.
 */
package tech.ralmevan.prismsdk.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import tech.ralmevan.prismsdk.ui.session.PrismThemeConfiguration

/**
 * With every argument left null the card still draws, as an empty column inside its border and
 * 16dp inner padding.
 */
@Composable
fun PrismBanner(
    theme: PrismThemeConfiguration = PrismThemeConfiguration(),
    title: String? = null,
    titleContent: (@Composable () -> Unit)? = null,
    subtitle: String? = null,
    message: String? = null,
    messageContent: (@Composable () -> Unit)? = null,
) {
    // The same 8dp goes to both the horizontal and vertical outer margins.
    val padding = 8.dp
    // The border reuses the card's corner radius so the 2dp gradient outline follows the rounded
    // edges; theme.cardCornerRadius is a plain number turned into dp in both places.
    Card(
        modifier = Modifier
            .padding(padding, padding)
            .fillMaxWidth()
            .border(
                width = 2.dp,
                brush = Brush.horizontalGradient(
                    colors = theme.gradientColors
                ),
                shape = RoundedCornerShape(
                    theme.cardCornerRadius.dp
                )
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
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            title?.let {
                Text(
                    text = it,
                    color = theme.textColor,
                    textAlign = TextAlign.Center,
                    style = theme.titleFont
                )

                // A spacer appears only if a later section exists: title plus message gives title,
                // a 16dp gap, then message, with no gap after the message.
                if (titleContent != null || subtitle != null || message != null || messageContent != null) {
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }

            // The custom title content is invoked in place inside the column, so its own modifiers
            // set its size.
            titleContent?.let {
                it()
                if (subtitle != null || message != null || messageContent != null) {
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
            // Subtitle text uses theme.titleFont, the same style as the title, while the message
            // below uses theme.bodyFont.
            subtitle?.let {
                Text(
                    text = it,
                    color = theme.textColor,
                    textAlign = TextAlign.Center,
                    style = theme.titleFont
                )

                // This follows the same rule as the title's check, limited to the sections still
                // to come.
                if (message != null || messageContent != null) {
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
            message?.let {
                Text(
                    text = it,
                    color = theme.textColor,
                    textAlign = TextAlign.Center,
                    style = theme.bodyFont
                )

                if (messageContent != null) {
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }

            // The custom message content is last in the stack, so no spacer ever follows it.
            messageContent?.let {
                it()
            }
        }
    }
}
