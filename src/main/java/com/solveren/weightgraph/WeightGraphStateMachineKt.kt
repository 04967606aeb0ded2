/*
 * Turns weight-graph screen events into the next immutable State, with private helpers for the
 * annotation dialog, emoji toggling, saving and sharing. The screen switches between
 * ContentState.Loading and ContentState.Content. Loading keeps the last Content as
 * previousContent, and Content is built when DataLoaded arrives. Comparing the new task list with
 * the old one decides which weigh-ins go to the plateau upsell. navigateTo and analyticsEvent work
 * as one-shot outputs: a branch sets them and a later Navigated or TrackedAnalytics event clears
 * them. The annotation flow opens an AnnotationInput, takes emoji and note edits, marks it Saving,
 * and reloads data on AnnotationSaved.
 */
package com.solveren.weightgraph

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.parameters.Parameters
import com.solveren.upsell.ads.plateau.PlateauUpsellContent
import com.solveren.usertasks.Emoji
import com.solveren.usertasks.WeighInAnnotation
import com.solveren.usertasks.WeightDayTask
import com.solveren.usertasks.emojiOrNull
import com.solveren.weightgraph.upsell.plateau.PlateauUpsellState
import com.solveren.weightgraph.upsell.plateau.handlePlateauAction

/**
 * Returns the state after applying event, or null when the event does not fit the current state.
 * Most branches yield null when contentState is not Content, but a few return this instead:
 * SelectionChanged, the share events, and the target popup when there is no goal. parameters is
 * read only for the plateau weigh-in flag.
 */
@Suppress("CyclomaticComplexMethod", "LongMethod")
internal fun State.reduceOrNull(event: Event, parameters: Parameters): State? {
    // The when is used as a value and has no else branch, so every Event subtype needs a branch
    // here or the file stops compiling.
    return when (event) {
        is Event.Created -> this
        is Event.DataLoaded -> copy(
            contentState = when (val prevState = contentState) {
                is ContentState.Content -> {
                    // Growth is judged by task count, while added holds the new tasks that equal
                    // no previous one. Example: previous [A, B] and new [A, B, C] give tasksAdded
                    // true and added [C]. An edited task with an unchanged count gives false, so
                    // the earlier plateau state stays.
                    val tasksAdded = event.weightLossData.tasks.size > prevState.weightLossData.tasks.size
                    val added = event.weightLossData.tasks - prevState.weightLossData.tasks
                    prevState.copy(
                        weightLossData = event.weightLossData,
                        displayMessage = event.feedback?.let {
                            // A null feedback keeps whatever message was already showing, so a
                            // data refresh does not close an open annotation input.
                            UserDisplayMessage.Feedback(feedback = it)
                        } ?: prevState.displayMessage,
                        plateauUpsell = if (parameters.isPlateauWeighInEnabled && tasksAdded) {
                            // Only a grown task list replaces the plateau state, and the new state
                            // carries just the added weigh-ins.
                            PlateauUpsellState(newWeighIns = added)
                        } else {
                            prevState.plateauUpsell
                        },
                    )
                }
                is ContentState.Loading -> {
                    // Coming from Loading, the diff is against previousContent. On a first load
                    // previousContent is null, so tasksChanged is false and addedTasks stays
                    // empty.
                    val isEmptyGraph = event.weightLossData.tasks.isEmpty()
                    val tasksChanged =
                        prevState.previousContent != null &&
                            event.weightLossData.tasks != prevState.previousContent.weightLossData.tasks
                    val addedTasks = if (tasksChanged) {
                        // tasksChanged already implies previousContent is non-null, so the
                        // subtraction runs against the previous task list.
                        event.weightLossData.tasks - (prevState.previousContent?.weightLossData?.tasks ?: listOf())
                    } else {
                        listOf()
                    }
                    // A fresh Content resets the dialog, goal message, referral links, target
                    // dialog and zone message to null. The referral links come back only through a
                    // later ShareableLinks event.
                    ContentState.Content(
                        weightLossData = event.weightLossData,
                        graphMode = event.graphMode,
                        weightModeStartDate = event.modeStartDate.toLocalDate(),
                        selection = event.selection,
                        displayMessage = event.feedback?.let {
                            UserDisplayMessage.Feedback(feedback = it)
                        },
                        plateauUpsell = when {
                            // While the flag is off, the upsell is dropped even if previousContent
                            // held one.
                            !parameters.isPlateauWeighInEnabled -> null
                            isEmptyGraph || !tasksChanged -> {
                                // An empty or unchanged task list keeps the previous upsell state
                                // and only replaces newWeighIns, which is empty here because
                                // either no tasks exist or nothing changed. A changed, non-empty
                                // list starts a new PlateauUpsellState.
                                prevState.previousContent?.plateauUpsell?.copy(newWeighIns = addedTasks)
                                    ?: PlateauUpsellState(newWeighIns = addedTasks)
                            }
                            else -> PlateauUpsellState(newWeighIns = addedTasks)
                        },
                        introductionData = event.introductionData,
                        weeklyInsightsReportProgressData = event.weeklyInsightsReportProgressData,
                        shouldShowWeightModeSettingsButton = event.shouldShowWeightModeSettings,
                        dialog = null,
                        goalMessage = null,
                        weightLogAnnotationReferralLink = null,
                        weightLogReferralLink = null,
                        changeTargetWeightDialog = null,
                        maintenanceOutOfBoundsMessage = null,
                        shouldShowShareButton = event.shouldShowShareButton
                    )
                }
            },
            analyticsEvent = event.weeklyInsightsReportProgressData?.let {
                // This is set on every DataLoaded, so it replaces any pending analyticsEvent. It
                // becomes null when the event carries no weekly report data.
                AnalyticsEvent.SawReportBanner(it.progress.remainingDays)
            }
        )
        is Event.ReloadData -> if (contentState !is ContentState.Loading) {
            // Keeps the current Content as previousContent so the next DataLoaded can diff tasks,
            // and remembers the selected weigh-in date. A repeat ReloadData while Loading is
            // ignored, so the stored content is not lost.
            copy(
                contentState = ContentState.Loading(
                    weighInDate = ((contentState as? ContentState.Content)?.selection as? Selection.Data)?.task?.date,
                    previousContent = contentState as? ContentState.Content
                )
            )
        } else {
            this
        }
        is Event.NavBadgeStatusLoaded -> copy(
            navBadgeShown = event.shouldShow
        )
        is Event.NavigationRequested -> copy(navigateTo = event.navigateTo)
        is Event.Navigated -> copy(navigateTo = null)
        is Event.CloseAnnotationDialog -> {
            (contentState as? ContentState.Content)?.let {
                // Like most branches below, a non-Content state makes let yield null, so the
                // reducer returns null for this event.
                copy(
                    contentState = it.copy(
                        dialog = null
                    )
                )
            }
        }
        is Event.ShowAnnotationDialog -> {
            (contentState as? ContentState.Content)?.showAnnotationDialog()?.let {
                // showAnnotationDialog returns null when no data point is selected, which also
                // makes this event return null.
                copy(contentState = it)
            }
        }
        is Event.GoToNextAnnotation -> (contentState as? ContentState.Content)?.let {
            // Forward and backward moves share navigateAnnotation, and both leave the content
            // unchanged when no dialog is open.
            copy(contentState = it.navigateAnnotation(forward = true))
        }
        is Event.GoToPreviousAnnotation -> (contentState as? ContentState.Content)?.let {
            copy(contentState = it.navigateAnnotation(forward = false))
        }

        is Event.ShareWeightGraphStarted ->
            (contentState as? ContentState.Content)?.let {
                // Content is required, but only State-level fields change. The tap is recorded for
                // analytics and sharing switches to Render until ShareWeightGraphComplete sets
                // Idle.
                copy(
                    analyticsEvent = AnalyticsEvent.TappedWeighGraphShare,
                    shareWeightGraphState = ShareWeightGraphState.Render
                )
            }
        is Event.ShareWeightGraphComplete ->
            (contentState as? ContentState.Content)?.let {
                copy(shareWeightGraphState = ShareWeightGraphState.Idle)
            }
        is Event.IntroductionDisplayed ->
            (contentState as? ContentState.Content)?.let {
                // Each introduction step only rewrites introductionState. When introductionData is
                // null it stays null, so these events then change nothing.
                copy(contentState = it.copyWithIntroductionState(IntroductionData.IntroductionState.Displayed))
            }
        is Event.IntroductionDisplayedProcessed ->
            (contentState as? ContentState.Content)?.let {
                copy(contentState = it.copyWithIntroductionState(IntroductionData.IntroductionState.DisplayedProcessed))
            }
        is Event.CommitToGoal ->
            (contentState as? ContentState.Content)?.let {
                copy(contentState = it.copyWithIntroductionState(IntroductionData.IntroductionState.CommitToGoal))
            }
        is Event.CommitToGoalProcessed ->
            (contentState as? ContentState.Content)?.let {
                copy(contentState = it.copyWithIntroductionState(IntroductionData.IntroductionState.ActionProcessed))
            }
        is Event.ChangeGoal -> {
            (contentState as? ContentState.Content)?.let {
                copy(contentState = it.copyWithIntroductionState(IntroductionData.IntroductionState.ChangeGoal))
            }
        }
        is Event.ChangeGoalProcessed -> {
            (contentState as? ContentState.Content)?.let {
                // Besides marking the action processed, this sets a one-shot ChangeGoal navigation
                // in the same state.
                copy(
                    contentState = it.copyWithIntroductionState(IntroductionData.IntroductionState.ActionProcessed),
                    navigateTo = NavigationIntent.ChangeGoal
                )
            }
        }
        is Event.ShowDottedLineMessage ->
            (contentState as? ContentState.Content)?.let {
                // Shows a loading goal message that DottedLineMessageLoaded replaces with the
                // calorie figure. That event sets the message even if CloseGoalMessage cleared it
                // in between.
                copy(contentState = it.copy(goalMessage = GoalMessage.Loading))
            }
        is Event.DottedLineMessageLoaded ->
            (contentState as? ContentState.Content)?.let {
                copy(contentState = it.copy(goalMessage = GoalMessage.DottedLineMessage(event.dailyCalorieIntake)))
            }
        is Event.CloseGoalMessage ->
            (contentState as? ContentState.Content)?.let {
                copy(
                    contentState = it.copy(
                        goalMessage = null
                    )
                )
            }
        is Event.ErrorOccurred -> this
        is Event.WeighInFeedbackNextClick -> {
            // Only a Feedback message moves to Closing. The cast to Content below cannot fail,
            // since a non-null feedback was read from a Content state.
            val feedback = (contentState as? ContentState.Content)?.displayMessage
            // don't overwrite the display state if it's been changed
            (feedback as? UserDisplayMessage.Feedback)?.let { feedbackMessage ->
                copy(
                    contentState = (contentState as ContentState.Content).copy(
                        displayMessage = feedbackMessage.copy(MessageVisibilityState.Closing)
                    )
                )
            }
        }
        is Event.CloseAnnotation -> {
            (contentState as? ContentState.Content)?.let {
                // Clears the message whatever its kind, unlike CloseAnnotationClick, which acts
                // only on an AnnotationInput.
                copy(
                    contentState = it.copy(
                        displayMessage = null
                    )
                )
            }
        }
        is Event.CloseAnnotationClick -> {
            // This only marks the open input Finishing. Clearing it is left to CloseAnnotation or
            // AnnotationClosed, and any other message type yields null.
            val feedback = (contentState as? ContentState.Content)?.displayMessage
            (feedback as? UserDisplayMessage.AnnotationInput)?.let { input ->
                copy(
                    contentState = (contentState as ContentState.Content).copy(
                        displayMessage = input.copy(
                            state = WeighInAnnotationDataState.Finishing
                        )
                    )
                )
            }
        }
        is Event.OpenAnnotation, is Event.WeighInFeedbackClosed -> {
            (contentState as? ContentState.Content)?.let {
                // Both events open an input for the selected weigh-in. Without a Data selection,
                // date and annotation are null, and an existing annotation is loaded only from a
                // Record recording.
                val selectedTask = (it.selection as? Selection.Data)?.task
                copy(
                    contentState = it.copy(
                        displayMessage = UserDisplayMessage.AnnotationInput(
                            isShareable = it.shouldShowShareButton,
                            date = selectedTask?.date,
                            annotation = (selectedTask?.recording as? WeightDayTask.Record)?.annotation
                        )
                    )
                )
            }
        }
        is Event.EditAnnotation -> {
            (contentState as? ContentState.Content)?.let {
                // Editing closes the annotation dialog and opens the input with the event's
                // annotation and date rather than the selection's.
                copy(
                    contentState = it.copy(
                        dialog = null,
                        displayMessage = UserDisplayMessage.AnnotationInput(
                            isShareable = it.shouldShowShareButton,
                            annotation = event.annotation,
                            date = event.date
                        )
                    )
                )
            }
        }
        is Event.SaveAnnotationClick -> {
            // Saving only starts from an open AnnotationInput, and toSavingState merges the typed
            // note into it.
            val feedback = (contentState as? ContentState.Content)?.displayMessage
            (feedback as? UserDisplayMessage.AnnotationInput)?.let {
                copy(
                    contentState = toSavingState(contentState as ContentState.Content, event.note)
                )
            }
        }
        is Event.SaveAndShareAnnotationClick -> {
            val feedback = (contentState as? ContentState.Content)?.displayMessage
            (feedback as? UserDisplayMessage.AnnotationInput)?.let {
                // Works the same as a plain save, but passes true so the input is marked
                // SavingAndSharing.
                copy(
                    contentState = toSavingState(
                        contentState as ContentState.Content,
                        event.note,
                        true
                    )
                )
            }
        }
        is Event.SelectionChanged -> {
            (contentState as? ContentState.Content)?.let {
                // Unlike most branches, a selection change outside Content returns this, not null.
                copy(
                    contentState = it.copy(
                        selection = event.selection
                    )
                )
            } ?: this
        }
        is Event.AnnotationSaved -> {
            // Reloads after a save without the Loading check that ReloadData has. If the state is
            // already Loading, previousContent becomes null and the next DataLoaded is treated
            // like a first load.
            val selectedDate = ((contentState as? ContentState.Content)?.selection as? Selection.Data)?.task?.date
            copy(
                contentState = ContentState.Loading(
                    weighInDate = selectedDate,
                    previousContent = contentState as? ContentState.Content
                )
            )
        }
        is Event.AnnotationClosed ->
            (contentState as? ContentState.Content)?.let {
                copy(
                    contentState = it.copy(
                        displayMessage = null
                    )
                )
            }
        is Event.ShareAnnotation -> {
            // Both share helpers return this outside Content, so these two events never produce
            // null.
            shareAnnotation(event)
        }
        is Event.ShareWeightLog -> {
            shareWeightLog(event)
        }
        is Event.ShareWeightGraphAnnotationComplete -> {
            // Records a share sheet's channel and completion as a one-shot analytics event, and
            // needs no Content.
            copy(
                analyticsEvent = AnalyticsEvent.ShareWeightAnnotationComplete(
                    event.channel,
                    event.completed
                )
            )
        }
        is Event.ShareWeightGraphLogComplete -> {
            copy(
                analyticsEvent = AnalyticsEvent.ShareWeightLogComplete(
                    event.channel,
                    event.completed
                )
            )
        }
        is Event.EmojiSelected ->
            (contentState as? ContentState.Content)?.let {
                // emojiSelected leaves the content unchanged unless an AnnotationInput is showing.
                copy(
                    contentState = it.emojiSelected(event.emoji)
                )
            }
        is Event.TrackAnalytics -> {
            // The slot holds one event. A second TrackAnalytics before TrackedAnalytics overwrites
            // the first, and TrackedAnalytics empties it.
            copy(analyticsEvent = event.analyticsEvent)
        }
        is Event.TrackedAnalytics -> {
            copy(analyticsEvent = null)
        }
        is Event.ShareableLinks -> {
            (contentState as? ContentState.Content)?.let {
                // Links arrive separately from DataLoaded, which resets them to null. This fills
                // them and the share-button flag together.
                copy(
                    contentState = it.copy(
                        shouldShowShareButton = event.shouldShowShareButton,
                        weightLogReferralLink = event.weightLogReferralLink,
                        weightLogAnnotationReferralLink = event.weightLogAnnotationReferralLink
                    )
                )
            }
        }
        is Event.NotShareable -> {
            (contentState as? ContentState.Content)?.let {
                // Hides sharing but keeps any referral links already stored.
                copy(
                    contentState = it.copy(shouldShowShareButton = false)
                )
            }
        }
        is Event.OpenTargetSettingsPopup -> {
            (contentState as? ContentState.Content)?.let { contentState ->
                contentState.weightLossData.goal?.let { goal ->
                    copy(
                        contentState = contentState.copy(
                            changeTargetWeightDialog = MaintenanceChangeWeightTargetDialog(
                                currentTarget = goal.target,
                                unit = contentState.weightLossData.unitType,
                                selectorExpanded = false
                            )
                        )
                    )
                } ?: this
            }
        }
        is Event.CloseTargetSettingsPopup -> {
            (contentState as? ContentState.Content)?.let { contentState ->
                copy(
                    contentState = contentState.copy(
                        changeTargetWeightDialog = null
                    )
                )
            }
        }
        is Event.ToggleTargetSettingsMeasureExpanded -> {
            (contentState as? ContentState.Content)?.changeTargetWeightDialog?.let { changeTargetWeightDialog ->
                copy(
                    contentState = (contentState as ContentState.Content).copy(
                        changeTargetWeightDialog = changeTargetWeightDialog.copy(
                            selectorExpanded = changeTargetWeightDialog.selectorExpanded.not()
                        )
                    )
                )
            }
        }
        is Event.SetNewTargetWeight -> {
            (contentState as? ContentState.Content)?.let { contentState ->
                copy(
                    updateTargetWeightRequest = UpdateTargetWeightRequest(newTarget = event.target),
                    contentState = contentState.copy(changeTargetWeightDialog = null)
                )
            }
        }
        is Event.ShowWeightZoneDeparturePopup -> {
            (contentState as? ContentState.Content)?.let { contentState ->
                copy(
                    contentState = contentState.copy(
                        maintenanceOutOfBoundsMessage = MaintenanceOutOfBoundsMessage(
                            distanceToZone = event.distanceToZone,
                            unit = contentState.weightLossData.unitType,
                            mode = when (event.mode) {
                                // Maps the event's Mode and Direction onto the message's own enums
                                // one to one. These exhaustive whens stop compiling if either side
                                // gains a value.
                                Event.ShowWeightZoneDeparturePopup.Mode.Maintenance -> MaintenanceOutOfBoundsMessage.Mode.Maintenance
                                Event.ShowWeightZoneDeparturePopup.Mode.Sustainability -> MaintenanceOutOfBoundsMessage.Mode.Sustainability
                            },
                            direction = when (event.direction) {
                                Event.ShowWeightZoneDeparturePopup.Direction.OVER -> MaintenanceOutOfBoundsMessage.Direction.OVER
                                Event.ShowWeightZoneDeparturePopup.Direction.UNDER -> MaintenanceOutOfBoundsMessage.Direction.UNDER
                            }
                        )
                    )
                )
            }
        }
        is Event.CloseWeightZoneDeparturePopup -> {
            (contentState as? ContentState.Content)?.let { contentState ->
                copy(contentState = contentState.copy(maintenanceOutOfBoundsMessage = null))
            }
        }
        is Event.PlateauContentLoaded -> {
            (contentState as? ContentState.Content)?.let { contentState ->
                val content = event.data?.content as? PlateauUpsellContent
                // An existing upsell keeps its current screen, falling back to the content's
                // initial screen id. content is null when data is null or is not
                // PlateauUpsellContent. With no upsell yet, only adData is set, so content and
                // currentScreen keep their constructor defaults.
                val plateauUpsellState = contentState.plateauUpsell?.copy(
                    adData = event.data,
                    content = content,
                    currentScreen = contentState.plateauUpsell.currentScreen ?: content?.initialScreenId,
                ) ?: PlateauUpsellState(adData = event.data)
                copy(
                    contentState = contentState.copy(
                        plateauUpsell = plateauUpsellState
                    )
                )
            }
        }
        is Event.PlateauContentAction -> {
            // Plateau actions go to handlePlateauAction, and its result is returned as is.
            handlePlateauAction(event.action)
        }
    }
}

/**
 * Returns a copy with only introductionState replaced, and null introductionData stays null.
 */
private fun ContentState.Content.copyWithIntroductionState(
    introductionState:
        IntroductionData.IntroductionState
) = this.copy(
    introductionData = this.introductionData?.let {
        it.copy(introductionState = introductionState)
    }
)

/**
 * Opens the dialog on the selected task, or returns null without a Data selection. Navigation
 * buttons appear only when more than one task is annotated, and the end buttons are hidden.
 * Example with annotated [A, B, C]: selecting A hides back, selecting B shows both, and a single
 * annotated task shows neither.
 */
private fun ContentState.Content.showAnnotationDialog(): ContentState.Content? = (selection as? Selection.Data)?.let {
    val tasksWithRecords = weightLossData.tasks.filter { it.recording?.annotation != null }
    val showNavigateButtons = tasksWithRecords.size > 1
    val currentDate = it.task
    // The ends are found by equality with the selected task. A selected task without an annotation
    // is therefore neither first nor last and gets both buttons when more than one task is
    // annotated.
    val isFirst = tasksWithRecords.first() == currentDate
    val isLast = tasksWithRecords.last() == currentDate
    this.copy(
        dialog = Dialog(
            task = currentDate,
            canNavigateBack = showNavigateButtons && isFirst.not(),
            canNavigateForward = showNavigateButtons && isLast.not()
        )
    )
}

/**
 * Moves the open dialog to the next annotated task in the chosen direction, using a reversed view
 * so one path serves both directions. Example with tasks [A*, B, C*, D*], where * marks annotated,
 * and the dialog on A: forward leaves [B, C, D] and picks C with both buttons shown. Forward from
 * C picks D and hides forward. Backward from D leaves [C, B, A] and picks C with both buttons
 * shown.
 */
private fun ContentState.Content.navigateAnnotation(forward: Boolean): ContentState.Content {
    // currently, do nothing if a dialog is not open
    return if (dialog == null) {
        this
    } else {
        weightLossData.tasks
            .let {
                if (forward) {
                    it
                } else {
                    it.asReversed()
                }
            }
            // tasks after the one shown in the dialog, in navigation order
            .takeLastWhile { it != dialog.task }
            .let { remaining ->
                val task = remaining.first { it.recording?.annotation != null }
                // lastTask is the farthest annotated task in the moving direction. The button for
                // that direction hides once it is reached, while the button pointing back the way
                // the user came is always shown.
                val lastTask = remaining.last { it.recording?.annotation != null }
                copy(
                    dialog = Dialog(
                        task = task,
                        canNavigateBack = forward || lastTask != task,
                        canNavigateForward = !forward || lastTask != task,
                    )
                )
            }
    }
}

/**
 * Toggles the emoji on the open input's annotation. Any other message leaves the content
 * unchanged.
 */
private fun ContentState.Content.emojiSelected(emoji: Emoji) =
    (displayMessage as? UserDisplayMessage.AnnotationInput)?.let {
        copy(
            displayMessage = it
                .copy(annotation = toggleEmoji(it.annotation, emoji))
        )
    } ?: this

/**
 * Builds the share intent from the selected weigh-in, falling back to the latest task, and closes
 * the message. The weight is 0 kg when that task has no Record.
 */
private fun State.shareAnnotation(event: Event.ShareAnnotation) = (contentState as? ContentState.Content)?.let { content ->
    val task =
        (content.selection as? Selection.Data)?.task ?: content.weightLossData.tasks.lastOrNull()
    val weight =
        (task?.recording as? WeightDayTask.Record)?.weight
            ?: Measurement(0.0, Mass.Kilograms)
    val shareAnnotation = NavigationIntent.ShareAnnotation(
        annotation = event.annotation,
        measurement = weight,
        unitType = content.weightLossData.unitType
    )
    copy(
        navigateTo = shareAnnotation,
        contentState = content.copy(
            displayMessage = null
        )
    )
} ?: this

/**
 * Turns the event's image and text into a share navigation and closes the message. Outside Content
 * the state is unchanged.
 */
private fun State.shareWeightLog(event: Event.ShareWeightLog) = (contentState as? ContentState.Content)?.let { content ->
    val shareWeightLog = NavigationIntent.ShareWeightLog(
        image = event.image,
        text = event.text
    )
    copy(
        navigateTo = shareWeightLog,
        contentState = content.copy(
            displayMessage = null
        )
    )
} ?: this

/**
 * Merges note into the open annotation and marks it Saving, or SavingAndSharing when
 * performShareAction is true. No annotation becomes NoteOnly, EmojiOnly becomes EmojiAndNote
 * keeping its emoji, and the two note-bearing types just take the new note. A Feedback message or
 * no message returns content unchanged.
 */
private fun toSavingState(
    content: ContentState.Content,
    note: String,
    performShareAction: Boolean = false
) = content.displayMessage?.let {
    when (it) {
        is UserDisplayMessage.AnnotationInput -> {
            when (val annotation = it.annotation) {
                // With no prior annotation the input is rebuilt, keeping only its date and taking
                // isShareable from content.
                null -> content.copy(
                    displayMessage = UserDisplayMessage.AnnotationInput(
                        annotation = WeighInAnnotation.NoteOnly(note),
                        date = it.date,
                        state = if (performShareAction) {
                            WeighInAnnotationDataState.SavingAndSharing
                        } else {
                            WeighInAnnotationDataState.Saving
                        },
                        isShareable = content.shouldShowShareButton
                    )
                )
                is WeighInAnnotation.EmojiAndNote -> content.copy(
                    displayMessage = it.copy(
                        state = if (performShareAction) {
                            WeighInAnnotationDataState.SavingAndSharing
                        } else {
                            WeighInAnnotationDataState.Saving
                        },
                        annotation = annotation
                            .copy(note = note)
                    )
                )
                is WeighInAnnotation.EmojiOnly -> content.copy(
                    displayMessage = it.copy(
                        state = if (performShareAction) {
                            WeighInAnnotationDataState.SavingAndSharing
                        } else {
                            WeighInAnnotationDataState.Saving
                        },
                        annotation = WeighInAnnotation.EmojiAndNote(
                            emoji = annotation.emoji,
                            note = note
                        )
                    )
                )
                is WeighInAnnotation.NoteOnly -> content.copy(
                    displayMessage = it.copy(
                        state = if (performShareAction) {
                            WeighInAnnotationDataState.SavingAndSharing
                        } else {
                            WeighInAnnotationDataState.Saving
                        },
                        annotation = annotation
                            .copy(note = note)
                    )
                )
            }
        }
        is UserDisplayMessage.Feedback -> content
    }
} ?: content

/**
 * Choosing the emoji already set removes it: EmojiAndNote keeps its note as NoteOnly, and
 * EmojiOnly becomes null. Any other emoji is added or replaces the old one. NoteOnly gains it as
 * EmojiAndNote, and null or EmojiOnly becomes EmojiOnly with the new emoji.
 */
private fun toggleEmoji(
    annotation: WeighInAnnotation?,
    emoji: Emoji
) = if (annotation?.emojiOrNull() == emoji.value) {
    when (annotation) {
        is WeighInAnnotation.EmojiAndNote -> WeighInAnnotation.NoteOnly(annotation.note)
        is WeighInAnnotation.EmojiOnly, is WeighInAnnotation.NoteOnly -> null
        null -> null
    }
} else {
    if (annotation is WeighInAnnotation.NoteOnly) {
        WeighInAnnotation.EmojiAndNote(
            emoji = emoji,
            note = annotation.note
        )
    } else if (annotation is WeighInAnnotation.EmojiAndNote) {
        annotation.copy(
            emoji = emoji
        )
    } else {
        WeighInAnnotation.EmojiOnly(emoji = emoji)
    }
}

/**
 * Holds ten Emoji values in a fixed order. Unlike the private helpers above, this list is visible
 * outside the file.
 */
val supportedEmojis: List<Emoji> = listOf(
    Emoji("\uD83D\uDE04"),
    Emoji("\uD83D\uDE05"),
    Emoji("\uD83D\uDE0D"),
    Emoji("\uD83E\uDD2A"),
    Emoji("\uD83E\uDD14"),
    Emoji("\uD83D\uDE12"),
    Emoji("\uD83D\uDE34"),
    Emoji("\uD83D\uDE14"),
    Emoji("\uD83E\uDD2F"),
    Emoji("\uD83D\uDE2D")
)
