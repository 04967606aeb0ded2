/*
 * Describes an image component: its source URL, optional width and height, and its spacing.
 */
package com.solveren.configurableui.components

data class Image(
    val url: String,
    val width: Float?,
    val height: Float?,
    val insets: Spacing,
): ConfigurableComponent
