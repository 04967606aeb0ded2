/*
 * Runs the module library screen as a reducer: UI actions and effect results go into `reduce`,
 * which returns a new `State` and may schedule suspend work with `single`. Each scheduled job ends
 * in a follow-up action: `LibraryLoaded` or `LibraryLoadFailed` after a load, and `ModuleEnrolled`
 * or `ModuleEnrollFailed` after an enrollment. Every action is first passed to `handleAnalytics`
 * with the state as it was before the transition. Navigation to module details is kept as a
 * pending event inside `Content` until the UI answers with `Navigated`. `Origin` is set by the
 * caller and is only read to label the library-viewed analytics event.
 */
package com.solveren.programprogress.selectmodule

import androidx.annotation.StringRes
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.nx1.CourseLibraryCourseTappedProto
import com.solveren.contracts.android.events.app.nx1.CourseLibraryStartRecommendedCourseTappedProto
import com.solveren.contracts.android.events.app.nx1.CourseLibraryViewAllTappedProto
import com.solveren.contracts.android.events.app.nx1.CourseLibraryViewedEventProto
import com.solveren.programdelivery.DayTaskGenerationService
import com.solveren.programprogress.api.data.SelectModuleLibrary.Companion.LibraryCategory
import com.solveren.programprogress.api.data.SelectModuleLibrary.Companion.LibraryCategory.Companion.CategoryType.Companion.toProto
import com.solveren.programprogress.api.data.SelectModuleLibrary.Companion.LibraryModule
import com.solveren.programprogress.repo.ProgramProgressModuleRepo
import com.solveren.programprogress.selectmodule.moduledetails.ui.titleResource
import com.solveren.system.Clock
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

object ModuleLibrary {
    /**
     * `LibraryLoaded`, `LibraryLoadFailed`, `ModuleEnrolled` and `ModuleEnrollFailed` are only
     * produced by the reducer's own effects. The other actions come from outside the reducer.
     */
    sealed interface Action {
        data object LoadLibrary : Action
        data object LibraryLoadFailed : Action
        /**
         * The reducer copies these three fields unchanged into a fresh `Content`, which drops any
         * earlier view type or pending navigation.
         */
        data class LibraryLoaded(
            val activeModule: LibraryModule?,
            val categories: List<LibraryCategory>,
            val recommended: LibraryModule?
        ) : Action

        /**
         * Clears the pending navigation event. It has no effect unless the content is `Content`.
         */
        data object Navigated : Action
        data object GoBackClicked : Action

        /**
         * The details view shows the `modules` passed here, not a list read from the category. The
         * category only supplies the title and the analytics label.
         */
        data class ViewAllClicked(val category: LibraryCategory, val modules: List<LibraryModule>) : Action
        data class StartRecommendedModuleClicked(val module: LibraryModule) : Action

        data class ModuleClicked(val module: LibraryModule) : Action

        /**
         * The id is echoed back so the result can be matched to the module that was enrolled.
         */
        data class ModuleEnrolled(val id: String) : Action
        data class ModuleEnrollFailed(val id: String) : Action

        /**
         * Only has an effect while the content is `Failure`.
         */
        data object RetryModuleLibraryLoadClicked : Action
    }

    // Data and sealed type classes
    data class State(
        val origin: Origin,
        val content: ContentState
    )

    /**
     * Stored in `Content.navigation` and kept there until `Navigated` clears it, so the UI must
     * acknowledge each event it consumes.
     */
    sealed interface NavigationEvent {
        data class GoToModuleDetails(val moduleId: String) : NavigationEvent
    }

    /**
     * Each entry maps to exactly one analytics navigation source in `handleAnalytics`. That `when`
     * is exhaustive, so a new entry needs a matching branch there.
     */
    enum class Origin {
        DeepLink,
        ModuleDetails,
        ProgramProgress,
        CapabilityOnboardingModuleSelect,
        SideMenu,
        MedicationCompanionSettings,
    }

    /**
     * `GoBackClicked` from `CategoryDetails` returns to `Overview` instead of closing the screen.
     */
    sealed interface ContentViewType {
        data object Overview : ContentViewType
        /**
         * `titleResource` comes from the category type's `titleResource()` when `ViewAllClicked`
         * is reduced.
         */
        data class CategoryDetails(@StringRes val titleResource: Int, val modules: List<LibraryModule>) :
            ContentViewType
    }

    sealed interface ContentState {
        data object Loading : ContentState
        data class Content(
            val activeModule: LibraryModule?,
            val categories: List<LibraryCategory>,
            val navigation: NavigationEvent? = null,
            val recommended: LibraryModule? = null,
            val viewType: ContentViewType = ContentViewType.Overview
        ) : ContentState {
            /**
             * True only if there is no active module and every module in every category is
             * completed. `all` is true on an empty list, so with no active module and no modules
             * in any category this reports true.
             */
            val completedAllModules: Boolean
                get() = this.activeModule == null &&
                    this.categories.flatMap { it.modules }.let {
                        it.all(LibraryModule::isCompleted)
                    }
        }

        /**
         * `wasModuleEnlisted` is true only after `ModuleEnrolled`. Back navigation always closes
         * with false.
         */
        data class Closing(val wasModuleEnlisted: Boolean) : ContentState
        /**
         * Both a failed load and a failed enrollment end here. The only recovery is
         * `RetryModuleLibraryLoadClicked`, which reloads the library in either case.
         */
        data object Failure : ContentState
    }

    @Suppress("UNUSED")
    class ModuleLibraryReducer @Inject constructor(
        private val clock: Clock,
        private val dayTaskGenerationService: DayTaskGenerationService,
        private val internalAnalyticsClient: InternalAnalyticsClient,
        private val moduleRepo: SelectModuleRepo,
        private val programProgressModuleRepo: ProgramProgressModuleRepo
    ) : Reducer<State, Action> {
        /**
         * Effects scheduled with `single` run after this call returns. The state returned here,
         * often `Loading`, is what the screen shows until the effect's follow-up action arrives.
         */
        override fun EffectBuilder<Action>.reduce(
            state: State,
            action: Action
        ): State {
            // This runs before the transition, so analytics sees the old state. For example, a tap
            // uses the `recommended` module stored in the current `Content`.
            handleAnalytics(state, action)
            return when (action) {
                // LOADING
                // This is the initial action that kicks off loading the library.
                is Action.LoadLibrary -> single { loadLibrary() }
                    .let { state.copy(content = ContentState.Loading) }

                // FAILED LOAD
                // We failed to load the library, so show an error screen
                Action.LibraryLoadFailed -> state.copy(content = ContentState.Failure)

                // LOADED
                // The library loaded successfully, save the result and set the content to be shown.
                is Action.LibraryLoaded -> state.copy(
                    content = ContentState.Content(
                        activeModule = action.activeModule,
                        categories = action.categories,
                        recommended = action.recommended
                    )
                )

                // NAVIGATION
                // A module entry in the library UI was clicked, so launch the appropriate navigation
                // flow for this module id.
                is Action.ModuleClicked -> when (state.content) {
                    is ContentState.Content -> state.copy(
                        content = state.content.copy(
                            navigation = NavigationEvent.GoToModuleDetails(
                                action.module.id
                            )
                        )
                    )

                    else -> state
                }
                // A `GoToModuleDetails` navigation event was consumed, so we can clear it from our state.
                // This notifies the reducer that we've navigated and no need to navigate anymore.
                Action.Navigated -> when (state.content) {
                    is ContentState.Content -> state.copy(content = state.content.copy(navigation = null))
                    else -> state
                }

                // EXIT EARLY
                // The module was enrolled, so we're ready to leave the library.
                is Action.ModuleEnrolled -> state.copy(
                    content = ContentState.Closing(wasModuleEnlisted = true)
                )
                // ENROLL FAILURE
                // If we fail to enroll the user in the selected module then bring up a content
                // side failure screen.
                is Action.ModuleEnrollFailed -> state.copy(content = ContentState.Failure)

                // ENROLL
                // The recommended module was chosen, so enroll the user in it now, while setting
                // up a loading screen.
                is Action.StartRecommendedModuleClicked -> single {
                    // This is started whatever the current content is. `Loading` is shown until
                    // `ModuleEnrolled` moves the screen to `Closing` or `ModuleEnrollFailed` moves
                    // it to `Failure`.
                    enrollModule(action.module.id)
                }.let { state.copy(content = ContentState.Loading) }

                // FAILED LIBRARY LOAD
                // The library load failed, and we've clicked retry, so attempt to reload.
                Action.RetryModuleLibraryLoadClicked -> when (state.content) {
                    // A retry is ignored in any other content state, so repeated taps during
                    // `Loading` or `Content` do not start extra loads.
                    ContentState.Failure -> single { loadLibrary() }
                        .let { state.copy(content = ContentState.Loading) }

                    else -> state
                }

                // GO BACK
                // Either exit the library, or moving back to the main view if we came into
                // a sub-view.
                Action.GoBackClicked -> goBackClicked(state)

                // CATEGORY DETAILS
                // The user chose to view all modules of a category, so show the details view.
                is Action.ViewAllClicked -> when (state.content) {
                    is ContentState.Content -> state.copy(
                        content = state.content.copy(
                            viewType = ContentViewType.CategoryDetails(
                                titleResource = action.category.type.titleResource(),
                                modules = action.modules
                            )
                        )
                    )

                    else -> state
                }
            }
        }

        /**
         * On success it refreshes the program progress repo and then generates day tasks for the
         * clock's current date, both before reporting `ModuleEnrolled`. On failure it skips both
         * steps and returns `ModuleEnrollFailed` with the same id.
         */
        private suspend fun enrollModule(id: String): Action {
            return moduleRepo.enrollModule(id).fold(
                onSuccess = {
                    programProgressModuleRepo.refresh()
                    dayTaskGenerationService.generate(clock.date)
                    Action.ModuleEnrolled(id)
                },
                onFailure = {
                    Action.ModuleEnrollFailed(id)
                }
            )
        }

        /**
         * Turns the repo's result into a follow-up action. The error itself is not kept; only the
         * fact that the load failed reaches the state.
         */
        private suspend fun loadLibrary(): Action {
            return moduleRepo.loadLibrary().fold(
                onSuccess = {
                    Action.LibraryLoaded(
                        activeModule = it.activeModule,
                        categories = it.categories,
                        recommended = it.recommended
                    )
                },
                onFailure = {
                    Action.LibraryLoadFailed
                }
            )
        }

        /**
         * Only four actions are tracked; every other action passes through without analytics.
         */
        private fun handleAnalytics(state: State, action: Action) {
            when (action) {
                is Action.LibraryLoaded -> {
                    // Translates the screen's `Origin` into the event's navigation source, one
                    // case per origin.
                    val navigationSource: CourseLibraryViewedEventProto.NavigationSource = when (state.origin) {
                        Origin.DeepLink -> CourseLibraryViewedEventProto.NavigationSource.DEEP_LINK
                        Origin.ProgramProgress -> CourseLibraryViewedEventProto.NavigationSource.COURSE_PROGRESS
                        Origin.ModuleDetails -> CourseLibraryViewedEventProto.NavigationSource.MODULE_DETAILS
                        Origin.CapabilityOnboardingModuleSelect -> CourseLibraryViewedEventProto.NavigationSource.MODULE_SELECTION_INTRODUCTION
                        Origin.SideMenu -> CourseLibraryViewedEventProto.NavigationSource.SIDE_MENU
                        Origin.MedicationCompanionSettings -> CourseLibraryViewedEventProto.NavigationSource.MEDICATION_COMPANION_SETTINGS
                    }
                    // A missing active or recommended module is sent as an empty id.
                    // `otherModuleIds` lists every module id from all categories in category
                    // order, without removing the active or recommended ids.
                    internalAnalyticsClient.track(
                        AppEventProto.EventType.CourseLibraryViewedEvent(
                            CourseLibraryViewedEventProto(
                                navigationSource = navigationSource,
                                activeModuleId = action.activeModule?.id ?: "",
                                recommendedModuleId = action.recommended?.id ?: "",
                                otherModuleIds = action.categories
                                    .flatMap { it.modules }
                                    .map { it.id }
                            )
                        )
                    )
                }

                is Action.ModuleClicked -> {
                    // Only `Content` holds a recommended module. In any other state this is null,
                    // so the tap is classed as a minicourse.
                    val content = state.content
                    val recommended: LibraryModule? = when (content) {
                        is ContentState.Content -> content.recommended
                        else -> null
                    }
                    internalAnalyticsClient.track(
                        AppEventProto.EventType.CourseLibraryCourseTapped(
                            CourseLibraryCourseTappedProto(
                                courseModuleId = action.module.id,
                                courseType = if (action.module.id == recommended?.id) {
                                    // The tap is labelled recommended only when its id equals the
                                    // stored recommended id. For example, if the recommended
                                    // module has id "a", tapping "a" gives RECOMMENDED_COURSE,
                                    // while tapping "b" gives MINICOURSE.
                                    CourseLibraryCourseTappedProto.CourseType.RECOMMENDED_COURSE
                                } else {
                                    CourseLibraryCourseTappedProto.CourseType.MINICOURSE
                                }
                            )
                        )
                    )
                }

                is Action.StartRecommendedModuleClicked -> {
                    // Sent when the tap happens, before the enrollment it starts has succeeded or
                    // failed.
                    internalAnalyticsClient.track(
                        AppEventProto.EventType.CourseLibraryStartRecommendedCourseTapped(
                            CourseLibraryStartRecommendedCourseTappedProto(action.module.id)
                        )
                    )
                }

                is Action.ViewAllClicked -> {
                    // The category label is the name of the proto category value, with an empty
                    // string used if that name is null.
                    val category = toProto(action.category.type).name ?: ""
                    internalAnalyticsClient.track(
                        AppEventProto.EventType.CourseLibraryViewAllTapped(
                            CourseLibraryViewAllTappedProto(category)
                        )
                    )
                }

                else -> Unit
            }
        }
    }

    /**
     * Back is two-step: from a category details view it returns to the overview; from the
     * overview, or from any non-`Content` state, it closes the screen.
     */
    private fun goBackClicked(state: State): State {
        return when (val content = state.content) {
            is ContentState.Content -> when (content.viewType) {
                is ContentViewType.CategoryDetails ->
                    state.copy(content = content.copy(viewType = ContentViewType.Overview))

                // Closing this way always records that no module was enrolled.
                ContentViewType.Overview -> state.copy(content = ContentState.Closing(wasModuleEnlisted = false))
            }

            else -> state.copy(content = ContentState.Closing(wasModuleEnlisted = false))
        }
    }
}
