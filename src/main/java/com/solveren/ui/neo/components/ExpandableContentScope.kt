/*
 * Extends column scope so expandable content can read its state, two transitions and an expanded
 * flag.
 */
package com.solveren.ui.neo.components

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.layout.ColumnScope

interface ExpandableContentScope : ColumnScope {
    val expandableContentState: ExpandableContentState
    val expandableContentTransition: Transition<Boolean>
    val animatedTransition: Transition<EnterExitState>
    val isExpanded: Boolean
}
