/*
 * Shows the dialog body announcing that a tool has been unlocked: a themed header with looping
 * confetti behind the tool icon, then the title, the description and the action buttons.
 * Everything shown comes from one ToolUnlocked value, and canEditPins alone decides which buttons
 * appear. The previews feed fixed sample data through the same composable so each layout can be
 * checked in the IDE.
 */
package com.solveren.home.nx1

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solveren.home.ToolUnlocked
import com.solveren.res.ui.text
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.TertiaryButton
import com.solveren.res.domain.StringValue
import com.solveren.userTools.PinState
import com.solveren.userTools.ToolType
import com.solveren.userTools.allTools.ToolIcon
import com.solveren.userTools.traits.UnlockStrings
import com.solveren.userTools.traits.UserToolTheme

/**
 * Preview sample with a pinned Stress tool and pin editing turned off, so only the single Got it
 * button is drawn.
 */
@Preview
@Composable
private fun Preview_Pinned_Unlock() = CompassTheme {
    ToolUnlockedDialogContent(
        ToolUnlocked(
            type = ToolType.Stress,
            strings = UnlockStrings(
                StringValue.of("Waking Relaxation"),
                StringValue.of("With this proven breathing technique, you’ll reduce stress by breathing like Olympians before important matches."),
            ),
            pinState = PinState.Pinned(awardsNoomcoinPiece = null),
            canEditPins = false,
        ),
        {},
        {},
        Modifier,
    )
}

/**
 * Preview sample with a pinned Stress tool and pin editing turned off.
 */
@Preview
@Composable
private fun Preview_Unlock() = CompassTheme {
    ToolUnlockedDialogContent(
        ToolUnlocked(
            type = ToolType.Stress,
            strings = UnlockStrings(
                StringValue.of("Waking Relaxation"),
                StringValue.of("With this proven breathing technique, you’ll reduce stress by breathing like Olympians before important matches."),
            ),
            pinState = PinState.Pinned(awardsNoomcoinPiece = null),
            canEditPins = false,
        ),
        {},
        {},
        Modifier,
    )
}

/**
 * Same sample with canEditPins set to true, which brings in the Edit my tools button above a
 * tertiary Got it.
 */
@Preview
@Composable
private fun Preview_Editable() = CompassTheme {
    ToolUnlockedDialogContent(
        ToolUnlocked(
            type = ToolType.Stress,
            strings = UnlockStrings(
                StringValue.of("Waking Relaxation"),
                StringValue.of("With this proven breathing technique, you’ll reduce stress by breathing like Olympians before important matches."),
            ),
            pinState = PinState.Pinned(awardsNoomcoinPiece = null),
            canEditPins = true,
        ),
        {},
        {},
        Modifier,
    )
}

/**
 * Both callbacks default to no-ops, so a caller that passes neither gets buttons that do nothing
 * when tapped.
 */
@Composable
fun ToolUnlockedDialogContent(
    toolUnlocked: ToolUnlocked,
    onEditPins: () -> Unit = {},
    onGotIt: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // The composition loads asynchronously and stays null until it is ready, so the confetti shows
    // up a moment after the dialog rather than holding it back.
    val lottieComposition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(com.solveren.common.ui.R.raw.confetti_wide)
    )

    // The caller's modifier comes first and the white background is added after it, so any size or
    // padding the caller sets also bounds the white area.
    Column(
        modifier.background(NoomColor.white),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Header
        UserToolTheme(toolUnlocked.appearance) {
            // Clipping comes before the background so the fill follows the shape, which rounds
            // only the bottom-end corner. The secondary color is read inside UserToolTheme, so it
            // takes any colors that theme supplies for this tool rather than the outer theme's.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(0.dp, 0.dp, 6.gp, 0.dp))
                    .height(22.gp)
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.secondary),
                contentAlignment = Alignment.Center
            ) {
                // Confetti
                LottieAnimation(
                    composition = lottieComposition,
                    modifier = Modifier.fillMaxSize(),
                    iterations = LottieConstants.IterateForever,
                    contentScale = ContentScale.FillWidth,
                )

                // Tool Icon
                ToolIcon(appearance = toolUnlocked.appearance, pinState = toolUnlocked.pinState, isUnlocked = true, iconSize = 10.gp, containerSize = 4.5.gp)
            }
        }

        // Body
        Column(
            Modifier.padding(start = 2.gp, end = 2.gp, top = 2.gp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The body padding has no bottom value, so this spacer and the ones below set the
            // vertical rhythm between the header, the title and the description.
            Spacer(Modifier.height(1.gp))
            Text(
                toolUnlocked.strings.title.text,
                textAlign = TextAlign.Center,
                style = NoomTypography.h2,
            )
            Spacer(Modifier.height(1.gp))
            Text(
                toolUnlocked.strings.description.text,
                textAlign = TextAlign.Center,
                style = NoomTypography.p3,
            )
            Spacer(Modifier.height(2.5.gp))

            // Editable tools get an extra button leading to the pin editor
            if (toolUnlocked.canEditPins) {
                // With pin editing allowed, editing becomes the main action and Got it moves to
                // the lower-emphasis button.
                PrimaryButton(
                    stringResource(com.solveren.home.ui.R.string.edit_my_tools),
                    onEditPins,
                    Modifier.fillMaxWidth(),
                )
                // Keeps a gap between the two stacked full-width buttons.
                Spacer(Modifier.height(2.gp))
                // The underline is turned off so this button matches the primary button's plain
                // label style.
                TertiaryButton(
                    stringResource(com.solveren.home.ui.R.string.got_it),
                    onGotIt,
                    Modifier.fillMaxWidth(),
                    underline = false,
                )
            } else {
                // Without pin editing, Got it is the only action and takes the primary style.
                PrimaryButton(
                    stringResource(com.solveren.home.ui.R.string.got_it),
                    onGotIt,
                    Modifier.fillMaxWidth(),
                )
            }
        }
    }
}
