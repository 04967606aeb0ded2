/*
 * Renders a bottom-sheet screen that describes a food logging feature and collects free-text
 * feedback about it. FeatureFeedbackScreen puts a scrollable header built from a
 * FoodLoggingFeatureView on top. Below it sits either a feedback input with a submit button or a
 * success animation with a close button, chosen by the FeedbackScreenState the caller passes in.
 * The typed text lives only inside SubmitFeedbackInput and leaves the screen through
 * onSubmitClick. Moving to Finished is up to the caller, and doing so drops the input and its text
 * from composition. toView maps each FoodLoggingFeature to the title and bullet string resources
 * that the header shows.
 */
package com.solveren.foodlogging.featurefeedback.ui

import androidx.annotation.StringRes
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solveren.foodlogging.R
import com.solveren.foodlogging.featurefeedback.FoodLoggingFeature
import com.solveren.foodlogging.ui.BottomSheetKnob
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.PrimaryButton

/**
 * Stateless apart from the input text: what is shown depends only on featureView and state, and
 * both user actions are reported through the two callbacks without changing anything here.
 */
@Composable
fun FeatureFeedbackScreen(
    featureView: FoodLoggingFeatureView,
    state: FeedbackScreenState,
    onCloseClick: () -> Unit,
    onSubmitClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // animateContentSize sits first in the chain so that changes to this column's size are
    // animated rather than jumping.
    Column(
        modifier = modifier
            .animateContentSize()
            .fillMaxSize()
            .padding(top = 1.gp, bottom = 4.gp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives the header only the height left after the bottom section is measured.
        // verticalScroll lets a long bullet list scroll inside that space instead of pushing the
        // input or buttons off screen.
        Column(
            modifier = Modifier
                .padding(horizontal = 2.gp)
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            BottomSheetKnob()
            Spacer(modifier = Modifier.height(2.gp))
            Text(
                text = stringResource(featureView.titleResId),
                style = MaterialTheme.typography.h3.copy(color = MaterialTheme.colors.onSurface),
            )
            Spacer(modifier = Modifier.height(3.gp))
            featureView.bulletPoints.forEach {
                // Copying titleResId into a local lets the null check smart-cast it to a non-null
                // Int for TitleBulletPoint, which reading the property twice may not allow.
                val titleResId = it.titleResId
                // Entries with a title get the two-line titled layout; entries without one get a
                // single line of body text. PhotoLogging from toView takes the first path and
                // VoiceTextLogging the second.
                if (titleResId != null) {
                    TitleBulletPoint(
                        titleResId = titleResId,
                        bodyResId = it.bodyResId,
                    )
                } else {
                    BulletPoint(
                        textResId = it.bodyResId,
                    )
                }
            }
        }
        // Only the bottom section depends on state; the header above stays the same in both cases.
        when (state) {
            FeedbackScreenState.Input -> {
                // height(IntrinsicSize.Max) sizes this section from its children's intrinsic
                // heights rather than letting it stretch.
                SubmitFeedbackInput(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Max)
                        .padding(horizontal = 2.gp),
                    onSubmitClick = onSubmitClick,
                )
            }
            // Shown after submission; the input section and its remembered text leave composition
            // here, so returning to Input starts with an empty field.
            FeedbackScreenState.Finished -> {
                FeedbackSentAnimation(
                    onCloseClick = onCloseClick,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

@Composable
private fun SubmitFeedbackInput(
    modifier: Modifier = Modifier,
    onSubmitClick: (String) -> Unit,
) {
    // TextFieldValue keeps the cursor and selection along with the text. It is held with remember,
    // so it survives recomposition but not a configuration change or leaving composition.
    var text by remember { mutableStateOf(TextFieldValue("")) }
    // Used only by the Done keyboard action, so pressing Done clears focus from the field instead
    // of moving to another field.
    val focusManager = LocalFocusManager.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Bordered card that groups the prompt texts and the text field, separate from the submit
        // button below it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, NoomColor.sand2, RoundedCornerShape(1.gp))
                .padding(2.gp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.log_food_info_got_feedback_title),
                style = MaterialTheme.typography.body1.copy(
                    color = MaterialTheme.colors.onSurface,
                    fontWeight = FontWeight.Medium,
                ),
            )

            Spacer(modifier = Modifier.height(1.gp))

            Text(
                text = stringResource(R.string.log_food_info_got_feedback_body),
                style = NoomTypography.p3.copy(color = MaterialTheme.colors.onSurface),
            )

            Spacer(modifier = Modifier.height(2.gp))

            // Every edit replaces the whole TextFieldValue, which drives both the clear icon and
            // the submit button's enabled state.
            OutlinedTextField(
                value = text,
                onValueChange = { text = it },
                modifier = Modifier
                    .heightIn(min = 7.gp)
                    .fillMaxWidth()
                    .testTag("id_info_feedback_textbox"),
                textStyle = NoomTypography.p2.copy(color = NoomColor.almostBlack()),
                placeholder = {
                    Text(
                        text = stringResource(R.string.log_food_info_got_feedback_hint),
                        style = NoomTypography.p2,
                    )
                },
                trailingIcon = {
                    // Clear button, shown only while there is input
                    if (text.text.isNotEmpty()) {
                        // Clicking sets a fresh empty TextFieldValue, which also resets the
                        // cursor. The icon has no content description, so screen readers do not
                        // announce it.
                        Icon(
                            painter = painterResource(id = com.solveren.common.ui.R.drawable.ic_close),
                            contentDescription = null,
                            modifier = Modifier
                                .minimumInteractiveComponentSize()
                                .clickable {
                                    // Emptying the text also hides this icon and disables the
                                    // submit button on the next recomposition.
                                    text = TextFieldValue("")
                                },
                            tint = NoomColor.grey2,
                        )
                    }
                },
                keyboardOptions = KeyboardOptions.Default.copy(
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(
                    onDone = { focusManager.clearFocus() },
                ),
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    cursorColor = NoomColor.grey4,
                    focusedBorderColor = MaterialTheme.colors.secondary,
                    unfocusedBorderColor = NoomColor.grey4,
                ),
            )
        }

        Spacer(modifier = Modifier.height(2.gp))

        // The two conditions differ. For input of only spaces, such as "  ", the clear icon shows
        // but the button stays disabled. Submitted text is passed untrimmed, so " hi " reaches
        // onSubmitClick as typed.
        PrimaryButton(
            text = stringResource(R.string.log_food_info_got_feedback_cta),
            onClick = { onSubmitClick(text.text) },
            modifier = Modifier
                .fillMaxWidth()
                .testTag("id_info_submit_feedback_button"),
            enabled = text.text.isNotBlank(),
        )
    }
}

@Composable
private fun FeedbackSentAnimation(
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The composition is loaded from a raw resource, and composition.value stays null until
    // loading finishes.
    val composition = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.checkmark))
    // With the library defaults this plays the animation once. Progress climbs from 0f to 1f and
    // then stays at 1f.
    val progress by animateLottieCompositionAsState(composition.value)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .background(NoomColor.mintLight)
                .fillMaxWidth()
                .height(17.gp),
            contentAlignment = Alignment.Center,
        ) {
            // The success message replaces the checkmark once the animation has finished
            if (progress == 1f) {
                // Drawn inside the same fixed 17.gp box as the animation, so the swap does not
                // change the height of this section.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(2.gp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(R.string.log_food_info_got_feedback_success_title),
                        style = MaterialTheme.typography.body1.copy(
                            color = MaterialTheme.colors.onSurface,
                            fontWeight = FontWeight.Medium,
                        ),
                    )

                    Spacer(modifier = Modifier.height(1.gp))

                    Text(
                        text = stringResource(R.string.log_food_info_got_feedback_success_body),
                        style = NoomTypography.p3.copy(
                            color = MaterialTheme.colors.onSurface,
                        ),
                    )
                }
            } else {
                // Passing a still-null composition draws nothing, so the box shows only its
                // background until the animation has loaded.
                LottieAnimation(
                    modifier = Modifier.size(16.gp),
                    composition = composition.value,
                )
            }
        }

        Spacer(modifier = Modifier.height(2.gp))

        // The Box supplies the horizontal padding so the full-width button lines up with the input
        // section's inset.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 2.gp),
            contentAlignment = Alignment.TopStart,
        ) {
            // Only calls onCloseClick; dismissing the sheet is left to the caller.
            PrimaryButton(
                text = stringResource(com.solveren.common.ui.R.string.action_close),
                onClick = onCloseClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("id_info_close_feedback_button"),
            )
        }
    }
}

/**
 * Single-line bullet: a 22.dp tinted diamond icon followed by the text. Vertical centring aligns
 * the icon with the middle of the text block when the text wraps.
 */
@Composable
private fun BulletPoint(
    @StringRes textResId: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier
                .size(22.dp),
            painter = painterResource(id = com.solveren.common.ui.R.drawable.diamond_black),
            contentDescription = null,
            tint = NoomColor.tarocco,
        )
        Spacer(Modifier.width(2.gp))
        Text(
            text = stringResource(textResId),
            style = MaterialTheme.typography.body1.copy(
                color = MaterialTheme.colors.onSurface,
            ),
        )
    }
}

/**
 * Titled bullet: the icon and a medium-weight title share a row, and the body follows on its own
 * line. The body starts at the column's edge, not under the title text. The vertical padding
 * separates one titled bullet from the next.
 */
@Composable
private fun TitleBulletPoint(
    @StringRes titleResId: Int,
    @StringRes bodyResId: Int,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 1.gp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                modifier = Modifier.size(22.dp),
                painter = painterResource(id = com.solveren.common.ui.R.drawable.diamond_black),
                contentDescription = null,
                tint = NoomColor.tarocco,
            )
            Spacer(Modifier.width(2.gp))
            Text(
                text = stringResource(titleResId),
                style = MaterialTheme.typography.body1.copy(
                    color = MaterialTheme.colors.onSurface,
                    fontWeight = FontWeight.Medium,
                ),
            )
        }

        Spacer(Modifier.height(1.gp))

        Text(
            text = stringResource(bodyResId),
            style = MaterialTheme.typography.body1.copy(
                color = MaterialTheme.colors.onSurface,
            ),
        )
    }
}

/**
 * Because this when is an expression with no else branch, adding a FoodLoggingFeature value
 * without a mapping here fails to compile. PhotoLogging yields three titled bullets and
 * VoiceTextLogging four body-only bullets.
 */
fun FoodLoggingFeature.toView(): FoodLoggingFeatureView = when (this) {
    FoodLoggingFeature.PhotoLogging -> FoodLoggingFeatureView(
        R.string.photo_logging_info_title,
        listOf(
            BulletPoint(
                bodyResId = R.string.photo_logging_info_bullet_point_body_one,
                titleResId = R.string.photo_logging_info_bullet_point_title_one,
            ),
            BulletPoint(
                bodyResId = R.string.photo_logging_info_bullet_point_body_two,
                titleResId = R.string.photo_logging_info_bullet_point_title_two,
            ),
            BulletPoint(
                bodyResId = R.string.photo_logging_info_bullet_point_body_three,
                titleResId = R.string.photo_logging_info_bullet_point_title_three,
            ),
        ),
    )
    FoodLoggingFeature.VoiceTextLogging -> FoodLoggingFeatureView(
        R.string.voice_meal_info_title,
        listOf(
            BulletPoint(bodyResId = R.string.voice_meal_info_bullet_point_body_one),
            BulletPoint(bodyResId = R.string.voice_meal_info_bullet_point_body_two),
            BulletPoint(bodyResId = R.string.voice_meal_info_bullet_point_body_three),
            BulletPoint(bodyResId = R.string.voice_meal_info_bullet_point_body_four),
        ),
    )
}

/**
 * Design-time preview of the Input state with the PhotoLogging content inside CompassTheme. The
 * no-op callbacks mean submitting in the preview changes nothing.
 */
@Preview
@Composable
private fun FeedbackScreenPreview() {
    CompassTheme {
        FeatureFeedbackScreen(
            featureView = FoodLoggingFeature.PhotoLogging.toView(),
            state = FeedbackScreenState.Input,
            onCloseClick = {},
            onSubmitClick = {},
        )
    }
}
