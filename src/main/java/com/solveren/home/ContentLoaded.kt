/*
 * Bundles every piece of home-screen data into one immutable Event, so consumers receive the
 * lists, states and tool map together as a single snapshot.
 */
package com.solveren.home

import com.solveren.curriculum.CurriculumContent
import com.solveren.featureblocking.SoftBlockedFeature
import com.solveren.home.carousel.CarouselPage
import com.solveren.home.dataproviders.HomeItem
import com.solveren.home.dataproviders.NotificationCard
import com.solveren.home.lessons.SingleLessonCardState
import com.solveren.home.viewstate.CourseHeaderStyle
import com.solveren.moduleinfo.ModuleInfo
import com.solveren.move.tracker.MoveTrackerState
import com.solveren.userTools.ToolState
import com.solveren.userTools.ToolType

/**
 * Module info, reading state, move tracker state and lessons card state are nullable and may be
 * absent; the lists, set and tool map are non-null but may be empty.
 */
data class ContentLoaded(
  val homeItems: List<HomeItem>,
  val isKickstartActive: Boolean,
  val notificationCards: List<NotificationCard>,
  val curriculum: CurriculumContent,
  val moduleInfo: ModuleInfo?,
  val readingState: ReadingState?,
  val carouselPages: List<CarouselPage>,
  val softBlockedFeatures: Set<SoftBlockedFeature>,
  val moveTrackerState: MoveTrackerState?,
  val doMoreState: DoMoreState,
  val toolStates: Map<ToolType, ToolState>,
  val courseHeaderStyle: CourseHeaderStyle,
  val lessonsCardState: SingleLessonCardState?,
) : Event
