/*
 * Shows a bottom sheet of meal-logging option cards laid out in rows, driven by a state object
 * that a view model exposes as a flow. LogGreenFoodsBottomSheetContent collects that state and
 * hands it to BottomSheetContent, which chooses between a loading indicator, the card grid, a
 * helper line and an error banner. A card tap first reports the card to the view model and then
 * passes its logging option to the caller's callback. cardSize picks the large or small card
 * layout, and showExtras gates the pulsing badge and the helper text.
 */
package com.solveren.freemium.bottomsheet

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.solveren.foodlogging.R
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.LoadingScreen
import com.solveren.ui.neo.theme.tokens.NeoDefaultColors
import com.solveren.ui.neo.theme.tokens.NeoDefaultTypography

/**
 * One badge pulse cycle lasts 1200 ms and reaches its peak at the 600 ms midpoint.
 */
private const val BADGE_DURATION_ANIMATION = 1200
private const val BADGE_DURATION_HALF_ANIMATION = 600
/**
 * The badge scale runs from its normal size of 1 up to 1.15, which is 15% larger.
 */
private const val BADGE_ANIMATION_START = 1f
private const val BADGE_ANIMATION_SCALED = 1.15f
/**
 * MealLoggingCard applies this alpha only when isDisabled is set; MealLoggingSmallCard never uses
 * it.
 */
private const val DISABLED_BUTTON_ALPHA = .7f

/**
 * Stateless body of the sheet, so previews can drive it with hand-built state. showExtras affects
 * only the badge and the helper text, while the error banner depends on state alone.
 */
@Composable
private fun BottomSheetContent(
    state: LogGreenFoodsBottomSheetState,
    onOptionClicked: (MealLoggingOptionCardConfig.LoggingOption) -> Unit,
    showExtras: Boolean,
    onCardClicked: (MealLoggingOptionCardConfig) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Drag handle: a rounded bar 6.gp wide and 4 dp tall, drawn in the primary text colour at
        // 20% opacity and centred even though the column aligns to the start.
        Box(
            Modifier
                .align(Alignment.CenterHorizontally)
                .width(6.gp)
                .height(4.dp)
                .background(
                    color = NeoDefaultColors.typography.primary.copy(.2f),
                    shape = RoundedCornerShape(2.dp)
                )
        )
        Spacer(Modifier.height(5.gp))
        Text(
            text = stringResource(R.string.log_green_foods_sheet_title),
            modifier = Modifier
                .padding(start = 2.gp, bottom = 4.dp),
            style = NeoDefaultTypography.headlineSm,
            color = NeoDefaultColors.typography.primary
        )
        Text(
            text = stringResource(R.string.log_green_foods_sheet_subtitle),
            modifier = Modifier
                .padding(start = 2.gp, bottom = 2.gp),
            style = NeoDefaultTypography.paragraphSm,
            color = NeoDefaultColors.typography.secondary
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(NeoDefaultColors.surfaceBackground.secondary)
                .padding(start = 2.gp, end = 2.gp, top = 2.gp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Reading config into a local val lets the null check below smart-cast it for the
            // forEach.
            val mealLoggingConfig = state.config
            // Loading wins over content, so a non-null config stays hidden while isLoading is
            // true; when not loading and config is null, nothing is drawn between the subtitle and
            // the spacer.
            if (state.isLoading) {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    LoadingScreen()
                }
            } else if (mealLoggingConfig != null) {
                mealLoggingConfig.rows.forEach { row ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 1.gp),
                        horizontalArrangement = Arrangement.spacedBy(2.gp, Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Each card gets weight(1f), so cards in a row share its width equally;
                        // two cards each take half of the width that remains after the 2.gp gap.
                        row.cards.forEach { card ->
                            Box(
                                modifier = Modifier.weight(1f),
                                contentAlignment = Alignment.TopStart,
                            ) {
                                // BIG and MEDIUM both use the tall card, which varies only its
                                // icon height by size; every other size falls through to the
                                // compact horizontal card.
                                when (card.cardSize) {
                                    MealLoggingOptionCardConfig.OptionCardSize.BIG,
                                    MealLoggingOptionCardConfig.OptionCardSize.MEDIUM -> {
                                        // The view model is told about the card before the caller
                                        // receives the option, so the model's handling runs first
                                        // on every tap.
                                        MealLoggingCard(card) {
                                            onCardClicked(card)
                                            onOptionClicked(card.loggingOption)
                                        }
                                    }

                                    else -> {
                                        MealLoggingSmallCard(card) {
                                            onCardClicked(card)
                                            onOptionClicked(card.loggingOption)
                                        }
                                    }
                                }
                                // The badge is drawn after the card in the same Box, so it sits on
                                // top and is centred along the card's top edge.
                                if (card.hasTag && showExtras) {
                                    TryMeBadgePulse(modifier = Modifier.align(Alignment.TopCenter))
                                }
                            }
                        }
                    }
                }
            }
            Spacer(Modifier.height(3.gp))
            // The helper text needs both the state flag and showExtras to appear.
            if (state.showInfo && showExtras) {
                Text(
                    text = stringResource(R.string.log_green_foods_helper),
                    modifier = Modifier
                        .fillMaxWidth(),
                    style = NeoDefaultTypography.paragraphMd,
                    textAlign = TextAlign.Center,
                    color = NeoDefaultColors.typography.primary
                )
                Spacer(Modifier.height(3.gp))
            }
            if (state.showError) {
                AiErrorMessage()
                Spacer(Modifier.height(3.gp))
            }
        }
    }
}

/**
 * Error banner on a black rounded background. The text has weight(1f), so it takes the width left
 * after the icon and wraps instead of pushing the icon out.
 */
@Composable
private fun AiErrorMessage() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Black, RoundedCornerShape(2.gp))
            .padding(horizontal = 2.gp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            modifier = Modifier.padding(end = 1.gp),
            painter = painterResource(id = R.drawable.ic_exclamation_triangle),
            contentDescription = null
        )
        Text(
            text = stringResource(R.string.log_green_foods_services_error_message),
            modifier = Modifier.weight(1f),
            style = NeoDefaultTypography.paragraphMd,
            color = MaterialTheme.colors.surface
        )
    }
}

/**
 * Public entry point. The default viewModel() resolves the view model from the nearest
 * ViewModelStoreOwner, and collectAsState recomposes the sheet on each new state. showExtras
 * defaults to false, which hides the badge and the helper text.
 */
@Composable
fun LogGreenFoodsBottomSheetContent(
    model: LogFoodsBottomSheetViewModel = viewModel(),
    onLoggingOptionClicked: (MealLoggingOptionCardConfig.LoggingOption) -> Unit,
    showExtras: Boolean = false
) {
    val state = model.state.collectAsState()
    BottomSheetContent(
        state = state.value,
        onOptionClicked = onLoggingOptionClicked,
        showExtras = showExtras,
        onCardClicked = { model.onCardClicked(it) }
    )
}

/**
 * The card accepts clicks only when it is neither locked nor disabled. Disabling also dims the
 * card and removes its elevation, while locking only adds the lock icon. Surface stacks its
 * children, so the lock image overlays the column rather than sitting above it.
 */
@Composable
private fun MealLoggingCard(
    card: MealLoggingOptionCardConfig,
    onClick: () -> Unit
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .then(
                if (card.isDisabled) Modifier
                    .alpha(DISABLED_BUTTON_ALPHA)
                else Modifier
            )
            .clickable(enabled = !card.isLocked && !card.isDisabled) { onClick() },
        shape = RoundedCornerShape(12.dp),
        elevation = if (card.isDisabled) 0.dp else 4.dp,
    ) {
        if (card.isLocked) {
            Image(
                modifier = Modifier.padding(6.dp),
                painter = painterResource(id = R.drawable.ic_lock),
                contentDescription = null,
                alignment = Alignment.TopEnd
            )
        }
        Column(
            modifier = Modifier.padding(vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A BIG card shows an 86 dp icon; a MEDIUM card, the only other size routed here,
            // shows a 3.gp icon.
            if (card.cardSize == MealLoggingOptionCardConfig.OptionCardSize.BIG) {
                Image(
                    modifier = Modifier.height(86.dp),
                    painter = painterResource(id = card.iconRes),
                    contentDescription = null
                )
            } else {
                Image(
                    modifier = Modifier.height(3.gp),
                    painter = painterResource(id = card.iconRes),
                    contentDescription = null
                )
            }
            // The label is centred and has no line limit, so long names wrap under the icon.
            Spacer(Modifier.height(12.dp))
            Text(
                stringResource(card.nameRes),
                color = NeoDefaultColors.typography.primary,
                textAlign = TextAlign.Center,
                style = NeoDefaultTypography.paragraphXs,
            )
        }
    }
}

/**
 * Compact layout with the icon and a one-line label side by side. The clickable has no enabled
 * flag, so taps reach onClick whatever isLocked or isDisabled hold; isDisabled only removes the
 * elevation here.
 */
@Composable
private fun MealLoggingSmallCard(
    card: MealLoggingOptionCardConfig,
    onClick: () -> Unit
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() },
        shape = RoundedCornerShape(12.dp),
        elevation = if (card.isDisabled) 0.dp else 4.dp,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Image(
                modifier = Modifier.height(18.dp),
                painter = painterResource(id = card.iconRes),
                contentDescription = null
            )
            Spacer(Modifier.width(6.dp))
            Text(
                stringResource(card.nameRes),
                color = NeoDefaultColors.typography.primary,
                style = NeoDefaultTypography.paragraphXs,
                maxLines = 1
            )
        }
        // The lock icon is drawn after the Row inside the Surface, so it overlays the label area
        // at 20 dp.
        if (card.isLocked) {
            Image(
                modifier = Modifier.size(20.dp),
                painter = painterResource(id = R.drawable.ic_lock),
                contentDescription = null,
                alignment = Alignment.TopEnd
            )
        }
    }
}

/**
 * Preview of the loading state: config is null and isLoading is true, so only the header and the
 * spinner render. The trailing lambda fills onCardClicked.
 */
@Preview
@Composable
fun PreviewBottomSheet() {
    BottomSheetContent(
        state = LogGreenFoodsBottomSheetState(false, false, null, isLoading = true),
        onOptionClicked = { },
        showExtras = false
    ) { }
}

@Preview
@Composable
fun PreviewBottomSheetLoaded() {
    // Passes the sample rows as the config with isLoading false. Because showExtras is false, the
    // badge and the helper text stay hidden even if a card has a tag.
    BottomSheetContent(
        state = LogGreenFoodsBottomSheetState(
            false,
            true,
            MealLoggingSelectorConfig(rows = getMealLoggingSelectorRows()),
            isLoading = false
        ),
        onOptionClicked = { },
        showExtras = false
    ) { }
}

/**
 * Badge pulse built from keyframes: 1 at 0 ms, 1.15 at 600 ms and back to 1 at 1200 ms.
 * RepeatMode.Reverse replays the cycle backwards, and because the cycle is symmetric it looks the
 * same, so peaks come at 600 ms, 1800 ms and so on, 1200 ms apart. Despite its name, scaleX goes
 * to scale(), which scales both axes.
 */
@Composable
private fun TryMeBadgePulse(modifier: Modifier = Modifier) {
    val infiniteTransition = rememberInfiniteTransition("TryMePulse")
    val scaleX by infiniteTransition.animateFloat(
        initialValue = BADGE_ANIMATION_START,
        targetValue = BADGE_ANIMATION_SCALED,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = BADGE_DURATION_ANIMATION
                BADGE_ANIMATION_SCALED at BADGE_DURATION_HALF_ANIMATION
                BADGE_ANIMATION_START at BADGE_DURATION_ANIMATION
            },
            repeatMode = RepeatMode.Reverse
        ))
    // The offset comes before scale, so the badge is first lifted 2.gp above the card's top edge
    // and then grows around its own centre.
    Box(
        modifier = modifier
            .offset(y = (-2).gp)
            .scale(scaleX)
            .background(
                NeoDefaultColors.surface.primary,
                RoundedCornerShape(7.gp)
            )
            .padding(6.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = stringResource(R.string.log_green_foods_try_me),
            color = NeoDefaultColors.surfaceBackground.secondary,
            style = NeoDefaultTypography.paragraphSm
        )
    }
}

/**
 * Sample data for the loaded preview: one row with two BIG cards. The photo card is locked, so its
 * tap is ignored; the voice card is not. The voice card leaves hasTag to the constructor's
 * default.
 */
fun getMealLoggingSelectorRows(): List<MealLoggingSelectorRow> = listOf(
    MealLoggingSelectorRow(
        listOf(
            MealLoggingOptionCardConfig(
                loggingOption = MealLoggingOptionCardConfig.LoggingOption.PHOTO,
                cardSize = MealLoggingOptionCardConfig.OptionCardSize.BIG,
                isDisabled = false,
                isLocked = true,
                hasTag = false,
                nameRes = R.string.log_green_foods_option_photo,
                iconRes = R.drawable.ic_ai_photo
            ),
            MealLoggingOptionCardConfig(
                loggingOption = MealLoggingOptionCardConfig.LoggingOption.VOICE,
                cardSize = MealLoggingOptionCardConfig.OptionCardSize.BIG,
                isDisabled = false,
                isLocked = false,
                nameRes = R.string.log_green_foods_option_voice,
                iconRes = R.drawable.ic_ai_voice
            )
        ),
    )
)
