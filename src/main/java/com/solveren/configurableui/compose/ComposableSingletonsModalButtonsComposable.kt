/*
 * Holds two composable preview lambdas that both call PreviewModalButtons, one with Axis.Vertical
 * and one with Axis.Horizontal, so the same buttons show in each arrangement.
 */
package com.solveren.configurableui.compose

import androidx.compose.runtime.Composable
import com.solveren.configurableui.components.Axis

internal object `ComposableSingletonsModalButtonsComposableKt` {
	// Preview of vertically arranged buttons
	internal val `lambda$-93921597`: @Composable () -> Unit

	// Preview of horizontally arranged buttons
	internal val `lambda$-1353602767`: @Composable () -> Unit

	init {
		`lambda$-93921597` = @Composable { 
			PreviewModalButtons(Axis.Vertical)
		}
		`lambda$-1353602767` = @Composable { 
			PreviewModalButtons(Axis.Horizontal)
		}
	}
}
