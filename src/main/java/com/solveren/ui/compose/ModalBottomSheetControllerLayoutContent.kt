/*
 * Wraps a Material modal bottom sheet around full-screen base content and reports sheet visibility
 * changes through the onShow and onDismiss callbacks. The sheet is driven by controller: its
 * bottomSheetState sets visibility, and its currentValue decides whether a titled sheet with two
 * buttons is drawn. A remembered flag mirrors the last composed visibility, so that a dismissal
 * can still be reported once currentValue is null.
 */
package com.solveren.ui.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.solveren.ui.neo.components.BottomSheetTitle

/**
 * Main function which creates 2 parts of UI surface:
 * bottom modal sheet and base content below it
 */
class ModalBottomSheetControllerLayoutContent(
    private val controller: ModalBottomSheetController<String>,
    private val modifier: Modifier,
    private val sheetShape: Shape,
    private val onShow: (ModalBottomSheetController<String>, Any?) -> Unit,
    private val onDismiss: (ModalBottomSheetController<String>, Any?) -> Unit,
    private val bottomSheetController: ModalBottomSheetController<String>
) {
    @Composable
    operator fun invoke() {
        ModalBottomSheetLayout(
            sheetState = controller.bottomSheetState,
            sheetShape = sheetShape,
            modifier = modifier.fillMaxSize(),
            sheetContent = {
                val bottomSheetState = remember {
                    // This holds the visibility seen at the first composition of the sheet content
                    // and is refreshed after the column is composed, so later reads see the
                    // previous composition's value.
                    mutableStateOf(controller.bottomSheetState.isVisible)
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .animateContentSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A non-null currentValue draws the sheet body and is passed as id to the
                    // callbacks; null falls through to the run branch.
                    controller.currentValue?.let { id ->

                        LaunchedEffect(controller.bottomSheetState.isVisible) {
                            // The effect is keyed only on isVisible. A hidden-to-visible change
                            // calls onShow once, but a new id while the sheet stays visible does
                            // not restart it.
                            if (controller.bottomSheetState.isVisible) {
                                onShow(controller, id)
                            } else {
                                onDismiss(controller, id)
                            }
                        }

                        TopAppBar(
                            title = { BottomSheetTitle(id) },
                            backgroundColor = MaterialTheme.colors.surface
                        )
                        Column(
                            Modifier.padding(8.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Both buttons only hide the sheet. If currentValue is still non-null,
                            // the resulting visibility change restarts the effect above and calls
                            // onDismiss.
                            PrimaryButton(
                                text = "Proceed",
                                onClick = { controller.hide() },
                                modifier = Modifier.fillMaxWidth()
                            )
                            TertiaryButton(
                                text = "Cancel",
                                onClick = { controller.hide() },
                                modifier = Modifier.fillMaxWidth()
                            )
                        }
                    } ?: run {
                        // currentValue is null in this branch, so onDismiss gets null as its
                        // value. It runs during composition whenever the mirrored flag is still
                        // true.
                        if (bottomSheetState.value) {
                            onDismiss(controller, controller.currentValue)
                        }
                    }
                }

                if (bottomSheetState.value != controller.bottomSheetState.isVisible) {
                    // Writes only on a mismatch, which keeps the flag equal to the sheet's current
                    // visibility.
                    bottomSheetState.value = controller.bottomSheetState.isVisible
                }
            }
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text("Full screen content", modifier = Modifier.clickable {
                    // The sheet is opened through bottomSheetController, while the sheet content
                    // reads controller.
                    bottomSheetController.showForState("State value here")
                })
            }
        }
    }
}
