/*
 * Runs the celebration shown when earned currency reaches a reward goal. ThresholdReachedScreen
 * starts on the earned-amount view. Its continue callback moves to a present-unwrap teaser for
 * donations, or straight to the unlock view for gift cards, and AnimatedContent crossfades between
 * them. In the teaser, GiftBoxTeaserScreen loops an idle present until tapped, plays the unwrap,
 * then hands its measured position to CharityUnlockedTransition, which slides and scales
 * UnlockScreenState into place. UnlockScreenState reveals text, label and buttons on timers, and
 * its buttons dispatch navigation actions. HandleAnalyticsEvents sends one screen-viewed event
 * each time the kind of screen changes.
 */
package com.solveren.rewards.celebrations.modal.ui.currencyEarned

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.positionOnScreen
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solveren.contracts.android.events.app.rewards.RewardsSeedsEarnedScreenViewedProto
import com.solveren.rewards.R
import com.solveren.rewards.icon
import com.solveren.rewards.assets.RewardImage
import com.solveren.rewards.celebrations.modal.EarnedCurrencyNavigationIntent
import com.solveren.rewards.celebrations.modal.GamificationCelebrationAction
import com.solveren.rewards.celebrations.modal.GamificationCelebrationState
import com.solveren.rewards.celebrations.modal.Reward
import com.solveren.rewards.celebrations.modal.ui.LocalGamificationCelebrationDispatch
import com.solveren.rewards.celebrations.modal.ui.LocalRewardsAnalyticsDispatch
import com.solveren.rewards.celebrations.modal.ui.LocalRewardsSoundEffectDispatch
import com.solveren.rewards.celebrations.modal.ui.common.GamficationCelebrationScreenScaffold
import com.solveren.rewards.celebrations.modal.ui.common.HeroContent
import com.solveren.rewards.model.RewardsSoundEffect
import com.solveren.ui.compose.nonScaled
import com.solveren.ui.compose.tween
import kotlinx.coroutines.delay
import kotlin.math.abs
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/**
 * Plays the unlock view with shorter timings (1 s text, 2 s label and buttons) while moving its
 * reward graphic from where the coin sits in the unwrapped present to its resting place.
 */
@Composable
private fun CharityUnlockedTransition(
    offset: Offset?,
    size: IntSize?,
    coinOffsetPx: Int,
    coinSizePx: Int,
    screen: ThresholdReachedScreenState.PresentUnwrapScreen,
) {
    // Starting false makes both animated values begin at their start targets on the first frame,
    // then animate once the effect flips it. Example: present top at 200 px, height 1100 px, coin
    // offset 189 px, coin size 446 px gives 200 + 594 - 189 - 223 = 382 px start offset, animated
    // to 0. A null offset or size counts as 0.
    val startTransition = remember { mutableStateOf(false) }

    // Starts where the coin sits inside the unwrapped present and moves to its final place
    val animatedOffset by animateIntAsState(
        if (startTransition.value)
            0
        else
            (offset?.y?.toInt() ?: 0) + ((size?.height ?: 0) * PRESENT_IDLE_FRAME_TO_COIN_HEIGHT_RATIO).toInt() - coinOffsetPx - coinSizePx / 2,
        animationSpec = tween(
            1.seconds,
            easing = FastOutSlowInEasing,
        ),
        label = "animatedCoinImageOffsetY",
    )

    // Grows from 0.85 to full size over the same second as the slide, so both motions finish
    // together.
    val animatedScale by animateFloatAsState(
        targetValue = if (startTransition.value) 1.0f else COIN_START_TRANSITION_SCALE,
        animationSpec = tween(1.seconds, easing = FastOutSlowInEasing),
        label = "animatedCoinImageScale",
    )

    // The constant key runs this once per entry into composition, after the start values are
    // already in place.
    LaunchedEffect(true) {
        startTransition.value = true
    }

    // The modifier reaches only the Donation or GiftCard graphic inside the hero content, so only
    // the reward image is offset and scaled, not the text or buttons.
    UnlockScreenState(
        ThresholdReachedScreenState.UnlockScreen(screen.newlyUnlockedReward, screen.nextReward),
        1.seconds,
        1.seconds,
        0.5.seconds,
        2.seconds,
        Modifier
            .offset { IntOffset(0, animatedOffset) }
            .scale(animatedScale),
    )
}

/**
 * Draws the reward icon filling the padded box, with its caption expanding and fading in at the
 * bottom centre.
 */
@Composable
private fun Donation(
    screen: ThresholdReachedScreenState.UnlockScreen,
    modifier: Modifier,
) = Box(
    modifier
        .fillMaxSize()
        .padding(
            top = 72.dp,
            bottom = 46.dp,
        ),
    contentAlignment = Alignment.TopStart,
) {
    Image(
        painter = screen.newlyUnlockedReward.image.icon(),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
    )

    // Starts false and flips after the first composition, so AnimatedVisibility plays its enter
    // transition instead of showing the caption at once.
    val visible = remember { mutableStateOf(false) }
    LaunchedEffect(true) {
        visible.value = true
    }

    AnimatedVisibility(
        visible = visible.value,
        modifier = Modifier.align(Alignment.BottomCenter),
        enter = expandHorizontally(expandFrom = Alignment.CenterHorizontally) + fadeIn(),
        exit = shrinkHorizontally(shrinkTowards = Alignment.CenterHorizontally) + fadeOut(),
        content = {
            Text(
                text = stringResource(R.string.redeemable_support_a_cause),
                style = MaterialTheme.typography.caption,
            )
        },
    )
}

/**
 * Starting scale of the reward graphic in CharityUnlockedTransition, animated up to 1.
 */
private const val COIN_START_TRANSITION_SCALE = 0.85f
private const val BANNER_TEXT_AREA_TO_WIDTH_RATIO = 0.75
/**
 * Milliseconds between an animation passing 1% progress and its sound effect being dispatched.
 */
private const val SOUND_EFFECT_DELAY: Long = 200
/**
 * Idle-loop progress fraction at which a tap hands over to the unwrap animation, matched within
 * ±0.01.
 */
private const val PRESENT_IDLE_FRAME_SYNC = 0.147
/**
 * Fraction of the present's height, from its top, used to place the coin at the start of the
 * transition.
 */
private const val PRESENT_IDLE_FRAME_TO_COIN_HEIGHT_RATIO = 0.54
/**
 * Unwrap progress beyond which the teaser is removed and the transition takes over.
 */
private const val PRESENT_UNWRAP_FRAME_SYNC = 0.99

/**
 * Three flags advance in order. A tap sets startAnimation; the idle loop reaching its sync frame
 * sets idleAnimationPlayed; and the unwrap nearing its end sets hideText. The unwrap's measured
 * screen position and size are kept for CharityUnlockedTransition.
 */
@Composable
fun GiftBoxTeaserScreen(state: ThresholdReachedScreenState.PresentUnwrapScreen) {
    val dispatchSoundEffect = LocalRewardsSoundEffectDispatch.current

    Box(contentAlignment = Alignment.TopStart) {
        val presentIdleLottieComposition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.present_idle))

        val idleLottieState = animateLottieCompositionAsState(
            composition = presentIdleLottieComposition.value,
            iterations = LottieConstants.IterateForever,
        )

        val idleAnimationPlayed = remember { mutableStateOf(false) }
        val startAnimation = remember { mutableStateOf(false) }
        val hideText = remember { mutableStateOf(false) }

        val presentImagePositionOnScreen = remember { mutableStateOf<Offset?>(null) }
        val presentImageSize = remember { mutableStateOf<IntSize?>(null) }

        // After a tap, switch to the unwrap animation once the idle loop reaches the matching frame
        if (startAnimation.value && abs(idleLottieState.value - PRESENT_IDLE_FRAME_SYNC) < 0.01)
            // Idle progress changes every frame, so this check runs on each recomposition. The
            // handoff happens on the first frame after the tap whose progress lies between 0.137
            // and 0.157, which may fall on a later loop.
            idleAnimationPlayed.value = true

        // Once hideText is set, this whole column leaves composition, taking both Lottie
        // animations and the tap handler with it.
        if (!hideText.value) {
            // A null indication gives the full-screen tap target no ripple.
            val buttonInteractionSource = remember { MutableInteractionSource() }
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colors.background)
                    .fillMaxSize()
                    .clickable(interactionSource = buttonInteractionSource, indication = null) { startAnimation.value = true },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The 0.3 and 0.7 weights split the free height so the present sits about 30% of
                // the way down.
                Spacer(Modifier.weight(0.3f))
                // The idle present is drawn only until the handoff, so only one present is ever
                // visible.
                if (!idleAnimationPlayed.value) {
                    LottieAnimation(
                        composition = presentIdleLottieComposition.value,
                        progress = { idleLottieState.value },
                        modifier = Modifier.size(400.dp),
                    )
                }

                // Requested whether or not the unwrap has started, so loading can begin while the
                // idle loop is still showing.
                val presentLottieComposition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.present_to_coin))

                if (idleAnimationPlayed.value) {
                    // Plays once from 0 to 1 and then holds at 1.
                    val presentToCoinAnimationState = animateLottieCompositionAsState(
                        composition = presentLottieComposition.value,
                        iterations = 1,
                    )
                    if (presentToCoinAnimationState.value > PRESENT_UNWRAP_FRAME_SYNC) {
                        hideText.value = true
                    }

                    // The effect's constant key means it starts once, after progress first passes
                    // 0.01. The sound then fires 200 ms later, even as progress keeps rising.
                    if (presentToCoinAnimationState.value > 0.01) {
                        LaunchedEffect(true) {
                            delay(SOUND_EFFECT_DELAY)
                            dispatchSoundEffect(RewardsSoundEffect.PresentReveal)
                        }
                    }
                    LottieAnimation(
                        composition = presentLottieComposition.value,
                        progress = { presentToCoinAnimationState.value },
                        modifier = Modifier
                            .size(400.dp)
                            .onPlaced { coordinates ->
                                presentImagePositionOnScreen.value = coordinates.positionOnScreen()
                                // Recorded on each placement; the last values are the start
                                // position read by CharityUnlockedTransition.
                                presentImageSize.value = coordinates.size
                            },
                    )
                }

                // Alpha, not removal, hides the hint after the tap, so the text keeps its space
                // and the present does not shift.
                Text(
                    modifier = Modifier.alpha(if (startAnimation.value) 0f else 1f),
                    text = stringResource(R.string.tap_to_open),
                    style = MaterialTheme.typography.body2,
                    textAlign = TextAlign.Center,
                )
                Spacer(Modifier.weight(0.7f))
            }
        }

        // The 72 dp offset equals the top padding inside Donation, and 170 dp is the coin size
        // assumed in the start-offset maths.
        val coinOffsetY = 72.dp
        val coinSize = 170.dp
        val coinOffsetYPx = with(LocalDensity.current) { coinOffsetY.toPx().toInt() }
        // Converted with the current density and truncated to whole pixels, the unit that
        // animateIntAsState offsets use.
        val coinSizePx = with(LocalDensity.current) { coinSize.toPx().toInt() }

        if (hideText.value) {
            CharityUnlockedTransition(
                offset = presentImagePositionOnScreen.value,
                size = presentImageSize.value,
                coinOffsetPx = coinOffsetYPx,
                coinSizePx = coinSizePx,
                screen = state,
            )
        }
    }
}

/**
 * Plays a one-shot intro, then swaps to a looping idle animation once the intro passes 99%. A
 * dollar banner appears once the intro passes 60%, and a coin sound plays shortly after the intro
 * starts.
 */
@Composable
private fun GiftCard(
    card: Reward.GiftCard,
    modifier: Modifier,
) {
    val dispatchSoundEffect = LocalRewardsSoundEffectDispatch.current

    val lottieComposition = rememberLottieComposition(LottieCompositionSpec.RawRes(card.toLottieIntro()))
    val lottieState = animateLottieCompositionAsState(
        composition = lottieComposition.value,
        iterations = 1,
    )

    val idleLottieComposition = rememberLottieComposition(LottieCompositionSpec.RawRes(card.toLottieIdle()))
    val idleLottieState = animateLottieCompositionAsState(
        composition = idleLottieComposition.value,
        iterations = LottieConstants.IterateForever,
    )

    val idleAnimationPlayed = remember { mutableStateOf(false) }
    // Intro progress stays at 1 after finishing, so this flag never goes back to false.
    if (lottieState.value > 0.99) idleAnimationPlayed.value = true

    // Same one-shot pattern as the present sound: the first frame past 1% starts the effect, and
    // the sound follows 200 ms later.
    if (lottieState.value > 0.01) {
        LaunchedEffect(true) {
            delay(SOUND_EFFECT_DELAY)
            dispatchSoundEffect(RewardsSoundEffect.CoinReward)
        }
    }
    Box(contentAlignment = Alignment.TopStart) {
        if (!idleAnimationPlayed.value) {
            LottieAnimation(
                composition = lottieComposition.value,
                progress = { lottieState.value },
                modifier = modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )
        }

        if (idleAnimationPlayed.value) {
            LottieAnimation(
                composition = idleLottieComposition.value,
                progress = { idleLottieState.value },
                modifier = modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )
        }

        // A 156 dp circular area, centred and pushed down by 50 dp of top padding, that clips the
        // banner.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .size(156.dp)
                .padding(
                    top = 50.dp,
                )
                .clip(CircleShape)
                .aspectRatio(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            // The intro never replays, so once progress passes 0.6 the banner stays visible
            // through the idle loop.
            AnimatedVisibility(
                visible = lottieState.value > 0.6,
                enter = expandVertically(expandFrom = Alignment.CenterVertically) + fadeIn(),
                exit = shrinkVertically(shrinkTowards = Alignment.CenterVertically) + fadeOut(),
            ) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(start = 6.dp, top = 4.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_vertical_banner),
                        contentDescription = "banner",
                        modifier = Modifier.width(36.dp),
                    )

                    Row(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(
                                bottom = 24.dp,
                            ),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            text = stringResource(R.string.usd_sign),
                            modifier = Modifier
                                .align(Alignment.Top)
                                .padding(top = 2.dp),
                            style = MaterialTheme.typography.caption,
                            fontSize = 10.sp.nonScaled,
                        )

                        // Shows only the whole units of the gift card amount, after a small dollar
                        // sign aligned to the top.
                        Text(
                            text = card.giftCardAmount.units.toString(),
                            modifier = Modifier.padding(end = 4.dp),
                            style = MaterialTheme.typography.caption,
                            fontWeight = FontWeight.Bold,
                            fontSize = 16.sp.nonScaled,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Keyed on the state's class, so a new instance of the same kind of screen sends no second event.
 * Present and unlock screens report charity or gift-card unlock by reward type, while the
 * earned-amount screen reports progress. A reward value is attached only when the reached goal is
 * a gift card.
 */
@Composable
private fun HandleAnalyticsEvents(
    reached: GamificationCelebrationState.ScreenState.CurrencyEarned.ThresholdReached,
    state: ThresholdReachedScreenState,
) {
    val analyticsDispatch = LocalRewardsAnalyticsDispatch.current

    LaunchedEffect(state::class.java) {
        analyticsDispatch { analytics ->
            analytics.seedsEarnedScreenViewed(
                state = when (state) {
                    is ThresholdReachedScreenState.EarnedAmountScreen -> {
                        RewardsSeedsEarnedScreenViewedProto.ScreenStateType.SEEDS_PROGRESS_REWARD_UNLOCKED
                    }

                    is ThresholdReachedScreenState.PresentUnwrapScreen -> {
                        when (state.newlyUnlockedReward) {
                            is Reward.Donation -> RewardsSeedsEarnedScreenViewedProto.ScreenStateType.CHARITY_UNLOCKED
                            is Reward.GiftCard -> RewardsSeedsEarnedScreenViewedProto.ScreenStateType.GIFT_CARD_UNLOCKED
                        }
                    }

                    is ThresholdReachedScreenState.UnlockScreen -> {
                        when (state.newlyUnlockedReward) {
                            is Reward.Donation -> RewardsSeedsEarnedScreenViewedProto.ScreenStateType.CHARITY_UNLOCKED
                            is Reward.GiftCard -> RewardsSeedsEarnedScreenViewedProto.ScreenStateType.GIFT_CARD_UNLOCKED
                        }
                    }
                },
                amountEarned = reached.earnedAmount,
                newBalance = reached.totalAmount,
                rewardValue = (reached.reachedGoal as? Reward.GiftCard)?.giftCardAmount,
            )
        }
    }
}

@Composable
fun ThresholdReachedScreen(state: GamificationCelebrationState.ScreenState.CurrencyEarned.ThresholdReached) {
    // Remembered without keys, so a new state argument does not reset the current step; it starts
    // on the earned-amount view.
    var screenState: ThresholdReachedScreenState by remember {
        mutableStateOf(ThresholdReachedScreenState.EarnedAmountScreen(state.earnedAmount, state.totalAmount))
    }

    // Called on every recomposition, but its effect restarts only when the class of screenState
    // changes.
    HandleAnalyticsEvents(state, screenState)

    // Crossfades each step: the new screen fades in over 500 ms while the old one fades out over
    // 500 ms.
    AnimatedContent(
        targetState = screenState,
        transitionSpec = {
            fadeIn(tween(500.milliseconds, 250.milliseconds)) togetherWith fadeOut(tween(500.milliseconds))
        },
        label = "Screen transition animation",
    ) { targetState ->
        when (targetState) {
            is ThresholdReachedScreenState.EarnedAmountScreen -> {
                CurrencyEarnedContent(
                    totalCurrency = state.totalAmount,
                    newlyEarnedCurrency = state.earnedAmount,
                    reason = state.reason,
                    animation = state.animation,
                    showProgressBar = state.showProgressBar,
                    nextReward = state.reachedGoal,
                ) {
                    // Donation goals go through the present teaser first; any other goal goes
                    // straight to the unlock view.
                    screenState = if (state.reachedGoal is Reward.Donation) {
                        ThresholdReachedScreenState.PresentUnwrapScreen(state.reachedGoal, state.nextGoal)
                    } else {
                        ThresholdReachedScreenState.UnlockScreen(state.reachedGoal, state.nextGoal)
                    }
                }
            }

            is ThresholdReachedScreenState.PresentUnwrapScreen -> {
                GiftBoxTeaserScreen(screenState as ThresholdReachedScreenState.PresentUnwrapScreen)
            }

            is ThresholdReachedScreenState.UnlockScreen -> {
                UnlockScreenState(screenState as ThresholdReachedScreenState.UnlockScreen)
            }
        }
    }
}

/**
 * The delays form a timeline. By default the redeem text fades in at 4 s, the buttons appear at 5
 * s, and the reward label at 8 s, because pillDelay counts from the end of heroDelay. The fade-in
 * lasts textDelay.
 */
@Composable
private fun UnlockScreenState(
    state: ThresholdReachedScreenState.UnlockScreen,
    heroDelay: Duration = 4.seconds,
    pillDelay: Duration = 4.seconds,
    textDelay: Duration = 0.5.seconds,
    buttonDelay: Duration = 5.seconds,
    modifier: Modifier = Modifier,
) {
    // Throws IllegalStateException when no dispatch is provided, so this screen needs that local
    // set above it.
    val dispatch = LocalGamificationCelebrationDispatch.current
        ?: error("Gamification celebration dispatch is null")
    val heroVisible = remember { mutableStateOf(false) }
    val pillVisible = remember { mutableStateOf(false) }
    // Both button texts stay null until buttonDelay has elapsed.
    val buttonText = remember { mutableStateOf<String?>(null) }
    val secondaryButtonText = remember { mutableStateOf<String?>(null) }

    val hero = HeroContent.Composable {
        // clip = false lets the reward graphic draw outside the 288 dp box while it is offset or
        // scaled.
        Box(Modifier.size(288.dp).graphicsLayer { clip = false }, contentAlignment = Alignment.BottomCenter) {
            when (val reward = state.newlyUnlockedReward) {
                is Reward.Donation -> {
                    Donation(state, modifier)
                }

                is Reward.GiftCard -> {
                    GiftCard(reward, modifier)
                }
            }

            // Gift cards lift the reward label 30 dp off the bottom; donations keep it flush.
            Column(
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(
                        vertical = when (state.newlyUnlockedReward) {
                            is Reward.Donation -> 0.dp
                            is Reward.GiftCard -> 30.dp
                        },
                    ),
                horizontalAlignment = Alignment.Start,
            ) {
                AnimatedVisibility(
                    visible = pillVisible.value,
                    enter = fadeIn(),
                    content = {
                        Text(
                            text = state.newlyUnlockedReward.label(),
                            style = MaterialTheme.typography.caption,
                        )
                    },
                )
            }
        }
    }

    GamficationCelebrationScreenScaffold(
        heroContent = hero,
        buttonText = buttonText.value,
        onButtonClick = { dispatch(GamificationCelebrationAction.Navigate(EarnedCurrencyNavigationIntent.SeeRewards)) },
        secondaryButtonText = secondaryButtonText.value,
        onSecondaryButtonClick = { dispatch(GamificationCelebrationAction.Navigate(EarnedCurrencyNavigationIntent.Close)) },
        innerContent = {
            LaunchedEffect(Unit) {
                // heroVisible gates only the redeem text below; the hero graphic is shown from the
                // start.
                delay(heroDelay)
                heroVisible.value = true
                delay(pillDelay)
                pillVisible.value = true
            }

            AnimatedVisibility(
                visible = heroVisible.value,
                enter = fadeIn(tween(textDelay)),
            ) {
                // The text under the hero explains what the user can redeem the currency for.
                Text(
                    text = state.newlyUnlockedReward.redeemForLabel(),
                    style = MaterialTheme.typography.body2,
                    textAlign = TextAlign.Center,
                )
            }
        },
    )

    // Captured during composition because stringResource cannot be called inside the coroutine
    // below.
    val context = LocalContext.current
    // The buttons only appear once the celebration has played for a while
    LaunchedEffect(Unit) {
        delay(buttonDelay)
        buttonText.value = context.getString(R.string.see_rewards)
        secondaryButtonText.value = context.getString(R.string.rewards_keep_going)
    }
}

/**
 * Short caption naming the reward: the gift card's whole-unit amount, or the support-a-cause text.
 */
@Composable
internal fun Reward.label(): String = when (this) {
    is Reward.GiftCard -> {
        stringResource(R.string.redeemable_dollar_gift_card, giftCardAmount.units)
    }

    is Reward.Donation -> {
        stringResource(R.string.redeemable_support_a_cause)
    }
}

/**
 * Picks the item or action wording according to the reward type.
 */
@Composable
internal fun Reward.redeemForLabel(): String = when (this) {
    is Reward.GiftCard -> {
        stringResource(R.string.you_can_redeem_seeds_part_2_for_item)
    }

    is Reward.Donation -> {
        stringResource(R.string.you_can_redeem_seeds_part_2_to_action)
    }
}

/**
 * Maps the card image to its looping Lottie resource. The when has no else branch, so any new
 * asset needs a case here.
 */
@Composable
private fun Reward.GiftCard.toLottieIdle(): Int = when (image) {
    RewardImage.Asset.BLUE_GEMSTONE -> R.raw.blue_coin_idle
    RewardImage.Asset.GREEN_GEMSTONE -> R.raw.green_coin_idle
    RewardImage.Asset.PINK_GEMSTONE -> R.raw.pink_coin_idle
    RewardImage.Asset.RED_GEMSTONE -> R.raw.red_coin_idle
    RewardImage.Asset.PURPLE_GEMSTONE -> 0
    RewardImage.Asset.RED_GEMSTONE_HEART -> 0
}

/**
 * Maps the card image to its one-shot intro resource, used before the matching idle loop.
 */
@Composable
private fun Reward.GiftCard.toLottieIntro(): Int = when (image) {
    RewardImage.Asset.BLUE_GEMSTONE -> R.raw.blue_coin_intro
    RewardImage.Asset.GREEN_GEMSTONE -> R.raw.green_coin_intro
    RewardImage.Asset.PINK_GEMSTONE -> R.raw.pink_coin_intro
    RewardImage.Asset.RED_GEMSTONE -> R.raw.red_coin_intro
    RewardImage.Asset.PURPLE_GEMSTONE -> 0
    RewardImage.Asset.RED_GEMSTONE_HEART -> 0
}
