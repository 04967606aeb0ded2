package com.solveren.successkit

import com.solveren.successkit.model.Section
import kotlinx.coroutines.flow.Flow

interface SuccessKitRepo {

  fun introInterstitialShown(): Flow<Boolean>
  suspend fun setIntroInterstitialShown()
  /**
   * Load failures arrive as Result values inside the flow instead of ending it.
   */
  fun sections(): Flow<Result<List<Section>>>
  suspend fun setSuccessKitOpened()

  /** most of the time this function doesn't do anything, it checks certain criteria to get
   * fresh data from the cms, or fails if that call to the cms already returned data.*/
  suspend fun refreshSections()
}
