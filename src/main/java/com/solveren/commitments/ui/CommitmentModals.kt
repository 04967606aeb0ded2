/*
 * Builds two commitment dialogs on Material's AlertDialog and shares one title composable between
 * them. Each dialog swaps in its own typography for its contents, puts a full-width PrimaryButton
 * in the button slot and shows CommitmentTitleLogo as the title. The onboarding dialog lists three
 * points, and the "set" dialog shows a single centred message with a confetti animation. The
 * previews render both dialogs under CompassTheme with their default callbacks.
 */
package com.solveren.commitments.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solveren.commitments.R
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compose.ImageTitle
import com.solveren.ui.compose.PrimaryButton

/**
 * Back presses and outside taps call onDismiss. onProceed defaults to onDismiss, so a caller that
 * passes only onDismiss gets the same action from the call-to-action button.
 */
@Composable
fun CommitmentOnboardDialog(
        onDismiss: () -> Unit = {},
        onProceed: () -> Unit = onDismiss
) {
    // Dialog text styles: subtitle1 takes h2, body2 takes body1
    val typography = MaterialTheme.typography
    // copy keeps every other text style from the surrounding theme, and the change reaches only
    // composables inside this block. The Text below asks for body2, so it ends up drawn with the
    // outer body1 style.
    MaterialTheme(typography = typography.copy(subtitle1 = typography.h2, body2 = typography.body1)) {
        AlertDialog(
                onDismissRequest = onDismiss,
                buttons = {
                    PrimaryButton(
                            text = stringResource(R.string.commitment_onboarding_modal_cta),
                            onClick = onProceed,
                            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                    )
                },
                title = { CommitmentTitleLogo(stringResource(R.string.commitment_onboarding_modal_title), 96.dp) },
                text = {
                    Text(
                            text = "\uE002 ${stringResource(R.string.commitment_onboarding_modal_point_one)} \n" +
                                    "\uE002 ${stringResource(R.string.commitment_onboarding_modal_point_two)}\n" +
                                    "\uE002 ${stringResource(R.string.commitment_onboarding_modal_point_three)}\n",
                            style = MaterialTheme.typography.body2,
                            textAlign = TextAlign.Start,
                            lineHeight = 33.sp,
                    )
                }
        )
    }
}

/**
 * One callback serves both the Done button and the dismiss request, so the caller can't tell which
 * of them closed the dialog.
 */
@Composable
fun CommitmentSetDialog(
        onDismiss: () -> Unit = {}
) {
    // Dialog text styles: subtitle1 takes h2, body2 takes body1
    val typography = MaterialTheme.typography
    MaterialTheme(typography = typography.copy(subtitle1 = typography.h2, body2 = typography.body1)) {
        // The body resource is a format string whose argument is the menu title string, so the
        // message names that menu with the same wording as the menu itself.
        AlertDialog(
                onDismissRequest = onDismiss,
                buttons = {
                    PrimaryButton(
                            text = stringResource(com.solveren.common.ui.R.string.action_done),
                            onClick = onDismiss,
                            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                    )
                },
                title = {
                    CommitmentTitleLogo(
                            title = stringResource(R.string.commitment_set_modal_title), logoSize = 96.dp, fireworks = true)
                },
                text = {
                    Text(
                            text = stringResource(R.string.commitment_set_modal_body, stringResource(R.string.my_commitments_menu_title)),
                            style = MaterialTheme.typography.body2,
                            textAlign = TextAlign.Center,
                            lineHeight = 26.sp,
                    )
                }
        )
    }
}

/**
 * logoSize sets the icon size directly and, scaled by ANIMATION_SCALE, the confetti size as well.
 * For example, 96.dp gives a 240.dp animation.
 */
@Composable
fun CommitmentTitleLogo(title: String, logoSize: Dp, fireworks: Boolean = false) {
    ImageTitle(title = title, size = logoSize, text = "\uE00F\n", align = TextAlign.Center) {
        Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_commitment_icon),
                modifier = Modifier.size(logoSize).background(color = NoomColor.offWhite, shape = CircleShape),
                contentDescription = null
        )
        // fireworks defaults to false, so in this file only CommitmentSetDialog shows the
        // confetti.
        if (fireworks) {
            // The composition loads asynchronously, and the delegated value is null until loading
            // finishes. LottieAnimation draws nothing while it is null.
            val fireworksComposition by rememberLottieComposition(LottieCompositionSpec.RawRes(com.solveren.common.ui.R.raw.confetti_fireworks))
            // requiredSize ignores the incoming size constraints, so the 2.5× animation keeps its
            // full size inside the title slot. With iterations = 3 it plays three times and then
            // stops.
            LottieAnimation(fireworksComposition, modifier = Modifier.requiredSize(logoSize * ANIMATION_SCALE), iterations = 3)
        }
    }
}

/**
 * CompassTheme supplies the MaterialTheme typography that the dialog copies and overrides.
 */
@Preview
@Composable
private fun PreviewCommitmentOnboardingDialog() = CompassTheme {
    CommitmentOnboardDialog()
}

@Preview
@Composable
private fun PreviewCommitmentSetDialog() = CompassTheme {
    CommitmentSetDialog()
}

/**
 * This multiplier relates the confetti animation's size to logoSize.
 */
private const val ANIMATION_SCALE = 2.5f
