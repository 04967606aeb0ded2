/*
 * Renders the body of a bottom sheet that asks the user whether to start tapering and reports
 * their answer as a TaperingAction through the onAction callback. The composable keeps no state of
 * its own: the caller passes isEnrolling and handles each action, and enrolment progress is shown
 * only through the confirm button. Two previews render the sheet in the idle and enrolling states
 * inside CompassTheme.
 */
package com.solveren.tapering.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.solveren.tapering.R
import com.solveren.tapering.reducer.state.CancelTapering
import com.solveren.tapering.reducer.state.ConfirmTapering
import com.solveren.tapering.reducer.state.TaperingAction
import com.solveren.ui.common.strings.rememberHtml
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.CloseIconButton
import com.solveren.ui.compose.SecondaryButton
import com.solveren.ui.compose.TertiaryButton

/**
 * Emits ConfirmTapering from the confirm button and CancelTapering from both the close icon and
 * the cancel button. While isEnrolling is true the confirm button is disabled and shows a spinner
 * in place of its label.
 */
@Composable
fun TaperingQuestionBottomSheetContent(
    isEnrolling: Boolean,
    onAction: (TaperingAction) -> Unit,
) {
    // Only the top corners are rounded, so the sheet's bottom edge stays square.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = NoomColor.white,
                shape = RoundedCornerShape(
                    topStart = 2.5.gp,
                    topEnd = 2.5.gp
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(3.gp))

        // Aligned to End, which overrides the Column's Start alignment for this child only. It
        // sends the same CancelTapering as the cancel button, so both ways of dismissing reach the
        // handler as one action.
        CloseIconButton(
            onClick = { onAction(CancelTapering) },
            modifier = Modifier
                .align(alignment = Alignment.End)
                .padding(horizontal = 2.gp),
        )

        Spacer(modifier = Modifier.height(1.gp))

        Text(
            text = stringResource(id = R.string.tapering_question_title),
            modifier = Modifier
                .padding(horizontal = 2.gp),
            style = NoomTypography.h3,
            color = NoomColor.almostBlack()
        )

        Spacer(Modifier.height(3.gp))

        // Unlike the other strings here, the description is run through rememberHtml, so any
        // markup in the resource is processed before it is displayed.
        Text(
            text = rememberHtml(stringResource(id = R.string.tapering_question_description)),
            modifier = Modifier
                .padding(horizontal = 2.gp),
            style = NoomTypography.p2,
            color = NoomColor.almostBlack()
        )

        Spacer(Modifier.height(4.gp))

        // Disabling the button while enrolling stops further taps from sending ConfirmTapering
        // again until the caller clears isEnrolling.
        SecondaryButton(
            onClick = { onAction(ConfirmTapering) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 2.gp),
            enabled = !isEnrolling
        ) {
            if (isEnrolling) {
                // The spinner takes the theme's onPrimary colour.
                CircularProgressIndicator(color = MaterialTheme.colors.onPrimary)
            } else {
                Text(text = stringResource(id = R.string.tapering_question_confirm))
            }
        }

        Spacer(Modifier.height(2.gp))

        TertiaryButton(
            onClick = { onAction(CancelTapering) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 2.gp),
        ) {
            Text(text = stringResource(id = R.string.tapering_question_cancel))
        }

        Spacer(Modifier.height(3.gp))
    }
}

/**
 * Previews the idle state, with an enabled confirm button showing its label.
 */
@Preview
@Composable
fun TaperingQuestionBottomSheetContentPreview() {
    CompassTheme {
        TaperingQuestionBottomSheetContent(
            isEnrolling = false,
            onAction = {}
        )
    }
}

/**
 * Previews the enrolling state, with the confirm button disabled and showing the spinner.
 */
@Preview
@Composable
fun TaperingQuestionBottomSheetContentEnrollingPreview() {
    CompassTheme {
        TaperingQuestionBottomSheetContent(
            isEnrolling = true,
            onAction = {}
        )
    }
}
