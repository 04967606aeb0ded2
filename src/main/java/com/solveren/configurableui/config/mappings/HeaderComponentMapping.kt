/*
 * Maps the header proto into ModalHeader, converting foreground, background and close button only
 * when present, and using Spacing.noSpacing when insets are absent.
 */
package com.solveren.configurableui.config.mappings

import com.solveren.configurableui.components.ModalHeader
import com.solveren.configurableui.components.ModalHeader.Background.BackgroundVisual
import com.solveren.configurableui.components.Spacing
import com.solveren.contracts.android.noom_configuration.configurable_ui.interstitials.ModalComponentProto.HeaderComponent

internal fun HeaderComponent.toDomain(): ModalHeader = ModalHeader(
    foreground = foreground?.toDomain(),
    background = background?.toDomain(),
    closeButton = closeButton?.toDomain(),
    insets = insets?.toDomain() ?: Spacing.noSpacing
)

/**
 * Image takes priority over animation when both are set; with neither set, the foreground is null.
 */
private fun HeaderComponent.Foreground.toDomain(): ModalHeader.Foreground? = when {
    image != null -> image?.toDomain()?.let { ModalHeader.Foreground.ImageForeground(it) }
    animation != null -> animation?.toDomain()?.let { ModalHeader.Foreground.AnimationForeground(it) }
    else -> null
}

/**
 * Color and visual are mapped independently, so a background may carry a color with no visual, or
 * the reverse.
 */
private fun HeaderComponent.Background.toDomain() = ModalHeader.Background(
    color = color?.toDomain(),
    visual = toDomainVisual()
)

/**
 * Same precedence as the foreground: image first, then animation, otherwise no visual.
 */
private fun HeaderComponent.Background.toDomainVisual(): BackgroundVisual? = when {
    image != null -> image?.toDomain()?.let { BackgroundVisual.ImageBackground(it) }
    animation != null -> animation?.toDomain()?.let { BackgroundVisual.AnimationBackground(it) }
    else -> null
}
