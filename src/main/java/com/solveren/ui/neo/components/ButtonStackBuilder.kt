/*
 * Receiver interface for declaring buttons by rank, where primary, secondary and tertiary take the
 * same parameters as ButtonContent's fields. The three methods differ only in name and rank, so
 * the builder's implementation decides how each rank looks and where it goes in the stack.
 */
package com.solveren.ui.neo.components

import com.solveren.res.domain.ImageValue
import com.solveren.res.domain.StringValue
import com.solveren.ui.neo.internal.ButtonStackScopeMarker

@ButtonStackScopeMarker
interface ButtonStackBuilder {
    /**
     * Only text and onClick are required: icon defaults to none and enabled defaults to true, the
     * same as ButtonContent's defaults.
     */
    fun primary(
        text: StringValue,
        icon: ImageValue? = null,
        enabled: Boolean = true,
        onClick: () -> Unit,
    )

    fun secondary(
        text: StringValue,
        icon: ImageValue? = null,
        enabled: Boolean = true,
        onClick: () -> Unit,
    )

    fun tertiary(
        text: StringValue,
        icon: ImageValue? = null,
        enabled: Boolean = true,
        onClick: () -> Unit,
    )
}
