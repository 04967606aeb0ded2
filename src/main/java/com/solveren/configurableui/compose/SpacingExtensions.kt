/*
 * Turns Spacing into Compose padding by mapping each edge's step to whole gp units, from None 0 to
 * Large 3. For example, a Spacing with only top Large pads 3.gp above and nothing elsewhere.
 */
package com.solveren.configurableui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.solveren.configurableui.components.Spacing
import com.solveren.ui.compass.gp

/**
 * The `when` has no else branch, so a new Value fails to compile until it is mapped here.
 */
internal val Spacing.Value.gp: Dp get() =
    when (this) {
        Spacing.Value.None -> 0.gp
        Spacing.Value.Small -> 1.gp
        Spacing.Value.Medium -> 2.gp
        Spacing.Value.Large -> 3.gp
    }

internal val Spacing.paddingValues: PaddingValues get() =
    PaddingValues(
        start = start.gp,
        top = top.gp,
        end = end.gp,
        bottom = bottom.gp,
    )

internal fun Modifier.padding(spacing: Spacing) = padding(spacing.paddingValues)
