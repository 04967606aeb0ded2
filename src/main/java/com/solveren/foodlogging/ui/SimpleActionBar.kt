/*
 * Draws a screen's top bar. A full-width Box centers the title, and the back button and call to
 * action are pinned to the start and end edges by their own align calls inside that same Box. The
 * call to action is an IconButton when ctaIconRes is given, and otherwise a PrimaryButton labelled
 * with ctaText. ctaEnabled is passed only to the PrimaryButton form. Previews at the end render
 * the bar inside ThemedSurface with different flag combinations.
 */
package com.solveren.foodlogging.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.ThemedSurface

/**
 * An action bar with an optional back button, a centered title and an optional call to action
 * shown either as an icon or as a button.
 */
@Composable
public fun SimpleActionBar(
    title: String,
    modifier: Modifier = Modifier,
    showBackButton: Boolean = true,
    @DrawableRes backIconRes: Int = com.solveren.common.ui.R.drawable.ic_back,
    onBackClick: () -> Unit = {},
    showCta: Boolean = false,
    ctaEnabled: Boolean = false,
    ctaText: String = "",
    onCtaClick: () -> Unit = {},
    backTestTag: String = "simpleActionBarBackButton",
    ctaTestTag: String = "simpleActionBarCtaButton",
    @DrawableRes ctaIconRes: Int? = null
) {
    // Children are layered rather than laid out in a row, so each child places itself with align.
    // The minimum height equals the back button's size, so that button always fits vertically.
    Box(
        modifier = modifier
            .heightIn(
                min = 7.gp
            )
            .fillMaxWidth()
            .padding(horizontal = 1.gp),
        contentAlignment = Alignment.Center
    ) {
        if (showBackButton) {
            // The remembered interaction source keeps one instance across recompositions. With
            // indication set to null, a tap calls onBackClick without any visual press feedback.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .size(7.gp)
                    .clickable(remember { MutableInteractionSource() }, indication = null, onClick = onBackClick)
                    .testTag(backTestTag),
                contentAlignment = Alignment.Center
            ) {
                // With a null contentDescription, accessibility services get no label for this
                // icon.
                Icon(
                    painter = painterResource(id = backIconRes),
                    contentDescription = null
                )
            }
        }

        // The title is centered on the bar's full width, not on the space left between the
        // buttons. The start padding shifts it slightly off exact center.
        Text(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(start = 1.gp),
            text = title,
            style = NoomTypography.h3,
            color = Color.Black
        )

        if (showCta) {
            // The icon form takes priority whenever ctaIconRes is non-null, so ctaText is ignored
            // then. The first preview shows this: its "CTA" text is never drawn.
            if (ctaIconRes != null) {
                IconButton(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .testTag(ctaTestTag),
                    onClick = onCtaClick
                ) {
                    // The tint follows the theme's onSurface color, so the icon matches
                    // surrounding content in any theme.
                    Icon(
                        painter = painterResource(id = ctaIconRes),
                        contentDescription = null,
                        tint = MaterialTheme.colors.onSurface
                    )
                }
            } else {
                // Padding comes before height in the modifier chain, so the 4.gp height applies
                // inside the padding. The button's total height is therefore 4.gp plus 1.gp on
                // each side.
                PrimaryButton(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(all = 1.gp)
                        .height(4.gp)
                        .testTag(ctaTestTag),
                    shape = RoundedCornerShape(4.dp),
                    enabled = ctaEnabled,
                    onClick = onCtaClick
                ) {
                    Text(
                        text = ctaText,
                        style = NoomTypography.p4medium
                    )
                }
            }
        }
    }
}

/**
 * Both call-to-action flags are on and an icon resource is given, so this preview shows the icon
 * form.
 */
@Preview
@Composable
private fun FullSimpleActionBarPreview() {
    ThemedSurface {
        SimpleActionBar(
            title = "Food Search",
            showBackButton = true,
            showCta = true,
            ctaEnabled = true,
            ctaText = "CTA",
            ctaIconRes = R.drawable.ic_foodlog_meal_action_chevron_down
        )
    }
}

/**
 * No ctaIconRes is given, so this preview shows the PrimaryButton form in its disabled state.
 */
@Preview
@Composable
private fun FullSimpleActionBarCtaDisabledPreview() {
    ThemedSurface {
        SimpleActionBar(
            title = "Food Search",
            showBackButton = true,
            showCta = true,
            ctaEnabled = false,
            ctaText = "CTA"
        )
    }
}

/**
 * Relies on defaults: the back button is shown and there is no call to action.
 */
@Preview
@Composable
private fun SimpleActionBarPreview() {
    ThemedSurface {
        SimpleActionBar(
            title = "Meal Time"
        )
    }
}

/**
 * Passes the same arguments as the previous preview, again showing the bar without a call to
 * action.
 */
@Preview
@Composable
private fun SimpleActionBarNoCtaPreview() {
    ThemedSurface {
        SimpleActionBar(title = "Meal Time")
    }
}
