package com.solveren.home

import arrow.core.Tuple4

import com.solveren.curriculum.CurriculumContent
import com.solveren.featureblocking.SoftBlockedFeature
import com.solveren.home.carousel.CarouselPage
import com.solveren.home.dataproviders.HomeItem
import com.solveren.home.dataproviders.NotificationCard
import com.solveren.home.viewstate.CourseHeaderStyle
import com.solveren.moduleinfo.ModuleInfo
import com.solveren.move.tracker.MoveTrackerState
import com.solveren.nx1.isNx1Enabled
import com.solveren.userTools.ToolState
import com.solveren.userTools.ToolType

import java.time.LocalDate

internal fun HomeFeedbackReducer.contentLoaded(
    forDate: LocalDate,
    isKickstartAvailable: Boolean,
    notificationCards: List<NotificationCard>,
    curriculumHomeItems: Triple<CurriculumContent, Set<SoftBlockedFeature>, List<HomeItem>>,
    readingAndModuleInfo: Pair<ReadingState?, ModuleInfo>,
    moveAndTools: Tuple4<List<CarouselPage>, DoMoreState, MoveTrackerState, Map<ToolType, ToolState>>
): ContentLoaded {
    // Unpacks the tuples grouped in contentFeedbackFlow; their order must match that grouping.
    val (curriculum, blockedFeatures, homeItems) = curriculumHomeItems
    val (readingState, moduleInfo) = readingAndModuleInfo
    val (carouselPages, doMoreState, moveTrackerState, toolStates) = moveAndTools
    // First match wins. Neo design and the single lesson card flag both give SingleLessonCard. NX1
    // applies only when neither is on.
    val headerStyle = when {
        parameters.isNeoHomeDesign -> CourseHeaderStyle.SingleLessonCard
        parameters.singleLessonCardEnabled -> CourseHeaderStyle.SingleLessonCard
        parameters.isNx1Enabled() ->
            CourseHeaderStyle.NX1
        else -> CourseHeaderStyle.Legacy
    }
    return ContentLoaded(
        curriculum = curriculum,
        homeItems = homeItems,
        isKickstartActive = isKickstartAvailable,
        readingState = readingState,
        carouselPages = carouselPages,
        moduleInfo = moduleInfo,
        notificationCards = notificationCards,
        doMoreState = doMoreState,
        courseHeaderStyle = headerStyle,
        lessonsCardState = readingState?.let {
            // Only built when a reading state exists; otherwise lessonsCard is null. pinState is
            // null when there is no Lessons tool state.
            lessonsCardRepo
                .lessonsCard(
                    forDate = forDate,
                    curriculumContent = curriculum,
                    readingGoalState = it.readingGoalState,
                    lessonsPinState = toolStates[ToolType.Lessons]?.pinState
                )
        },
        toolStates = toolStates,
        softBlockedFeatures = blockedFeatures,
        moveTrackerState = moveTrackerState
    )
}
