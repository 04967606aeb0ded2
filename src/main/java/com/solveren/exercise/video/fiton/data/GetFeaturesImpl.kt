/*
 * Produces a stream of workout feature flags by merging flags derived from the workout library
 * with upsell eligibility flags. invoke combines workoutFeatures and upsellFeatures. combine waits
 * until each source has emitted once, then re-emits the joined list whenever either source
 * changes. Upsell flags come from getUpsell only when the FitOn upsell parameter is enabled.
 */
package com.solveren.exercise.video.fiton.data

import androidx.annotation.VisibleForTesting
import com.solveren.contracts.graphql.android.schema.type.UpsellAdLocation
import com.solveren.contracts.graphql.android.schema.type.UpsellAdType
import com.solveren.exercise.video.fiton.isFitOnUpsellAdEnabled
import com.solveren.fitnessworkouts.features.WorkoutLibraryFeature
import com.solveren.fitnessworkouts.features.WorkoutLibraryFeatures
import com.solveren.parameters.Parameters
import com.solveren.upsell.ads.UpsellAdDataListQuery.UpsellAdDatum
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEmpty

class GetFeaturesImpl @Inject constructor(
  private val features: WorkoutLibraryFeatures,
  private val getUpsell: GetUpsell,
  private val parameters: Parameters
) : GetFeatures {

  private fun UpsellAdDatum.isFitOn(): Boolean =
    upsellAdLocation == UpsellAdLocation.FITON

  /**
   * Ad types other than MED and PREMIUM map to null, and toFeatures drops them.
   */
  private fun UpsellAdDatum.toFeature(): WorkoutsFeature? =
    when (upsellAdType) {
      UpsellAdType.MED -> WorkoutsFeature.MED_UPSELL_ELIGIBLE
      UpsellAdType.PREMIUM -> WorkoutsFeature.PREMIUM_UPSELL_ELIGIBLE
      else -> null
    }

  @VisibleForTesting
  fun List<UpsellAdDatum>.toFeatures(): List<WorkoutsFeature> =
    filter { it.isFitOn() }.mapNotNull { it.toFeature() }

  // Falls back to an empty list so that combine() still emits when upsells are disabled
  private fun upsellFeatures() = with(parameters) {
    // onEmpty also emits an empty list if getUpsell completes without emitting anything.
    if (isFitOnUpsellAdEnabled) getUpsell().map { upsells -> upsells.toFeatures() } else emptyFlow()
  }.onEmpty { emit(emptyList()) }

  private fun workoutFeatures() =
    features.features().map { features ->
      val hasZumbaBranding = features.contains(WorkoutLibraryFeature.ZumbaBranding)
      // Branding without any ZumbaPlusFeature gives ZUMBA_PREVIEW, and branding with one gives
      // ZUMBA_VIRTUAL_PLUS, so at most one Zumba flag appears.
      val hasZumbaPlus = features.any { it is WorkoutLibraryFeature.ZumbaPlusFeature }
      listOfNotNull(
        WorkoutsFeature.MUSCLE_DEFENSE.takeIf { features.contains(WorkoutLibraryFeature.MuscleDefense) },
        WorkoutsFeature.PREMIUM.takeIf { features.contains(WorkoutLibraryFeature.Premium) },
        WorkoutsFeature.ZUMBA_PREVIEW.takeIf { hasZumbaBranding && !hasZumbaPlus },
        WorkoutsFeature.ZUMBA_VIRTUAL_PLUS.takeIf { hasZumbaBranding && hasZumbaPlus }
      )
    }

  override fun invoke(): Flow<List<WorkoutsFeature>> {
    // Library flags come first in the result, with upsell flags appended after them.
    return combine(
      workoutFeatures(),
      upsellFeatures()
    ) { features, upsells ->
      features + upsells
    }
  }
}
