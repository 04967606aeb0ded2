/*
 * Builds a Compose screen that shows a list of premium features and reports user choices through
 * the `dispatch` callback as `ExplorePremiumAction` values. `ExplorePremiumScreen` slides and
 * fades its content in once the feature list is non-empty, then draws a header, one
 * `PremiumFeatureRow` per feature and a "maybe later" button. Each row maps its feature to an
 * icon, title, description and content description through `when` expressions, and clicking a row
 * dispatches `FeatureClicked` for that feature. `ExplorePremiumTheme` supplies the colors and
 * typography that the rows read, so the screen is meant to be composed inside it.
 */
package com.solveren.explorepremium.ui

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import com.solveren.explorepremium.R
import com.solveren.explorepremium.state.ExplorablePremiumFeature
import com.solveren.explorepremium.state.ExplorePremiumAction
import com.solveren.premium.ui.PremiumGradientIcon
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

@Composable
fun ExplorePremiumScreen(features: List<ExplorablePremiumFeature>, dispatch: (ExplorePremiumAction) -> Unit) {

    // Keep the last non-empty list around so it can still be shown while the content
    // animates out after the list becomes empty
    val viewModels = remember { mutableStateOf<List<ExplorablePremiumFeature>?>(null) }
    // The state is written during composition and only when the list has items, so an empty list
    // leaves the previous value in place. For example, going from [MealPlan] to [] keeps
    // [MealPlan] in `viewModels` while the content hides.
    if (features.isNotEmpty()) {
        viewModels.value = features
    }
    // The Column below applies `innerPadding` itself, so content stays clear of any Scaffold bars.
    Scaffold(modifier = Modifier.fillMaxSize()) { innerPadding ->
        AnimatedVisibility(
            visible = features.isNotEmpty(),
            enter = fadeIn(animationSpec = fadeAnimSpec) + slideInVertically(
                animationSpec = slideAnimSpec, initialOffsetY = { it }
            )
        ) {
            // Modifier order matters here: the Scaffold padding is applied first, then the column
            // fills what remains, then the horizontal inset, and scrolling is applied innermost so
            // the insets do not scroll away.
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize()
                    .padding(horizontal = 2.gp)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Spacer(Modifier.height(10.gp))
                PremiumGradientIcon(
                    id = com.solveren.common.ui.R.drawable.premium_trophy,
                    modifier = Modifier.size(4.gp)
                )
                Text(
                    text = stringResource(R.string.explore_premium_personalization_complete),
                    modifier = Modifier.padding(top = 1.gp),
                    style = MaterialTheme.typography.h1
                )
                Text(
                    text = stringResource(R.string.explore_premium_explore_tools),
                    modifier = Modifier.padding(top = 2.gp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1
                )
                Spacer(modifier = Modifier.height(2.gp))
                // The `!!` relies on the content only being composed after `visible` has been
                // true, which needs a non-empty list. That list was already stored above in the
                // same composition, so `viewModels` is non-null whenever this line runs.
                viewModels.value!!.forEach {
                    PremiumFeatureRow(
                        feature = it,
                        dispatch = dispatch,
                        modifier = Modifier
                            .padding(horizontal = 2.gp)
                            .padding(top = 2.gp)
                    )
                }
                Spacer(modifier = Modifier.height(2.gp))
                Spacer(modifier = Modifier.weight(1f))
                // This is the only way out of the screen other than choosing a feature; it
                // dispatches `MaybeLaterClicked` and carries no feature.
                TextButton(
                    onClick = { dispatch(ExplorePremiumAction.MaybeLaterClicked) },
                    modifier = Modifier.padding(bottom = 4.gp)
                ) {
                    Text(text = stringResource(R.string.explore_premium_maybe_later_button))
                }
            }
        }
    }
}

/**
 * Gives the icon's accessibility label. `Coaching` is matched by type with `is`, while `MealPlan`
 * and `WorkoutPlan` are matched by equality against single values, here and in the three lookups
 * below.
 */
@Composable
private fun contentDescription(feature: ExplorablePremiumFeature) = stringResource(
    when (feature) {
        is ExplorablePremiumFeature.Coaching -> R.string.explore_premium_chat_with_coach_content_description
        ExplorablePremiumFeature.MealPlan -> R.string.explore_premium_meal_plan_content_description
        ExplorablePremiumFeature.WorkoutPlan -> R.string.explore_premium_workout_plan_content_description
    }
)

@Composable
private fun description(feature: ExplorablePremiumFeature) = stringResource(
    when (feature) {
        is ExplorablePremiumFeature.Coaching -> R.string.explore_premium_chat_with_coach_description
        ExplorablePremiumFeature.MealPlan -> R.string.explore_premium_meal_plan_description
        ExplorablePremiumFeature.WorkoutPlan -> R.string.explore_premium_workout_plan_description
    }
)

/**
 * This is a plain lookup, not composable, because it only returns an id. `painterResource`
 * resolves that id in the row, and the annotation lets tooling check that callers pass it where a
 * drawable is expected.
 */
@DrawableRes
private fun iconRes(feature: ExplorablePremiumFeature) = when (feature) {
    is ExplorablePremiumFeature.Coaching -> R.drawable.ic_chat_with_coach
    ExplorablePremiumFeature.MealPlan -> R.drawable.ic_meal_plan
    ExplorablePremiumFeature.WorkoutPlan -> R.drawable.ic_workout_plan
}

@Composable
private fun title(feature: ExplorablePremiumFeature) = stringResource(
    when (feature) {
        is ExplorablePremiumFeature.Coaching -> R.string.explore_premium_chat_with_coach_title
        ExplorablePremiumFeature.MealPlan -> R.string.explore_premium_meal_plan_title
        ExplorablePremiumFeature.WorkoutPlan -> R.string.explore_premium_workout_plan_title
    }
)

@Composable
private fun PremiumFeatureRow(
    feature: ExplorablePremiumFeature,
    dispatch: (ExplorePremiumAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // `IntrinsicSize.Min` makes the row as tall as its tallest child needs. That lets
    // `fillMaxHeight` on both the icon Box and the text Column stretch to the same height, so the
    // tinted icon panel spans the whole card. Because `clickable` comes last, the whole rounded
    // card is the touch target.
    Row(
        modifier = modifier
            .background(color = MaterialTheme.colors.primary, shape = RoundedCornerShape(1.gp))
            .height(IntrinsicSize.Min)
            .clickable { dispatch(ExplorePremiumAction.FeatureClicked(feature)) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The icon sits on a `primaryVariant` panel with the same corner radius as the card. Its
        // padding is applied before `fillMaxHeight`, so the panel grows to the row height while
        // the icon stays at the top-start corner.
        Box(
            modifier = Modifier
                .background(
                    color = MaterialTheme.colors.primaryVariant,
                    shape = RoundedCornerShape(1.gp)
                )
                .padding(2.gp)
                .fillMaxHeight(),
            contentAlignment = Alignment.TopStart

        ) {
            Image(
                painter = painterResource(iconRes(feature)),
                contentDescription = contentDescription(feature),
                modifier = Modifier.size(9.gp)
            )
        }
        // `weight(1f)` gives the text all the width left over after the icon panel, so long
        // descriptions wrap instead of pushing the icon off the card.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(2.gp)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title(feature),
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Medium)
            )
            Text(
                text = description(feature),
                modifier = Modifier.padding(top = 0.5.gp),
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.body2
            )
        }
    }
}

/**
 * Both specs use the same 500 ms `EaseInOut` curve, so the fade and the slide finish together. The
 * slide starts one full content height below its resting place (`initialOffsetY = { it }`).
 */
private val fadeAnimSpec = tween<Float>(easing = EaseInOut, durationMillis = 500)
private val slideAnimSpec = tween<IntOffset>(easing = EaseInOut, durationMillis = 500)

/**
 * The nested `MaterialTheme` copies whatever `CompassTheme` provides and overrides only the listed
 * slots. `PremiumFeatureRow` depends on `primary`, `primaryVariant` and `onPrimary` being set
 * here.
 */
@Composable
fun ExplorePremiumTheme(content: @Composable () -> Unit) {
    CompassTheme {
        val typography = MaterialTheme.typography.copy(
            body1 = NoomTypography.p1,
            body2 = NoomTypography.p2,
            button = NoomTypography.p3
        )
        val colors = MaterialTheme.colors.copy(
            primary = NoomColor.offWhite,
            primaryVariant = NoomColor.sand1,
            background = NoomColor.blueberry,
            onPrimary = NoomColor.almostBlack(),
            onBackground = NoomColor.white
        )
        MaterialTheme(colors, typography, content = content)
    }
}

@Preview
@Composable
private fun ExplorePremiumPreview() {
    // A single `MealPlan` entry makes `visible` true from the first frame, and the no-op lambda
    // ignores clicks.
    ExplorePremiumTheme {
        ExplorePremiumScreen(listOf(ExplorablePremiumFeature.MealPlan), {})
    }
}
