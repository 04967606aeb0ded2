/*
 * Renders a multi-page modal for editing the medication companion settings. It is a scrollable
 * column with a close icon, the body of the page that `editing.currentPageIndex` picks from
 * `editing.pages`, and one bottom button whose label and Next/Done action come from `editing`.
 * Each gesture is turned into a `SettingsUpdateAction` and passed to `dispatch`, so the pages keep
 * no selections of their own. The one exception is the start date: it is held locally and sent
 * only when the bottom button is tapped, just before Next or Done. The scroll jumps back to the
 * top whenever the page index changes.
 */
package com.solveren.medication.companion.settings.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.contracts.android.usermodel.baselined.features.MedicationTypeEnumProto
import com.solveren.contracts.android.usermodel.baselined.features.SideEffectTypeEnumProto
import com.solveren.medication.companion.Medication
import com.solveren.medication.companion.R
import com.solveren.medication.companion.SideEffect
import com.solveren.medication.companion.settings.CompanionSettingsViewState.Modal.Editing
import com.solveren.medication.companion.settings.CompanionSettingsViewState.Modal.Editing.EditingPage
import com.solveren.medication.companion.settings.tea.SettingsUpdateAction
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.SecondaryButton
import com.solveren.ui.compose.DatePicker
import com.solveren.ui.compose.SimpleFlowRow
import java.time.LocalDate

/**
 * Preview-only medication options, one per `MedicationTypeEnumProto` value, using the lowercased
 * enum name for both text arguments; a null name falls back through `orEmpty`.
 */
val previewMedicationChoices = MedicationTypeEnumProto.Value.values.map {
    val longName = it.name?.lowercase().orEmpty()
    Medication(longName, longName, emptyList())
}
/**
 * Keeps the options at indices 0, 3, 6, and so on, so seven choices would give three preselected
 * items.
 */
val previewMedicationSelected = previewMedicationChoices.filterIndexed { i, _ -> i % 3 == 0 }
val previewSideEffectChoices = SideEffectTypeEnumProto.Value.values.map {
    val longName = it.name?.lowercase().orEmpty()
    SideEffect(longName, longName)
}
/**
 * Same every-third rule as the medication preview, applied to the side-effect options.
 */
val previewSideEffectSelected = previewSideEffectChoices.filterIndexed { i, _ -> i % 3 == 0 }
/**
 * Sample state with one page of each kind in this order: medication, side effect, start date,
 * restart explanation. The previews below cast `pages[0]`, `pages[1]` and `pages[2]` by position,
 * so reordering this list makes those casts fail. The selectable range runs from five years before
 * today to one year after.
 */
val previewEditing = Editing(
    pages = listOf(
        EditingPage.UpdateMedication(
            options = previewMedicationChoices,
            selections = previewMedicationSelected,
        ),
        EditingPage.UpdateSideEffect(
            options = previewSideEffectChoices,
            selections = previewSideEffectSelected,
        ),
        EditingPage.UpdateStartDate(
            selectedStartDate = LocalDate.now(),
            selectableDates = LocalDate.now().minusYears(5)..LocalDate.now().plusYears(1),
        ),
        EditingPage.RestartRequiredExplanation,
    ),
    currentPageIndex = 0,
    showAppRestartExplanation = false,
)

/**
 * Reads `editing` on every recomposition and indexes `pages` with `currentPageIndex`, so that
 * index must be within bounds or the lookup throws.
 */
@Composable
fun EditCompanionSettingsPage(
    editing: Editing,
    dispatch: (SettingsUpdateAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The scroll state is remembered across recompositions, so the whole modal, including the
    // close icon and the button, scrolls as one column.
    val scroll = rememberScrollState()

    // Must be called with the same `scroll` the column uses, so that a page change resets this
    // column's position.
    ResetScroll(editing, scroll)

    Column(
        modifier = modifier.verticalScroll(scroll),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(2.gp))

        // Close icon
        Icon(
            painter = painterResource(com.solveren.common.ui.R.drawable.close_modal_icon),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.End)
                .clickable {
                    // Dismiss is sent straight away; a date picked on the start date page but not
                    // yet confirmed with the bottom button is never dispatched.
                    dispatch(SettingsUpdateAction.Dismiss)
                }
                .padding(end = 2.gp)
        )

        //page body
        val currentPage = editing.pages[editing.currentPageIndex]
        // The pending date is keyed on the page's class, not the instance, so it is recreated only
        // when the page type changes. It starts as `selectedStartDate` on an `UpdateStartDate`
        // page and as null otherwise. While the user stays on the start date page, a new `Editing`
        // value does not overwrite their pick.
        val date = remember(currentPage::class) {
            mutableStateOf((currentPage as? EditingPage.UpdateStartDate)?.selectedStartDate)
        }
        // `RestartRequiredExplanation` is matched by equality rather than `is`, since it is a
        // single object, not a class with data.
        when (currentPage) {
            is EditingPage.UpdateMedication -> UpdateMedicationPage(currentPage, dispatch)
            is EditingPage.UpdateSideEffect -> UpdateSideEffectPage(currentPage, dispatch)
            is EditingPage.UpdateStartDate -> UpdateStartDatePage(
                date = currentPage,
                onDateSelected = { date.value = it },
            )
            EditingPage.RestartRequiredExplanation -> RestartRequiredExplanation()
        }

        // primary CTA
        SecondaryButton(
            text = stringResource(editing.button.resourceId),
            onClick = {
                if (currentPage is EditingPage.UpdateStartDate) {
                    // On the start date page the pending date is dispatched before Next or Done,
                    // so `DateSelected` reaches the handler first. For example, a pick followed by
                    // a tap sends `DateSelected(date)` and then `NextTapped`. If the value is
                    // null, only the button action is sent.
                    date.value?.let { date ->
                        dispatch(SettingsUpdateAction.EditFlowAction.DateSelected(date))
                    }
                }

                when (editing.button) {
                    is Editing.Button.Next -> dispatch(SettingsUpdateAction.EditFlowAction.NextTapped)
                    is Editing.Button.Done -> dispatch(SettingsUpdateAction.EditFlowAction.DoneTapped)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 2.gp),
            enabled = editing.buttonEnabled,
        )

        Spacer(modifier = Modifier.height(2.gp))
    }
}

/**
 * `LaunchedEffect` runs on first composition and restarts each time `currentPageIndex` changes. It
 * scrolls to offset 0 so that a new page does not open at the previous page's scroll position.
 */
@Composable
private fun ResetScroll(editing: Editing, scroll: ScrollState) {
    LaunchedEffect(key1 = editing.currentPageIndex) {
        scroll.scrollTo(0)
    }
}

/**
 * Static page with a title and body text and no actions of its own; the shared bottom button is
 * the only way to continue from it.
 */
@Composable
private fun RestartRequiredExplanation(modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        Spacer(Modifier.height(1.gp))
        // body title
        Text(
            text = stringResource(R.string.medication_companion_restart_required_explanation_title),
            modifier = Modifier.padding(horizontal = 2.gp),
            color = NoomColor.almostBlack(),
            style = MaterialTheme.typography.h3,
        )

        Spacer(Modifier.height(2.gp))

        // info body text
        Text(
            text = stringResource(R.string.medication_companion_restart_required_explanation_body),
            modifier = Modifier.padding(horizontal = 2.gp),
            color = NoomColor.almostBlack(),
            style = MaterialTheme.typography.body1,
        )

        Spacer(Modifier.height(4.gp))
    }
}

/**
 * Selection changes only the label weight (`p3medium` instead of `p3`) and whether a checkmark
 * shows. Click handling and horizontal padding come from the caller's `modifier`.
 */
@Composable
private fun SideEffectItemRow(
    item: SideEffect,
    selected: Boolean,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        Spacer(modifier = Modifier.height(2.gp))

        // main text row
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = item.label,
                color = NoomColor.almostBlack(),
                style = if (selected) NoomTypography.p3medium else NoomTypography.p3,
            )

            // With `SpaceBetween`, the label stays at the start whether or not the checkmark is
            // shown at the end.
            if (selected) Icon(
                painter = painterResource(com.solveren.common.ui.R.drawable.checkmark),
                contentDescription = null,
                tint = NoomColor.almostBlack(),
            )
        }

        Spacer(modifier = Modifier.height(2.gp))
        // Drawn after every row, the last one included.
        Divider(modifier = Modifier.height(1.dp))
    }
}

/**
 * Shows each option as a chip in a wrapping flow row; a tap dispatches `MedicationTapped`. Whether
 * a chip shows as chosen comes entirely from `item.selections`, so it changes only once a new
 * `Editing` value arrives.
 */
@Composable
private fun UpdateMedicationPage(
    item: EditingPage.UpdateMedication,
    dispatch: (SettingsUpdateAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        Spacer(Modifier.height(1.gp))

        // body title
        Text(
            text = stringResource(R.string.medication_companion_settings_assessment_prompt_medications),
            modifier = Modifier.padding(horizontal = 2.gp),
            color = NoomColor.almostBlack(),
            style = MaterialTheme.typography.h3,
        )

        Spacer(Modifier.height(2.gp))

        // Medications
        Box(
            modifier = Modifier.wrapContentHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            SimpleFlowRow(modifier = Modifier
                .padding(2.gp)
                .fillMaxWidth(1.0f), horizontalAlignment = Alignment.Start, horizontalGap = 0.gp, verticalGap = 1.gp) {
                // The chip's `enabled` argument carries membership in `selections`, which
                // `contains` checks by equality. A `Medication` therefore counts as chosen only if
                // an equal instance is in that list.
                item.options.forEach { medication ->
                    TextChip(
                        medication.label,
                        onClick = {
                            dispatch(SettingsUpdateAction.EditFlowAction.MedicationTapped(medication))
                        },
                        enabled = item.selections.contains(medication),
                    )
                }
            }
        }

        Spacer(Modifier.height(4.gp))
    }
}

/**
 * Vertical list of side-effect rows; selection and tap dispatch work the same way as on the
 * medication page.
 */
@Composable
private fun UpdateSideEffectPage(
    item: EditingPage.UpdateSideEffect,
    dispatch: (SettingsUpdateAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Spacer(Modifier.height(1.gp))

        Text(
            text = stringResource(R.string.medication_companion_settings_assessment_prompt_side_effects),
            modifier = Modifier.padding(horizontal = 2.gp),
            color = NoomColor.almostBlack(),
            style = MaterialTheme.typography.h3,
        )

        Spacer(Modifier.height(2.gp))

        // Side Effect items
        Column(modifier = Modifier.wrapContentHeight()) {
            item.options.forEach { sideEffect ->
                val selected = item.selections.contains(sideEffect)
                SideEffectItemRow(
                    sideEffect,
                    selected,
                    modifier = Modifier
                        .clickable {
                            // `clickable` comes before `padding` in the chain, so the padded edges
                            // are part of the tap target too.
                            dispatch(SettingsUpdateAction.EditFlowAction.SideEffectTapped(sideEffect))
                        }
                        .padding(horizontal = 2.gp)
                )
            }
        }
        Spacer(Modifier.height(4.gp))
    }
}

@Composable
private fun UpdateStartDatePage(
    date: EditingPage.UpdateStartDate,
    onDateSelected: (LocalDate) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered without a key, so it keeps the first `date` passed in for as long as this
    // composable stays composed; later `date` arguments do not reach the `DatePicker`. Picks are
    // reported only through `onDateSelected`, and this state is never written.
    val dateState = remember { mutableStateOf(date) }
    Column(modifier = modifier.fillMaxWidth()) {
        Spacer(Modifier.height(1.gp))

        Text(
            text = stringResource(R.string.medication_companion_settings_assessment_start_date),
            modifier = Modifier.padding(horizontal = 2.gp),
            color = NoomColor.almostBlack(),
            style = MaterialTheme.typography.h3,
        )

        Spacer(Modifier.height(1.gp))

        DatePicker(
            date = dateState.value.selectedStartDate,
            isSelectable = { it in dateState.value.selectableDates },
            onSelect = { onDateSelected(it) },
        )
        Spacer(Modifier.height(4.gp))
    }
}

/**
 * Each preview wraps one page in `CompassTheme` and passes a no-op callback, so taps do nothing.
 */
@Preview
@Composable
private fun PreviewEditingCompanionRestartRequiredExplanation() {
    CompassTheme { RestartRequiredExplanation() }
}

@Preview
@Composable
private fun PreviewEditingCompanionSettingsMedicationsPage() {
    // Relies on the medication page being at index 0 of `previewEditing.pages`.
    CompassTheme { UpdateMedicationPage(item = previewEditing.pages[0] as EditingPage.UpdateMedication, dispatch = {}) }
}

@Preview
@Composable
private fun PreviewEditingCompanionSettingsSideEffectPage() {
    // Relies on the side-effect page being at index 1.
    CompassTheme { UpdateSideEffectPage(item = previewEditing.pages[1] as EditingPage.UpdateSideEffect, dispatch = {}) }
}

@Preview
@Composable
private fun PreviewEditingCompanionSettingsStartDatePage() {
    // Relies on the start date page being at index 2; the picker shows today and allows the
    // preview range.
    CompassTheme { UpdateStartDatePage(date = previewEditing.pages[2] as EditingPage.UpdateStartDate, onDateSelected = {}) }
}
