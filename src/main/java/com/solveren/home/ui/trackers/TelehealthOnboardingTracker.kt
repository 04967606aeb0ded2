/*
 * Renders one telehealth onboarding task as a tracker card on the home screen.
 * TelehealthOnboardingTracker reads the theme style flag and passes it with the task state to
 * toContent. toContent builds one content object from three parts: titleText, subtitleText and the
 * private toolType mapping. That object then feeds TrackerCard. The wording depends on whether the
 * task is completed and whether the neo home style is active. Two previews render the same seven
 * task types, once pending and once completed.
 */
package com.solveren.home.ui.trackers

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.solveren.home.ui.R
import com.solveren.home.ui.isNeoHomeStyle
import com.solveren.home.ui.util.HomeItemPreviews
import com.solveren.home.viewstate.HomeTheme
import com.solveren.telehealth.TelehealthOnboardingTaskState
import com.solveren.telehealth.TelehealthOnboardingTaskType
import com.solveren.userTools.ToolType
import com.solveren.telehealth.R as TelehealthR

@Composable
fun TelehealthOnboardingTracker(
    state: TelehealthOnboardingTaskState,
    modifier: Modifier = Modifier,
    onClick: (TelehealthOnboardingTaskState) -> Unit,
) {
    // isNeo reaches subtitleText through toContent, but titleText reads HomeTheme.isNeoHomeStyle
    // again itself, so both end up on the same theme flag.
    val isNeo = HomeTheme.isNeoHomeStyle
    val content = state.toContent(isNeo)

    // Icon alpha comes from completionAlpha of the completion flag, and iconRes is the completed
    // drawable only for completed tasks; otherwise it is null.
    TrackerCard(
        icon = TrackerIcon.Tool(content.toolType, alpha = completionAlpha(state.isCompleted)),
        title = content.title,
        subtitle = content.subtitle,
        isCompleted = state.isCompleted,
        iconRes = R.drawable.ic_tracker_completed.takeIf { state.isCompleted },
        modifier = modifier,
        onClick = { onClick(state) }
    )
}

@HomeItemPreviews
@Composable
private fun TelehealthOnboardingTrackerPreview_Default() {
    // This matches the Done preview's list; only the boolean given to each state differs, so every
    // type can be compared in both forms.
    val states = listOf(
        TelehealthOnboardingTaskType.MedicalHistory,
        TelehealthOnboardingTaskType.Pharmacy,
        TelehealthOnboardingTaskType.Insurance,
        TelehealthOnboardingTaskType.OrderLabs,
        TelehealthOnboardingTaskType.ScheduleLabs,
        TelehealthOnboardingTaskType.CompleteLabs,
        TelehealthOnboardingTaskType.ScheduleVisit
    )

    LazyColumn {
        items(states) { state ->
            TelehealthOnboardingTracker(
                state = TelehealthOnboardingTaskState(state, false, null),
                onClick = { },
            )
        }
    }
}

@HomeItemPreviews
@Composable
private fun TelehealthOnboardingTrackerPreview_Done() {
    val states = listOf(
        TelehealthOnboardingTaskType.MedicalHistory,
        TelehealthOnboardingTaskType.Pharmacy,
        TelehealthOnboardingTaskType.Insurance,
        TelehealthOnboardingTaskType.OrderLabs,
        TelehealthOnboardingTaskType.ScheduleLabs,
        TelehealthOnboardingTaskType.CompleteLabs,
        TelehealthOnboardingTaskType.ScheduleVisit
    )

    LazyColumn {
        items(states) { state ->
            TelehealthOnboardingTracker(
                state = TelehealthOnboardingTaskState(state, true, null),
                onClick = { },
            )
        }
    }
}

/**
 * OrderLabs, ScheduleLabs and CompleteLabs all map to TelehealthLabs, so the three lab steps share
 * one tool icon. The when has no else branch, so a new task type will not compile until it is
 * mapped here.
 */
private val TelehealthOnboardingTaskState.toolType: ToolType
    get() = when (type) {
        TelehealthOnboardingTaskType.MedicalHistory -> ToolType.TelehealthMedicalHistory
        TelehealthOnboardingTaskType.Pharmacy -> ToolType.TelehealthPharmacy
        TelehealthOnboardingTaskType.Insurance -> ToolType.TelehealthInsurance
        TelehealthOnboardingTaskType.OrderLabs -> ToolType.TelehealthLabs
        TelehealthOnboardingTaskType.ScheduleLabs -> ToolType.TelehealthLabs
        TelehealthOnboardingTaskType.CompleteLabs -> ToolType.TelehealthLabs
        TelehealthOnboardingTaskType.ScheduleVisit -> ToolType.TelehealthVisit
    }

@Composable
fun TelehealthOnboardingTaskState.titleText(isCompleted: Boolean): String {
    // Done wording is used only under the neo style; a completed task on the classic style keeps
    // its pending title. For example, a completed Insurance task gives complete_insurance on
    // classic but complete_insurance_done_neo on neo.
    val isNeoCompleted = isCompleted && HomeTheme.isNeoHomeStyle
    return when (type) {
        TelehealthOnboardingTaskType.MedicalHistory ->
            if (isNeoCompleted) TelehealthR.string.complete_medical_history_done_neo
            else TelehealthR.string.complete_medical_history
        TelehealthOnboardingTaskType.Pharmacy ->
            if (isNeoCompleted) TelehealthR.string.submit_pharmacy_details_done_neo
            else TelehealthR.string.submit_pharmacy_details
        TelehealthOnboardingTaskType.Insurance ->
            if (isNeoCompleted) TelehealthR.string.complete_insurance_done_neo
            else TelehealthR.string.complete_insurance
        // All three lab tasks collapse to the same labs_done_neo title once completed under neo.
        TelehealthOnboardingTaskType.OrderLabs ->
            if (isNeoCompleted) TelehealthR.string.labs_done_neo
            else TelehealthR.string.order_labs
        TelehealthOnboardingTaskType.ScheduleLabs ->
            if (isNeoCompleted) TelehealthR.string.labs_done_neo
            else TelehealthR.string.schedule_lab_visit
        // CompleteLabs is the only type whose pending title also changes with the style.
        TelehealthOnboardingTaskType.CompleteLabs ->
            if (isNeoCompleted) TelehealthR.string.labs_done_neo
            else if (HomeTheme.isNeoHomeStyle) TelehealthR.string.view_your_lab_paperwork_here_neo
            else TelehealthR.string.view_your_lab_paperwork_here
        TelehealthOnboardingTaskType.ScheduleVisit ->
            if (isNeoCompleted) TelehealthR.string.schedule_video_visit_done_neo
            else TelehealthR.string.schedule_video_visit
    }.let { resId ->
        stringResource(id = resId)
    }
}

@Composable
fun TelehealthOnboardingTaskState.subtitleText(isNeoHomeStyle: Boolean): String? {
    // Unlike titleText, this reads completion from the state itself. Completed tasks get no
    // subtitle (null) under neo, and youre_all_set otherwise.
    return if (isCompleted) {
        if (isNeoHomeStyle) null else stringResource(TelehealthR.string.youre_all_set)
    } else {
        stringResource(
            when (type) {
                // MedicalHistory and Pharmacy share one subtitle.
                TelehealthOnboardingTaskType.MedicalHistory -> TelehealthR.string.finish_creating_your_med_profile
                TelehealthOnboardingTaskType.Pharmacy -> TelehealthR.string.finish_creating_your_med_profile
                TelehealthOnboardingTaskType.Insurance -> TelehealthR.string.go_grab_your_insurance_card
                TelehealthOnboardingTaskType.OrderLabs -> TelehealthR.string.order_lab_tests
                TelehealthOnboardingTaskType.ScheduleLabs -> TelehealthR.string.time_to_get_your_labs_done
                // On the classic style, a pending CompleteLabs task shows
                // view_your_lab_paperwork_here as both title and subtitle.
                TelehealthOnboardingTaskType.CompleteLabs ->
                    if (isNeoHomeStyle) TelehealthR.string.let_us_know_when_your_labs_are_done
                    else TelehealthR.string.view_your_lab_paperwork_here
                TelehealthOnboardingTaskType.ScheduleVisit -> TelehealthR.string.speak_with_your_clinician
            }
        )
    }
}

@Composable
fun TelehealthOnboardingTaskState.toContent(
    isNeoHomeStyle: Boolean,
): TelehealthOnboardingContent {
    // titleText is passed the state's own isCompleted, so title and subtitle always agree on
    // completion.
    return TelehealthOnboardingContent(
        title = titleText(isCompleted),
        subtitle = subtitleText(isNeoHomeStyle),
        toolType = toolType
    )
}
