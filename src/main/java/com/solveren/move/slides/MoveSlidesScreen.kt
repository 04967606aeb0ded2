/*
 * Renders a sequence of onboarding slides (Lottie animations, quiz surveys and call-to-action
 * cards) in a horizontal pager, or a loading screen while the state is not yet content. The screen
 * never changes its own data: every user choice is sent upward through a dispatch function of type
 * (MoveSlidesAction) -> Unit, and the next MoveSlidesState comes back in as a parameter.
 * MoveSlidesScreen provides that function through LocalDispatch, so nested slides read it instead
 * of taking it as a parameter. Paging is local UI state held in a PagerState, moved only by the
 * back and continue controls because swiping is disabled.
 */
package com.solveren.move.slides

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.solveren.move.R
import com.solveren.move.model.QuizAnswer
import com.solveren.move.slides.MoveSlidesState.Slide
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.CompassRadioButton
import com.solveren.ui.compose.LoadingScreen
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.TertiaryButton
import com.solveren.ui.compose.localDispatchOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds the dispatch function for the slide tree; it is only meaningful inside the
 * CompositionLocalProvider in MoveSlidesScreen, which is where every reader in this file is
 * composed.
 */
private val LocalDispatch: ProvidableCompositionLocal<(MoveSlidesAction) -> Unit> = localDispatchOf()

@Composable
private fun AnimationSlide(
    animation: Slide.Animation,
    page: Int,
    pagerState: PagerState,
) {
    // Lottie loads the composition asynchronously from this URL and resolves image assets
    // referenced by the animation against the move-slides folder.
    val lottieUrl = animation.url.toString()
    val composition by rememberLottieComposition(
        LottieCompositionSpec.Url(lottieUrl),
        imageAssetsFolder = "move-slides",
    )

    // Plays once and only while this page is the pager's current page, so off-screen pages
    // prepared by the pager stay paused until the user reaches them.
    LottieAnimation(
        composition = composition,
        isPlaying = page == pagerState.currentPage,
        iterations = 1,
        enableMergePaths = true,
        contentScale = ContentScale.FillBounds,
    )
}

/**
 * Shows a card that reveals its final state, then fades in the two action buttons once a delay has
 * passed on this page.
 */
@Suppress("LongMethod")
@Composable
private fun CTASlide(
    cta: Slide.CTA,
    page: Int,
    pagerState: PagerState,
    modifier: Modifier,
) {
    val dispatch = LocalDispatch.current
    val finishedState = remember { mutableStateOf(false) }
    // Keyed on whether this page is current: arriving restarts the effect, which waits 2000 ms and
    // then marks the slide finished; leaving flips the key, cancels a pending delay and returns at
    // once, so a visit shorter than two seconds never finishes the reveal.
    LaunchedEffect(pagerState.currentPage == page) {
        if (pagerState.currentPage != page) return@LaunchedEffect
        delay(2000L)
        finishedState.value = true
    }
    // avocado until the final state is shown, then white
    val colorAnimation = animateColorAsState(targetValue = if (finishedState.value) NoomColor.white else NoomColor.avocado, animationSpec = tween(1000), label = "")
    // Buttons fade from fully transparent to opaque over 1000 ms after the reveal, in step with
    // the card color change above.
    val alphaAnimation = animateFloatAsState(targetValue = if (finishedState.value) 1.0f else 0.0f, animationSpec = tween(1000), label = "")
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1.0f),
            backgroundColor = NoomColor.white,
            elevation = 0.dp,
        ) {
            // CtaSlideContent returns a composable lambda, which is invoked right away so it draws
            // inside this card with the shared animation and finished state.
            CtaSlideContent(colorAnimation, finishedState, cta)()
        }
        Spacer(Modifier.height(4.gp))
        Column(
            modifier = Modifier.alpha(alphaAnimation.value),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Both buttons stay disabled until finishedState is true, so they cannot be tapped
            // while still invisible at alpha 0.
            PrimaryButton(
                text = cta.primaryButtonLabel,
                onClick = {
                    dispatch(cta.primaryButtonAction)
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = finishedState.value,
            )
            Spacer(modifier = Modifier.height(2.gp))
            TertiaryButton(
                cta.secondaryButtonLabel,
                {
                    dispatch(cta.secondaryButtonAction)
                },
                Modifier.fillMaxWidth(),
                finishedState.value,
                false,
            )
        }
    }
}

/**
 * Draws one multiple-choice answer as a tappable card; the checked look comes only from
 * survey.selectedAnswers, so the selection changes only after the dispatched SelectAnswer produces
 * new state.
 */
@Composable
private fun <T : QuizAnswer> SurveyCheckboxAnswer(
    answer: Slide.Survey.Answer<T>,
    survey: Slide.Survey<out T>,
) {
    val dispatch = LocalDispatch.current
    val selected = answer in survey.selectedAnswers
    Card(
        modifier = Modifier.fillMaxWidth(),
        backgroundColor = if (selected) NoomColor.lagoon else NoomColor.offWhite,
        elevation = 0.dp,
    ) {
        Row(
            modifier = Modifier
                .clickable { dispatch(MoveSlidesAction.SelectAnswer(survey, answer)) }
                .padding(2.gp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val drawable = if (selected) R.drawable.ic_move_checkbox_checked else R.drawable.ic_move_checkbox_empty
            Image(
                painter = painterResource(drawable),
                contentDescription = null,
            )
            Spacer(Modifier.width(2.gp))
            Text(
                text = answer.title,
                color = if (selected) NoomColor.white else NoomColor.almostBlack,
                style = NoomTypography.p2,
            )
        }
    }
}

/**
 * Single-choice counterpart of the checkbox answer; it also holds no selection of its own and only
 * dispatches SelectAnswer when tapped.
 */
@Composable
private fun <T : QuizAnswer> SurveyRadioAnswer(
    answer: Slide.Survey.Answer<T>,
    survey: Slide.Survey<out T>,
) {
    val dispatch = LocalDispatch.current
    val selected = answer in survey.selectedAnswers
    CompassRadioButton(
        selected = selected,
        onClick = { dispatch(MoveSlidesAction.SelectAnswer(survey, answer)) },
    ) {
        Text(
            text = answer.title,
            style = NoomTypography.p2,
        )
    }
}

/**
 * Shows a survey's label, title and answers on a white card, with only the answer list scrolling
 * so the heading stays in place on long lists.
 */
@Composable
private fun <T : QuizAnswer> SurveySlide(
    survey: Slide.Survey<T>,
    modifier: Modifier,
) {
    Card(
        modifier = modifier.fillMaxSize(),
        backgroundColor = NoomColor.white,
        elevation = 0.dp,
    ) {
        Column(
            modifier = Modifier.padding(
                start = 2.gp,
                top = 3.gp,
                end = 2.gp,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.move_quiz).uppercase(),
                color = NoomColor.gold,
                style = NoomTypography.caption,
            )
            Spacer(Modifier.height(2.gp))
            Text(
                text = survey.title,
                color = NoomColor.almostBlack,
                style = NoomTypography.h3,
            )
            Spacer(Modifier.height(3.gp))
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                for (answer in survey.answers) {
                    // isMultipleChoice decides the control for every answer: checkboxes when
                    // several answers may be chosen, radio buttons otherwise.
                    if (survey.isMultipleChoice) {
                        SurveyCheckboxAnswer(answer = answer, survey = survey)
                    } else {
                        SurveyRadioAnswer(answer = answer, survey = survey)
                    }
                    Spacer(Modifier.height(2.gp))
                }
            }
        }
    }
}

/**
 * Animates one page left of the current page; callers such as contentBack check the lower bound
 * before calling this.
 */
internal suspend fun PagerState.back() {
    val page = currentPage - 1
    animateScrollToPage(page)
}

/**
 * Animates one page right of the current page.
 */
internal suspend fun PagerState.forward() {
    val page = currentPage + 1
    animateScrollToPage(page)
}

/**
 * The when has no else branch, so a new Slide subtype will not compile until it is handled here. A
 * single-choice survey needs at least one selected answer, while a multiple-choice survey may be
 * left with none, so its continue button is always enabled.
 */
internal val Slide.isForwardButtonEnabled: Boolean
    get() = when (this) {
        is Slide.Animation -> true
        is Slide.CTA -> true
        is Slide.Survey<*> -> selectedAnswers.isNotEmpty() || isMultipleChoice
    }

@Composable
@Suppress("LongMethod")
private fun Content(state: MoveSlidesState.Content) {
    val dispatch = LocalDispatch.current
    val coroutineScope = rememberCoroutineScope()
    // Page count follows state.slides.size, so each slide index maps to one pager page.
    val pagerState = rememberPagerState { state.slides.size }

    // System back follows the same path as the on-screen back button, closing the flow from the
    // first page.
    BackHandler { contentBack(pagerState, dispatch, coroutineScope) }

    Box(
        modifier = Modifier.background(NoomColor.blueberry),
        contentAlignment = Alignment.TopStart,
    ) {
        // userScrollEnabled is false, so pages change only through forward() and back(), which
        // lets the continue button enforce isForwardButtonEnabled.
        HorizontalPager(
            state = pagerState,
            userScrollEnabled = false,
        ) { page ->
            val slide = state.slides[page]

            Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                when (slide) {
                    is Slide.Animation -> AnimationSlide(slide, page, pagerState)
                    is Slide.Survey<*> -> SurveySlide(
                        survey = slide,
                        modifier = Modifier.padding(
                            start = 2.gp,
                            top = 11.gp,
                            end = 2.gp,
                            bottom = 15.gp,
                        ),
                    )
                    is Slide.CTA -> CTASlide(
                        cta = slide,
                        pagerState = pagerState,
                        page = page,
                        modifier = Modifier.padding(
                            start = 2.gp,
                            top = 11.gp,
                            end = 2.gp,
                            bottom = 4.gp,
                        ),
                    )
                }

                if (slide !is Slide.CTA) {
                    // Visible only on the current page; it fades in over 1000 ms while sliding up
                    // from half its own height below.
                    AnimatedVisibility(
                        visible = page == pagerState.currentPage,
                        enter = fadeIn(tween(1000)) +
                            slideInVertically(
                                initialOffsetY = { it / 2 },
                            ),
                        exit = fadeOut(),
                    ) {
                        contentOverlay(pagerState, dispatch, coroutineScope, slide)
                    }
                }
            }
        }

        // Declared after the pager inside the Box, so it is drawn on top of every slide.
        Row(
            modifier = Modifier.padding(start = 2.gp, top = 5.gp, end = 2.gp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(painterResource(R.drawable.ic_move_noom_logo), contentDescription = null)
            Spacer(modifier = Modifier.width(2.gp))
            HorizontalPagerIndicator(
                pagerState = pagerState,
                pageCount = state.slides.size,
                activeColor = NoomColor.white,
                inactiveColor = NoomColor.almostBlack,
            )
        }
    }
}

/**
 * Bottom row with a back button and a continue button that is enabled per slide through
 * isForwardButtonEnabled.
 */
@Composable
private fun contentOverlay(
    pagerState: PagerState,
    dispatch: (MoveSlidesAction) -> Unit,
    coroutineScope: CoroutineScope,
    slide: Slide,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .padding(2.gp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            FloatingActionButton(
                onClick = {
                    contentBack(pagerState, dispatch, coroutineScope)
                },
                modifier = Modifier.size(7.gp),
                backgroundColor = NoomColor.white,
                contentColor = NoomColor.almostBlack,
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                    contentDescription = stringResource(id = R.string.move_back),
                    modifier = Modifier.size(3.gp),
                )
            }
            Spacer(modifier = Modifier.size(2.gp))
            PrimaryButton(
                text = stringResource(id = R.string.move_continue).uppercase(),
                onClick = {
                    coroutineScope.launch {
                        pagerState.forward()
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = slide.isForwardButtonEnabled,
            )
        }
    }
}

/**
 * Shared by system back and the on-screen back button. For example, on page 0 the target is -1, so
 * Close is dispatched and nothing scrolls; on page 3 the pager animates to page 2.
 */
internal fun contentBack(
    pagerState: PagerState,
    dispatch: (MoveSlidesAction) -> Unit,
    coroutineScope: CoroutineScope,
) {
    val page = pagerState.currentPage - 1
    if (page < 0) {
        dispatch(MoveSlidesAction.Navigate(NavigationIntent.Close))
        return
    }

    coroutineScope.launch {
        pagerState.back()
    }
}

/**
 * Public entry point: it provides dispatch to the slide tree, then shows a loading screen for the
 * Loading and Navigating states and the pager for Content.
 */
@Composable
fun MoveSlidesScreen(
    state: MoveSlidesState,
    dispatch: (MoveSlidesAction) -> Unit,
) {
    CompositionLocalProvider(LocalDispatch provides dispatch) {
        when (state) {
            MoveSlidesState.Loading, is MoveSlidesState.Navigating -> LoadingScreen()
            is MoveSlidesState.Content -> Content(state)
        }
    }
}

/**
 * Wraps the preview slides in CompassTheme so their colors and typography resolve as they do on
 * screen.
 */
@Composable
@Preview
private fun PreviewScreen() {
    CompassTheme {
        ComposableSingletonsMoveSlidesScreenKt.slidesPreview()
    }
}
