/*
 * Maps an image proto to Image, copying url, width and height as given and using Spacing.noSpacing
 * when insets are absent.
 */
package com.solveren.configurableui.config.mappings

import com.solveren.configurableui.components.Image
import com.solveren.configurableui.components.Spacing
import com.solveren.contracts.android.noom_configuration.configurable_ui.common.ImageComponentProto

internal fun ImageComponentProto.toDomain() = Image(
    url = url,
    width = width,
    height = height,
    insets = insets?.toDomain() ?: Spacing.noSpacing
)
