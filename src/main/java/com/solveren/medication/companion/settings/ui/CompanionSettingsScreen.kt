/*
 * Renders the medication companion settings screen from a view state and turns every user
 * interaction into a CompanionSettingsAction passed to the caller's dispatch function.
 * CompanionSettingsScreen picks a loading, error or content layout. Content layouts wrap the page
 * in a modal bottom sheet whose visibility follows the state's modal field, so opening or closing
 * an editor is driven by state rather than by local UI flags. The dispatch function is published
 * through a composition local so nested composables can send actions without having it passed down
 * each level.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.solveren.medication.companion.settings.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Chip
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.common.ui.R as CommonR
import com.solveren.medication.companion.R
import com.solveren.medication.companion.settings.CompanionSettingsViewState
import com.solveren.medication.companion.settings.tea.CompanionAction
import com.solveren.medication.companion.settings.tea.CompanionSettingsAction
import com.solveren.medication.companion.settings.tea.DataAction
import com.solveren.medication.companion.settings.tea.NavigationAction
import com.solveren.medication.companion.settings.tea.Settings
import com.solveren.medication.companion.settings.tea.SettingsUpdateAction
import com.solveren.medication.companion.settings.tea.SettingsUpdateFlow
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.LoadingScreen
import com.solveren.ui.compose.NoomAppBar
import com.solveren.ui.compose.NoomSwitch
import com.solveren.ui.compose.RetriableErrorScreen
import com.solveren.ui.compose.SecondaryButton
import com.solveren.ui.compose.localDispatchOf
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Fixed settings shared by the enabled previews, so those previews show filled-in medication,
 * side-effect and start-date rows.
 */
internal val previewSettings =
    Settings(
        medications = previewMedicationSelected,
        sideEffects = previewSideEffectSelected,
        startDate = LocalDate.of(2024, 11, 14),
    )

/**
 * Carries the screen's dispatch function down the tree; Content reads it, so Content must run
 * under the provider set in CompanionSettingsContentScreen for its taps to reach the real
 * dispatcher.
 */
private val LocalDispatch = localDispatchOf<CompanionSettingsAction>()

@Composable
fun CompanionSettingsScreen(
    viewState: CompanionSettingsViewState,
    dispatch: (CompanionSettingsAction) -> Unit,
) {
    // System back is routed through dispatch instead of popping directly, so the action handler
    // decides what back means.
    BackHandler { dispatch(NavigationAction.Back) }

    // Only Content states get the bottom sheet; loading and error states render full-screen
    // replacements, and the error retry asks for a data refresh.
    when (viewState) {
        is CompanionSettingsViewState.Loading ->
            LoadingScreen(modifier = Modifier.fillMaxSize())
        is CompanionSettingsViewState.Error ->
            RetriableErrorScreen(
                title = stringResource(CommonR.string.connection_error_title),
                description = stringResource(CommonR.string.connection_error_description),
                supportText = stringResource(CommonR.string.connection_error_more_help),
                onClick = { dispatch(DataAction.Refresh) },
            )
        is CompanionSettingsViewState.Content ->
            CompanionSettingsContentScreen(viewState, dispatch)
    }
}

// Success
@Composable
fun CompanionSettingsContentScreen(
    content: CompanionSettingsViewState.Content,
    dispatch: (CompanionSettingsAction) -> Unit,
) {
    // Provides dispatch once here so Content and its rows can read it from LocalDispatch.
    CompositionLocalProvider(LocalDispatch provides dispatch) {
        val editModal = content.modal
        // The sheet always starts hidden; ControlBottomSheetVisibility then opens it if the state
        // already holds a modal.
        val sheetState =
            rememberModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Hidden,
                confirmValueChange = {
                    if (it == ModalBottomSheetValue.Hidden && editModal != null) {
                        dispatch(SettingsUpdateAction.Dismiss)
                    }
                    true
                },
                skipHalfExpanded = true,
            )
        // Must be called before the layout so the effect is keyed on the same modal value the
        // sheet content renders.
        ControlBottomSheetVisibility(editModal, sheetState)
        ModalBottomSheetLayout(
            sheetState = sheetState,
            sheetContent = {
                when (editModal) {
                    is CompanionSettingsViewState.Modal.Editing -> EditCompanionSettingsPage(editModal, dispatch)
                    is CompanionSettingsViewState.Modal.TurnOff ->
                        DisableCompanionPage(
                            dispatch = dispatch,
                            // The third bullet is the app restart note.
                            showThirdBullet = editModal.showAppRestartExplanation,
                        )
                    // With no modal the sheet content is empty; the sheet is hidden by the effect
                    // in this case anyway.
                    null -> {}
                }
            },
        ) {
            Content(content = content)
        }
    }
}

@Composable
private fun ControlBottomSheetVisibility(
    editModal: CompanionSettingsViewState.Modal?,
    sheetState: ModalBottomSheetState,
) {
    // Keyed on the modal, so the effect reruns on each change, including a switch from Editing to
    // TurnOff, which calls show() again on the open sheet.
    LaunchedEffect(editModal) {
        when (editModal) {
            null -> sheetState.hide()
            else -> sheetState.show()
        }
    }
}

@Composable
internal fun Content(content: CompanionSettingsViewState.Content) {
    // Reads the dispatcher provided by CompanionSettingsContentScreen rather than taking it as a
    // parameter.
    val dispatch = LocalDispatch.current
    // Non-null only for the Enabled state; it gates the three setting rows below, so Disabled
    // shows just the toggle and the disclaimer.
    val enabledContent = content as? CompanionSettingsViewState.Content.Enabled
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        NoomAppBar(
            title = stringResource(id = R.string.medication_companion_settings_screen_title),
            contentColor = NoomColor.almostBlack(),
        )

        Row(
            modifier =
            Modifier
                .fillMaxWidth()
                .height(8.gp)
                .padding(horizontal = 2.gp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                modifier = Modifier.align(Alignment.CenterVertically),
                text =
                stringResource(
                    id = R.string.medication_companion_settings_toggle_label,
                ),
                color = NoomColor.grey3,
                style = NoomTypography.p2,
            )
            // The switch position comes straight from the state type and a tap only dispatches a
            // toggle, so the switch moves only after the state changes.
            NoomSwitch(
                checked = content is CompanionSettingsViewState.Content.Enabled,
                labelOn =
                stringResource(
                    id = R.string.medication_companion_settings_toggle_on,
                ).uppercase(),
                labelOff =
                stringResource(
                    id = R.string.medication_companion_settings_toggle_off,
                ).uppercase(),
                modifier =
                Modifier
                    .align(
                        Alignment.CenterVertically,
                    ),
                onClick = { dispatch(CompanionAction.ToggleCompanionTapped) },
            )
        }
        Divider(modifier = Modifier.padding(horizontal = 3.gp))
        if (enabledContent != null) {
            // An empty medication list formats to null and falls back to an empty string, so the
            // row shows blank text instead of the arrow icon.
            AssessmentItem(
                label =
                stringResource(
                    id = R.string.medication_companion_settings_assessment_item_label_medications,
                ),
                value =
                enabledContent.settings.medications
                    .map { it.label }
                    .toFormattedString() ?: "",
                modifier =
                Modifier
                    .padding(horizontal = 2.gp)
                    .clickable {
                        // Each row opens the editor for one property by dispatching EditSetting;
                        // the resulting modal state then shows the sheet.
                        dispatch(
                            CompanionAction.EditSetting(SettingsUpdateFlow.Editing.EditingProperty.UpdateMedications),
                        )
                    },
            )
            Divider(modifier = Modifier.padding(horizontal = 2.gp))
            // A null start date passes null to AssessmentItem, which shows the arrow icon instead
            // of a value.
            AssessmentItem(
                label =
                stringResource(
                    id = R.string.medication_companion_settings_assessment_item_label_start_date,
                ),
                value =
                enabledContent.settings.startDate?.format(
                    DateTimeFormatter.ofPattern("MMMM dd, yyyy", Locale.getDefault()),
                ),
                modifier =
                Modifier
                    .padding(horizontal = 2.gp)
                    .clickable {
                        dispatch(
                            CompanionAction.EditSetting(SettingsUpdateFlow.Editing.EditingProperty.UpdateStartDate),
                        )
                    },
            )
            Divider(modifier = Modifier.padding(horizontal = 2.gp))
            // Unlike medications, an empty side-effect list shows the localized "none" text.
            AssessmentItem(
                label =
                stringResource(
                    id = R.string.medication_companion_settings_assessment_item_label_side_effects,
                ),
                value =
                enabledContent.settings.sideEffects
                    .map { it.label }
                    .toFormattedString()
                    ?: stringResource(R.string.medication_companion_settings_assessment_item_side_effects_none),
                modifier =
                Modifier
                    .padding(horizontal = 2.gp)
                    .clickable {
                        dispatch(
                            CompanionAction.EditSetting(SettingsUpdateFlow.Editing.EditingProperty.UpdateSideEffects),
                        )
                    },
            )
            Divider(modifier = Modifier.padding(horizontal = 2.gp))
        }

        // The disclaimer block and the learn-more button appear in both enabled and disabled
        // states.
        Spacer(modifier = Modifier.height(5.gp))
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(horizontal = 2.gp),
            text =
            stringResource(
                id = R.string.medication_companion_settings_disclaimer_title,
            ),
            color = NoomColor.almostBlack(),
            style = NoomTypography.p2medium,
        )
        Spacer(modifier = Modifier.height(1.gp))
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(horizontal = 2.gp),
            text =
            stringResource(
                id = R.string.medication_companion_settings_disclaimer_description,
            ),
            color = NoomColor.grey3,
            textAlign = TextAlign.Center,
            style = NoomTypography.p2,
        )
        Spacer(modifier = Modifier.height(3.gp))
        SecondaryButton(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text =
            stringResource(
                id = R.string.medication_companion_settings_cta_learn_more,
            ),
            onClick = { dispatch(CompanionAction.LearnMoreTapped) },
        )
    }
}

/**
 * Draws a Material chip whose colors come from a copy of the current theme with the surface and
 * text colors overridden. The enabled flag only picks the colors (lagoon on white, or off-white
 * with dark text); the chip stays clickable either way. It defaults to false.
 */
@Composable
fun TextChip(
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = false,
) {
    val defaultColors = MaterialTheme.colors
    val customColors =
        defaultColors.copy(
            surface = if (enabled) NoomColor.lagoon else NoomColor.offWhite,
            onSurface = if (enabled) NoomColor.white else NoomColor.almostBlack(),
        )

    // The colors apply through a nested MaterialTheme because the chip's default colors are read
    // from the theme's surface and onSurface.
    MaterialTheme(colors = customColors) {
        Chip(onClick = onClick) {
            Text(text = text, style = NoomTypography.p2)
        }
    }
}

/**
 * Lays out one settings row with the label on the left and, on the right, either the value or a
 * navigation arrow when the value is null.
 */
@Composable
private fun AssessmentItem(
    label: String,
    value: String?,
    modifier: Modifier,
) {
    Row(
        modifier =
        modifier
            .fillMaxWidth()
            .height(6.gp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // Assessment question
        Text(
            modifier = Modifier.align(Alignment.CenterVertically).padding(end = 3.gp),
            text = label,
            color = NoomColor.grey3,
            style = NoomTypography.p2,
        )
        if (value != null) {
            // Selected answer(s)
            Text(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = value,
                color = NoomColor.grey3,
                style = NoomTypography.p3medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                textAlign = TextAlign.End,
            )
        } else {
            Icon(
                modifier = Modifier.align(Alignment.CenterVertically),
                painter = painterResource(CommonR.drawable.arrow_right_compass),
                contentDescription = null,
            )
        }
    }
}

/**
 * Joins the labels with ", ", e.g. ["A", "B", "C"] becomes "A, B, C" and ["A"] becomes "A". It
 * returns null for an empty list so each caller can choose its own fallback.
 */
private fun List<String>.toFormattedString(): String? {
    if (isEmpty()) {
        return null
    }

    return foldIndexed(StringBuilder()) { index, acc, value ->
        acc.append(value)
        // The separator is added after every element except the last, so there is no trailing
        // comma.
        if (index < this.size - 1) {
            acc.append(", ")
        }
        acc
    }.toString()
}

/**
 * Calls Content directly without the dispatch provider, so only the static disabled layout is
 * previewed.
 */
@Preview
@Composable
private fun PreviewCompanionDisabled() {
    CompassTheme {
        val content =
            CompanionSettingsViewState.Content.Disabled(
                modal = null,
            )
        Content(content = content)
    }
}

@Preview
@Composable
private fun PreviewCompanionEnabled() {
    CompassTheme {
        val content =
            CompanionSettingsViewState.Content.Enabled(
                settings = previewSettings,
                modal = null,
            )
        Content(content = content)
    }
}

/**
 * Goes through CompanionSettingsContentScreen so the bottom sheet and its effect are included;
 * dispatch is a no-op.
 */
@Preview
@Composable
private fun PreviewCompanionEnabledModal() {
    CompassTheme {
        val content =
            CompanionSettingsViewState.Content.Enabled(
                settings = previewSettings,
                modal = previewEditing,
            )
        CompanionSettingsContentScreen(content = content, dispatch = {})
    }
}

/**
 * Shows an editing modal over disabled content; the sheet content depends only on the modal, not
 * on whether the companion is enabled.
 */
@Preview
@Composable
private fun PreviewCompanionModal() {
    CompassTheme {
        val content =
            CompanionSettingsViewState.Content.Disabled(
                modal = previewEditing,
            )
        CompanionSettingsContentScreen(content = content, dispatch = {})
    }
}
