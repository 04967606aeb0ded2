/*
 * Describes a face-scan error: an optional title and message, plus whether it is fatal.
 */
package com.solveren.facescan.error

data class FaceScanErrorData(
	val title: String? = null,
	val message: String? = null,
	val isFatal: Boolean
)
