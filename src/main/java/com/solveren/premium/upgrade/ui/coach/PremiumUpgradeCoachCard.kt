/*
 * Renders an upsell card offering a premium upgrade, either expanded (overlapping coach avatars,
 * centered offer text and a button) or collapsed into one row (offer text beside a button). The
 * public card wraps its content in its own theme, which overrides typography and colors, so both
 * layouts take text styles and button colors from that theme rather than from the caller's. The
 * view state picks the layout and the upgrade type picks which string resources fill it, and both
 * layouts pass the same click callback to their button.
 */
package com.solveren.premium.upgrade.ui.coach

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.premium.R
import com.solveren.ui.common.strings.rememberMarkdown
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.Avatar
import com.solveren.ui.compose.ImageAvatar

@Composable
fun PremiumUpgradeCoachCard(
    viewState: PremiumUpgradeCoachCardViewState,
    upgradeType: UpgradeCoachCardType,
    onTryPremiumClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    PremiumUpgradeCoachCardTheme {
        // Both view states share this Surface, with 1.gp rounded corners and 1.gp elevation, so
        // changing state swaps only the content inside it.
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(1.gp),
            elevation = 1.gp,
        ) {
            when (viewState) {
                PremiumUpgradeCoachCardViewState.Expanded -> ExpandedCardContent(
                    type = upgradeType,
                    onTryPremiumClicked = onTryPremiumClicked,
                )
                PremiumUpgradeCoachCardViewState.Collapsed -> CollapsedCardContent(
                    type = upgradeType,
                    onTryPremiumClicked = onTryPremiumClicked,
                )
            }
        }
    }
}

@Composable
private fun ExpandedCardContent(
    type: UpgradeCoachCardType,
    modifier: Modifier = Modifier,
    onTryPremiumClicked: () -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        //TODO: Verify how it will work with Medical version
        Coaches(modifier = Modifier.padding(top = 2.gp))
        // Because this when is used as an expression, it must cover every UpgradeCoachCardType, so
        // adding a type will not compile until its strings are chosen here and in the collapsed
        // layout.
        val offer = when (type) {
            UpgradeCoachCardType.PREMIUM -> R.string.coach_upgrade_card_offer
            UpgradeCoachCardType.MED -> R.string.coach_med_upgrade_card_offer
        }
        val tryPremium = when (type) {
            UpgradeCoachCardType.PREMIUM -> R.string.coach_upgrade_card_try_premium_1
            UpgradeCoachCardType.MED -> R.string.coach_med_upgrade_card_try_premium_1
        }
        Text(
            text = rememberMarkdown(stringResource(id = offer)),
            modifier = Modifier
                .padding(horizontal = 3.gp)
                .padding(top = 2.gp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subtitle1,
        )
        // A Material Button takes its fill from the theme's primary color and its label style from
        // the theme's button typography, so it shows the gold, white and p3medium values set in
        // PremiumUpgradeCoachCardTheme.
        Button(
            onClick = onTryPremiumClicked,
            modifier = Modifier.padding(3.gp),
            shape = RoundedCornerShape(2.5.gp),
        ) {
            Text(text = stringResource(id = tryPremium))
        }
    }
}

@Composable
private fun CollapsedCardContent(
    type: UpgradeCoachCardType,
    modifier: Modifier = Modifier,
    onTryPremiumClicked: () -> Unit,
) {
    // Unlike the expanded layout, this one appends its 2.gp padding to the incoming modifier, so
    // the inset applies whatever modifier is passed.
    Row(modifier = modifier.padding(2.gp), verticalAlignment = Alignment.CenterVertically) {
        val offer = when (type) {
            UpgradeCoachCardType.PREMIUM -> rememberMarkdown(stringResource(id = R.string.coach_upgrade_card_offer))
            UpgradeCoachCardType.MED -> rememberMarkdown(stringResource(id = R.string.coach_med_upgrade_card_offer))
        }
        // Both layouts share the same offer text, but the collapsed button uses the _2 label
        // strings while the expanded button uses the _1 strings.
        val tryPremium = when (type) {
            UpgradeCoachCardType.PREMIUM -> R.string.coach_upgrade_card_try_premium_2
            UpgradeCoachCardType.MED -> R.string.coach_med_upgrade_card_try_premium_2
        }
        // weight(1f) gives the text all the width the button leaves over, so long offer text wraps
        // while the button keeps its natural width.
        Text(
            //TODO: Verify how it will work with Medical version
            text = offer,
            modifier = Modifier.weight(1f).padding(end = 2.gp),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.subtitle2
        )
        Button(
            onClick = onTryPremiumClicked,
            modifier = Modifier,
            shape = RoundedCornerShape(2.5.gp),
        ) {
            Text(text = stringResource(id = tryPremium))
        }
    }
}

@Composable
private fun Coaches(modifier: Modifier = Modifier) {
    val outerGp = 6.gp
    val innerGp = 1.gp
    // Each avatar is 6.gp wide and starts 5.gp after the previous one, so neighbours overlap by
    // 1.gp. With seven avatars the width is 5 × 7 + 1 = 36.gp, which is exactly where the last
    // avatar ends (offset 30.gp plus its 6.gp size).
    val stepWidth = outerGp - innerGp
    Box(
        modifier = modifier.width(stepWidth * coachesIconsAndIconBackground.size + innerGp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Every avatar is laid out at the Box's top start, and later children draw over earlier
        // ones. Each avatar therefore covers the right edge of the one before it, and the 2.dp
        // white circular border separates them.
        coachesIconsAndIconBackground.forEachIndexed { i, (icon, background) ->
            Avatar(
                avatar = ImageAvatar(icon),
                color = background,
                modifier = Modifier
                    .size(6.gp)
                    .graphicsLayer {
                        // Overlap the avatars by shifting each one step to the right
                        if (i != 0) {
                            // translationX moves only the drawing and not the layout, which is why
                            // the Box width above is set by hand to fit the shifted avatars. For i
                            // = 3 the shift is 3 × 5.gp = 15.gp in pixels.
                            translationX = i * (outerGp.toPx() - innerGp.toPx())
                        }
                    }
                    .border(2.dp, NoomColor.white, CircleShape),
            )
        }
    }
}

/**
 * The size of this list sets the avatar row's width in Coaches, so adding or removing a pair
 * resizes the row with no other change. Each Int is a drawable resource id passed to ImageAvatar.
 */
private val coachesIconsAndIconBackground: List<Pair<Int, Color>> = listOf(
    R.drawable.ic_coach_1 to NoomColor.stream,
    R.drawable.ic_coach_2 to NoomColor.sunflower,
    R.drawable.ic_coach_3 to NoomColor.mint,
    R.drawable.ic_coach_4 to NoomColor.salmon,
    R.drawable.ic_coach_5 to NoomColor.sky,
    R.drawable.ic_coach_6 to NoomColor.conch,
    R.drawable.ic_coach_7 to NoomColor.sand2,
)

@Preview
@Composable
private fun PremiumCoachCardCollapsedPreview() {
    PremiumUpgradeCoachCard(
        PremiumUpgradeCoachCardViewState.Collapsed,
        UpgradeCoachCardType.MED,
        {},
        modifier = Modifier.fillMaxWidth(),
    )
}

@Preview
@Composable
private fun PremiumCoachCardExpandedPreview() {
    PremiumUpgradeCoachCard(
        PremiumUpgradeCoachCardViewState.Expanded,
        UpgradeCoachCardType.MED,
        {},
        modifier = Modifier.fillMaxWidth(),
    )
}

@Composable
fun PremiumUpgradeCoachCardTheme(content: @Composable () -> Unit) {
    CompassTheme {
        // This reads MaterialTheme inside CompassTheme, so the copies start from CompassTheme's
        // values and replace only the listed slots. subtitle1 styles the expanded offer text, and
        // subtitle2 styles the collapsed one.
        val newTypography = MaterialTheme.typography.copy(
            subtitle1 = NoomTypography.p2,
            subtitle2 = NoomTypography.p3,
            button = NoomTypography.p3medium,
        )
        val newColors =
            MaterialTheme.colors.copy(
                primary = NoomColor.gold,
                background = NoomColor.offWhite,
                surface = NoomColor.offWhite,
                onPrimary = NoomColor.white,
                onBackground = NoomColor.almostBlack(),
                onSurface = NoomColor.almostBlack(),
            )
        // The content sees only these nested overrides; anything not replaced here stays as
        // CompassTheme provides it.
        MaterialTheme(colors = newColors, typography = newTypography, content = content)
    }
}
