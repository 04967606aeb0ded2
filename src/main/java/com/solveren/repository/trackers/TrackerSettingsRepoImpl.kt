package com.solveren.repository.trackers

import com.solveren.curriculum.TrackerSettings
import com.solveren.curriculum.TrackerSettingsRepo
import com.solveren.shared.settings.repository.UnitTypeRepo
import com.solveren.userappstatus.UserAppStatusRepository
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

/**
 * Trackers show weight in the user's unit. Exercise is reported as time spent for the mood
 * curriculum, which has no calorie budget, and as calories burnt otherwise.
 */
class TrackerSettingsRepoImpl @Inject constructor(
  private val unitTypeRepo: UnitTypeRepo,
  private val userAppStatusRepo: UserAppStatusRepository,
) : TrackerSettingsRepo {

  override val settings: Observable<TrackerSettings>
    get() = Observable.combineLatest(
      unitTypeRepo.weightUnitType,
      userAppStatusRepo.appStatus(),
      BiFunction { weightUnit, appStatus ->
        TrackerSettings(
          weightUnit = weightUnit,
          exerciseFeedbackType = if (appStatus.orNull()?.isMoodCurriculum() == true) {
            TrackerSettings.ExerciseFeedbackType.Duration
          } else {
            TrackerSettings.ExerciseFeedbackType.Calories
          },
        )
      },
    )
}
