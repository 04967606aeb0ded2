/*
 * Drives a module details screen as a reducer. Each Action, whether a user tap or a result
 * produced by an effect, maps the current State to the next one, and slow work is scheduled with
 * single so that its returned Action (loaded, load failed, enrolled, enroll failed) comes back
 * through reduce. Loading fetches the module's details together with the user's active module.
 * Start or retake either enrolls right away or opens a swap dialog: a Confirmation step, then, if
 * more than one swap behavior is offered, a StartingPoint step. One-shot navigation requests sit
 * in Content until Navigated clears them, and analytics is recorded from the state before each
 * transition.
 */
package com.solveren.programprogress.selectmodule.moduledetails

import android.graphics.Bitmap
import com.solveren.analytics.helpers.sharing.SharingSurface
import com.solveren.analytics.helpers.sharing.SocialShareButtonTappedBuilder
import com.solveren.analytics.helpers.sharing.SocialShareOptionTappedBuilder
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.nx1.MinicourseStartTappedProto
import com.solveren.contracts.android.events.app.nx1.MinicourseSwapBehaviorConfirmationTappedProto
import com.solveren.contracts.android.events.app.nx1.MinicourseSwapConfirmationTappedProto
import com.solveren.day0to7improvements.isDay07ImprovementsPhase1Enabled
import com.solveren.parameters.Parameters
import com.solveren.programdelivery.DayTaskGenerationService
import com.solveren.programprogress.ProgramProgressPosition
import com.solveren.programprogress.api.data.SwapBehaviors
import com.solveren.programprogress.repo.ProgramProgressModuleRepo
import com.solveren.programprogress.repo.ProgramProgressState
import com.solveren.programprogress.selectmodule.SelectModuleRepo
import com.solveren.system.Clock
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import com.solveren.userTools.PinState
import com.solveren.userTools.ToolType
import com.solveren.userTools.UserToolsRepo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import java.net.URI
import javax.inject.Inject

/**
 * The when is exhaustive with no else branch, so adding a SwapBehaviors value stops compilation
 * until it is mapped here.
 */
internal fun SwapBehaviors.toEventSwapBehavior(): MinicourseSwapBehaviorConfirmationTappedProto.SwapBehavior {
    return when (this) {
        SwapBehaviors.RESTART -> MinicourseSwapBehaviorConfirmationTappedProto.SwapBehavior.RESTART
        SwapBehaviors.RESUME -> MinicourseSwapBehaviorConfirmationTappedProto.SwapBehavior.RESUME
    }
}

object ModuleDetails {

    /**
     * Mixes user intents with the results that effects return: LoadModule leads to ModuleLoaded or
     * ModuleLoadFailed, and enrollment leads to ModuleEnrolled or ModuleEnrollFailed.
     */
    sealed interface Action {
        data class LoadModule(val id: String) : Action
        data object EnrollmentFailedMessageShown : Action
        data object StartMiniCourseButtonClicked : Action
        data object RetakeMiniCourseButtonClicked : Action
        data object SwapModuleClicked : Action
        data object RetryModuleLoadClicked : Action
        data object CancelSwapClicked : Action
        data object ConfirmSwapClicked : Action
        data object ModuleSwapSuccess : Action
        data class ModuleSwapFailed(val reason: Throwable) : Action
        data object CloseConfirmationClicked : Action
        data object GoBackClicked : Action
        data object Navigated : Action
        /**
         * current is null when the user has no active module position; shouldShowShareButton is
         * the inverse of the day 0 to 7 phase 1 flag.
         */
        data class ModuleLoaded(
            val id: String,
            val current: ModuleDetailsReducer.ModulePreview?,
            val details: com.solveren.programprogress.api.data.ModuleDetails,
            val shouldShowShareButton: Boolean,
        ) : Action

        data class ModuleLoadFailed(val id: String, val reason: Throwable) : Action
        data class ModuleEnrolled(val id: String) : Action
        data class ModuleEnrollFailed(val id: String) : Action
        /**
         * The bitmap is passed unchanged into NavigationEvent.ShareModule.
         */
        data class ShareButtonClicked(val content: Bitmap) : Action
        /**
         * Changes no state; the action only feeds the share-option analytics event.
         */
        data class ShareComplete(val channel: String?, val completed: Boolean) : Action
        /**
         * Acts only while the swap dialog is at its StartingPoint step; otherwise only the
         * analytics event is recorded.
         */
        data class ConfirmStartingPointClicked(val swapBehavior: SwapBehaviors) : Action
    }

    /**
     * Stored in State.Content.navigationEvent until the UI reports Navigated, so a pending event
     * survives recompositions but is delivered just once per Navigated.
     */
    sealed interface NavigationEvent {
        data object GoToModuleLibrary : NavigationEvent
        data class ShareModule(val content: Bitmap) : NavigationEvent
    }

    /**
     * Loading and Failure both keep the module id, which lets RetryModuleLoadClicked reload the
     * same module. Enrolling covers only a direct enrollment made without the swap dialog.
     */
    sealed interface State {
        data object Initial : State
        data class Loading(val id: String) : State
        data object Enrolling : State
        data object Enrolled : State
        data object Closing : State
        data class Failure(val id: String) : State
        /**
         * moduleSwap is non-null while the swap dialog is showing. When currentModulePreview is
         * null, start and retake skip the dialog and enroll directly.
         */
        data class Content(
            val moduleId: String,
            val moduleDetails: com.solveren.programprogress.api.data.ModuleDetails,
            val currentModulePreview: ModuleDetailsReducer.ModulePreview?,
            val moduleSwap: ModuleSwap? = null,
            val navigationEvent: NavigationEvent? = null,
            val shouldShowShareButton: Boolean,
        ) : State
    }

    /**
     * Holds the two steps of the swap dialog; isLoading marks an enrollment in flight and isFailed
     * marks a failed one.
     */
    sealed class ModuleSwap {

        abstract val current: ModuleDetailsReducer.ModulePreview
        abstract val selected: ModuleDetailsReducer.ModulePreview
        abstract val isLoading: Boolean
        abstract val isFailed: Boolean

        /**
         * Only isFailed changes. isLoading and availableSwapBehaviors keep their values, so
         * StartingPoint(isLoading = true) becomes StartingPoint(isLoading = true, isFailed =
         * true).
         */
        internal fun failed(): ModuleSwap {
            return when (this) {
                is Confirmation -> copy(
                    isFailed = true,
                )

                is StartingPoint -> copy(
                    isFailed = true,
                )
            }
        }

        /**
         * First dialog step. The size of availableSwapBehaviors decides whether confirming leads
         * to a StartingPoint step or straight to enrollment.
         */
        data class Confirmation(
            override val current: ModuleDetailsReducer.ModulePreview,
            override val selected: ModuleDetailsReducer.ModulePreview,
            val availableSwapBehaviors: List<SwapBehaviors> = emptyList(),
            override val isLoading: Boolean = false,
            override val isFailed: Boolean = false,
        ) : ModuleSwap()

        /**
         * Second dialog step, reached from Confirmation only when more than one behavior is
         * available.
         */
        data class StartingPoint(
            override val current: ModuleDetailsReducer.ModulePreview,
            override val selected: ModuleDetailsReducer.ModulePreview,
            val availableSwapBehaviors: List<SwapBehaviors> = emptyList(),
            override val isLoading: Boolean = false,
            override val isFailed: Boolean = false,
        ) : ModuleSwap()
    }

    class ModuleDetailsReducer @Inject constructor(
        private val clock: Clock,
        private val dayTaskGenerationService: DayTaskGenerationService,
        private val internalAnalyticsClient: InternalAnalyticsClient,
        private val moduleRepo: SelectModuleRepo,
        private val programProgressModuleRepo: ProgramProgressModuleRepo,
        private val parameters: Parameters,
        private val userToolsRepo: UserToolsRepo,
    ) :
        Reducer<State, Action> {
        /**
         * Any action that does not fit the current state returns that state unchanged. For
         * example, ConfirmSwapClicked while Loading does nothing.
         */
        override fun EffectBuilder<Action>.reduce(
            state: State,
            action: Action,
        ): State {

            // Runs before the transition, so events describe the state the tap was made in, such
            // as the titles of the Content being left behind.
            handleAnalytics(action, state)

            return when (action) {
                is Action.LoadModule -> {
                    // Switches to Loading at once; the effect later sends ModuleLoaded or
                    // ModuleLoadFailed.
                    single { loadModule(action.id) }
                    State.Loading(action.id)
                }

                is Action.ModuleLoadFailed -> {
                    // Keeps the id for a retry.
                    State.Failure(action.id)
                }

                is Action.ModuleLoaded -> {
                    // Builds a fresh Content in which moduleSwap and navigationEvent take their
                    // null defaults, so a reload drops any open dialog or pending navigation.
                    State.Content(
                        moduleId = action.id,
                        moduleDetails = action.details,
                        currentModulePreview = action.current,
                        shouldShowShareButton = action.shouldShowShareButton
                    )
                }

                is Action.ModuleEnrolled -> {
                    // Reached from any state; enrollment success always wins.
                    State.Enrolled
                }

                // Rebuilds the dialog as a bare Confirmation, which drops the flags and resets
                // availableSwapBehaviors to empty. For example, a failed StartingPoint offering
                // [RESTART, RESUME] becomes a Confirmation with [], so the next ConfirmSwapClicked
                // takes the size ≤ 1 branch and enrolls with a null swapBehavior.
                Action.EnrollmentFailedMessageShown -> {
                    val content = state as? State.Content
                    val moduleSwap = content?.moduleSwap
                    if (content != null && moduleSwap != null) {
                        content.copy(
                            moduleSwap =
                            ModuleSwap.Confirmation(
                                current = moduleSwap.current,
                                selected = moduleSwap.selected
                            )
                        )
                    } else {
                        state
                    }
                }

                // Closes the dialog; handleAnalytics has already logged this as NEVERMIND.
                Action.CancelSwapClicked -> {
                    (state as? State.Content)?.copy(
                        moduleSwap = null
                    ) ?: state
                }

                // Clearing the event keeps the same navigation from firing again.
                Action.Navigated -> {
                    (state as? State.Content)?.copy(
                        navigationEvent = null,
                    ) ?: state
                }

                // A retry is honoured only from Failure, because the id to reload comes from that
                // state.
                Action.RetryModuleLoadClicked -> {
                    val id = (state as? State.Failure)?.id
                    if (id != null) {
                        single { loadModule(id) }
                        State.Loading(id)
                    } else {
                        state
                    }
                }

                // Only a Confirmation step reacts; a StartingPoint dialog waits for
                // ConfirmStartingPointClicked instead.
                Action.ConfirmSwapClicked -> {
                    val content = state as? State.Content
                    if (content != null) {
                        val moduleSwap =
                            content.moduleSwap as? ModuleSwap.Confirmation
                        if (moduleSwap != null) {
                            // With two or more behaviors, the user must pick a starting point.
                            // With zero or one, enrollment starts with swapBehavior = null, so
                            // even a single [RESUME] is not passed on.
                            if (moduleSwap.availableSwapBehaviors.size > 1) {
                                content.copy(
                                    moduleSwap =
                                    ModuleSwap.StartingPoint(
                                        current = moduleSwap.current,
                                        selected = moduleSwap.selected,
                                        availableSwapBehaviors = moduleSwap.availableSwapBehaviors
                                    )
                                )
                            } else {
                                // The dialog stays open with isLoading set while the effect runs,
                                // and a failure comes back as ModuleEnrollFailed.
                                single { enrollModule(content.moduleId, swapBehavior = null) }
                                content.copy(
                                    moduleSwap = moduleSwap.copy(
                                        isLoading = true
                                    )
                                )
                            }
                        } else {
                            state
                        }
                    } else {
                        state
                    }
                }

                // Replaces any state, including an enrollment in flight.
                Action.GoBackClicked -> {
                    State.Closing
                }

                // Same transition as CancelSwapClicked, but no analytics event is recorded for it.
                Action.CloseConfirmationClicked -> {
                    (state as? State.Content)?.copy(
                        moduleSwap = null
                    )
                        ?: state
                }

                // Same outcome as ModuleEnrolled.
                Action.ModuleSwapSuccess -> {
                    State.Enrolled
                }

                is Action.ModuleSwapFailed -> {
                    // Marks the open dialog as failed; without an open dialog the action is
                    // ignored.
                    val content = state as? State.Content
                    val moduleSwap = content?.moduleSwap
                    if (content != null && moduleSwap != null) {
                        content.copy(
                            moduleSwap = moduleSwap.failed()
                        )
                    } else {
                        state
                    }
                }

                // Only records a navigation request; the screen's Content and any open dialog stay
                // as they were.
                Action.SwapModuleClicked -> {
                    (state as? State.Content)?.copy(
                        navigationEvent = NavigationEvent.GoToModuleLibrary,
                    )
                        ?: state
                }

                // Both buttons share this path and differ only in the ButtonType that
                // handleAnalytics logs.
                Action.RetakeMiniCourseButtonClicked, Action.StartMiniCourseButtonClicked -> {
                    val content = (state as? State.Content)
                    if (content != null) {
                        val details = content.moduleDetails
                        val currentModule = content.currentModulePreview
                        // The dialog appears only when the details demand confirmation and an
                        // active module exists. The selected preview is built from the loaded
                        // details, so its id equals content.moduleId.
                        if (details.requireSwapConfirmation && currentModule != null) {
                            content.copy(
                                moduleSwap = ModuleSwap.Confirmation(
                                    current = currentModule,
                                    selected = ModulePreview(
                                        id = details.id,
                                        title = details.title,
                                        iconUri = details.iconUrl
                                    ),
                                    availableSwapBehaviors = details.availableSwapBehaviors
                                )
                            )
                        } else {
                            // Content is replaced by Enrolling, so if enrollment fails the
                            // ModuleEnrollFailed branch goes to Failure.
                            single { enrollModule(content.moduleId, swapBehavior = null) }
                            State.Enrolling
                        }
                    } else {
                        state
                    }
                }

                is Action.ConfirmStartingPointClicked -> {
                    // Takes effect only at the StartingPoint step.
                    val content = state as? State.Content
                    if (content != null) {
                        val moduleSwap = content.moduleSwap as? ModuleSwap.StartingPoint
                        if (moduleSwap != null) {
                            // Passes on the behavior the user chose, unlike the Confirmation path,
                            // which sends null.
                            single { enrollModule(content.moduleId, action.swapBehavior) }
                            content.copy(
                                moduleSwap = moduleSwap.copy(isLoading = true)
                            )
                        } else {
                            state
                        }
                    } else {
                        state
                    }
                }

                is Action.ModuleEnrollFailed -> {
                    // With a dialog open, the dialog is marked failed and stays on screen. A
                    // direct enrollment becomes Failure(id), whose retry reloads the module
                    // instead of enrolling again. Any other state is left unchanged.
                    val content = state as? State.Content
                    val moduleSwap = content?.moduleSwap
                    if (content != null && moduleSwap != null) {
                        content.copy(
                            moduleSwap = moduleSwap.failed()
                        )
                    } else if (state is State.Enrolling) {
                        State.Failure(action.id)
                    } else {
                        state
                    }
                }

                is Action.ShareButtonClicked -> {
                    (state as? State.Content)?.copy(
                        navigationEvent = NavigationEvent.ShareModule(action.content),
                    )
                        ?: state
                }

                is Action.ShareComplete -> {
                    // Only analytics happens for this action.
                    state
                }
            }
        }

        /**
         * Fetches the details first and the active module second. A details error wins, and an
         * error while reading the active module also fails the whole load even when the details
         * succeeded.
         */
        private suspend fun loadModule(id: String): Action {
            val result = moduleRepo.getModuleDetails(id)
            val currentModule = getCurrentModule()

            return result.fold({ details ->
                currentModule.fold({ current ->
                    Action.ModuleLoaded(
                        id,
                        current,
                        details,
                        !parameters.isDay07ImprovementsPhase1Enabled
                    )
                }, { error ->
                    Action.ModuleLoadFailed(id, error)
                })
            }, { error ->
                Action.ModuleLoadFailed(id, error)
            })
        }

        /**
         * Reads only the first emission of the tool states. If Lessons is already Pinned, nothing
         * is written. Otherwise, including when there is no emission or no Lessons entry, it
         * writes PinState.Pinned(false).
         */
        private suspend fun pinLessonsToolIfNeeded() {
            val lessonTool = userToolsRepo.toolStates()
                .firstOrNull()?.get(ToolType.Lessons)

            val pinState = lessonTool?.pinState
            if (pinState is PinState.Pinned) {
                return
            }

            val updatedPinStates =
                mapOf(ToolType.Lessons to PinState.Pinned(false))

            userToolsRepo.updateToolPinStates(updatedPinStates)
        }

        /**
         * On success, the steps run in order: pin the Lessons tool, refresh program progress, then
         * generate day tasks for clock.date. Only then is ModuleEnrolled returned. fold maps just
         * the repo's own result, so an exception thrown by one of these later steps is not
         * converted into ModuleEnrollFailed.
         */
        private suspend fun enrollModule(id: String, swapBehavior: SwapBehaviors? = null): Action {
            return moduleRepo.enrollModule(id, swapBehavior)
                .fold(onSuccess = {
                    pinLessonsToolIfNeeded()
                    programProgressModuleRepo.refresh()
                    dayTaskGenerationService.generate(clock.date)
                    Action.ModuleEnrolled(id)
                }, onFailure = {
                    Action.ModuleEnrollFailed(id)
                })
        }

        /**
         * runCatching turns any thrown error into a failed Result, including a progress state that
         * is not Loaded (the cast throws). An active position that is not a ModulePosition gives a
         * successful null.
         */
        private suspend fun getCurrentModule(): Result<ModulePreview?> {
            return runCatching {
                // Waits for the first emission only; later progress updates do not affect this
                // load.
                val loaded = programProgressModuleRepo.progressState().first() as ProgramProgressState.Loaded
                val active = loaded.active as? ProgramProgressPosition.ModulePosition

                active?.module?.let { module ->
                    ModulePreview(
                        module.id.value,
                        module.title,
                        module.iconUrl
                    )
                }
            }
        }

        /**
         * Fields that need Content fall back to empty strings in other states. Events are recorded
         * even when reduce then ignores the action, for example ConfirmSwapClicked with no
         * Confirmation dialog open.
         */
        private fun handleAnalytics(action: Action, state: State) {
            when (action) {
                Action.CancelSwapClicked -> {
                    val moduleContent = (state as? State.Content)
                    // Carries names but no ids, unlike the SOUNDS_GOOD event below.
                    MinicourseSwapConfirmationTappedProto(
                        swapFromMinicourseName = moduleContent?.currentModulePreview?.title ?: "",
                        swapToMinicourseName = moduleContent?.moduleDetails?.title ?: "",
                        buttonType = MinicourseSwapConfirmationTappedProto.ButtonType.NEVERMIND,
                    ).let {
                        internalAnalyticsClient.track(
                            AppEventProto.EventType.MinicourseSwapConfirmationTapped(it)
                        )
                    }
                }

                Action.StartMiniCourseButtonClicked -> {
                    MinicourseStartTappedProto(
                        buttonType = MinicourseStartTappedProto.ButtonType.START,
                        minicourseId = (state as? State.Content)?.moduleId ?: ""
                    ).let {
                        internalAnalyticsClient.track(
                            AppEventProto.EventType.MinicourseStartTapped(it)
                        )
                    }
                }

                Action.RetakeMiniCourseButtonClicked -> {
                    MinicourseStartTappedProto(
                        buttonType = MinicourseStartTappedProto.ButtonType.RETAKE,
                        minicourseId = (state as? State.Content)?.moduleId ?: ""
                    ).let {
                        internalAnalyticsClient.track(
                            AppEventProto.EventType.MinicourseStartTapped(it)
                        )
                    }
                }

                // Logged before reduce decides between the StartingPoint step and direct
                // enrollment.
                Action.ConfirmSwapClicked -> {
                    val moduleContent = (state as? State.Content)
                    MinicourseSwapConfirmationTappedProto(
                        swapFromMinicourseName = moduleContent?.currentModulePreview?.title ?: "",
                        swapToMinicourseName = moduleContent?.moduleDetails?.title ?: "",
                        swapFromMinicourseId = moduleContent?.currentModulePreview?.id ?: "",
                        swapToMinicourseId = moduleContent?.moduleDetails?.id ?: "",
                        buttonType = MinicourseSwapConfirmationTappedProto.ButtonType.SOUNDS_GOOD,
                    ).let {
                        internalAnalyticsClient.track(
                            AppEventProto.EventType.MinicourseSwapConfirmationTapped(it)
                        )
                    }
                }

                is Action.ConfirmStartingPointClicked -> {
                    // The swapBehavior is taken from the action, so it is always present even when
                    // the other fields are empty.
                    val moduleContent = (state as? State.Content)

                    MinicourseSwapBehaviorConfirmationTappedProto(
                        swapToMinicourseName = moduleContent?.moduleDetails?.title ?: "",
                        swapToMinicourseId = moduleContent?.moduleDetails?.id ?: "",
                        swapFromMinicourseName = moduleContent?.currentModulePreview?.title ?: "",
                        swapFromMinicourseId = moduleContent?.currentModulePreview?.id ?: "",
                        swapBehavior = action.swapBehavior.toEventSwapBehavior()
                    ).let {
                        internalAnalyticsClient.track(
                            AppEventProto.EventType.MinicourseSwapBehaviorConfirmationTapped(it)
                        )
                    }
                }

                // Reuses the start event type with ButtonType.SWAP.
                Action.SwapModuleClicked -> {
                    MinicourseStartTappedProto(
                        buttonType = MinicourseStartTappedProto.ButtonType.SWAP,
                        minicourseId = (state as? State.Content)?.moduleId ?: ""
                    ).let {
                        internalAnalyticsClient.track(
                            AppEventProto.EventType.MinicourseStartTapped(it)
                        )
                    }
                }

                is Action.ShareButtonClicked -> {
                    SocialShareButtonTappedBuilder(SharingSurface.Module).build()
                        .let(internalAnalyticsClient::track)
                }

                is Action.ShareComplete -> {
                    // channel may be null; it is passed through as is together with the completed
                    // flag.
                    SocialShareOptionTappedBuilder(
                        surface = SharingSurface.Module,
                        channel = action.channel,
                        completed = action.completed
                    ).build().let(internalAnalyticsClient::track)
                }

                else -> {
                    // Other actions are not tracked
                }
            }
        }

        /**
         * Built in two places: from the loaded details for the selected module, and from the
         * active program position in getCurrentModule.
         */
        data class ModulePreview(val id: String, val title: String, val iconUri: URI?)
    }
}
