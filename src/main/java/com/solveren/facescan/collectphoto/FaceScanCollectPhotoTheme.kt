/*
 * Wraps face-scan photo collection content in CompassTheme and adds nothing of its own.
 */
package com.solveren.facescan.collectphoto

import androidx.compose.runtime.Composable
import com.solveren.ui.compass.CompassTheme

@Composable
fun FaceScanCollectPhotoTheme(content: @Composable () -> Unit) {
	CompassTheme {
		content()
	}
}
