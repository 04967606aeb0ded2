/*
 * Shows a card-style popup announcing that one requirement toward a Noomcoin was met.
 * NoomcoinPieceEarnedPopup resolves the requirement's title string, its icon, and a progress
 * animation chosen from the met and total counts, then passes them to AutoDismissPopup, whose
 * content is the private NoomcoinEarnedCard. The card layers an optional one-shot Lottie animation
 * on its right under a row holding the icon and a single-line title. The popup's duration is
 * computed from the title text, and the title is also passed as the popup key.
 */
package com.solveren.home.noomcoin

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solveren.home.ui.R as HomeR
import com.solveren.home.ui.autodismisspopup.calculateDuration
import com.solveren.noomcoin.NoomcoinRequirement
import com.solveren.noomcoin.ui.R as NoomcoinR
import com.solveren.noomcoin.ui.earnedRequirementTitleResId
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.AutoDismissPopup

/**
 * The card Box and the animation both use this height, so the animation spans the card's full
 * height.
 */
private val cardHeight = 84.dp

/**
 * Renders the card alone with fixed sample values, using the 1-of-3 animation.
 */
@Preview
@Composable
private fun CardPreview() {
    NoomcoinEarnedCard(
        title = "You've weighed in!",
        iconResId = NoomcoinR.drawable.img_noomcoin_part_move,
        animationResId = HomeR.raw.noomcoin_piece_earned_1_of_3
    )
}

@Composable
private fun NoomcoinEarnedCard(
    title: String,
    @DrawableRes iconResId: Int,
    @RawRes animationResId: Int?
) {
    // A Box draws its children in declaration order, so the Row declared after the animation is
    // painted on top of it where they overlap.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(cardHeight)
            .background(NoomColor.blueberry),
        contentAlignment = Alignment.TopStart
    ) {
        // When the counts match no animation, the card shows only the icon and title on the
        // background.
        if (animationResId != null) {
            // The composition loads asynchronously, so its value is null at first and
            // LottieAnimation draws nothing until it arrives.
            val composition = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(animationResId))
            // With iterations set to 1 the animation plays once and then stops on its last frame
            // instead of looping.
            LottieAnimation(
                composition = composition.value,
                modifier = Modifier
                    .height(cardHeight)
                    .width(150.dp)
                    .align(Alignment.CenterEnd),
                iterations = 1
            )
        }
        Row(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 2.gp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(iconResId),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
            Spacer(modifier = Modifier.width(1.gp))
            // A single line keeps a long title from growing taller than the fixed card height.
            Text(
                text = title,
                modifier = Modifier.align(Alignment.CenterVertically),
                color = Color.White,
                maxLines = 1,
                style = NoomTypography.p2medium
            )
        }
    }
}

/**
 * Only the requirement the user met most recently is named on the card, while the counts only
 * select the animation.
 */
@Composable
fun NoomcoinPieceEarnedPopup(
    metRequirementsCount: Int,
    totalRequirementsCount: Int,
    lastMetRequirement: NoomcoinRequirement,
    onDismiss: () -> Unit
) {
    val title = stringResource(id = lastMetRequirement.earnedRequirementTitleResId())
    val animationResId = animationResId(metRequirementsCount, totalRequirementsCount)
    val iconResId = lastMetRequirement.toDrawableResource()

    // The display time depends on the title, so longer titles can stay on screen for a different
    // length of time.
    AutoDismissPopup(
        durationMillis = calculateDuration(title),
        onDismiss = onDismiss,
        key = title,
        content = {
            NoomcoinEarnedCard(
                title = title,
                iconResId = iconResId,
                animationResId = animationResId
            )
        }
    )
}

/**
 * Only three count pairs have an animation, and each other pair yields null. For example, met 2 of
 * total 3 gives the 2-of-3 animation, while met 3 of 3 or met 2 of 2 gives null, so the card shows
 * no animation.
 */
@RawRes
private fun animationResId(
    metRequirementsCount: Int,
    totalRequirementsCount: Int
): Int? {
    return when {
        metRequirementsCount == 1 && totalRequirementsCount == 3 -> HomeR.raw.noomcoin_piece_earned_1_of_3
        metRequirementsCount == 2 && totalRequirementsCount == 3 -> HomeR.raw.noomcoin_piece_earned_2_of_3
        metRequirementsCount == 1 && totalRequirementsCount == 2 -> HomeR.raw.noomcoin_piece_earned_1_of_2
        else -> null
    }
}

/**
 * Because this `when` is an expression with no else branch, it must cover every
 * NoomcoinRequirement value, so adding a new requirement without an icon here fails to compile.
 * Both reading requirements share the same reading icon.
 */
@DrawableRes
private fun NoomcoinRequirement.toDrawableResource(): Int {
    return when (this) {
        NoomcoinRequirement.WeighedIn -> NoomcoinR.drawable.img_noomcoin_part_weight
        NoomcoinRequirement.MealLoggingDayFinished -> NoomcoinR.drawable.img_noomcoin_part_meals
        NoomcoinRequirement.ReadingGoalAchieved -> NoomcoinR.drawable.img_noomcoin_part_reading
        NoomcoinRequirement.NoomcoinEarningArticlesRead -> NoomcoinR.drawable.img_noomcoin_part_reading
        NoomcoinRequirement.MoveFinished -> NoomcoinR.drawable.img_noomcoin_part_move
        NoomcoinRequirement.LoggedMood -> NoomcoinR.drawable.img_noomcoin_part_mood
        NoomcoinRequirement.LoggedStress -> NoomcoinR.drawable.img_noomcoin_part_stress
        NoomcoinRequirement.LoggedWater -> NoomcoinR.drawable.img_noomcoin_part_water
    }
}
