/*
 * Renders the macro settings screen from a MacroSettingsViewState and turns every user gesture
 * into a MacroSettingsAction passed to a dispatch function the caller supplies, so the screen
 * holds no state of its own beyond the bottom sheet and scroll state it remembers. The top-level
 * screen wraps a modal bottom sheet around an app bar and either a loading spinner or the content:
 * a monitoring switch, three per-macro target rows, a description and an error dialog. Dispatch
 * reaches children in two ways, as a parameter for the content and error dialog and through a
 * composition local that the target rows read. The sheet is moved only by a side effect keyed on
 * the bottom-sheet part of the state.
 */
package com.solveren.macros.ui.settings

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource

import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.gp
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compose.AutoSizeableText
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.localDispatchOf
import com.solveren.ui.compose.NoomSwitch

import com.solveren.macros.R
import com.solveren.macros.ui.settings.MacroSettingsAction.CarbsTargetChanged
import com.solveren.macros.ui.settings.MacroSettingsAction.FatTargetChanged
import com.solveren.macros.ui.settings.MacroSettingsAction.HidePicker
import com.solveren.macros.ui.settings.MacroSettingsAction.MacroSwitchToggled
import com.solveren.macros.ui.settings.MacroSettingsAction.MacroTargetClicked
import com.solveren.macros.ui.settings.MacroSettingsAction.MacroTargetsAdjustmentFailedDialogClosed
import com.solveren.macros.ui.settings.MacroSettingsAction.ProteinTargetChanged
import com.solveren.macros.ui.settings.MacroSettingsAction.UpdateMacroTargetsClicked

/**
 * Carries the screen's dispatch function down to Targets without threading it through
 * MacroSettingsContent's call. Only composables running inside MacroSettingsScreen's
 * CompositionLocalProvider read the screen's dispatch here.
 */
private val LocalDispatch: ProvidableCompositionLocal<(MacroSettingsAction) -> Unit> = localDispatchOf()

/**
 * Draws the back button and the title as two layers of one Box. The full-width Row pins the button
 * to the start, while the title is centred by the Box on top of it, so the title stays centred
 * whatever the button's width.
 */
@Composable
private fun MacroMonitoringAppbar(onBackClicked: () -> Unit) {
    Box(
        modifier =
            Modifier
                .padding(vertical = 1.gp),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onBackClicked) {
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = null,
                )
            }
        }

        // Gets h3 as the largest style and h4 as both the starting and smallest style, all in the
        // same colour, with at most one line.
        AutoSizeableText(
            text = stringResource(id = R.string.macro_settings_title),
            textStyle =
                NoomTypography.h4.copy(
                    color = NoomColor.almostBlack(),
                ),
            maxStyle =
                NoomTypography.h3.copy(
                    color = NoomColor.almostBlack(),
                ),
            modifier = Modifier.padding(horizontal = 4.gp),
            minStyle =
                NoomTypography.h4.copy(
                    color = NoomColor.almostBlack(),
                ),
            maxLines = 1,
        )
    }
}

/**
 * Lays out the scrollable body for the Content state. The description appears only while
 * monitoring is on. The error dialog is composed for as long as showError is true, and because it
 * opens in its own window, its place in the Column does not change the layout.
 */
@Composable
private fun MacroSettingsContent(
    content: MacroSettingsViewState.Content,
    dispatch: (MacroSettingsAction) -> Unit,
) {
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        Targets(content)
        if (content.isMacroMonitoringEnabled) {
            // imePadding adds space at the bottom of this text when the on-screen keyboard is
            // shown.
            Text(
                stringResource(R.string.macros_description),
                modifier =
                    Modifier
                        .padding(1.gp)
                        .imePadding(),
                style = NoomTypography.p4.copy(color = NoomColor.grey4),
            )
        }
        // Closing the dialog only dispatches an action, so it stays visible until the caller's new
        // state sets showError to false.
        if (content.showError) {
            UpdateMacrosFailedDialog(dispatch)
        }
    }
}

@Composable
private fun MacroSettingsLoading() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(color = NoomColor.gold)
    }
}

/**
 * Stateless entry point. The caller owns the state and reacts to every dispatched action, and
 * onBackClicked is kept separate from the action stream. The sheet content is composed whenever
 * the state is Content with a non-null bottomSheet, even while isOpen is false, so the picker can
 * stay composed while the sheet is hidden.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MacroSettingsScreen(
    modifier: Modifier = Modifier,
    state: MacroSettingsViewState,
    onBackClicked: () -> Unit,
    dispatch: (MacroSettingsAction) -> Unit,
) {
    // Refusing every value change keeps user gestures from settling the sheet in a new position.
    // skipHalfExpanded makes show() go straight to fully expanded.
    val sheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            // The sheet is only opened and closed through the view state.
            confirmValueChange = { false },
            skipHalfExpanded = true,
        )

    CompositionLocalProvider(LocalDispatch provides dispatch) {
        // With gestures disabled and the state holder refusing changes, the picker's own close
        // button, through HidePicker, is the way the user asks for the sheet to close.
        ModalBottomSheetLayout(
            sheetContent = {
                (state as? MacroSettingsViewState.Content)
                    ?.bottomSheet
                    ?.let { bottomSheet ->
                        MacroTargetsPicker(
                            modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars),
                            state = bottomSheet,
                            onCloseClick = { dispatch(HidePicker) },
                            onProteinTargetChanged = { dispatch(ProteinTargetChanged(it)) },
                            onCarbsTargetChanged = { dispatch(CarbsTargetChanged(it)) },
                            onFatTargetChanged = { dispatch(FatTargetChanged(it)) },
                            onUpdateMacroTargetsClicked = { dispatch(UpdateMacroTargetsClicked) },
                        )
                    }
            },
            sheetState = sheetState,
            sheetGesturesEnabled = false,
        ) {
            // The caller's modifier is applied to this column, not to the sheet layout around it.
            Column(
                modifier = modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                MacroMonitoringAppbar(onBackClicked)
                when (state) {
                    is MacroSettingsViewState.Content -> {
                        MacroSettingsContent(state, dispatch)
                    }

                    MacroSettingsViewState.Loading -> MacroSettingsLoading()
                }
            }
        }
    }

    // The key is the whole bottomSheet value, so the effect restarts on any change to it, not only
    // on isOpen. For example, a new protein value typed in the picker reruns show() on an already
    // open sheet. Switching to Loading makes the key null, and the sheet hides.
    val bottomSheetState =
        (state as? MacroSettingsViewState.Content)
            ?.bottomSheet
    // Shows or hides the sheet whenever the bottom sheet state changes.
    LaunchedEffect(bottomSheetState) {
        // Reads the state captured by the composition that set the key, so isOpen always matches
        // the bottomSheet value the effect is keyed on. A missing sheet counts as closed.
        val isOpen =
            (state as? MacroSettingsViewState.Content)
                ?.bottomSheet
                ?.isOpen ?: false

        // Restarting the effect cancels any show or hide animation still running, so the latest
        // state wins. Closed to open to closed in quick succession ends hidden.
        if (isOpen) {
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }
}

/**
 * Previews only the Loading state, so the sheet has no content and the target rows are not shown.
 */
@Preview
@Composable
private fun MacroSettingsScreenPreview() {
    CompassTheme {
        MacroSettingsScreen(
            state = MacroSettingsViewState.Loading,
            onBackClicked = {},
            dispatch = {},
        )
    }
}

/**
 * Shows one macro as a label with its range and a separate percentage, and the whole row is one
 * click target. The range's first and last values are formatted into the string resource as they
 * stand. For example, 50..120 passes 50 and 120, and no ordering is checked.
 */
@Composable
fun MacroTargetSelector(
    modifier: Modifier = Modifier,
    macroTargetName: String,
    macroTargetValue: IntRange,
    percentage: Int,
    onMacroTargetClicked: () -> Unit,
) {
    // clickable comes before padding, so the padded area also reacts to taps.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .clickable { onMacroTargetClicked() }
                .padding(2.gp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the label all the width the percentage does not need, so a long label is
        // cut off with an ellipsis while the percentage stays whole.
        Text(
            modifier = Modifier.weight(1f),
            text =
                stringResource(
                    R.string.macro_settings_target_values,
                    macroTargetName,
                    macroTargetValue.first,
                    macroTargetValue.last,
                ),
            overflow = TextOverflow.Ellipsis,
            style = NoomTypography.p2.copy(color = NoomColor.grey3),
        )
        Text(
            text = stringResource(R.string.macro_settings_percentage, percentage),
            style = NoomTypography.p2.copy(color = NoomColor.almostBlack()),
        )
    }
}

/**
 * Passes the switch's new checked value straight to the callback. The switch shows enabled, so it
 * changes position only after the caller sends back a state with the new flag.
 */
@Composable
private fun MacroTargetsToggle(
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.macro_settings_switch_title),
            modifier = Modifier.padding(vertical = 16.dp),
            style = NoomTypography.p2.copy(NoomColor.almostBlack()),
        )

        NoomSwitch(
            checked = enabled,
            labelOn = stringResource(R.string.macro_settings_card_mode_on),
            labelOff = stringResource(R.string.macro_settings_card_mode_off),
            colors =
                SwitchDefaults.colors(
                    checkedThumbColor = NoomColor.gold,
                    checkedTrackColor = NoomColor.white,
                    uncheckedThumbColor = NoomColor.offWhite,
                ),
            onClick = onCheckedChange,
        )
    }
}

/**
 * Reads dispatch from the composition local, so it must run under MacroSettingsScreen's provider.
 * All three rows send the same MacroTargetClicked with no macro attached, so tapping any of them
 * asks for the same picker.
 */
@Composable
private fun Targets(content: MacroSettingsViewState.Content) {
    val dispatch = LocalDispatch.current
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MacroTargetsToggle(enabled = content.isMacroMonitoringEnabled) {
            dispatch(MacroSwitchToggled(it))
        }

        // Animates the rows in and out when the monitoring flag changes, rather than removing them
        // at once.
        AnimatedVisibility(visible = content.isMacroMonitoringEnabled) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Divider()
                MacroTargetSelector(
                    macroTargetName = stringResource(R.string.macro_monitoring_protein),
                    macroTargetValue = content.proteinMacroTarget.intakeTargetRange,
                    percentage = content.proteinMacroTarget.intakePercentage,
                    onMacroTargetClicked = { dispatch(MacroTargetClicked) },
                )
                Divider()
                MacroTargetSelector(
                    macroTargetName = stringResource(R.string.macro_monitoring_carbohydrates),
                    macroTargetValue = content.carbsMacroTarget.intakeTargetRange,
                    percentage = content.carbsMacroTarget.intakePercentage,
                    onMacroTargetClicked = { dispatch(MacroTargetClicked) },
                )
                Divider()
                MacroTargetSelector(
                    macroTargetName = stringResource(R.string.macro_monitoring_fat),
                    macroTargetValue = content.fatMacroTarget.intakeTargetRange,
                    percentage = content.fatMacroTarget.intakePercentage,
                    onMacroTargetClicked = { dispatch(MacroTargetClicked) },
                )
            }
        }
    }
}

/**
 * Keeps no visibility state of its own. Tapping outside, pressing back and tapping OK all dispatch
 * the same close action, and the caller decides when it disappears.
 */
@Composable
private fun UpdateMacrosFailedDialog(
    dispatch: (MacroSettingsAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    AlertDialog(
        onDismissRequest = { dispatch(MacroTargetsAdjustmentFailedDialogClosed) },
        buttons = {
            PrimaryButton(
                text = stringResource(id = com.solveren.common.ui.R.string.simple_dialog_ok),
                onClick = { dispatch(MacroTargetsAdjustmentFailedDialogClosed) },
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 2.gp, end = 2.gp, bottom = 2.gp),
            )
        },
        modifier = modifier,
        title = {
            Text(
                text = stringResource(id = R.string.macro_settings_update_failed_title),
                style = NoomTypography.h3.copy(color = NoomColor.grey4),
            )
        },
        text = {
            Text(
                text = stringResource(id = R.string.macro_settings_update_failed_description),
                style = NoomTypography.p3.copy(color = NoomColor.almostBlack()),
            )
        },
    )
}
