package com.solveren.repository.shortcuts

import com.solveren.home.Shortcut
import com.solveren.home.ShortcutRepo
import com.solveren.system.Clock
import com.solveren.toolbelt.CoursepackToolbeltRepo
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.rx2.asObservable

/**
 * The toolbelt shortcut while the coursepack toolbelt is shown; it carries a reminder dot until
 * the stories have been seen.
 */
class ToolbeltShortcutRepo @Inject constructor(
  private val coursepackToolbeltRepo: CoursepackToolbeltRepo,
  private val clock: Clock,
) : ShortcutRepo {

  override fun shortcuts(): Observable<Set<Shortcut>> =
    combine(
      coursepackToolbeltRepo.showCoursepackToolbelt(),
      coursepackToolbeltRepo.storiesSeen(),
    ) { show, storiesSeen ->
      if (show) setOf(Shortcut.Toolbelt(storiesSeen = storiesSeen, showReminder = !storiesSeen))
      else emptySet()
    }.asObservable(Dispatchers.IO)
}
