/*
 * Maps a buttons proto to ModalButtons, converting the axis and every button in order, with
 * Spacing.noSpacing when insets are absent.
 */
package com.solveren.configurableui.config.mappings

import com.solveren.configurableui.components.ModalButtons
import com.solveren.configurableui.components.Spacing
import com.solveren.contracts.android.noom_configuration.configurable_ui.interstitials.ModalComponentProto.ButtonsComponent

internal fun ButtonsComponent.toDomain() = ModalButtons(
    axis = axis.toDomain(),
    buttons = buttons.map { it.toDomain() },
    insets = insets?.toDomain() ?: Spacing.noSpacing
)
