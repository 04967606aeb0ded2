/*
 * Holds two composable lambdas that render FaceScanErrorScreen with fixed sample text and no-op
 * callbacks. One shows a fatal "system is down" error and the other a non-fatal processing error.
 */
package com.solveren.facescan.error

import androidx.compose.runtime.Composable

object `ComposableSingletonsFaceScanErrorScreenKt` {
	internal val `lambda$-1963734292`: @Composable () -> Unit = {
		val faceScanErrorData = FaceScanErrorData(
			"Our system is down",
			"Sorry, our system is down and we\u2019re unable to process your photo.",
			true
		)

		FaceScanErrorScreen(
			faceScanErrorData,
			{},
			{}
		)
	}

	internal val `lambda$1370484338`: @Composable () -> Unit = {
		val faceScanErrorData = FaceScanErrorData(
			"We couldn\u2019t process your photo",
			"We recommend you review the setup instructions, check your wifi connection, and start a new scan to try again.",
			false
		)

		FaceScanErrorScreen(
			faceScanErrorData,
			{},
			{}
		)
	}
}
