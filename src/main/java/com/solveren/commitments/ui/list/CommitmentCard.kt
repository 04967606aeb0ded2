/*
 * Renders one committed assignment as a card: an image banner with a formatted heading, a share
 * button and the commitment text, above a footer with a completion label and a checkbox. All
 * displayed state comes in through the CommittedAssignment and the isAnimating flag. User actions
 * leave only through the callbacks, and each callback receives the commitment. While isAnimating
 * is true, a confetti animation plays over the checkbox; when it reaches its end,
 * onAnimationComplete fires, and only the caller can switch the flag off. Private previews wrap
 * sample cards in the theme with a no-op LocalDispatch.
 */
package com.solveren.commitments.ui.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.SwapVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solveren.commitments.R
import com.solveren.commitments.data.UserCommitment
import com.solveren.commitments.domain.list.CommittedAssignment
import com.solveren.commitments.ui.CommitmentText
import com.solveren.common.ui.R as uiR
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.PaddingValues as CompassPaddingValues
import com.solveren.ui.compass.Sizes
import com.solveren.ui.compose.CompassOutlineButton
import kotlinx.coroutines.flow.first

/**
 * Inset between the card edge and both the image banner and the footer row.
 */
private val OuterCardPadding = PaddingValues(8.dp)
/**
 * Inset of 16dp on every side, keeping the header and the commitment text off the edges of the
 * banner image.
 */
private val InnerCardPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)

val OuterCardMargin = PaddingValues(horizontal = 16.dp, vertical = 8.dp)

/**
 * Passing null for onToggleCompleted leaves the checkbox with no change handler. The default empty
 * lambda instead keeps it clickable, but a tap changes nothing, because the checked state always
 * comes from the commitment.
 */
@Composable
fun CommitmentCard(
    committed: CommittedAssignment,
    modifier: Modifier = Modifier,
    onShareClick: (UserCommitment) -> Unit = {},
    onAnimationComplete: (UserCommitment) -> Unit = {},
    onToggleCompleted: ((UserCommitment, Boolean) -> Unit)? = { _, _ -> },
    isAnimating: Boolean = false,
) {
    val formatter = rememberAssignmentFormatter()
    // Keyed only on committed.assignment, so the heading is formatted again only when an unequal
    // assignment arrives, not on every recomposition.
    val heading = remember(committed.assignment) {
        formatter.formatAssignmentHeading(
            committed.assignment,
        )
    }

    Card(modifier = modifier.fillMaxWidth().wrapContentHeight()) {
        Column(
            modifier = Modifier.padding(OuterCardPadding),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Painter for the banner image, drawn as the background of the box below rather than
            // as a child, so it never takes part in layout.
            val painter = painterResource(committed.image.mainResId)
            // Height follows width through the ratio 1.8166667; for example, 363dp wide gives
            // about 200dp tall. The clip comes before drawBehind so the image gets the rounded
            // corners. The padding comes last so the image covers the whole box while only the
            // content is inset.
            Box(
                modifier = Modifier
                    .aspectRatio(1.8166667f)
                    .fillMaxWidth()
                    .clip(MaterialTheme.shapes.medium)
                    .drawBehind { with(painter) { draw(size) } }
                    .padding(InnerCardPadding),
            ) {
                Column(verticalArrangement = Arrangement.Top) {
                    Row(
                        modifier = Modifier.fillMaxWidth().testTag("header"),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(text = heading, style = MaterialTheme.typography.subtitle2)
                        ShareButton(onClick = {
                            onShareClick(committed.commitment)
                        })
                    }
                    Spacer(Modifier.height(8.dp))
                    // weight(1f) gives the text the height left below the header and the 8dp
                    // spacer, and CenterStart centres it vertically against the start edge.
                    Box(Modifier.weight(1f).testTag("commitmentText"), Alignment.CenterStart) {
                        CommitmentText(committed.commitment.text)
                    }
                }
            }
            Row(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .fillMaxWidth()
                    .heightIn(min = 48.dp)
                    .testTag("footer"),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This one flag drives both the footer label and the checkbox state, so the two
                // cannot disagree.
                val isCompleted = committed.commitment.isCompleted

                Text(stringResource(if (isCompleted) R.string.commitment_completed else R.string.commitment_incomplete))
                // The box stays 48dp whether or not the animation is showing, so the footer row
                // keeps the same size.
                Box(Modifier.size(48.dp), contentAlignment = Alignment.Center) {
                    if (isAnimating) {
                        val composition by rememberLottieComposition(
                            spec = LottieCompositionSpec.RawRes(uiR.raw.confetti_fireworks),
                        )
                        // Plays the composition five times in a row. Progress is read only inside
                        // the lambda below, so frame updates redraw the animation without
                        // recomposing the card.
                        val progress = animateLottieCompositionAsState(
                            // pass the composition created above
                            composition = composition,
                            iterations = 5,
                        )

                        // requiredSize ignores the 48dp box's constraints, so the 74dp animation
                        // stays centred and spills 13dp past each side of the box.
                        LottieAnimation(
                            composition = composition,
                            progress = { progress.value },
                            modifier = Modifier.requiredSize(74.dp),
                        )
                        // wait until the animation has played to its end
                        LaunchedEffect(progress) {
                            // The effect is keyed on the remembered progress state, so it starts
                            // once when the animating branch enters composition. snapshotFlow
                            // emits as isAtEnd changes, and first { it } suspends until it becomes
                            // true. If isAnimating turns false earlier, the branch leaves
                            // composition, the effect is cancelled and the callback is never
                            // called.
                            snapshotFlow { progress.isAtEnd }.first { it }
                            onAnimationComplete(committed.commitment)
                        }
                    }

                    // Declared after the animation in the same box, so it is drawn on top of the
                    // confetti. The handler is remembered per callback and committed value,
                    // keeping the same lambda instance across recompositions until either changes.
                    Checkbox(
                        checked = isCompleted,
                        onCheckedChange = onToggleCompleted?.let { onToggleCompleted ->
                            remember(onToggleCompleted, committed) {
                                { checked: Boolean -> onToggleCompleted(committed.commitment, checked) }
                            }
                        },
                        modifier = Modifier.wrapContentSize(),
                    )
                }
            }
        }
    }
}

@Composable
private fun ShareButton(onClick: () -> Unit) {
    // Overrides only the button text style, with p3, for the content inside; colours and shapes
    // still come from the surrounding theme.
    MaterialTheme(
        typography = MaterialTheme.typography.copy(button = NoomTypography.p3),
    ) {
        // Compact, icon-only outline button, filled with the theme background colour and tinted
        // with the secondary colour.
        CompassOutlineButton(
            onClick = onClick,
            modifier = Modifier.height(Sizes.smallButtonHeight),
            backgroundColor = MaterialTheme.colors.background,
            contentColor = MaterialTheme.colors.secondary,
            contentPadding = CompassPaddingValues.smallButtonCompactContentPadding,
            shape = MaterialTheme.shapes.small,
            content = {
                Icon(
                    imageVector = Icons.Outlined.SwapVert,
                    contentDescription = "Share commitment animation",
                    modifier = Modifier.size(Sizes.smallButtonIconSize),
                )
            },
        )
    }
}

// PREVIEWS =======================================================================

@Composable
private fun PreviewLocals(
    block: @Composable () -> Unit,
) {
    // Supplies the theme and an empty lambda for LocalDispatch, so previewed content that reads
    // that local can render without any handler behind it.
    CompassTheme {
        CompositionLocalProvider(
            LocalDispatch provides {},
        ) {
            block()
        }
    }
}

/**
 * Each preview below runs its sample content inside PreviewLocals, so the theme and LocalDispatch
 * are in place before the card composes.
 */
@Composable
@Preview
private fun PreviewCommitmentCard_sameMonth() = PreviewLocals {
    // Seven days within one month.
    ComposableSingletonsCommitmentCardKt.lambda1177591290()
}

@Composable
@Preview
private fun PreviewCommitmentCard_differentMonth() = PreviewLocals {
    // Two days across a month and year boundary.
    ComposableSingletonsCommitmentCardKt.lambda796097253()
}

@Composable
@Preview
private fun PreviewCommitmentCard_sameDay() = PreviewLocals {
    // Start and end on the same day.
    ComposableSingletonsCommitmentCardKt.lambda_1994471210()
}

@Composable
@Preview
private fun PreviewCommitmentCard_highlighted() = PreviewLocals {
    // The commitment's last date is set, so the card shows highlighted.
    ComposableSingletonsCommitmentCardKt.lambda_74007861()
}
