/*
 * Runs the screens a user steps through when leaving Kickstart, as a reducer over an immutable
 * State. Each Action is first reported to analytics against the state it arrived in, then turned
 * into a new State. Slow work runs in `single` effects that later dispatch a follow-up action back
 * into the reducer. Startup sends SetInitialScreenContent, whose effect reads parameters,
 * off-boarding choices, treat day balance and profile gender, then answers with
 * ScreenContentLoaded. From the intro screen the user moves through the reading goal and, when
 * enabled, the calorie goal screens. Saving shows Loading until UserChoicesSaved picks between
 * Closing and the treat day explanation, and navigation to treat day scheduling is a flag the UI
 * clears with Navigated.
 */
package com.solveren.kickstart.offboarding

import com.solveren.buyflow.Gender
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto.EventType
import com.solveren.contracts.android.events.app.kickstart.KickstartOffboardingCalorieGoalScreenCTATappedProto
import com.solveren.contracts.android.events.app.kickstart.KickstartOffboardingEarlyTransitionScreenCTATappedProto
import com.solveren.contracts.android.events.app.kickstart.KickstartOffboardingReadingGoalScreenCTATappedProto
import com.solveren.contracts.android.events.app.kickstart.KickstartOffboardingTransitionScreenCTATappedProto
import com.solveren.contracts.android.events.app.kickstart.KickstartOffboardingTransitionScreenViewedProto
import com.solveren.contracts.android.events.app.kickstart.KickstartOffboardingTreatDayScreenCTATappedProto
import com.solveren.contracts.android.events.app.reading_goal.ReadingGoalEnumProto
import com.solveren.kickstart.KickstartRepo
import com.solveren.kickstart.OffBoardingChoice.CalorieGoalChoice
import com.solveren.kickstart.OffBoardingChoice.ReadingGoalChoice
import com.solveren.kickstart.isKickstartCalorieGoalSelectionEnabled
import com.solveren.kickstart.offboarding.KickstartTransitionOut.Action.BackPressClick
import com.solveren.kickstart.offboarding.KickstartTransitionOut.Action.CancelTreatDayScheduleClick
import com.solveren.kickstart.offboarding.KickstartTransitionOut.Action.ConfirmTreatDayScheduleClick
import com.solveren.kickstart.offboarding.KickstartTransitionOut.Action.ImReadyClick
import com.solveren.kickstart.offboarding.KickstartTransitionOut.Action.NextClick
import com.solveren.kickstart.offboarding.KickstartTransitionOut.Action.ScreenContentLoaded
import com.solveren.kickstart.offboarding.KickstartTransitionOut.Action.SelectCalorieGoalChoiceClick
import com.solveren.kickstart.offboarding.KickstartTransitionOut.Action.SelectReadingGoalChoiceClick
import com.solveren.kickstart.offboarding.KickstartTransitionOut.Action.SetInitialScreenContent
import com.solveren.kickstart.offboarding.KickstartTransitionOut.Action.StayInKickstartClick
import com.solveren.kickstart.offboarding.KickstartTransitionOut.Action.TransitionOutOfKickstartClick
import com.solveren.kickstart.offboarding.KickstartTransitionOut.Action.UserChoicesSaved
import com.solveren.kickstart.offboarding.KickstartTransitionOut.NavigationAction.GoToScheduleTreatDay
import com.solveren.kickstart.offboarding.KickstartTransitionOut.NavigationAction.None
import com.solveren.kickstart.offboarding.KickstartTransitionOut.ScreenContent.Closing
import com.solveren.kickstart.offboarding.KickstartTransitionOut.ScreenContent.EarlyTransitionOut
import com.solveren.kickstart.offboarding.KickstartTransitionOut.ScreenContent.Loading
import com.solveren.kickstart.offboarding.KickstartTransitionOut.ScreenContent.RegularTransitionOut
import com.solveren.kickstart.offboarding.KickstartTransitionOut.ScreenContent.ScheduleTreatDayExplanation
import com.solveren.kickstart.offboarding.KickstartTransitionOut.ScreenContent.UpdateCalorieGoal
import com.solveren.kickstart.offboarding.KickstartTransitionOut.ScreenContent.UpdateReadingGoal
import com.solveren.parameters.Parameters
import com.solveren.profile.ProfileRepo
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import com.solveren.treatday.TreatDayRepo
import com.solveren.treatday.treatDayBalance
import com.solveren.usermodel.data.baseline.features.kickstart.Kickstart
import javax.inject.Inject
import kotlinx.coroutines.flow.first

object KickstartTransitionOut {

  /**
   * Starts on Loading with empty choice lists and default selections; real values arrive only with
   * ScreenContentLoaded.
   */
  internal val initialState = State()

  /**
   * User taps, lifecycle events and the results of effects share this one type, so the reducer
   * handles every input in a single exhaustive when.
   */
  sealed interface Action {
    data class SetInitialScreenContent(val isEarlyTransition: Boolean) : Action

    data object ImReadyClick : Action
    data object StayInKickstartClick : Action
    data object TransitionOutOfKickstartClick : Action
    data object BackPressClick : Action

    data class SelectCalorieGoalChoiceClick(val choice: CalorieGoalChoice) : Action

    data class SelectReadingGoalChoiceClick(val choice: ReadingGoalChoice) : Action
    data object NextClick : Action

    // Produced by the SetInitialScreenContent effect, and its fields are copied into State as they
    // stand. isEarlyTransition is not carried here because the reducer already stored it when
    // loading began.
    data class ScreenContentLoaded(
      val choicesCalorieGoal: List<CalorieGoalChoice>,
      val choicesReadingGoal: List<ReadingGoalChoice>,
      val gender: Gender = Gender.UNKNOWN,
      val hasTreatDay: Boolean = false,
      val isCalorieGoalSelectionEnabled: Boolean = false,
      val selectedCalorieGoalChoice: CalorieGoalChoice,
      val selectedReadingGoalChoice: ReadingGoalChoice
    ) : Action

    data object CancelTreatDayScheduleClick : Action
    data object ConfirmTreatDayScheduleClick : Action
    // Sent once the UI has acted on GoToScheduleTreatDay, to reset navigationAction to None.
    data object Navigated : Action

    // Dispatched by the save effects after offBoardUser returns; it moves the screen out of
    // Loading.
    data class UserChoicesSaved(val showTreatDay: Boolean) : Action
  }

  /**
   * A pending navigation request kept in State rather than emitted as an event; it stays set until
   * Navigated arrives.
   */
  sealed interface NavigationAction {
    data object None : NavigationAction
    data object GoToScheduleTreatDay : NavigationAction
  }

  /**
   * Which screen the flow shows. Loading covers both the initial data fetch and the wait while
   * choices are saved.
   */
  sealed interface ScreenContent {
    data object Loading : ScreenContent
    data object EarlyTransitionOut : ScreenContent
    data object RegularTransitionOut : ScreenContent
    data object UpdateReadingGoal : ScreenContent
    data object UpdateCalorieGoal : ScreenContent
    data object ScheduleTreatDayExplanation : ScreenContent
    data object Closing : ScreenContent
  }

  /**
   * isEarlyTransition is fixed by SetInitialScreenContent. It decides which intro screen is shown,
   * where back from the reading goal leads, the isRegularOffBoarding flag passed to offBoardUser,
   * and whether the treat day step can appear.
   */
  data class State(
    val content: ScreenContent = Loading,
    val choicesCalorieGoal: List<CalorieGoalChoice> = listOf(),
    val choicesReadingGoal: List<ReadingGoalChoice> = listOf(),
    val gender: Gender = Gender.UNKNOWN,
    val hasTreatDay: Boolean = false,
    val isEarlyTransition: Boolean = false,
    val isCalorieGoalSelectionEnabled: Boolean = false,
    val navigationAction: NavigationAction = NavigationAction.None,
    val selectedCalorieGoalChoice: CalorieGoalChoice = CalorieGoalChoice(),
    val selectedReadingGoalChoice: ReadingGoalChoice = ReadingGoalChoice()
  )

  /**
   * Back steps one screen toward the intro: calorie goal to reading goal, reading goal to the
   * early or regular intro, and an intro to Closing. Loading and Closing ignore back, so a press
   * while choices are being saved leaves the save running and the screen unchanged.
   */
  private fun State.handleBackClick(): State {
    return when (this.content) {
      EarlyTransitionOut, RegularTransitionOut -> {
        this.copy(content = Closing)
      }
      is UpdateCalorieGoal -> {
        this.copy(content = UpdateReadingGoal)
      }
      is UpdateReadingGoal -> {
        val nextState = if (this.isEarlyTransition) EarlyTransitionOut else RegularTransitionOut
        this.copy(content = nextState)
      }
      ScheduleTreatDayExplanation -> {
        // Mirrors the forward path: with calorie selection enabled, the calorie screen was the one
        // that saved, so back returns there.
        val previous = if (this.isCalorieGoalSelectionEnabled) UpdateCalorieGoal else UpdateReadingGoal
        this.copy(content = previous)
      }
      Closing, Loading -> this
    }
  }

  /**
   * Reduces KickstartTransitionOut actions. The repos are touched only inside single effects,
   * while the state changes themselves are synchronous copies.
   */
  class KickstartTransitionOutReducer @Inject constructor(
    private val analytics: InternalAnalyticsClient,
    private val kickstartRepo: KickstartRepo,
    private val parameters: Parameters,
    private val profileRepo: ProfileRepo,
    private val treatDayRepo: TreatDayRepo
  ) : Reducer<State, Action> {
    override fun EffectBuilder<Action>.reduce(state: State, action: Action): State {
      // Analytics run before the when so they see the state the action arrived in. NextClick, for
      // example, logs the goal of the screen being left, not the one it leads to.
      handleAnalytics(action = action, state = state)
      when (action) {
        is SetInitialScreenContent -> {
          // The loading runs as an effect whose return value, ScreenContentLoaded, is dispatched
          // back into this reducer; content stays Loading until then.
          single {
            val isCalorieGoalSelectionEnabled = parameters.isKickstartCalorieGoalSelectionEnabled()
            val offBoardingChoices = kickstartRepo.provideOffBoardingChoices()
            val choicesCalorieGoal = offBoardingChoices.filterIsInstance<CalorieGoalChoice>()
            val choicesReadingGoal = offBoardingChoices.filterIsInstance<ReadingGoalChoice>()
            // first with a predicate throws NoSuchElementException when the list is empty or has
            // no recommended entry, so each kind of choice needs one marked recommended.
            val defaultCalorieGoalChoice =
              choicesCalorieGoal.first(CalorieGoalChoice::isRecommended)
            val defaultReadingGoalChoice =
              choicesReadingGoal.first(ReadingGoalChoice::isRecommended)
            // Takes the first value the balance flow emits, suspending until there is one; a
            // balance of 0 or less counts as no treat day.
            val treatDayRemaining = treatDayRepo.treatDayBalance().first()
            val hasTreatDay = treatDayRemaining > 0
            val gender = profileRepo.profile()?.gender ?: Gender.UNKNOWN
            // A regular transition saves the recommended choices right away
            if (action.isEarlyTransition.not()) {
              // Storing the recommended choices now means a Next on the regular intro, which goes
              // straight to Closing, needs no further save. A Next on a goal screen saves again
              // with the user's own selections.
              kickstartRepo.offBoardUser(
                isRegularOffBoarding = true,
                calorieGoalChoice = defaultCalorieGoalChoice,
                readingGoalChoice = defaultReadingGoalChoice
              )
            }
            ScreenContentLoaded(
              choicesCalorieGoal = choicesCalorieGoal,
              choicesReadingGoal = choicesReadingGoal,
              gender = gender,
              hasTreatDay = hasTreatDay,
              isCalorieGoalSelectionEnabled = isCalorieGoalSelectionEnabled,
              selectedCalorieGoalChoice = defaultCalorieGoalChoice,
              selectedReadingGoalChoice = defaultReadingGoalChoice
            )
          }
          // Only isEarlyTransition changes right away; content stays Loading until
          // ScreenContentLoaded arrives.
          return state.copy(isEarlyTransition = action.isEarlyTransition)
        }
        // Both the regular intro's button and the early intro's opt-out lead to the reading goal
        // screen, which is always the first goal step.
        ImReadyClick,
        TransitionOutOfKickstartClick -> {
          return state.copy(content = UpdateReadingGoal)
        }
        StayInKickstartClick -> {
          return state.copy(content = Closing)
        }
        BackPressClick -> {
          return state.handleBackClick()
        }
        is SelectCalorieGoalChoiceClick -> {
          return state.copy(selectedCalorieGoalChoice = action.choice)
        }
        is SelectReadingGoalChoiceClick -> {
          return state.copy(selectedReadingGoalChoice = action.choice)
        }
        // Next acts on the screen shown: from an intro it closes, and from a goal screen it either
        // advances or saves.
        NextClick -> {
          return when (state.content) {
            EarlyTransitionOut,
            RegularTransitionOut -> {
              state.copy(content = Closing)
            }
            is UpdateCalorieGoal -> {
              // The calorie goal screen is the last goal step, so both selections are saved here
              // and the screen shows Loading until UserChoicesSaved.
              single {
                kickstartRepo.offBoardUser(
                  isRegularOffBoarding = state.isEarlyTransition.not(),
                  calorieGoalChoice = state.selectedCalorieGoalChoice,
                  readingGoalChoice = state.selectedReadingGoalChoice
                )
                UserChoicesSaved(showTreatDay = state.hasTreatDay)
              }
              state.copy(content = Loading)

            }
            is UpdateReadingGoal -> {
              // Without calorie selection, the reading goal screen is the last step and saves
              // directly. The calorie selection then stays at the recommended default from
              // loading.
              if (state.isCalorieGoalSelectionEnabled) {
                state.copy(content = UpdateCalorieGoal)
              } else {
                single {
                  kickstartRepo.offBoardUser(
                    isRegularOffBoarding = state.isEarlyTransition.not(),
                    calorieGoalChoice = state.selectedCalorieGoalChoice,
                    readingGoalChoice = state.selectedReadingGoalChoice
                  )
                  UserChoicesSaved(showTreatDay = state.hasTreatDay)
                }
                state.copy(content = Loading)
              }
            }
            // Next is ignored while loading, after closing and on the treat day explanation, which
            // has its own cancel and confirm actions.
            Closing, Loading,
            ScheduleTreatDayExplanation -> state
          }
        }
        is ScreenContentLoaded -> {
          // Picks the intro screen from the flag stored when SetInitialScreenContent was reduced;
          // for example, isEarlyTransition true shows EarlyTransitionOut.
          val nextState = if (state.isEarlyTransition) EarlyTransitionOut else RegularTransitionOut
          return state.copy(
            content = nextState,
            choicesCalorieGoal = action.choicesCalorieGoal,
            choicesReadingGoal = action.choicesReadingGoal,
            gender = action.gender,
            hasTreatDay = action.hasTreatDay,
            isCalorieGoalSelectionEnabled = action.isCalorieGoalSelectionEnabled,
            selectedCalorieGoalChoice = action.selectedCalorieGoalChoice,
            selectedReadingGoalChoice = action.selectedReadingGoalChoice
          )
        }
        Action.CancelTreatDayScheduleClick -> {
          return state.copy(content = Closing)
        }
        Action.ConfirmTreatDayScheduleClick -> {
          // Content stays ScheduleTreatDayExplanation; only the navigation flag is set for the UI
          // to act on.
          return state.copy(navigationAction = GoToScheduleTreatDay)
        }
        Action.Navigated -> {
          return state.copy(navigationAction = None)
        }
        is UserChoicesSaved -> {
          // The treat day step appears only for a regular transition with a positive balance. A
          // regular transition with hasTreatDay true shows ScheduleTreatDayExplanation, while any
          // early transition, or hasTreatDay false, closes.
          val nextState = if (state.isEarlyTransition || state.hasTreatDay.not()) Closing else ScheduleTreatDayExplanation
          return state.copy(content = nextState)
        }
      }
    }

    /**
     * Maps an action, and for Next the current screen, to at most one analytics event; actions
     * without a mapping track nothing.
     */
    private fun handleAnalytics(action: Action, state: State) {
      val event = when (action) {
        CancelTreatDayScheduleClick -> {
          EventType.KickstartOffboardingTreatDayScreenCtaTapped(
            KickstartOffboardingTreatDayScreenCTATappedProto(
              button = KickstartOffboardingTreatDayScreenCTATappedProto.CTAButtonType.LATER
            )
          )
        }
        ConfirmTreatDayScheduleClick -> {
          EventType.KickstartOffboardingTreatDayScreenCtaTapped(
            KickstartOffboardingTreatDayScreenCTATappedProto(
              button = KickstartOffboardingTreatDayScreenCTATappedProto.CTAButtonType.SCHEDULE
            )
          )
        }
        ImReadyClick -> {
          EventType.KickstartOffboardingTransitionScreenCtaTapped(
            KickstartOffboardingTransitionScreenCTATappedProto()
          )
        }
        is NextClick -> {
          // Next is logged only from the two goal screens, keyed on the selection as it stands
          // when Next is tapped.
          when (state.content) {
            is UpdateCalorieGoal -> {
              val proto = KickstartOffboardingCalorieGoalScreenCTATappedProto(
                calorieGoal = when (state.selectedCalorieGoalChoice.id) {
                  Kickstart.CalorieConfigUserChoice.Option1 -> {
                    KickstartOffboardingCalorieGoalScreenCTATappedProto.CalorieGoal.STAY
                  }
                  Kickstart.CalorieConfigUserChoice.Option2 -> {
                    KickstartOffboardingCalorieGoalScreenCTATappedProto.CalorieGoal.INCREASE
                  }
                  Kickstart.CalorieConfigUserChoice.Unknown -> {
                    KickstartOffboardingCalorieGoalScreenCTATappedProto.CalorieGoal.UNKNOWN
                  }
                  is Kickstart.CalorieConfigUserChoice.Unrecognised -> {
                    // Ids outside the known options are forwarded with their raw value, so
                    // analytics keeps them distinguishable.
                    KickstartOffboardingCalorieGoalScreenCTATappedProto.CalorieGoal.UNRECOGNIZED(
                      value = (state.selectedCalorieGoalChoice.id as Kickstart.CalorieConfigUserChoice.Unrecognised).value
                    )
                  }
                }
              )
              EventType.KickstartOffboardingCalorieGoalScreenCtaTapped(proto)
            }
            is UpdateReadingGoal -> {
              val proto = KickstartOffboardingReadingGoalScreenCTATappedProto(
                readingGoal = when (state.selectedReadingGoalChoice.minMinutes) {
                  1 -> {
                    ReadingGoalEnumProto.Value.ONE_FOUR
                  }
                  5 -> {
                    ReadingGoalEnumProto.Value.FIVE_EIGHT
                  }
                  9 -> {
                    ReadingGoalEnumProto.Value.NINE_TWELVE
                  }
                  else -> {
                    ReadingGoalEnumProto.Value.UNRECOGNIZED(
                      value = state.selectedReadingGoalChoice.minMinutes
                    )
                  }
                }
              )
              EventType.KickstartOffboardingReadingGoalScreenCtaTapped(proto)
            }
            else -> null
          }
        }
        StayInKickstartClick -> {
          EventType.KickstartOffboardingEarlyTransitionScreenCtaTapped(
            KickstartOffboardingEarlyTransitionScreenCTATappedProto(
              button = KickstartOffboardingEarlyTransitionScreenCTATappedProto.CTAButtonType.STAY
            )
          )
        }
        TransitionOutOfKickstartClick -> {
          EventType.KickstartOffboardingEarlyTransitionScreenCtaTapped(
            KickstartOffboardingEarlyTransitionScreenCTATappedProto(
              button = KickstartOffboardingEarlyTransitionScreenCTATappedProto.CTAButtonType.OPT_OUT
            )
          )
        }
        is SetInitialScreenContent -> {
          // The transition screen view is logged only for regular transitions; takeIf yields null
          // for early ones, so nothing is tracked.
          EventType.KickstartOffboardingTransitionScreenViewed(
            KickstartOffboardingTransitionScreenViewedProto()
          ).takeIf { action.isEarlyTransition.not() }
        }
        else -> null
      }
      // A null event means this action is not tracked.
      event?.let { appEventType ->
        analytics.track(appEventType)
      }
    }
  }
}
