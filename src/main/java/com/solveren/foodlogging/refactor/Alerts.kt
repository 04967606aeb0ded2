/*
 * Shows a confirmation dialog before a saved meal is deleted and sends its actions through the
 * dispatcher from LocalDispatch. Confirm sends ConfirmDeleteSavedMealClick with the meal's UUID,
 * while Cancel and dismissing the dialog both send CancelAlert.
 */
package com.solveren.foodlogging.refactor

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import java.util.UUID

@Composable
fun DeleteSavedMealAreYouSureAlert(uuid: UUID, modifier: Modifier = Modifier) {
    val dispatch = LocalDispatch.current
    // Remembering this per dispatch keeps the lambda the same across recompositions until the
    // dispatcher changes.
    val onDismiss = remember(dispatch) {
        {
            dispatch(FoodSearch.Action.CancelAlert)
        }
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            val onConfirm = remember(dispatch, uuid) {
                {
                    dispatch(FoodSearch.Action.ConfirmDeleteSavedMealClick(uuid))
                }
            }
            TextButton(
                onClick = onConfirm
            ) {
                Text("Confirm")
            }
        },
        dismissButton = {
            val onCancel = remember(dispatch) {
                {
                    dispatch(FoodSearch.Action.CancelAlert)
                }
            }
            TextButton(
                onClick = onCancel
            ) {
                Text("Cancel")
            }
        },
        title = { Text("Delete this meal?") },
        text = {
            Text("Deleting this meal from saved meals will not delete instances of this meal from any prior meals.")
        },
        modifier = modifier
    )
}
