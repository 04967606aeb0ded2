/*
 * Shows a back-arrow icon button that forwards taps to the platform back-press dispatcher, so back
 * handling follows whatever callbacks are registered there.
 */
package com.solveren.move.details

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.solveren.move.R

/**
 * The dispatcher may be null; in that case the button still draws but a tap does nothing.
 */
internal class MoveDetailsBackButton(private val dispatcher: OnBackPressedDispatcher?) {

    @Composable
    operator fun invoke() {
        // The test tag lets UI tests find this button by the string "backButton".
        IconButton(onClick = { dispatcher?.onBackPressed() }, modifier = Modifier.testTag("backButton"), content = {
            Image(
                painter = painterResource(R.drawable.ic_arrow_back),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
        })
    }
}
