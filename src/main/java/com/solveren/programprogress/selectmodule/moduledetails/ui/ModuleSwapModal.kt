/*
 * Renders a modal that either confirms a module swap or asks whether to resume or restart the
 * chosen module, depending on which ModuleSwap subtype it receives. ModuleSwapModal is the entry
 * point: it picks the content composable, and every button in that content only forwards a fixed
 * Action through the caller's dispatch callback, so state changes happen outside this code. While
 * swap.isLoading is true, a dimmed overlay with a spinner covers the content and swallows taps
 * through interceptClicks. The two previews and the sample ModuleSwap values below drive the entry
 * point with fixed data.
 */
package com.solveren.programprogress.selectmodule.moduledetails.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.programprogress.api.data.SwapBehaviors
import com.solveren.programprogress.selectmodule.moduledetails.ModuleDetails.Action
import com.solveren.programprogress.selectmodule.moduledetails.ModuleDetails.ModuleDetailsReducer.ModulePreview
import com.solveren.programprogress.selectmodule.moduledetails.ModuleDetails.ModuleSwap
import com.solveren.programprogress.ui.R
import com.solveren.ui.common.strings.rememberMarkdown
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.GlideImage
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.TertiaryButton
import com.solveren.ui.compose.ThemedSurface

import java.util.Locale

/**
 * Chooses the content by the swap's subtype and draws it inside one Box. The caller's modifier is
 * applied only to that outer Box, so the content and the overlay are sized within it.
 */
@Composable
fun ModuleSwapModal(
    swap: ModuleSwap,
    dispatch: (Action) -> Unit,
    modifier: Modifier,
) {
    Box(modifier = modifier) {
        when (swap) {
            is ModuleSwap.Confirmation -> SwapConfirmation(
                current = swap.current,
                selected = swap.selected,
                dispatch = dispatch,
            )
            is ModuleSwap.StartingPoint -> ChooseStartingPoint(
                preview = swap.selected,
                dispatch = dispatch,
            )
        }

        // The overlay comes after the content in the Box, so it is drawn on top. Because it
        // swallows clicks, the buttons beneath cannot dispatch more actions until isLoading turns
        // false.
        if (swap.isLoading) {
            // Filling the width and height makes the overlay cover the Box's bounds, which the
            // content sets. Surface color at medium alpha dims the content without hiding it.
            Box(
                modifier = Modifier
                    .interceptClicks()
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(MaterialTheme.colors.surface.copy(alpha = ContentAlpha.medium)),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator()
            }
        }
    }
}

/**
 * Used by both content variants. The icon has a null content description, and onClick is passed
 * through unchanged.
 */
@Composable
private fun CloseButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        Icon(Icons.Filled.Close, null)
    }
}

/**
 * Offers two choices for the selected module: resume dispatches
 * ConfirmStartingPointClicked(RESUME), and restart dispatches
 * ConfirmStartingPointClicked(RESTART).
 */
@Composable
private fun ChooseStartingPoint(
    preview: ModulePreview,
    dispatch: (Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    // IntrinsicSize.Min makes the Box only as tall as the column's minimum intrinsic height, so it
    // does not expand to fill the available space.
    Box(
        modifier
            .height(IntrinsicSize.Min)
    ) {
        Column(
            modifier = Modifier
                .padding(2.gp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // remember(dispatch) keeps the same lambda across recompositions while dispatch is
            // unchanged, and a new dispatch creates a new lambda. Each button below uses the same
            // pattern.
            CloseButton(
                modifier = Modifier.align(Alignment.End),
                onClick = remember(dispatch) {
                    { dispatch(Action.CloseConfirmationClicked) }
                },
            )
            // The title is wrapped in asterisks before it is formatted into the string resource,
            // so rememberMarkdown renders it with emphasis. For example, "New module" is inserted
            // as "*New module*".
            Text(
                text = rememberMarkdown(
                    stringResource(
                        R.string.select_module_library_resume_or_restart_confirmation_body,
                        "*${preview.title}*"
                    )
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                style = NoomTypography.p1,
            )
            PrimaryButton(
                text = stringResource(R.string.select_module_library_resume_or_restart_button_resume),
                onClick = remember(dispatch) {
                    { dispatch(Action.ConfirmStartingPointClicked(SwapBehaviors.RESUME)) }
                },
                modifier = Modifier.fillMaxWidth(),
            )
            TertiaryButton(
                text = stringResource(R.string.select_module_library_resume_or_restart_button_restart),
                onClick = remember(dispatch) {
                    { dispatch(Action.ConfirmStartingPointClicked(SwapBehaviors.RESTART)) }
                },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Shows the current module, then the selected one, followed by confirm and cancel buttons. Confirm
 * dispatches ConfirmSwapClicked, cancel dispatches CancelSwapClicked, and close dispatches
 * CloseConfirmationClicked.
 */
@Composable
private fun SwapConfirmation(
    current: ModulePreview,
    selected: ModulePreview,
    dispatch: (Action) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(2.gp),
        verticalArrangement = Arrangement.Top
    ) {
        CloseButton(
            modifier = Modifier
                .align(Alignment.End)
                .wrapContentWidth(),
            onClick = remember(dispatch) {
                { dispatch(Action.CloseConfirmationClicked) }
            },
        )

        // Locale.ROOT makes the uppercasing independent of the device locale, so letters such as
        // "i" are not changed by locale-specific rules.
        Text(
            text = stringResource(R.string.select_module_library_swap_confirmation_swapping).uppercase(
                Locale.ROOT
            ),
            modifier = Modifier.fillMaxWidth(),
            style = NoomTypography.title.copy(
                color = NoomColor.almostBlack(),
            ),
        )

        Spacer(Modifier.height(1.gp))

        // The current module's row uses the theme background color, while the selected module's
        // row further down uses white.
        Row(
            modifier = Modifier
                .background(
                    color = MaterialTheme.colors.background,
                    shape = RoundedCornerShape(3.dp)
                )
                .fillMaxWidth()
                .padding(2.gp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                Modifier
                    .size(9.gp)
                    .clip(CircleShape)
                    .background(NoomColor.offWhite)
            ) {
                // The circular offWhite placeholder is always drawn. An image is loaded into it
                // only when iconUri is non-null, so a null URI leaves an empty circle.
                if (current.iconUri != null) {
                    GlideImage(uri = current.iconUri)
                }
            }

            Spacer(Modifier.width(1.gp))

            Text(
                text = current.title,
                style = NoomTypography.p4medium.copy(color = NoomColor.almostBlack()),
            )
        }

        Spacer(Modifier.height(3.gp))

        Text(
            text = stringResource(R.string.select_module_library_swap_confirmation_to_start).uppercase(
                Locale.ROOT
            ),
            modifier = Modifier.fillMaxWidth(),
            style = NoomTypography.title.copy(
                color = NoomColor.almostBlack(),
            ),
        )

        Spacer(Modifier.height(1.gp))

        Row(
            modifier = Modifier
                .background(
                    color = NoomColor.white,
                    shape = RoundedCornerShape(3.dp)
                )
                .fillMaxWidth()
                .padding(2.gp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Same icon layout as the current module's row: a 9.gp circle that stays empty when
            // iconUri is null.
            Box(
                Modifier
                    .size(9.gp)
                    .clip(CircleShape)
                    .background(NoomColor.offWhite)
            ) {
                if (selected.iconUri != null) {
                    GlideImage(uri = selected.iconUri)
                }
            }

            Spacer(Modifier.width(1.gp))

            Text(
                text = selected.title,
                style = NoomTypography.p4medium.copy(color = NoomColor.almostBlack()),
            )
        }

        Spacer(Modifier.height(3.gp))

        // The test tag lets UI tests find the confirm button by the tag "soundsGoodButton".
        PrimaryButton(
            text = stringResource(R.string.select_module_library_swap_confirmation_button_sounds_good),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("soundsGoodButton"),
            onClick = remember(dispatch) {
                { dispatch(Action.ConfirmSwapClicked) }
            },
        )

        Spacer(Modifier.height(1.gp))

        TertiaryButton(
            text = stringResource(R.string.select_module_library_swap_confirmation_button_nevermind),
            modifier = Modifier.fillMaxWidth(),
            onClick = remember(dispatch) {
                { dispatch(Action.CancelSwapClicked) }
            },
        )
    }
}

/**
 * composed gives each use of the modifier its own remembered MutableInteractionSource. indication
 * = null suppresses the ripple, and the empty onClick consumes taps so they never reach the
 * content underneath.
 */
private fun Modifier.interceptClicks() = composed {
    val source = remember { MutableInteractionSource() }

    Modifier.clickable(
        indication = null,
        interactionSource = source,
        onClick = { /*Swallow all clicks.*/ }
    )
}

@Preview
@Composable
private fun ModuleSwapModalConfirmationPreview() {
    ThemedSurface {
        // Overrides the surface color, which the loading overlay uses for its tint, so the
        // previews match how the modal is styled.
        MaterialTheme(colors = MaterialTheme.colors.copy(surface = NoomColor.offWhite)) {
            ModuleSwapModal(
                swap = ModuleSwapConfirmationPreview,
                {},
                Modifier
            )
        }
    }
}

@Preview
@Composable
private fun ModuleSwapModalStartingPointPreview() {
    ThemedSurface {
        MaterialTheme(colors = MaterialTheme.colors.copy(surface = NoomColor.offWhite)) {
            ModuleSwapModal(
                swap = ModuleSwapStartingPointPreview,
                {},
                Modifier
            )
        }
    }
}

/**
 * Sample confirmation data with null icons, so the preview shows empty placeholder circles.
 */
val ModuleSwapConfirmationPreview = ModuleSwap.Confirmation(
    current = ModulePreview(id = "0", title = "Old module", iconUri = null),
    selected = ModulePreview(id = "1", title = "New module", iconUri = null)
)

/**
 * Sample starting-point data with every SwapBehaviors entry listed as available.
 */
val ModuleSwapStartingPointPreview = ModuleSwap.StartingPoint(
    current = ModulePreview(id = "0", title = "Old module", iconUri = null),
    selected = ModulePreview(id = "1", title = "New module", iconUri = null),
    availableSwapBehaviors = SwapBehaviors.entries,
)
