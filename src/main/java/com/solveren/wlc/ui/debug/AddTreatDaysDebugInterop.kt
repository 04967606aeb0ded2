/*
 * Lets non-suspending debug code add treat-day balance by blocking until the repo call finishes.
 */
package com.solveren.wlc.ui.debug

import com.solveren.treatday.TreatDayRepo
import kotlinx.coroutines.runBlocking

internal class AddTreatDaysDebugInterop(private val treatDayRepo: TreatDayRepo) {
  fun addTreatDayBalance(amount: Int) {
    runBlocking {
      treatDayRepo.addTreatDayBalance(amount)
    }
  }
}
