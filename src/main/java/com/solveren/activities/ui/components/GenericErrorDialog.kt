/*
 * Shows a modal error card with a title, a retry hint and one button, all text taken from string
 * resources. The dialog cannot be dismissed from outside; the button only passes its click to the
 * caller's onOkayClicked callback. The dialog stays on screen for as long as the caller keeps
 * composing this function, so the caller must stop calling it, usually from inside that callback.
 */
package com.solveren.activities.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog

import com.solveren.activities.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.SecondaryButton

@Composable
fun GenericErrorDialog(onOkayClicked: () -> Unit) {
    // Dismissing outside the button does nothing; only the button closes the dialog
    Dialog(
        onDismissRequest = {}
    ) {
        // The white rounded background is drawn on the Box itself, so the Dialog's own window
        // stays plain and the corners of radius 1.gp show. fillMaxWidth spans the width the Dialog
        // window allows.
        Box(
            modifier = Modifier
                .background(
                    color = NoomColor.white,
                    shape = RoundedCornerShape(1.gp)
                )
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Padding modifiers add up, so the title gets 2.gp on the left, right and top but
                // none below. The gap under it comes from the top padding of the next Text.
                Text(
                    text = stringResource(id = R.string.activity_error_something_went_wrong),
                    modifier = Modifier.padding(
                        horizontal = 2.gp
                    )
                        .padding(top = 2.gp),
                    color = NoomColor.almostBlack(),
                    textAlign = TextAlign.Center,
                    style = NoomTypography.h2
                )

                // The body uses the same spacing as the title and a smaller text style, so the two
                // lines stack with 2.gp between them.
                Text(
                    text = stringResource(id = R.string.activity_error_try_again),
                    modifier = Modifier.padding(
                        horizontal = 2.gp
                    )
                        .padding(top = 2.gp),
                    color = NoomColor.almostBlack(),
                    textAlign = TextAlign.Center,
                    style = NoomTypography.p2
                )

                // padding comes after fillMaxWidth, so the 2.gp inset sits inside the full width.
                // This leaves margins around the button and gives the card its only bottom
                // spacing.
                SecondaryButton(
                    onClick = onOkayClicked,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(2.gp),
                ) {
                    Text(text = stringResource(id = R.string.activity_error_okay))
                }
            }
        }
    }
}
