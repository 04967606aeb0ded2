/*
 * Draws the top bar of a program-progress screen in Jetpack Compose. It always has a header row
 * with a back button, a centered title and an optional library button. Below that come an optional
 * row of reward counters and an optional weight-mode pill, and a hairline divider closes the bar.
 * The public composable takes each optional section as a nullable ToolbarButton model and leaves
 * the section out when it is null, passing taps to the model's callback. Private helpers draw the
 * icon buttons and the reward badges, and the previews render the bar with pieces removed in turn
 * or on a narrow width.
 */
package com.solveren.programprogress.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.usermodel.data.baseline.features.WeightMode

/**
 * Height in gp of a reward badge's icon, also used as the corner radius of the badge's value
 * capsule, so changing it changes both the icon size and how round the capsule is.
 */
private const val TOOLBAR_REWARD_HEIGHT_IN_GP = 4
/**
 * Side length in gp of each header icon button; it also sets the bar's minimum height and the
 * width of the placeholder that stands in for a missing library button.
 */
private const val TOOLBAR_BUTTON_SIZE_IN_GP = 6

/**
 * Only backButton and title are required; every other section is drawn only when its argument is
 * non-null, and onLibraryPositioned can only fire when library is also given.
 */
@Composable
fun ProgramProgressToolbar(
    backButton: ToolbarButton.Back,
    @StringRes title: Int,
    modifier: Modifier = Modifier,
    library: ToolbarButton.Library? = null,
    noomcoinButton: ToolbarButton.Noomcoins? = null,
    treatDayButton: ToolbarButton.TreatDays? = null,
    mode: ToolbarButton.WeightMode? = null,
    onLibraryPositioned: ((Offset, IntSize) -> Unit)? = null,
) {
    // The minimum height equals one button, so the bar never becomes shorter than the header row
    // even if every optional section is absent.
    Column(
        modifier = modifier
            .background(NoomColor.offWhite)
            .fillMaxWidth()
            .heightIn(min = TOOLBAR_BUTTON_SIZE_IN_GP.gp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The back button is always present and uses a drawable from the shared android
            // module's resources rather than this package's own.
            ToolbarButton(
                icon = com.solveren.android.R.drawable.arrow_left_compass,
                onClick = { backButton.onClick() },
                modifier = Modifier.testTag("buttonBack")
            )

            // weight(1f) gives the title all width left between the two fixed-size side slots, and
            // center alignment then places it in the middle of the bar because both slots are
            // equally wide.
            Text(
                text = stringResource(title),
                modifier = Modifier
                    .testTag("title")
                    .weight(1f),
                style = NoomTypography.h3.copy(color = NoomColor.almostBlack()),
                textAlign = TextAlign.Center,
            )

            if (library != null) {
                ToolbarButton(
                    icon = R.drawable.ic_button_library,
                    onClick = { library.onClick() },
                    modifier = Modifier
                        .testTag("libraryButton")
                        .onGloballyPositioned {
                            // Reports the button's top-left corner in window coordinates plus its
                            // size in pixels; this runs on layout whenever the button's global
                            // position changes, so callers may receive it more than once.
                            onLibraryPositioned?.invoke(
                                it.localToWindow(Offset.Zero),
                                it.size,
                            )
                        },
                )
            } else {
                // Takes up the library button's width when it is absent so the title stays
                // centered between the back button and this gap.
                Spacer(
                    modifier = Modifier.width(TOOLBAR_BUTTON_SIZE_IN_GP.gp)
                )
            }
        }

        // The reward row exists only if at least one counter is given; with neither, no empty
        // padded row is added.
        if (treatDayButton != null || noomcoinButton != null) {
            // A FlowRow lets the treat-day badge and the coin group wrap onto separate lines when
            // the bar is too narrow to fit both, as in the small-screen preview.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 2.gp,
                        vertical = 1.gp,
                    ),
                horizontalArrangement = Arrangement.End,
            ) {
                if (treatDayButton != null) {
                    // The interaction source is remembered across recompositions; with indication
                    // set to null a tap gives no ripple or other visual feedback.
                    val interactionSource = remember { MutableInteractionSource() }
                    Box(
                        modifier = Modifier
                            .testTag("buttonTreatDay")
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = { treatDayButton.onClick() },
                            )
                            .padding(bottom = 1.gp)
                    ) {
                        RewardIcon(
                            icon = R.drawable.ic_treat_day,
                            label = R.string.button_reward_treat_days,
                            value = treatDayButton.value,
                            tag = "valueTreatDays",
                        )
                    }
                }

                // This weighted Row fills whatever width is left on its FlowRow line, and the
                // weighted Spacer inside pushes the coin badge to the right end. When treat days
                // are absent it spans the whole line, so the coins still sit at the right edge.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Space that pushes the coins to the right of the row.
                    Spacer(
                        modifier = Modifier.weight(1f),
                    )
                    // With no coins the weighted Row still exists but holds only the Spacer, so
                    // the treat-day badge keeps its place.
                    if (noomcoinButton != null) {
                        val interactionSource = remember { MutableInteractionSource() }
                        Box(
                            modifier = Modifier
                                .testTag("noomcoinImage")
                                .clickable(
                                    interactionSource = interactionSource,
                                    indication = null,
                                    onClick = { noomcoinButton.onClick() },
                                )
                                .padding(bottom = 1.gp)
                        ) {
                            // The coin icon comes from the noomcoin UI module's resources, while
                            // the label string comes from this package.
                            RewardIcon(
                                icon = com.solveren.noomcoin.ui.R.drawable.ic_y_filled,
                                label = R.string.button_reward_noomcoins,
                                value = noomcoinButton.value,
                                tag = "valueNoomcoins",
                            )
                        }
                    }
                }
            }
        }

        // The weight-mode pill is centered on its own row beneath the rewards.
        if (mode != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 1.gp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                val interactionSource = remember { MutableInteractionSource() }
                // RoundedCornerShape(50) means 50 percent corners, which gives a pill with fully
                // round ends. clip comes before clickable so the ripple stays inside the pill.
                // padding comes after clickable so the padded area is tappable too.
                Row(
                    modifier = Modifier
                        .background(Color.White, RoundedCornerShape(50))
                        .border(1.dp, NoomColor.lagoon, RoundedCornerShape(50))
                        .clip(RoundedCornerShape(50))
                        .clickable(
                            interactionSource = interactionSource,
                            indication = ripple(),
                            onClick = mode.onClick,
                        )
                        .padding(horizontal = 2.gp, vertical = 1.gp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = when (mode.value) {
                            WeightMode.WeightModeType.WEIGHT_LOSS,
                            WeightMode.WeightModeType.UNKNOWN,
                            null,
                                -> stringResource(R.string.weight_loss_mode)
                            WeightMode.WeightModeType.MAINTENANCE -> stringResource(R.string.maintenance_mode)
                        },
                        color = NoomColor.lagoon,
                        style = NoomTypography.p4medium,
                    )

                    // The chevron is decorative; the mode text beside it carries the meaning.
                    Icon(
                        painter = painterResource(com.solveren.android.R.drawable.chevron_right),
                        contentDescription = null,
                        tint = NoomColor.lagoon,
                        modifier = Modifier.size(2.gp)
                    )
                }
            }
        }

        // Dp.Hairline draws the divider one physical pixel thick on every screen density.
        Box(
            modifier = Modifier
                .background(NoomColor.sand1)
                .fillMaxWidth()
                .height(Dp.Hairline)
        )
    }
}

/**
 * Lays out an uppercase label, a 4dp gap, then a white rounded capsule holding the value text and
 * a circular icon. The capsule has only start padding, so the icon sits flush against its right
 * end. tag goes on the value text so tests can read the number.
 */
@Composable
private fun RewardIcon(
    @DrawableRes icon: Int,
    @StringRes label: Int,
    tag: String,
    value: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Kotlin's String.uppercase() uses invariant locale rules, so the label is uppercased the
        // same way on every device locale.
        Text(
            text = stringResource(label).uppercase(),
            style = NoomTypography.caption.copy(
                color = NoomColor.almostBlack(),
            )
        )

        // Extra space that we place between the label and the value background.
        Spacer(
            modifier = Modifier.width(4.dp),
        )

        // The capsule is clipped and filled with the same shape, so its contents cannot draw
        // outside the rounded background.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(TOOLBAR_REWARD_HEIGHT_IN_GP.gp))
                .background(
                    color = NoomColor.white,
                    shape = RoundedCornerShape(TOOLBAR_REWARD_HEIGHT_IN_GP.gp)
                )
                .padding(start = 1.5.gp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = value,
                modifier = Modifier
                    .testTag(tag),
                style = NoomTypography.caption.copy(
                    color = NoomColor.almostBlack(),
                )
            )

            Spacer(
                modifier = Modifier.width(1.gp)
            )

            // The icon is cropped to a circle of the reward height; a non-round drawable loses its
            // corners.
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier
                    .size(TOOLBAR_REWARD_HEIGHT_IN_GP.gp)
                    .clip(CircleShape),
            )
        }
    }
}

/**
 * Draws a square, tappable icon cell of TOOLBAR_BUTTON_SIZE_IN_GP with the icon centered and no
 * tap ripple. The caller's modifier is applied first, so a test tag or positioning callback passed
 * in covers the whole button.
 */
@Composable
private fun ToolbarButton(
    @DrawableRes icon: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {

    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            )
            .size(TOOLBAR_BUTTON_SIZE_IN_GP.gp),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null
        )
    }
}

/**
 * Renders the bar with every optional section present, as a baseline for the other previews.
 */
@Preview
@Composable
private fun CompassProgramProgressToolbar(
    modifier: Modifier = Modifier,
) {
    CompassTheme {
        ProgramProgressToolbar(
            backButton = ToolbarButton.Back {},
            title = R.string.title_weight_tracking,
            library = ToolbarButton.Library {},
            noomcoinButton = ToolbarButton.Noomcoins(value = "90") {},
            treatDayButton = ToolbarButton.TreatDays(value = "4") {},
            mode = ToolbarButton.WeightMode(WeightMode.WeightModeType.WEIGHT_LOSS) {},
        )
    }
}

/**
 * Leaves out the library so the header uses the placeholder Spacer branch, which shows whether the
 * title stays centered.
 */
@Preview
@Composable
private fun CompassProgramProgressToolbarNoLibrary(
    modifier: Modifier = Modifier,
) {
    CompassTheme {
        ProgramProgressToolbar(
            backButton = ToolbarButton.Back {},
            title = R.string.title_weight_tracking,
            noomcoinButton = ToolbarButton.Noomcoins(value = "90") {},
            treatDayButton = ToolbarButton.TreatDays(value = "4") {},
            mode = ToolbarButton.WeightMode(WeightMode.WeightModeType.WEIGHT_LOSS) {},
        )
    }
}

/**
 * Leaves out the coins, so the reward row holds only the treat-day badge and an empty weighted
 * Row.
 */
@Preview
@Composable
private fun CompassProgramProgressToolbarNoNoomcoins(
    modifier: Modifier = Modifier,
) {
    CompassTheme {
        ProgramProgressToolbar(
            backButton = ToolbarButton.Back {},
            title = R.string.title_weight_tracking,
            library = ToolbarButton.Library {},
            treatDayButton = ToolbarButton.TreatDays(value = "4") {},
            mode = ToolbarButton.WeightMode(WeightMode.WeightModeType.WEIGHT_LOSS) {},
        )
    }
}

/**
 * Leaves out treat days, so the weighted coin Row spans the whole reward line and keeps the coins
 * on the right.
 */
@Preview
@Composable
private fun CompassProgramProgressToolbarNoTreatDays(
    modifier: Modifier = Modifier,
) {
    CompassTheme {
        ProgramProgressToolbar(
            backButton = ToolbarButton.Back {},
            title = R.string.title_weight_tracking,
            library = ToolbarButton.Library {},
            noomcoinButton = ToolbarButton.Noomcoins(value = "90") {},
            mode = ToolbarButton.WeightMode(WeightMode.WeightModeType.WEIGHT_LOSS) {},
        )
    }
}

/**
 * Limits the bar to 350dp wide to show how the reward FlowRow wraps and how the title fits on a
 * narrow screen.
 */
@Preview
@Composable
private fun CompassProgramProgressToolbarSmallScreen(
    modifier: Modifier = Modifier,
) {
    CompassTheme {
        ProgramProgressToolbar(
            modifier = Modifier.widthIn(max = 350.dp),
            backButton = ToolbarButton.Back {},
            title = R.string.title_weight_tracking,
            library = ToolbarButton.Library {},
            noomcoinButton = ToolbarButton.Noomcoins(value = "90") {},
            treatDayButton = ToolbarButton.TreatDays(value = "4") {},
            mode = ToolbarButton.WeightMode(WeightMode.WeightModeType.WEIGHT_LOSS) {},
        )
    }
}
