/*
 * Groups everything one home view needs into a single immutable value: item lists, carousel pages,
 * notification and tool states, curriculum, header style and several optional parts that may be
 * null. Being a data class, it gives value equality and copy() for changing single fields.
 */
package com.solveren.home

import com.solveren.curriculum.CurriculumContent
import com.solveren.featureblocking.SoftBlockedFeature
import com.solveren.home.carousel.CarouselPage
import com.solveren.home.dataproviders.HomeItem
import com.solveren.home.lessons.SingleLessonCardState
import com.solveren.home.viewstate.CourseHeaderStyle
import com.solveren.moduleinfo.ModuleInfo
import com.solveren.move.tracker.MoveTrackerState
import com.solveren.userTools.ToolState
import com.solveren.userTools.ToolType

/**
 * Only the two goal-achieved request flags have defaults (false), so every other field must be
 * passed explicitly.
 */
data class HomeContent(
    val homeItems: List<HomeItem>,
    val isKickstartActive: Boolean,
    val notificationCards: NotificationCardsState,
    val curriculum: CurriculumContent,
    val readingState: ReadingState?,
    val moduleInfo: ModuleInfo?,
    val carouselPages: List<CarouselPage>,
    val softBlockedFeatures: Set<SoftBlockedFeature>,
    val moveTrackerState: MoveTrackerState?,
    val doMoreState: DoMoreState,
    val toolStates: Map<ToolType, ToolState>,
    val courseHeaderStyle: CourseHeaderStyle,
    val goalAchievedCardAnimationSeenRequest: Boolean = false,
    val goalAchievedCardShowMoreLessonsRequest: Boolean = false,
    val lessonsCardState: SingleLessonCardState?,
)
