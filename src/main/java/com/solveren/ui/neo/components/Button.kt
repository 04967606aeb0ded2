/*
 * Builds Neo-styled buttons on top of the Material button through three overloads. The String
 * overload wraps its arguments in a ButtonContent and passes it to the ButtonContent overload.
 * That overload chooses the width and places an optional icon before or after a single-line label.
 * It then calls the generic overload, which derives the border, minimum height and text style from
 * the ButtonStyle and hosts the Material button. A composition local holds a default style that
 * the first two overloads read, falling back to NeoButtonDefaults.primary when ProvideButtonStyle
 * or provideNeoButtonStyle supplies none.
 */
package com.solveren.ui.neo.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonElevation
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.solveren.neoui.R
import com.solveren.res.domain.ImageValue
import com.solveren.res.domain.StringValue
import com.solveren.res.ui.ImageValue
import com.solveren.res.ui.annotated
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.styles.asColorFilter
import com.solveren.ui.neo.theme.NeoUiTheme
import java.util.Locale

/**
 * Convenience overload that turns text into a StringValue and bundles it with icon, enabled and
 * onClick. The padding argument reaches only the icon, not the button.
 */
@Composable
fun Neo.Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: ButtonStyle = LocalButtonStyle.current ?: NeoButtonDefaults.primary,
    enabled: Boolean = true,
    icon: ImageValue? = null,
    padding: PaddingValues = PaddingValues(0.dp),
    text: String
) {
    val content = ButtonContent(
        text = StringValue.of(text),
        icon = icon,
        enabled = enabled,
        onClick = onClick
    )
    Neo.Button(buttonContent = content, modifier = modifier, style = style, padding = padding)
}

/**
 * The style default reads the nearest provided ButtonStyle first, so a scope that explicitly
 * provides null also ends up with the primary style.
 */
@Composable
fun Neo.Button(
    buttonContent: ButtonContent,
    modifier: Modifier = Modifier,
    style: ButtonStyle = LocalButtonStyle.current ?: NeoButtonDefaults.primary,
    padding: PaddingValues = PaddingValues(0.dp)
) {
    // The button will fill the width of its container only if style.size is LARGE
    // Otherwise, it will wrap its content
    val sizedModifier = if (style.size == ButtonStyle.Size.LARGE) {
        modifier.fillMaxWidth()
    } else {
        modifier
    }
    Button(
        onClick = buttonContent.onClick,
        modifier = sizedModifier,
        style = style,
        enabled = buttonContent.enabled,
        contentPadding = NeoButtonDefaults.contentPadding(size = style.size)
    ) {
        // The icon is drawn only when it is non-null and the placement is START here or END below;
        // any other placement value leaves the button without an icon.
        if (style.iconPlacement == ButtonStyle.IconPlacement.START) {
            buttonContent.icon?.let {
                // requiredSize fixes the icon slot regardless of the Row's constraints, and the
                // padding that follows sits inside that size, so a larger padding shrinks the
                // drawn image rather than widening the slot.
                ImageValue(
                    value = it,
                    modifier = Modifier
                        .requiredSize(NeoButtonDefaults.iconSize(size = style.size))
                        .padding(padding),
                    colorFilter = style.iconTint.asColorFilter()
                )
            }
        }
        // A single line with an ellipsis keeps the label within the one line height that the
        // generic overload uses for its minimum height.
        Text(
            text = buttonContent.text.annotated,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        if (style.iconPlacement == ButtonStyle.IconPlacement.END) {
            buttonContent.icon?.let {
                ImageValue(
                    value = it,
                    modifier = Modifier
                        .requiredSize(NeoButtonDefaults.iconSize(size = style.size))
                        .padding(padding),
                    colorFilter = style.iconTint.asColorFilter()
                )
            }
        }
    }
}

/**
 * Wraps the Material button with Neo styling. The elevation defaults to null, and the minimum
 * height is derived from the content padding and the text line height.
 */
@Composable
fun Neo.Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: ButtonStyle = NeoButtonDefaults.buttonStyle(),
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation? = null,
    shape: Shape = NeoUiTheme.shapes.action,
    colors: ButtonColors = NeoButtonDefaults.buttonColors(variant = style.variant),
    contentPadding: PaddingValues = NeoButtonDefaults.contentPadding(size = style.size),
    textStyle: TextStyle = NeoButtonDefaults.textStyle(size = style.size),
    content: @Composable RowScope.() -> Unit
) {
    // Both states come from the same interactionSource handed to the Material button, so the
    // border recomposes as the button is pressed or focused.
    val isPressed = interactionSource.collectIsPressedAsState()
    val isFocused = interactionSource.collectIsFocusedAsState()
    // enabled is passed as bordered, so a disabled button asks buttonBorder for its unbordered
    // form.
    val stroke = NeoButtonDefaults.buttonBorder(
        variant = style.variant,
        bordered = enabled,
        pressed = isPressed.value,
        focused = isFocused.value
    )
    // Example: with 12dp top and bottom padding and a 20sp line height at font scale 1, the
    // minimum height is 12 + 12 + 20 = 44dp. The conversion requires the line height in sp; em or
    // unspecified units fail.
    val minHeight = with(LocalDensity.current) {
        contentPadding.calculateTopPadding() +
            contentPadding.calculateBottomPadding() +
            textStyle.lineHeight.toDp()
    }
    
    // Turning off enforcement stops Material from padding the button out to its 48dp touch target,
    // so the height computed above stays the visible height.
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        androidx.compose.material.Button(
            modifier = modifier.defaultMinSize(minWidth = 1.dp, minHeight = minHeight),
            enabled = enabled,
            interactionSource = interactionSource,
            onClick = onClick,
            elevation = elevation,
            shape = shape,
            border = stroke,
            colors = colors,
            contentPadding = contentPadding
        ) {
            // textIconPadding sets the gap between icon and label. ProvideTextStyle makes the
            // size-based style the default for every Text in content.
            Row(
                horizontalArrangement = Arrangement.spacedBy(space = NeoButtonDefaults.textIconPadding(size = style.size)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ProvideTextStyle(value = textStyle) {
                    content()
                }
            }
        }
    }
}

/**
 * Null means no style is provided, which the first two overloads treat as
 * NeoButtonDefaults.primary.
 */
private val LocalButtonStyle = compositionLocalOf<ButtonStyle?> { null }

/**
 * The Material button provides its content color and alpha to its content, so a tinted icon
 * follows the enabled or disabled text color. An untinted style passes Color.Unspecified to
 * asColorFilter instead.
 */
val ButtonStyle.iconTint: Color
    @Composable
    @JvmName("getIconTint")
    get() = if (tinted) {
        LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
    } else {
        Color.Unspecified
    }

/**
 * Renders ButtonsShowcase once for each style from PreviewButtonStyleProvider, in light and dark
 * themes, on the primary surface background.
 */
@PreviewLightDark
@Composable
private fun Preview_Button(@PreviewParameter(provider = PreviewButtonStyleProvider::class) style: ButtonStyle) {
    NeoUiTheme {
        Surface(color = NeoUiTheme.colors.surfaceBackground.primary) {
            Column(
                modifier = Modifier
                    .padding(4.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                ButtonsShowcase(style)
            }
        }
    }
}

/**
 * For the small, medium and large forms of style, shows the size name followed by four buttons:
 * text only, icon at start, icon at end through iconAtEnd, and disabled with an icon.
 */
@Composable
fun ButtonsShowcase(style: ButtonStyle = NeoButtonDefaults.buttonStyle()) {
    val sizes = listOf(style.small, style.medium, style.large)
    sizes.forEach { styleSize ->
        Text(text = styleSize.size.name)
        Neo.Button(
            onClick = {},
            text = styleSize.variant.name.titleCase(),
            style = styleSize
        )
        Neo.Button(
            onClick = {},
            text = styleSize.variant.name.titleCase(),
            icon = ImageValue.of(R.drawable.ic_plus),
            style = styleSize
        )
        Neo.Button(
            onClick = {},
            text = styleSize.variant.name.titleCase(),
            icon = ImageValue.of(R.drawable.ic_plus),
            style = styleSize.iconAtEnd
        )
        Neo.Button(
            onClick = {},
            text = "Disabled",
            icon = ImageValue.of(R.drawable.ic_plus),
            style = styleSize,
            enabled = false
        )
    }
}

/**
 * Lets a subtree change the style that the first two Button overloads default to without passing
 * it to each call.
 */
@Composable
fun ProvideButtonStyle(style: ButtonStyle?, content: @Composable () -> Unit) {
    CompositionLocalProvider(provideNeoButtonStyle(style)) {
        content()
    }
}

/**
 * Returns the ProvidedValue itself so callers can combine it with other providers in one
 * CompositionLocalProvider. Passing null restores the primary fallback.
 */
fun provideNeoButtonStyle(style: ButtonStyle?) = LocalButtonStyle provides style

/**
 * Uses Locale.ROOT so the result does not depend on the device locale; for example, "SECONDARY"
 * becomes "Secondary". It needs a non-empty string because this[0] is read first.
 */
private fun String.titleCase() =
    this[0].toString().uppercase(Locale.ROOT) + slice(1..lastIndex).lowercase(Locale.ROOT)
