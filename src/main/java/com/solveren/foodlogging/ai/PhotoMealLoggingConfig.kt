/*
 * Holds a maximum image size in pixels and a JPEG quality value. No checks are made on either
 * value.
 */
package com.solveren.foodlogging.ai

data class PhotoMealLoggingConfig(
    val imageMaxDimensionInPx: Int,
    val jpegCompressionQuality: Float
)
