/*
 * Describes a modal header made of an optional foreground, an optional background, an optional
 * close button and its spacing. The foreground visual and the background visual are each either an
 * image or an animation, held in a wrapper type.
 */
package com.solveren.configurableui.components

import androidx.compose.ui.graphics.Color

data class ModalHeader(
    val foreground: Foreground?,
    val background: Background?,
    val closeButton: CloseButton?,
    val insets: Spacing
): ConfigurableComponent {
    interface Foreground {
        data class ImageForeground(
            val image: Image
        ): Foreground

        data class AnimationForeground(
            val animation: Animation,
        ): Foreground
    }

    /**
     * A background can pair a solid color with an image or animation visual, and either part may
     * be null.
     */
    data class Background(
        val color: Color?,
        val visual: BackgroundVisual?
    ) {
        interface BackgroundVisual {
            data class AnimationBackground(
                val animation: Animation
            ): BackgroundVisual

            data class ImageBackground(
                val image: Image
            ): BackgroundVisual
        }
    }
}
