package com.solveren.repository.shortcuts

import com.solveren.home.Shortcut
import com.solveren.home.ShortcutRepo
import com.solveren.noomcoin.NoomcoinParameters
import com.solveren.parameters.Parameters
import com.solveren.program.experiment.noomcoinHomeReadingStreak
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The rewards balance when Noomcoin is on, and the streak status when the reading streak is on the
 * home screen too.
 */
class GamificationShortcutRepo @Inject constructor(
  private val parameters: Parameters,
) : ShortcutRepo {

  override fun shortcuts(): Observable<Set<Shortcut>> = Observable.fromCallable {
    buildSet<Shortcut> {
      if (parameters[NoomcoinParameters.isNoomcoin]) {
        add(Shortcut.Rewards)
        if (parameters[noomcoinHomeReadingStreak]) add(Shortcut.Streaks)
      }
    }
  }
}
