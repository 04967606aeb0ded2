/*
 * Draws the wordmark image at the logo's height in dp and full width, with previews for an
 * explicit 80 and the default 32.
 */
package com.solveren.account.flow.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.common.ui.R

@Composable
fun Logo.Composable(
    modifier: Modifier = Modifier,
) {
    Image(
        painter = painterResource(R.drawable.noom_wordmark),
        contentDescription = null,
        modifier =
            modifier
                .forHeightOrWrap(height = height.dp)
                .fillMaxWidth(),
    )
}

@Preview
@Composable
private fun HeightSpecified() {
    Logo(height = 80).Composable()
}

@Preview
@Composable
private fun NoHeightSpecified() {
    Logo().Composable()
}
