/*
 * Holds one constant aspect ratio, as a Float, for UI sizing.
 */
package com.solveren.commitments.ui

object CommitmentDimensions {
	const val MainAspectRatio = 1.8166667f
}
