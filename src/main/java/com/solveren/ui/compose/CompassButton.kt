/*
 * Builds a family of buttons on top of Material Button and OutlinedButton. Every variant ends in
 * one of two base composables. CompassButton draws filled buttons, and CompassOutlineButton draws
 * outlined or borderless ones. Both set a minimum height and a default rounded shape. The text
 * overloads wrap their string in a styled Text and forward to the slot-based overloads, which take
 * their colors from the theme. The medium and small sizes wrap the base in a MaterialTheme with a
 * replaced button typography, so a plain Text placed in their slot picks up the smaller style.
 */
package com.solveren.ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.unit.dp

import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.Sizes
import com.solveren.ui.compass.gp
import com.solveren.ui.compass.PaddingValues as CompassPaddingValues

/**
 * Renders the string in p2medium. This overload has no shape parameter, so the slot overload's
 * default RoundedCornerShape(1.gp) always applies.
 */
@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) = PrimaryButton(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled
) {
    // An explicit style on the Text overrides the button typography that Material provides to the
    // content slot.
    Text(text, style = NoomTypography.p2medium)
}

/**
 * Follows the same pattern as the text PrimaryButton, except that shape is forwarded, so callers
 * can change the corners.
 */
@Composable
fun SecondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RoundedCornerShape(1.gp)
) = SecondaryButton(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    shape = shape
) {
    Text(text, style = NoomTypography.p2medium)
}

/**
 * underline stops here and never reaches the slot overload; it only toggles the Text decoration.
 * dark and outlined pass through and control the color and the border.
 */
@Composable
fun TertiaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    dark: Boolean = true,
    outlined: Boolean = true,
    shape: Shape = RoundedCornerShape(1.gp),
    underline: Boolean = false,
) = TertiaryButton(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    dark = dark,
    outlined = outlined,
    shape = shape
) {
    // Passing null for textDecoration keeps whatever decoration the style already carries, so
    // Underline is added only when underline is true.
    Text(
        text,
        style = NoomTypography.p2medium,
        textDecoration = if (underline) TextDecoration.Underline else null,
    )
}

/**
 * Filled button that uses CompassButton's theme defaults: a primary background with onPrimary
 * content.
 */
@Composable
fun PrimaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RoundedCornerShape(1.gp),
    content: @Composable RowScope.() -> Unit,
) = CompassButton(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    shape = shape, content = content
)

/**
 * Only the background switches to the theme's secondary color. The content color stays at
 * CompassButton's onPrimary default.
 */
@Composable
fun SecondaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RoundedCornerShape(1.gp),
    content: @Composable RowScope.() -> Unit,
) = CompassButton(
    onClick = onClick,
    modifier = modifier,
    backgroundColor = MaterialTheme.colors.secondary,
    enabled = enabled,
    shape = shape,
    content = content
)

/**
 * With dark = true the content and border are almost black. With dark = false they use the theme
 * surface color, because CompassOutlineButton derives the border from the content color.
 */
@Composable
fun TertiaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    dark: Boolean = true,
    outlined: Boolean = true,
    shape: Shape = RoundedCornerShape(1.gp),
    content: @Composable RowScope.() -> Unit,
) = CompassOutlineButton(
    onClick = onClick,
    modifier = modifier,
    contentColor = if (dark) NoomColor.almostBlack() else MaterialTheme.colors.surface,
    enabled = enabled,
    outlined = outlined,
    shape = shape,
    content = content
)

/**
 * Base filled button. heightIn sets only a minimum, so the button never gets shorter than
 * Sizes.largeButtonHeight but can grow with taller content or a larger font scale.
 */
@Composable
fun CompassButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.primary,
    disabledBackgroundColor: Color = NoomColor.grey2,
    contentColor: Color = MaterialTheme.colors.onPrimary,
    enabled: Boolean = true,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    shape: Shape = RoundedCornerShape(1.gp),
    elevation: ButtonElevation? = null,
    content: @Composable RowScope.() -> Unit
) {
    // disabledContentColor is set to contentColor, so disabling changes only the background (grey2
    // by default) and leaves the label color as it was. The default null elevation gives the
    // button no shadow instead of Material's standard elevation.
    Button(
        onClick = onClick,
        modifier = modifier.heightIn(min = Sizes.largeButtonHeight),
        enabled = enabled,
        elevation = elevation,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            disabledBackgroundColor = disabledBackgroundColor,
            disabledContentColor = contentColor
        ),
        contentPadding = contentPadding, content = content
    )
}

/**
 * Base outlined button with a transparent background by default. Its border color comes from the
 * content colors rather than from a parameter.
 */
@Composable
fun CompassOutlineButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Transparent,
    contentColor: Color = NoomColor.almostBlack(),
    disabledContentColor: Color = NoomColor.grey2,
    enabled: Boolean = true,
    outlined: Boolean = true,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    shape: Shape = RoundedCornerShape(1.gp),
    content: @Composable RowScope.() -> Unit
) {
    // The border is 1dp wide and follows the enabled state. For example, enabled = false with
    // outlined = true draws the border in disabledContentColor (grey2 by default), matching the
    // disabled label. outlined = false removes the border, leaving only the text.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.heightIn(min = Sizes.largeButtonHeight),
        enabled = enabled,
        shape = shape,
        border = if (outlined) BorderStroke(1.dp, if (enabled) contentColor else disabledContentColor) else null,
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            disabledContentColor = disabledContentColor,
        ),
        contentPadding = contentPadding, content = content
    )
}

/**
 * Elevated, surface-colored button that places an icon either above or before its label.
 */
@Composable
fun IconButton(
    text: String,
    @DrawableRes iconResourceId: Int,
    iconPosition: ButtonIconPosition,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // Uses a surface background, onSurface content and a 4dp default elevation, where
    // CompassButton's own default is flat.
    CompassButton(
        onClick = onClick,
        modifier = modifier,
        backgroundColor = MaterialTheme.colors.surface,
        contentColor = MaterialTheme.colors.onSurface,
        enabled = enabled,
        elevation = ButtonDefaults.elevation(defaultElevation = 4.dp)
    ) {
        // Top stacks the icon over the label with a 1.gp vertical gap. Start puts the icon before
        // the label with a 1.gp horizontal gap.
        when (iconPosition) {
            ButtonIconPosition.Top -> Column(
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                // sizeIn caps the icon at 4.gp on each side without enlarging smaller drawables.
                // contentDescription is null, so the Text is the only accessible label.
                Icon(painter = painterResource(iconResourceId), contentDescription = null,
                    modifier = Modifier
                        .sizeIn(maxWidth = 4.gp, maxHeight = 4.gp))
                Spacer(modifier = Modifier.height(1.gp))
                Text(text, style = NoomTypography.p2medium)
            }
            // Alignment.Top lines the icon and the label up along the row's top edge instead of
            // centering them vertically.
            ButtonIconPosition.Start -> Row(
                verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
                Icon(painter = painterResource(iconResourceId), contentDescription = null,
                    modifier = Modifier
                        .sizeIn(maxWidth = 4.gp, maxHeight = 4.gp))
                Spacer(modifier = Modifier.width(1.gp))
                Text(text, style = NoomTypography.p2medium)
            }
        }
    }
}

@Composable
@Preview
private fun IconButtonPreview() {
    CompassTheme {
        // The android.R.drawable icon comes from the platform, so the preview renders without any
        // app drawable.
        IconButton(
            text = "Icon button",
            iconResourceId = android.R.drawable.ic_menu_add,
            iconPosition = ButtonIconPosition.Start,
            onClick = {}
        )
    }
}

/**
 * Mid-size filled button. contentColorFor(backgroundColor) picks the on-color paired with a theme
 * background; for example, the default primary background gives onPrimary.
 */
@Composable
fun MediumButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.primary,
    disabledBackgroundColor: Color = NoomColor.grey2,
    contentColor: Color = contentColorFor(backgroundColor),
    enabled: Boolean = true,
    contentPadding: PaddingValues = CompassPaddingValues.mediumButtonContentPadding,
    shape: Shape = pillShape,
    content: @Composable RowScope.() -> Unit
) {
    // Material Button applies typography.button as the text style of its content. Replacing only
    // that entry makes a plain Text in content render as mediumButton, while colors and shapes
    // still come from the enclosing theme.
    MaterialTheme(
        typography = MaterialTheme.typography.copy(button = NoomTypography.mediumButton)
    ) {
        CompassButton(
            modifier = modifier,
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            disabledBackgroundColor = disabledBackgroundColor,
            onClick = onClick,
            enabled = enabled,
            shape = shape,
            contentPadding = contentPadding,
            content = content
        )
    }
}

/**
 * Alias for p2medium, the same style the text overloads set on their Text directly.
 */
val NoomTypography.mediumButton: TextStyle get() = p2medium

@Composable
@Preview
@PreviewFontScale
fun MediumButtonPreview() {
    CompassTheme {
        MediumButton(onClick = {}) {
            Text("Medium button")
        }
    }
}

/**
 * Outlined counterpart of MediumButton. With the transparent default background, contentColorFor
 * finds no theme pairing and falls back to the current LocalContentColor, which then also colors
 * the border.
 */
@Composable
fun MediumTertiaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Transparent,
    contentColor: Color = contentColorFor(backgroundColor),
    enabled: Boolean = true,
    outlined: Boolean = true,
    contentPadding: PaddingValues = CompassPaddingValues.mediumButtonContentPadding,
    shape: Shape = pillShape,
    content: @Composable RowScope.() -> Unit
) {
    MaterialTheme(
        typography = MaterialTheme.typography.copy(button = NoomTypography.mediumButton)
    ) {
        CompassOutlineButton(
            modifier = modifier,
            outlined = outlined,
            enabled = enabled,
            contentColor = contentColor,
            backgroundColor = backgroundColor,
            onClick = onClick,
            shape = shape,
            contentPadding = contentPadding,
            content = content
        )
    }
}

/**
 * Uses the transparent default, so the label and border take whatever content color is current
 * inside CompassTheme.
 */
@Composable
@Preview
@PreviewFontScale
fun MediumTertiaryButtonPreview() {
    CompassTheme {
        MediumTertiaryButton(onClick = {}) {
            Text("Medium tertiary button")
        }
    }
}

/**
 * CompassTheme supplies the MaterialTheme colors that the button's defaults read.
 */
@Composable
@Preview
private fun PrimaryButtonPreview() {
    CompassTheme {
        PrimaryButton(text = "Primary button", onClick = {})
    }
}

@Composable
@Preview
private fun SecondaryButtonPreview() {
    CompassTheme {
        SecondaryButton(text = "Secondary button", onClick = {})
    }
}

/**
 * Same structure as MediumButton, but with the compact small padding and the smallButton
 * (p4medium) label style.
 */
@Composable
fun SmallButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.primary,
    disabledBackgroundColor: Color = NoomColor.grey2,
    contentColor: Color = contentColorFor(backgroundColor),
    enabled: Boolean = true,
    contentPadding: PaddingValues = CompassPaddingValues.smallButtonCompactContentPadding,
    shape: Shape = pillShape,
    content: @Composable RowScope.() -> Unit
) {
    MaterialTheme(
        typography = MaterialTheme.typography.copy(button = NoomTypography.smallButton)
    ) {
        CompassButton(
            modifier = modifier,
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            disabledBackgroundColor = disabledBackgroundColor,
            onClick = onClick,
            enabled = enabled,
            shape = shape,
            contentPadding = contentPadding,
            content = content
        )
    }
}

/**
 * Alias for p4medium, used by SmallButton's typography override.
 */
val NoomTypography.smallButton: TextStyle get() = p4medium

@Composable
@Preview
@PreviewFontScale
fun SmallButtonPreview() {
    CompassTheme {
        SmallButton(onClick = {}) {
            Text("Small button")
        }
    }
}

/**
 * Outlined small button. It sets the button typography to p3medium directly rather than to the
 * smallButton alias, so its label style differs from SmallButton's.
 */
@Composable
fun SmallTertiaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Transparent,
    contentColor: Color = contentColorFor(backgroundColor),
    enabled: Boolean = true,
    outlined: Boolean = true,
    contentPadding: PaddingValues = CompassPaddingValues.smallButtonCompactContentPadding,
    shape: Shape = pillShape,
    content: @Composable RowScope.() -> Unit
) {
    MaterialTheme(
        typography = MaterialTheme.typography.copy(button = NoomTypography.p3medium)
    ) {
        CompassOutlineButton(
            modifier = modifier,
            outlined = outlined,
            enabled = enabled,
            contentColor = contentColor,
            backgroundColor = backgroundColor,
            onClick = onClick,
            shape = shape,
            contentPadding = contentPadding,
            content = content
        )
    }
}

/**
 * Shows the default configuration: dark and outlined, with an almost-black label and a 1dp border
 * on a transparent background.
 */
@Composable
@Preview
private fun TertiaryButtonPreview() {
    CompassTheme {
        TertiaryButton(text = "Tertiary button", onClick = {})
    }
}
