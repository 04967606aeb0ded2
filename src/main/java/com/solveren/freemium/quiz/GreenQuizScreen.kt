/*
 * Builds an onboarding food quiz screen in Jetpack Compose: a back button, a title and description
 * that fade in, a three-column grid of tappable food cards, a completion message and a continue
 * button. Every user event goes out through the one `dispatch` callback as a
 * `FreemiumOnboardAction`. The quiz data and the "all green foods selected" result come only from
 * `state.foodQuizConfig`. Entry animations are staggered by delays: the title appears from 150 ms
 * and the description from about 700 ms. The cards follow from 900 ms, 100 ms apart, and each card
 * keeps its own tap and animation state locally.
 */
package com.solveren.freemium.quiz

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.solveren.foodlogging.R
import com.solveren.freemium.onboarding.FreemiumOnboardAction
import com.solveren.freemium.onboarding.FreemiumOnboardState
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.gp
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.ButtonStyle
import com.solveren.ui.neo.components.NeoButtonDefaults
import com.solveren.ui.neo.theme.tokens.NeoDefaultColors
import com.solveren.ui.neo.theme.tokens.NeoDefaultTypography
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random

private const val DESCRIPTION_ANIMATION_DURATION = 200

/**
 * Negative, so the description slides in from the left; `slideInHorizontally` reads this returned
 * value as a pixel offset, not dp.
 */
private const val DESCRIPTION_ANIMATION_OFFSET_X = -150

/**
 * Shared by `Title` and `Description` as the wait before they switch to visible; any enter
 * `delayMillis` is added on top of it.
 */
private const val INITIAL_DELAY = 150L

/**
 * Items are split into rows of this size, so the last row may hold fewer cards.
 */
private const val NUMBER_OF_GRID_COLUMNS = 3

private const val QUIZ_COMPLETED_ANIMATION_DURATION = 200

/**
 * Pixel offset returned to `slideInVertically`, so the completion message rises from 10 px below
 * its final position.
 */
private const val QUIZ_COMPLETED_ANIMATION_OFFSET_Y = 10

private const val QUIZ_ITEM_ANIMATION_DURATION = 250

/**
 * Per-card stagger in milliseconds; `QuizGrid` multiplies it by the card's position in the
 * flattened grid.
 */
private const val QUIZ_ITEM_ANIMATION_OFFSET = 100

private const val SUBTITLE_ANIMATION_DURATION = 300

private const val TITLE_ANIMATION_DURATION = 250

@Composable
private fun BackButton(
    onAction: (FreemiumOnboardAction) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The only action this row sends is `BackClicked`; navigation itself is left to whoever
        // handles `dispatch`.
        IconButton(
            onClick = { onAction(FreemiumOnboardAction.BackClicked) },
            modifier = Modifier.padding(start = 1.gp, top = 1.gp)
        ) {
            backButtonIcon()
        }
    }
}

@Composable
private fun CtaButton(
    showCompletedAnimation: Boolean,
    onAction: (FreemiumOnboardAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // The button turns primary once the quiz is complete and is secondary before that. `.copy`
    // applies the large size to whichever branch is chosen.
    val buttonStyle = if (showCompletedAnimation) {
        NeoButtonDefaults.primary
    } else {
        NeoButtonDefaults.secondary
    }.copy(size = ButtonStyle.Size.LARGE)

    val buttonText = if (showCompletedAnimation) {
        stringResource(id = R.string.freemium_food_quiz_completed_cta)
    } else {
        stringResource(id = R.string.freemium_food_quiz_cta)
    }

    // Both states send `ContinueClicked`, so the user can continue whether or not the quiz is
    // finished; only the look and label change.
    Neo.Button(
        onClick = { onAction(FreemiumOnboardAction.ContinueClicked) },
        modifier = modifier.fillMaxWidth(),
        style = buttonStyle,
        text = buttonText
    )
}

@Composable
private fun Description() {
    var showDescription by remember { mutableStateOf(value = false) }

    // Runs once each time `Description` enters composition. The flag flips after 150 ms, and the
    // enter transition then waits its own 550 ms, so the text starts moving in about 700 ms after
    // the screen opens.
    LaunchedEffect(Unit) {
        delay(timeMillis = INITIAL_DELAY)
        showDescription = true
    }

    AnimatedVisibility(
        visible = showDescription,
        enter = fadeIn(
            animationSpec = tween(
                durationMillis = DESCRIPTION_ANIMATION_DURATION,
                delayMillis = 550,
                easing = FastOutSlowInEasing
            )
        ) + slideInHorizontally(
            animationSpec = tween(
                durationMillis = DESCRIPTION_ANIMATION_DURATION,
                delayMillis = 550,
                easing = FastOutSlowInEasing
            )
        ) { DESCRIPTION_ANIMATION_OFFSET_X }

    ) {
        // `this` is the `AnimatedVisibilityScope`, passed on to the explanation text.
        foodQuizExplanationText(this)
    }
}

@Composable
fun GreenQuizScreen(
    state: FreemiumOnboardState,
    dispatch: (FreemiumOnboardAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on `Unit`, so `OpenedScreen` is sent once per entry into composition, not on each
    // recomposition; it is sent again if the screen leaves and re-enters.
    LaunchedEffect(Unit) {
        dispatch(FreemiumOnboardAction.OpenedScreen)
    }

    Surface(
        color = MaterialTheme.colors.surface,
        modifier = modifier.fillMaxSize(),
    ) {
        // The whole column scrolls vertically so the grid and button stay reachable on short
        // screens; horizontal padding applies to every child.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 2.gp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            BackButton(onAction = dispatch)
            Title()
            Spacer(Modifier.height(1.gp))
            Description()
            Spacer(Modifier.height(20.dp))
            QuizGrid(onAction = dispatch, items = state.foodQuizConfig.items)
            Spacer(Modifier.weight(1f))
            // The same `selectedAllGreenFoods()` result drives both the message visibility and the
            // button style, so the two switch together.
            QuizCompletedMessage(
                selectedAllGreenFoods = state.foodQuizConfig.selectedAllGreenFoods(),
                numberOfGreenFoods = state.foodQuizConfig.numberOfGreenFoods()
            )
            Spacer(Modifier.height(2.gp))
            CtaButton(
                showCompletedAnimation = state.foodQuizConfig.selectedAllGreenFoods(),
                onAction = dispatch
            )
            Spacer(Modifier.height(1.gp))
        }
    }
}

@Composable
private fun QuizCompletedMessage(
    selectedAllGreenFoods: Boolean,
    numberOfGreenFoods: Int
) {
    // Only an enter transition is given; hiding falls back to `AnimatedVisibility`'s default exit.
    AnimatedVisibility(
        visible = selectedAllGreenFoods,
        enter = fadeIn(
            animationSpec = tween(durationMillis = QUIZ_COMPLETED_ANIMATION_DURATION)
        ) + slideInVertically(
            animationSpec = tween(durationMillis = QUIZ_COMPLETED_ANIMATION_DURATION)
        ) { QUIZ_COMPLETED_ANIMATION_OFFSET_Y }
    ) {
        // `numberOfGreenFoods` is passed as the format argument of the explanation string.
        Text(
            text = stringResource(
                id = R.string.freemium_food_quiz_completed_explanation,
                numberOfGreenFoods
            ),
            color = NeoDefaultColors.typography.primary,
            textAlign = TextAlign.Center,
            style = NeoDefaultTypography.paragraphMd
        )
    }
}

@Composable
private fun QuizGrid(
    onAction: (FreemiumOnboardAction) -> Unit,
    items: List<QuizItem>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // For example, 7 items become rows of 3, 3 and 1. Because each card uses `weight(1f)`, a
        // lone card in the last row stretches to the full width.
        val chunkedItems = items.chunked(NUMBER_OF_GRID_COLUMNS)
        chunkedItems.forEachIndexed { rowIndex, rowItems ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(1.gp),
                verticalAlignment = Alignment.Top
            ) {
                // The delay counts cards row by row. The card at row 1, column 1 has index 1*3+1 =
                // 4, so it waits 100*4 + 900 = 1300 ms; the first card waits 900 ms. The Int
                // product becomes Long when 900L is added.
                rowItems.forEachIndexed { columnIndex, item ->
                    QuizItem(
                        animationOffsetInMillis = QUIZ_ITEM_ANIMATION_OFFSET * (rowIndex * NUMBER_OF_GRID_COLUMNS + columnIndex) + 900L,
                        item = item,
                        onClick = { onAction(FreemiumOnboardAction.QuizItemClicked(item)) },
                        modifier = Modifier.weight(1f)
                    )
                }
            }
            // Added after every row, including the last, to space the rows vertically.
            Spacer(Modifier.height(1.gp))
        }
    }
}

@Composable
private fun QuizItem(
    animationOffsetInMillis: Long,
    item: QuizItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Set once on the first tap and never cleared. It disables further taps, switches the
    // background and reveals the trait label and corner icon.
    var clicked by remember { mutableStateOf(value = false) }
    // True only for the length of one tap animation; the scale animation's finish listener resets
    // it.
    var pressed by remember { mutableStateOf(value = false) }
    var showCard by remember { mutableStateOf(value = false) }

    val correctBackgroundColor = NoomColor.mintLight
    val wrongBackgroundColor = NoomColor.grey1
    // The colour a card takes on tap depends on `item.isCorrect`: mint for correct items, grey for
    // the others.
    val selectedBackgroundColor = if (item.isCorrect) {
        correctBackgroundColor
    } else {
        wrongBackgroundColor
    }

    // Entry animation values start invisible, at 80% size and flat; the launched helpers move them
    // from these starting points.
    val imageAlpha = remember { Animatable(initialValue = 0f) }
    val cardScale = remember { Animatable(initialValue = 0.8f) }
    val cardElevation = remember { Animatable(initialValue = 0f) }

    // The card waits its staggered delay first. It then starts three child coroutines so alpha,
    // scale and elevation animate at the same time rather than one after another.
    LaunchedEffect(Unit) {
        delay(timeMillis = animationOffsetInMillis)
        showCard = true
        launch { animateInitialItemAlpha(imageAlpha) }
        launch { animateInitialItemScale(cardScale) }
        launch { animateInitialItemElevation(cardElevation) }
    }

    // Because `clicked` never returns to false, this is a one-way fade from the surface colour to
    // the selected colour.
    val backgroundColor by animateColorAsState(
        targetValue = when {
            clicked -> {
                selectedBackgroundColor
            }

            else -> {
                MaterialTheme.colors.surface
            }
        },
        label = "ColorAnimation",
        animationSpec = tween()
    )

    // Shrinks the card on tap and springs it back once the shrunken size is reached
    val scale by animateFloatAsState(
        targetValue = if (pressed) 0.85f else 1f,
        finishedListener = {
            if (it == 0.85f) {
                // Clearing `pressed` sets the scale target back to 1f and the tilt target back to
                // 0, so each tap plays exactly one shrink-and-return.
                pressed = false
            }
        },
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
            stiffness = Spring.StiffnessMedium
        ),
        label = "ScaleAnimation"
    )

    val maxAngle = 15f
    // `nextFloat()` falls in [0,1), so the angle falls in [-7.5, 7.5) degrees; for example, 0.2
    // gives 3 - 7.5 = -4.5. Keyed on `item`, so the angle stays fixed across recompositions.
    val randomTiltAngle = remember(item) { mutableFloatStateOf((Random.nextFloat() * maxAngle) - (maxAngle / 2)) }
    // The card tilts to its random angle only while pressed and springs back to upright together
    // with the scale.
    val angle by animateFloatAsState(
        targetValue = if (pressed) randomTiltAngle.floatValue else 0f,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
            stiffness = Spring.StiffnessMedium
        ),
        label = "RotationAnimation"
    )

    // Used with `indication = null`, so taps show no ripple; the scale and tilt animation is the
    // only tap feedback.
    val interactionSource = remember { MutableInteractionSource() }

    // This check repeats the one made by `enabled = !clicked`, so `onClick` is forwarded at most
    // once. Both flags are set before forwarding.
    val newClick: () -> Unit = {
        if (!clicked) {
            clicked = true
            pressed = true
            onClick()
        }
    }

    // Entry scale and press scale multiply. During entry the card is 0.8 * 1 = 0.8; at the bottom
    // of a press after entry it is 1 * 0.85 = 0.85.
    Surface(
        modifier = modifier
            .graphicsLayer {
                scaleX = cardScale.value * scale
                scaleY = cardScale.value * scale
                rotationZ = angle
            }
            .clickable(
                indication = null,
                interactionSource = interactionSource,
                enabled = !clicked,
                onClick = newClick
            ),
        color = backgroundColor,
        elevation = cardElevation.value.dp,
        shape = RoundedCornerShape(size = 8.dp)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 20.gp),
            contentAlignment = Alignment.Center
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // The image and the name text share `imageAlpha`, so they fade in together during
                // the entry animation.
                Image(
                    painter = painterResource(id = item.foodImageResId),
                    contentDescription = null,
                    modifier = Modifier.size(5.gp),
                    alpha = imageAlpha.value
                )
                Spacer(modifier = Modifier.height(1.gp))
                Text(
                    text = stringResource(item.nameResId),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 1.gp)
                        .alpha(alpha = imageAlpha.value),
                    color = NeoDefaultColors.typography.primary,
                    textAlign = TextAlign.Center,
                    style = NeoDefaultTypography.paragraphSm
                )
                // A trait label exists only for items with a `traitNameResId`, and it fades in
                // under the name once the card is tapped.
                item.traitNameResId?.let { traitNameResId ->
                    AnimatedVisibility(
                        visible = clicked,
                        modifier = Modifier.padding(top = 4.dp),
                        enter = fadeIn()
                    ) {
                        TraitLabel(traitResId = traitNameResId)
                    }
                }
            }
            // Overlaid on the card's top-right corner, outside the centred column, and shown only
            // after the tap.
            AnimatedVisibility(
                modifier = Modifier.align(Alignment.TopEnd),
                visible = clicked,
                enter = fadeIn()
            ) {
                QuizItemIcon(item)
            }
        }
    }
}

@SuppressLint("ComposeModifierMissing")
@Composable
private fun Title() {
    // Flipped to true after `INITIAL_DELAY`, which starts all three animations below at the same
    // moment.
    var showTitle by remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        delay(INITIAL_DELAY)
        showTitle = true
    }

    // The title fades from 0.01 to 1 over 250 ms, covering roughly 150–400 ms after composition.
    val titleAlpha by animateFloatAsState(
        targetValue = if (showTitle) 1f else 0.01f,
        animationSpec = tween(
            durationMillis = TITLE_ANIMATION_DURATION,
            easing = FastOutSlowInEasing
        ),
        label = "titleAlpha"
    )

    // The delay equals the title's duration, so the subtitle fades in once the title has finished,
    // about 400–700 ms after composition.
    val subtitleAlpha by animateFloatAsState(
        targetValue = if (showTitle) 1f else 0f,
        animationSpec = tween(
            durationMillis = SUBTITLE_ANIMATION_DURATION,
            delayMillis = TITLE_ANIMATION_DURATION,
            easing = LinearOutSlowInEasing
        ),
        label = "subtitleAlpha"
    )

    // Same timing and easing as `subtitleAlpha`, so the subtitle rises 10 dp into place while it
    // fades in.
    val subtitleOffsetY by animateDpAsState(
        targetValue = if (showTitle) 0.dp else 10.dp,
        animationSpec = tween(
            durationMillis = SUBTITLE_ANIMATION_DURATION,
            delayMillis = TITLE_ANIMATION_DURATION,
            easing = LinearOutSlowInEasing
        ),
        label = "subtitleOffsetY"
    )

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(1.gp)
    ) {
        Text(
            modifier = Modifier.alpha(titleAlpha),
            text = stringResource(id = R.string.freemium_food_quiz_title),
            color = NeoDefaultColors.typography.primary,
            style = NeoDefaultTypography.paragraphMd
        )
        // The subtitle is drawn in the larger headline style below the smaller title text, with
        // `spacedBy(1.gp)` between them.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .alpha(subtitleAlpha)
                .offset(y = subtitleOffsetY),
            textAlign = TextAlign.Center,
            text = stringResource(id = R.string.freemium_food_quiz_tutorial),
            color = NeoDefaultColors.typography.primary,
            style = NeoDefaultTypography.headlineXs,
        )
    }
}
