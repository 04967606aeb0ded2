/*
 * Maps proto spacing to Spacing, converting each side to a Spacing.Value.
 */
package com.solveren.configurableui.config.mappings

import com.solveren.configurableui.components.Spacing
import com.solveren.contracts.android.noom_configuration.configurable_ui.common.ComponentSpacingProto

/**
 * Proto left and right become start and end.
 */
internal fun ComponentSpacingProto.toDomain() = Spacing(
    start = left.toDomain(),
    top = top.toDomain(),
    end = right.toDomain(),
    bottom = bottom.toDomain()
)

private fun ComponentSpacingProto.Value.toDomain() = when (this) {
    ComponentSpacingProto.Value.NONE -> Spacing.Value.None
    ComponentSpacingProto.Value.SMALL -> Spacing.Value.Small
    ComponentSpacingProto.Value.MEDIUM -> Spacing.Value.Medium
    ComponentSpacingProto.Value.LARGE -> Spacing.Value.Large
    // Unknown and unrecognized values fall back to None, the same as NONE, so unrecognized input
    // adds no spacing.
    ComponentSpacingProto.Value.UNKNOWN_SPACING,
    is ComponentSpacingProto.Value.UNRECOGNIZED -> Spacing.Value.None
}
