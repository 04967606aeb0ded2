/*
 * Renders the body of the body-scan flow's state-driven bottom sheet, choosing content from the
 * controller's current sheet value: a permission rationale for permission sheets, the hide-scan
 * sheet for hide sheets. A LaunchedEffect keyed on sheet visibility reports each show or hide
 * transition through onShow or onDismiss with the value current in that composition. When there is
 * no current value, isShown (visibility from the previous composition) decides whether a null
 * dismiss is still owed. isShown is synced to live visibility at the end of every composition.
 */
package com.solveren.bodyscan.userflow

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.solveren.bodyscan.ui.HideBodyScanBottomSheet
import com.solveren.tea.Store
import com.solveren.ui.compose.ModalBottomSheetController
import com.solveren.ui.compose.permissions.RequestPermissionRationale

@Composable
internal fun BodyScanStateDrivenSheetContent(
    stateDrivenSheet: ModalBottomSheetController<BodyScanFlowBottomSheet>,
    onDismiss: (ModalBottomSheetController<BodyScanFlowBottomSheet>, BodyScanFlowBottomSheet?) -> Unit,
    onShow: (ModalBottomSheetController<BodyScanFlowBottomSheet>, BodyScanFlowBottomSheet?) -> Unit,
    bottomSheetController: ModalBottomSheetController<BodyScanFlowBottomSheet>,
    store: Store<BodyScanFlowState, BodyScanFlowAction>,
    onExit: (BodyScanExitReason) -> Unit,
    exitReason: MutableState<BodyScanExitReason>,
) {
    // Sheet visibility as seen in the previous composition.
    val isShown = remember { mutableStateOf(stateDrivenSheet.bottomSheetState.isVisible) }
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The effect restarts whenever visibility flips, so each transition fires exactly one
        // onShow or onDismiss call, carrying the sheet value captured when it launched.
        stateDrivenSheet.currentValue?.let { currentValue ->
            LaunchedEffect(stateDrivenSheet.bottomSheetState.isVisible) {
                if (stateDrivenSheet.bottomSheetState.isVisible) {
                    onShow(stateDrivenSheet, currentValue)
                } else {
                    onDismiss(stateDrivenSheet, currentValue)
                }
            }
            when (currentValue) {
                is BodyScanPermissionsBottomSheet -> {
                    // Visibility for the rationale is read from bottomSheetController, not from
                    // stateDrivenSheet.
                    val sheetVisible = bottomSheetController.bottomSheetState.isVisible
                    val permissionType = currentValue.type
                    // Keyed on store, so the action wrapper survives recompositions. The exit
                    // listener below is rebuilt when the sheet value or onExit changes, but a new
                    // exitReason instance alone does not rebuild it.
                    val permissionsAction = remember(store) { EnableNotificationsAction(store) }
                    val permissionRationaleExit =
                        remember(currentValue, onExit) {
                            PermissionStatusListener(currentValue, onExit, exitReason)
                        }
                    RequestPermissionRationale(
                        sheetVisible,
                        permissionType,
                        permissionsAction,
                        permissionRationaleExit,
                    )
                }

                is BodyScanHideBottomSheet -> {
                    // Keyed on store like the permission action, so the forwarder is recreated
                    // only when the store changes.
                    val hideSheetAction = remember(store) { IntroStepActionForwarder(store) }
                    HideBodyScanBottomSheet(hideSheetAction)
                }
            }
        } ?: run {
            // This runs in composition, not in an effect. Example: the previous composition saw
            // the sheet visible (isShown true) and the value is now null, so onDismiss(null) fires
            // once. The sync below then sets isShown false once the sheet is hidden.
            if (isShown.value) onDismiss(stateDrivenSheet, null)
        }
    }
    // The state is written only when it differs, which avoids a redundant state write, and with it
    // a recomposition, on every pass.
    if (isShown.value != stateDrivenSheet.bottomSheetState.isVisible) {
        isShown.value = stateDrivenSheet.bottomSheetState.isVisible
    }
}
