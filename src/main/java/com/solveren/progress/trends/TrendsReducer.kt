package com.solveren.progress.trends

import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.Parameters
import com.solveren.parameters.parameter

private const val TIMEOUT_SECONDS = 10
private const val RETRY_COUNT = 3
/**
 * The flag key name is taken from the proto enum constant.
 */
internal val Parameters.autoRetryEnabled by parameter(
    BooleanParameterKey(name = requireNotNull(FeatureFlagKeyProto.Value.TRENDS_AUTO_RETRY_ENABLED.name)),
)

/**
 * Only the two full-graph screens have an analytics name; Home and AllTools yield null.
 */
internal fun TrendsNavigationIntent.analyticsName() = when (this) {
    TrendsNavigationIntent.FullMoodGraph -> "mood_graph"
    TrendsNavigationIntent.FullWeightGraph -> "weight_graph"
    TrendsNavigationIntent.Home, is TrendsNavigationIntent.AllTools -> null
}
