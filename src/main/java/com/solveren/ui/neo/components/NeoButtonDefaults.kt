/*
 * Maps a ButtonStyle's variant and size to concrete theme values: border, colors, content padding,
 * icon size, icon-to-text gap and text style. The public presets and buttonStyle build ButtonStyle
 * values, while the internal helpers take a variant or size on its own. Most helpers are
 * @Composable because they read NeoUiTheme, so they must be called from composition. iconSize is
 * the exception, since it returns fixed dp values.
 */
package com.solveren.ui.neo.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solveren.ui.neo.components.ButtonStyle.Size
import com.solveren.ui.neo.components.ButtonStyle.Variant
import com.solveren.ui.neo.theme.NeoUiTheme

object NeoButtonDefaults {

    /**
     * Built once when the object initializes, each preset differs only in variant and keeps medium
     * size, start icon placement and tinting.
     */
    val primary: ButtonStyle = buttonStyle(ButtonStyle.Variant.PRIMARY)

    val secondary: ButtonStyle = buttonStyle(ButtonStyle.Variant.SECONDARY)

    val tertiary: ButtonStyle = buttonStyle(ButtonStyle.Variant.TERTIARY)

    /**
     * Every parameter has a default, so buttonStyle() with no arguments matches primary, and named
     * arguments override only what differs.
     */
    fun buttonStyle(
        variant: ButtonStyle.Variant = ButtonStyle.Variant.PRIMARY,
        size: ButtonStyle.Size = ButtonStyle.Size.MEDIUM,
        iconPlacement: ButtonStyle.IconPlacement = ButtonStyle.IconPlacement.START,
        tinted: Boolean = true
    ): ButtonStyle {
        return ButtonStyle(
            variant = variant,
            size = size,
            iconPlacement = iconPlacement,
            tinted = tinted,
        )
    }

    @Composable
    internal fun buttonBorder(variant: Variant, bordered: Boolean, pressed: Boolean, focused: Boolean): BorderStroke? {
        // An unbordered button gets no stroke, whatever its variant or state.
        if (!bordered) return null

        // PRIMARY and Custom variants fall through to else and never get a border, even when
        // bordered is true.
        return when(variant) {
            Variant.SECONDARY -> {
                // Pressed or focused switches to the stronger outline width while the color stays
                // the same, so only thickness signals the state.
                if (pressed || focused) {
                    BorderStroke(
                        width = NeoUiTheme.sizes.buttonOutlineStrong,
                        color = NeoUiTheme.colors.border.secondary
                    )
                } else {
                    BorderStroke(
                        width = NeoUiTheme.sizes.buttonOutline,
                        color = NeoUiTheme.colors.border.secondary
                    )
                }
            }
            Variant.TERTIARY -> {
                // Tertiary shows an outline only while pressed or focused; at rest it returns
                // null, like an unbordered button.
                if (pressed || focused) {
                    BorderStroke(
                        width = NeoUiTheme.sizes.buttonOutlineStrong,
                        color = NeoUiTheme.colors.border.tertiaryPressed
                    )
                } else null
            }
            else -> null
        }
    }

    @Composable
    internal fun buttonColors(variant: Variant): ButtonColors {
        // Built-in variants map to their matching surface and content colors; a Custom variant
        // returns the ButtonColors it carries, unchanged.
        return when(variant) {
            Variant.PRIMARY -> {
                ButtonDefaults.buttonColors(
                    backgroundColor = NeoUiTheme.colors.surface.primary,
                    contentColor = NeoUiTheme.colors.content.primary
                )
            }
            Variant.SECONDARY -> {
                ButtonDefaults.buttonColors(
                    backgroundColor = NeoUiTheme.colors.surface.secondary,
                    contentColor = NeoUiTheme.colors.content.secondary
                )
            }
            Variant.TERTIARY -> {
                ButtonDefaults.buttonColors(
                    backgroundColor = NeoUiTheme.colors.surface.tertiary,
                    contentColor = NeoUiTheme.colors.content.tertiary
                )
            }
            is Variant.Custom -> variant.colors
        }
    }

    @Composable
    internal fun contentPadding(size: Size): PaddingValues {
        // Padding is horizontal then vertical, e.g. MEDIUM uses spacing4x on the sides and
        // spacing2x on top and bottom.
        return when(size) {
            Size.SMALL -> {
                PaddingValues(NeoUiTheme.sizes.spacing3x, NeoUiTheme.sizes.spacing1x)
            }
            Size.MEDIUM -> {
                PaddingValues(
                    NeoUiTheme.sizes.spacing4x,
                    NeoUiTheme.sizes.spacing2x
                )
            }
            Size.LARGE -> {
                PaddingValues(NeoUiTheme.sizes.spacing6x, NeoUiTheme.sizes.spacing4x)
            }
        }
    }

    internal fun iconSize(size: Size): Dp {
        return when(size) {
            Size.SMALL -> 16.dp
            Size.MEDIUM -> 20.dp
            Size.LARGE -> 24.dp
        }
    }

    @Composable
    internal fun textIconPadding(size: Size): Dp {
        // The gap between icon and text grows by one spacing step per size.
        return when(size) {
            Size.SMALL -> NeoUiTheme.sizes.spacing1x
            Size.MEDIUM -> NeoUiTheme.sizes.spacing2x
            Size.LARGE -> NeoUiTheme.sizes.spacing3x
        }
    }

    @Composable
    internal fun textStyle(size: Size): TextStyle {
        // MEDIUM and LARGE share paragraphLg, so large buttons differ in padding and icon size but
        // not text size. The copy clears the color so it can come from the button's content color,
        // and it fixes weight and letter spacing across all sizes.
        return when(size) {
            Size.SMALL -> NeoUiTheme.typography.paragraphSm
            Size.MEDIUM -> NeoUiTheme.typography.paragraphLg
            Size.LARGE -> NeoUiTheme.typography.paragraphLg
        }.copy(
            color = Color.Unspecified,
            fontWeight = FontWeight.Medium,
            letterSpacing = 0.sp,
        )
    }

}
