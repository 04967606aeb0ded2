package com.solveren.weightgraph

/**
 * Complete screen state, holding the content, badge, share flow and navigation progress flag.
 */
internal data class WeightGraphViewState(
    val contentViewState: ContentViewState,
    val navBadgeShown: Boolean,
    val shareWeightGraphState: ShareWeightGraphState,
    val neoNavProgressEnabled: Boolean
)
