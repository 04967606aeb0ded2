/*
 * Renders a Material 3 button whose shape, container colors and label font come from a
 * PrismThemeConfiguration. Its label fills the width, is centered, and switches to the disabled
 * colors when enabled is false.
 */
package tech.ralmevan.prismsdk.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import tech.ralmevan.prismsdk.ui.session.PrismThemeConfiguration

@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    theme: PrismThemeConfiguration = PrismThemeConfiguration(),
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(theme.primaryButtonCornerRadius)
    // Zero content padding leaves the label's own 16dp padding as the only inner spacing of the
    // button.
    val padding = PaddingValues(0.dp, 0.dp)
    val colors = ButtonColors(
        containerColor = theme.primaryColor,
        contentColor = theme.primaryIconColor,
        disabledContainerColor = theme.disabledColor,
        disabledContentColor = theme.disabledTextColor
    )
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        contentPadding = padding
    ) {
        Text(
            text = text,
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            color = if (enabled) theme.primaryIconColor else theme.disabledTextColor,
            style = theme.tertiaryTitleFont,
            textAlign = TextAlign.Center
        )
    }
}
