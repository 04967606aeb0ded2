package com.solveren.weightgraph

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.solveren.common.ui.R as ui_R
import com.solveren.res.domain.StringValue
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.localDispatchOf
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.BottomSheet
import com.solveren.ui.neo.components.ButtonStack
import com.solveren.ui.neo.components.ButtonStyle
import com.solveren.ui.neo.components.rememberUpdatedNeoBottomSheetState
import com.solveren.usertasks.WeighInAnnotation

// Dispatcher for screen events, provided to the composables of this screen.
private val LocalDispatch: ProvidableCompositionLocal<(Event) -> Unit> = localDispatchOf()

// Bottom sheet that shows either the weigh-in annotation or the weigh-in feedback.
@Composable
private fun UserMessageContainer(
    dialog: BottomDialog,
) {
    val dispatch = LocalDispatch.current
    // Sheet state follows the current dialog, which sheetContent receives to pick the content.
    val state = rememberUpdatedNeoBottomSheetState(dialog)
    // Dismissing the sheet sends CloseAnnotationClick; the handler is remembered per dispatch, so
    // recomposition doesn't create a new lambda.
    Neo.BottomSheet(
        onDismiss = remember(dispatch) {
            { dispatch(Event.CloseAnnotationClick) }
        },
        state = state,
        expandableHeader = { },
        sheetContent = { dialog ->
            when (dialog) {
                is BottomDialog.WeighInAnnotation -> {
                    WeighInAnnotation(
                        dispatch = dispatch,
                        message = dialog.message,
                        selectedEmoji = dialog.selectedEmoji,
                        emojis = dialog.emojis,
                        isShareable = dialog.isShareable,
                    )
                }

                is BottomDialog.WeighInFeedback -> WeighInFeedback(
                    title = dialog.title,
                    body = dialog.body,
                    icon = dialog.icon,
                    dispatch = dispatch,
                )
            }
        },
    )
}

/**
 * Card showing a weigh-in annotation's emoji and note, with Close and Edit actions sent through
 * the screen dispatcher.
 */
@Composable
fun WeighInAnnotationCard(
    annotation: WeighInAnnotation,
    dialog: AnnotationDialog,
    modifier: Modifier = Modifier,
) {
    val dispatch = LocalDispatch.current
    // Wrapped in State so the remembered button builder below reads the newest annotation and
    // dialog at click time without being rebuilt.
    val updatedAnnotationState = rememberUpdatedState(newValue = annotation)
    val updatedDialogState = rememberUpdatedState(newValue = dialog)
    // Animates the card's size when its content changes height.
    Card(
        modifier = modifier.animateContentSize(),
    ) {
        Column(
            modifier = modifier.padding(3.gp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AnnotationNavigation(
                dialog = updatedDialogState.value,
                modifier = modifier,
            )
            EmojiDisplay(
                annotation = updatedAnnotationState.value,
            )
            NoteDisplay(
                annotation = updatedAnnotationState.value,
            )
            Spacer(modifier = Modifier.height(4.gp))
            // The builder is keyed on dispatch and the two State holders, which keep their
            // identity across recompositions, so it is rebuilt only when dispatch changes.
            Neo.ButtonStack(
                style = ButtonStyle.Size.LARGE,
                builder = remember(dispatch, updatedAnnotationState, updatedDialogState) {
                    {
                        primary(
                            text = StringValue.of(ui_R.string.action_close),
                            onClick = { dispatch(Event.CloseAnnotationDialog) },
                        )
                        // The edit event carries the current annotation and the current dialog's
                        // date, both read when clicked rather than when the builder was built.
                        secondary(
                            text = StringValue.of(ui_R.string.action_edit),
                            onClick = {
                                dispatch(
                                    Event.EditAnnotation(
                                        annotation = updatedAnnotationState.value,
                                        date = updatedDialogState.value.date
                                    )
                                )
                            },
                        )
                    }
                }
            )
        }
    }
}
