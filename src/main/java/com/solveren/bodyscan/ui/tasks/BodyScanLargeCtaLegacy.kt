/*
 * Shows a large call-to-action block inside BodyScanTheme: a square avatar, a centered title, body
 * text and a large primary button that invokes onClick. BodyScanLaserAvatar stacks the avatar
 * image over GridBackground, which draws evenly spaced grid lines on a Canvas.
 */
package com.solveren.bodyscan.ui.tasks

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.solveren.bodyscan.R
import com.solveren.bodyscan.ui.BodyScanTheme
import com.solveren.ui.compose.fadingEdge
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.NeoButtonDefaults

@Composable
fun BodyScanLargeCtaLegacy(
	onClick: () -> Unit,
	title: String,
	text: String,
	buttonText: String,
	modifier: Modifier = Modifier,
) {
	BodyScanTheme {
		// The 24.dp bottom padding sits on this outer Box, so it applies even when the caller
		// passes its own modifier.
		Box(
			Modifier.padding(bottom = 24.dp),
			contentAlignment = Alignment.TopStart,
		) {
			// The caller's modifier is applied to the Column, not the Box, and is followed by full
			// width and 16.dp padding.
			Column(
				horizontalAlignment = Alignment.CenterHorizontally,
				modifier = modifier
					.fillMaxWidth()
					.padding(16.dp),
				verticalArrangement = Arrangement.spacedBy(16.dp)
			) {
				// The size and the totalHeight given to fadingEdge are both 250.dp.
				BodyScanLaserAvatar(
					Modifier
						.size(250.dp)
						.fadingEdge(bottom = 56.dp, totalHeight = 250.dp)
				)

				Text(
					title,
					style = MaterialTheme.typography.h1,
					textAlign = TextAlign.Center
				)

				Text(
					text,
					style = MaterialTheme.typography.body1,
					textAlign = TextAlign.Center,
				)

				Neo.Button(
					style = NeoButtonDefaults.primary.large,
					onClick = onClick,
					text = buttonText,
				)
			}
		}
	}
}

@Composable
internal fun BodyScanLaserAvatar(modifier: Modifier = Modifier) {
	Box(contentAlignment = Alignment.Center, modifier = modifier) {
		GridBackground(
			count = 11,
			color = MaterialTheme.colors.onSecondary,
			strokeWidth = 0.75.dp,
			modifier = Modifier.fillMaxSize()
		)
		// The 191 by 221 image is pinned to the bottom center of the 250.dp box, leaving 29.dp of
		// grid above it and 29.5.dp on each side.
		Image(
			painter = painterResource(R.drawable.body_scan_avatar_laser),
			contentDescription = "Body Scan image",
			modifier = Modifier
				.size(width = 191.dp, height = 221.dp)
				.align(Alignment.BottomCenter),
		)
	}
}

@Composable
private fun GridBackground(
	count: Int,
	color: Color,
	strokeWidth: Dp,
	modifier: Modifier = Modifier,
) {
	// The stroke width is converted from Dp to pixels with the current density before drawing.
	val strokeWidthPx = with(LocalDensity.current) { strokeWidth.toPx() }
	Canvas(modifier = modifier) {
		// yPos is the horizontal step and places the vertical lines, while xPos is the vertical
		// step. With count 11 and a 250.dp box, each step is about 22.7.dp.
		val yPos = size.width / count
		val xPos = size.height / count
		// Only interior lines are drawn, so count 11 gives 10 vertical and 10 horizontal lines and
		// no border. A count of 1 or less draws nothing.
		for (i in 1 until count) {
			drawLine(
				color = color,
				start = Offset(yPos * i, 0f),
				end = Offset(yPos * i, size.height),
				strokeWidth = strokeWidthPx,
			)
			drawLine(
				color = color,
				start = Offset(0f, xPos * i),
				end = Offset(size.width, xPos * i),
				strokeWidth = strokeWidthPx,
			)
		}
	}
}

/**
 * Preview with a no-op click and the tracker's start strings.
 */
@Preview
@Composable
private fun PreviewLargeCta() {
	BodyScanLargeCtaLegacy(
		onClick = { },
		title = stringResource(R.string.bodyscan_tracker_large_start_title),
		text = stringResource(R.string.bodyscan_tracker_large_start_body),
		buttonText = stringResource(R.string.bodyscan_tracker_large_start_cta)
	)
}
