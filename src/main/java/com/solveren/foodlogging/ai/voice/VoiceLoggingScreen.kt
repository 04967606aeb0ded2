package com.solveren.foodlogging.ai.voice

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.solveren.foodlogging.R
import com.solveren.foodlogging.ai.ui.ToastMessage
import com.solveren.foodlogging.ai.voice.VoiceLogging.BottomSheetState
import com.solveren.foodlogging.ai.voice.ui.InputScreen
import com.solveren.foodlogging.ai.voice.ui.ProcessingScreen
import com.solveren.foodlogging.featurefeedback.ui.FeatureFeedbackScreen
import com.solveren.foodlogging.featurefeedback.ui.toView
import com.solveren.foodlogging.ui.BottomSheetKnob
import com.solveren.tea.Store
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.BottomSheetMenu
import com.solveren.ui.compose.PrimaryButton
import kotlinx.coroutines.delay

@Composable
fun VoiceLoggingScreen(
    store: Store<VoiceLogging.State, Action>,
) {
    val state by store.state.collectAsState()
    // Starts hidden. The first LaunchedEffects pass opens it if the state asks.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // Recomputed on each state change so the sheet's corners follow the active sheet type.
    val shape = sheetShape(state.bottomSheet)

    // ChangeIngredient and null draw no sheet content here.
    val sheetContent: @Composable ColumnScope.() -> Unit = {
        when (val bottomSheet = state.bottomSheet) {
            is BottomSheetState.Onboarding -> OnboardingPage(
                bottomSheet.selected,
                bottomSheet.selected.toView(),
                onCtaClick = {
                    store.send(
                        Action.BottomSheetActionWrapper(
                            BottomSheetAction.OnboardingActionWrapper(
                                OnboardingAction.OnboardingCtaClicked
                            )
                        )
                    )
                }
            )

            is BottomSheetState.FeatureInfo -> {
                FeatureFeedbackScreen(
                    featureView = bottomSheet.feature.toView(),
                    state = bottomSheet.feedbackState,
                    onCloseClick = {
                        store.send(
                            Action.BottomSheetActionWrapper(
                                BottomSheetAction.FeatureInfoActionWrapper(
                                    FeatureInfoAction.CloseClicked
                                )
                            )
                        )
                    },
                    onSubmitClick = { text ->
                        store.send(
                            Action.BottomSheetActionWrapper(
                                BottomSheetAction.FeatureInfoActionWrapper(
                                    FeatureInfoAction.SubmitClicked(
                                        text
                                    )
                                )
                            )
                        )
                    }
                )
            }

            is BottomSheetState.ChangeIngredient -> Unit


            null -> Unit
        }
    }

    ModalBottomSheetLayout(
        sheetContent = sheetContent,
        sheetState = sheetState,
        sheetShape = shape,
    ) {

        // The Box lets the toast overlay whichever screen is active.
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            when (val screen = state.screen) {
                is VoiceLogging.ScreenState.Input -> InputScreen(
                    state = screen,
                    send = { inputAction: InputAction ->
                        store.send(Action.InputActionWrapper(inputAction))
                    },
                )

                is VoiceLogging.ScreenState.Processing -> ProcessingScreen(
                    quote = screen.quote,
                    onCloseClick = { store.send(Action.HardwareBackButtonClicked) }
                )
            }

            // Declared after the screen content so it draws on top of it.
            NoIngredientsMessage(
                message = state.displayMessage,
                send = store::send,
                modifier = Modifier
                    .padding(top = 8.gp)
                    .align(Alignment.TopCenter)
            )
        }

    }

    LaunchedEffects(store::send, state, sheetState)
}

@Composable
private fun LaunchedEffects(
    dispatch: (Action) -> Unit,
    state: VoiceLogging.State,
    sheetState: ModalBottomSheetState,
) {
    // Drives the sheet from store state. A null bottom sheet or one with isOpen false hides it, so
    // closing is done by changing state, not by calling hide() elsewhere. Keyed on bottomSheet, so
    // it reruns only when that value changes.
    LaunchedEffect(state.bottomSheet) {
        val bottomSheetState = state.bottomSheet
        if (bottomSheetState == null) {
            sheetState.hide()
        } else {
            when (bottomSheetState) {
                is BottomSheetState.FeatureInfo,
                is BottomSheetState.Onboarding,
                is BottomSheetState.ChangeIngredient,
                    -> {

                    if (bottomSheetState.isOpen) {
                        sheetState.show()
                    } else {
                        sheetState.hide()
                    }
                }
            }
        }
    }

    // Reports back when the sheet settles Hidden on its own, such as a swipe or a scrim tap. The
    // isOpen check skips the dispatch when the store already asked for the hide, so the state does
    // not get a second collapse.
    LaunchedEffect(sheetState.currentValue) {
        when (sheetState.currentValue) {
            ModalBottomSheetValue.Hidden -> {
                val currentState = state.bottomSheet
                if (currentState != null && currentState.isOpen) {
                    dispatch(
                        Action.BottomSheetActionWrapper(
                            BottomSheetAction.BottomSheetCollapsed
                        )
                    )
                }
            }

            // Listed only so the when is exhaustive. With skipHalfExpanded set, show() opens
            // fully, and nothing needs syncing while the sheet is visible.
            ModalBottomSheetValue.HalfExpanded,
            ModalBottomSheetValue.Expanded,
                -> Unit
        }
    }


    // Keyed on Unit, so this runs once when the screen enters composition and not on each
    // recomposition.
    LaunchedEffect(Unit) {
        dispatch(Action.DetermineOnboardingState)
    }
}

@Composable
private fun NoIngredientsMessage(
    message: DisplayMessage,
    send: (Action) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        AnimatedVisibility(
            visible = message !is DisplayMessage.None,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // This content leaves composition once the message is hidden, so each showing starts a
            // fresh timer. Hiding early cancels it. The Unit key means a message that changes
            // while visible keeps the first timer.
            LaunchedEffect(Unit) {
                // The message's length is passed to delay, which counts milliseconds.
                delay(message.length)
                send(Action.DismissMessage)
            }

            // The text is fixed. The message's subtype only decides visibility and duration.
            ToastMessage(
                message = stringResource(R.string.voice_no_ingredients_detected_toast_message),
                backgroundColor = NoomColor.cinnamon
            )
        }
    }
}

/**
 * FeatureInfo gets square corners. Every other case, including null, uses the menu shape.
 */
@Composable
private fun sheetShape(state: BottomSheetState?): Shape =
    when (state) {
        is BottomSheetState.FeatureInfo -> RectangleShape
        is BottomSheetState.Onboarding -> BottomSheetMenu.BottomSheetShape
        else -> BottomSheetMenu.BottomSheetShape
    }

@Composable
private fun OnboardingPage(
    selected: OnboardingPage,
    pageToRender: OnboardingPageView,
    onCtaClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // animateContentSize comes before the size modifiers so height changes between pages animate.
    // IntrinsicSize.Min sizes the column to its content.
    Column(
        modifier = modifier
            .animateContentSize()
            .height(IntrinsicSize.Min)
            .fillMaxWidth()
            .padding(start = 2.gp, top = 1.gp, end = 2.gp, bottom = 4.gp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        BottomSheetKnob()

        Spacer(modifier = Modifier.height(2.gp))

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(ONBOARDING_IMAGE_ASPECT),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(pageToRender.imageResource),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit
            )
        }

        Spacer(modifier = Modifier.height(4.gp))

        Text(
            text = stringResource(pageToRender.titleResource),
            style = MaterialTheme.typography.h2.copy(color = MaterialTheme.colors.onSurface),
        )

        Spacer(modifier = Modifier.height(1.gp))

        Text(
            text = stringResource(pageToRender.bodyResource),
            style = NoomTypography.p1.copy(color = NoomColor.almostBlack()),
        )

        Spacer(modifier = Modifier.height(5.gp))

        // Page indicators
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // One dot per page in a fixed order. A new OnboardingPage needs a dot here and a
            // branch in toView.
            CircleIndicator(active = selected == OnboardingPage.DescribeYourEntireMeal)
            Spacer(modifier = Modifier.width(1.gp))
            CircleIndicator(active = selected == OnboardingPage.IncludePortionsAndBrands)
            Spacer(modifier = Modifier.width(1.gp))
            CircleIndicator(active = selected == OnboardingPage.ReviewAndLog)
        }

        Spacer(modifier = Modifier.height(1.gp))

        PrimaryButton(
            text = stringResource(pageToRender.ctaResource),
            onClick = { onCtaClick() },
            modifier = Modifier.fillMaxWidth(),
        )
    }

}

@Composable
private fun CircleIndicator(active: Boolean) {
    val color =
        when {
            active -> MaterialTheme.colors.onSurface
            else -> NoomColor.grey1
        }

    Box(
        modifier = Modifier
            .size(1.gp)
            .background(color, CircleShape)
    )
}


/**
 * Exhaustive over OnboardingPage, so a new page fails to compile until mapped. Only the last page
 * uses its own CTA text; the first two share "next".
 */
private fun OnboardingPage.toView(): OnboardingPageView = when (this) {
    OnboardingPage.DescribeYourEntireMeal -> OnboardingPageView(
        imageResource = R.drawable.img_voice_onboarding_1,
        titleResource = R.string.voice_input_onboarding_title_one,
        bodyResource = R.string.voice_input_onboarding_body_one,
        ctaResource = com.solveren.common.ui.R.string.action_next,
    )

    OnboardingPage.IncludePortionsAndBrands -> OnboardingPageView(
        imageResource = R.drawable.img_voice_onboarding_2,
        titleResource = R.string.voice_input_onboarding_title_two,
        bodyResource = R.string.voice_input_onboarding_body_two,
        ctaResource = com.solveren.common.ui.R.string.action_next,
    )

    OnboardingPage.ReviewAndLog -> OnboardingPageView(
        imageResource = R.drawable.img_voice_onboarding_3,
        titleResource = R.string.voice_input_onboarding_title_three,
        bodyResource = R.string.voice_input_onboarding_body_three,
        ctaResource = R.string.voice_input_onboarding_cta_three,
        shouldShowPrimaryButton = true
    )
}

/**
 * Width divided by height of the onboarding image box.
 */
private const val ONBOARDING_IMAGE_ASPECT = 1.864f
