/*
 * Builds the optional Foodie game item from two checks: whether the user speaks English and the
 * current curriculum type. Each collection of the flow runs both lookups in order and then emits
 * exactly one value. That value is the game item when both checks pass and null otherwise.
 */
package com.solveren.domore

import com.solveren.program.config.DoMoreItem
import com.solveren.program.curriculum.CurriculumRepo
import com.solveren.program.curriculum.CurriculumType
import com.solveren.system.SystemRepo
import com.solveren.system.isEnglishSpeaker
import java.net.URI
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.await

private const val FOODIE_GAME_URL = "https://app.example/f/foodie?s=a&em=0&mbd=1"

class FoodieDoMoreItemProvider @Inject constructor(
  private val systemRepo: SystemRepo,
  private val curriculumRepo: CurriculumRepo
) {

  // Emits the Foodie game item for English speakers outside the HealthyMind curriculum, otherwise null.
  fun provide(): Flow<DoMoreItem.FoodieGame?> = flow {
    // Suspends until the Rx source returns the language check; an error from it ends the flow with
    // that exception.
    val isEnglishSpeaker = systemRepo.isEnglishSpeaker.await()
    // Takes only the first curriculum type, so the flow finishes after one emission and ignores
    // later changes.
    val curriculumType = curriculumRepo.type().first()
    emit(
      if (isEnglishSpeaker &&
        curriculumType != CurriculumType.Structured.HealthyMind
      ) {
        DoMoreItem.FoodieGame(URI.create(FOODIE_GAME_URL))
      } else {
        null
      }
    )
  }
}
