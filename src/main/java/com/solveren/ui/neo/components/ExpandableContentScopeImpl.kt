/*
 * Implements the expandable content scope by forwarding every column layout member to the given
 * column scope and storing the supplied state, transitions and flag as given.
 */
package com.solveren.ui.neo.components

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.layout.ColumnScope

internal class ExpandableContentScopeImpl(
    columnScope: ColumnScope,
    override val expandableContentState: ExpandableContentState,
    override val expandableContentTransition: Transition<Boolean>,
    override val animatedTransition: Transition<EnterExitState>,
    override val isExpanded: Boolean,
) : ExpandableContentScope, ColumnScope by columnScope
