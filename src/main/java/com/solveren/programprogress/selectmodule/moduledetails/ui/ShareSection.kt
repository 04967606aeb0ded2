/*
 * Shows a divider and a share button; tapping the button turns the given Android View into a
 * Bitmap through draw() and passes that bitmap to the caller's callback. ShareButton is the common
 * button behind this section, and SwapModuleSection uses it too, so its tag and label apply in
 * both places.
 */
package com.solveren.programprogress.selectmodule.moduledetails.ui

import android.graphics.Bitmap
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solveren.android.imagesharing.draw
import com.solveren.programprogress.ui.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.SecondaryButton

/**
 * Both ShareSection and SwapModuleSection use this button, so UI tests find either one by the same
 * test tag.
 */
@Composable
internal fun ShareButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    SecondaryButton(
        onClick = onClick,
        modifier = modifier.testTag("moduleDetailsShareButton")
    ) { Text(stringResource(R.string.select_module_details_share_progress)) }
}

@Composable
internal fun ShareSection(
    shareUiView: View,
    onShareClicked: (Bitmap) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier
            .fillMaxWidth()
            .padding(start = 3.gp, top = 2.gp, end = 3.gp, bottom = 4.gp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The divider is inset 2.gp inside the column's 3.gp side padding, so it ends 5.gp from
        // each edge.
        Divider(
            color = NoomColor.sand2,
            thickness = 1.dp,
            modifier = Modifier.padding(horizontal = 2.gp)
        )
        Spacer(Modifier.height(5.gp))
        // draw() runs on each tap rather than at composition, so the bitmap shows the view as it
        // looks when the button is pressed.
        ShareButton(onClick = { onShareClicked(shareUiView.draw()) })
    }
}
