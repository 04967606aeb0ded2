/*
 * Builds the error screen as one Box whose two children, the close button and the text column, are
 * aligned independently, so the centred column never moves the button.
 */
package com.solveren.bodyscan.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.solveren.bodyscan.R

/**
 * Full-screen error of the body scan screens: a title, a subtitle, a retry button, and a close
 * button in the top corner that leaves the screen.
 */
@Composable
fun BodyScanErrorContent(
    onRetry: () -> Unit,
    onBack: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Drawn before the column, so where a tall column reaches the top corner it is painted
        // over the button.
        IconButton(
            onClick = onBack,
            modifier = Modifier.align(Alignment.TopEnd),
        ) {
            // The close label comes from the shared common UI resources, not from this module's R.
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = stringResource(com.solveren.common.ui.R.string.action_close),
            )
        }
        // With fillMaxWidth and 24 dp of horizontal padding, the centred texts wrap inside the
        // screen margins instead of running to the edges.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.body_scan_error_title),
                style = MaterialTheme.typography.h5,
                textAlign = TextAlign.Center,
            )
            // Only 8 dp separates title from subtitle, against 24 dp before the button, so the two
            // texts read as one group.
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.body_scan_error_subtitle),
                style = MaterialTheme.typography.body1,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Spans the padded column width; the composable holds no state, so what a retry does
            // is left wholly to onRetry.
            Button(onClick = onRetry, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(com.solveren.common.ui.R.string.text_retry))
            }
        }
    }
}
