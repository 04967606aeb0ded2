/*
 * Provides two composable preview lambdas that put the same remote Image component in a 300 dp box
 * aligned to the top start. The two previews differ only in whether width and height are given.
 * Each image has equal small insets on all four sides and its own background colour. That colour
 * contrasts with the box, so the padding and the image area show against it.
 */
package com.solveren.configurableui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.solveren.configurableui.components.Image
import com.solveren.configurableui.components.Spacing
import com.solveren.ui.compass.NoomColor

internal object `ComposableSingletonsImageComposableKt` {
	// Preview of an image without explicit size
	internal val `lambda$1441898111`: @Composable () -> Unit

	// Preview of an image with explicit size
	internal val `lambda$1890823256`: @Composable () -> Unit

	init {
		// Width and height are null here, so sizing is left entirely to the Image component's own
		// handling.
		`lambda$1441898111` = @Composable { 
			Box(
			    modifier = Modifier.size(300.dp).background(NoomColor.pine),
			    contentAlignment = Alignment.TopStart,
			) {
			    // This Image is the configurable component, not the foundation one. Its Composable
			    // function renders it with the extra background modifier.
			    Image(
			        "https://fastly.picsum.photos/id/176/400/200.jpg?hmac=YWDM0z_j9Mb53qjYz8eD-zYs-HaCo_UgGM3DBfxy76A",
			        width = null,
			        height = null,
			        insets = Spacing(Spacing.Value.Small, Spacing.Value.Small, Spacing.Value.Small, Spacing.Value.Small),
			    ).Composable(
			        modifier = Modifier.background(NoomColor.avocado),
			    )
			}
			
		}
		// Identical to the previous preview except that width 400f and height 200f are passed, so
		// the two previews can be compared.
		`lambda$1890823256` = @Composable { 
			Box(
			    modifier = Modifier.size(300.dp).background(NoomColor.pine),
			    contentAlignment = Alignment.TopStart,
			) {
			    Image(
			        "https://fastly.picsum.photos/id/176/400/200.jpg?hmac=YWDM0z_j9Mb53qjYz8eD-zYs-HaCo_UgGM3DBfxy76A",
			        width = 400f,
			        height = 200f,
			        insets = Spacing(Spacing.Value.Small, Spacing.Value.Small, Spacing.Value.Small, Spacing.Value.Small),
			    ).Composable(
			        modifier = Modifier.background(NoomColor.avocado),
			    )
			}
			
		}
	}
}
