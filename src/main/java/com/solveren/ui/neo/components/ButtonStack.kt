package com.solveren.ui.neo.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.solveren.res.domain.ImageValue
import com.solveren.res.domain.StringValue
import com.solveren.res.ui.of
import com.solveren.ui.neo.ExperimentalNeoUi
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.NeoPreview
import com.solveren.ui.neo.icons.BookOpen
import com.solveren.ui.neo.icons.neo
import com.solveren.ui.neo.internal.ButtonStackBuilderImpl
import com.solveren.ui.neo.internal.ButtonStackScopeMarker
import com.solveren.ui.neo.theme.NeoUiTheme

/**
 * Composable that provides DSL-style builder for [ButtonStack].
 *
 * @param modifier The [Modifier] to be applied to this layout.
 * @param size The size of the buttons.
 * @param arrangement The arrangement of the buttons.
 * @param builder The builder for the [ButtonStack].
 */
@Composable
@ExperimentalNeoUi
fun Neo.ButtonStack(
    modifier: Modifier = Modifier,
    size: ButtonStyle.Size = ButtonStyle.Size.LARGE,
    arrangement: ButtonStyle.StackArrangement = when (size) {
        // SMALL defaults to Wrap and the other sizes default to Equal. The overload below uses the
        // same defaults, so change both together.
        ButtonStyle.Size.SMALL -> ButtonStyle.StackArrangement.Wrap
        ButtonStyle.Size.MEDIUM -> ButtonStyle.StackArrangement.Equal
        ButtonStyle.Size.LARGE -> ButtonStyle.StackArrangement.Equal
    },
    builder: ButtonStackBuilder.() -> Unit,
) {
    // The list is built on first composition and rebuilt when snapshot state read inside the
    // builder changes. Passing a different builder lambda on a later recomposition also
    // rebuilds it.
    val buttons by remember(builder) { derivedStateOf { ButtonStackBuilderImpl().apply(builder).build() } }
    ButtonStack(modifier, buttons, size, arrangement)
}

/**
 * Button stack to show multiple buttons either side by side or vertically aligned based on the [size].
 *
 * @param modifier - Modifier to apply to this layout node.
 * @param buttons - List of pairs of button style and button model
 * @param size - determines alignment of associated buttons.
 * For Small buttons, they will align horizontally with flexible-sized widths that align to their content.
 * For Medium buttons, they will align horizontally with equal widths.
 * For Large buttons, they will align vertically with equal widths.
 * @param arrangement - Arrangement of the buttons, which can be emphasized with one button full-width (Small and Medium only), all wrap content (Small and Medium), or equal.
 */
@Composable
@ExperimentalNeoUi
fun Neo.ButtonStack(
    modifier: Modifier = Modifier,
    buttons: List<Pair<ButtonStyle.Variant, ButtonContent>>,
    size: ButtonStyle.Size = ButtonStyle.Size.LARGE,
    arrangement: ButtonStyle.StackArrangement = when (size) {
        ButtonStyle.Size.SMALL -> ButtonStyle.StackArrangement.Wrap
        ButtonStyle.Size.MEDIUM -> ButtonStyle.StackArrangement.Equal
        ButtonStyle.Size.LARGE -> ButtonStyle.StackArrangement.Equal
    },
) {
    // Both checks throw IllegalArgumentException while composing, so a bad list fails at the call
    // site rather than rendering an empty stack.
    require(buttons.isNotEmpty()) {
        "ButtonStack must have at least one button"
    }

    // Zero primaries are allowed, and any number of secondary or tertiary buttons may be added.
    require(buttons.count { it.first == ButtonStyle.Variant.PRIMARY } <= 1) {
        "ButtonStack can have only one primary button"
    }

    // SMALL and MEDIUM share the horizontal layout, and size only changes the button style there.
    when (size) {
        ButtonStyle.Size.SMALL -> HorizontalStack(
            buttons = buttons,
            modifier = modifier,
            size = size,
            arrangement = arrangement
        )
        ButtonStyle.Size.MEDIUM -> HorizontalStack(
            buttons = buttons,
            modifier = modifier,
            size = size,
            arrangement = arrangement
        )
        // The arrangement is ignored for LARGE, so Emphasis and Wrap look the same as Equal here.
        ButtonStyle.Size.LARGE -> VerticalStack(
            buttons = buttons,
            modifier = modifier,
            size = size
        )
    }
}

/**
 * Internal composable to align multiple buttons horizontally.
 *
 * Button widths follow the [arrangement]; primary buttons are placed after the others.
 *
 * @param buttons - List of pairs of button style and button model
 * @param size - used for styling
 * @param arrangement - arrangement of the buttons
 * @param horizontal - horizontal alignment of the buttons within the row
 */
@Composable
private fun HorizontalStack(
    buttons: List<Pair<ButtonStyle.Variant, ButtonContent>>,
    modifier: Modifier = Modifier,
    size: ButtonStyle.Size = ButtonStyle.Size.MEDIUM,
    arrangement: ButtonStyle.StackArrangement,
    horizontal: Alignment.Horizontal = when (arrangement) {
        // Start alignment only shows when no button is weighted. With Equal or Emphasis, the
        // weighted buttons fill the row, unless Emphasis has no primary, in which case the
        // unweighted buttons are centered.
        ButtonStyle.StackArrangement.Wrap -> Alignment.Start
        else -> Alignment.CenterHorizontally
    },
) {
    // fillMaxWidth is applied after the caller's modifier, so the row always tries to span the
    // width it is given.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(NeoUiTheme.sizes.spacing3x, horizontal),
        verticalAlignment = Alignment.Top
    ) {
        // Wrap weights nothing, Equal weights every button, and Emphasis weights only the primary.
        // For example, with Emphasis, one secondary and one primary, the secondary keeps its
        // content width and the primary takes the rest of the row.
        val primaryModifier = if (arrangement == ButtonStyle.StackArrangement.Wrap) Modifier else Modifier.weight(1f)
        val secondaryModifier = if (arrangement == ButtonStyle.StackArrangement.Equal) Modifier.weight(1f) else Modifier

        // Non-primary buttons are drawn first, in input order, so the primary always ends up last
        // in the row regardless of where the builder added it.
        buttons.filter { (variant, _) -> variant != ButtonStyle.Variant.PRIMARY }.forEach { (variant, button) ->
            Neo.Button(
                button,
                modifier = secondaryModifier,
                style = NeoButtonDefaults.buttonStyle(variant, size)
            )
        }
        buttons.filter { (variant, _) -> variant == ButtonStyle.Variant.PRIMARY }.forEach { (_, button) ->
            Neo.Button(
                button,
                modifier = primaryModifier,
                style = NeoButtonDefaults.buttonStyle(ButtonStyle.Variant.PRIMARY, size)
            )
        }
    }
}

/**
 * Internal composable to align multiple buttons vertically.
 *
 * @param buttons - List of pairs of button style and button model
 * @param size - used for styling
 */
@Composable
private fun VerticalStack(
    buttons: List<Pair<ButtonStyle.Variant, ButtonContent>>,
    modifier: Modifier = Modifier,
    size: ButtonStyle.Size = ButtonStyle.Size.LARGE,
) {
    // The column has no width modifier of its own, so its width comes from the caller's modifier
    // and the buttons.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(NeoUiTheme.sizes.spacing3x),
        horizontalAlignment = Alignment.Start
    ) {
        // The vertical stack puts the primary first, on top, which is the reverse of the
        // horizontal stack.
        buttons.filter { (variant, _) -> variant == ButtonStyle.Variant.PRIMARY }.forEach { (_, buttonModel) ->
            Neo.Button(
                buttonContent = buttonModel,
                style = NeoButtonDefaults.buttonStyle(ButtonStyle.Variant.PRIMARY, size)
            )
        }

        buttons.filter { (variant, _) -> variant != ButtonStyle.Variant.PRIMARY }.forEach { (variant, button) ->
            Neo.Button(
                button,
                style = NeoButtonDefaults.buttonStyle(variant, size)
            )
        }
    }
}

/**
 * Adds a **Primary** button to the [ButtonStack].
 *
 * @param text Label text for the button.
 * @param onClick Callback when user clicks on the button.
 */
@ButtonStackScopeMarker
fun ButtonStackBuilder.primary(
    text: String,
    onClick: () -> Unit,
) = primary(StringValue.of(text), onClick = onClick)

/**
 * Adds a **Secondary** button to the [ButtonStack].
 *
 * The secondary button variant represents a supporting action in the button stack and should be paired with a primary action to guide the user’s focus (e.g., yes/no, supporting action).
 *
 * @param text Label text for the button.
 * @param onClick Callback when user clicks on the button.
 */
@ButtonStackScopeMarker
fun ButtonStackBuilder.secondary(
    text: String,
    onClick: () -> Unit,
) = secondary(StringValue.of(text), onClick = onClick)

@NeoPreview
@Composable
private fun PreviewButtonStack_large() {
    Neo.ButtonStack(
        modifier = Modifier.padding(16.dp),
        size = ButtonStyle.Size.LARGE
    ) {
        // The secondary is declared first, but the large stack still shows the primary on top.
        secondary("Secondary") {
        }
        primary("Primary") {
        }
    }
}

@NeoPreview
@Composable
private fun PreviewButtonStack_large_disabled() {
    Neo.ButtonStack(
        modifier = Modifier.padding(16.dp),
        size = ButtonStyle.Size.LARGE
    ) {
        secondary(StringValue.of("Secondary")) {
        }
        // The disabled state is passed through the StringValue overload. The String helpers above
        // do not take an enabled flag.
        primary(StringValue.of("Primary"), enabled = false) {
        }
    }
}

@NeoPreview
@Composable
private fun PreviewButtonStack_medium_emphasis() {
    Neo.ButtonStack(
        modifier = Modifier.padding(16.dp),
        size = ButtonStyle.Size.MEDIUM,
        arrangement = ButtonStyle.StackArrangement.Emphasis
    ) {
        primary("Primary") {
        }
        secondary("Secondary") {
        }
    }
}

@NeoPreview
@Composable
private fun PreviewButtonStack_medium_equal() {
    Neo.ButtonStack(
        modifier = Modifier.padding(16.dp),
        size = ButtonStyle.Size.MEDIUM,
        arrangement = ButtonStyle.StackArrangement.Equal
    ) {
        primary("Primary") {
        }
        secondary("Secondary") {
        }
    }
}

@NeoPreview
@Composable
private fun PreviewButtonStack_medium_secondary_wrap() {
    Neo.ButtonStack(
        modifier = Modifier.padding(16.dp),
        size = ButtonStyle.Size.MEDIUM,
        arrangement = ButtonStyle.StackArrangement.Wrap
    ) {
        secondary(
            StringValue.of("Read"),
            ImageValue.of(Icons.neo.BookOpen),
        ) {
        }
        secondary(StringValue.of("Listen")) {
        }
    }
}

@NeoPreview
@Composable
private fun PreviewButtonStack_medium_tertiary_wrap() {
    Neo.ButtonStack(
        modifier = Modifier.padding(16.dp),
        size = ButtonStyle.Size.MEDIUM,
        arrangement = ButtonStyle.StackArrangement.Wrap
    ) {
        // All tertiary buttons count as non-primary, so this stack has no primary and the Wrap
        // layout aligns all three to the start.
        tertiary(StringValue.of("One")) {
        }
        tertiary(StringValue.of("Two")) {
        }
        tertiary(StringValue.of("Three")) {
        }
    }
}

@NeoPreview
@Composable
private fun PreviewButtonStack_medium_wrap() {
    Neo.ButtonStack(
        modifier = Modifier.padding(16.dp),
        size = ButtonStyle.Size.MEDIUM,
        arrangement = ButtonStyle.StackArrangement.Wrap
    ) {
        primary("Learn more") {
        }
        secondary("Maybe later") {
        }
    }
}

@NeoPreview
@Composable
private fun PreviewButtonStack_medium_wrap_centered() {
    // The outer Row centers the stack, which shows how to center a Wrap stack, since Wrap itself
    // aligns to the start.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Top
    ) {
        Neo.ButtonStack(
            modifier = Modifier.padding(16.dp).wrapContentWidth(unbounded = true),
            size = ButtonStyle.Size.MEDIUM,
            arrangement = ButtonStyle.StackArrangement.Wrap
        ) {
            primary("Learn more") {
            }
            secondary("Maybe later") {
            }
        }
    }
}

@NeoPreview
@Composable
private fun PreviewButtonStack_small_emphasis() {
    Neo.ButtonStack(
        modifier = Modifier.padding(16.dp),
        size = ButtonStyle.Size.SMALL,
        arrangement = ButtonStyle.StackArrangement.Emphasis
    ) {
        primary("Primary") {
        }
        secondary("Secondary") {
        }
    }
}

@NeoPreview
@Composable
private fun PreviewButtonStack_small_equal() {
    Neo.ButtonStack(
        modifier = Modifier.padding(16.dp),
        size = ButtonStyle.Size.SMALL,
        arrangement = ButtonStyle.StackArrangement.Equal
    ) {
        primary("Primary") {
        }
        secondary("Secondary") {
        }
    }
}
