/*
 * Draws a level progress graph in Compose: a coin-count bubble over optional level icons, an
 * animated horizontal bar, and labels for the current and next level. LevelsGraph clamps the
 * remaining coins to the level span and turns that into a fill fraction. It keeps the fraction in
 * state that a LaunchedEffect sets after composition, so animateFloatAsState moves the bar toward
 * it. The private CoinCountIndicator and LevelProgress draw the bubble and the bar. Two
 * NoomcoinLevel extensions map each level variant to drawable and string resource ids.
 */
package com.solveren.noomcoin.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.noomcoin.levels.NoomcoinLevel
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.ThemedSurface
import com.solveren.ui.compose.invertedTriangleShape

/**
 * Lower bound for the fill fraction whenever the level span is positive, so a level with no
 * progress still shows a sliver: 0 of 100 coins gives 0.03 rather than 0.
 */
private const val MINIMUM_LEVEL_GRAPH_DISPLAY_PERCENTAGE = 0.03f

/**
 * Count bubble above a small inverted triangle, both filled tarocco, so together they form a
 * pointer over the bar below.
 */
@Composable
private fun CoinCountIndicator(coinCountString: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.widthIn(min = 8.gp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val color = NoomColor.tarocco
        Row(
            modifier = modifier
                .background(
                    color = color,
                    shape = RoundedCornerShape(1.gp)
                )
                .padding(0.5.gp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Drawn in the theme's surface colour on the tarocco fill and tagged so UI tests can
            // find the count.
            Text(
                text = coinCountString,
                modifier = Modifier.testTag("noomcoinCount"),
                color = MaterialTheme.colors.surface,
                style = NoomTypography.p1medium,
            )
        }
        Box(
            modifier = modifier
                .size(width = 2.gp, height = 1.gp)
                .background(color = NoomColor.tarocco, shape = invertedTriangleShape)
        )
    }
}

/**
 * Sand track 12dp tall across the full width, with a tarocco fill sized to the given fraction. The
 * clamp to 0..1 keeps the fill from going below empty or past the track, whatever value the caller
 * or the animation passes.
 */
@Composable
private fun LevelProgress(progressPercentage: Float, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .background(
                color = NoomColor.sand1,
                shape = RoundedCornerShape(1.gp)
            )
            .fillMaxWidth()
            .height(12.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Box(
            modifier = Modifier
                .background(
                    color = NoomColor.tarocco,
                    shape = RoundedCornerShape(1.gp)
                )
                .fillMaxHeight()
                .fillMaxWidth(progressPercentage.coerceIn(0f, 1f))
        )
    }
}

/**
 * A null resource id leaves out the matching icon or label. The bubble shows the balance over
 * changeToNextLevel, and the bar shows how much of the last
 * changeToDelineatePreviousAndCurrentLevel coins before that target is covered.
 */
@Composable
fun LevelsGraph(
    currentCoinBalance: Int,
    changeToNextLevel: Int,
    changeToDelineatePreviousAndCurrentLevel: Int,
    @DrawableRes backgroundCornerIconRes: Int?,
    @StringRes currentLevelNameRes: Int?,
    @DrawableRes backgroundTopRightIconRes: Int?,
    @StringRes nextLevelNameRes: Int?,
    modifier: Modifier = Modifier,
    showUpcomingTreatDay: Boolean = false
) {
    // Coins still needed, kept within 0..span. With a span of 100: balance 4 and target 100 give
    // 96; balance 150 gives -50, raised to 0; balance 0 and target 300 give 300, cut to 100. A
    // negative span makes coerceIn throw, so the span must not be negative.
    val coinsRemaining =
        (changeToNextLevel - currentCoinBalance).coerceIn(
            0,
            changeToDelineatePreviousAndCurrentLevel
        )
    // Share of the current level already reached; kept above a minimum so the bar stays visible.
    val pct = if (changeToDelineatePreviousAndCurrentLevel > 0) {
        ((changeToDelineatePreviousAndCurrentLevel - coinsRemaining).toFloat() / changeToDelineatePreviousAndCurrentLevel)
            .coerceIn(MINIMUM_LEVEL_GRAPH_DISPLAY_PERCENTAGE, 1f)
    } else {
        // A zero span has no range to divide by, so the bar stays empty instead of dividing by
        // zero. With a positive span, 96 remaining of 100 gives 0.04, and 100 remaining gives 0,
        // raised to 0.03.
        0f
    }
    // Animation target, recreated at 0 whenever pct changes. The LaunchedEffect at the end then
    // sets it to pct after composition, so on first display the bar grows from empty.
    var percentage by remember(pct) { mutableStateOf(0f) }
    // The bar is driven by this eased value, not by pct, using the standard Material
    // progress-indicator animation spec.
    val animatedPercentage by animateFloatAsState(
        targetValue = percentage,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec
    )
    Column(
        modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Icons and bubble share one Box, so the bubble sits centred over the full-width icon
        // layer.
        Box(contentAlignment = Alignment.Center) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // Each icon is drawn only when its id is non-null and is capped at 5 grid units
                // wide. This one is aligned bottom-start and the second one bottom-end.
                backgroundCornerIconRes?.also {
                    Image(
                        painter = painterResource(id = backgroundCornerIconRes),
                        contentDescription = null,
                        modifier = Modifier
                            .widthIn(max = 5.gp)
                            .align(Alignment.BottomStart)
                    )
                }
                backgroundTopRightIconRes?.also {
                    Image(
                        painter = painterResource(id = backgroundTopRightIconRes),
                        contentDescription = null,
                        modifier = Modifier
                            .widthIn(max = 5.gp)
                            .align(Alignment.BottomEnd)
                    )
                }
            }
            // Balance 4 with target 100 shows "4/100"; a target of 0 shows just "4".
            CoinCountIndicator(
                if (changeToNextLevel != 0) "$currentCoinBalance/$changeToNextLevel" else currentCoinBalance.toString()
            )
        }
        Spacer(modifier = Modifier.height(1.gp))
        // The bar is bound to the animated value, so fraction changes show up as motion rather
        // than a jump.
        LevelProgress(progressPercentage = animatedPercentage)
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            // The level name is upper-cased using the current locale's casing rules.
            currentLevelNameRes?.also {
                Text(
                    text = stringResource(currentLevelNameRes).toUpperCase(Locale.current),
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(top = 1.gp)
                        .testTag("currentLevel"),
                    style = NoomTypography.caption
                )
            }
            // Right-aligned row holding the optional treat-day icon and the next level name.
            Row(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(top = 1.gp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                if (showUpcomingTreatDay) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_treat_day),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                    )
                }
                // The 4dp gap is added only when both the treat icon and a next-level label are
                // present, so neither one gets stray padding when it is alone.
                if ((showUpcomingTreatDay) && nextLevelNameRes != null) Spacer(modifier = Modifier.width(4.dp))
                nextLevelNameRes?.also {
                    Text(
                        text = stringResource(nextLevelNameRes).toUpperCase(Locale.current),
                        modifier = Modifier.testTag("nextLevel"),
                        style = NoomTypography.caption
                    )
                }
            }
        }
    }
    // Keyed on pct, so it reruns only when the computed fraction changes. It writes the target
    // after composition, which lets the animation start from the freshly reset 0.
    LaunchedEffect(key1 = pct) {
        percentage = pct
    }
}

/**
 * Sample values: 4 coins toward 100 with a span of 100 give 96 remaining, a fill of 0.04, and the
 * label "4/100".
 */
@Preview
@Composable
fun LevelsGraphPreview() {
    ThemedSurface {
        Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center) {
            val changeToNextLevel = 100
            val changeToBridge = 100
            LevelsGraph(
                currentCoinBalance = 4,
                changeToNextLevel = changeToNextLevel,
                changeToDelineatePreviousAndCurrentLevel = changeToBridge,
                backgroundCornerIconRes = R.drawable.img_level_novice,
                currentLevelNameRes = R.string.noomcoin_level_novice,
                backgroundTopRightIconRes = R.drawable.img_level_novice,
                nextLevelNameRes = R.string.noomcoin_level_apprentice
            )
        }
    }
}

/**
 * When withoutBackground is true this returns the ic_ drawable, otherwise the img_level_ drawable.
 * Because the when is the returned value with no else, each new NoomcoinLevel subtype needs a
 * branch here before this compiles.
 */
fun NoomcoinLevel.icon(withoutBackground: Boolean = false): Int {
    return when (this) {
        is NoomcoinLevel.Novice -> if (withoutBackground) R.drawable.ic_noom_novice else R.drawable.img_level_novice
        is NoomcoinLevel.Apprentice -> if (withoutBackground) R.drawable.ic_noom_apprentice else R.drawable.img_level_apprentice
        is NoomcoinLevel.Scholar -> if (withoutBackground) R.drawable.ic_noom_scholar else R.drawable.img_level_scholar
        is NoomcoinLevel.Expert -> if (withoutBackground) R.drawable.ic_noom_expert else R.drawable.img_level_expert
        is NoomcoinLevel.Guru -> if (withoutBackground) R.drawable.ic_noom_guru else R.drawable.img_level_guru
        is NoomcoinLevel.Wizard -> if (withoutBackground) R.drawable.ic_noom_wizard else R.drawable.img_level_wizard
    }
}

/**
 * String resource id for each level's display name, mapped one-to-one like icon; a new subtype
 * also needs a branch here.
 */
fun NoomcoinLevel.name(): Int {
    return when (this) {
        is NoomcoinLevel.Novice -> R.string.noomcoin_level_novice
        is NoomcoinLevel.Apprentice -> R.string.noomcoin_level_apprentice
        is NoomcoinLevel.Scholar -> R.string.noomcoin_level_scholar
        is NoomcoinLevel.Expert -> R.string.noomcoin_level_expert
        is NoomcoinLevel.Guru -> R.string.noomcoin_level_guru
        is NoomcoinLevel.Wizard -> R.string.noomcoin_level_wizard
    }
}
